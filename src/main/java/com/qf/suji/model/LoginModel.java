/*
 * A model with no request. load calls onSuccess with null, which forwards null data and a null
 * list to the listener. onFailure is empty.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;

import java.util.List;

public class LoginModel extends BaseMvvmModel<String, List<BaseViewModel>> {

    public LoginModel(boolean isForceLoad) {
        super(isForceLoad);
    }

    @Override
    protected void load() {
        onSuccess(null, false);
    }

    @Override
    public void onSuccess(String data, boolean isForceLoad) {
        notifyResultDataToListener(data, null, isForceLoad);
    }

    @Override
    public void onFailure(Throwable e) {

    }
}

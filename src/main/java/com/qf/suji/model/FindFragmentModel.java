/*
 * A model with no request. load calls onSuccess with null, and onSuccess forwards that data with a
 * null list, so a load finishes at once. Failures pass their message to loadFail.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;

import java.util.List;

public class FindFragmentModel extends BaseMvvmModel<Object, List<BaseViewModel>> {

    public FindFragmentModel(boolean isForceLoad) {
        super(isForceLoad);
    }

    @Override
    protected void load() {
        onSuccess(null, false);
    }

    @Override
    public void onSuccess(Object data, boolean isForceLoad) {
        //null-代表 无内容/结束(没有可ViewModel模糊展示的内容...)
        notifyResultDataToListener(data, null, isForceLoad);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

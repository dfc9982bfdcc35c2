/*
 * Makes no request: load() calls onSuccess directly with null and false, which forwards a null
 * entity and a null list to the listener.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;

import java.util.List;

public class PayBookModel extends BaseMvvmModel<String, List<BaseViewModel>>{
    public PayBookModel() {
        super(false);
    }

    @Override
    protected void load() {
        onSuccess(null,false);
    }

    @Override
    public void onSuccess(String str, boolean isLoadMore) {
        // Keeps the caller's isLoadMore; when called from load() it is false.
        notifyResultDataToListener(null,null,isLoadMore);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

/*
 * Makes no request: load() answers immediately with a null entity, a null list and isLoadMore
 * false. Failures pass only the throwable's message to loadFail.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;

import java.util.List;

public class MoneyGetModel extends BaseMvvmModel<String, List<BaseViewModel>> {
    public MoneyGetModel(boolean loadMore) {
        super(false);
    }

    @Override
    protected void load() {
        notifyResultDataToListener(null,null,false);
    }


    @Override
    public void onSuccess(String data, boolean isLoadMore) {

    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

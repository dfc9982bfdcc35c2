/*
 * Makes no request: load() reports straight away with a null entity, a null list and isLoadMore
 * false. Failures pass only the throwable's message to loadFail.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;

import java.util.List;

public class ShowVideoModel extends BaseMvvmModel<String, List<BaseViewModel>> {
    public ShowVideoModel(boolean loadMore) {
        super(false);
    }

    @Override
    protected void load() {
        notifyResultDataToListener(null,null,false);
    }

    @Override
    public void onSuccess(String s, boolean isLoadMore) {

    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

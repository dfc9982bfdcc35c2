/*
 * Makes no request: load() calls onSuccess(null, false), and that forwards the Object argument and
 * a null list to the listener. Any value fits the Object type parameter.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;

import java.util.List;

public class TestResultModel extends BaseMvvmModel<Object, List<BaseViewModel>> {
    public TestResultModel(boolean loadMore) {
        super(loadMore);
    }

    @Override
    protected void load() {
        onSuccess(null, false);
    }

    @Override
    public void onSuccess(Object o, boolean isLoadMore) {
        notifyResultDataToListener(o, null, isLoadMore);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

/*
 * Makes no request: load() calls onSuccess(null, false), which forwards the Object argument and a
 * null list to the listener. The Object type parameter accepts any value.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;

import java.util.List;

public class TestFragmentModel extends BaseMvvmModel<Object, List<BaseViewModel>> {
    public TestFragmentModel(boolean loadMore) {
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

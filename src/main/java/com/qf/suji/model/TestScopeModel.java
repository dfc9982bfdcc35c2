package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.suji.entity.TestScopeEntity;

import java.util.List;

/**
 * No request is made. onSuccess passes a null entity and a null list to the listener.
 */
public class TestScopeModel extends BaseMvvmModel<TestScopeEntity, List<BaseViewModel>> {
    public TestScopeModel(boolean isLoadMore) {
        super(isLoadMore);
    }

    @Override
    protected void load() {
        onSuccess(null, false);
    }

    @Override
    public void onSuccess(TestScopeEntity handleEntity, boolean isLoadMore) {
        notifyResultDataToListener(handleEntity,null,isLoadMore);

    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());

    }


}

/*
 * Makes no request: load() calls onSuccess with a null entity and false, and onSuccess forwards
 * that entity with a null list, so the listener gets null for both.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.suji.entity.MyCommitEntity;

import java.util.List;

public class StartTestModel extends BaseMvvmModel<MyCommitEntity, List<BaseViewModel>> {
    public StartTestModel(boolean loadMore) {
        super(loadMore);
    }

    @Override
    protected void load() {
        onSuccess(null, false);
    }

    @Override
    public void onSuccess(MyCommitEntity myCommitEntity, boolean isLoadMore) {
        notifyResultDataToListener(myCommitEntity,null,isLoadMore);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

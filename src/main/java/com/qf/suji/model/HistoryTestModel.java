/*
 * Fetches one page of 20 test history records into a one-element list for the base model's
 * listener. The paging arguments are passed through to the base class unchanged.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.HistoryTestEntity;

import java.util.ArrayList;
import java.util.List;

public class HistoryTestModel extends BaseMvvmModel<HistoryTestEntity, List<BaseViewModel>> {

    public HistoryTestModel(boolean isLoadMore, int... page) {
        super(isLoadMore, page);
    }

    @Override
    protected void load() {
        // mPage is the base model's current page; the page size is 20.
        NetWorkApiUtils.getService(Api.class)
                .getTestHis(mPage,20).compose(NetWorkApiUtils.getInstance().applySchedulers(new BaseObserver<HistoryTestEntity>(this,HistoryTestModel.this)));
    }

    @Override
    public void onSuccess(HistoryTestEntity entity, boolean isForceLoad) {
        List<BaseViewModel> list = new ArrayList<>();
        list.add(entity);
        notifyResultDataToListener(entity,list,isForceLoad);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

/*
 * Fetches one page of 20 point records into a one-element list for the base model's listener. The
 * paging mode and optional start page are forwarded to the base constructor.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.IntegDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class IntegDetailModel extends BaseMvvmModel<IntegDetailEntity, List<BaseViewModel>> {
    public IntegDetailModel(boolean isLoadMore, int... page) {
        super(isLoadMore, page);
    }

    @Override
    protected void load() {
        // mPage comes from the base model; the page size is fixed at 20.
        NetWorkApiUtils.getService(Api.class)
                .getPointList(mPage,20).compose(NetWorkApiUtils.getInstance().applySchedulers(new BaseObserver<IntegDetailEntity>(this,IntegDetailModel.this)));
    }

    @Override
    public void onSuccess(IntegDetailEntity entity, boolean isForceLoad) {
        List<BaseViewModel> list = new ArrayList<>();
        list.add(entity);
        //数据成功加载了
        notifyResultDataToListener(entity, list, isForceLoad);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

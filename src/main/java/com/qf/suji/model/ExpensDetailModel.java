/*
 * Fetches one page of 20 expense records into a one-element list for the base model's listener.
 * The paging mode and the optional start page go straight to the base constructor.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.ExpensDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class ExpensDetailModel extends BaseMvvmModel<ExpensDetailEntity, List<BaseViewModel>> {

    public ExpensDetailModel(boolean isLoadMore, int... page) {
        super(isLoadMore, page);
    }

    @Override
    protected void load() {
        // mPage comes from the base model; the fixed page size is 20.
        NetWorkApiUtils.getService(Api.class)
                .getBroList(mPage,20).compose(NetWorkApiUtils.getInstance().applySchedulers(new BaseObserver<ExpensDetailEntity>(this,ExpensDetailModel.this)));
    }

    @Override
    public void onSuccess(ExpensDetailEntity entity, boolean isForceLoad) {
        List<BaseViewModel> list = new ArrayList<>();
        list.add(entity);
        notifyResultDataToListener(entity,list,isForceLoad);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

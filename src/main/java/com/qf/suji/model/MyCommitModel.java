/*
 * Pages through the myBook list for one state, sending mPage from the base class and 20 on each
 * request. refresh switches the state and restarts at page 1. Each reply is wrapped whole in a
 * one-item list.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.MyCommitEntity;

import java.util.ArrayList;
import java.util.List;

public class MyCommitModel extends BaseMvvmModel<MyCommitEntity, List<BaseViewModel>> {
    /**
     * Sent as the first myBook argument on every load. It is changed only by the constructor and
     * refresh.
     */
    private int state;

    /**
     * page is passed straight to the base class; this class never reads it.
     */
    public MyCommitModel(int state,boolean loadMore, int... page) {
        super(loadMore, page);
        this.state = state;
    }

    @Override
    protected void load() {
        NetWorkApiUtils.getService(Api.class)
                .myBook(state, mPage, 20)
                .compose(
                        NetWorkApiUtils.getInstance().applySchedulers(new BaseObserver<MyCommitEntity>(this,this))
                );
    }

    @Override
    public void onSuccess(MyCommitEntity myCommitEntity, boolean isLoadMore) {
        List<BaseViewModel> list = new ArrayList<>();
        list.add(myCommitEntity);
        notifyResultDataToListener(myCommitEntity, list, isLoadMore);
    }

    public void refresh(int state){
        this.state = state;
        // Reset before load() so a new state never starts at a page left over from the previous
        // one.
        mPage = 1;
        load();
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

/*
 * Fetches the current user's record with the getMine request and hands it to the listener as both
 * the raw entity and a one-item list. load() only starts the request, and the observer is built
 * with this model, whose onSuccess and onFailure take the outcome.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class MineFragmentModel extends BaseMvvmModel<UserEntity, List<BaseViewModel>> {
    public MineFragmentModel(boolean loadMore) {
        super(loadMore);
    }

    @Override
    protected void load() {
        NetWorkApiUtils.getService(Api.class)
                .getMine()
                .compose(
                        NetWorkApiUtils.getInstance()
                                .applySchedulers(new BaseObserver<UserEntity>(this,this))
                );

    }



    @Override
    public void onSuccess(UserEntity entity, boolean isLoadMore) {
        List<BaseViewModel> list = new ArrayList<>();
        // UserEntity goes into a BaseViewModel list, so it must be a BaseViewModel subtype for
        // this to compile.
        list.add(entity);
        notifyResultDataToListener(entity,list,isLoadMore);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

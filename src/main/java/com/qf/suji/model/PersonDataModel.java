/*
 * Loads the user record through getMine, the same request MineFragmentModel uses, and reports it
 * as the entity plus a one-item list. load() only starts the request. This model is given to the
 * observer as both arguments, and its onSuccess and onFailure take the outcome.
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

public class PersonDataModel extends BaseMvvmModel<UserEntity, List<BaseViewModel>> {
    public PersonDataModel(boolean loadMore) {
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
        // The list holds the same object as the entity argument, not a copy.
        list.add(entity);
        notifyResultDataToListener(entity,list,isLoadMore);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

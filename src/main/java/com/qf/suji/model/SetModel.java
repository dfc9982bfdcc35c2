/*
 * Fetches the user record with getMine, as MineFragmentModel and PersonDataModel do, and reports
 * it as the entity and a one-item list. No page number is sent, so loading more would repeat the
 * same request.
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

public class SetModel extends BaseMvvmModel<UserEntity, List<BaseViewModel>>{
    public SetModel( boolean loadMore) {
        super( false);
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
        // Both the entity and the list reach the listener, so it can read either.
        list.add(entity);
        notifyResultDataToListener(entity,list,isLoadMore);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

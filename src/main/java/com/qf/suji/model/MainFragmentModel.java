/*
 * Fetches the current user's info and passes it on as raw data plus a one-element list. Failures
 * pass their message to loadFail.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.MyInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentModel extends BaseMvvmModel<MyInfoEntity, List<BaseViewModel>> {
    public MainFragmentModel(boolean isLoadMore, int... page) {
        // The paging arguments go to the base class, but load never uses mPage.
        super(isLoadMore, page);
    }

    @Override
    protected void load() {
        // myInfo takes no page or size, so every load requests the same data.
        NetWorkApiUtils.getService(Api.class)
                .myInfo().compose(NetWorkApiUtils.getInstance().applySchedulers(new BaseObserver<MyInfoEntity>(this,MainFragmentModel.this)));
    }

    @Override
    public void onSuccess(MyInfoEntity entity, boolean isForceLoad) {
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

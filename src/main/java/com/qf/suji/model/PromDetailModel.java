/*
 * Pages through the agent list with getAgentList, sending the base class's mPage and 20. Each
 * reply goes to the listener whole, with a one-item list wrapping it and the isLoadMore flag it
 * arrived with.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.PromDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class PromDetailModel extends BaseMvvmModel<PromDetailEntity, List<BaseViewModel>> {
    public PromDetailModel(boolean loadMore, int... page) {
        super(loadMore, page);
    }

    @Override
    protected void load() {

        NetWorkApiUtils.getService(Api.class)
                .getAgentList(mPage, 20)
                .compose(
                        NetWorkApiUtils.getInstance().applySchedulers(new BaseObserver<>(this, this))
                );
    }

    @Override
    public void onSuccess(PromDetailEntity promDetailEntity, boolean isLoadMore) {
        List<BaseViewModel> list = new ArrayList<>();
        // The listener sees one element per page, the whole entity, not its individual items.
        list.add(promDetailEntity);
        notifyResultDataToListener(promDetailEntity,list,isLoadMore);

    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

/*
 * Fetches the user's identity data in one request with no paging. It hands the result on as raw
 * data plus a one-element list, and failures pass their message to loadFail.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.IdentyEntity;

import java.util.ArrayList;
import java.util.List;

public class IdentyModel extends BaseMvvmModel<IdentyEntity,List<BaseViewModel>> {

    public IdentyModel() {
        super(false);
    }

    @Override
    protected void load() {
        // This request takes no parameters, so repeated loads always ask for the same data.
        NetWorkApiUtils.getService(Api.class)
                .getIdenty().compose(NetWorkApiUtils.getInstance().applySchedulers(new BaseObserver<IdentyEntity>(this,IdentyModel.this)));
    }

    @Override
    public void onSuccess(IdentyEntity entity, boolean isForceLoad) {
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

/*
 * Fetches one page of 20 remembered items and passes the entity on as raw data plus a one-element
 * list. The constructor's flag and optional page go unchanged to the base class.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.LearnComeEntity;

import java.util.ArrayList;
import java.util.List;

public class LearnComeModel extends BaseMvvmModel<LearnComeEntity, List<BaseViewModel>> {
    public LearnComeModel(boolean isForceLoad, int... page) {
        super(isForceLoad, page);
    }

    @Override
    protected void load() {
        // mPage is the base model's current page, with 20 items per page.
        NetWorkApiUtils.getService(Api.class)
                .getRemember(mPage,20).compose(NetWorkApiUtils.getInstance().applySchedulers(new BaseObserver<LearnComeEntity>(this,LearnComeModel.this)));
    }

    @Override
    public void onSuccess(LearnComeEntity entity, boolean isForceLoad) {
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

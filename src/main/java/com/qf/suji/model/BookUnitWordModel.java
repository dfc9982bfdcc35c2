/*
 * Fetches one book unit's detail for the stored unitId and hands it on as both the raw data and a
 * one-element list. Failures pass their message to loadFail.
 */
package com.qf.suji.model;

import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.BookUnitWordEntity;

import java.util.ArrayList;
import java.util.List;

public class BookUnitWordModel extends BaseMvvmModel<BookUnitWordEntity, List<BookUnitWordEntity>> {

    private int unitId;

    public BookUnitWordModel(int unitId) {
        super(false);
        this.unitId = unitId;
    }

    @Override
    protected void load() {
        // The request is wrapped by applySchedulers around a BaseObserver that is given this
        // model.
        NetWorkApiUtils.getService(Api.class)
                .unitDetail(unitId).compose(NetWorkApiUtils.getInstance().applySchedulers(new BaseObserver<BookUnitWordEntity>(this,BookUnitWordModel.this)));
    }

    @Override
    public void onSuccess(BookUnitWordEntity entity, boolean isForceLoad) {
        List<BookUnitWordEntity> list = new ArrayList<>();
        list.add(entity);
        notifyResultDataToListener(entity,list,isForceLoad);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

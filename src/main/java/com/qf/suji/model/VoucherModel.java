package com.qf.suji.model;

import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.VoucherEntity;

import io.reactivex.rxjava3.core.Observable;

/**
 * Plain request wrapper. state is passed to couponList unchanged, and the caller subscribes and
 * chooses the schedulers.
 */
public class VoucherModel{
    public Observable<VoucherEntity> loadData(int state){
        return NetWorkApiUtils.getService(Api.class)
                .couponList(state);

    }
}

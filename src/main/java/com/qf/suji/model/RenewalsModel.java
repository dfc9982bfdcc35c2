/*
 * Returns the buyGoods request as an Observable without subscribing to it. The caller subscribes
 * and chooses the threads.
 */
package com.qf.suji.model;

import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.RenewalsInfoEntity;

import io.reactivex.rxjava3.core.Observable;

public class RenewalsModel{

    public Observable<RenewalsInfoEntity> loadData(){
        return NetWorkApiUtils.getService(Api.class).buyGoods();
    }
}

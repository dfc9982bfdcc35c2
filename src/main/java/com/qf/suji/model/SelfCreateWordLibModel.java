/*
 * Loads all words of one word library by libId in a single libWordList call. It reports the entity
 * together with a one-item list of that same type. The list type here is the entity class itself
 * rather than BaseViewModel.
 */
package com.qf.suji.model;

import android.util.Log;

import com.google.gson.Gson;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.common.Tag;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.SelfCreateWordLibEntity;

import java.util.ArrayList;
import java.util.List;

public class SelfCreateWordLibModel extends BaseMvvmModel<SelfCreateWordLibEntity, List<SelfCreateWordLibEntity>>{

    private int libId;

    public SelfCreateWordLibModel(int libId) {
        super(false);
        this.libId = libId;
    }

    @Override
    protected void load() {

        NetWorkApiUtils.getService(Api.class)
                .libWordList(libId, 1, 10000)
                .compose(
                        NetWorkApiUtils.getInstance()
                                .applySchedulers(new BaseObserver<SelfCreateWordLibEntity>(this,this)));
    }

    @Override
    public void onSuccess(SelfCreateWordLibEntity selfCreateWordLibEntity, boolean isLoadMore) {
        // Every success serializes the whole entity to JSON for the log, and that work grows with
        // the size of the library.
        Log.i(Tag.t,"success:"+new Gson().toJson(selfCreateWordLibEntity));
        List<SelfCreateWordLibEntity> list = new ArrayList<>();
        list.add(selfCreateWordLibEntity);
        notifyResultDataToListener(selfCreateWordLibEntity,list,isLoadMore);
    }


    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

/*
 * Fetches one page of up to 100 history records. Unlike most models here, it unpacks the entity's
 * history list into individual list items for the listener.
 */
package com.qf.suji.model;

import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.HistoryRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecordModel extends BaseMvvmModel<HistoryRecordEntity, List<HistoryRecordEntity.Data.HistoryList>> {

    public HistoryRecordModel(boolean isLoadMore, int... page) {
        super(isLoadMore, page);
    }

    @Override
    protected void load() {
        // mPage comes from the base model, and the page size is 100.
        NetWorkApiUtils.getService(Api.class)
                .historyRecord(mPage,100).compose(NetWorkApiUtils.getInstance().applySchedulers(new BaseObserver<HistoryRecordEntity>(this,HistoryRecordModel.this)));
    }

    @Override
    public void onSuccess(HistoryRecordEntity entity, boolean isForceLoad) {
        List<HistoryRecordEntity.Data.HistoryList> list = new ArrayList<>();
        // Rows are copied only when the code is 200. Any other code still notifies the listener,
        // with the entity and an empty list.
        if (entity.getCode() == 200) {
            list.addAll(entity.getData().getHistoryList());
        }
        notifyResultDataToListener(entity, list, isForceLoad);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }


}

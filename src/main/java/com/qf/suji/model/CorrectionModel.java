/*
 * A model with no data source. load calls onSuccess directly, which forwards null data and a null
 * list, so each load completes at once without any request.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;

import java.util.List;

public class CorrectionModel extends BaseMvvmModel<String, List<BaseViewModel>> {

    public CorrectionModel() {
        super(false);
    }

    @Override
    protected void load() {
        onSuccess(null, false);
    }

    @Override
    public void onSuccess(String data, boolean isForceLoad) {
        notifyResultDataToListener(null, null, isForceLoad);
    }

    @Override
    public void onFailure(Throwable e) {
        //加载数据失败...
        loadFail(e.getMessage());
    }
}

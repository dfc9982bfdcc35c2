/*
 * A model with no data source. load at once notifies a null result and a null list without making
 * any request. onSuccess does nothing, and a failure passes the throwable's message to loadFail.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;

import java.util.List;

public class BindAlipyModel extends BaseMvvmModel<String, List<BaseViewModel>> {
    public BindAlipyModel(boolean isForceLoad) {
        super(false);
    }

    @Override
    protected void load() {
        //null-代表 无内容/结束(没有可ViewModel模糊展示的内容...)
        notifyResultDataToListener(null,null,false);
    }

    @Override
    public void onSuccess(String data, boolean isForceLoad) {

    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

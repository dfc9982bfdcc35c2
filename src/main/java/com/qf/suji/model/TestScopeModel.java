package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.TestScopeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the test scope tree (type 2, with "全词库" first) for SelectWordLibActivity; the listener
 * gets a one-item list holding the whole entity. TestScopeActivity loads its own tree by type.
 */
public class TestScopeModel extends BaseMvvmModel<TestScopeEntity, List<BaseViewModel>> {
    public TestScopeModel(boolean isLoadMore) {
        super(isLoadMore);
    }

    @Override
    protected void load() {
        NetWorkApiUtils.getService(Api.class).getTestScope(2)
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new BaseObserver<TestScopeEntity>(this, this)));
    }

    @Override
    public void onSuccess(TestScopeEntity testScopeEntity, boolean isLoadMore) {
        List<BaseViewModel> list = new ArrayList<>();
        list.add(testScopeEntity);
        notifyResultDataToListener(testScopeEntity,list,isLoadMore);

    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());

    }


}

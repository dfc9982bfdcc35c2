/*
 * Fetches the user's word library with the parameterless myWord request and passes the entity to
 * the listener along with a one-item list holding it. No page value is sent, so mPage does not
 * shape the request.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.MyWordLibEntity;

import java.util.ArrayList;
import java.util.List;

public class MyWordModel  extends BaseMvvmModel<MyWordLibEntity, List<BaseViewModel>>{
    public MyWordModel(boolean loadMore, int... page) {
        super(loadMore, page);
    }

    @Override
    protected void load() {

        NetWorkApiUtils.getService(Api.class)
                .myWord()
                .compose(
                        NetWorkApiUtils.getInstance()
                                .applySchedulers(new BaseObserver<MyWordLibEntity>(this,this))
                );
    }

    @Override
    public void onSuccess(MyWordLibEntity myWordLibEntity, boolean isLoadMore) {

        List<BaseViewModel> list = new ArrayList<>();
        list.add(myWordLibEntity);

        // The listener always gets isLoadMore false from this model, whatever value arrives in the
        // callback.
        notifyResultDataToListener(myWordLibEntity,list,false);

    }


    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

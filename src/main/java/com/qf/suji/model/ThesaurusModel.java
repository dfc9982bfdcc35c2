/*
 * Loads the category list with categoryList and passes its data list straight to the listener,
 * without wrapping it in BaseViewModel. Network errors and non-200 replies both end in loadFail:
 * the first with the throwable's message, the second with the reply's message.
 */
package com.qf.suji.model;

import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.ThesaurusEntity;

import java.util.List;

public class ThesaurusModel extends BaseMvvmModel<ThesaurusEntity, List<ThesaurusEntity.Data>>{
    public ThesaurusModel() {
        super(false);
    }

    @Override
    protected void load() {
        NetWorkApiUtils.getService(Api.class)
                .categoryList()
                .compose(
                        NetWorkApiUtils.getInstance()
                                .applySchedulers(new BaseObserver<ThesaurusEntity>(this, this)));
    }


    @Override
    public void onSuccess(ThesaurusEntity thesaurusEntity, boolean isLoadMore) {
        // Only a 200 code reaches the listener as data. A reply with any other code is a failure.
        if (thesaurusEntity.getCode() == 200){
            // getData() is handed over as the list unchanged; if it is null, the listener gets
            // null.
            notifyResultDataToListener(thesaurusEntity,thesaurusEntity.getData(),isLoadMore);
        } else {
            loadFail(thesaurusEntity.getMessage());
        }
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());

    }
}

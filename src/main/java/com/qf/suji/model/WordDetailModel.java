/*
 * Loads the detail of one book by bookId through bookDetail and reports it as the entity plus a
 * one-item list. bookId is fixed at construction, so a different book needs a new model.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.WordDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class WordDetailModel extends BaseMvvmModel<WordDetailEntity, List<BaseViewModel>>{
    /**
     * Sent as the only bookDetail argument. It is set once in the constructor and never changed.
     */
    private int bookId;
    public WordDetailModel(boolean loadMore, int bookId) {
        super(false);
        this.bookId =bookId;
    }

    @Override
    protected void load() {

        NetWorkApiUtils.getService(Api.class)
                .bookDetail(bookId)
                .compose(
                        NetWorkApiUtils.getInstance()
                                .applySchedulers(new BaseObserver<WordDetailEntity>(this,this))
                );
    }

    @Override
    public void onSuccess(WordDetailEntity wordDetailEntity, boolean isLoadMore) {
        List<BaseViewModel> list = new ArrayList<>();
        // The entity itself goes into the list, so it must be a BaseViewModel subtype.
        list.add(wordDetailEntity);
        notifyResultDataToListener(wordDetailEntity,list,isLoadMore);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

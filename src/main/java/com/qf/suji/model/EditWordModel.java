/*
 * Searches keywords on the server, one page of 10 results at a time, and hands each response on as
 * raw data plus a one-element list. The keyword is set by the constructor and can be replaced
 * through searchKeyword, which reloads immediately.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.KeywordEntity;

import java.util.ArrayList;
import java.util.List;

public class EditWordModel extends BaseMvvmModel<KeywordEntity, List<BaseViewModel>> {

    public EditWordModel(String keyword) {
        super(false);
        this.keyword = keyword;
    }

    /**
     * Read by each load call; searchKeyword overwrites it before reloading.
     */
    private String keyword;

    @Override
    protected void load() {
        // mPage is the base model's current page, and each page holds 10 results.
        NetWorkApiUtils.getService(Api.class)
                .searchKeyword(keyword,mPage,10).compose(NetWorkApiUtils.getInstance().applySchedulers(new BaseObserver<KeywordEntity>(this,EditWordModel.this)));
    }

    @Override
    public void onSuccess(KeywordEntity entity, boolean isForceLoad) {
        List<BaseViewModel> list = new ArrayList<>();
        list.add(entity);
        //数据成功加载了
        notifyResultDataToListener(entity, list, isForceLoad);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }

    /**
     * Updates the keyword first, so the request that load sends already uses the new value.
     */
    public void searchKeyword(String keyword) {
        this.keyword = keyword;
        load();
    }
}

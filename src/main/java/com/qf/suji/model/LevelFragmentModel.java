/*
 * Fetches books for a level id and an up id, 5 per page. It flattens the response's rows into
 * separate list items, so each row reaches the listener as its own view model.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.network.observer.BaseObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.LevelVersionEntity;

import java.util.ArrayList;
import java.util.List;

public class LevelFragmentModel extends BaseMvvmModel<LevelVersionEntity, List<BaseViewModel>> {

    private int levelId;
    private int upId;

    public LevelFragmentModel(int levelId, int upId) {
        // Passes true and a start page of 1 to the base model.
        super(true, 1);
        this.levelId = levelId;
        this.upId = upId;
    }

    @Override
    protected void load() {
        // The arguments are the level id, the current page mPage, a page size of 5 and the up id.
        NetWorkApiUtils.getService(Api.class)
                .categoryBook(levelId,mPage,5,upId).compose(NetWorkApiUtils.getInstance().applySchedulers(new BaseObserver<LevelVersionEntity>(this,LevelFragmentModel.this)));
    }

    @Override
    public void onSuccess(LevelVersionEntity entity, boolean isForceLoad) {
        List<BaseViewModel> list = new ArrayList<>();
        // Each Rows entry becomes one list item, so a page with 3 rows gives a 3-item list.
        for (LevelVersionEntity.Data.Rows rows : entity.getData().getList()) {
            list.add(rows);
        }
        notifyResultDataToListener(entity,list,isForceLoad);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }
}

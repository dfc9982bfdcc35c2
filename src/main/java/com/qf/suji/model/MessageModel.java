/*
 * Makes no request: load() answers at once through notifyResultDataToListener with a null entity,
 * a null list and isLoadMore false. Failures reach loadFail only as the throwable's message.
 */
package com.qf.suji.model;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.suji.entity.UserEntity;

import java.util.List;

public class MessageModel  extends BaseMvvmModel<UserEntity, List<BaseViewModel>>{
    public MessageModel(boolean loadMore) {
        super(false);
    }

    @Override
    protected void load() {
        notifyResultDataToListener(null,null,false);
    }

    @Override
    public void onSuccess(UserEntity entity, boolean isLoadMore) {

    }

    @Override
    public void onFailure(Throwable e) {
        // Only the message text goes on, and it may be null, as Throwable allows.
        loadFail(e.getMessage());
    }
}

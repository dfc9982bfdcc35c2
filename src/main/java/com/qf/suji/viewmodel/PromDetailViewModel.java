/*
 * Backs the promotion-detail list with a PromDetailModel that has paging enabled, created by the
 * nested factory.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.PromDetailModel;

/**
 * Promotion (agent) details, paged from page 1.
 */
public class PromDetailViewModel extends BaseMvvmViewModel<PromDetailModel, BaseViewModel> {

    @Override
    public PromDetailModel createModel() {
        return new PromDetailModel(true, 1);
    }

    /**
     * Returns a new PromDetailViewModel for whatever class is requested, through an unchecked
     * cast.
     */
    public static class PromDetailModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new PromDetailViewModel();
        }
    }
}

/*
 * Supplies the point-detail page with a paging IntegDetailModel and a factory that builds this
 * view model.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.IntegDetailModel;

/**
 * Point details, paged from page 1.
 */
public class IntegDetailViewModel extends BaseMvvmViewModel<IntegDetailModel, BaseViewModel> {

    @Override
    public IntegDetailModel createModel() {
        // Paging is switched on with page 1 as the start, so every newly created model begins the
        // list again from the top.
        return new IntegDetailModel(true, 1);
    }

    public static class IntegDetailViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new IntegDetailViewModel();
        }
    }
}

/*
 * Connects the commission detail page to ExpensDetailModel through a stateless factory.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.ExpensDetailModel;

/**
 * Commission details, paged from page 1.
 */
public class ExpensDetailViewModel extends BaseMvvmViewModel<ExpensDetailModel, BaseViewModel> {

    @Override
    public ExpensDetailModel createModel() {
        // Passes true and page 1 to the model; the view model adds no state of its own.
        return new ExpensDetailModel(true, 1);
    }

    public static class ExpensDetailViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Always returns a new ExpensDetailViewModel, whatever modelClass names.
            return (T) new ExpensDetailViewModel();
        }
    }
}

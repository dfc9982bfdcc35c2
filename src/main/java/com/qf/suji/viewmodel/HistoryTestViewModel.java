/*
 * Connects the test history list to HistoryTestModel through a stateless factory.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.HistoryTestModel;

/**
 * Test history, paged from page 1.
 */
public class HistoryTestViewModel extends BaseMvvmViewModel<HistoryTestModel, BaseViewModel> {

    @Override
    public HistoryTestModel createModel() {
        // Passes true and page 1; the view model adds no state of its own.
        return new HistoryTestModel(true, 1);
    }

    public static class HistoryTestViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and returns a new HistoryTestViewModel.
            return (T) new HistoryTestViewModel();
        }
    }
}

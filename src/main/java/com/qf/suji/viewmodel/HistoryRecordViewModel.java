/*
 * Connects the search history list to HistoryRecordModel through a stateless factory, typed with
 * the list's row class.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.entity.HistoryRecordEntity;
import com.qf.suji.model.HistoryRecordModel;

/**
 * The user's search history (index/history), paged from page 1. Its rows are
 * HistoryRecordEntity.Data.HistoryList, HistoryRecordActivity's DATA type.
 */
public class HistoryRecordViewModel extends BaseMvvmViewModel<HistoryRecordModel, HistoryRecordEntity.Data.HistoryList> {

    @Override
    public HistoryRecordModel createModel() {
        // Starts at page 1 like the other paged lists; the view model keeps no page state.
        return new HistoryRecordModel(true, 1);
    }

    public static class HistoryRecordFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked; a new HistoryRecordViewModel is returned every time.
            return (T) new HistoryRecordViewModel();
        }
    }
}

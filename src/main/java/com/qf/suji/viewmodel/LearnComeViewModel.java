/*
 * Backs the learned-words list with a LearnComeModel that pages through its results, created
 * through the nested factory.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.LearnComeModel;

/**
 * Learned words, paged from page 1.
 */
public class LearnComeViewModel extends BaseMvvmViewModel<LearnComeModel, BaseViewModel> {

    @Override
    public LearnComeModel createModel() {
        return new LearnComeModel(true, 1);
    }

    public static class LearnComeViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass: every request to this factory returns a new LearnComeViewModel,
            // so register it only for that class.
            return (T) new LearnComeViewModel();
        }
    }
}

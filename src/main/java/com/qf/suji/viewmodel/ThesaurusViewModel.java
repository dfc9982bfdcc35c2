/*
 * Backs the word tab with a BaseMvvmViewModel over a ThesaurusModel. Unlike its neighbours, the
 * model is built with no argument, and the factory simply builds a new instance on demand.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.ThesaurusModel;

/**
 * The word-library category tree (category/list) of the word tab.
 */
public class ThesaurusViewModel extends BaseMvvmViewModel<ThesaurusModel, BaseViewModel> {

    @Override
    public ThesaurusModel createModel() {
        return new ThesaurusModel();
    }

    public static class ThesaurusFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so this factory is only valid when it is asked for
            // ThesaurusViewModel.
            return (T) new ThesaurusViewModel();
        }
    }
}

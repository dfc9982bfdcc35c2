/*
 * Carries the two ids a level page was opened with from the factory, through this view model and
 * into LevelFragmentModel; both are fixed at construction, so another edition needs a new view
 * model from a new factory.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.LevelFragmentModel;

/**
 * The books of one edition (category/book), 5 per page from page 1.
 */
public class LevelFragmentViewModel extends BaseMvvmViewModel<LevelFragmentModel, BaseViewModel> {

    /**
     * Held until createModel() hands it to the model; being final, it cannot change for this
     * instance.
     */
    private final int levelId;
    private final int upId;

    public LevelFragmentViewModel(int levelId, int upId) {
        this.levelId = levelId;
        this.upId = upId;
    }

    @Override
    public LevelFragmentModel createModel() {
        // The model pages by itself: paging on, from page 1
        return new LevelFragmentModel(levelId, upId);
    }

    /**
     * Holds the ids rather than a view model, so each create() call builds a fresh
     * LevelFragmentViewModel with the same pair.
     */
    public static class LevelFragmentFactory implements ViewModelProvider.Factory {

        private final int levelId;
        private final int upId;

        public LevelFragmentFactory(int levelId, int upId) {
            this.levelId = levelId;
            this.upId = upId;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new LevelFragmentViewModel(levelId, upId);
        }
    }
}

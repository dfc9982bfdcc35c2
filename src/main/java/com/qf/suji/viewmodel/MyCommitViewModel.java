/*
 * Lists the user's submissions filtered by a state code, the first code coming from the factory
 * and later ones from refresh(state).
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.base.mvvm.viewmodel.ViewStatus;
import com.qf.suji.model.MyCommitModel;

/**
 * The user's submissions of one state, paged from page 1; refresh(state) switches the state.
 */
public class MyCommitViewModel extends BaseMvvmViewModel<MyCommitModel, BaseViewModel> {

    /**
     * The starting state only; refresh(state) passes its argument straight to the model and leaves
     * this field unchanged.
     */
    private final int state;

    public MyCommitViewModel(int state) {
        this.state = state;
    }

    @Override
    public MyCommitModel createModel() {
        return new MyCommitModel(state, true, 1);
    }

    /**
     * Reloads from page 1 with the given state.
     */
    public void refresh(int state) {
        // Runs first so the model is in place before model.refresh is called below.
        registeredModel();
        // LOADING is posted only while the list is null or empty; with items already in dataList
        // the reload runs without it.
        if (dataList.getValue() == null || dataList.getValue().isEmpty()) {
            viewStatusLiveData.postValue(ViewStatus.LOADING);
        }
        model.refresh(state);
    }

    public static class MyCommitViewModelFactory implements ViewModelProvider.Factory {

        private final int state;

        public MyCommitViewModelFactory(int state) {
            this.state = state;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new MyCommitViewModel(state);
        }
    }
}

/*
 * Backs the test page with a BaseMvvmViewModel over a StartTestModel built with the flag false.
 * The argument-free factory exists so that the page can obtain it through ViewModelProvider like
 * the other pages do.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.StartTestModel;

/**
 * Test page; its model makes no request.
 */
public class StartTestViewModel extends BaseMvvmViewModel<StartTestModel, BaseViewModel> {

    @Override
    public StartTestModel createModel() {
        return new StartTestModel(false);
    }

    public static class StartTestViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so this factory is only valid when it is asked for
            // StartTestViewModel.
            return (T) new StartTestViewModel();
        }
    }
}

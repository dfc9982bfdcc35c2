/*
 * Backs the test result page with a BaseMvvmViewModel over a TestResultModel built with the flag
 * false. The argument-free factory builds a new instance only when ViewModelProvider holds none
 * for the page.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.TestResultModel;

/**
 * Test result page; its model makes no request.
 */
public class TestResultViewModel extends BaseMvvmViewModel<TestResultModel, BaseViewModel> {

    @Override
    public TestResultModel createModel() {
        return new TestResultModel(false);
    }

    public static class TestResultViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so this factory is only valid when it is asked for
            // TestResultViewModel.
            return (T) new TestResultViewModel();
        }
    }
}

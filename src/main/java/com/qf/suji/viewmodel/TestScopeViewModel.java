/*
 * Backs the test-scope pages with a BaseMvvmViewModel over a TestScopeModel. Every page that asks
 * through this factory gets its own instance in its own store, and each instance therefore runs
 * its own load of the scope tree.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.TestScopeModel;

/**
 * Test scope choice, used by TestScopeActivity and SelectWordLibActivity; its model loads the
 * test scope tree (type 2) that SelectWordLibActivity shows.
 */
public class TestScopeViewModel extends BaseMvvmViewModel<TestScopeModel, BaseViewModel> {

    @Override
    public TestScopeModel createModel() {
        // This is the only model among these view models built with the flag true. What the flag
        // switches is decided inside TestScopeModel.
        return new TestScopeModel(true);
    }

    public static class TestScopeViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so this factory is only valid when it is asked for
            // TestScopeViewModel.
            return (T) new TestScopeViewModel();
        }
    }
}

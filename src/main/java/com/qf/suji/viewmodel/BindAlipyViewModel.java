/*
 * Connects the Alipay binding page to BindAlipyModel through a no-argument factory.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.BindAlipyModel;

/**
 * Alipay binding page; its model makes no request.
 */
public class BindAlipyViewModel extends BaseMvvmViewModel<BindAlipyModel, BaseViewModel> {

    /**
     * Builds a new model on each call; createModel uses no state from this view model.
     */
    @Override
    public BindAlipyModel createModel() {
        return new BindAlipyModel(false);
    }

    public static class BindAlipyViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked, so the cast assumes the caller asked for
            // BindAlipyViewModel.
            return (T) new BindAlipyViewModel();
        }
    }
}

/*
 * Ties IdentyModel, built with no arguments, to the shared MVVM base view model and gives the page
 * a factory that constructs it.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.IdentyModel;

/**
 * The identities and their school stages (getParams), loaded when the page is created.
 */
public class IdentyViewModel extends BaseMvvmViewModel<IdentyModel, BaseViewModel> {

    @Override
    public IdentyModel createModel() {
        return new IdentyModel();
    }

    /**
     * The factory ignores modelClass and always builds an IdentyViewModel, so through the
     * unchecked cast a request for any other class still gets this type.
     */
    public static class IdentyViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new IdentyViewModel();
        }
    }
}

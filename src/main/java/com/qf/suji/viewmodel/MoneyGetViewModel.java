/*
 * Gives the withdraw page a MoneyGetModel created with false and a factory that builds this view
 * model.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.MoneyGetModel;

/**
 * Withdraw page; its model makes no request.
 */
public class MoneyGetViewModel extends BaseMvvmViewModel<MoneyGetModel, BaseViewModel> {

    @Override
    public MoneyGetModel createModel() {
        return new MoneyGetModel(false);
    }

    public static class MoneyGetViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked; a request for any other ViewModel type still receives a
            // MoneyGetViewModel through the unchecked cast.
            return (T) new MoneyGetViewModel();
        }
    }
}

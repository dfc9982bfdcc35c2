/*
 * Backs the settings page with a BaseMvvmViewModel over a SetModel built with the flag false. The
 * argument-free factory lets ViewModelProvider create it, and the same instance then survives
 * configuration changes of the page.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.SetModel;

/**
 * Settings: the user's account (getMine); SetActivity calls refresh() after a change.
 */
public class SetViewModel extends BaseMvvmViewModel<SetModel, BaseViewModel> {

    @Override
    public SetModel createModel() {
        return new SetModel(false);
    }

    public static class SetViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so this factory is only valid when it is asked for
            // SetViewModel.
            return (T) new SetViewModel();
        }
    }
}

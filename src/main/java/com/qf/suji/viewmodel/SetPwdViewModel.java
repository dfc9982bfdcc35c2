/*
 * Gives the set-password page a BaseMvvmViewModel whose model is a SetPwdModel built with the flag
 * false. The factory has no state to carry and builds a fresh instance whenever ViewModelProvider
 * finds none stored for the page.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.SetPwdModel;

/**
 * Sets a first password; the model makes no request, the page posts the form itself.
 */
public class SetPwdViewModel extends BaseMvvmViewModel<SetPwdModel, BaseViewModel> {

    @Override
    public SetPwdModel createModel() {
        return new SetPwdModel(false);
    }

    public static class SetPwdViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so this factory is only valid when it is asked for
            // SetPwdViewModel.
            return (T) new SetPwdViewModel();
        }
    }
}

/*
 * Backs the change-password page with a BaseMvvmViewModel over an UpdataPwdModel built with the
 * flag false. The argument-free factory builds a new instance only when the page's store has none,
 * so it is kept across rotations.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.UpdataPwdModel;

/**
 * Changes the password; the model makes no request, the page posts the form itself.
 */
public class UpdataPwdViewModel extends BaseMvvmViewModel<UpdataPwdModel, BaseViewModel> {

    @Override
    public UpdataPwdModel createModel() {
        return new UpdataPwdModel(false);
    }

    public static class UpdataPwdViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so this factory is only valid when it is asked for
            // UpdataPwdViewModel.
            return (T) new UpdataPwdViewModel();
        }
    }
}

/*
 * Holds a CorrectionModel for the correction page and builds itself through a stateless factory.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.CorrectionModel;

/**
 * Word correction; the model makes no request, the page posts the correction itself.
 */
public class CorrectionViewModel extends BaseMvvmViewModel<CorrectionModel, BaseViewModel> {

    @Override
    public CorrectionModel createModel() {
        // Built with no arguments, so no word or id from the page reaches the model.
        return new CorrectionModel();
    }

    public static class CorrectionFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Returns a new CorrectionViewModel, whatever modelClass names.
            return (T) new CorrectionViewModel();
        }
    }
}

/*
 * Connects the Find tab to FindFragmentModel through a stateless factory.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.FindFragmentModel;

/**
 * The Find tab; its model makes no request. FindFragment scopes it to the activity.
 */
public class FindFragmentViewModel extends BaseMvvmViewModel<FindFragmentModel, BaseViewModel> {

    @Override
    public FindFragmentModel createModel() {
        // Passes false, as BindAlipyViewModel does for its model, which also makes no request.
        return new FindFragmentModel(false);
    }

    public static class FindFragmentViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Activity scoping is up to the caller; the factory itself always returns a new
            // FindFragmentViewModel.
            return (T) new FindFragmentViewModel();
        }
    }
}

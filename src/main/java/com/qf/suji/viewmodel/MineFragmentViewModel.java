/*
 * Supplies the Mine tab's profile through a MineFragmentModel created with false, built by the
 * nested factory.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.MineFragmentModel;

/**
 * The Mine tab's profile (getMine); MineFragment scopes it to the activity.
 */
public class MineFragmentViewModel extends BaseMvvmViewModel<MineFragmentModel, BaseViewModel> {

    @Override
    public MineFragmentModel createModel() {
        return new MineFragmentModel(false);
    }

    /**
     * Captures no arguments, so every view model it returns starts out the same; the unchecked
     * cast does not look at modelClass.
     */
    public static class MineFragmentViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new MineFragmentViewModel();
        }
    }
}

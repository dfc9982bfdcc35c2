/*
 * Backs the Test tab with a BaseMvvmViewModel over a TestFragmentModel built with the flag false.
 * Because the instance lives in the activity's store, create runs once per activity, not once for
 * every fragment view that asks for it.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.TestFragmentModel;

/**
 * The Test tab; its model makes no request. TestFragment scopes it to the activity.
 */
public class TestFragmentViewModel extends BaseMvvmViewModel<TestFragmentModel, BaseViewModel> {

    @Override
    public TestFragmentModel createModel() {
        return new TestFragmentModel(false);
    }

    public static class TestFragmentViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so this factory is only valid when it is asked for
            // TestFragmentViewModel.
            return (T) new TestFragmentViewModel();
        }
    }
}

/*
 * Supplies the user's word-library page with a MyWordModel created with false, built through
 * MyWordFactory.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.MyWordModel;

/**
 * The user's word libraries, loaded in one request.
 */
public class MyWordViewMode extends BaseMvvmViewModel<MyWordModel, BaseViewModel> {

    @Override
    public MyWordModel createModel() {
        return new MyWordModel(false);
    }

    public static class MyWordFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The factory keeps no state, so every call yields an independent MyWordViewMode
            // whatever class is asked for.
            return (T) new MyWordViewMode();
        }
    }
}

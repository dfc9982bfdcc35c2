/*
 * Backs the video page with a BaseMvvmViewModel over a ShowVideoModel built with the flag false.
 * The factory takes no arguments and returns a new instance each time ViewModelProvider needs one
 * for the page.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.ShowVideoModel;

/**
 * Video page; its model makes no request.
 */
public class ShowVideoViewModel extends BaseMvvmViewModel<ShowVideoModel, BaseViewModel> {

    @Override
    public ShowVideoModel createModel() {
        return new ShowVideoModel(false);
    }

    public static class ShowVideoViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so this factory is only valid when it is asked for
            // ShowVideoViewModel.
            return (T) new ShowVideoViewModel();
        }
    }
}

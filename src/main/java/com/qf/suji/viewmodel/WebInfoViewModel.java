/*
 * Ties the web info page to a WebInfoModel: createModel builds that model with the flag false, and
 * the nested factory hands ViewModelProvider a new WebInfoViewModel each time it is asked.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.WebInfoModel;

/**
 * Web page host; the model makes no request.
 */
public class WebInfoViewModel extends BaseMvvmViewModel<WebInfoModel, BaseViewModel> {

    @Override
    public WebInfoModel createModel() {
        return new WebInfoModel(false);
    }

    public static class WebInfoViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not read; each call builds a fresh instance and none is kept here.
            return (T) new WebInfoViewModel();
        }
    }
}

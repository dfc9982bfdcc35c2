/*
 * Pairs the messages page with a MessageModel created with false and provides the factory that
 * constructs this view model.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.MessageModel;

/**
 * Messages page; the model makes no request, the page loads its lists itself.
 */
public class MessageViewModel extends BaseMvvmViewModel<MessageModel, BaseViewModel> {

    @Override
    public MessageModel createModel() {
        return new MessageModel(false);
    }

    public static class MessageViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Every call returns a fresh MessageViewModel regardless of modelClass, so the factory
            // only fits this class.
            return (T) new MessageViewModel();
        }
    }
}

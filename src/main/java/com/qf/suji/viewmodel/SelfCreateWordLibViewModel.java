/*
 * Supplies the page of one self-created word library with its data. The library id fixed at
 * construction is handed to the SelfCreateWordLibModel that createModel builds, and
 * BaseMvvmViewModel drives that model from there. The nested factory is needed because
 * ViewModelProvider can only build a view model whose constructor takes an argument through a
 * factory, and the factory carries the id into each new instance.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.entity.SelfCreateWordLibEntity;
import com.qf.suji.model.SelfCreateWordLibModel;

/**
 * All words of one self-created library (lib/word/list), as a one-item list holding the whole
 * SelfCreateWordLibEntity, SelfCreateWordLibActivity's DATA type.
 */
public class SelfCreateWordLibViewModel extends BaseMvvmViewModel<SelfCreateWordLibModel, SelfCreateWordLibEntity> {

    private final int libId;

    public SelfCreateWordLibViewModel(int libId) {
        this.libId = libId;
    }

    @Override
    public SelfCreateWordLibModel createModel() {
        return new SelfCreateWordLibModel(libId);
    }

    public static class SelfCreateWordLibFactory implements ViewModelProvider.Factory {

        private final int libId;

        public SelfCreateWordLibFactory(int libId) {
            this.libId = libId;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so this factory must only be asked for
            // SelfCreateWordLibViewModel. The unchecked cast would otherwise hand the caller an
            // object of the wrong type.
            return (T) new SelfCreateWordLibViewModel(libId);
        }
    }
}

/*
 * Connects the favourites list to FavoritesModel through a stateless factory.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.FavoritesModel;

/**
 * Favourite books, paged from page 1.
 */
public class FavoritesViwModel extends BaseMvvmViewModel<FavoritesModel, BaseViewModel> {

    @Override
    public FavoritesModel createModel() {
        // Uses the same arguments as the other paged lists here: true and page 1.
        return new FavoritesModel(true, 1);
    }

    public static class FavoritesFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked; the result is always a FavoritesViwModel.
            return (T) new FavoritesViwModel();
        }
    }
}

/*
 * Passes the starting keyword from the factory into EditWordModel and forwards later searches to
 * that same model.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.EditWordModel;

/**
 * The word being edited (index/search); searchKeyword(word) loads another word in its place.
 */
public class EditWordViewModel extends BaseMvvmViewModel<EditWordModel, BaseViewModel> {

    /**
     * Used only by createModel; searchKeyword takes its own word and leaves this field unchanged.
     */
    private final String keyword;

    public EditWordViewModel(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public EditWordModel createModel() {
        return new EditWordModel(keyword);
    }

    /**
     * The result arrives in dataList like the first load.
     */
    public void searchKeyword(String keyword) {
        // Uses registeredModel() instead of createModel(), which would build a new model from the
        // starting keyword.
        registeredModel().searchKeyword(keyword);
    }

    public static class EditWordFactory implements ViewModelProvider.Factory {

        private final String keyword;

        public EditWordFactory(String keyword) {
            this.keyword = keyword;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The keyword is fixed per factory, and modelClass is not checked.
            return (T) new EditWordViewModel(keyword);
        }
    }
}

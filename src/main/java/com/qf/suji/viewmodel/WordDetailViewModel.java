/*
 * Carries one book id from the factory into the model: WordDetailFactory holds the id, create
 * builds a WordDetailViewModel with it, and createModel passes it, with false, into the
 * WordDetailModel.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.WordDetailModel;

/**
 * One book's detail and units (book/detail); WordDetailActivity calls refresh() after a payment.
 */
public class WordDetailViewModel extends BaseMvvmViewModel<WordDetailModel, BaseViewModel> {

    /**
     * Final and set only in the constructor, so every model this view model creates is for the
     * same book.
     */
    private final int bookId;

    public WordDetailViewModel(int bookId) {
        this.bookId = bookId;
    }

    @Override
    public WordDetailModel createModel() {
        return new WordDetailModel(false, bookId);
    }

    public static class WordDetailFactory implements ViewModelProvider.Factory {

        private final int bookId;

        public WordDetailFactory(int bookId) {
            this.bookId = bookId;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The requested class is not checked; each call returns a new view model for this
            // factory's book id.
            return (T) new WordDetailViewModel(bookId);
        }
    }
}

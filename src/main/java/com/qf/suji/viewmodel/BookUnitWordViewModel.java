/*
 * Carries a unit id from the factory into the view model and on to BookUnitWordModel, which loads
 * that unit's words.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.BookUnitWordModel;

/**
 * The words of one unit (unit/detail).
 */
public class BookUnitWordViewModel extends BaseMvvmViewModel<BookUnitWordModel, BaseViewModel> {

    /**
     * Fixed for the life of this view model; a different unit needs a new factory and view model.
     */
    private final int unitId;

    public BookUnitWordViewModel(int unitId) {
        this.unitId = unitId;
    }

    @Override
    public BookUnitWordModel createModel() {
        return new BookUnitWordModel(unitId);
    }

    public static class WordBookUnitFactory implements ViewModelProvider.Factory {

        private final int unitId;

        public WordBookUnitFactory(int unitId) {
            this.unitId = unitId;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked; every request gets a BookUnitWordViewModel for this
            // factory's unit.
            return (T) new BookUnitWordViewModel(unitId);
        }
    }
}

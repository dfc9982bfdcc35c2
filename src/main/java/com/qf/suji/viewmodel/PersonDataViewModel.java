/*
 * Gives the profile page a PersonDataModel created with false and a factory that constructs this
 * view model.
 */
package com.qf.suji.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.PersonDataModel;

/**
 * The user's profile (getMine).
 */
public class PersonDataViewModel extends BaseMvvmViewModel<PersonDataModel, BaseViewModel> {

    @Override
    public PersonDataModel createModel() {
        return new PersonDataModel(false);
    }

    public static class PersonDataViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // No arguments are captured, so every PersonDataViewModel made here is identical at
            // creation.
            return (T) new PersonDataViewModel();
        }
    }
}

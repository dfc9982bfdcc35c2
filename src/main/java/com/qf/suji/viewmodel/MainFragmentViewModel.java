/*
 * Backs the home tab with a MainFragmentModel created with false and keeps the factory's Activity
 * only to start HistoryRecordActivity from it.
 */
package com.qf.suji.viewmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.activity.HistoryRecordActivity;
import com.qf.suji.model.MainFragmentModel;

/**
 * The home tab: the user's info and VIP state (my/info). MainFragment scopes it to the activity
 * and calls refresh() after a payment; the layout's history link calls goToHistoryRecord().
 */
public class MainFragmentViewModel extends BaseMvvmViewModel<MainFragmentModel, BaseViewModel> {

    private final Activity activity;

    public MainFragmentViewModel(Activity activity) {
        this.activity = activity;
    }

    @Override
    public MainFragmentModel createModel() {
        // Built with false, the flag the single-request pages here pass, unlike the paged lists
        // that pass true and a start page.
        return new MainFragmentModel(false);
    }

    /**
     * Starts the activity with no extras, so the history page takes nothing from this one.
     */
    public void goToHistoryRecord() {
        activity.startActivity(new Intent(activity, HistoryRecordActivity.class));
    }

    public static class MainFragmentViewModelFactory implements ViewModelProvider.Factory {

        private final Activity activity;

        public MainFragmentViewModelFactory(Activity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new MainFragmentViewModel(activity);
        }
    }
}

/*
 * Gives the login page a LoginModel created with false, plus two navigation actions. goToReset()
 * and goToRegister() share openRegister() and differ only in the value written under
 * REGISTER_OR_RESET. The Activity passed to the factory is the one RegisterActivity is started
 * from.
 */
package com.qf.suji.viewmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.activity.RegisterActivity;
import com.qf.suji.model.LoginModel;

/**
 * Login page; the model makes no request. The layout's "forgot password" and "register" links
 * open RegisterActivity in its two modes.
 */
public class LoginViewModel extends BaseMvvmViewModel<LoginModel, BaseViewModel> {

    /**
     * RegisterActivity's REGISTER_OR_RESET: "0" registers, anything else resets the password.
     */
    private static final String REGISTER_OR_RESET = "REGISTER_OR_RESET";

    private final Activity activity;

    public LoginViewModel(Activity activity) {
        this.activity = activity;
    }

    @Override
    public LoginModel createModel() {
        return new LoginModel(false);
    }

    public void goToReset() {
        // "1" falls into RegisterActivity's reset branch, since any value other than "0" means
        // reset.
        openRegister("1");
    }

    public void goToRegister() {
        openRegister("0");
    }

    /**
     * The mode is put as a String extra, so it must be read back as a String and not as an int.
     */
    private void openRegister(String type) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra(REGISTER_OR_RESET, type);
        activity.startActivity(intent);
    }

    public static class LoginViewModelFactory implements ViewModelProvider.Factory {

        private final Activity activity;

        public LoginViewModelFactory(Activity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The Activity is captured by the factory and handed to every view model it builds.
            return (T) new LoginViewModel(activity);
        }
    }
}

/*
 * Drives the register page's send-code link, working on the page's binding directly instead of
 * through a model. sendCode() reads the phone field, starts the countdown on the link, then
 * encrypts a request string and posts it to the SMS service. The countdown is held in its own
 * Disposable and the request in requests, and onCleared() stops both.
 */
package com.qf.suji.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.common.Config;
import com.qf.common.Tag;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.activity.BindingPhoneActivity;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.databinding.ActivityRegisterBinding;
import com.qf.suji.entity.CodeMessageEntity;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Register / reset-password page. RegisterActivity posts the form itself; the layout's
 * "send code" link calls sendCode(), which sends the SMS code as BindingPhoneActivity does and
 * counts 60 s down on the link.
 */
public class RegisterViewModel extends ViewModel {

    /**
     * Both the starting label and the number of ticks come from this value, so changing it changes
     * the whole countdown.
     */
    private static final long COUNTDOWN_SECONDS = 60L;

    private final Activity activity;
    private final ActivityRegisterBinding binding;
    private final CompositeDisposable requests = new CompositeDisposable();
    /**
     * Replaced on every startCountdown(); only the latest countdown can be disposed.
     */
    private Disposable countdown;

    public RegisterViewModel(Activity activity, ActivityRegisterBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public void sendCode() {
        String phone = binding.etRegisterPhone.getText().toString();
        // An empty field returns before the countdown starts, so the link stays clickable.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The countdown starts before the request, so the link is locked even if encryption or the
        // request then fails.
        startCountdown();
        try {
            // The current time in milliseconds goes into the encrypted text, so two sends for the
            // same number produce different data.
            String now = String.valueOf(System.currentTimeMillis());
            String data = BindingPhoneActivity.encrypt("YOUR_SMS_APP_KEY_" + phone + "_" + now + "_YOUR_SMS_TEMPLATE_CODE");
            NetWorkApiUtils.getService(Api.class, Config.smsUrl())
                    .sendCode(data)
                    .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<CodeMessageEntity>(activity) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            requests.add(d);
                            super.onSubscribe(d);
                        }

                        @Override
                        public void onSuccess(CodeMessageEntity entity) {
                            // Only code 200 counts as sent; other codes show the server's message
                            // if there is one, and the countdown keeps running either way.
                            if (entity.getCode() == 200) {
                                Toast.makeText(activity, "发送成功", Toast.LENGTH_SHORT).show();
                            } else if (!TextUtils.isEmpty(entity.getMessage())) {
                                Toast.makeText(activity, entity.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            Log.i(Tag.t, String.valueOf(e.getMessage()));
                            Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
                        }
                    }));
        } catch (Exception e) {
            // An exception from encrypt or from building the call is only logged; the countdown
            // already started runs to its end.
            Log.i(Tag.t, String.valueOf(e.getMessage()));
        }
    }

    /**
     * "60s 后重新发送" ... "0s 后重新发送" once a second, the link not clickable meanwhile, then
     * back to "发送验证码".
     */
    private void startCountdown() {
        binding.tvSendCode.setClickable(false);
        binding.tvSendCode.setText(COUNTDOWN_SECONDS + "s 后重新发送");
        // interval emits 0, 1, 2 … a second apart and take(61) stops after tick 60, so the link
        // shows 59s after the first second and returns to normal after about 61 seconds.
        countdown = Observable.interval(1, TimeUnit.SECONDS)
                .take(COUNTDOWN_SECONDS + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (tick < COUNTDOWN_SECONDS) {
                        // Tick t shows 60 - t - 1 seconds: tick 0 gives 59, tick 59 gives 0.
                        binding.tvSendCode.setText((COUNTDOWN_SECONDS - tick - 1) + "s 后重新发送");
                        binding.tvSendCode.setClickable(false);
                    } else {
                        // Tick 60 is the last one take lets through, so this reset runs once, at
                        // the end.
                        resetSendCode();
                    }
                }, e -> resetSendCode());
    }

    private void resetSendCode() {
        binding.tvSendCode.setClickable(true);
        binding.tvSendCode.setText("发送验证码");
        if (countdown != null) {
            countdown.dispose();
        }
    }

    @Override
    protected void onCleared() {
        // Stops the ticks from writing to the binding, then drops any pending send-code request.
        if (countdown != null) {
            countdown.dispose();
        }
        requests.clear();
    }

    public static class RegisterViewModelFactory implements ViewModelProvider.Factory {

        private final Activity activity;
        private final ActivityRegisterBinding binding;

        public RegisterViewModelFactory(Activity activity, ActivityRegisterBinding binding) {
            this.activity = activity;
            this.binding = binding;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new RegisterViewModel(activity, binding);
        }
    }
}

/*
 * Loads the coupon list of one state and hands the reply to the page through a LiveData. loadData
 * subscribes to VoucherModel's request, shows the server's message as a toast when the reply is
 * not code 200, and always posts an entity, either the reply or an empty one. Every subscription
 * goes into one CompositeDisposable, and onCleared disposes it so that no reply arrives after the
 * page is gone. The factory is how the Activity used for toasts gets into the constructor.
 */
package com.qf.suji.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.VoucherEntity;
import com.qf.suji.model.VoucherModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Coupons of one state. VoucherModel is a plain request wrapper, so this is a plain ViewModel:
 * loadData(state) posts the couponList(state) reply to mutableLiveData.
 */
public class VoucherViewModel extends ViewModel {

    /**
     * Receives one value per loadData call, even for failures, so observers must check the code
     * themselves rather than rely on silence.
     */
    public MutableLiveData<VoucherEntity> mutableLiveData = new MutableLiveData<>();

    /**
     * Used only as the Context for toasts. When it is null, toast() shows nothing.
     */
    private final Activity activity;
    private final VoucherModel model = new VoucherModel();
    /**
     * Collects the subscription of every loadData call. Repeated calls add more subscriptions, and
     * none is removed until onCleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public VoucherViewModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param state 1 unused, 2 used, 9 expired. A failed request posts an empty entity (code 0),
     *              which the page skips.
     */
    public void loadData(int state) {
        // The observer is handed to NetWorkApiUtils' applySchedulers inside compose rather than to
        // subscribe, so that helper decides how the request is subscribed and on which threads the
        // callbacks run.
        model.loadData(state).compose(NetWorkApiUtils.getInstance().applySchedulers(new Observer<VoucherEntity>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Registering here lets onCleared cancel a request that is still in flight.
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull VoucherEntity entity) {
                // A non-200 reply is still posted below, so the page receives both the toast and
                // the entity with its code.
                if (entity.getCode() != 200) {
                    toast(entity.getMessage());
                }
                // postValue rather than setValue, so the delivery is valid from whatever thread
                // this callback runs on. Only the latest value is kept if several are posted
                // before the main thread runs.
                mutableLiveData.postValue(entity);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A Throwable with a null or empty message shows no toast because of the check in
                // toast().
                toast(e.getMessage());
                mutableLiveData.postValue(new VoucherEntity());
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    private void toast(String message) {
        // Both guards are needed: a null activity would give Toast no Context, and an empty server
        // message would give a blank toast.
        if (activity != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCleared() {
        // A CompositeDisposable that has been disposed also disposes any subscription added to it
        // later, so a loadData call after clearing does not deliver a reply.
        disposables.dispose();
    }

    public static class VoucherFactory implements ViewModelProvider.Factory {

        private final Activity activity;

        public VoucherFactory(Activity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Every instance gets the same Activity. modelClass is ignored, so this factory is
            // only valid for VoucherViewModel.
            return (T) new VoucherViewModel(activity);
        }
    }
}

/*
 * Lets the book payment page place an order without touching the network itself. Both pay methods
 * forward their seven arguments unchanged to a PayHelper built from the page's Activity.
 * onCleared() cancels the helper's pending requests, so the order calls live no longer than the
 * view model.
 */
package com.qf.suji.viewmodel;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.model.PayBookModel;

/**
 * Pays for a book. The model loads nothing; alipay/wechatPay order the purchase from the server.
 */
public class PayBookViewModel extends BaseMvvmViewModel<PayBookModel, BaseViewModel> {

    /**
     * One helper per view model; it collects the disposables of every order request it starts.
     */
    private final PayHelper payHelper;

    public PayBookViewModel(Activity activity) {
        payHelper = new PayHelper(activity);
    }

    @Override
    public PayBookModel createModel() {
        return new PayBookModel();
    }

    /**
     * Posts the Alipay order string to LiveDataBus "ALIPAY".
     */
    public void alipay(double payment, int couponId, int goodsId, int goodsCount, double point, int type, int payType) {
        payHelper.alipay(payment, couponId, goodsId, goodsCount, point, type, payType);
    }

    /**
     * Sends a WeChat PayReq; the result arrives in WXPayEntryActivity.
     */
    public void wechatPay(double payment, int couponId, int goodsId, int goodsCount, double point, int type, int payType) {
        payHelper.wechatPay(payment, couponId, goodsId, goodsCount, point, type, payType);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Called after super.onCleared(); a server reply that has not arrived by now is never
        // handled.
        payHelper.clear();
    }

    public static class PayBookViewModelFactory implements ViewModelProvider.Factory {

        private final Activity activity;

        public PayBookViewModelFactory(Activity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The Activity given to the factory reaches PayHelper, which uses it for its observers
            // and toasts.
            return (T) new PayBookViewModel(activity);
        }
    }
}

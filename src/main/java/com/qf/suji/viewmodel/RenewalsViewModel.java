/*
 * Loads the membership offer and forwards purchases to PayHelper. loadData() subscribes to the
 * model's request on NetWorkApiUtils' schedulers and always ends by posting an entity to
 * mutableLiveData: the reply, or a blank one on error. onCleared() disposes both this class's load
 * subscriptions and the helper's order requests.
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
import com.qf.suji.entity.RenewalsInfoEntity;
import com.qf.suji.model.RenewalsModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Membership purchase. RenewalsModel is a plain request wrapper, so this is a plain ViewModel:
 * loadData() posts the buyGoods() reply to mutableLiveData.
 */
public class RenewalsViewModel extends ViewModel {

    /**
     * Public and mutable so the page can observe it; every loadData() call posts one value here,
     * success or not.
     */
    public MutableLiveData<RenewalsInfoEntity> mutableLiveData = new MutableLiveData<>();

    private final Activity activity;
    /**
     * Created with the view model and reused for every loadData() call.
     */
    private final RenewalsModel model = new RenewalsModel();
    private final PayHelper payHelper;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RenewalsViewModel(Activity activity) {
        this.activity = activity;
        this.payHelper = new PayHelper(activity);
    }

    /**
     * A failed request posts an empty entity (code 0), which the page shows as the error page.
     */
    public void loadData() {
        model.loadData().compose(NetWorkApiUtils.getInstance().applySchedulers(new Observer<RenewalsInfoEntity>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Only tracks the subscription so onCleared() can dispose it.
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull RenewalsInfoEntity entity) {
                // A non-200 reply is still posted after the toast, so the page decides from its
                // code what to show.
                if (entity.getCode() != 200) {
                    toast(entity.getMessage());
                }
                mutableLiveData.postValue(entity);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                toast(e.getMessage());
                // Observers always get a value after a failure, not just a toast.
                mutableLiveData.postValue(new RenewalsInfoEntity());
            }

            @Override
            public void onComplete() {
            }
        }));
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

    private void toast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCleared() {
        // dispose(), not clear(): a disposed CompositeDisposable disposes anything added later, so
        // a loadData() after this point is cancelled at once.
        disposables.dispose();
        payHelper.clear();
    }

    public static class RenewalsFactory implements ViewModelProvider.Factory {

        private final Activity activity;

        public RenewalsFactory(Activity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new RenewalsViewModel(activity);
        }
    }
}

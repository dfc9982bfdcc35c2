/*
 * Turns the pay pages' seven purchase values into one order request and routes the server's reply
 * to the chosen channel. payParams() builds the query, alipay() and wechatPay() send it, and each
 * reply goes through a PayObserver that registers its subscription in the shared disposables and
 * shows errors as toasts. An Alipay reply is posted as a string on the event bus, a WeChat reply
 * becomes a PayReq sent through MyApp.api.
 */
package com.qf.suji.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.qf.network.observer.CustomObserver;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.entity.AlipayEntity;
import com.qf.suji.entity.WeChatPayEntity;
import com.qf.suji.utils.LiveDataBus;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Orders a purchase from POST /app/api/pay/vip and hands it to Alipay or WeChat. Shared by
 * PayBookViewModel and RenewalsViewModel.
 */
class PayHelper {

    private final Activity activity;
    /**
     * Shared by every PayObserver this helper creates, so one clear() cancels all of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    PayHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * The query of /app/api/pay/vip.
     *
     * @param payment    amount left to pay in yuan, after coupon and points
     * @param couponId   coupon used, 0 for none
     * @param goodsId    the goods bought
     * @param goodsCount how many
     * @param point      points used (100 points = 1 yuan), sent as a whole number
     * @param type       the pages always pass 1
     * @param payType    1 Alipay, 2 WeChat
     */
    static Map<String, Object> payParams(double payment, int couponId, int goodsId, int goodsCount,
                                         double point, int type, int payType) {
        Map<String, Object> map = new HashMap<>();
        // Rounds half up to two decimals and writes plain text: 12.345 becomes "12.35" and 10
        // becomes "10.00"; BigDecimal.valueOf goes through the double's shortest string, so 12.345
        // is rounded as written.
        map.put("payment", BigDecimal.valueOf(payment).setScale(2, RoundingMode.HALF_UP).toPlainString());
        map.put("couponId", couponId);
        map.put("goodsId", goodsId);
        map.put("goodsCount", goodsCount);
        // Math.round on a double gives a long, so 150.6 points are sent as 151 and 150.4 as 150.
        map.put("point", Math.round(point));
        map.put("type", type);
        map.put("payType", payType);
        return map;
    }

    void alipay(double payment, int couponId, int goodsId, int goodsCount, double point, int type, int payType) {
        NetWorkApiUtils.getService(Api.class)
                .alipay(payParams(payment, couponId, goodsId, goodsCount, point, type, payType))
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new PayObserver<AlipayEntity>() {
                    @Override
                    public void onSuccess(AlipayEntity entity) {
                        // Any code other than 200 shows the server's message and posts nothing to
                        // the bus.
                        if (entity.getCode() != 200) {
                            toast(entity.getMessage());
                        } else {
                            // The page observes it and runs PayTask
                            LiveDataBus.getInstance().with("ALIPAY", String.class).postValue(entity.getData());
                        }
                    }
                }));
    }

    void wechatPay(double payment, int couponId, int goodsId, int goodsCount, double point, int type, int payType) {
        NetWorkApiUtils.getService(Api.class)
                .wechatPay(payParams(payment, couponId, goodsId, goodsCount, point, type, payType))
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new PayObserver<WeChatPayEntity>() {
                    @Override
                    public void onSuccess(WeChatPayEntity entity) {
                        if (entity.getCode() != 200) {
                            toast(entity.getMessage());
                            return;
                        }
                        WeChatPayEntity.Data data = entity.getData();
                        // Checked only after a 200 reply, so the order request has already been
                        // answered when this message appears.
                        if (!MyApp.api.isWXAppInstalled()) {
                            toast("您还未安装微信客户端");
                            return;
                        }
                        // The seven PayReq fields are copied unchanged from the reply's data;
                        // nothing here computes or checks the signature.
                        PayReq req = new PayReq();
                        req.appId = data.getAppId();
                        req.partnerId = data.getPartnerId();
                        req.prepayId = data.getPrepayId();
                        req.packageValue = data.getPackageValue();
                        req.nonceStr = data.getNonceStr();
                        req.timeStamp = data.getTimeStamp();
                        req.sign = data.getSign();
                        // The result comes back to WXPayEntryActivity
                        MyApp.api.sendReq(req);
                    }
                }));
    }

    private void toast(String message) {
        // Null or empty messages are dropped, so a reply or exception without text shows nothing.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops pending requests, so no payment starts after the page is gone.
     */
    void clear() {
        disposables.clear();
    }

    /**
     * Shows the progress dialog while the order is made.
     */
    private abstract class PayObserver<T> extends CustomObserver<T> {

        PayObserver() {
            // The outer helper's activity is passed to CustomObserver, so these observers can only
            // be made inside a helper instance.
            super(activity);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Added before super.onSubscribe so the request is tracked from its start and clear()
            // can cancel it.
            disposables.add(d);
            super.onSubscribe(d);
        }

        @Override
        public void onFail(Throwable e) {
            // Any failure only shows the exception's message; nothing reaches the bus or WeChat.
            toast(e.getMessage());
        }
    }
}

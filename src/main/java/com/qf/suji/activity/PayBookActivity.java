/*
 * Shows the price of a book order and works out the cash still owed, first by taking off a chosen
 * coupon and then, if the checkbox is ticked, by spending the user's points at 100 points per
 * yuan. The fields payment, realPayIntegral, couponNumber and goodsDiscountPrice are shared state
 * that the checkbox listener and onActivityResult both recompute, and each of them starts again
 * from goodsDiscountPrice so the order of coupon and points choices does not matter. The pay
 * button passes the current totals to the view model. The Alipay order string then comes back on
 * the LiveDataBus "ALIPAY" channel and is paid on a worker thread. The result returns through
 * mHandler, which shows a success dialog.
 */
package com.qf.suji.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.PayTask;
import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.common.Tag;
import com.qf.common.view.TextHintDialog;
import com.qf.suji.R;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityPayBookBinding;
import com.qf.suji.entity.EventEntity;
import com.qf.suji.entity.PayResult;
import com.qf.suji.utils.DoubleUtils;
import com.qf.suji.utils.LiveDataBus;
import com.qf.suji.viewmodel.PayBookViewModel;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付书籍费用页面
 */
public class PayBookActivity extends BaseMvvmActivity<ActivityPayBookBinding, PayBookViewModel, BaseViewModel> implements View.OnClickListener {
    /**
     * Set only by the radio group listener; the pay button reads it to pick the view model's
     * alipay or wechatPay call.
     */
    private int payType = 0;  // 0支付宝支付 1微信支付

    private int goodCount; //购买数量
    private double price; //费用总计

    /**
     * Raw points value from the intent; init copies it into integral, and only integral is used
     * after that.
     */
    private int point;
    private Integer integral;   //用户积分
    /**
     * Points spent on this order, kept as a double because it can be payment * 100; the UI and the
     * pay dialog cast it to int.
     */
    private double realPayIntegral = 0.0d;  //本次抵扣使用的积分

    /**
     * Cash still owed after coupon and points. Every branch that changes a deduction writes it,
     * and the pay button sends it as the amount.
     */
    private double payment = 0.0;

    //支付宝支付标识
    private static final int SDK_PAY_FLAG = 1;
    private int goodsId;    //书籍id
    private int couponId = 0;  //优惠券id
    private int couponNumber = 0;   //优惠券金额数量
    /**
     * Fixed base that every recalculation starts from; init sets it to the intent price and
     * nothing changes it later.
     */
    private double goodsDiscountPrice;  //未使用优惠券和积分前的商品价格

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public PayBookViewModel getViewModel() {
        // The factory builds the view model with this activity, and ViewModelProvider returns the
        // same instance for this owner on later calls.
        return new ViewModelProvider(this, new PayBookViewModel.PayBookViewModelFactory(this)).get(PayBookViewModel.class);
    }

    @Override
    protected void init() {
        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.layoutBack.setOnClickListener(this);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.titleTextTitle.setText("付费");

        // Missing extras default to 0, so a bare intent gives a zero-priced order with no points.
        if (getIntent() != null) {
            price = getIntent().getDoubleExtra("price", 0);
            goodCount = getIntent().getIntExtra("goodCount", 0);
            goodsId = getIntent().getIntExtra("goodsId", 0);
            point = getIntent().getIntExtra("point", 0);
        }

        setListener();

        // With no coupon and no points, the amount owed equals the price; the labels below show
        // that starting state.
        payment = price;
        couponId = 0;
        couponNumber = 0;
        goodsDiscountPrice = price;

        integral = point;
        realPayIntegral = 0.0d;

        viewDataBinding.tvRenewalsActivityPrice.setText("¥" + price);
        viewDataBinding.tvRenewalsIntegral.setText("积分" + integral);
        viewDataBinding.cbRenewalsIntegralSelect.setChecked(false);
        viewDataBinding.cbRenewalsIntegralSelect.setText(integral + " ");
        viewDataBinding.tvRenewalsIntegralDeduction.setText("¥0");
        viewDataBinding.tvRenewalsVoucher.setText("-¥0");
        viewDataBinding.tvRenewalsReal.setText("¥" + price);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:  //返回
                finish();
                break;
        }
    }

    private void setListener() {
        // The observer is bound to this activity's lifecycle, so order strings arrive only while
        // it is active, and each one starts its own payment thread.
        LiveDataBus.getInstance().with("ALIPAY", String.class).observe(this, alipayOrderInfo -> {
            // payV2 blocks until the Alipay flow returns. It therefore runs off the main thread,
            // and its result map is handed back through mHandler to update the UI.
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(PayBookActivity.this);
                Map<String, String> result = alipay.payV2(alipayOrderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        });


        // Only these two ids change payType; any other id leaves the previous choice in place.
        viewDataBinding.rbPay.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_zhifubao:
                    payType = 0;
                    break;
                case R.id.rb_wechat:
                    payType = 1;
                    break;
            }
        });

        // Recomputes payment from goodsDiscountPrice each time, so ticking and unticking
        // repeatedly always gives the same totals.
        viewDataBinding.cbRenewalsIntegralSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // With no points, the toggle is turned back so no deduction is applied.
            if (integral <= 0) {
                viewDataBinding.cbRenewalsIntegralSelect.setChecked(!isChecked);
            } else {
                if (isChecked) {
                    // When a coupon is set, payment is rebuilt from the base. With no coupon, this
                    // branch relies on payment already being the full price, which init and the
                    // untick branch set.
                    if (couponNumber > 0) {  //代金券金额大于0
                        if (couponNumber >= goodsDiscountPrice) {    //大于当前订单总金额，支付0元，全部使用优惠券
                            realPayIntegral = 0.0d;
                            viewDataBinding.cbRenewalsIntegralSelect.setText("-0 ");
                            viewDataBinding.tvRenewalsIntegralDeduction.setText("-¥0");
                            payment = 0.0;  // 应付金额
                            viewDataBinding.tvRenewalsReal.setText("¥" + payment);
                            return;
                        } else {
                            payment = DoubleUtils.sub(goodsDiscountPrice, couponNumber);  // 应付金额
                        }
                    }
                    // Example: 500 points is 5.0 yuan; if 3.0 is owed, 5.0 > 3.0, so 300 points
                    // are used, ¥3.0 is deducted and 0.0 is owed.
                    if ((((double) integral / 100)) > payment) {     //积分足以抵扣全部应付金额
                        realPayIntegral = payment * 100;
                        viewDataBinding.cbRenewalsIntegralSelect.setText("-" + ((int) realPayIntegral + " "));
                        viewDataBinding.tvRenewalsIntegralDeduction.setText("-¥" + payment);

                        payment = 0.0;  // 应付金额
                        viewDataBinding.tvRenewalsReal.setText("¥" + payment);

                    } else {    //可以使用所有积分

                        // Example: 200 points is 2.0 yuan, which does not exceed 3.0 owed, so all
                        // 200 are used and payment becomes 3.0 - 2.0 = 1.0.
                        realPayIntegral = integral;
                        viewDataBinding.cbRenewalsIntegralSelect.setText("-" + ((int) realPayIntegral + " "));
                        //按100积分抵扣1元换算成现金
                        double realPayIntegralToMoney = realPayIntegral / 100;
                        viewDataBinding.tvRenewalsIntegralDeduction.setText("-¥" + realPayIntegralToMoney);

                        payment = DoubleUtils.sub(payment, realPayIntegralToMoney);  // 应付金额
                        viewDataBinding.tvRenewalsReal.setText("¥" + payment);
                    }
                } else { //false
                    // Unticking puts back the coupon-only amount. Example: base 10.0 with a coupon
                    // of 4 owes 6.0; a coupon of 12 owes 0.0.
                    if (couponNumber > 0) {  //代金券金额大于0
                        if (couponNumber >= goodsDiscountPrice) {  //大于当前订单总金额，支付0元，全部使用优惠券
                            payment = 0.0;
                        } else {
                            payment = DoubleUtils.sub(goodsDiscountPrice, couponNumber); // 应付金额
                        }
                    } else {
                        payment = goodsDiscountPrice;
                    }
                    realPayIntegral = 0.0d;
                    viewDataBinding.cbRenewalsIntegralSelect.setText(integral + " ");
                    viewDataBinding.tvRenewalsIntegralDeduction.setText("-¥0");
                    viewDataBinding.tvRenewalsReal.setText("¥" + payment);
                }
            }
        });

        // Request code 2 is the one onActivityResult checks to read the chosen coupon.
        viewDataBinding.rvVoucher.setOnClickListener(v -> {
            Intent intent = new Intent(this, VoucherActivity.class); //跳转到选择优惠券页面
            intent.putExtra("from", "renewals");
            startActivityForResult(intent, 2);
        });

        viewDataBinding.tvPay.setOnClickListener(v -> {
            // When nothing is owed, the user must confirm which deductions cover the order before
            // the same pay call is made; a non-zero amount goes straight to payment.
            if (payment == 0.0) { //应付金额为0，确认后直接支付
                TextHintDialog dialog = new TextHintDialog(this);
                dialog.setTitle("温馨提示");
                String message;
                // The message names only the deductions that were actually used; the last branch
                // lists both.
                if (realPayIntegral == 0.0 && couponNumber != 0){
                    message = "本次支付使用代金券" + couponNumber + "元！";
                } else if (realPayIntegral != 0.0 && couponNumber == 0){
                    message = "本次支付使用积分" + (int)realPayIntegral;
                }else {
                    message = "本次支付使用积分" + ((int)realPayIntegral) + "；使用代金券" + couponNumber + "元！";
                }
                dialog.setMsg(message);
                dialog.setLeftClick("取消", v1 -> dialog.dismiss());
                dialog.setRightClick("确认", v1 -> {
                    dialog.dismiss();
                    if (payType == 0) {
                        viewModel.alipay(payment, couponId, goodsId, goodCount, realPayIntegral, 1, 1);
                    } else {
                        viewModel.wechatPay(payment, couponId, goodsId, goodCount, realPayIntegral, 1, 2);
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
            } else {
                // Same arguments as the confirmed path; only payType decides between the Alipay
                // and WeChat calls.
                if (payType == 0) {
                    viewModel.alipay(payment, couponId, goodsId, goodCount, realPayIntegral, 1, 1);
                } else {
                    viewModel.wechatPay(payment, couponId, goodsId, goodCount, realPayIntegral, 1, 2);
                }
            }
        });
    }


    /**
     * 选择后，回调获取数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and other request codes, so the current coupon stays as it
        // was.
        if (resultCode == RESULT_OK && requestCode == 2) {
            couponId = data.getIntExtra("COUPON_ID", 0);
            couponNumber = data.getIntExtra("COUPON_NUMBER", 0);
            viewDataBinding.tvRenewalsVoucher.setText("-¥" + couponNumber);
            // A coupon worth at least the base price owes 0 on its own, so points are dropped even
            // if the box stays ticked, and the label shows -0.
            if (couponNumber >= goodsDiscountPrice) {  //大于当前订单总金额，支付0元
                if (viewDataBinding.cbRenewalsIntegralSelect.isChecked()) {
                    viewDataBinding.cbRenewalsIntegralSelect.setText("-0 ");
                } else {
                    viewDataBinding.cbRenewalsIntegralSelect.setText(integral + " ");
                }
                realPayIntegral = 0.0d;
                viewDataBinding.tvRenewalsIntegralDeduction.setText("-¥0");
                payment = 0.0;
                viewDataBinding.tvRenewalsReal.setText("¥" + payment);
            } else {
                // Starts again from the base minus the new coupon, so the points share is worked
                // out against the new balance rather than the old one.
                payment = DoubleUtils.sub(goodsDiscountPrice, couponNumber);
                //当选择积分抵扣时，需重新计算最终所需支付数额
                if (viewDataBinding.cbRenewalsIntegralSelect.isChecked()) {
                    if ((((double) integral / 100)) > payment) {     //积分足以抵扣全部应付金额
                        realPayIntegral = payment * 100;
                        viewDataBinding.cbRenewalsIntegralSelect.setText("-" + ((int) realPayIntegral + " "));
                        viewDataBinding.tvRenewalsIntegralDeduction.setText("-¥" + payment);

                        payment = 0.0;  // 应付金额
                        viewDataBinding.tvRenewalsReal.setText("¥" + payment);

                    } else {    //可以使用所有积分

                        realPayIntegral = integral;
                        viewDataBinding.cbRenewalsIntegralSelect.setText("-" + ((int) realPayIntegral + " "));
                        //按100积分抵扣1元换算成现金
                        double realPayIntegralToMoney = realPayIntegral / 100;
                        viewDataBinding.tvRenewalsIntegralDeduction.setText("-¥" + realPayIntegralToMoney);

                        payment = DoubleUtils.sub(payment, realPayIntegralToMoney);  // 应付金额
                        viewDataBinding.tvRenewalsReal.setText("¥" + payment);
                    }
                } else {
                    realPayIntegral = 0.0d;
                    viewDataBinding.cbRenewalsIntegralSelect.setText(integral + " ");
                    viewDataBinding.tvRenewalsIntegralDeduction.setText("-¥0");
                    viewDataBinding.tvRenewalsReal.setText("¥" + payment);
                }
            }
        }
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> list, boolean isSuccess) {
    }

    /**
     * Created with the no-argument constructor while the activity is set up on the main thread, so
     * messages from the payment thread are handled on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The message object is always the map that payV2 returned.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.i(Tag.t, "resultInfo::" + resultInfo);
                        Log.i(Tag.t, "resultStatus::" + resultStatus);
                        // Only the success branch posts this event and opens the dialog; any other
                        // status is just logged and the page stays open.
                        EventBus.getDefault().post(new EventEntity<>(1));
                        showPaySuccess();
                    } else {
                        Log.i(Tag.t, "resultInfo::" + resultInfo);
                        Log.i(Tag.t, "resultStatus::" + resultStatus);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The dialog cannot be cancelled, so the user has to pick one of its buttons. "遇到问题" opens
     * feedback and leaves the dialog showing, while "已完成支付" closes it and finishes this page.
     */
    private void showPaySuccess() {
        TextHintDialog dialog = new TextHintDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMsg(getResources().getString(R.string.pay_success_msg));
        dialog.setLeftClick("遇到问题", v -> {
            startActivity(new Intent(this, FeedBackActivity.class));
        });
        dialog.setRightClick("已完成支付", v -> {
            dialog.dismiss();
            finish();
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected void onViewCreated() {
        // Registers this page in the app's activity list once its view has been created.
        MyApp.getInstance().addActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_book;
    }
}

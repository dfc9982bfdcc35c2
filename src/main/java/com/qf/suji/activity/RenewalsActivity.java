/*
 * Runs a paid-membership checkout screen: it loads categories of VIP goods through
 * RenewalsViewModel, shows them as horizontal tags, and shows each category's price options in a
 * three-column grid while keeping a running amount to pay. The chosen price, an optional coupon
 * and optional points (100 points per yuan) are combined into payment by selTag, the price-click
 * listener, the points checkbox and onActivityResult. All four overwrite the same fields, so the
 * last one to run decides what is sent. The pay button hands payment, couponId, goodsId and
 * realPayIntegral to the view model. An Alipay order string arriving over LiveDataBus is paid on a
 * worker thread and its result comes back through mHandler, while a type-5 EventBus event also
 * opens the success dialog.
 */
package com.qf.suji.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.qf.base.loadsir.ErrorCallback;
import com.qf.common.Tag;
import com.qf.common.view.TextHintDialog;
import com.qf.suji.R;
import com.qf.suji.adapter.RenewalsNameAdapter;
import com.qf.suji.adapter.RenewalsPayNewAdapter;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityRenewalsBinding;
import com.qf.suji.entity.EventEntity;
import com.qf.suji.entity.PayResult;
import com.qf.suji.entity.RenewalsInfoEntity;
import com.qf.suji.utils.DoubleUtils;
import com.qf.suji.utils.Format;
import com.qf.suji.utils.LiveDataBus;
import com.qf.suji.viewmodel.RenewalsViewModel;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RenewalsActivity extends AppCompatActivity {

    private ActivityRenewalsBinding binding;
    private RenewalsNameAdapter mRenewalsNameAdapter;
    private RenewalsPayNewAdapter payAdapter;
    private LoadService service;
    private RenewalsViewModel viewModel;

    /**
     * Price options of the selected category; selTag refills it in place because payAdapter holds
     * this same list object.
     */
    private List<RenewalsInfoEntity.Data.GoodsInfo.VipGoods> vipGoodsList;
    /**
     * Categories shown as tags; the tag adapter and the last-item check in the tag decoration both
     * read this list, so it is filled in place rather than replaced.
     */
    private List<RenewalsInfoEntity.Data.GoodsInfo> goodsInfoList;
    /**
     * 0 sends the order through alipay and 1 through wechatPay; it stays 0 until the radio group
     * reports another button.
     */
    private int payType = 0;
    /**
     * Points, not yuan, deducted from the order: 100 points cover one yuan, so deducting ¥20
     * stores 2000.
     */
    private double realPayIntegral = 0;
    /**
     * Point balance from the loaded data; it is null until the first successful response, and the
     * checkbox listener and selTag unbox it.
     */
    private Integer integral;

    //支付宝支付返回
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Recomputed as price minus coupon minus points and never set below 0; a value of 0 makes the
     * pay button ask for confirmation first.
     */
    private double payment = 0;   //实际应支付金额
    private int couponId = 0;     //使用的优惠券id
    private int couponNumber = 0; //使用的优惠券金额
    /**
     * Id of the selected price option, sent with the order and used in the activity page URL.
     */
    private int goodsId = 0;
    private double goodsDiscountPrice;//当前选中商品的价格
    private Long userVipEndTime;
    /**
     * End time in milliseconds of the selected category, taken in selTag; showVipEndTime adds
     * months to it.
     */
    private long currentEndTime;
    /**
     * When the extra is absent, -1 matches no category, so the first tag is selected.
     */
    private int categoryId=-1;//默认选中的类型
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_renewals);
        MyApp.getInstance().addActivity(this);
        EventBus.getDefault().register(this);

        // The retry action reads viewModel only when the error view is tapped, and by then it has
        // been assigned below.
        service = LoadSir.getDefault().register(binding.getRoot(), view -> viewModel.loadData());
        // initView must run before initListener, because initListener attaches listeners to the
        // adapters that initView creates.
        initView();

        initListener();

        viewModel = new ViewModelProvider(this, new RenewalsViewModel.RenewalsFactory(this)).get(RenewalsViewModel.class);
        viewModel.loadData();
        viewModel.mutableLiveData.observe(this, renewalsInfoEntity -> {
            System.out.println("-----"  + new Gson().toJson(renewalsInfoEntity));
            // Any code other than 200 replaces the content with the error view; tapping that view
            // reloads through the LoadSir retry above.
            if (renewalsInfoEntity.getCode()==200) {
                service.showSuccess();
                integral = renewalsInfoEntity.getData().getPoint();
                binding.cbRenewalsIntegralSelect.setText(integral.toString() + " ");
                binding.tvRenewalsIntegral.setText("积分" + integral.toString());
                binding.tvRenewalsIntegralDeduction.setText("¥0");
                if (renewalsInfoEntity.getData()!=null&& renewalsInfoEntity.getData().getGoodsList() != null && renewalsInfoEntity.getData().getGoodsList().size() > 0) {
                    goodsInfoList.addAll(renewalsInfoEntity.getData().getGoodsList());
                    mRenewalsNameAdapter.notifyDataSetChanged();
                    // Stays 0 when no category matches categoryId, so the first tag is selected;
                    // if several match, the last one wins.
                    int po=0;
                    //处理默认进去的标签位置
                    for (int i=0;i<goodsInfoList.size();i++){
                        if (goodsInfoList.get(i).getCategoryId()==categoryId){
                            po=i;
                        }
                    }
                    // selTag needs at least one price in the chosen category, since it reads
                    // element 0.
                    selTag(po);
                    //selTag会清掉优惠券，从我的优惠券进来时带的券重新用上
                    if (getIntent().getIntExtra("COUPON_ID", 0) != 0) {
                        // Feeds the launching intent through the same path that VoucherActivity's
                        // result takes: COUPON_ID and COUPON_NUMBER are read from it and payment
                        // is recomputed against the price selTag just chose.
                        onActivityResult(2, RESULT_OK, getIntent());
                    }
                }
                // An active flag of 1 shows the activity entry and tightens the pay button's top
                // margin to 10dp; otherwise the entry is hidden and the margin is 20dp.
                if (renewalsInfoEntity.getData().getActiveFlag() == 1) {
                    binding.tvPaySee.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams payLayoutParams = (LinearLayout.LayoutParams) binding.tvPay.getLayoutParams();
                    payLayoutParams.topMargin = Format.dp2px(this, 10);
                    binding.tvPay.setLayoutParams(payLayoutParams);
                } else {
                    binding.tvPaySee.setVisibility(View.GONE);
                    LinearLayout.LayoutParams payLayoutParams = (LinearLayout.LayoutParams) binding.tvPay.getLayoutParams();
                    payLayoutParams.topMargin = Format.dp2px(this, 20);
                    binding.tvPay.setLayoutParams(payLayoutParams);
                }
            } else {
                service.showCallback(ErrorCallback.class);
            }
        });
    }

    /**
     * Shows the date the membership would end if paid: the selected category's currentEndTime plus
     * vipMouth months. Calendar.add clamps the day, so an end on the 31st plus one month lands on
     * the last day of a shorter month.
     */
    private void showVipEndTime(Integer vipMouth) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(currentEndTime);
        //截止时间加上会员月数
        calendar1.add(Calendar.MONTH, vipMouth);
        String up = sdf1.format(calendar1.getTime());
        binding.tvRenewalsEffective.setText("付费后有效期截止至 : " + up);
    }

    private void initListener() {
        //支付回调监听
        LiveDataBus.getInstance().<String>with("ALIPAY", String.class).observe(this, orderInfo -> {
            // payV2 blocks until the user finishes paying, so it runs on a new thread and posts
            // its result map to mHandler, which handles it on the main thread.
            Runnable payRunnable = () -> {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(RenewalsActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        });

        //是否适用积分
        binding.cbRenewalsIntegralSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // With no points, the change is undone at once, so the box cannot stay checked.
            if (integral <= 0) {
                binding.cbRenewalsIntegralSelect.setChecked(!isChecked);
                return;
            }
            // Checking recomputes from the price: the coupon is subtracted first, then points
            // cover what is left at 100 per yuan. Example: price 30 with coupon 10 leaves 20; 1500
            // points cover 15 and leave 5 to pay, while 3000 points would cover all 20 and spend
            // only 2000.
            if (isChecked) {
                if (couponNumber > 0) {
                    //使用优惠券且优惠券的钱数大于商品的价格
                    if (couponNumber >= goodsDiscountPrice) {
                        realPayIntegral = 0.0;
                        binding.cbRenewalsIntegralSelect.setText("-0 ");
                        binding.tvRenewalsIntegralDeduction.setText("-¥0");
                        payment = 0.00;
                        binding.tvRenewalsReal.setText("¥" + payment);
                        return;
                    } else {
                        payment = DoubleUtils.sub(goodsDiscountPrice, couponNumber);
                    }
                }
                double payIntegral = (double) integral / 100;
                //使用积分且积分钱数大于商品的价格
                if (payIntegral > payment) {
                    // Only the points needed to bring payment to 0 are spent.
                    realPayIntegral = payment * 100;
                    binding.cbRenewalsIntegralSelect.setText("-" + (int) realPayIntegral + " ");
                    binding.tvRenewalsIntegralDeduction.setText("-¥" + payment);
                    payment = 0.00;
                    binding.tvRenewalsReal.setText("¥" + payment);
                } else {
                    realPayIntegral = integral;
                    binding.cbRenewalsIntegralSelect.setText("-" + (int) realPayIntegral + " ");
                    payIntegral = realPayIntegral / 100;
                    binding.tvRenewalsIntegralDeduction.setText("-¥" + payIntegral);
                    payment = DoubleUtils.sub(payment, payIntegral);
                    binding.tvRenewalsReal.setText("¥" + payment);
                }
            } else {
                // Unchecking restores payment to price minus coupon, or to the plain price without
                // a coupon, and spends no points.
                if (couponNumber > 0) {
                    if (couponNumber >= goodsDiscountPrice) {
                        payment = 0.00;
                    } else {
                        payment = DoubleUtils.sub(goodsDiscountPrice, couponNumber);
                    }
                } else {
                    payment = goodsDiscountPrice;
                }
                realPayIntegral = 0.0;
                binding.cbRenewalsIntegralSelect.setText(integral + " ");
                binding.tvRenewalsIntegralDeduction.setText("-¥0");
                binding.tvRenewalsReal.setText("¥" + payment);
            }
        });

        //支付方式切换
        binding.rbPay.setOnCheckedChangeListener((group, checkedId) -> {
            // Any other checked id leaves payType unchanged.
            switch (checkedId) {
                case R.id.rb_zhifubao:  //支付宝
                    payType = 0;
                    break;
                case R.id.rb_wechat:    //微信
                    payType = 1;
                    break;
            }
        });

        mRenewalsNameAdapter.setOnItemClickListener((view, position) -> {
            selTag(position);
        });

        //价位选择
        payAdapter.setOnRenewalsClickListener(p -> {
            for (RenewalsInfoEntity.Data.GoodsInfo.VipGoods info : vipGoodsList) {
                info.setState(1);
            }
            vipGoodsList.get(p).setState(0);
            payAdapter.notifyDataSetChanged();

            payment = vipGoodsList.get(p).getGoodsDiscountPrice();
            couponId = 0;
            couponNumber = 0;
            goodsDiscountPrice = vipGoodsList.get(p).getGoodsDiscountPrice();
            realPayIntegral = 0.0;
            goodsId = vipGoodsList.get(p).getId();

            binding.tvRenewalsActivityPrice.setText("¥" + vipGoodsList.get(p).getGoodsDiscountPrice());
            binding.tvRenewalsIntegral.setText("积分" + integral.toString());
            binding.cbRenewalsIntegralSelect.setChecked(false);
            binding.cbRenewalsIntegralSelect.setText(integral + " ");
            binding.tvRenewalsIntegralDeduction.setText("¥0");
            binding.tvRenewalsVoucher.setText("-¥0");
            binding.tvRenewalsReal.setText("¥" + vipGoodsList.get(p).getGoodsDiscountPrice());
            showVipEndTime(vipGoodsList.get(p).getVipMouth());
        });

        //优惠券
        binding.rvVoucher.setOnClickListener(v -> {
            Intent intent = new Intent(this, VoucherActivity.class);
            intent.putExtra("from", "renewals");
            startActivityForResult(intent, 2);
        });

        //活动
        binding.tvPaySee.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebInfoActivity.class);
            intent.putExtra("title", "砍价");
            intent.putExtra("accessToken", MMKV.defaultMMKV().decodeString("ACCESS_TOKEN"));
            intent.putExtra("url", NetWorkApiUtils.getInstance().getFormal() + "/app/api/active/p/cut?goodsId=" + goodsId);
            startActivity(intent);
            finish();
        });

        //支付
        binding.tvPay.setOnClickListener(v -> {
            // When coupon and points cover the whole price, the user confirms a summary of what is
            // spent before the order is placed; otherwise the order goes out at once.
            if (payment == 0) {
                TextHintDialog textHintDialog = new TextHintDialog(this);
                textHintDialog.setTitle("温馨提示");
                String message = "";
                if (realPayIntegral == 0 && couponNumber != 0) {
                    message = "本次支付使用代金券" + couponNumber + "元！";
                } else if (realPayIntegral != 0 && couponNumber == 0) {
                    message = "本次支付使用积分" + (int) realPayIntegral;
                } else {
                    message = "本次支付使用积分" + (int) realPayIntegral + "；使用代金券" + couponNumber + "元！";
                }
                textHintDialog.setMsg(message);
                textHintDialog.setLeftClick("取消", viewLc -> textHintDialog.dismiss());
                textHintDialog.setRightClick("确认", viewRc -> {
                    textHintDialog.dismiss();
                    if (payType == 0) {
                        viewModel.alipay(payment, couponId, goodsId, 1,realPayIntegral,1,1);
                    } else {
                        viewModel.wechatPay(payment, couponId, goodsId, 1,realPayIntegral,1,2);
                    }
                });
                textHintDialog.setCancelable(false);
                textHintDialog.show();
            } else {
                if (payType == 0) {
                    viewModel.alipay(payment, couponId, goodsId, 1,realPayIntegral,1,1);
                } else {
                    viewModel.wechatPay(payment, couponId, goodsId, 1,realPayIntegral,1,2);
                }
            }
        });
    }

    private void initView() {
        // categoryId decides which tag is selected once data arrives.
        if(getIntent()!=null){
            categoryId=getIntent().getIntExtra("categoryId",-1);
        }
        binding.title.titleTextTitle.setText("付费");
        binding.title.layoutBack.setVisibility(View.VISIBLE);
        binding.title.ivBack.setVisibility(View.VISIBLE);

        userVipEndTime = MMKV.defaultMMKV().decodeLong("VIP_END_TIME", 0L);
        binding.title.layoutBack.setOnClickListener(v -> finish());

        binding.rvVip.setAdapter(payAdapter);
        // Coupon passed in by the launching screen; it is shown here, cleared by selTag, then
        // reapplied from the intent after the data loads.
        couponId = getIntent().getIntExtra("COUPON_ID", 0);
        couponNumber = getIntent().getIntExtra("COUPON_NUMBER", 0);
        binding.tvRenewalsVoucher.setText("-¥" + couponNumber);
        goodsInfoList=new ArrayList<>();
        //icon标签
        mRenewalsNameAdapter = new RenewalsNameAdapter(this, goodsInfoList);
        LinearLayoutManager ll = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvSect.setLayoutManager(ll);
        binding.rvSect.setNestedScrollingEnabled(false);
        binding.rvSect.setHasFixedSize(true);
        binding.rvSect.setFocusable(false);
        binding.rvSect.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 9dp gap after every tag except the last, so the row ends flush.
                outRect.right = Format.dp2px(RenewalsActivity.this, 9);
                if (parent.getChildLayoutPosition(view) ==goodsInfoList.size() - 1) {
                    outRect.right = 0;
                }
            }
        });
        binding.rvSect.setAdapter(mRenewalsNameAdapter);

        vipGoodsList = new ArrayList<>();
        payAdapter = new RenewalsPayNewAdapter(this, vipGoodsList);
        // Price options are laid out in three columns.
        GridLayoutManager gl = new GridLayoutManager(this, 3);
        binding.rvVip.setLayoutManager(gl);
        binding.rvVip.setNestedScrollingEnabled(false);
        binding.rvVip.setHasFixedSize(true);
        binding.rvVip.setFocusable(false);
        binding.rvVip.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            }
        });
        binding.rvVip.setAdapter(payAdapter);
    }
    //取消其他
    private void selTag(int position) {
        for (RenewalsInfoEntity.Data.GoodsInfo info : goodsInfoList) {
            info.setChose(false);
        }
        goodsInfoList.get(position).setChose(true);
        mRenewalsNameAdapter.notifyDataSetChanged();
        vipGoodsList.clear();
        vipGoodsList.addAll(goodsInfoList.get(position).getPriceList());
        // Must be set before the showVipEndTime call at the end, which reads it.
        currentEndTime = goodsInfoList.get(position).getEndTime();
        for (RenewalsInfoEntity.Data.GoodsInfo.VipGoods info : vipGoodsList) {
            info.setState(1);
        }
        vipGoodsList.get(0).setState(0);
        payAdapter.notifyDataSetChanged();

        payment = vipGoodsList.get(0).getGoodsDiscountPrice();
        couponId = 0;
        couponNumber = 0;
        goodsDiscountPrice = vipGoodsList.get(0).getGoodsDiscountPrice();
        realPayIntegral = 0.0;
        goodsId = vipGoodsList.get(0).getId();

        binding.tvRenewalsActivityPrice.setText("¥" + vipGoodsList.get(0).getGoodsDiscountPrice());
        binding.tvRenewalsIntegral.setText("积分" + integral.toString());
        binding.cbRenewalsIntegralSelect.setChecked(false);
        binding.cbRenewalsIntegralSelect.setText(integral + " ");
        binding.tvRenewalsIntegralDeduction.setText("¥0");
        binding.tvRenewalsVoucher.setText("-¥0");
        binding.tvRenewalsReal.setText("¥" + vipGoodsList.get(0).getGoodsDiscountPrice());
        showVipEndTime(vipGoodsList.get(0).getVipMouth());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles both the voucher screen's reply and the replay from onCreate with the launching
        // intent. data is read without a null check, so a RESULT_OK reply with request code 2 must
        // carry an intent.
        if (resultCode == RESULT_OK && requestCode == 2) {
            couponId = data.getIntExtra("COUPON_ID", 0);
            couponNumber = data.getIntExtra("COUPON_NUMBER", 0);
            binding.tvRenewalsVoucher.setText("-¥" + couponNumber);

            //如果使用的优惠券大于等于商品价格
            if (couponNumber >= goodsDiscountPrice) {
                if (binding.cbRenewalsIntegralSelect.isChecked()) {
                    binding.cbRenewalsIntegralSelect.setText("-0 ");
                } else {
                    binding.cbRenewalsIntegralSelect.setText(integral + " ");
                }
                realPayIntegral = 0.0;
                binding.tvRenewalsIntegralDeduction.setText("-¥0");
                payment = 0.00;
                binding.tvRenewalsReal.setText("¥" + payment);
                return;
            } else {
                payment = DoubleUtils.sub(goodsDiscountPrice, couponNumber);
            }

            // Points are then applied to what the coupon leaves, as in the checkbox listener; e.g.
            // price 30 with coupon 25 leaves 5, which 2000 points cover by spending only 500.
            if (binding.cbRenewalsIntegralSelect.isChecked()) {
                double payIntegral = (double) integral / 100;
                //使用积分且积分钱数大于剩余的商品总价
                if (payIntegral > payment) {
                    realPayIntegral = payment * 100;
                    binding.cbRenewalsIntegralSelect.setText("-" + (int) realPayIntegral + " ");
                    binding.tvRenewalsIntegralDeduction.setText("-¥" + payment);
                    payment = 0.00;
                    binding.tvRenewalsReal.setText("¥" + payment);
                } else {
                    realPayIntegral = integral;
                    binding.cbRenewalsIntegralSelect.setText("-" + (int) realPayIntegral + " ");
                    payIntegral = realPayIntegral / 100;
                    binding.tvRenewalsIntegralDeduction.setText("-¥" + payIntegral);
                    payment = DoubleUtils.sub(payment, payIntegral);
                    binding.tvRenewalsReal.setText("¥" + payment);
                }
            } else {
                realPayIntegral = 0.0;
                binding.cbRenewalsIntegralSelect.setText(integral + " ");
                binding.tvRenewalsIntegralDeduction.setText("-¥0");
                binding.tvRenewalsReal.setText("¥" + payment);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Only status 9000 takes the success path, which posts a type-1 EventEntity
                    // and shows the success dialog; every other status is only logged.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.i(Tag.t, "resultInfo::" + resultInfo);
                        Log.i(Tag.t, "resultStatus::" + resultStatus);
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

    @Subscribe
    public void onEventBus(EventEntity eventEntity) {
        // EventBus calls this on the posting thread by default, so the dialog is shown through
        // runOnUiThread; only type 5 is handled.
        if (eventEntity.getType() == 5) {
            runOnUiThread(this::showPaySuccess);
        }
    }

    /**
     * Not cancelable, so the user leaves only through the buttons: 遇到问题 opens feedback and keeps
     * the dialog, and 已完成支付 closes it and finishes the screen.
     */
    private void showPaySuccess() {
        TextHintDialog textHintDialog = new TextHintDialog(this);
        textHintDialog.setTitle("温馨提示");
        textHintDialog.setMsg(getResources().getString(R.string.pay_success_msg));
        textHintDialog.setLeftClick("遇到问题", view -> {
            startActivity(new Intent(this, FeedBackActivity.class));
        });
        textHintDialog.setRightClick("已完成支付", view -> {
            textHintDialog.dismiss();
            finish();
        });
        textHintDialog.setCancelable(false);
        textHintDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}

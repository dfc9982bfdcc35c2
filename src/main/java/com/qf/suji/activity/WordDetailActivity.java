/*
 * Shows one book's details through a WordDetailViewModel built from the "bookId" extra.
 * onNetworkResponded stores the reply in entity, and initData fills the binding, star, unit list
 * and unlock section from it. The star sends a collect request and, on success, flips isCollect
 * and posts a type 2 event. The unlock button fills a reusable dialog view with prices, a quantity
 * stepper and a promotional line linking to RenewalsActivity, and a dialog button opens
 * PayBookActivity. Type 1 events close the dialog and refresh the view model, and EventBus
 * registration in onViewCreated is paired with unregistration in onDestroy.
 */
package com.qf.suji.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.adapter.BookUnitAdapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityWordDetailBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.EventEntity;
import com.qf.suji.entity.WordDetailEntity;
import com.qf.suji.listener.MyClickSpan;
import com.qf.suji.model.NotifyWordLib;
import com.qf.suji.utils.LiveDataBus;
import com.qf.suji.view.CustomDialog;
import com.qf.suji.viewmodel.WordDetailViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 * 词汇详情页面
 * */

public class WordDetailActivity extends BaseMvvmActivity<ActivityWordDetailBinding, WordDetailViewModel, BaseViewModel> {
    private View mView;

    /**
     * These views belong to the inflated dialog layout mView, not to the activity's binding, and
     * are rewritten each time the unlock dialog opens.
     */
    private TextView tv_book_price_all, tv_book_price, tv_count, tv_content;
    private ImageView iv_plus, iv_add;
    private CustomDialog customDialog;
    private BookUnitAdapter adapter;
    /**
     * Mirrors the server's collect flag. initData shows a white star for 0 and a blue one for any
     * other value, and each successful collect call flips it between 0 and 1.
     */
    int isCollect;
    /**
     * Latest reply with code 200. The click handlers read prices and goods from it, so they follow
     * whatever initData last showed.
     */
    WordDetailEntity entity;
    NotifyWordLib lib;
    /**
     * Quantity shown in the dialog. It is reset to 1 when the dialog opens, kept between 1 and 99
     * by the stepper icons, and multiplied by the unit price for each total.
     */
    private int goodCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_word_detail;
    }

    @Override
    public WordDetailViewModel getViewModel() {
        // A missing "bookId" extra falls back to 0. The star handler reads the same extra with the
        // same default.
        return new ViewModelProvider(this, new WordDetailViewModel.WordDetailFactory(
                getIntent().getIntExtra("bookId", 0))).get(WordDetailViewModel.class);
    }


    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> models, boolean isSuccess) {
        // Only the first model is read, and only a code of 200 updates the screen. Failures and
        // other codes leave the current content as it is.
        if (isSuccess) {
            if (models != null && models.size() > 0) {
                entity = (WordDetailEntity) models.get(0);
                if (entity.getCode() == 200) {
                    initData();
                }
            }
        }
    }

    private void initData() {
        WordDetailEntity.Data data = entity.getData();
        viewDataBinding.setItem(data.getBook());
        isCollect = data.getIsCollect();
        if (data.getIsCollect() == 0) {
            viewDataBinding.ivFavorites.setImageResource(R.mipmap.icon_white_star);
        } else {
            viewDataBinding.ivFavorites.setImageResource(R.mipmap.icon_blue_star);
        }
        // The adapter is created on the first reply only. Later replies, such as those after a
        // type 1 refresh, reuse it and just submit the new unit list.
        if (adapter == null) {
            adapter = new BookUnitAdapter(this);
            viewDataBinding.rvBookUnit.setAdapter(adapter);
        }
        adapter.submitList(data.getUnitList());

        // A haveBook of 0 hides the whole unlock section. Otherwise both views become visible and
        // flag chooses the text: 1 shows the monthly price with an unlock button, 2 shows the book
        // end time with a renew button, and 3 shows the grade end time and hides the button. Any
        // other flag leaves the text unchanged.
        if (data.getHaveBook() == 0) {
            viewDataBinding.tvBookTimePrice.setVisibility(View.GONE);
            viewDataBinding.tvBookGoBuy.setVisibility(View.GONE);
        } else {
            viewDataBinding.tvBookTimePrice.setVisibility(View.VISIBLE);
            viewDataBinding.tvBookGoBuy.setVisibility(View.VISIBLE);
            if (data.getFlag() == 1) {
                // Without bookGoods the price stays an empty string, so the line shows the
                // currency sign with no amount.
                String bookGoodsPrice = "";
                if (data.getBookGoods() != null) {
                    bookGoodsPrice = bookGoodsPrice + data.getBookGoods().getGoodsDiscountPrice();
                }
                viewDataBinding.tvBookTimePrice.setText(Html.fromHtml("<font color=\"#333333\">解锁速记词条  </font>" +
                        "<b><font color=\"#ff0000\">￥" + bookGoodsPrice + "</font></b><font color=\"#333333\">/月</font>"));
                viewDataBinding.tvBookGoBuy.setVisibility(View.VISIBLE);
                viewDataBinding.tvBookGoBuy.setText("立即解锁");
            } else if (data.getFlag() == 2) {
                viewDataBinding.tvBookTimePrice.setText("解锁截至：" + data.getBookEndTime());
                viewDataBinding.tvBookTimePrice.setTextColor(getResources().getColor(R.color.mine_text));
                viewDataBinding.tvBookGoBuy.setVisibility(View.VISIBLE);
                viewDataBinding.tvBookGoBuy.setText("解锁续期");
            } else if (data.getFlag() == 3) {
                viewDataBinding.tvBookTimePrice.setText("解锁截至：" + data.getGradeEndTime());
                viewDataBinding.tvBookTimePrice.setTextColor(getResources().getColor(R.color.mine_text));
                viewDataBinding.tvBookGoBuy.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
        EventBus.getDefault().register(this);
        initTitle();
        initView();
    }

    private void initView() {
        // The dialog style is looked up by name at runtime, and getIdentifier returns 0 if no such
        // style exists.
        customDialog = new CustomDialog(this, getResources()
                .getIdentifier("MyDialogStyle", "style", getPackageName()));
        // Inflated once with no parent and handed to the dialog on each show, so its child views
        // keep their last values until the unlock handler rewrites them.
        mView = LayoutInflater.from(this).inflate(R.layout.layout_wdetail_price, null);
        tv_book_price_all = mView.findViewById(R.id.tv_book_price_all);
        tv_book_price = mView.findViewById(R.id.tv_book_price);
        tv_count = mView.findViewById(R.id.tv_count);
        tv_content = mView.findViewById(R.id.tv_content);
        iv_plus = mView.findViewById(R.id.iv_plus);
        iv_add = mView.findViewById(R.id.iv_add);
        viewDataBinding.rvBookUnit.setHasFixedSize(true);
        viewDataBinding.rvBookUnit.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.ivFavorites.setOnClickListener(v -> {
            // lib is created on the first tap and then reused. Its bookId is set again on every
            // tap before the request is sent.
            if (lib == null) {
                lib = new NotifyWordLib();
            }
            lib.setBookId(getIntent().getIntExtra("bookId", 0));
            NetWorkApiUtils.getService(Api.class)
                    .collect(getIntent().getIntExtra("bookId", 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CustomObserver<CodeMessageEntity>(WordDetailActivity.this) {
                        // The star is flipped from the local flag, not from the reply's contents.
                        // The type 2 event carries lib to EventBus subscribers, and onFail leaves
                        // the star unchanged.
                        @Override
                        public void onSuccess(CodeMessageEntity entity) {
                            if (isCollect == 1) {
                                viewDataBinding.ivFavorites.setImageResource(R.mipmap.icon_white_star);
                                isCollect = 0;
                            } else {
                                viewDataBinding.ivFavorites.setImageResource(R.mipmap.icon_blue_star);
                                isCollect = 1;
                            }
                            EventEntity<NotifyWordLib> eventEntity = new EventEntity<>(2);
                            eventEntity.setData(lib);
                            EventBus.getDefault().post(eventEntity);

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
        });
        viewDataBinding.tvBookGoBuy.setOnClickListener(v1 -> {
            // With no book goods there is nothing to unlock here.
            if (entity.getData().getBookGoods() == null) {
                return;
            }
            tv_book_price.setText(Html.fromHtml("<b><font color=\"#F44645\">￥" +
                    entity.getData().getBookGoods().getGoodsDiscountPrice() +
                    "</font></b><font color=\"#999999\">/月</font>"));
            // The first total is the plain unit price for one copy. The stepper handlers later
            // show totals with two decimals.
            tv_book_price_all.setText("￥" + entity.getData().getBookGoods().getGoodsDiscountPrice() + "元");
            goodCount = 1;
            tv_count.setText("" + goodCount);

            String msg = "推荐：解锁【" + entity.getData().getGradeGoods().getGoodsName() + "】全阶段速记词条，" +
                    "费用仅为" + entity.getData().getGradeGoods().getGoodsDiscountPrice() + "/年！" +
                    "所有【" + entity.getData().getGradeGoods().getGoodsName() + "】速记词条将全部解锁，价格更优惠，立即购买";
            SpannableString spannableString = new SpannableString(msg);
            // Highlights the first three characters, the "推荐：" prefix.
            spannableString.setSpan(new MyClickSpan(this, Color.parseColor("#F44645"), false),
                    0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The second span covers the yearly price and the "/年" after it. It starts as many
            // characters before the first slash as the price text is long and ends two past the
            // slash, so a 5-character price text starts the span 5 characters before the slash.
            // The price text is rebuilt with the same concatenation used in msg, so the two
            // lengths agree.
            int idx = msg.indexOf("/");
            spannableString.setSpan(new MyClickSpan(this, Color.parseColor("#F44645"), false),
                    idx - ("" + entity.getData().getGradeGoods().getGoodsDiscountPrice()).length(),
                    idx + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The last four characters, "立即购买", form the blue clickable part, which opens
            // RenewalsActivity with the grade goods' categoryId.
            spannableString.setSpan(new MyClickSpan(this, Color.parseColor("#0080FD"), true) {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Intent intent = new Intent(WordDetailActivity.this, RenewalsActivity.class);
                            intent.putExtra("categoryId", entity.getData().getGradeGoods().getCategoryId());
                            startActivity(intent);
                        }
                    },
                    msg.length() - 4, msg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //将SpannableString填充进TextView
            tv_content.setHighlightColor(this.getResources().getColor(android.R.color.transparent));
            // LinkMovementMethod passes taps on the text to the spans. The transparent highlight
            // set above keeps a tapped span from flashing a color.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(spannableString);
            customDialog.showDialogView("解锁该课本速记词条", mView, "取消", "立即付费", true);

            // This button only closes the dialog. The purchase path is on the cancel button below.
            customDialog.getSureBtn().setOnClickListener(v2 -> {
                customDialog.cancel();
            });

            //确认购买，跳转支付页面
            customDialog.getCancelBtn().setOnClickListener(v2 -> {
                customDialog.cancel();
                // The total is rounded to two decimals with Locale.ROOT, so the separator is
                // always a dot and Double.valueOf can parse it. For example, 29.700000000000003
                // becomes "29.70" and is sent as 29.7.
                double price = entity.getData().getBookGoods().getGoodsDiscountPrice() * goodCount;
                Intent intent = new Intent(this, PayBookActivity.class);
                intent.putExtra("price", Double.valueOf(String.format(Locale.ROOT, "%.2f", price)));
                intent.putExtra("goodCount", goodCount);
                intent.putExtra("goodsId", entity.getData().getBookGoods().getId());
                intent.putExtra("point", entity.getData().getPoint());
                startActivity(intent);
            });
        });

        // Lowers the quantity, stopping at 1, and redraws the count and the two-decimal total. For
        // example, at 3 with a unit price of 10 it shows 2 and "￥20.00元".
        iv_plus.setOnClickListener(v13 -> {
            if (goodCount == 1) {
                return;
            }
            goodCount--;
            tv_count.setText(goodCount + "");
            double price = entity.getData().getBookGoods().getGoodsDiscountPrice() * goodCount;
            tv_book_price_all.setText("￥" + String.format("%.2f", price) + "元");
        });

        // Raises the quantity, stopping at 99, and redraws the count and total the same way.
        iv_add.setOnClickListener(v14 -> {
            if (goodCount == 99) {
                return;
            }
            goodCount++;
            tv_count.setText(goodCount + "");
            double price = entity.getData().getBookGoods().getGoodsDiscountPrice() * goodCount;
            tv_book_price_all.setText("￥" + String.format("%.2f", price) + "元");
        });
    }

    @Subscribe
    public void onEventBus(EventEntity eventEntity) {
        // Only type 1 is handled: it closes the dialog if it is open and asks the view model to
        // refresh. Every other type, including the type 2 this class posts, is ignored.
        switch (eventEntity.getType()) {
            case 1:
                if (customDialog.isShowing()) {
                    customDialog.cancel();
                }
                viewModel.refresh();
                break;
        }
    }

    @Override
    protected void init() {
        // A CHANGE_TAB value of 3 (the test tab) closes this page.
        LiveDataBus.getInstance().with("CHANGE_TAB", Integer.class).observe(this, integer -> {
            if (integer == 3) {
                finish();
            }
        });
    }

    private void initTitle() {
        viewDataBinding.title.titleTextTitle.setText("词汇详情");
        viewDataBinding.title.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.ivBack.setVisibility(View.VISIBLE);
        // Closes this page and publishes 3 on CHANGE_TAB. 3 is the value that init's observer
        // answers by finishing.
        viewDataBinding.title.tvRight.setOnClickListener(v -> {
            finish();
            LiveDataBus.getInstance().with("CHANGE_TAB", Integer.class).setValue(3);
        });
        viewDataBinding.title.layoutBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // Unregistering balances the register call in onViewCreated. Without it, EventBus keeps a
        // reference to this activity and keeps delivering events to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}

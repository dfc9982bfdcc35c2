/*
 * Shows the result of one word test and lets the user share it. `init` reads `testId` from the
 * launching intent, sets up the title bar and the word list, and then calls `getTestDetail`. That
 * call fills the summary text views and appends the parsed word entries to the list the adapter
 * already holds. The share button posts the same `testId` to the share endpoint, and a success
 * response is passed to `showShare`, which opens the share sheet as a web page.
 */
package com.qf.suji.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.common.Config;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.adapter.TestResultAdapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityTestResultBinding;
import com.qf.suji.entity.HistoryTestDetailEntity;
import com.qf.suji.entity.TestComEntity;
import com.qf.suji.entity.TestShareEntity;
import com.qf.suji.model.TestResultModel;
import com.qf.suji.utils.Format;
import com.qf.suji.viewmodel.TestResultViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 测试成绩
 */
public class TestResultActivity extends BaseMvvmActivity<ActivityTestResultBinding, TestResultViewModel, TestResultModel>
        implements View.OnClickListener {
    /**
     * The adapter is built around this exact list instance, so later responses must add to it in
     * place rather than replace it, or the adapter would keep showing the old list.
     */
    private List<TestComEntity> testComEntityList;
    private TestResultAdapter mTestResultAdapter;
    /**
     * Stays 0 when the intent is null or carries no "testId" extra, and that 0 is still sent to
     * both the detail and share requests.
     */
    private int testId;

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public TestResultViewModel getViewModel() {
        // The factory-built ViewModel is scoped to this activity, so a configuration change
        // returns the same instance.
        return new ViewModelProvider(this, new TestResultViewModel.TestResultViewModelFactory()).get(TestResultViewModel.class);
    }

    @Override
    protected void init() {
        if (getIntent() != null)
            testId = getIntent().getIntExtra("testId", 0);
        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.titleTextTitle.setText("测验成绩");
        viewDataBinding.top.tvRight.setVisibility(View.VISIBLE);
        viewDataBinding.top.tvRight.setText("历史成绩");
        testComEntityList = new ArrayList<>();
        mTestResultAdapter = new TestResultAdapter(this, testComEntityList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        viewDataBinding.recyclerview.setLayoutManager(linearLayoutManager);
        viewDataBinding.recyclerview.setNestedScrollingEnabled(false);
        viewDataBinding.recyclerview.setHasFixedSize(true);
        viewDataBinding.recyclerview.setFocusable(false);
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Gives every row an 8dp gap below it, converted to pixels for the current screen.
                outRect.bottom = Format.dp2px(TestResultActivity.this, 8);
            }
        });
        viewDataBinding.recyclerview.setAdapter(mTestResultAdapter);
        viewDataBinding.top.layoutBack.setOnClickListener(this);
        viewDataBinding.top.tvRight.setOnClickListener(this);
        viewDataBinding.tvShare.setOnClickListener(this);
        // Runs last, after the adapter is attached, so the `notifyDataSetChanged` call in the
        // response reaches a bound adapter.
        getTestDetail(testId);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, HistoryTestActivity.class));
                // Finishing here means pressing back from the history screen does not come back to
                // this result.
                finish();
                break;
            case R.id.tv_share:
                toShare();
                break;
            default:
                break;
        }
    }

    /**
     * Results are observed on the main thread before `CustomObserver` gets them, so `onSuccess`
     * can update views directly.
     */
    private void getTestDetail(int testId) {
        NetWorkApiUtils.getService(Api.class)
                .getTestDetail(testId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<HistoryTestDetailEntity>(TestResultActivity.this, true) {
                    @Override
                    public void onSuccess(HistoryTestDetailEntity historyTestDetailEntity) {
                        try {
                            System.out.println("测试详情===="+new Gson().toJson(historyTestDetailEntity));
                            // Only code 200 fills the screen; any other code just shows the server
                            // message in a toast.
                            if (historyTestDetailEntity.code == 200) {
                                viewDataBinding.tvAccur.setText("正确率" + historyTestDetailEntity.getData().getAccuracy());
                                // `testTime` is treated as seconds. An empty or non-numeric value
                                // shows "0秒", while a numeric string such as "125" goes through
                                // `Format.secToMin`. A number too large for an int throws inside
                                // the try block, leaving the remaining fields blank.
                                String time = "";
                                if (!TextUtils.isEmpty(historyTestDetailEntity.getData().getTestTime()))
                                    if (Format.isNumeric(historyTestDetailEntity.getData().getTestTime())) {
                                        time = Format.secToMin(Integer.valueOf(historyTestDetailEntity.getData().getTestTime()));
                                    } else {
                                        time = "0秒";
                                    }
                                else time = "0秒";
                                viewDataBinding.tvTime.setText(time);
                                // `createTime` is turned into a string before it is formatted as a
                                // timestamp.
                                viewDataBinding.tvTestTime.setText(Format.stampToMin(historyTestDetailEntity.getData().getCreateTime() + ""));
                                viewDataBinding.tvTestScope.setText(historyTestDetailEntity.getData().getScope());
                                viewDataBinding.tvTestRes.setText(historyTestDetailEntity.getData().getWordNum() + "个，"
                                        + "正确" + historyTestDetailEntity.getData().getRightWordNum() + "个，"
                                        + "错误" + historyTestDetailEntity.getData().getErrorWordNum() + "个");
                                if (!TextUtils.isEmpty(historyTestDetailEntity.getData().getWordJson())) {
                                    // The anonymous `TypeToken` subclass keeps the generic element
                                    // type, so Gson builds `TestComEntity` objects rather than
                                    // maps from the JSON array in `wordJson`.
                                    List<TestComEntity> testComEntityList_temp = new Gson().fromJson(historyTestDetailEntity.getData().getWordJson(), new TypeToken<List<TestComEntity>>() {
                                    }.getType());
                                    // Entries are appended, so a second successful call would
                                    // duplicate the rows.
                                    testComEntityList.addAll(testComEntityList_temp);
                                    mTestResultAdapter.notifyDataSetChanged();
                                }
                            } else {
                                Toast.makeText(TestResultActivity.this, historyTestDetailEntity.message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any exception, such as missing data or malformed JSON, is only
                            // printed, and views set before the failure keep their new values.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Network or parsing failures show the throwable's message and leave the
                        // screen empty.
                        Toast.makeText(TestResultActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void toShare() {
        // The dialog is closed in `onNext` and in `onError` only, so a stream that completes
        // without emitting would leave it showing.
        customProDialog.showProDialog("正在加载");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The id is sent as a multipart form field holding its decimal string.
        builder.addFormDataPart("testId", testId + "");
        NetWorkApiUtils.getService(Api.class)
                .getShare(builder.build())
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new Observer<TestShareEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull TestShareEntity testShareEntity) {
                        // This plain `Observer` has no `observeOn` of its own, so the UI work is
                        // posted to the main thread explicitly.
                        runOnUiThread(() -> {
                            if (testShareEntity.code == 200) {
                                // The server returns a relative share path. It is prefixed with
                                // `Config.url`, and that full address is used both as the title
                                // link and as the page link.
                                showShare(testShareEntity.getData().getTitle(), testShareEntity.getData().getContent(), testShareEntity.getData().getShareImg(), Config.url + testShareEntity.getData().getShareUrl());
                            } else {
                                Toast.makeText(TestResultActivity.this, testShareEntity.message, Toast.LENGTH_SHORT).show();
                            }
                            customProDialog.dismiss();
                        });
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        customProDialog.dismiss();
                        // The dialog is dismissed before the toast so the error message is not
                        // hidden behind it.
                        Toast.makeText(TestResultActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    protected void onViewCreated() {
        // Registers with the app-wide activity list held by `MyApp`.
        MyApp.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNetworkResponded(List<TestResultModel> listModel, boolean isSuccess) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_result;
    }

    /**
     * Builds a `OnekeyShare` sheet from the server's title, text and image, with `url` already
     * made absolute by the caller.
     */
    private void showShare(String title,String text,String imgUrl,String url) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(title);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(text);
        // 分享图片的网络地址
        oks.setImageUrl(imgUrl);
        oks.setUrl(url);
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));

        // 以网页形式分享，然后启动分享GUI
        oks.setShareContentCustomizeCallback((platform, paramsToShare) -> paramsToShare.setShareType(Platform.SHARE_WEBPAGE));
        // The sheet is shown over this activity, so it closes along with this screen.
        oks.show(this);
    }
}

/*
 * Lets the user set up a word quiz: choose a word scope on a separate screen, set the seconds per
 * word between 1 and 99, enter a word count, then request the quiz from the server and open the
 * quiz screen with the returned words. The chosen scope comes back through onActivityResult, which
 * stores isAll, ids, cusIds and records. onClick reopens the scope screen with isAll and records
 * so it can show the earlier choice, and startTest sends isAll, ids and cusIds as form fields. The
 * seconds per word live only in defSec and reach the quiz screen as the "time" extra.
 */
package com.qf.suji.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmFragment;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.activity.HistoryTestActivity;
import com.qf.suji.activity.StartTestActivity;
import com.qf.suji.activity.TestScopeActivity;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.databinding.LayoutTestBinding;
import com.qf.suji.entity.StartTestEntity;
import com.qf.suji.utils.Format;
import com.qf.suji.viewmodel.TestFragmentViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.List;

import okhttp3.MultipartBody;

public class TestFragment extends BaseMvvmFragment<LayoutTestBinding, TestFragmentViewModel,
        BaseViewModel> implements View.OnClickListener {

    /**
     * Request code that matches the scope screen's result in onActivityResult;
     * startActivityForResult and that check must use the same value.
     */
    private final int reqCode = 999;
    /**
     * Scope mode returned by the scope screen. It starts at 0, and while it is 0 tv_commit demands
     * a non-empty ids; only mode 2 makes startTest send the scope and libs fields.
     */
    private int isAll = 0;
    /**
     * Seconds allowed per word, kept between 1 and 99 by the two stepper buttons and shown in
     * tvSecond.
     */
    private int defSec = 15;
    /**
     * ids, cusIds and records are filled only from the scope screen's result. records is a string
     * that Format.stringToList turns back into a list when that screen is reopened.
     */
    private String ids;
    private String cusIds;
    private String records;

    @Override
    protected void onViewCreated() {

    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> viewModels, boolean isSuccess) {

    }

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public TestFragmentViewModel getViewModel() {
        // Scoped to the host activity rather than to this fragment, so any other caller in that
        // activity gets the same TestFragmentViewModel instance.
        return new ViewModelProvider(getActivity(), new TestFragmentViewModel.TestFragmentViewModelFactory()).get(TestFragmentViewModel.class);
    }

    @Override
    protected void initView() {

        viewDataBinding.top.titleTextTitle.setText("测验");
        viewDataBinding.top.tvRight.setVisibility(View.VISIBLE);
        viewDataBinding.top.tvRight.setText("历史成绩");
        viewDataBinding.tvSecond.setText(defSec + "秒");

        // Every clickable view routes to onClick below, which dispatches by view id.
        viewDataBinding.top.tvRight.setOnClickListener(this);
        viewDataBinding.layoutChosScope.setOnClickListener(this);
        viewDataBinding.layoutPlus.setOnClickListener(this);
        viewDataBinding.layoutAdd.setOnClickListener(this);
        viewDataBinding.tvCommit.setOnClickListener(this);
        viewDataBinding.layoutCount.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_test;
    }

    @Override
    protected String getFragmentTag() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                startActivity(new Intent(getActivity(), HistoryTestActivity.class));
                break;
            case R.id.layout_chos_scope:
                Intent intent = new Intent(getActivity(), TestScopeActivity.class);
                intent.putExtra("title", "测验单词范围");
                intent.putExtra("type", 2);
                intent.putExtra("isAll", isAll);
                // records is passed back only after a scope has been chosen, converted to a list
                // so the scope screen can restore the earlier selection.
                if (!TextUtils.isEmpty(records)) {
                    intent.putExtra("records", (Serializable) Format.stringToList(records));
                }

                // The result arrives in onActivityResult under reqCode.
                startActivityForResult(intent, reqCode);
                break;
            // layout_plus lowers the seconds by one. At 1 it shows a toast and returns without
            // changing defSec.
            case R.id.layout_plus:
                if (defSec == 1) {
                    Toast.makeText(getActivity(), "最少1秒", Toast.LENGTH_SHORT).show();
                    return;
                }
                defSec = defSec - 1;
                viewDataBinding.tvSecond.setText(defSec + "秒");
                break;
            // layout_add raises the seconds by one and stops at 99: for example, 98 becomes 99,
            // and a further tap only shows a toast.
            case R.id.layout_add:
                if (defSec == 99) {
                    Toast.makeText(getActivity(), "最多99秒", Toast.LENGTH_SHORT).show();
                    return;
                }
                defSec = defSec + 1;
                viewDataBinding.tvSecond.setText(defSec + "秒");
                break;
            case R.id.tv_commit:
                // The checks run in order, and the first failure returns with a toast: a scope is
                // required while isAll is 0, then a non-empty count, then a count other than 0.
                // For example, a count of "0" parses to 0 and stops here.
                if (isAll == 0 && TextUtils.isEmpty(ids)) {
                    Toast.makeText(getActivity(), "请选择测验单词范围!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(viewDataBinding.etCount.getText().toString())) {
                    Toast.makeText(getActivity(), "请填写测验单词数量!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Integer.valueOf(viewDataBinding.etCount.getText().toString()) == 0) {
                    Toast.makeText(getActivity(), "测验单词数量不能为0!", Toast.LENGTH_SHORT).show();
                    return;
                }
                startTest();
                break;
        }
    }

    private void startTest() {
        // Builds a multipart form. It always has isAll, a fixed type of 1 and the raw text of the
        // count field as wordCount; scope and libs are added only in mode 2, and each only when
        // non-empty.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("isAll", isAll + "");
        if (isAll == 2) {
            if (!TextUtils.isEmpty(ids)) {
                builder.addFormDataPart("scope", ids);
            }

            if (!TextUtils.isEmpty(cusIds)) {
                builder.addFormDataPart("libs", cusIds);
            }
        }
        builder.addFormDataPart("type", "1");
        builder.addFormDataPart("wordCount", viewDataBinding.etCount.getText().toString());
        // The reply is observed on the main thread so the callbacks can touch views and start
        // activities; the rest of the scheduler setup comes from applySchedulers.
        NetWorkApiUtils.getService(Api.class)
                .testStart(builder.build())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(NetWorkApiUtils.getInstance()
                        .applySchedulers(new CustomObserver<StartTestEntity>(getActivity(), true) {
                            @Override
                            public void onSuccess(StartTestEntity startTestEntity) {
                                // Any exception while reading the reply or starting the screen is
                                // caught and printed, so the user stays on this screen with no
                                // toast.
                                try {
                                    System.out.println("开始测试====" + new Gson().toJson(startTestEntity));
                                    // Only code 200 with a non-empty word list opens the quiz. A
                                    // 200 with no words shows a "no words" toast, and any other
                                    // code shows the server's message.
                                    if (startTestEntity.code == 200) {
                                        if (startTestEntity.getData() != null && startTestEntity.getData().getWordList() != null && startTestEntity.getData().getWordList().size() > 0) {
                                            Intent intent = new Intent(getActivity(), StartTestActivity.class);
                                            intent.putExtra("testId", startTestEntity.getData().getTestId());
                                            // The quiz screen gets the test id, defSec as seconds
                                            // per word, the word list, and the scope label
                                            // currently shown in tvChosScope.
                                            intent.putExtra("time", defSec);
                                            intent.putExtra("word", (Serializable) startTestEntity.getData().getWordList());
                                            intent.putExtra("test_scope", viewDataBinding.tvChosScope.getText().toString());
                                            startActivity(intent);
                                        } else {
                                            Toast.makeText(getActivity(), "暂无测验单词!", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(getActivity(), startTestEntity.message, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(Throwable e) {
                                // A network error shows the throwable's message as a toast.
                                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for reqCode is used; cancelling the scope screen keeps the previous
        // scope and state.
        if (requestCode == reqCode && resultCode == Activity.RESULT_OK) {
            String str = data.getStringExtra("show");
            viewDataBinding.tvChosScope.setText(str);
            // isAll falls back to 0 when the extra is absent, which again makes tv_commit require
            // a scope.
            isAll = data.getIntExtra("isAll", 0);
            ids = data.getStringExtra("ids");
            cusIds = data.getStringExtra("cusIds");
            records = data.getStringExtra("records");
        }
    }
}

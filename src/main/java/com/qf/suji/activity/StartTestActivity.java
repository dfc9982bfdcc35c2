/*
 * Runs a timed spelling test: each word's Chinese meaning is shown, and the user types the word
 * before a per-question countdown runs out. The word list, per-question seconds, test id and scope
 * come from the launching intent. next, startTime, stopTime and verify form a loop: each answer
 * stops the question timer, records correctness and the typed text, then either moves to the next
 * word or, after the last one, stops the overall timer and submits. getCommit posts every word
 * with its answer and the total seconds, then opens the result screen when the server returns code
 * 200.
 */
package com.qf.suji.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityStartTestBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.StartTestEntity;
import com.qf.suji.entity.TestComEntity;
import com.qf.suji.model.StartTestModel;
import com.qf.suji.utils.Format;
import com.qf.suji.viewmodel.StartTestViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StartTestActivity extends BaseMvvmActivity<ActivityStartTestBinding, StartTestViewModel, StartTestModel> implements View.OnClickListener {

    /**
     * Each word is marked correct or incorrect in place as it is answered.
     */
    private List<StartTestEntity.Data.Word> wordList;
    /**
     * Starts at -1 so the first next() call moves it to 0.
     */
    private int index = -1;
    private int sumCount;//单个题目计时 题目总时长
    private Timer curTimer;//单个
    private int curTimeCount;//当前题目剩余时间

    private Timer allTimer;//全部
    private int timeAll = 0;//总共使用时长

    /**
     * Filled in answer order, one entry per verify() call, so position i always matches wordList
     * position i when getCommit pairs them.
     */
    private List<String> answList;
    private long testTime;
    private int testId;
    private String testScope;

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public StartTestViewModel getViewModel() {
        return new ViewModelProvider(this, new StartTestViewModel.StartTestViewModelFactory()).get(StartTestViewModel.class);
    }

    @Override
    protected void init() {
        if (getIntent() != null) {
            // Each extra falls back to null or 0 when missing; the list is then indexed directly
            // in next().
            wordList = (List<StartTestEntity.Data.Word>) getIntent().getSerializableExtra("word");
            sumCount = getIntent().getIntExtra("time", 0);
            testId = getIntent().getIntExtra("testId", 0);
            testScope = getIntent().getStringExtra("test_scope");
        }
        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.titleTextTitle.setText("开始测验");
        viewDataBinding.tvStopTest.setText(Html.fromHtml("<u>终止本次测验</u>"));


        viewDataBinding.top.layoutBack.setOnClickListener(this);
        viewDataBinding.tvNext.setOnClickListener(this);
        viewDataBinding.tvStopTest.setOnClickListener(this);
        // Setting the Done action lets the keyboard's Done key submit the answer, just as tapping
        // the next button does.
        viewDataBinding.etAns.setImeOptions(EditorInfo.IME_ACTION_DONE);
        viewDataBinding.etAns.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    stopTime();
                    verify();
                    return true;/*消费掉事件*/
                }
                return false;
            }
        });
        answList = new ArrayList<>();

        // Recorded but not sent; the submitted duration is the seconds counted by allTimer.
        testTime = System.currentTimeMillis();

        startAllTime();
        next();

    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back arrow asks for confirmation, while the stop-test link below finishes at
            // once with no dialog.
            case R.id.layout_back:
                this.showDia();
                break;
            case R.id.tv_stop_test:
                finish();
                break;
            case R.id.tv_next:
                stopTime();
                verify();
                break;
        }
    }

    /**
     * 下一题
     */
    private void next() {
        index++;
        startTime();
        viewDataBinding.tvRate.setText("进度    " + (index + 1) + "/" + wordList.size());
        viewDataBinding.tvSubj.setText(wordList.get(index).getChinese());
        viewDataBinding.etAns.setText("");
        // On the last word the button reads as submit, matching verify()'s choice to call
        // getCommit there.
        if (index == wordList.size() - 1) {
            viewDataBinding.tvNext.setText("提  交");
        } else {
            viewDataBinding.tvNext.setText("下一个");
        }
    }

    /**
     * 单个答题时间
     */
    private void startTime() {
        curTimeCount = sumCount;
        if (curTimer == null) {
            curTimer = new Timer();
        }
        // The first run is immediate and then one per second, and UI work is moved to the main
        // thread. With 10 seconds, the label shows 10 down to 1, and the eleventh run, about 10 s
        // in, finds 0 and forces verify() with whatever is typed.
        curTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    if (curTimeCount <= 0) {
                        stopTime();
                        verify();
                    } else {
                        viewDataBinding.tvTime.setText(curTimeCount + "");
                        curTimeCount--;
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Nulling the field is required, because a cancelled java.util.Timer rejects new tasks. The
     * next startTime() then builds a fresh one.
     */
    private void stopTime() {
        if (curTimer != null) {
            curTimer.cancel();
            curTimer = null;
        }
    }

    /**
     * 总用时
     */
    private void startAllTime() {
        timeAll = 0;
        if (allTimer == null) {
            allTimer = new Timer();
        }
        // The first increment comes after one second, so timeAll holds whole elapsed seconds. It
        // is counted on the Timer thread and read when submitting.
        allTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                timeAll++;
            }
        }, 1000, 1000);
    }

    private void stopAllTime() {
        if (allTimer != null) {
            allTimer.cancel();
            allTimer = null;
        }
    }

    /**
     * 判断答案
     */
    private void verify() {
        // Both sides pass through Format.StringFilter before an exact equals, so the comparison
        // uses the filtered strings rather than the raw input. The stored answer below is only
        // trimmed.
        if ((Format.StringFilter(wordList.get(index).getWord())).equals(Format.StringFilter(viewDataBinding.etAns.getText().toString()))) {
            wordList.get(index).setCorrect(true);
        } else {
            wordList.get(index).setCorrect(false);
        }
        answList.add(viewDataBinding.etAns.getText().toString().trim());
        // True only when index is the last position; for example, with 5 words, index 4 gives 5 >
        // 4 and submits.
        if (index + 1 > wordList.size() - 1) {
            //提交
            stopAllTime();
            getCommit();
        } else {
            next();
        }
    }

    //提交答案
    private void getCommit() {
        List<TestComEntity> resultList = new ArrayList<>();
        // Assumes answList has as many entries as wordList, which holds once every word has gone
        // through verify().
        for (int i = 0; i < wordList.size(); i++) {
            TestComEntity commitEntity = new TestComEntity();
            commitEntity.setWord(wordList.get(i).getWord());
            commitEntity.setAnsw(answList.get(i));
            resultList.add(commitEntity);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("testId", testId + "");
        builder.addFormDataPart("testTime", timeAll + "");
        // Sent as a multipart form whose resultJson field is a JSON array of word and answer pairs
        // built by Gson.
        builder.addFormDataPart("resultJson", new Gson().toJson(resultList));
        RequestBody requestBody = builder.build();

        NetWorkApiUtils.getService(Api.class).testSubmit(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<CodeMessageEntity>(this, true) {
                    @Override
                    public void onSuccess(CodeMessageEntity entity) {

                        try {
                            System.out.println("测试提交====" + new Gson().toJson(entity));

                            // Only code 200 opens the result screen, passing the same test id, and
                            // closes this one. Any other code shows the server message and leaves
                            // the user on the finished test.
                            if (entity.getCode() == 200) {
                                Intent intent = new Intent(StartTestActivity.this, TestResultActivity.class);
                                intent.putExtra("testId", testId);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(StartTestActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Toast.makeText(StartTestActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Both timers are stopped so their tasks do not keep running after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTime();
        stopAllTime();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_test;
    }

    @Override
    public void onNetworkResponded(List<StartTestModel> list, boolean isSuccess) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same confirmation dialog as the back arrow
        // instead of closing the test directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.showDia();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showDia() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage("确认停止测验？中途退出将不记录成绩！");
        dialog.setNegativeButton("取消", (dialog1, which) -> {
            dialog1.dismiss();
        });
        dialog.setPositiveButton("确定", (dialog12, which) -> {
            dialog12.dismiss();
            // Confirming finishes without submitting, so no result is sent.
            finish();
        });
        AlertDialog mDialog = dialog.create();
        mDialog.show();

        Window window = mDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.95);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

}

/*
 * Lets the user send a free-text error report about one word. The word and its id arrive as intent
 * extras. The confirm button checks that the text box is not empty, then calls errorCommit with
 * the text and the id. A progress dialog opens when the request is subscribed and closes on
 * completion or error; code 200 shows a success snackbar and closes the screen, and any other code
 * shows the server's message. Separately, each touch-down is checked against the focused EditText
 * so the soft keyboard is hidden when the user taps elsewhere.
 */
package com.qf.suji.activity;

import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.suji.R;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityCorrectionBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.viewmodel.CorrectionViewModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class CorrectionActivity extends BaseMvvmActivity<ActivityCorrectionBinding,CorrectionViewModel,BaseViewModel> {

    private String keyword;
    /**
     * Id sent with the report; 0 when the intent has no wordId extra.
     */
    private int wordId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_correction;
    }

    @Override
    public CorrectionViewModel getViewModel() {
        CorrectionViewModel.CorrectionFactory factory = new CorrectionViewModel.CorrectionFactory();
        ViewModelProvider provider = new ViewModelProvider(this,factory);
        return provider.get(CorrectionViewModel.class);
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> datas, boolean isSuccess) {

    }

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
        viewDataBinding.title.titleTextTitle.setText("纠错");
        viewDataBinding.title.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.layoutBack.setOnClickListener((view) -> finish());
        Intent intent = getIntent();
        // This is the value init shows in tvCorrectionWord; it is null when the intent has no
        // keyword extra.
        keyword = intent.getStringExtra("keyword");
        wordId = intent.getIntExtra("wordId",0);
    }

    @Override
    protected void init() {
        viewDataBinding.tvCorrectionWord.setText(keyword);
        viewDataBinding.tvCorrectionConfirm.setOnClickListener(v -> {
            // An empty box stops here with a toast and sends nothing. Whitespace-only text is not
            // empty to TextUtils.isEmpty, so it is sent.
            if(TextUtils.isEmpty(viewDataBinding.etCorrection.getText().toString())){
                Toast.makeText(CorrectionActivity.this,"请填写报错信息",Toast.LENGTH_SHORT).show();
                return;
            }
            // Sends the report text and wordId; the observer below drives the progress dialog and
            // the result message.
            NetWorkApiUtils.getService(Api.class)
                    .errorCommit(viewDataBinding.etCorrection.getText().toString(),wordId)
                    .compose(NetWorkApiUtils.getInstance().applySchedulers(new Observer<CodeMessageEntity>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            customProDialog.showProDialog("正在加载...");
                        }

                        @Override
                        public void onNext(@NonNull CodeMessageEntity codeMessageEntity) {
                            // Only code 200 counts as success. The activity finishes right after
                            // the snackbar is queued, and the dialog is dismissed only in
                            // onComplete or onError.
                            if(codeMessageEntity.getCode() == 200){
                                Snackbar.make(viewDataBinding.getRoot(),"提交成功",Snackbar.LENGTH_SHORT).show();
                                finish();
                            }else{
                                Snackbar.make(viewDataBinding.getRoot(),codeMessageEntity.getMessage(),Snackbar.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            customProDialog.dismiss();
                            // String.valueOf turns a null message into the text "null" rather than
                            // passing null to Snackbar.
                            Snackbar.make(viewDataBinding.getRoot(), String.valueOf(e.getMessage()), Snackbar.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {
                            customProDialog.dismiss();
                        }
                    }));
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN reaches this check, so moves and releases never hide the keyboard;
            // a null focus makes isShouldHideInput return false.
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        // Always forwarded to super, so the touch still reaches its target view after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns false when nothing is focused or the focus is not an EditText. Example: an
        // EditText at window position (40, 300) sized 600 by 120 spans x 40 to 640 and y 300 to
        // 420. A tap at (100, 350) is inside, giving false, while a tap at (100, 500) is outside,
        // giving true. The comparisons are strict, so a touch exactly on an edge counts as
        // outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    // 获取InputMethodManager，隐藏软键盘
    private void hideSoftInput(IBinder token) {
        // A view not attached to a window has a null token, and then nothing is called.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves on screen a keyboard that was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

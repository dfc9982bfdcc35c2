/*
 * Shows the launch screen and decides where the app goes next. On the first run, it shows a
 * privacy-policy dialog before any SDK starts. Agreeing stores the first-run flag, starts the SDKs
 * and opens the login screen; refusing turns the SDK consents off and closes the screen. On later
 * runs, a four-second countdown, or a tap on the skip label, calls jump(), which picks the main,
 * identity or login screen from values stored in MMKV. onStop cancels the countdown and finishes
 * the activity, so the splash never stays on the back stack after jumping.
 */
package com.qf.suji.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.mob.MobSDK;
import com.qf.suji.R;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivitySplashBinding;
import com.qf.suji.utils.Format;
import com.tencent.mmkv.MMKV;

public class SplashActivity extends AppCompatActivity {

    /**
     * Kept so viewInit and the timer callbacks can update the countdown label.
     */
    private ActivitySplashBinding binding;

    /**
     * Stays null on the first-run path, which is what stops onStop from finishing the activity
     * while the policy dialog is up.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        MyApp.getInstance().addActivity(this);
        //隐私协议同意之前不初始化各 SDK
        SharedPreferences shareInfo = getSharedPreferences("suji_share", Context.MODE_PRIVATE);
        // The flag defaults to true, so a fresh install or cleared data shows the dialog. Only the
        // agree button writes false.
        boolean isFirstRun = shareInfo.getBoolean("isFirstRun", true);
        SharedPreferences.Editor editor = shareInfo.edit();
        if (isFirstRun) {
            TextView textView = new TextView(this);
            String text = "请您充分阅读并理解<u><font color=\"#00aaff\">《用户协议》</font></u>和<u><font color=\"#00aaff\">《隐私协议》</font></u><br>" +
                    "<strong>1、在您浏览使用时，我们会收集您的设备信息、操作日志等用于平台安全风控，并申请存储权限用于图片上传及缓存。</strong><br>" +
                    "<strong>2、在您使用上传图片、保存图片、分享、支付宝支付、微信支付等服务时，我们需要获取您的摄像头、相册、存储空间、软件安装列表、MAC地址等权限，但该等权限均需要经您明示授权才会为实现功能或服务时使用。</strong><br>" +
                    "您可以在相关页面访问、修改、删除您的个人信息或管理您的授权";
            textView.setText(Html.fromHtml(Format.ToDBC(text)));
            textView.setPadding(Format.dp2px(this, 14), Format.dp2px(this, 13), Format.dp2px(this, 14), 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            TextView tv = new TextView(this);
            tv.setText(Html.fromHtml("<strong>用户隐私政策概要</strong>"));
            tv.setPadding(Format.dp2px(this, 14), Format.dp2px(this, 13), Format.dp2px(this, 14), 0);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            dialog.setCustomTitle(tv);
            dialog.setView(textView);
            // Refusing never writes the flag, so the dialog appears again on the next launch.
            dialog.setNegativeButton("不同意并退出", (dialog1, which) -> {
                JCollectionAuth.setAuth(this, false);
                JPushInterface.setSmartPushEnable(this, false);
                MobSDK.submitPolicyGrantResult(false, null);
                StatService.setAuthorizedState(this, false);
                dialog1.dismiss();
                finish();
            });
            dialog.setPositiveButton("同意", (dialog12, which) -> {
                editor.putBoolean("isFirstRun", false);
                // commit writes the flag synchronously before the SDKs start and the screen is
                // left.
                editor.commit();
                dialog12.dismiss();

                // 初始化各 SDK（之后每次启动由 MyApp 初始化）
                MyApp.getInstance().initSdk();
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            });
            // Not cancelable, so the back key or an outside tap cannot dismiss it; one of the two
            // buttons must be chosen.
            dialog.setCancelable(false);
            AlertDialog mDialog = dialog.create();
            mDialog.show();
            // Tapping anywhere in the body text opens a picker. Item 0 opens the user agreement
            // and item 1 the privacy policy, both on the host returned by getFormal(). The policy
            // dialog stays open underneath, and onStop does not finish this activity because no
            // countdown exists.
            textView.setOnClickListener(v -> {
                AlertDialog.Builder dialog1 = new AlertDialog.Builder(this);
                dialog1.setItems(new String[]{"用户协议", "隐私协议"}, (dialog14, which) -> {
                    dialog14.dismiss();
                    switch (which) {
                        case 0:
                            Intent intent = new Intent(this, WebInfoActivity.class);
                            intent.putExtra("url", NetWorkApiUtils.getInstance().getFormal() + "/yonghu_xieyi.html");
                            intent.putExtra("title", "用户协议");
                            startActivity(intent);
                            break;
                        case 1:
                            Intent intent2 = new Intent(this, WebInfoActivity.class);
                            intent2.putExtra("url", NetWorkApiUtils.getInstance().getFormal() + "/app/web/privacy/policy");
                            intent2.putExtra("title", "隐私协议");
                            startActivity(intent2);
                            break;
                    }
                });
                dialog1.create().show();
            });
            Window window = mDialog.getWindow();
            Display display = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Widens the dialog to 95% of the display width, for example 1080 px becomes 1026 px.
            layoutParams.width = (int) (display.getWidth() * 0.95);
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        } else {
            viewInit();
        }

    }

    private void viewInit() {

        binding.tvSplashTime.setText("4s");

        // Ticks once per second for four seconds. The label shows whole seconds left by truncating
        // division, so 2999 ms shows as "2s".
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSplashTime.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {

                jump();
            }
        }.start();

        binding.tvSplashJump.setOnClickListener(v -> {
            // Cancelling first stops onFinish from calling jump() a second time after a manual
            // skip.
            countDownTimer.cancel();
            jump();
        });
    }

    /**
     * With a stored access token, a stored identity choice (any value other than the -1 default)
     * leads to MainActivity, and no choice leads to IdentyActivity. With no token, the user goes
     * to LoginActivity. The splash is not finished here; onStop does it once the next screen
     * covers it.
     */
    private void jump() {
        if (MMKV.defaultMMKV().decodeString("ACCESS_TOKEN") != null) {
            if (MMKV.defaultMMKV().decodeInt("identy_choose",-1) != -1) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            } else {
                startActivity(new Intent(SplashActivity.this, IdentyActivity.class));
            }
        } else {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The check only passes after viewInit has run, so the first-run dialog path is left
        // alone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            finish();
        }
    }
}

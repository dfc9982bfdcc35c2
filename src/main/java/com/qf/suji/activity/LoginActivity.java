/*
 * Signs a user in with phone number and password or through WeChat authorization, but only after a
 * consent toggle is turned on. The password path calls the login API straight from the confirm
 * button; the WeChat path sends an auth request, and an authorization code later arrives as an
 * EventBus event that weChatResponse passes to thirdLogin. On code 200 both paths save the access
 * token, refresh token, user id and an auth type in the default MMKV store, then route by the
 * user's identity and bound phone number to identity selection, phone binding or the main screen,
 * and finish this activity. Touches outside a focused EditText also hide the soft keyboard.
 */
package com.qf.suji.activity;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.LayoutLoginBinding;
import com.qf.suji.entity.EventEntity;
import com.qf.suji.entity.LoginEntity;
import com.qf.suji.utils.IMEIUtil;
import com.qf.suji.viewmodel.LoginViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
public class LoginActivity extends BaseMvvmActivity<LayoutLoginBinding, LoginViewModel, BaseViewModel> {

    /**
     * Consent flag driven by the checkbox image; both login paths refuse to go on while it is
     * false. It starts false, so the user must tap once before any login.
     */
    private boolean isSelected = false;

    @Override
    public LoginViewModel getViewModel() {
        // ViewModelProvider keeps the instance for this activity, so later calls return the stored
        // view model.
        return new ViewModelProvider(this, new LoginViewModel.LoginViewModelFactory(this)).get(LoginViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_login;
    }

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    protected void onViewCreated() {
        // Registration lets weChatResponse receive events; it is paired with the unregister in
        // onDestroy so a destroyed activity stops receiving them and is no longer referenced by
        // the bus.
        EventBus.getDefault().register(this);

        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void init() {

        // Hands the view model to the binding so the layout's expressions can read it.
        viewDataBinding.setVm(viewModel);
        //TextView下划线
        viewDataBinding.tvAgreement.setText(Html.fromHtml("我已阅读并同意<u>《用户协议和隐私协议》 </u>"));


    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> data, boolean isSuccess) {

    }

    private void initListener() {
        // The image is chosen from the old value before the flip, so the selected image shows
        // exactly when the flag becomes true.
        viewDataBinding.ivSelect.setOnClickListener(v->{
            if (isSelected) {
                viewDataBinding.ivSelect.setImageResource(R.mipmap.no_selected);
            } else {
                viewDataBinding.ivSelect.setImageResource(R.mipmap.selected);
            }
            isSelected = !isSelected;
        });

        viewDataBinding.tvAgreement.setOnClickListener(v->{
            Intent intent = new Intent(LoginActivity.this, WebInfoActivity.class);
            // The agreement page address is the base returned by getFormal plus a fixed path,
            // passed in the url extra with a title in the title extra.
            intent.putExtra("url", NetWorkApiUtils.getInstance().getFormal() + "/app/web/agreement");
            intent.putExtra("title", "用户和隐私协议");
            startActivity(intent);
        });

        viewDataBinding.tvLoginConfirm.setOnClickListener(v ->{

            String phone = viewDataBinding.etLoginPhone.getText().toString();
            String psd = viewDataBinding.etLoginPwd.getText().toString();

            // Checks run in the order consent, phone, password; the first failure shows a toast
            // and stops, and an empty field is the only thing rejected.
            if (!isSelected){
                Toast.makeText(LoginActivity.this, "您未同意用户和隐私协议，无法使用本平台服务!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(LoginActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                return;

            }
            if (TextUtils.isEmpty(psd)){
                Toast.makeText(LoginActivity.this, "请输入登录密码", Toast.LENGTH_SHORT).show();
                return;
            }

            // Sends the access token currently stored in MMKV, the phone, the password and the
            // value of IMEIUtil.getIMEI1; results are delivered on the main thread so the
            // callbacks can show toasts and start activities.
            NetWorkApiUtils.getService(Api.class)
                    .login(MMKV.defaultMMKV().decodeString("ACCESS_TOKEN"),phone, psd, IMEIUtil.getIMEI1(LoginActivity.this))
                    .compose(NetWorkApiUtils.getInstance().applySchedulers())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CustomObserver<LoginEntity>(this,true) {
                        @Override
                        public void onSuccess(LoginEntity bean) {

                            // Only code 200 counts as success; any other code shows the server's
                            // message and leaves the user on this screen.
                            if (bean.getCode() == 200){
                                MMKV.defaultMMKV().encode("ACCESS_TOKEN", bean.getData().getAccessToken());
                                MMKV.defaultMMKV().encode("REFRESH_TOKEN", bean.getData().getRefreshToken());
                                MMKV.defaultMMKV().encode("USER_ID", bean.getData().getUser().getId().intValue());
                                // This path stores auth_type 5, while the WeChat path in
                                // thirdLogin stores 1.
                                MMKV.defaultMMKV().encode("auth_type", 5);

                                // Identity 0 opens IdentyActivity with to_identy_from 1; any other
                                // value is saved as identy_choose before MainActivity opens.
                                if (bean.getData().getUser().getIdentity() == 0){
                                    //第一次登录
                                    Intent intent = new Intent(LoginActivity.this, IdentyActivity.class);
                                    intent.putExtra("to_identy_from", 1);
                                    startActivity(intent);
                                } else {
                                    MMKV.defaultMMKV().encode("identy_choose", bean.getData().getUser().getIdentity());
                                    //去主页
                                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                }

                                // Finishing after either startActivity removes the login screen
                                // from the back stack, so Back from the next screen does not
                                // return here.
                                finish();

                            } else {
                                Toast.makeText(LoginActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            // Errors passed to onFail only show the throwable's message; the
                            // screen stays open for another try.
                            Toast.makeText(LoginActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        });

    }

    public void loginWeChat(View view) {

        // Same consent check as the password path, made before looking for the WeChat client.
        if (!isSelected){
            Toast.makeText(LoginActivity.this, "您未同意用户和隐私协议，无法使用本平台服务!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!MyApp.api.isWXAppInstalled()) {
            Toast.makeText(LoginActivity.this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        // Asks for the snsapi_userinfo scope with state app_wechat; sendReq returns no login
        // result, and the code is taken up later by weChatResponse from an EventBus event.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "app_wechat";
        MyApp.api.sendReq(req);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN, so moves and lifts do not re-check; super is still called so
        // the touch reaches the views whether or not the keyboard was hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // True only when the focused view is an EditText and the touch lies outside its window
        // bounds. Example: a field at left 40, top 300, 600 wide and 100 high spans x 40 to 640
        // and y 300 to 400, so a touch at (100, 450) gives true and one at (100, 350) gives false;
        // the strict comparisons make a touch exactly on an edge count as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInput(IBinder token) {
        // A null token means there is no window to hide from; HIDE_NOT_ALWAYS leaves a keyboard
        // open if it was shown with SHOW_FORCED.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    //EventBus 回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weChatResponse(EventEntity eventEntity) {
        // Only type 0 is acted on, its data turned into the code string for thirdLogin; other
        // types are ignored.
        switch (eventEntity.getType()){
            case 0:
                thirdLogin(eventEntity.getData().toString());
                break;
        }
    }

    private void thirdLogin(String code) {
        // The code goes in a multipart form with authType 1; unlike the password login, no stored
        // access token or device value is sent.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("code", code);
        builder.addFormDataPart("authType", "1");

        NetWorkApiUtils.getService(Api.class)
                .thirdLogin(builder.build())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<LoginEntity>(this,true) {
                    @Override
                    public void onSuccess(LoginEntity bean) {
                        // Any exception while reading the response, such as a missing data or user
                        // object, is printed and swallowed, so no screen opens and no toast
                        // appears.
                        try {
                            if (bean.getCode() == 200) {
                                MMKV.defaultMMKV().encode("ACCESS_TOKEN", bean.getData().getAccessToken());
                                MMKV.defaultMMKV().encode("REFRESH_TOKEN", bean.getData().getRefreshToken());
                                MMKV.defaultMMKV().encode("USER_ID", bean.getData().getUser().getId().intValue());
                                MMKV.defaultMMKV().encode("auth_type", 1);

                                //判断电话号码是否为空
                                if (TextUtils.isEmpty( bean.getData().getUser().getPhoneNumber())) {
                                    //去绑定手机号，去选身份，要传入第一次登录的标志
                                    Intent intent = new Intent(LoginActivity.this, BindingPhoneActivity.class);
                                    // Without a bound phone number the user goes to
                                    // BindingPhoneActivity with BINDING_PHONE_TYPE 0; identity 0
                                    // also adds identy_type 1, while any other identity is saved
                                    // as identy_choose first.
                                    intent.putExtra("BINDING_PHONE_TYPE", 0);
                                    if (bean.getData().getUser().getIdentity() == 0) {
                                        intent.putExtra("identy_type", 1);
                                    } else {
                                        MMKV.defaultMMKV().encode("identy_choose", bean.getData().getUser().getIdentity());
                                    }
                                    startActivity(intent);

                                } else {
                                    //不为空，第一次登录去选身份
                                    if (bean.getData().getUser().getIdentity() == 0) {
                                        //第一次登录
                                        Intent intent = new Intent(LoginActivity.this, IdentyActivity.class);
                                        intent.putExtra("to_identy_from", 1);
                                        startActivity(intent);
                                    } else {
                                        // With a phone number present, identity routing is the
                                        // same as in the password path.
                                        MMKV.defaultMMKV().encode("identy_choose", bean.getData().getUser().getIdentity());
                                        //去主页
                                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                    }
                                }

                                // Reached on every 200 response that did not throw, whichever
                                // screen was opened.
                                finish();

                            } else {
                                Toast.makeText(LoginActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // Same handling as the password path's failure callback: a toast, and this
                        // screen stays open.
                        Toast.makeText(LoginActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

}

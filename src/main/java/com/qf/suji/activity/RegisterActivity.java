/*
 * Drives one screen that either registers a new account or resets a password, chosen by an intent
 * extra read in onCreate. onCreate inflates the data-bound layout, attaches a RegisterViewModel
 * and then calls initTitle, which sets mode-specific texts and wires the back, confirm,
 * agreement-checkbox and agreement-link clicks. Tapping confirm runs submit, which checks the
 * agreement flag and the form fields, then hands the inputs to registerClick or resetClick. Both
 * send a request through the Api service and, on a response code of 200, show a success toast and
 * close the screen.
 */
package com.qf.suji.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityRegisterBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.viewmodel.RegisterViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

//注册页面
public class RegisterActivity extends AppCompatActivity {

    private ActivityRegisterBinding registerBinding;
    /**
     * Alias of the activity, used inside the anonymous observer classes, where this would refer to
     * the observer rather than the activity.
     */
    private Activity context = this;
    private String type;
    /**
     * Agreement checkbox state. It starts false, so submit refuses until the user has tapped the
     * checkbox once; each tap flips it and swaps the image.
     */
    private boolean isSelected = false;
    private RegisterViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerBinding = DataBindingUtil.setContentView(this,R.layout.activity_register);
        MyApp.getInstance().addActivity(this);
        // The factory receives this activity and the binding, so the view model can reach the
        // views; setVm then exposes it to the layout as vm.
        viewModel = new ViewModelProvider(this, new RegisterViewModel.RegisterViewModelFactory(this, registerBinding)).get(RegisterViewModel.class);
        registerBinding.setVm(viewModel);
        // "0" opens the page in register mode; any other value opens it in reset-password mode.
        // The same flag picks the request in submit().
        type = getIntent().getStringExtra("REGISTER_OR_RESET");
        // Must run after type is read, because initTitle branches on it.
        initTitle();
    }

    private void initTitle() {
        if(type.equals("0")){
            registerBinding.title.titleTextTitle.setText("注册");
            registerBinding.etRegisterPwd.setHint("请输入登录密码");
        }else{
            registerBinding.title.titleTextTitle.setText("重置密码");
            registerBinding.etRegisterPwd.setHint("请重新设置登录密码");
        }
        registerBinding.title.layoutBack.setVisibility(View.VISIBLE);
        registerBinding.title.ivBack.setVisibility(View.VISIBLE);
        registerBinding.title.layoutBack.setOnClickListener(view -> finish());
        registerBinding.tvConfirm.setOnClickListener(view -> submit());
        // The image is picked from the old value before flipping: a tap while false shows
        // radio_kuang_pre and then sets the flag to true.
        registerBinding.ivSelect.setOnClickListener(view -> {
            if(isSelected){
                registerBinding.ivSelect.setImageResource(R.mipmap.radio_kuang_n);
            }else{
                registerBinding.ivSelect.setImageResource(R.mipmap.radio_kuang_pre);
            }
            isSelected = !isSelected;
        });
        registerBinding.tvAgreement.setOnClickListener(view -> {
            Intent webInfoIntent = new Intent(this, WebInfoActivity.class);
            // The agreement address is the base from getFormal plus a fixed path, and it is passed
            // with a title to WebInfoActivity.
            String url = NetWorkApiUtils.getInstance().getFormal()+"/app/web/agreement";
            webInfoIntent.putExtra("url",url);
            webInfoIntent.putExtra("title","用户和隐私协议");
            startActivity(webInfoIntent);
        });
    }

    // 校验输入后注册或重置密码
    public void submit(){
        String mobile = registerBinding.etRegisterPhone.getText().toString();
        String pwd = registerBinding.etRegisterPwd.getText().toString();
        String confirmPwd = registerBinding.etRegisterPwdAgain.getText().toString();
        String code = registerBinding.etCode.getText().toString();
        // Checks run in order, and the first failure shows its toast and returns, so each tap
        // shows at most one message. For example, a 5-character password stops at the length check
        // before the two passwords are compared.
        if(!isSelected){
            Toast.makeText(this, "您未同意用户和隐私协议，无法使用本平台服务!", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(mobile)){
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(pwd)){
            Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if(pwd.length()<6){
            Toast.makeText(context, "密码长度最少6位", Toast.LENGTH_SHORT).show();
            return;
        }
        if(confirmPwd.length()<6){
            Toast.makeText(context, "密码长度最少6位", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(confirmPwd)){
            Toast.makeText(context, "请输入确认密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if(!pwd.equals(confirmPwd)){
            Toast.makeText(context, "两次密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(code)){
            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The field values are sent exactly as typed, with no trimming.
        if(type.equals("0")){
            registerClick(mobile,pwd,code);
        }else{
            resetClick(mobile,pwd,code);
        }

    }

    // 重置密码
    private void resetClick(String mobile, String pwd, String code) {
        // Api takes the arguments as code, password, mobile, the reverse of this method's own
        // order; swapping them would send the wrong values.
        NetWorkApiUtils.getService(Api.class).resetPwd(code,pwd,mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<CodeMessageEntity>(context,true) {
                    @Override
                    public void onSuccess(CodeMessageEntity codeMessageEntity) {
                        // Only code 200 counts as success. Any other code shows the server's
                        // message and keeps the form open for another attempt.
                        if(codeMessageEntity.getCode()==200){
                            context.runOnUiThread(() -> Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show());
                            context.finish();
                        }else{
                            context.runOnUiThread(() -> Toast.makeText(context, codeMessageEntity.getMessage(), Toast.LENGTH_SHORT).show());
                        }
                    }

                    // This override takes no action when the request fails.
                    @Override
                    public void onFail(Throwable e) {

                    }
                }));
    }

    // 注册
    private void registerClick(String mobile, String pwd, String code) {
        // Mirrors resetClick but calls the register endpoint, with the same argument order of
        // code, password, mobile.
        NetWorkApiUtils.getService(Api.class).register(code,pwd,mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<CodeMessageEntity>(context,true) {
                    @Override
                    public void onSuccess(CodeMessageEntity codeMessageEntity) {
                        if(codeMessageEntity.getCode()==200){
                            context.runOnUiThread(() -> Toast.makeText(context, "注册成功", Toast.LENGTH_SHORT).show());
                            // Closing the page after a successful registration returns the user to
                            // the screen that opened it.
                            context.finish();
                        }else{
                            context.runOnUiThread(() -> Toast.makeText(context, codeMessageEntity.getMessage(), Toast.LENGTH_SHORT).show());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Adds nothing beyond the superclass behaviour.
        super.onDestroy();
    }
}

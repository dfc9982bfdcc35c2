/*
 * Lets the user change their password on a screen with old, new and confirm fields. init wires the
 * title-bar back area and the confirm text to onClick. onClick checks the fields in order and
 * calls updataPwd only when every check passes. updataPwd posts the trimmed passwords as a
 * multipart form to changeSetPwd. The screen closes only when the reply's code is 200; otherwise
 * the server's message is shown.
 */
package com.qf.suji.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityUpdataPwdBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.viewmodel.UpdataPwdViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class UpdataPwdActivity extends BaseMvvmActivity<ActivityUpdataPwdBinding,UpdataPwdViewModel,BaseViewModel>
implements View.OnClickListener {


    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    /**
     * Left empty because the result of this screen's one request is handled by the observer inside
     * updataPwd, not through this callback.
     */
    @Override
    public void onNetworkResponded(List<BaseViewModel> list, boolean isSuccess) {

    }

    @Override
    public UpdataPwdViewModel getViewModel() {
        // The factory lets the provider construct UpdataPwdViewModel, and the provider hands back
        // the same instance for this activity across configuration changes.
        return new ViewModelProvider(this, new UpdataPwdViewModel.UpdataPwdViewModelFactory()).get(UpdataPwdViewModel.class);
    }

    @Override
    protected void init() {

        // Shows the shared title bar's back area and icon. Both the back area and the confirm text
        // are routed to onClick below.
        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.titleTextTitle.setText("修改密码");
        viewDataBinding.top.layoutBack.setOnClickListener(this);
        viewDataBinding.tvSure.setOnClickListener(this);

    }

    @Override
    protected void onViewCreated() {
        // Registers this screen in the activity list kept by MyApp.
        MyApp.getInstance().addActivity(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_updata_pwd;
    }

    @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.layout_back:
               finish();
               break;
           case R.id.tv_sure:
               // The checks run in order and each returns after its toast, so only the first
               // failing rule is reported. For example, an empty old password together with a
               // 3-character new one shows only the old-password message.
               if(TextUtils.isEmpty(viewDataBinding.etOldPwd.getText().toString().trim())){
                  Toast.makeText(UpdataPwdActivity.this,"请输入原始密码!",Toast.LENGTH_SHORT).show();
                   return;
               }
               // Length is measured after trim, so "  12345 " counts as 5 characters and is
               // rejected, because at least six are required.
               if(viewDataBinding.etNewPwd.getText().toString().trim().length() <6){
                   Toast.makeText(UpdataPwdActivity.this,"新密码不能少于六位!",Toast.LENGTH_SHORT).show();
                   return;
               }
               // Both values are trimmed before comparing, so "abc123" and "abc123 " are treated
               // as a match.
               if(!viewDataBinding.etNewPwd.getText().toString().trim().equals(viewDataBinding.etNewPwdAgain.getText().toString().trim())){
                   Toast.makeText(UpdataPwdActivity.this,"新密码和确认密码不一致!",Toast.LENGTH_SHORT).show();
                   return;
               }
               updataPwd();
               break;
       }
    }
 private void updataPwd(){

     // The values are re-read and trimmed here, so the form carries exactly the strings that
     // passed the checks in onClick.
     MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
     // The form always carries the literal type "2" alongside the old and new passwords.
     builder.addFormDataPart("type","2");
     builder.addFormDataPart("oPassword",viewDataBinding.etOldPwd.getText().toString().trim());
     builder.addFormDataPart("nPassword",viewDataBinding.etNewPwd.getText().toString().trim());

     // Results are moved to the Android main thread, which the toasts and finish() in the
     // callbacks need.
     NetWorkApiUtils.getService(Api.class).changeSetPwd(builder.build())
               .observeOn(AndroidSchedulers.mainThread())
               .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<CodeMessageEntity>(UpdataPwdActivity.this,true) {
                   @Override
                   public void onSuccess(CodeMessageEntity codeMessageEntity) {
                       // Any exception while reading the reply is printed and swallowed, leaving
                       // the form open with no toast.
                       try {
                           System.out.println("修改密码===="+new Gson().toJson(codeMessageEntity));
                           // Only code 200 counts as success and closes the screen. Any other code
                           // keeps the form filled in and shows the server's message so the user
                           // can try again.
                           if(codeMessageEntity.getCode() == 200){
                               Toast.makeText(UpdataPwdActivity.this,"修改密码成功!",Toast.LENGTH_SHORT).show();
                               finish();
                           }else {
                               Toast.makeText(UpdataPwdActivity.this,codeMessageEntity.getMessage(),Toast.LENGTH_SHORT).show();
                           }
                       }catch (Exception e){
                           e.printStackTrace();
                       }

                   }

                   @Override
                   public void onFail(Throwable e) {
                       // Request or parsing failures show the throwable's own message text.
                       Toast.makeText(UpdataPwdActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                   }
               }));
 }
}

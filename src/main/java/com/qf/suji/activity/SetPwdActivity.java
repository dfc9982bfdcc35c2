/*
 * Lets the user set a first password: the two entries are checked on the device, the new password
 * is posted as a multipart form, and on success the screen returns RESULT_OK. SetActivity starts
 * this screen with SET_REQUEST, so that result makes it reload the user and switch its password
 * row to change mode.
 */
package com.qf.suji.activity;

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
import com.qf.suji.databinding.ActivitySetPwdBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.viewmodel.SetPwdViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import okhttp3.MultipartBody;

//设置密码页面
public class SetPwdActivity extends BaseMvvmActivity<ActivitySetPwdBinding, SetPwdViewModel, BaseViewModel> implements View.OnClickListener {
    @Override
    protected View getLoadSirView() {
        return this.viewDataBinding.getRoot();
    }

    @Override
    public SetPwdViewModel getViewModel() {
        return new ViewModelProvider(this, new SetPwdViewModel.SetPwdViewModelFactory()).get(SetPwdViewModel.class);
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> list, boolean isSuccess) {
    }

    /**
     * Shows the back arrow, sets the title and routes the back and confirm taps to onClick.
     */
    @Override
    protected void init() {
        //设置标题
        this.viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        this.viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        this.viewDataBinding.top.titleTextTitle.setText("设置密码");
        this.viewDataBinding.top.layoutBack.setOnClickListener(this);
        this.viewDataBinding.tvSure.setOnClickListener(this);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void onViewCreated() {
        // Registers the screen so that the app-wide exit on logout also closes it.
        MyApp.getInstance().addActivity(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.tv_sure://设置密码
                // Both fields are compared after trimming, so "12345 " counts as five characters
                // and is rejected; a password of six or more characters still fails if the
                // confirmation differs.
                if (this.viewDataBinding.etNewPwd.getText().toString().trim().length() < 6) {
                    Toast.makeText(this, "新密码不能少于六位!", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!this.viewDataBinding.etNewPwd.getText().toString().trim().equals(this.viewDataBinding.etNewPwdAgain.getText().toString().trim())) {
                    Toast.makeText(this, "新密码和确认密码不一致!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only after both checks pass, because each failure returns before this
                // call.
                setPwd();
                break;
        }
    }

    //设置密码
    private void setPwd() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Sends type "1" together with the trimmed new password under nPassword as form fields.
        builder.addFormDataPart("type", "1");
        builder.addFormDataPart("nPassword", this.viewDataBinding.etNewPwd.getText().toString().trim());
        NetWorkApiUtils.getService(Api.class)
                .changeSetPwd(builder.build())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<CodeMessageEntity>(this, true) {
                    @Override
                    public void onSuccess(CodeMessageEntity entity) {
                        try {
                            System.out.println("设置密码====" + new Gson().toJson(entity));
                            if (entity.getCode() == 200) {
                                Toast.makeText(SetPwdActivity.this, "设置密码成功!", Toast.LENGTH_SHORT).show();
                                // The result is set before finish() so SetActivity sees RESULT_OK
                                // and reloads the user; a non-200 code keeps the screen open and
                                // shows the server message.
                                SetPwdActivity.this.setResult(RESULT_OK);
                                SetPwdActivity.this.finish();
                            } else {
                                Toast.makeText(SetPwdActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        Toast.makeText(SetPwdActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }
}

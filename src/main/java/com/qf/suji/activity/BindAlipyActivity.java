/*
 * Collects an Alipay account and a real name, checks that both are non-blank, and posts them as a
 * multipart form to the bindingAlipy endpoint. The MVVM base activity supplies viewDataBinding and
 * calls init, getLayoutId, getViewModel and onViewCreated; this class wires the back and confirm
 * buttons to onClick. A reply with code 200 shows success, sets RESULT_OK and finishes; any other
 * code shows the server's message. A request error shows the throwable's message.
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
import com.qf.suji.databinding.ActivityBindAlipyBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.viewmodel.BindAlipyViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class BindAlipyActivity extends BaseMvvmActivity<ActivityBindAlipyBinding,BindAlipyViewModel,BaseViewModel>
        implements View.OnClickListener {
    @Override
    protected View getLoadSirView() {
        // The root view is the one the base class uses for its loading and error states.
        return viewDataBinding.getRoot();
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> list, boolean isSuccess) {

    }
    @Override
    public BindAlipyViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes; the factory only builds the first one.
        return new ViewModelProvider(this,new BindAlipyViewModel.BindAlipyViewModelFactory()).get(BindAlipyViewModel.class);
    }

    @Override
    protected void init() {
        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.titleTextTitle.setText("绑定支付宝");
        viewDataBinding.top.layoutBack.setOnClickListener(this);
        viewDataBinding.tvSure.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_sure:
                //支付宝
                if (TextUtils.isEmpty(viewDataBinding.etAlipy.getText().toString().trim())) {
                    Toast.makeText(this, "请输入支付宝账号!", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(viewDataBinding.etRealName.getText().toString().trim())) {
                    Toast.makeText(this, "请输入真实姓名!", Toast.LENGTH_SHORT).show();
                } else {//请求网络，进行绑定支付宝。
                    getCommit();
                }
                break;

        }
    }
    private void getCommit() {
        // FORM sets the multipart/form-data content type, and the two parts are named alipay and
        // realName.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("alipay", viewDataBinding.etAlipy.getText().toString().trim());
        builder.addFormDataPart("realName", viewDataBinding.etRealName.getText().toString().trim());
        NetWorkApiUtils.getService(Api.class).bindingAlipy(builder.build()).observeOn(AndroidSchedulers.mainThread())
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<CodeMessageEntity>(this, true) {
                    @Override
                    public void onSuccess(CodeMessageEntity codeMessageEntity) {
                        // Any exception thrown while handling the reply is printed rather than
                        // passed on to the observer.
                        try {
                            System.out.println("绑定支付宝===="+new Gson().toJson(codeMessageEntity));
                            // Only code 200 counts as bound; any other code keeps the user on this
                            // screen with the server's message.
                            if (codeMessageEntity.getCode() == 200) {
                                Toast.makeText(BindAlipyActivity.this, "绑定成功!", Toast.LENGTH_SHORT).show();
                                // RESULT_OK tells the calling screen that the binding succeeded.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                Toast.makeText(BindAlipyActivity.this, codeMessageEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        Toast.makeText(BindAlipyActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_alipy;
    }
    @Override
    protected void onViewCreated() {
        // Registers this screen in the app-wide activity list once the view exists.
        MyApp.getInstance().addActivity(this);
    }
}

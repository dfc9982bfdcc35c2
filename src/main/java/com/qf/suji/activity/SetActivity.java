/*
 * Shows the account settings screen, fills its rows from the user record that the view model
 * loads, and sends each row's tap to another screen or action. onNetworkResponded reads the user
 * record and sets what each row shows, whether it can be tapped, and the password mode in type,
 * which onClick reads later. Screens started with SET_REQUEST that return RESULT_OK, and a pull to
 * refresh, both call viewModel.refresh() so the rows are loaded again. WeChat binding is split in
 * two: bindingWeChat sends the authorization request, and weChatResponse, registered with EventBus
 * from init until onDestroy, takes the returned code and binds it.
 */
package com.qf.suji.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.qf.common.Config;
import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivitySetBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.EventEntity;
import com.qf.suji.entity.UserEntity;
import com.qf.suji.entity.WeChatUserInfoEntity;
import com.qf.suji.entity.WechatOauthEntity;
import com.qf.suji.viewmodel.SetViewModel;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetActivity extends BaseMvvmActivity<ActivitySetBinding, SetViewModel, BaseViewModel> implements View.OnClickListener, OnRefreshListener {

    /**
     * Request code for the phone, Alipay and set-password screens; onActivityResult reloads the
     * user only for this code together with RESULT_OK.
     */
    private final int SET_REQUEST = 999;
    /**
     * Stored in type when the password row should open SetPwdActivity for a first password.
     */
    private final int SET_PWD = 111;
    private final int SET_UPDATA_PWD = 222;
    /**
     * Last user response; stays null until the first successful load, so the forget-password check
     * tests it for null first.
     */
    private UserEntity userEntity;
    /**
     * Password row mode, either SET_PWD or SET_UPDATA_PWD; before the first successful load it is
     * 0, which onClick handles the same way as SET_PWD.
     */
    private int type;

    @Override
    protected View getLoadSirView() {
        return this.viewDataBinding.getRoot();
    }

    @Override
    public SetViewModel getViewModel() {
        return new ViewModelProvider(this, new SetViewModel.SetViewModelFactory()).get(SetViewModel.class);
    }

    /**
     * The first list element is taken as the UserEntity. On success with code 200 it fills the
     * phone, Alipay, WeChat and password rows; on any other code it shows the server message.
     */
    @Override
    public void onNetworkResponded(List<BaseViewModel> list, boolean isSuccess) {
        if (isSuccess) {
            userEntity = (UserEntity) list.get(0);
            if (userEntity.code == 200) {
                UserEntity.Data.User user = userEntity.getData().getUser();
                //绑定手机号
                if (!TextUtils.isEmpty(user.getPhoneNumber())) {
                    // Masks the number, and a bound phone row is made not clickable so it cannot
                    // be bound again.
                    this.viewDataBinding.tvBindPhone.setText(toHideStr(user.getPhoneNumber()));
                    this.viewDataBinding.layoutBindPhone.setClickable(false);//已绑定无法点击
                } else {
                    this.viewDataBinding.tvBindPhone.setText("");
                    this.viewDataBinding.layoutBindPhone.setClickable(true);//未绑定可点击
                }
                //绑定支付宝
                if (!TextUtils.isEmpty(user.getAlipay())) {
                    this.viewDataBinding.tvBindAlipy.setText(toHideStr(user.getAlipay()));
                } else {
                    this.viewDataBinding.tvBindAlipy.setText("");
                }
                //绑定微信号
                if (user.getIsBindWx() == 1) {
                    this.viewDataBinding.tvBindWx.setText("已绑定");
                    this.viewDataBinding.layoutBindWx.setClickable(false);
                } else {
                    this.viewDataBinding.tvBindWx.setText("");
                    this.viewDataBinding.layoutBindWx.setClickable(true);
                }
                //密码
                if (user.getIsUserAuth() == 1) {
                    if (userEntity.getData().getIdLogin() == 1) {
                        this.viewDataBinding.tvUpdataPwd.setText("修改密码");
                        type = SET_UPDATA_PWD;
                    } else {
                        this.viewDataBinding.tvUpdataPwd.setText("设置密码");
                        type = SET_PWD;
                    }
                } else {
                    this.viewDataBinding.tvUpdataPwd.setText("修改密码");
                    type = SET_UPDATA_PWD;
                }

            } else {
                Toast.makeText(this, userEntity.message, Toast.LENGTH_SHORT).show();
            }
        }
        // Called on every path, failures included, so the pull-to-refresh spinner always stops.
        this.viewDataBinding.smartRefreshLayout.finishRefresh();

    }

    @Override
    protected void init() {
        // Registers the screen with the app so that MyApp.exit() during logout can close it.
        MyApp.getInstance().addActivity(this);
        // Needed for weChatResponse to receive events; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        this.viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        this.viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        this.viewDataBinding.top.layoutBack.setOnClickListener(this);
        this.viewDataBinding.top.titleTextTitle.setText("设置");
        this.viewDataBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        this.viewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        this.viewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        this.viewDataBinding.layoutUpdataPwd.setOnClickListener(this);
        this.viewDataBinding.layoutForgetPwd.setOnClickListener(this);
        this.viewDataBinding.layoutBindPhone.setOnClickListener(this);
        this.viewDataBinding.layoutBindAlipy.setOnClickListener(this);
        this.viewDataBinding.layoutBindWx.setOnClickListener(this);
        this.viewDataBinding.layoutClearCache.setOnClickListener(this);
        this.viewDataBinding.layoutAboutUs.setOnClickListener(this);
        this.viewDataBinding.layoutLogoff.setOnClickListener(this);
        this.viewDataBinding.layoutLogout.setOnClickListener(this);
        // Shows the size of the documents folder in MB, computed when the screen opens and again
        // after clearing.
        this.viewDataBinding.tvClearCache.setText(countLocFile() + "M");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.layout_bind_phone://绑定手机号
                // Started for a result so that a successful binding reloads the user and locks the
                // phone row.
                Intent phoneIntent = new Intent(this, BindingPhoneActivity.class);
                phoneIntent.putExtra("BINDING_PHONE_TYPE", 1);
                startActivityForResult(phoneIntent, SET_REQUEST);
                break;
            case R.id.layout_bind_alipy://绑定支付宝账号
                Intent alipyIntent = new Intent(this, WebInfoActivity.class);
                alipyIntent.putExtra("title", "绑定支付宝");
                // The bind page gets the stored access token and the bind URL built on the formal
                // base address; it is started for a result so the Alipay row is refreshed
                // afterwards.
                alipyIntent.putExtra("accessToken", MMKV.defaultMMKV().decodeString("ACCESS_TOKEN"));
                alipyIntent.putExtra("url", NetWorkApiUtils.getInstance().getFormal() + "/app/api/user/p/bind/alipay");
                startActivityForResult(alipyIntent, SET_REQUEST);
                break;
            case R.id.layout_bind_wx://绑定微信号
                bindingWeChat();
                break;
            case R.id.layout_updata_pwd://修改密码
                // type decides the target: the change screen is started without a result, while
                // the set screen is started with SET_REQUEST so that its RESULT_OK reloads the
                // user and switches the row to change mode.
                if (type == SET_UPDATA_PWD) {//修改密码
                    startActivity(new Intent(this, UpdataPwdActivity.class));
                } else {//设置密码
                    Intent intent = new Intent(this, SetPwdActivity.class);
                    startActivityForResult(intent, SET_REQUEST);
                }
                break;
            case R.id.layout_forget_pwd://忘记密码
                // Password reset needs a phone number on the loaded user; before any load, or with
                // no phone bound, the toast is shown instead.
                if (userEntity != null && userEntity.getData() != null && !TextUtils.isEmpty(userEntity.getData().getUser().getPhoneNumber())) {
                    Intent intent = new Intent(this, RegisterActivity.class);
                    intent.putExtra("REGISTER_OR_RESET", "1");
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "请先绑定手机号!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.layout_clear_cache://清理缓存
                // Deletes the files under the documents folder and then counts it again, so the
                // label reflects what is left.
                this.clearFile((getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)));
                this.viewDataBinding.tvClearCache.setText(countLocFile() + "M");
                Toast.makeText(this, "清除成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.layout_about_us://关于我们
                Intent aboutUsIntent = new Intent(this, WebInfoActivity.class);
                aboutUsIntent.putExtra("title", "关于我们");
                aboutUsIntent.putExtra("url", NetWorkApiUtils.getInstance().getFormal() + "/app/web/about/us");
                startActivity(aboutUsIntent);
                break;
            case R.id.layout_logoff://注销账号
                Intent logoffIntent = new Intent(this, WebInfoActivity.class);
                logoffIntent.putExtra("title", "注销帐号");
                logoffIntent.putExtra("accessToken", MMKV.defaultMMKV().decodeString("ACCESS_TOKEN"));
                logoffIntent.putExtra("url", NetWorkApiUtils.getInstance().getFormal() + "/app/api/user/p/delete");
                startActivity(logoffIntent);
                break;
            case R.id.layout_logout://退出登录
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("确定退出登录嘛?");
                builder.setPositiveButton("确定", (dialogInterface, i) -> {
                    // Removes the stored tokens, user id, VIP state and search and auth flags
                    // before closing every registered activity and opening the login screen.
                    MMKV.defaultMMKV().removeValuesForKeys(new String[]{"ACCESS_TOKEN", "USER_ID", "REFRESH_TOKEN", "VIP_END_TIME",
                            "IS_VIP", "SEARCH_KEYWORD_COUNT", "FREE_SEARCH", "auth_type", "identy_choose"});
                    MyApp.getInstance().exit();
                    startActivity(new Intent(this, LoginActivity.class));
                    dialogInterface.dismiss();
                });

                builder.setNegativeButton("取消", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                });

                AlertDialog dialog = builder.create();
                dialog.show();
                Window dialogWindow = dialog.getWindow();
                Display display = this.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Stretches the dialog to 95% of the display width, for example 1080 px to 1026
                // px, centred.
                lp.width = (int) (display.getWidth() * 0.95);
                lp.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(lp);
                break;
        }

    }

    /**
     * Loads the user again; onNetworkResponded stops the spinner when the response arrives.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only returns from screens started with SET_REQUEST that report RESULT_OK cause a reload;
        // cancelled returns leave the rows as they are.
        if (requestCode == SET_REQUEST && resultCode == RESULT_OK) {
            viewModel.refresh();
        }
    }

    public void bindingWeChat() {
        //判断是否安装了微信客户端
        if (!MyApp.api.isWXAppInstalled()) {
            // Without the WeChat client the authorization request cannot be sent, so the method
            // stops here.
            Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        // Asks for the snsapi_userinfo scope, which the later user-info call needs; the result
        // comes back later through weChatResponse, not through this method.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "app_wechat";
        MyApp.api.sendReq(req);
    }

    /**
     * Runs on the main thread and handles only events of type 0, whose data is used as the
     * authorization code; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weChatResponse(EventEntity entity) {
        if (entity.getType() == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("appid", "YOUR_WECHAT_APP_ID");
            map.put("secret", "YOUR_WECHAT_APP_SECRET");
            map.put("code", entity.getData().toString());
            map.put("grant_type", "authorization_code");
            // Chains three calls: the code is exchanged for an access token and openid under the
            // oauth2 path, these fetch the WeChat user info, and its unionId is posted to the
            // app's bindingWX endpoint. A failure at any step skips the rest and reaches onFail.
            NetWorkApiUtils.getService(Api.class, Config.wechatUrl() + "oauth2/")
                    .weChat(map)
                    .flatMap((Function<WechatOauthEntity, ObservableSource<WeChatUserInfoEntity>>) wXaccessTokenEntity -> {
                        // The token response supplies access_token and openid, which the user-info
                        // request needs; lang is fixed to zh_CN.
                        Map<String, String> map1 = new HashMap<>();
                        map1.put("access_token", wXaccessTokenEntity.getAccess_token());
                        map1.put("openid", wXaccessTokenEntity.getOpenid());
                        map1.put("lang", "zh_CN");
                        return NetWorkApiUtils.getService(Api.class, Config.wechatUrl())
                                .weChatGetUserInfo(map1);
                    })
                    .flatMap((Function<WeChatUserInfoEntity, ObservableSource<CodeMessageEntity>>) wXUserInfoEntity -> {
                        // Only the unionId is sent to the backend to bind the account.
                        Map<String, Object> params = new HashMap<>();
                        params.put("unionId", wXUserInfoEntity.getUnionid());
                        return NetWorkApiUtils.getService(Api.class).bindingWX(params);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CustomObserver<CodeMessageEntity>(this, true) {
                        @Override
                        public void onSuccess(CodeMessageEntity entity) {
                            // A code of 200 marks the row as bound and locks it, the same state
                            // onNetworkResponded sets when isBindWx is 1.
                            if (entity.getCode() == 200) {
                                SetActivity.this.viewDataBinding.tvBindWx.setText("已绑定");
                                SetActivity.this.viewDataBinding.layoutBindWx.setClickable(false);
                                Toast.makeText(SetActivity.this, "绑定成功!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(SetActivity.this, entity.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            Toast.makeText(SetActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * 获取本地缓存大小
     */
    private double countLocFile() {
        // Adds up the byte lengths of every file returned by openFile for the documents folder.
        double fileSize = 0;
        List<File> fileList = openFile(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS));
        for (File file : fileList) {
            fileSize += file.length();
        }
        // Locale.ROOT keeps '.' as the decimal separator, so the formatted text can be parsed back
        // by Double.valueOf in any device locale.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Bytes to MB rounded to two places, for example 3145728 bytes gives 3.0; an empty folder
        // formats as ".00" and parses to 0.0.
        return Double.valueOf(df.format(fileSize / 1024 / 1024));
    }

    /**
     * 递归获取目录下的所有文件
     */
    private List<File> openFile(File file) {
        // Flattens a folder tree into a list of its plain files. A path that does not exist gives
        // an empty list, and a plain file gives a list holding only that file.
        List<File> fileList = new ArrayList<>();
        //判断文件是否存在
        if (file.exists()) {
            //判断文件是否为文件夹
            if (file.isDirectory()) {
                //获取文件夹下的所有文件
                for (File f : file.listFiles()) {
                    // Subfolders are searched recursively, and only their files are added, never
                    // the folders themselves.
                    if (f.isDirectory()) {
                        fileList.addAll(openFile(f));
                    } else {
                        fileList.add(f);
                    }
                }
            } else {
                fileList.add(file);
            }
        }
        return fileList;
    }

    /**
     * 清空缓存
     */
    private void clearFile(File file) {
        // Deletes every plain file under the given path, searching subfolders recursively; the
        // folders themselves are not deleted.
        if (!file.exists()) {
            return;
        }
        //判断文件是否为文件夹
        if (file.isDirectory()) {
            //获取文件夹下的所有文件
            for (File f : file.listFiles()) {
                // Recurses so that files at any depth are removed.
                if (f.isDirectory()) {
                    clearFile(f);
                } else {
                    f.delete();
                }
            }
        } else {
            file.delete();
        }

    }

    /**
     * 替换手机中间四位
     */
    private String toHideStr(String phone) {
        // Keeps the first three word characters, replaces the next four with asterisks and keeps
        // the rest, for example 13812345678 becomes 138****5678; text that does not match is
        // returned unchanged.
        return phone.replaceAll("(\\w{3})\\w{4}(\\w+)", "$1****$2");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so the bus no longer delivers WeChat events to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}

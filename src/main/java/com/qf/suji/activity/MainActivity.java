/*
 * Runs the app's main screen: five tabs, and several jobs that start when the screen opens.
 * onCreate builds a ViewPager2 over five fragments with swiping turned off, so the page changes
 * only through switchTab. switchTab is reached from the bottom navigation clicks or from an
 * Integer posted on the "CHANGE_TAB" LiveDataBus channel. It also repaints the bar highlight and
 * posts EventBus events for tabs 2 and 4. onCreate then queues a JPush alias request through
 * mHandler, whose callback queues it again on a timeout, and starts a version check that may show
 * an update dialog. Each onResume reads the clipboard and, when it holds a "￥...$" token, asks the
 * server to check it and may open a web page. The EventBus registration made in onCreate is undone
 * in onDestroy.
 */
package com.qf.suji.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qf.base.util.ScreenUtil;
import com.qf.common.Tag;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityMainBinding;
import com.qf.suji.entity.CutEntity;
import com.qf.suji.entity.EventEntity;
import com.qf.suji.entity.PointInfo;
import com.qf.suji.entity.VersionInfoEntity;
import com.qf.suji.fragment.FindFragment;
import com.qf.suji.fragment.MainFragment;
import com.qf.suji.fragment.MineFragment;
import com.qf.suji.fragment.TestFragment;
import com.qf.suji.fragment.WordFragment;
import com.qf.suji.utils.LiveDataBus;
import com.qf.suji.view.CustomDialog;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One onClick serves all five navigation containers and tells them apart by view id.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityMainBinding binding;
    /**
     * List order fixes the tab indices: 0 MainFragment, 1 WordFragment, 2 FindFragment, 3
     * TestFragment, 4 MineFragment. onClick and switchTab rely on this order.
     */
    List<Fragment> fragments = new ArrayList<>();
    public CustomDialog customDialog;
    private int count = 0;
    private long time = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog style is looked up by name at runtime. getIdentifier returns 0 when no
        // "MyDialog" style exists in this package.
        customDialog = new CustomDialog(this, getResources().getIdentifier("MyDialog", "style", getPackageName()));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        MyApp.getInstance().addActivity(this);
        // Registering here and unregistering in onDestroy keeps each activity instance registered
        // once for the whole of its life.
        EventBus.getDefault().register(this);
        fragments.add(new MainFragment());
        fragments.add(new WordFragment());
        fragments.add(new FindFragment());
        fragments.add(new TestFragment());
        fragments.add(new MineFragment());
        // Each position maps straight to a list index, so getItemCount of 5 bounds the valid page
        // indices.
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // With swiping disabled, only setCurrentItem can change the page, so the page and the bar
        // highlight stay in step.
        binding.viewPager2.setUserInputEnabled(false);
        binding.viewPager2.setCurrentItem(0);
        binding.rlNavigationMain.setOnClickListener(this);
        binding.rlNavigationWord.setOnClickListener(this);
        binding.rlNavigationFind.setOnClickListener(this);
        binding.rlNavigationTest.setOnClickListener(this);
        binding.rlNavigationMine.setOnClickListener(this);
        // switchTab is not called at startup, so the first tab's selected icon and blue label are
        // set here by hand. The other four keep the look defined in the layout.
        binding.ivNavMain.setImageResource(R.mipmap.tab_shouye_pre);
        binding.tvNavMain.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
        // Observing with this activity as lifecycle owner delivers values only while it is active.
        // The Integer goes straight to switchTab, where ViewPager2 clamps the page index but only
        // values 0 to 4 repaint the bar.
        LiveDataBus.getInstance()
                .with("CHANGE_TAB", Integer.class)
                .observe(this, integer -> {
                    Log.i(Tag.t, "integer :" + integer);
                    switchTab(integer);
                });
        setAlias();
        versionCheck();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so copying a token in another app and coming back triggers the
        // check.
        super.onResume();
        //判断剪贴板中是否有口令，如果有就调用识别接口
        openClipboard();
    }

    //权限申请
    private void requestPermission() {
        // Asks for the permission group CUSTOM. onGranted with all false means only part was
        // granted and shows a toast. onDenied with never true opens the system settings page for
        // the denied permissions.
        XXPermissions.with(this)
                .permission(Permission.Group.CUSTOM)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            Toast.makeText(MainActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            Toast.makeText(MainActivity.this, "权限被永久拒绝,请手动授予权限", Toast.LENGTH_SHORT).show();
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(MainActivity.this, permissions);
                        }

                    }
                });
    }

    /**
     * Logs display metrics. The dp values are pixels divided by density and truncated by the int
     * cast. For example, 1080 px at density 3.0 gives 360 dp.
     */
    public void getAndroidScreenProperty() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels; // 屏幕宽度（像素）
        int screenHeight = dm.heightPixels; // 屏幕高度（像素）
        float density = dm.density; // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = dm.densityDpi; // 屏幕密度dpi（120 / 160 / 240）
        // 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
        int screenWidthDip = (int) (screenWidth / density); // 屏幕宽度(dp)
        int screenHeightDip = (int) (screenHeight / density); // 屏幕高度(dp)
        Log.d("------qf", "屏幕宽度（像素）：" + screenWidth);
        Log.d("------qf", "屏幕高度（像素）：" + screenHeight);
        Log.d("------qf", "屏幕密度（0.75 / 1.0 / 1.5）：" + density);
        Log.d("------qf", "屏幕密度dpi（120 / 160 / 240）：" + densityDpi);
        Log.d("------qf", "屏幕宽度（dp）：" + screenWidthDip);
        Log.d("------qf", "屏幕高度（dp）：" + screenHeightDip);
        Log.d("------qf", "状态栏高度：" + ScreenUtil.px2dp(this, getStatusBarHeight()));
    }

    public int getStatusBarHeight() {
        int result = 0;
        // The status bar height comes from the platform "android" package. A resourceId of 0 means
        // it was not found, so 0 is returned.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onClick(View view) {
        // Any id other than the five navigation containers falls through and nothing happens.
        switch (view.getId()) {
            case R.id.rl_navigation_main:
                switchTab(0);
                break;
            case R.id.rl_navigation_word:
                switchTab(1);
                break;
            case R.id.rl_navigation_find:
                switchTab(2);
                break;
            case R.id.rl_navigation_test:
                switchTab(3);
                break;
            case R.id.rl_navigation_mine:
                switchTab(4);
                break;
        }
    }

    /**
     * Sets the page, then repaints all five icons and labels so only the chosen tab shows its
     * "pre" icon and blue text. An index outside 0 to 4 moves the pager but leaves the bar
     * unchanged.
     */
    private void switchTab(int index) {
        binding.viewPager2.setCurrentItem(index);
        switch (index) {
            case 0:
                binding.ivNavMain.setImageResource(R.mipmap.tab_shouye_pre);
                binding.ivNavWord.setImageResource(R.mipmap.tabtr_ciku_n);
                binding.ivNavFind.setImageResource(R.mipmap.tabtr_faxian_n);
                binding.ivNavTest.setImageResource(R.mipmap.tabtr_ceyan_n);
                binding.ivNavMine.setImageResource(R.mipmap.tabtr_wode_n);
                binding.tvNavMain.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                binding.tvNavWord.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                binding.tvNavFind.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                binding.tvNavTest.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                binding.tvNavMine.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                break;
            case 1:
                binding.ivNavMain.setImageResource(R.mipmap.tab_shouye_n);
                binding.ivNavWord.setImageResource(R.mipmap.tabtr_ciku_pre);
                binding.ivNavFind.setImageResource(R.mipmap.tabtr_faxian_n);
                binding.ivNavTest.setImageResource(R.mipmap.tabtr_ceyan_n);
                binding.ivNavMine.setImageResource(R.mipmap.tabtr_wode_n);
                binding.tvNavMain.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                binding.tvNavWord.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                binding.tvNavFind.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                binding.tvNavTest.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                binding.tvNavMine.setTextColor(ContextCompat.getColor(this, R.color.text_black));

                break;
            case 2:
                binding.ivNavMain.setImageResource(R.mipmap.tab_shouye_n);
                binding.ivNavWord.setImageResource(R.mipmap.tabtr_ciku_n);
                binding.ivNavFind.setImageResource(R.mipmap.tabtr_faxian_pre);
                binding.ivNavTest.setImageResource(R.mipmap.tabtr_ceyan_n);
                binding.ivNavMine.setImageResource(R.mipmap.tabtr_wode_n);
                binding.tvNavMain.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                binding.tvNavWord.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                binding.tvNavFind.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                binding.tvNavTest.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                binding.tvNavMine.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                // Choosing the Find tab posts an EventEntity of type 8. This happens on every
                // selection, including tapping the tab that is already showing.
                EventBus.getDefault().post(new EventEntity<>(8));
                break;
            case 3:
                binding.ivNavMain.setImageResource(R.mipmap.tab_shouye_n);
                binding.ivNavWord.setImageResource(R.mipmap.tabtr_ciku_n);
                binding.ivNavFind.setImageResource(R.mipmap.tabtr_faxian_n);
                binding.ivNavTest.setImageResource(R.mipmap.tabtr_ceyan_pre);
                binding.ivNavMine.setImageResource(R.mipmap.tabtr_wode_n);
                binding.tvNavMain.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                binding.tvNavWord.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                binding.tvNavFind.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                binding.tvNavTest.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                binding.tvNavMine.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                break;
            case 4:
                binding.ivNavMain.setImageResource(R.mipmap.tab_shouye_n);
                binding.ivNavWord.setImageResource(R.mipmap.tabtr_ciku_n);
                binding.ivNavFind.setImageResource(R.mipmap.tabtr_faxian_n);
                binding.ivNavTest.setImageResource(R.mipmap.tabtr_ceyan_n);
                binding.ivNavMine.setImageResource(R.mipmap.tabtr_wode_pre);
                binding.tvNavMain.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                binding.tvNavWord.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                binding.tvNavFind.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                binding.tvNavTest.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                binding.tvNavMine.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                // Choosing the Mine tab posts an EventEntity of type 4, again on every selection.
                EventBus.getDefault().post(new EventEntity<>(4));
                break;
        }
    }

    /**
     * Holds the time of the last back press that showed the toast. It starts at 0, so the first
     * press always shows the toast, because the elapsed time is far above 2000 ms.
     */
    private long EXIT_TIME = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example: a press at t=10000 shows the toast and stores 10000. A press at 11500
            // is 1500 ms later, at or under 2000, so the activity finishes. A press at 13000
            // instead would be 3000 ms later, so it shows the toast again and resets the time.
            if ((System.currentTimeMillis() - EXIT_TIME) > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                EXIT_TIME = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default handling does not close the
            // screen on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //====================================== jpush =========================================
    private static final int MSG_SET_ALIAS = 1001;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, here
     * the main thread. msg.obj carries the alias as a String.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(Tag.t, "Set alias in handler.");
                    // 调用 JPush 接口来设置别名。
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            (String) msg.obj,
                            null,
                            mAliasCallback);
                    break;

                default:
                    Log.i(Tag.t, "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Code 0 is success. Code 6002 queues the same alias again after 1000 * 10 = 10000 ms, so
     * retries repeat until another code arrives or onDestroy drops the pending message. Any other
     * code is only logged, with no retry.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    System.out.println("===========设置标签成功=====" + alias);
                    Log.i(Tag.t, logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(Tag.t, logs);
                    // 延迟 10 秒来调用 Handler 设置别名
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 10);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(Tag.t, logs);
            }

        }
    };

    //UI界面发起 调用 setAlias 来设置别名
    private void setAlias() {
        // The stored int becomes its decimal text, so 123 becomes "123". The message is sent
        // without delay but runs on a later main-loop turn, after onCreate returns.
        int userId = MMKV.defaultMMKV().decodeInt("USER_ID");
        // 调用 Handler 来异步设置别名
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, userId + ""));
    }
//====================================== jpush ==========================================


    //版本检测更新处理
    private void versionCheck() {
        // The request runs on the io scheduler and the result arrives on the main thread, so the
        // dialog can be shown directly. onFail is empty, so a failed check is silently skipped.
        NetWorkApiUtils.getService(Api.class)
                .versionCheck(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<VersionInfoEntity>(MainActivity.this) {
                    @Override
                    public void onSuccess(VersionInfoEntity entity) {
                        if (entity != null && entity.getData() != null) {
                            VersionInfoEntity.DataBean versionInfo = entity.getData();
                            int nVerCode = getVersion();
                            // The dialog appears only when the server code is strictly greater
                            // than the local one. For example, server 12 against local 11 shows
                            // it, while 12 against 12 does not. If getVersion fails and returns
                            // -1, any server code of 0 or more shows it.
                            if (versionInfo.getVersionCode() > nVerCode) {
                                showUpdataVer(versionInfo.getVersionName(), versionInfo.getVersionDesc(), versionInfo.getLoadUrl(), versionInfo.getIsImportant());
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public int getVersion() {
        // Reads the installed versionCode of this package. Any exception is printed and turned
        // into -1.
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Stores whether the most recently shown update dialog is forced. The button listeners read it
     * at click time, not when they are set.
     */
    private boolean isForceUpdate = false;

    /**
     * isImportant 0 gives an optional update, whose cancel button "下次再说" just dismisses. Any other
     * value gives a forced update, whose cancel button "退出" finishes the activity.
     */
    private void showUpdataVer(String version, String update_content, String loadUrl, int isImportant) {
        if (isImportant == 0) {
            isForceUpdate = false;
            customDialog.showDialog3("提示", "当前有最新版本v" + version + "\n" + update_content, "确认更新", "下次再说", true, isForceUpdate);
        } else {
            isForceUpdate = true;
            customDialog.showDialog3("提示", "当前有最新版本v" + version + "\n" + update_content, "确认更新", "退出", true, isForceUpdate);
        }
        // The confirm button dismisses the dialog only for an optional update; a forced dialog
        // stays up. Either way, loadUrl is then opened with an ACTION_VIEW intent.
        customDialog.getSureBtn().setOnClickListener(view -> {
            if (!isForceUpdate) {
                customDialog.dismiss();
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(loadUrl);
            intent.setData(content_url);
            startActivity(intent);
        });

        customDialog.getCancelBtn().setOnClickListener(view -> {
            if (isForceUpdate) {
                finish();
            } else {
                customDialog.dismiss();
            }
        });
    }

    //接受通知->根据指令触发操作
    @Subscribe
    public void onEventBus(EventEntity eventEntity) {
        // Only type 6 is handled and every other type is ignored. A plain @Subscribe is delivered
        // on the posting thread, so the view change is moved to the UI thread.
        switch (eventEntity.getType()) {
            case 6:
                runOnUiThread(() -> {
                    PointInfo pointInfo = (PointInfo) eventEntity.getData();
                    // isShow equal to 1 shows the badge with the count. Any other value hides it.
                    // Adding the count to "" turns it into text, so it is not passed to setText as
                    // a resource id.
                    if (pointInfo.getIsShow() == 1) {
                        binding.tvPointt.setVisibility(View.VISIBLE);
                        binding.tvPointt.setText("" + pointInfo.getPointCount());
                    } else {
                        binding.tvPointt.setVisibility(View.GONE);
                    }
                });
                break;
        }
    }

    //==================================== 剪辑板的判断 ======================================
    //读取剪贴板内容
    private void openClipboard() {
        // Posting to the decor view runs the read on the main thread after the current resume
        // work. On Android 10 and later, the clipboard is readable only while the app has input
        // focus.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                try {
                    ClipboardManager m = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    if (m != null) {
                        if (m.hasPrimaryClip()) {
                            if (m.getPrimaryClip() != null) {
                                if (m.getPrimaryClip().getItemCount() > 0) {
                                    // This example only processes the first item in the
                                    // ClipData
                                    String cliptext = "" + m.getPrimaryClip().getItemAt(0).getText();
                                    cliptext = cliptext.trim();
                                    System.out.println("cliptext===" + cliptext);
                                    // The trimmed text must be longer than 2 characters, start
                                    // with "￥" and end with "$". So "￥abc$" (5 characters) is
                                    // sent, while "￥$" is not. The whole text, markers included,
                                    // goes to the server.
                                    if (cliptext.length() > 2 && cliptext.startsWith("￥") && cliptext.endsWith("$")) {
                                        checkKey(cliptext);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The server checks the token. CustomObserver gets false as its second argument. Only code 200
     * acts: the clipboard is emptied and WebInfoActivity opens. Any other code leaves the
     * clipboard as it was, so each later resume sends the same token again.
     */
    private void checkKey(String cliptext) {
        NetWorkApiUtils.getService(Api.class)
                .checkClip(cliptext)
                .compose(NetWorkApiUtils.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<CutEntity>(MainActivity.this, false) {
                    @Override
                    public void onSuccess(CutEntity entity) {
                        System.out.println("entiy123===" + new Gson().toJson(entity));
                        if (entity.getCode() == 200) {
                            //清空剪贴板
                            ClipboardManager m = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            if (m != null) {
                                if (m.hasPrimaryClip()) {
                                    if (m.getPrimaryClip() != null) {
                                        if (m.getPrimaryClip().getItemCount() > 0) {
                                            m.setPrimaryClip(m.getPrimaryClip());
                                            ClipData clipData = ClipData.newPlainText("", "");
                                            // Replacing the clip with an empty plain-text clip
                                            // means the next onResume finds no token and does not
                                            // send it again.
                                            m.setPrimaryClip(clipData);
                                        }
                                    }
                                }

                            }
                            Intent intent = new Intent(MainActivity.this, WebInfoActivity.class);
                            intent.putExtra("title", "砍价");
                            // The stored access token is passed to WebInfoActivity with the page
                            // title and URL.
                            String token = MMKV.defaultMMKV().decodeString("ACCESS_TOKEN");
                            intent.putExtra("accessToken", token);
                            // The URL is the getFormal() base plus the cut path and the id from
                            // the response. For example, id 15 gives "...?activeCutId=15".
                            intent.putExtra("url", NetWorkApiUtils.getInstance().getFormal() + "/app/api/active/p/user/cut" + "?activeCutId=" + entity.getData().getActiveCutId());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Network or server failures show the exception message as a short toast.
                        Toast.makeText(MainActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in onCreate and stops events reaching this
        // finished instance.
        EventBus.getDefault().unregister(this);
        // Drops any pending alias retry, so the handler does not call JPush after the activity is
        // destroyed.
        mHandler.removeMessages(MSG_SET_ALIAS);
    }
}

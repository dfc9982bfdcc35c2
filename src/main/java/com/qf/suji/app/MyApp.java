/*
 * Sets up third-party SDKs only after consent is recorded, and keeps a list of activities so
 * exit() can finish them together. onCreate checks the stored isFirstRun flag. initSdk then
 * configures LoadSir, the network layer, MMKV, the refresh header and footer, storage, WeChat,
 * push, the message database and statistics, setting each consent flag before its SDK starts.
 */
package com.qf.suji.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.baidu.mobstat.StatService;
import com.hjq.permissions.XXPermissions;
import com.kingja.loadsir.core.LoadSir;
import com.mob.MobSDK;
import com.qf.base.loadsir.CustomCallback;
import com.qf.base.loadsir.EmptyCallback;
import com.qf.base.loadsir.ErrorCallback;
import com.qf.base.loadsir.LoadingCallback;
import com.qf.base.loadsir.TimeoutCallback;
import com.qf.network.base.BaseNetwork;
import com.qf.suji.sqlite.MsgData;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

public class MyApp extends Application {

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private static MyApp instance;
    public static IWXAPI api;
    public static String mmkvDirs;

    private final List<Activity> activityList = new ArrayList<>();

    public static MyApp getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initSdk, which reaches this object through getInstance().
        instance = this;
        // 已同意隐私协议时，每次启动都初始化各 SDK（首次同意时由 SplashActivity 初始化）
        if (!getSharedPreferences("suji_share", Context.MODE_PRIVATE).getBoolean("isFirstRun", true)) {
            initSdk();
        }
    }

    /**
     * The initialisation that follows the user's consent (SplashActivity at first consent, onCreate
     * on every later launch).
     */
    public void initSdk() {
        // BaseLoadSir
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new TimeoutCallback())
                .addCallback(new CustomCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();

        /**
         * 初始化网络库
         * */
        BaseNetwork.init(new NetworkInit(MyApp.getInstance()));
        //腾讯键值对
        MyApp.mmkvDirs = MMKV.initialize(this);
        //下拉刷新
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((cx, layout) -> {
            // Applies to each SmartRefreshLayout created after this call, giving a transparent
            // background with black accents.
            layout.setPrimaryColorsId(android.R.color.transparent, android.R.color.black);
            return new ClassicsHeader(cx);
        });
        // Footers get a drawable size of 20 for their icons.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((cx, layout) -> new ClassicsFooter(cx).setDrawableSize(20));
        //存储兼容，全面适配分区存储功能（目录沙盒化）
        XXPermissions.setScopedStorage(true);
        // Creates and registers the WeChat API object held in the static api field.
        MyApp.getInstance().regToWx();

        //极光推送
        JCollectionAuth.setAuth(this, true);
        // Collection consent is granted first, and JPushInterface.init comes only after the
        // smart-push and debug settings.
        JPushInterface.setSmartPushEnable(this, true);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        //数据库
        MsgData.init(this);
        // MobSDK 隐私授权结果
        MobSDK.submitPolicyGrantResult(true, null);
        //百度统计
        StatService.setAuthorizedState(this, true);
        // Started only after the authorised state has been set.
        StatService.start(this);
    }

    public void regToWx() {
        // Each call replaces the static api object.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    public void addActivity(Activity activity) {
        // contains() keeps an activity from being listed twice.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * Finishes every activity added so far.
     */
    public void exit() {
        for (Activity activity : activityList) {
            // Activities that are already finishing are left alone.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing drops the list's references, so a later addActivity starts from an empty list.
        activityList.clear();
    }
}

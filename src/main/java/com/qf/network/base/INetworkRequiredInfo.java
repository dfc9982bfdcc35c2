/*
 * Declares what the network layer needs from the host app: its Application, the version code, the
 * version name and a debug flag.
 */
package com.qf.network.base;

import android.app.Application;

/**
 * 获取Application和相应的配置信息
 */
public interface INetworkRequiredInfo {

    Application getApplicationContext();

    /**
     * 获取app版本号
     */
    String getAppVersionCode();

    /**
     * 获取app版本名
     */
    String getAppVersionName();

    /**
     * 是否为debug模式
     */
    boolean isDebug();
}

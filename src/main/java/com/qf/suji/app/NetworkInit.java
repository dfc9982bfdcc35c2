/*
 * Supplies the network layer, through INetworkRequiredInfo, with the Application plus version and
 * debug details read from the package manager and the application flags. Each version getter
 * queries the package again, and a failed lookup yields an empty string rather than an exception.
 */
package com.qf.suji.app;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.qf.network.base.INetworkRequiredInfo;

public class NetworkInit implements INetworkRequiredInfo {

    private final Application application;

    public NetworkInit(Application application) {
        this.application = application;
    }

    @Override
    public Application getApplicationContext() {
        return application;
    }

    @Override
    public String getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    @Override
    public String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    @Override
    public boolean isDebug() {
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Looks up this app's own package with no extra flags, and returns null if the package manager
     * reports the name as not found.
     */
    private PackageInfo packageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

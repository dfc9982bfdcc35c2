/*
 * Returns a device identifier: the IMEI of slot 0 where the platform still lets the app read it,
 * and otherwise the ANDROID_ID secure setting.
 */
package com.qf.suji.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public class IMEIUtil {

    public static String getIMEI1(Context context) {
        String id = null;
        // From Android 10 on, reading the IMEI needs a privileged permission and throws.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // API 26 to 28 read slot 0 through getImei(0); older releases only have
                // getDeviceId(), which takes no slot index.
                id = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei(0) : tm.getDeviceId();
            } catch (Exception e) {
                // Any thrown failure, such as a SecurityException, falls through to the ANDROID_ID
                // path below.
                id = null;
            }
        }
        // Covers a denied permission, Android 10 and later, a thrown exception and an empty IMEI
        // alike.
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id;
    }
}

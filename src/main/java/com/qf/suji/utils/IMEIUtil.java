package com.qf.suji.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.UUID;

public class IMEIUtil {
    // A well-known ANDROID_ID shared by many devices of some early builds.
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    public static String getIMEI1(Context context) {
        String id = null;
        // From Android 10 on, reading the IMEI needs a privileged permission and throws.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    id = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei(0) : tm.getDeviceId();
                }
            } catch (Exception e) {
                id = null;
            }
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(id) || BROKEN_ANDROID_ID.equals(id)) {
            id = getStoredId(context);
        }
        return id;
    }

    private static String getStoredId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String id = sp.getString("id", null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("id", id).apply();
        }
        return id;
    }
}

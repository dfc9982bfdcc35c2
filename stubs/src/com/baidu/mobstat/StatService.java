// Stand-in for Baidu Mobstat (com.baidu.mobstat): analytics is an outside service; this keeps the consent flag only.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {

    private static volatile boolean authorized;
    private static volatile boolean started;

    private StatService() {
    }

    public static void setAuthorizedState(Context context, boolean state) {
        authorized = state;
        if (!state) {
            started = false;
        }
    }

    /**
     * Marks statistics as started, which happens only after consent.
     */
    public static void start(Context context) {
        started = authorized;
    }
}

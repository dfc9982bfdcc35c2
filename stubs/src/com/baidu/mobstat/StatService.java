// Stand-in for Baidu Mobstat (com.baidu.mobstat): analytics is an outside service; this plain
// stand-in collects and sends nothing.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {

    private StatService() {
    }

    public static void setAuthorizedState(Context context, boolean state) {
    }

    public static void start(Context context) {
    }
}

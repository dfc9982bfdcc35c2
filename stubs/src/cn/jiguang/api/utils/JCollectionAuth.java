// Stand-in for JCore's JCollectionAuth (cn.jiguang.api.utils): keeps the user's consent to push data collection.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {

    private static volatile boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean granted) {
        auth = granted;
    }

    public static boolean isAuth() {
        return auth;
    }
}

// Stand-in for JPush (cn.jpush.android.api): push is an outside service; this keeps the settings and answers alias calls with success.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import cn.jiguang.api.utils.JCollectionAuth;

public final class JPushInterface {

    private static final String TAG = "JPushInterface";

    private static volatile boolean debugMode;
    private static volatile boolean smartPushEnabled;
    private static volatile boolean initialized;
    private static volatile String alias;
    private static volatile Set<String> tags = Collections.emptySet();

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
        smartPushEnabled = enable;
    }

    /**
     * Starts push only once the user has granted collection through JCollectionAuth.
     */
    public static void init(Context context) {
        initialized = JCollectionAuth.isAuth();
        if (debugMode) {
            Log.d(TAG, "init: started=" + initialized + ", smartPush=" + smartPushEnabled);
        }
    }

    /**
     * Keeps the alias and tags and answers the callback with code 0 on the main thread.
     */
    public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags,
                                       TagAliasCallback callback) {
        if (newAlias != null) {
            alias = newAlias;
        }
        if (newTags != null) {
            tags = Collections.unmodifiableSet(new LinkedHashSet<>(newTags));
        }
        if (debugMode) {
            Log.d(TAG, "setAliasAndTags: alias=" + alias + ", tags=" + tags);
        }
        if (callback != null) {
            String answeredAlias = alias;
            Set<String> answeredTags = tags;
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, answeredAlias, answeredTags));
        }
    }
}

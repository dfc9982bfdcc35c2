// Stand-in for JCore's JCollectionAuth (cn.jiguang.api.utils): the user's consent to push data
// collection; the push stand-in collects nothing, so the answer is not kept.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean granted) {
    }
}

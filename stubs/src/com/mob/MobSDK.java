// Stand-in for MobSDK (com.mob): takes the user's privacy-policy answer that ShareSDK needs; the
// share stand-in sends nothing to Mob, so the answer is not kept.
package com.mob;

public final class MobSDK {

    public interface GrantResultCallback {
        void onComplete(boolean granted);
    }

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted, GrantResultCallback callback) {
    }
}

// Stand-in for MobSDK (com.mob): keeps the user's privacy-policy answer that ShareSDK needs.
package com.mob;

public final class MobSDK {

    private static volatile boolean policyGranted;

    public interface GrantResultCallback {
        void onComplete(boolean granted);
    }

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted, GrantResultCallback callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(granted);
        }
    }
}

// Stand-in for Alipay's PayTask (com.alipay.sdk.app): billing is an outside service; every payment answers unpaid (6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String UNPAID_STATUS = "6001";

    private static volatile String resultForTest;

    public PayTask(Activity activity) {
    }

    /**
     * Returns resultStatus, memo and result as the app reads them; unpaid unless a test set another status.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = resultForTest != null ? resultForTest : UNPAID_STATUS;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", UNPAID_STATUS.equals(status) ? "未支付" : "");
        result.put("result", "");
        return result;
    }

    /**
     * For tests only: the resultStatus payV2 answers with; null restores the unpaid answer.
     */
    public static void setResultForTest(String resultStatus) {
        resultForTest = resultStatus;
    }
}

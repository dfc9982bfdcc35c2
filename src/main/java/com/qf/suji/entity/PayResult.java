/*
 * Copies the three string entries resultStatus, result and memo out of the raw payment map.
 */
package com.qf.suji.entity;

import java.util.Map;

/**
 * Alipay's result wrapper, built from the map PayTask.payV2 returns.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        // A key missing from the map also yields null, since Map.get returns null for it.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}

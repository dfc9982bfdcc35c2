/*
 * Holds the reply to a WeChat payment order request. code and message give the outcome, and data
 * carries the values a client copies into a WeChat PayReq. All the values are strings, including
 * timeStamp, so they pass through without conversion.
 */
package com.qf.suji.entity;

public class WeChatPayEntity {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * The fields of a WeChat PayReq.
     */
    public static class Data {
        private String appId;
        private String partnerId;
        private String prepayId;
        /**
         * Named packageValue because package is a reserved word in Java and cannot be a field
         * name.
         */
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        /**
         * Signs the other values, so they must be passed on unchanged for the signature to match
         * them.
         */
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}

/*
 * Holds the reply that lists the user's coupons. code and message give the outcome, and
 * data.couponList carries one CouponList per coupon. Each coupon has a face amount, a usage scope,
 * a text describing how it was obtained, a validity window and a state.
 */
package com.qf.suji.entity;

import java.util.List;

public class VoucherEntity {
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

    public static class Data {
        private List<CouponList> couponList;

        public List<CouponList> getCouponList() {
            return couponList;
        }

        public static class CouponList {
            private int id;
            /**
             * Yuan.
             */
            private int amount;
            private String userScope;
            private String getWayStr;
            /**
             * Milliseconds.
             */
            private long startTime;
            /**
             * In the same unit as startTime; Format.millisecondsToDay renders either one as
             * yyyy-MM-dd.
             */
            private long endTime;
            /**
             * 1 = usable, 2 = used, 9 = expired.
             */
            private int state;

            public int getId() {
                return id;
            }

            public int getAmount() {
                return amount;
            }

            public String getUserScope() {
                return userScope;
            }

            public String getGetWayStr() {
                return getWayStr;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public int getState() {
                return state;
            }
        }
    }
}

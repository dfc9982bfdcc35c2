/*
 * Models the commission account: the current total plus a list of entries, each with a source, a
 * time already formatted as text, a direction type and an amount. Amounts stay strings as
 * received, so no rounding or number parsing happens here.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

import java.util.List;

public class ExpensDetailEntity extends BaseViewModel {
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
        /**
         * Current commission total.
         */
        private String brokerage;
        private List<ExpensDetail> brokerageAccountList;

        public String getBrokerage() {
            return brokerage;
        }

        public List<ExpensDetail> getBrokerageAccountList() {
            return brokerageAccountList;
        }

        public static class ExpensDetail {
            private String source;
            /**
             * Already formatted as text, so it is displayed as is.
             */
            private String createTimeStr;
            /**
             * 1 = commission earned, anything else = paid out.
             */
            private int type;
            /**
             * Kept as text like the total; whether it counts as earned or paid out comes from
             * type, not from this value.
             */
            private String brokerage;

            public String getSource() {
                return source;
            }

            public String getCreateTimeStr() {
                return createTimeStr;
            }

            public int getType() {
                return type;
            }

            public String getBrokerage() {
                return brokerage;
            }
        }
    }
}

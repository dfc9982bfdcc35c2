/*
 * Models the points statement: the total sumPoint and a list of entries. Each entry has a source,
 * a time already formatted as text, a type and a point amount.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

import java.util.List;

public class IntegDetailEntity extends BaseViewModel {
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
         * Sent as a separate value and not summed from the list here, so it need not match the
         * entries shown.
         */
        private int sumPoint;
        private List<IntegDetail> list;

        public int getSumPoint() {
            return sumPoint;
        }

        public List<IntegDetail> getList() {
            return list;
        }

        public static class IntegDetail {
            private String source;
            /**
             * Shown as sent, so the server formats it.
             */
            private String createTime;
            /**
             * 1 = points gained, anything else = spent.
             */
            private int type;
            /**
             * Plain amount read beside type, which is what tells points gained from points spent.
             */
            private int point;

            public String getSource() {
                return source;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getType() {
                return type;
            }

            public int getPoint() {
                return point;
            }
        }
    }
}

/*
 * Models the user's lookup history. Each entry pairs the searched keyword with a split, its
 * association and the time it was made. Unlike most replies here, this one does not extend
 * BaseViewModel.
 */
package com.qf.suji.entity;

import java.util.List;

public class HistoryRecordEntity {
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
        private List<HistoryList> historyList;

        public List<HistoryList> getHistoryList() {
            return historyList;
        }

        public static class HistoryList {
            private String keyword;
            private String disassemble;
            private String associate;
            /**
             * Milliseconds.
             */
            private long createTime;

            public String getKeyword() {
                return keyword;
            }

            public String getDisassemble() {
                return disassemble;
            }

            public String getAssociate() {
                return associate;
            }

            /**
             * Returned as a primitive long, so a missing time reads 0, which a date formatter
             * turns into the start of the epoch.
             */
            public long getCreateTime() {
                return createTime;
            }
        }
    }
}

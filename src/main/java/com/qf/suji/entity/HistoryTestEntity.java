/*
 * Models past test records. Each record has an id, an accuracy text, a scope text and a creation
 * time, and all of them are displayed as sent. Accuracy is a string, so no arithmetic is done on
 * it here.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

import java.util.List;

public class HistoryTestEntity extends BaseViewModel {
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
        private List<HistoryTest> list;

        public List<HistoryTest> getList() {
            return list;
        }

        public static class HistoryTest {
            /**
             * Primitive int, so it reads 0 when not set, which cannot be told apart from a real id
             * of 0.
             */
            private int id;
            private String accuracy;
            private String scope;
            /**
             * Shown as sent, so the server formats it.
             */
            private String createTime;

            public int getId() {
                return id;
            }

            public String getAccuracy() {
                return accuracy;
            }

            public String getScope() {
                return scope;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}

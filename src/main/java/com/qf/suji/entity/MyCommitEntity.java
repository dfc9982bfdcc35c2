/*
 * Models the splits the user has submitted. Each entry has an id, the word, the split text, its
 * association and a creation time.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

import java.util.List;

public class MyCommitEntity extends BaseViewModel {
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
        private List<MyCommit> list;

        public List<MyCommit> getList() {
            return list;
        }

        public static class MyCommit {
            /**
             * Primitive int, so it reads 0 when not set.
             */
            private int id;
            private String word;
            private String disassemble;
            private String associate;
            /**
             * Milliseconds.
             */
            private long createTime;

            public int getId() {
                return id;
            }

            public String getWord() {
                return word;
            }

            public String getDisassemble() {
                return disassemble;
            }

            public String getAssociate() {
                return associate;
            }

            public long getCreateTime() {
                // Primitive long, so a missing time is 0 and would format as the start of the
                // epoch.
                return createTime;
            }
        }
    }
}

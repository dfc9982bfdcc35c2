/*
 * Models the learning record: a count of remembered words, the user's rank and the remembered
 * words themselves, nested as data.remember. Each word carries its own day heading, so grouping
 * the words by day is left to the code that reads the list.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

import java.util.List;

public class LearnComeEntity extends BaseViewModel {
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
        private Remember remember;

        public Remember getRemember() {
            return remember;
        }

        public static class Remember {
            /**
             * Total as reported; it is not derived here from the size of rememberWordList, so the
             * two may differ.
             */
            private int rememberNum;
            /**
             * Primitive int, so it reads 0 when not sent.
             */
            private int rank;
            private List<RememberWord> rememberWordList;

            public int getRememberNum() {
                return rememberNum;
            }

            public int getRank() {
                return rank;
            }

            public List<RememberWord> getRememberWordList() {
                return rememberWordList;
            }

            public static class RememberWord {
                private String word;
                private String chinese;
                /**
                 * Day heading; consecutive words with the same value share one.
                 */
                private String createTimeStr;

                public String getWord() {
                    return word;
                }

                public String getChinese() {
                    return chinese;
                }

                public String getCreateTimeStr() {
                    return createTimeStr;
                }
            }
        }
    }
}

/*
 * Holds the reply that lists the user's self-created word-library rows. code and message report
 * the outcome, and data.list carries the rows. Each row pairs a word with its Chinese meaning and
 * a remembered flag, along with ids for the row, the library word and the unit. The class has no
 * setters, so every value comes from parsing a reply.
 */
package com.qf.suji.entity;

import java.util.List;

public class SelfCreateWordLibEntity {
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
         * No default is assigned, so this stays null unless the parsed reply supplies a list.
         */
        private List<Rows> list;

        public List<Rows> getList() {
            return list;
        }

        /**
         * Copied into BookUnitWordEntity.Data.WordList by a Gson round trip, so the JSON names must
         * match.
         */
        public static class Rows {
            private int id;
            private int libWordId;
            private int unitId;
            private String word;
            private String chinese;
            /**
             * 1 = remembered.
             */
            private Integer remeber;

            public int getId() {
                return id;
            }

            public String getWord() {
                return word;
            }

            public String getChinese() {
                return chinese;
            }

            /**
             * Boxed, so it is null when the reply leaves the field out; unboxing that null, for
             * example in a comparison with 1, throws NullPointerException.
             */
            public Integer getRemeber() {
                return remeber;
            }
        }
    }
}

/*
 * Models a list of words for a book unit or a self-created library, wrapped with the usual code
 * and message. Unlike most replies here, data and wordList have setters, so the list can be built
 * or replaced in code. Each WordList row is Serializable, and besides the server fields it carries
 * the screen-only showDel flag and a remembered flag that setRemeber can toggle in place.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

import java.io.Serializable;
import java.util.List;

public class BookUnitWordEntity extends BaseViewModel {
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

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<WordList> wordList;

        public List<WordList> getWordList() {
            return wordList;
        }

        public void setWordList(List<WordList> wordList) {
            this.wordList = wordList;
        }

        /**
         * Serializable only works while every field is serializable too; all of them are
         * primitives or String now, so any object field added later needs a serializable type as
         * well.
         */
        public static class WordList implements Serializable {
            private int id;
            /**
             * Id of the entry in a self-created library; used to delete it.
             */
            private int libWordId;
            /**
             * Primitive int, so it reads 0 when not set, the same as the other ids in this row.
             */
            private int unitId;
            private String word;
            private String chinese;
            /**
             * 1 = remembered.
             */
            private int remeber;
            /**
             * Screen state: whether the row offers delete; not sent by the server.
             */
            private boolean showDel;

            public int getId() {
                return id;
            }

            public int getLibWordId() {
                return libWordId;
            }

            public int getUnitId() {
                return unitId;
            }

            public String getWord() {
                return word;
            }

            public String getChinese() {
                return chinese;
            }

            public int getRemeber() {
                return remeber;
            }

            public void setRemeber(int remeber) {
                this.remeber = remeber;
            }

            public boolean isShowDel() {
                return showDel;
            }

            public void setShowDel(boolean showDel) {
                this.showDel = showDel;
            }
        }
    }
}

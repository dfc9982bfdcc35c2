/*
 * Models a list of word books for a level or version. Each book has an id, a name, a cover, a
 * source, a word count and a favourite flag. Here the rows, not the outer reply, extend
 * BaseViewModel. isCollect has a setter, so a row's favourite state can be flipped in place.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

import java.util.List;

public class LevelVersionEntity {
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
        private List<Rows> list;

        public List<Rows> getList() {
            return list;
        }

        public static class Rows extends BaseViewModel {
            private int id;
            private String name;
            private String imgUrl;
            private String source;
            /**
             * Boxed Integer, so a missing count is null rather than 0.
             */
            private Integer wordNum;
            /**
             * 1 = in the user's favourites.
             */
            private int isCollect;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getSource() {
                return source;
            }

            public Integer getWordNum() {
                return wordNum;
            }

            public int getIsCollect() {
                return isCollect;
            }

            /**
             * The only writable field of a row; changing it leaves the other fields as received.
             */
            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }
        }
    }
}

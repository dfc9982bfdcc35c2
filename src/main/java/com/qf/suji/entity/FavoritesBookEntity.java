/*
 * Models the user's favourite word books under the usual code and message. Each book in the list
 * has an id, a name, a cover image, a source and a word count, and none of these fields has a
 * setter.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

import java.util.List;

public class FavoritesBookEntity extends BaseViewModel {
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
        private List<LIST> list;

        public List<LIST> getList() {
            return list;
        }

        public static class LIST {
            private int id;
            private String name;
            private String imgUrl;
            private String source;
            /**
             * Boxed Integer, so a missing count stays null rather than 0, and unboxing it into an
             * int would then throw.
             */
            private Integer wordNum;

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
        }
    }
}

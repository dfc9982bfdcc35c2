/*
 * Holds the reply for one word book's detail screen: the book, its units, whether it is collected,
 * and what it costs or until when it is unlocked. flag chooses the case: 1 shows a price, 2 shows
 * bookEndTime, and 3 shows gradeEndTime. bookGoods and gradeGoods are the two things that can be
 * bought. It extends BaseViewModel and has no setters, so all values come from parsing.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

import java.util.List;

public class WordDetailEntity extends BaseViewModel {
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
        private Book book;
        /**
         * 1 = in the user's favourites.
         */
        private int isCollect;
        private List<UnitList> unitList;
        /**
         * 0 hides the price row.
         */
        private int haveBook;
        /**
         * 1 = not bought (price shown), 2 = bought until bookEndTime, 3 = unlocked by the grade
         * until gradeEndTime.
         */
        private int flag;
        /**
         * The two purchase options: the single book, or the grade that unlocks it (see flag 3).
         */
        private Goods bookGoods;
        private Goods gradeGoods;
        /**
         * Shown as sent; each end time only matters for its own flag value.
         */
        private String bookEndTime;
        private String gradeEndTime;
        /**
         * The user's points, offered as payment on the pay screen.
         */
        private int point;

        public Book getBook() {
            return book;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public List<UnitList> getUnitList() {
            return unitList;
        }

        public int getHaveBook() {
            return haveBook;
        }

        public int getFlag() {
            return flag;
        }

        public Goods getBookGoods() {
            return bookGoods;
        }

        public Goods getGradeGoods() {
            return gradeGoods;
        }

        public String getBookEndTime() {
            return bookEndTime;
        }

        public String getGradeEndTime() {
            return gradeEndTime;
        }

        public int getPoint() {
            return point;
        }

        public static class Book {
            private String name;
            private String imgUrl;
            private String source;
            /**
             * Boxed, so getWordNum returns null when the count is missing; unboxing it throws.
             */
            private Integer wordNum;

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

        public static class UnitList {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class Goods {
            private int id;
            private int categoryId;
            private String goodsName;
            /**
             * A double, so differences should go through DoubleUtils.sub; plain 0.3 - 0.1 gives
             * 0.19999999999999998.
             */
            private double goodsDiscountPrice;

            public int getId() {
                return id;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public double getGoodsDiscountPrice() {
                return goodsDiscountPrice;
            }
        }
    }
}

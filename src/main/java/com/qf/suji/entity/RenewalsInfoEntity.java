/*
 * Models the membership renewal screen. It holds the user's points, a bargain flag and a list of
 * goods, one per membership category, each with its current end time and a price list.
 * GoodsInfo.chose and VipGoods.state are screen-only selection state with setters, so a category
 * and a price can be chosen without touching the received data. Prices are doubles as received.
 */
package com.qf.suji.entity;

import java.util.List;

public class RenewalsInfoEntity {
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
         * The user's points, offered as part payment.
         */
        private Integer point;
        /**
         * 1 shows the bargain entry.
         */
        private int activeFlag;
        private List<GoodsInfo> goodsList;

        public Integer getPoint() {
            return point;
        }

        public int getActiveFlag() {
            return activeFlag;
        }

        public List<GoodsInfo> getGoodsList() {
            return goodsList;
        }

        public static class GoodsInfo {
            private int categoryId;
            private String goodsName;
            /**
             * Current membership end of this category in milliseconds; renewing extends from it.
             */
            private long endTime;
            /**
             * Price options for this category; state is kept separately on each option, and
             * nothing here limits how many are marked selected.
             */
            private List<VipGoods> priceList;
            /**
             * Selection state on screen; not sent by the server.
             */
            private boolean chose;

            public int getCategoryId() {
                return categoryId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public long getEndTime() {
                return endTime;
            }

            public List<VipGoods> getPriceList() {
                return priceList;
            }

            public boolean isChose() {
                return chose;
            }

            public void setChose(boolean chose) {
                this.chose = chose;
            }

            public static class VipGoods {
                private int id;
                private String goodsName;
                /**
                 * Doubles, so sums or differences of prices can show binary rounding unless they
                 * are rounded for display.
                 */
                private double goodsPrice;
                private double goodsDiscountPrice;
                /**
                 * Months of membership bought.
                 */
                private Integer vipMouth;
                /**
                 * Screen state: 0 = selected, 1 = not selected.
                 */
                private int state;

                public int getId() {
                    return id;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public double getGoodsDiscountPrice() {
                    return goodsDiscountPrice;
                }

                public Integer getVipMouth() {
                    return vipMouth;
                }

                /**
                 * state is an int that defaults to 0, and 0 means selected, so every option reads
                 * as selected until setState marks it 1.
                 */
                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }
            }
        }
    }
}

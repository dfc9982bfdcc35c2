/*
 * Holds the reply for the current user's profile: the user record, the goods the user holds with
 * their end times, a message count and two flags. It extends BaseViewModel, so it can be used
 * wherever that type is expected. None of the nested types has setters, so changing any value
 * means parsing a new reply.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

import java.util.List;

public class UserEntity extends BaseViewModel {
    public Integer code;
    public String message;
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The int fields read 0 when the reply leaves them out. An omitted idLogin therefore reads as
     * having no password, and an omitted activeFlag hides the bargain entry. user and
     * userGoodsList stay null if they are absent.
     */
    public static class Data {
        private User user;
        private List<UserGoods> userGoodsList;
        private int messageCount;
        /**
         * 1 when the account already has a password.
         */
        private int idLogin;
        /**
         * 1 shows the bargain entry.
         */
        private int activeFlag;

        public User getUser() {
            return user;
        }

        public List<UserGoods> getUserGoodsList() {
            return userGoodsList;
        }

        public int getMessageCount() {
            return messageCount;
        }

        public int getIdLogin() {
            return idLogin;
        }

        public int getActiveFlag() {
            return activeFlag;
        }

        public static class User {
            /**
             * Boxed, so getId returns null rather than 0 when the reply has no id.
             */
            private Integer id;
            private String nickName;
            /**
             * A full URL, or a path relative to getFormal().
             */
            private String imgHead;
            private String phoneNumber;
            private String alipay;
            /**
             * These int flags read 0 when the reply omits them, which cannot be told apart from a
             * 0 that the reply actually sent.
             */
            private int isBindWx;
            private int isUserAuth;
            private int identity;
            private String identityName;
            /**
             * 0 means no stage.
             */
            private int stage;
            private String stageName;
            /**
             * 1 male, 0 female; anything else or null is unknown.
             */
            private Integer gender;
            private String birthday;
            private String address;
            private String education;
            private String profession;
            /**
             * Kept as the strings sent, so any arithmetic on point or brokerage needs a parse
             * first.
             */
            private String point;
            private String brokerage;
            private int agent;
            private int supperAgent;

            public Integer getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getImgHead() {
                return imgHead;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getAlipay() {
                return alipay;
            }

            public int getIsBindWx() {
                return isBindWx;
            }

            public int getIsUserAuth() {
                return isUserAuth;
            }

            public int getIdentity() {
                return identity;
            }

            public String getIdentityName() {
                return identityName;
            }

            public int getStage() {
                return stage;
            }

            public String getStageName() {
                return stageName;
            }

            /**
             * Returns the boxed value as is; comparing it with 1 unboxes it and throws on null, so
             * check for null before reading male or female.
             */
            public Integer getGender() {
                return gender;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getAddress() {
                return address;
            }

            public String getEducation() {
                return education;
            }

            public String getProfession() {
                return profession;
            }

            public String getPoint() {
                return point;
            }

            public String getBrokerage() {
                return brokerage;
            }

            public int getAgent() {
                return agent;
            }

            public int getSupperAgent() {
                return supperAgent;
            }
        }

        public static class UserGoods {
            private int categoryId;
            private String name;
            /**
             * A long, wide enough for epoch milliseconds, which Format.millisecondsToDay can
             * render as a day.
             */
            private long endTime;

            public int getCategoryId() {
                return categoryId;
            }

            public String getName() {
                return name;
            }

            public long getEndTime() {
                return endTime;
            }
        }
    }
}

/*
 * Models the membership part of the user-info reply: the VIP end time and the account creation
 * time, both found under data.user.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

/**
 * Same endpoint as UserEntity (/app/api/my/info), read only for the VIP and trial times.
 */
public class MyInfoEntity extends BaseViewModel {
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
        private User user;

        public User getUser() {
            return user;
        }

        public static class User {
            /**
             * Milliseconds; 0 for a user who never was a member.
             */
            private Long vipEndTime;
            /**
             * Boxed Long like vipEndTime: null when not sent, so comparing or unboxing it needs a
             * null check first.
             */
            private Long createTime;

            public Long getVipEndTime() {
                return vipEndTime;
            }

            public Long getCreateTime() {
                return createTime;
            }
        }
    }
}

/*
 * Models the login reply under the usual code and message. It carries an access token, a refresh
 * token and the signed-in user with id, identity and phone number. All fields are read-only once
 * built.
 */
package com.qf.suji.entity;

public class LoginEntity {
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
         * Both token strings are kept exactly as received, with no parsing here.
         */
        private String accessToken;
        private String refreshToken;
        private User user;

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public User getUser() {
            return user;
        }

        public static class User {
            /**
             * Boxed Integer, so an absent id is null, and unboxing it into an int throws.
             */
            private Integer id;
            /**
             * 0 while the user has not chosen an identity yet.
             */
            private int identity;
            private String phoneNumber;

            public Integer getId() {
                return id;
            }

            public int getIdentity() {
                return identity;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }
        }
    }
}

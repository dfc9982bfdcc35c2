/*
 * Holds the reply that describes how a test result is shared: a title, body text, an image and a
 * link path. code and message are public fields, and the share details sit under data with getters
 * only.
 */
package com.qf.suji.entity;

public class TestShareEntity {
    public Integer code;
    public String message;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String title;
        private String content;
        private String shareImg;
        /**
         * A path, prefixed with Config.url by the caller.
         */
        private String shareUrl;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareUrl() {
            return shareUrl;
        }
    }
}

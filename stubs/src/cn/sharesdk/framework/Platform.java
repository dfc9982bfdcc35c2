// Stand-in for ShareSDK's Platform (cn.sharesdk.framework): a share target and the parameters it shares.
package cn.sharesdk.framework;

public class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_WEBPAGE = 4;

    public static class ShareParams {

        private String title;
        private String titleUrl;
        private String text;
        private String url;
        private int shareType = SHARE_TEXT;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}

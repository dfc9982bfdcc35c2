/*
 * Holds the update-check reply: the latest version's integer code, its name, a description, a
 * download URL and whether the update is forced. isImportant is an int, so an omitted value reads
 * 0, which means an optional update.
 */
package com.qf.suji.entity;

public class VersionInfoEntity {
    public Integer code;
    public String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int versionCode;
        private String versionName;
        private String versionDesc;
        private String loadUrl;
        /**
         * 0 = optional update, anything else forces it.
         */
        private int isImportant;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getVersionDesc() {
            return versionDesc;
        }

        public String getLoadUrl() {
            return loadUrl;
        }

        public int getIsImportant() {
            return isImportant;
        }
    }
}

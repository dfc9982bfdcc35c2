/*
 * Plain holder for one message's title, content and creation time; all three are strings and are
 * read only through getters.
 */
package com.qf.suji.entity;

/**
 * One pushed system message, an item of SystemMsgEntity's list.
 */
public class SystemMsg {
    private String title;
    private String content;
    /**
     * Shown as sent, so the server formats it.
     */
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}

/*
 * Generic reply for calls whose only useful parts are the status code, the message and an untyped
 * data payload.
 */
package com.qf.suji.entity;

public class CodeMessageEntity {
    private int code;
    private String message;
    /**
     * Whatever the server sends, e.g. the id of a created library (a Double after Gson).
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}

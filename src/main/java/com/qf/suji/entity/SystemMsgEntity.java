/*
 * Holds the reply that lists system messages. code and message give the outcome, and data.list
 * carries the SystemMsg items; with no default, the list is null if the reply omits it.
 */
package com.qf.suji.entity;

import java.util.List;

public class SystemMsgEntity {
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
        private List<SystemMsg> list;

        public List<SystemMsg> getList() {
            return list;
        }
    }
}

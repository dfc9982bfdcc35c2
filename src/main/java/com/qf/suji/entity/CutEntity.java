/*
 * Reply whose only payload is activeCutId beside the code and message; as a primitive int it reads
 * 0 when not set.
 */
package com.qf.suji.entity;

public class CutEntity {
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
        private int activeCutId;

        public int getActiveCutId() {
            return activeCutId;
        }
    }
}

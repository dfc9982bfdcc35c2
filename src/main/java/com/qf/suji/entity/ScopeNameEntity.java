/*
 * Holds a reply that carries one scope name; code and message are public fields, and the name is
 * reached through getData().
 */
package com.qf.suji.entity;

public class ScopeNameEntity {
    public Integer code;
    public String message;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String scopeName;

        public String getScopeName() {
            return scopeName;
        }
    }
}

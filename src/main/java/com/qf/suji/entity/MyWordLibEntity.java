/*
 * Models the user's self-created word libraries, returned as a list directly under data. Each
 * entry has an id, a name and an owner id.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

import java.util.List;

public class MyWordLibEntity extends BaseViewModel {
    private int code;
    private String message;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int id;
        private String libName;
        private int userId;

        public int getId() {
            return id;
        }

        /**
         * Each field has a setter, so an entry can be built in code as well as read from a reply.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getLibName() {
            return libName;
        }

        public void setLibName(String libName) {
            this.libName = libName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}

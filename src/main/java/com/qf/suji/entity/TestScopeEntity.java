/*
 * Wraps a list of test scopes returned with a code and message. Each scope carries an id, name,
 * level and upId, two boolean flags (iOpen and isSel) and an optional word count. The flat list
 * holds each scope's level and upId as given, and this class builds no tree from them.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

import java.util.List;

public class TestScopeEntity extends BaseViewModel {
    public Integer code;
    public String message;
    /**
     * Null until set, and getData returns the list itself, so changes to it alter this entity.
     */
    private List<TestScope> data;

    public List<TestScope> getData() {
        return data;
    }

    public void setData(List<TestScope> data) {
        this.data = data;
    }

    public static class TestScope {

        private int id;
        private String name;
        private int level;
        private int upId;
        /**
         * Primitive booleans, so both flags read as false until set.
         */
        private boolean iOpen;
        private boolean isSel;
        /**
         * Boxed Integer, unlike the other numbers here, so null can mark a missing count; unboxing
         * a null value would throw.
         */
        private Integer wordNum;

        public Integer getWordNum() {
            return wordNum;
        }

        public void setWordNum(Integer wordNum) {
            this.wordNum = wordNum;
        }

        public boolean isSel() {
            return isSel;
        }

        public void setSel(boolean sel) {
            isSel = sel;
        }

        public boolean isiOpen() {
            return iOpen;
        }

        public void setiOpen(boolean iOpen) {
            this.iOpen = iOpen;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getUpId() {
            return upId;
        }

        public void setUpId(int upId) {
            this.upId = upId;
        }
    }
}

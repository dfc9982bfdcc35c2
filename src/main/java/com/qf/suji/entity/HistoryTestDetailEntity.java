/*
 * Carries the details of one past test: a response code and message around a Data record of word
 * counts, an accuracy text, a scope, a test time string, a creation timestamp and the tested words
 * as JSON text. The class extends BaseViewModel. code and message are public fields with no
 * accessors, while data is private behind getData and setData.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

public class HistoryTestDetailEntity extends BaseViewModel {
    public Integer code;
    private HistoryTestDetailEntity.Data data;
    public String message;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

    private int id;
    private int wordNum;
    private int rightWordNum;
    /**
     * Stored as given; nothing here derives it from rightWordNum and wordNum, or checks that
     * rightWordNum plus errorWordNum equals wordNum.
     */
    private String accuracy;
    private String testTime;
    private int errorWordNum;
    private String scope;
    /**
     * Raw JSON text; this class does not parse it.
     */
    private String wordJson;
    /**
     * A long kept separately from the testTime string; nothing here relates the two.
     */
    private long createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public int getWordNum() {
        return wordNum;
    }

    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }

    public int getRightWordNum() {
        return rightWordNum;
    }

    public void setRightWordNum(int rightWordNum) {
        this.rightWordNum = rightWordNum;
    }

    public int getErrorWordNum() {
        return errorWordNum;
    }

    public void setErrorWordNum(int errorWordNum) {
        this.errorWordNum = errorWordNum;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }


    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getWordJson() {
        return wordJson;
    }

    public void setWordJson(String wordJson) {
        this.wordJson = wordJson;
    }
}

}

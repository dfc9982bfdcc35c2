/*
 * Holds one word together with the user's answer and a correctness key. word and answ have setters
 * so a submission can be built from them, while key can only be read and reads 0 when absent.
 */
package com.qf.suji.entity;

/**
 * One answered word: sent in resultJson on submit, read back from a test's wordJson.
 */
public class TestComEntity {
    private String word;
    private String answ;
    /**
     * 1 = answered right.
     */
    private int key;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getAnsw() {
        return answ;
    }

    public void setAnsw(String answ) {
        this.answ = answ;
    }

    public int getKey() {
        return key;
    }
}

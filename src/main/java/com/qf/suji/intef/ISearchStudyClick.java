/*
 * Declares five callbacks: report takes a keyword id, while edit and searchKeyword take a keyword
 * string.
 */
package com.qf.suji.intef;

public interface ISearchStudyClick {
    void playVoice();

    void report(int keywordId);

    void correction();

    void edit(String keyword);

    void searchKeyword(String keyword);
}

/*
 * Carries only the id of the affected book; set it with setBookId before posting the event.
 */
package com.qf.suji.model;

/**
 * EventBus payload telling the word-lib list that the collect state of a book changed.
 */
public class NotifyWordLib {
    private int bookId;

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }
}

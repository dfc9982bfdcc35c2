/*
 * Declares five argument-less callbacks: prepared, start, stop, pause and reset.
 */
package com.qf.suji.intef;

public interface IMediaPlayFunctionListener {

    void prepared();

    void start();

    void stop();

    void pause();

    void reset();
}

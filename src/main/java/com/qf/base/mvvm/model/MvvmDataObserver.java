/*
 * How a request reports back: its reply, flagged when cached, or its error.
 */
package com.qf.base.mvvm.model;

/**
 * What a request delivers to its model: the reply, or the error.
 */
public interface MvvmDataObserver<F> {
    void onSuccess(F t, boolean isFromCache);

    void onFailure(Throwable e);
}

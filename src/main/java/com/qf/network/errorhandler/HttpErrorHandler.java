/*
 * Turns any upstream error into a new failing Observable that carries
 * ExceptionHandler.handleException's result, which fits RxJava's onErrorResumeNext.
 */
package com.qf.network.errorhandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * 错误处理类
 */
public class HttpErrorHandler<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        return Observable.error(ExceptionHandler.handleException(throwable));
    }
}

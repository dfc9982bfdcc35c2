/*
 * Rx observer that forwards each reply and each error to a MvvmDataObserver and lets the model
 * cancel the subscription.
 */
package com.qf.network.observer;

import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.base.mvvm.model.MvvmDataObserver;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands a request's reply or error to its model.
 */
public class BaseObserver<T> implements Observer<T> {
    private final BaseMvvmModel baseModel;
    private final MvvmDataObserver<T> mvvmDataObserver;

    public BaseObserver(BaseMvvmModel baseModel, MvvmDataObserver<T> mvvmDataObserver) {
        this.baseModel = baseModel;
        this.mvvmDataObserver = mvvmDataObserver;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Without a model the subscription is not tracked, so no cancel() can stop it.
        if (baseModel != null) {
            baseModel.addDisposable(d);
        }
    }

    @Override
    public void onNext(T t) {
        // Replies that come through here never count as cached.
        mvvmDataObserver.onSuccess(t, false);
    }

    @Override
    public void onError(Throwable e) {
        mvvmDataObserver.onFailure(e);
    }

    /**
     * Completion is ignored; results arrive only through onNext.
     */
    @Override
    public void onComplete() {
    }
}

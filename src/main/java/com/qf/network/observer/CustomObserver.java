/*
 * Wraps an RxJava3 Observer so that a request can show a progress dialog while it runs.
 * onSubscribe keeps the Disposable and shows the dialog. onNext and onError forward to the
 * subclass's onSuccess or onFail, and then, like onComplete, call dismissProgressDialog, which
 * disposes the subscription and hides the dialog. The showProgress flag gates both showing and
 * hiding, so with false the dialog is never touched, but disposal still happens.
 */
package com.qf.network.observer;

import android.app.Activity;

import com.qf.base.custom.CustomProDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 集中式RxJava3自定义观察者
 */
public abstract class CustomObserver<T> implements Observer<T> {
    private Activity context;
    private CustomProDialog dialog;
    private boolean showProgress = true;                    // 默认显示进度圈
    private Disposable disposable;

    public CustomObserver(Activity context, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;
        if (dialog == null) {
            // The dialog theme is looked up by name at runtime; if no style named MyDialogStyle
            // exists, getIdentifier returns 0.
            dialog = new CustomProDialog(context, context.getResources().getIdentifier("MyDialogStyle", "style", context.getPackageName()));
        }
    }
    public CustomObserver(Activity context) {
        this.context = context;
        this.showProgress = true;
        if (dialog == null) {
            dialog = new CustomProDialog(context, context.getResources().getIdentifier("MyDialogStyle", "style", context.getPackageName()));
        }

    }
    @Override
    public void onSubscribe(Disposable d) {
        // 弹出对话框
        this.disposable = d;
        showProgressDialog();
    }

    @Override
    public void onNext(T t) {
        // 请求成功
        onSuccess(t);
        // 关闭进度条
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        // 请求失败
        onFail(e);
        // 关闭进度条
        dismissProgressDialog();
    }

    @Override
    public void onComplete() {
        // 关闭进度条
        dismissProgressDialog();
    }

    /**
     * 显示进度对话框
     */
    private void showProgressDialog() {
        if (showProgress) {
            // 为true时，显示进度圈
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    /**
     * 关闭进度对话框
     */
    public void dismissProgressDialog() {
        // Disposing on the first onNext stops the upstream, so one response per subscription is
        // the expected shape.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        if (showProgress) {
            //为true时，关闭进度圈
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    // 请求成功
    public abstract void onSuccess(T data);

    // 请求失败
    public abstract void onFail(Throwable e);
}

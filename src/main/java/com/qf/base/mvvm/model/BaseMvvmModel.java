/*
 * Base for a data source. A subclass's load() requests page mPage and ends in
 * notifyResultDataToListener or loadFail, and each of these tells the registered listener whether
 * that page was the first. refresh() rewinds to the start page before loading. loadNextPage()
 * loads whatever the counter holds, and only a non-empty page advances it.
 */
package com.qf.base.mvvm.model;

import java.lang.ref.WeakReference;
import java.util.Collection;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Loads one kind of data and reports it to its listener, page by page when paging.
 *
 * @param <F> the reply of the request
 * @param <D> what the listener receives
 */
public abstract class BaseMvvmModel<F, D> implements MvvmDataObserver<F> {

    /**
     * After cancel(), RxJava disposes anything added here at once, so the model can run no further
     * requests.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Held weakly, so the model never keeps its listener alive; once the listener is collected,
     * results are dropped.
     */
    private WeakReference<IBaseModelListener<D>> mReferenceIBaseModelListener;
    private final boolean mIsPaging;
    private final int initPageNumber;
    //下一次请求的页码，从1开始
    protected int mPage;

    public BaseMvvmModel(boolean isPaging, int... initPage) {
        this.mIsPaging = isPaging;
        // new X(true) starts at page 1 and new X(true, 0) starts at page 0; any extra values are
        // ignored.
        this.initPageNumber = initPage != null && initPage.length > 0 ? initPage[0] : 1;
        this.mPage = initPageNumber;
    }

    public void register(IBaseModelListener<D> listener) {
        if (listener != null) {
            mReferenceIBaseModelListener = new WeakReference<>(listener);
        }
    }

    public void refresh() {
        mPage = initPageNumber;
        load();
    }

    public void loadNextPage() {
        load();
    }

    protected abstract void load();

    public void addDisposable(Disposable d) {
        compositeDisposable.add(d);
    }

    public void cancel() {
        compositeDisposable.dispose();
    }

    private boolean isFirstPage() {
        return !mIsPaging || mPage == initPageNumber;
    }

    protected void notifyResultDataToListener(F data, D list, boolean isFromCache) {
        IBaseModelListener<D> listener = mReferenceIBaseModelListener == null ? null : mReferenceIBaseModelListener.get();
        if (listener != null) {
            listener.onLoadSuccess(this, list, isFirstPage());
        }
        // 本页有数据时，下一次加载下一页
        if (mIsPaging && list instanceof Collection && !((Collection<?>) list).isEmpty()) {
            // Incremented after the listener call, so isFirstPage describes the page just loaded.
            // Starting from 1, the first load reports true and moves the counter to 2, and
            // loadNextPage then reports false.
            mPage++;
        }
    }

    /**
     * mPage stays as it is, so a retry asks for the same page again.
     */
    protected void loadFail(String message) {
        IBaseModelListener<D> listener = mReferenceIBaseModelListener == null ? null : mReferenceIBaseModelListener.get();
        if (listener != null) {
            listener.onLoadFail(this, message, isFirstPage());
        }
    }

    public interface IBaseModelListener<D> {
        void onLoadSuccess(BaseMvvmModel model, D data, boolean isFirstPage);

        void onLoadFail(BaseMvvmModel model, String message, boolean isFirstPage);
    }
}

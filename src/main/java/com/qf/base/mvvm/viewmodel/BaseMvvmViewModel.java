/*
 * The page's ON_CREATE triggers the first load. The listener methods merge each page into one list
 * and turn every outcome into a ViewStatus. All updates use postValue, so results may arrive on
 * any thread and reach observers later on the main thread.
 */
package com.qf.base.mvvm.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.qf.base.mvvm.model.BaseMvvmModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a model and hands its results to the page: every loaded page goes into dataList, the
 * state into viewStatusLiveData. It loads by itself when the page that observes it is created.
 */
public abstract class BaseMvvmViewModel<M extends BaseMvvmModel, D> extends ViewModel
        implements LifecycleObserver, BaseMvvmModel.IBaseModelListener<List<D>> {

    /**
     * One list instance, grown in place page by page and posted again after each non-empty page.
     */
    public MutableLiveData<List<D>> dataList = new MutableLiveData<>();
    public MutableLiveData<ViewStatus> viewStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    protected M model;

    public abstract M createModel();

    /**
     * The model, created and registered with this view model on first use.
     */
    protected M registeredModel() {
        if (model == null) {
            model = createModel();
            model.register(this);
        }
        return model;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Only the first ON_CREATE loads; later ones, such as a recreated view, keep the data
        // already held.
        if (model == null) {
            registeredModel().refresh();
        }
    }

    public void refresh() {
        // Before any load has run, refresh falls back to the first-load path, which creates the
        // model.
        if (model == null) {
            onCreate();
            return;
        }
        // Shows the loading page only when nothing is displayed, so refreshing over existing
        // content leaves it visible.
        if (dataList.getValue() == null || dataList.getValue().isEmpty()) {
            viewStatusLiveData.postValue(ViewStatus.LOADING);
        }
        model.refresh();
    }

    public void loadNextPage() {
        if (model != null) {
            model.loadNextPage();
        }
    }

    @Override
    public void onLoadSuccess(BaseMvvmModel model, List<D> data, boolean isFirstPage) {
        if (data == null) {
            // 不请求网络的model没有数据，直接显示页面
            viewStatusLiveData.postValue(ViewStatus.SHOW_CONTENT);
            return;
        }
        if (data.isEmpty()) {
            // Old items are cleared in place, and only the EMPTY status is posted, not dataList.
            if (isFirstPage && dataList.getValue() != null) {
                dataList.getValue().clear();
            }
            viewStatusLiveData.postValue(isFirstPage ? ViewStatus.EMPTY : ViewStatus.NO_MORE_DATA);
            return;
        }
        // Page 1 with 10 items gives 10, page 2 with 5 items gives 15, and a refresh that returns
        // 8 leaves 8.
        List<D> list = dataList.getValue() == null ? new ArrayList<>() : dataList.getValue();
        if (isFirstPage) {
            list.clear();
        }
        list.addAll(data);
        viewStatusLiveData.postValue(ViewStatus.SHOW_CONTENT);
        dataList.postValue(list);
    }

    @Override
    public void onLoadFail(BaseMvvmModel model, String message, boolean isFirstPage) {
        // Posted before the status, so the status observer can already read it.
        errorMessage.postValue(message);
        viewStatusLiveData.postValue(isFirstPage ? ViewStatus.REFRESH_ERROR : ViewStatus.LOAD_MORE_FAILED);
    }

    @Override
    protected void onCleared() {
        if (model != null) {
            model.cancel();
        }
    }
}

/*
 * Base fragment that joins a binding layout, a view model and a LoadSir state page. onCreateView
 * inflates the binding, runs the subclass hooks and creates the view model, then wraps
 * getLoadSirView() so state pages can cover it. onViewCreated attaches the view model to the
 * lifecycle, which starts the first load, and routes the list and the status to one onChanged.
 */
package com.qf.base.mvvm.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.qf.base.R;
import com.qf.base.custom.CustomProDialog;
import com.qf.base.loadsir.CustomCallback;
import com.qf.base.loadsir.EmptyCallback;
import com.qf.base.loadsir.ErrorCallback;
import com.qf.base.loadsir.LoadingCallback;
import com.qf.base.loadsir.TimeoutCallback;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.base.mvvm.viewmodel.ViewStatus;

import java.util.List;

/**
 * 所有Fragment页面的基类，与BaseMvvmActivity相同：DataBinding布局、LoadSir缺省页、ViewModel的数据回调。
 */
public abstract class BaseMvvmFragment<VIEW extends ViewDataBinding, VIEW_MODEL extends BaseMvvmViewModel, DATA> extends Fragment implements Observer {

    public VIEW viewDataBinding;
    protected VIEW_MODEL viewModel;
    public CustomProDialog customProDialog;
    private LoadService mLoadService;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is not attached to the container, because the fragment manager adds whatever
        // view this method returns.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // getIdentifier yields 0 when the app defines no MyDialogStyle, and Dialog then falls back
        // to the context's default dialog theme.
        customProDialog = new CustomProDialog(getActivity(), getResources().getIdentifier("MyDialogStyle", "style", getActivity().getPackageName()));
        // As in BaseMvvmActivity, onViewCreated runs before the ViewModel is created.
        onViewCreated();
        viewModel = getViewModel();
        // Runs after viewModel is assigned, so subclasses can bind to it here.
        initView();
        View root = viewDataBinding.getRoot();
        // Read before registering, because LoadSir moves the target into its own layout and so
        // gives the root a parent.
        boolean detached = root.getParent() == null;
        // This fragment builds its own LoadSir, which starts on the loading page; a tap on any
        // state page other than loading calls viewModel.refresh().
        mLoadService = new LoadSir.Builder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new TimeoutCallback())
                .addCallback(new CustomCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build()
                .register(getLoadSirView(), v -> viewModel.refresh());
        // 根布局没有父布局时，由LoadSir的布局包裹后返回
        return detached ? mLoadService.getLoadLayout() : root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is already created, so the lifecycle replays ON_CREATE to the new observer
        // and the view model starts its first load now.
        getLifecycle().addObserver(viewModel);
        // Tied to the view lifecycle, so observation ends with the view; both LiveData use this
        // fragment as their observer, and onChanged tells them apart by type.
        viewModel.dataList.observe(getViewLifecycleOwner(), this);
        viewModel.viewStatusLiveData.observe(getViewLifecycleOwner(), this);
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof ViewStatus && mLoadService != null) {
            switch ((ViewStatus) value) {
                case LOADING:
                    mLoadService.showCallback(LoadingCallback.class);
                    break;
                case EMPTY:
                    mLoadService.showCallback(EmptyCallback.class);
                    break;
                case SHOW_CONTENT:
                    mLoadService.showSuccess();
                    break;
                case NO_MORE_DATA:
                    Toast.makeText(getActivity(), R.string.no_more_data, Toast.LENGTH_SHORT).show();
                    break;
                case REFRESH_ERROR:
                case LOAD_MORE_FAILED:
                    // errorMessage is posted before the status, so its value is already set when
                    // this runs.
                    if (viewModel.errorMessage.getValue() != null) {
                        Toast.makeText(getActivity(), viewModel.errorMessage.getValue().toString(), Toast.LENGTH_SHORT).show();
                    }
                    if (value == ViewStatus.REFRESH_ERROR) { // a failed next page keeps the pages loaded
                        mLoadService.showCallback(ErrorCallback.class);
                    }
                    break;
            }
            // Every status, SHOW_CONTENT included, also reaches the subclass, so a successful load
            // arrives as (null, false) followed by (list, true).
            onNetworkResponded(null, false);
        } else if (value instanceof List) {
            // The same list instance arrives each time, holding every page loaded since the last
            // refresh.
            onNetworkResponded((List<DATA>) value, true);
        }
    }

    public abstract int getLayoutId();

    public abstract VIEW_MODEL getViewModel();

    protected abstract void initView();

    protected abstract void onViewCreated();

    protected abstract View getLoadSirView();

    protected abstract String getFragmentTag();

    public abstract void onNetworkResponded(List<DATA> listData, boolean isSuccess);
}

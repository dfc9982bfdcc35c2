/*
 * Inflates a data-binding layout, wraps a view chosen by the subclass in LoadSir state pages, and
 * turns the view model's LiveData into those pages. onCreate runs in a fixed order: binding, the
 * onViewCreated hook, LoadSir and dialog setup, creating and observing the view model, then init.
 * One onChanged receives both the status stream and the data-list stream, tells them apart by
 * runtime type, and passes results to onNetworkResponded.
 */
package com.qf.base.mvvm.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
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
 * 所有Activity页面的基类，子类继承实现，基于MVVM框架，自带LoadSir，可以实现缺省页展示。
 *
 * <p>所有泛型需要继承父类，不继承编译器不识别</p>
 *
 * @param <VIEW>      <p>View层，一般是xml对应的xxxBinding类。</p>
 * @param <VIEW_MODEL>ViewModel层，一般是xml对应的xxxViewModel类。
 * @param <DATA>      Data层，一般是bean对应的xxxDataBinding类。
 * @see ErrorCallback
 * @see EmptyCallback
 * @see LoadingCallback
 * @see TimeoutCallback
 * @see CustomCallback
 */
//                                      |------ View层 ------|     |-------------------- ViewModel层 --------------------|   |----Data层----|
public abstract class BaseMvvmActivity<VIEW extends ViewDataBinding, VIEW_MODEL extends BaseMvvmViewModel, DATA> extends AppCompatActivity implements Observer {

    //View层。
    public VIEW viewDataBinding;
    //ViewModel层。
    protected VIEW_MODEL viewModel;

    public CustomProDialog customProDialog;

    private LoadService mLoadService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //初始化ViewDataBinding
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Runs once the binding exists but before viewModel is assigned, so subclass code here
        // must not use viewModel.
        onViewCreated();

        // Loading is the default page, so the registered view shows the loading page as soon as it
        // is registered, until a status arrives.
        LoadSir loadSir = new LoadSir.Builder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new TimeoutCallback())
                .addCallback(new CustomCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build();
        customProDialog = new CustomProDialog(this, getResources().getIdentifier("MyDialogStyle", "style", getPackageName()));
        // Tapping a state page calls viewModel.refresh(). The lambda reads viewModel only at click
        // time, after it has been assigned below.
        mLoadService = loadSir.register(getLoadSirView(), v -> viewModel.refresh());

        //初始化viewModel
        viewModel = getViewModel();
        getLifecycle().addObserver(viewModel);
        // The activity itself observes both streams, and using this owner ties delivery to the
        // activity lifecycle.
        viewModel.dataList.observe(this, this);
        viewModel.viewStatusLiveData.observe(this, this);

        // Called last, once the binding, the dialog, the load service and viewModel are all set.
        init();
    }

    protected void showLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    @Override
    public void onChanged(Object value) {//LiveData监听的属性发生变化时回调
        // Status values change pages only after LoadSir is registered. A List value goes to the
        // data branch instead.
        if (value instanceof ViewStatus && mLoadService != null) {//ViewStatus变化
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
                    Toast.makeText(this, R.string.no_more_data, Toast.LENGTH_SHORT).show();
                    break;
                case REFRESH_ERROR:
                    // The message is shown as a toast only if one is set. The error page is shown
                    // either way, and tapping it triggers refresh.
                    if (viewModel.errorMessage.getValue() != null) {
                        Toast.makeText(this, viewModel.errorMessage.getValue().toString(), Toast.LENGTH_SHORT).show();
                    }
                    mLoadService.showCallback(ErrorCallback.class);
                    break;
                case LOAD_MORE_FAILED:
                    if (viewModel.errorMessage.getValue() != null) {
                        Toast.makeText(this, viewModel.errorMessage.getValue().toString(), Toast.LENGTH_SHORT).show();
                    }
                    // The pages already loaded stay on screen.
                    mLoadService.showSuccess();
                    break;
            }
            // Every status, including SHOW_CONTENT, also reaches the subclass as a failed response
            // with a null list.
            onNetworkResponded(null, false);
        } else if (value instanceof List) {//网络请求的结果变化
            // The cast is unchecked, so element types are not verified here.
            onNetworkResponded((List<DATA>) value, true);
        }
    }

    public abstract int getLayoutId();//子类可以设置自定义的布局id

    public abstract VIEW_MODEL getViewModel();//子类可以根据需要自定义泛型VIEW_MODEL实例

    protected abstract void init();

    protected abstract void onViewCreated();

    /**
     * This is the view that LoadSir covers with state pages. It is requested in onCreate, after
     * onViewCreated.
     */
    protected abstract View getLoadSirView();//获取LoadSir作用的目标View

    public abstract void onNetworkResponded(List<DATA> listData, boolean isSuccess);//网络请求响应回调

}

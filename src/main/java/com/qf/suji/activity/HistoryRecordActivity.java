/*
 * Shows the user's browsing history as a paged list on top of BaseMvvmActivity. Pull-to-refresh
 * calls viewModel.refresh and load-more calls loadNextPage, and the results come back through
 * onNetworkResponded. The first successful response builds the adapter, layout manager and
 * sticky-header decoration; later responses only pass the new list to setLists. Both the refresh
 * and the load-more indicators are finished on every response, whether it succeeded or not.
 */
package com.qf.suji.activity;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.common.Tag;
import com.qf.suji.R;
import com.qf.suji.adapter.HistoryRecordAdapter;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityHistoryRecordBinding;
import com.qf.suji.entity.HistoryRecordEntity;
import com.qf.suji.viewmodel.HistoryRecordViewModel;
import com.qf.suji.widget.CeilingDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HistoryRecordActivity
        extends BaseMvvmActivity<ActivityHistoryRecordBinding,HistoryRecordViewModel, HistoryRecordEntity.Data.HistoryList> implements OnRefreshListener, OnLoadMoreListener {

    private HistoryRecordAdapter adapter;

    @Override public int getLayoutId() {
        return R.layout.activity_history_record;
    }


    /**
     * ViewModelProvider scoped to this activity returns the same view model across configuration
     * changes, created through HistoryRecordFactory.
     */
    @Override public HistoryRecordViewModel getViewModel() {

        return new ViewModelProvider(this, new HistoryRecordViewModel.HistoryRecordFactory())
                .get(HistoryRecordViewModel.class);
    }

    @Override protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public void onNetworkResponded(List<HistoryRecordEntity.Data.HistoryList> lists, boolean success) {
        Log.i(Tag.t, ":" + new Gson().toJson(lists));
        viewDataBinding.srHistory.finishLoadMore().finishRefresh();
        if (success && lists != null) {
            // The adapter, layout manager and decoration are set up only once, because adding the
            // decoration again on later responses would stack a second one.
            if (adapter == null) {

                this.adapter = new HistoryRecordAdapter(this, lists);
                viewDataBinding.rvHistory.setHasFixedSize(true);
                viewDataBinding.rvHistory.setLayoutManager(new LinearLayoutManager(this));

                /** 设置分割粘性头部  创建一个 CeilingDecoration 对象*/
                viewDataBinding.rvHistory.addItemDecoration(new CeilingDecoration(this));
                viewDataBinding.rvHistory.setAdapter(adapter);
            } else {
                /**
                 * 更新
                 */
                adapter.setLists(lists);
            }
        }
    }

    @Override
    protected void onViewCreated() {
        // Registers the screen with MyApp's activity stack, as the feedback screen does.
        MyApp.getInstance().addActivity(this);
    }

    @Override
    protected void init() {
        initTitle();
        // Both listeners are this activity, so pull and load-more gestures reach onRefresh and
        // onLoadMore below.
        viewDataBinding.srHistory.setOnRefreshListener(this).setOnLoadMoreListener(this);
    }


    private void initTitle() {
        viewDataBinding.title.titleTextTitle.setText("历史浏览");
        viewDataBinding.title.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.layoutBack.setOnClickListener(view -> finish());
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }
}

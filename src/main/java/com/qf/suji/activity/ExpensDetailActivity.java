/*
 * Shows a paged list of income and expense records with a total at the top. A pull-to-refresh
 * layout sends its refresh and load-more gestures to the view model's refresh and loadNextPage.
 * Results come back through onNetworkResponded: on success the list is rebuilt from every entity
 * in datas and the total is taken from the first one, and on success or failure both loading
 * indicators are stopped. init creates the list and adapter that onNetworkResponded fills, and the
 * title bar's back button closes the screen.
 */
package com.qf.suji.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.suji.R;
import com.qf.suji.adapter.ExpensDetailAdapter;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityExpensDetailBinding;
import com.qf.suji.entity.ExpensDetailEntity;
import com.qf.suji.viewmodel.ExpensDetailViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支明细
 */
public class ExpensDetailActivity extends BaseMvvmActivity<ActivityExpensDetailBinding, ExpensDetailViewModel, BaseViewModel> implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Rows given to the adapter; each successful response rebuilds them rather than appending to
     * them.
     */
    private List<ExpensDetailEntity.Data.ExpensDetail> expensDetailList;
    private ExpensDetailAdapter mExpensDetailAdapter;

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expens_detail;
    }

    @Override
    public ExpensDetailViewModel getViewModel() {
        ExpensDetailViewModel.ExpensDetailViewModelFactory expensDetailViewModelFactory = new ExpensDetailViewModel.ExpensDetailViewModelFactory();
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, expensDetailViewModelFactory);
        return viewModelProvider.get(ExpensDetailViewModel.class);
    }

    @Override
    protected void init() {
        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.titleTextTitle.setText("收支明细");
        viewDataBinding.top.layoutBack.setOnClickListener(this);
        viewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        viewDataBinding.smartRefreshLayout.setOnLoadMoreListener(this);
        expensDetailList = new ArrayList<>();
        // The adapter is given this list, and each change to it in onNetworkResponded is followed
        // by notifyDataSetChanged.
        mExpensDetailAdapter = new ExpensDetailAdapter(this,expensDetailList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        viewDataBinding.recyclerview.setLayoutManager(linearLayoutManager);
        // With nested scrolling off and a fixed size, the list neither hands scrolling to a parent
        // nor resizes itself when items change.
        viewDataBinding.recyclerview.setNestedScrollingEnabled(false);
        viewDataBinding.recyclerview.setHasFixedSize(true);
        viewDataBinding.recyclerview.setFocusable(false);
        // The decoration leaves outRect untouched, so rows get no extra offsets.
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            }
        });
        viewDataBinding.recyclerview.setAdapter(mExpensDetailAdapter);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.layout_back) {
            finish();

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> datas, boolean isSuccess) {
        // Responses are handled only when isSuccess is true; otherwise the list is left as it is.
        if (isSuccess) {
            // The list is cleared only when datas has items; an empty successful response keeps
            // the old rows but still resets the total to 0.
            if (datas.size() != 0) {
                expensDetailList.clear();
                mExpensDetailAdapter.notifyDataSetChanged();
            }
            // Every entity in datas adds its rows in order, so datas is treated as the whole set
            // of loaded pages. Example: two entities with 10 and 5 rows give 15 rows, the first 10
            // from the first entity.
            for (BaseViewModel baseviewMode:datas            ) {
                ExpensDetailEntity expensDetailEntity=(ExpensDetailEntity)baseviewMode;
                if (expensDetailEntity.getData()!=null){
                    ExpensDetailEntity.Data data = expensDetailEntity.getData();
                    if (data!=null){
                        if (data.getBrokerageAccountList()!=null&&data.getBrokerageAccountList().size()>0){
                            expensDetailList.addAll(data.getBrokerageAccountList());
                        }
                    }

                }
            }
            // The total shown comes from the first entity only; string concatenation turns its
            // brokerage value into text.
            ExpensDetailEntity expensDetailEntity=datas.isEmpty()?null:(ExpensDetailEntity)datas.get(0);
            if (expensDetailEntity!=null&&expensDetailEntity.getData()!=null){
                viewDataBinding.tvExpensTotal.setText(""+expensDetailEntity.getData().getBrokerage());
            }else {
                viewDataBinding.tvExpensTotal.setText("0");
            }
            mExpensDetailAdapter.notifyDataSetChanged();
        }
        // Both indicators are stopped, on success or failure, because the same callback serves a
        // pull-to-refresh and a load-more.
        viewDataBinding.smartRefreshLayout.finishRefresh();
        viewDataBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
    }
}

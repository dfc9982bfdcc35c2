/*
 * Shows a points history as a vertical list of detail rows plus a total, both filled from
 * responses delivered to onNetworkResponded. Pull-to-refresh and load-more gestures on the
 * SmartRefreshLayout are forwarded to the view model as refresh and loadNextPage. The list field
 * is the same object the adapter renders, so the callback edits it in place and then notifies the
 * adapter instead of building a new list.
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
import com.qf.suji.adapter.BaseRecyclerAdapter;
import com.qf.suji.adapter.IntegDetailAdapter;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityIntegDetailBinding;
import com.qf.suji.entity.IntegDetailEntity;
import com.qf.suji.viewmodel.IntegDetailViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细
 */
public class IntegDetailActivity extends BaseMvvmActivity<ActivityIntegDetailBinding, IntegDetailViewModel,
        BaseViewModel>
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener {

    private IntegDetailAdapter mIntegDetailAdapter;
    /**
     * The same instance handed to the adapter in init; replacing this reference instead of
     * clearing it would leave the adapter showing the old rows.
     */
    private List<IntegDetailEntity.Data.IntegDetail> integDetailList;
    @Override
    public int getLayoutId() {
        return R.layout.activity_integ_detail;
    }

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public IntegDetailViewModel getViewModel() {
        // ViewModelProvider keeps the instance for this activity, so later calls return the stored
        // view model rather than a new one.
        return new ViewModelProvider(this, new IntegDetailViewModel.IntegDetailViewModelFactory()).get(IntegDetailViewModel.class);
    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
    }

    @Override
    protected void init() {
        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.titleTextTitle.setText("积分明细");

        viewDataBinding.top.layoutBack.setOnClickListener(this);
        viewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        viewDataBinding.smartRefreshLayout.setOnLoadMoreListener(this);
        // Must exist before the adapter is built on the next line, since the adapter receives this
        // exact list.
        integDetailList = new ArrayList<>();
        mIntegDetailAdapter = new IntegDetailAdapter(this, integDetailList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        viewDataBinding.recyclerview.setLayoutManager(linearLayoutManager);
        viewDataBinding.recyclerview.setNestedScrollingEnabled(false);
        // setHasFixedSize tells RecyclerView that changes to the content do not change the view's
        // own size, so updates do not relayout the parent.
        viewDataBinding.recyclerview.setHasFixedSize(true);
        viewDataBinding.recyclerview.setFocusable(false);
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Leaves the offsets at zero, so rows sit with no gap between them.
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            }
        });
        viewDataBinding.recyclerview.setAdapter(mIntegDetailAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only the back area is registered with this listener; any other id falls through with no
        // action.
        switch (v.getId()){
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    /**
     * Only a successful response updates the list and the total; the refresh and load-more
     * animations end on every response.
     */
    @Override
    public void onNetworkResponded(List<BaseViewModel> data, boolean isSuccess) {
        if (isSuccess) {
            // Any non-empty successful response replaces the current rows; an empty one leaves
            // them as they were while the total below resets to 0.
            if (data.size() != 0) {
                //数据处理
                integDetailList.clear();
                mIntegDetailAdapter.notifyDataSetChanged();
            }
            // Each entity adds its rows in order; one with no data object or an empty list adds
            // nothing. For example, entities holding 3 and 0 rows leave 3 rows in the list.
            for (BaseViewModel item : data) {
                IntegDetailEntity integDetailEntity = (IntegDetailEntity) item;
                if (integDetailEntity.getData() != null) {
                    IntegDetailEntity.Data entityData = integDetailEntity.getData();
                    if (entityData != null && entityData.getList() != null && entityData.getList().size() > 0) {
                        integDetailList.addAll(entityData.getList());
                    }
                }
            }

            // The total is read from the first entity only; concatenating with an empty string
            // turns the value into text before setText.
            IntegDetailEntity integDetailEntity = data.isEmpty() ? null : (IntegDetailEntity) data.get(0);
            if (integDetailEntity != null && integDetailEntity.getData() != null) {
                viewDataBinding.tvIntegTotal.setText("" + integDetailEntity.getData().getSumPoint());
            } else {
                viewDataBinding.tvIntegTotal.setText("0");
            }
            // Needed even after the earlier notify, because the rows were added after that call.
            mIntegDetailAdapter.notifyDataSetChanged();
        }
        // Both are finished, on success or failure, because refresh and load-more report through
        // this same callback.
        viewDataBinding.smartRefreshLayout.finishRefresh();
        viewDataBinding.smartRefreshLayout.finishLoadMore();

    }

    @Override
    public void OnItemClickListener(BaseRecyclerAdapter adapter, int index) {

    }
}

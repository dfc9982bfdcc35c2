/*
 * Shows one promoter's header and the list of agents under them in a pull-to-refresh list. Refresh
 * and load-more only call the view model, which answers through onNetworkResponded with
 * PromDetailEntity items. Each non-empty answer rebuilds the list from every entity and fills the
 * header from the first entity. The list object is shared with the adapter, so it is changed in
 * place and the adapter is then notified.
 */
package com.qf.suji.activity;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.suji.R;
import com.qf.suji.adapter.BaseRecyclerAdapter;
import com.qf.suji.adapter.PromDetailAdapter;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityPromDetailBinding;
import com.qf.suji.entity.PromDetailEntity;
import com.qf.suji.utils.Format;
import com.qf.suji.utils.GlideUtils;
import com.qf.suji.viewmodel.PromDetailViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PromDetailActivity extends BaseMvvmActivity<ActivityPromDetailBinding, PromDetailViewModel, BaseViewModel> implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener {

    /**
     * The same instance is handed to PromDetailAdapter, so it must be cleared and filled rather
     * than replaced.
     */
    private List<PromDetailEntity.Data.Agent.AgentInfo> mAgentInfoList;
    private PromDetailAdapter mPromDetailAdapter;

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public PromDetailViewModel getViewModel() {
        return new ViewModelProvider(this, new PromDetailViewModel.PromDetailModelFactory()).get(PromDetailViewModel.class);
    }

    @Override
    protected void init() {
        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.titleTextTitle.setText("推广详情");

        mAgentInfoList = new ArrayList<>();
        mPromDetailAdapter = new PromDetailAdapter(this, mAgentInfoList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        viewDataBinding.recyclerview.setLayoutManager(mLayoutManager);
        viewDataBinding.recyclerview.setNestedScrollingEnabled(false);
        viewDataBinding.recyclerview.setHasFixedSize(true);
        viewDataBinding.recyclerview.setFocusable(false);

        //每项底部留1dp间距
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Converts 1dp to pixels for each item, for example 3px on a density-3 screen.
                outRect.bottom = Format.dp2px(PromDetailActivity.this, 1);
            }
        });

        viewDataBinding.recyclerview.setAdapter(mPromDetailAdapter);

        viewDataBinding.top.layoutBack.setOnClickListener(this);
        viewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        viewDataBinding.smartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prom_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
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
    public void onNetworkResponded(List<BaseViewModel> entityList, boolean success) {
        // A non-empty response clears the list and rebuilds it from every entity in order, so the
        // rows shown are exactly those in this response. An empty response on success keeps the
        // old rows.
        if (success) {
            if (entityList.size() != 0) {
                mAgentInfoList.clear();
                mPromDetailAdapter.notifyDataSetChanged();
            }
            for (BaseViewModel entity : entityList) {
                PromDetailEntity promDetailEntity = (PromDetailEntity) entity;
                if (promDetailEntity.getData() != null) {
                    PromDetailEntity.Data.Agent agent = promDetailEntity.getData().getAgent();
                    // Entities that have no data, no agent or an empty agent list add no rows.
                    if (agent != null && agent.getAgentList() != null && agent.getAgentList().size() > 0) {
                        mAgentInfoList.addAll(agent.getAgentList());
                    }
                }
            }
            // The header comes from the first entity only. When it has no agent, the header falls
            // back to the default avatar, an empty name, a placeholder ID and a count of zero.
            PromDetailEntity promDetailEntity = entityList.isEmpty() ? null : (PromDetailEntity) entityList.get(0);
            if (promDetailEntity != null && promDetailEntity.getData() != null && promDetailEntity.getData().getAgent() != null) {
                String avatarUrl = promDetailEntity.getData().getAgent().getImgHead();
                if (TextUtils.isEmpty(avatarUrl)) {
                    GlideUtils.getInstance().displayCirImage(this, R.mipmap.default_head,
                            viewDataBinding.ivHead);
                } else {
                    GlideUtils.getInstance().displayCirImage(this,
                            avatarUrl.startsWith("http") ? avatarUrl : NetWorkApiUtils.getInstance().getFormal() + avatarUrl,
                            viewDataBinding.ivHead);
                }
                viewDataBinding.tvName.setText(TextUtils.isEmpty(promDetailEntity.getData().getAgent().getNickName()) ? "" : promDetailEntity.getData().getAgent().getNickName());
                viewDataBinding.tvId.setText("ID:" + promDetailEntity.getData().getAgent().getId());
                // For example, a userCount of 12 and a vipCount of 3 put 12 and 3 into the
                // promoted and member parts of the text.
                viewDataBinding.tvCount.setText("已推广" + promDetailEntity.getData().getUserCount() + "人，其中会员" + promDetailEntity.getData().getVipCount() + "人");
            } else {
                GlideUtils.getInstance().displayCirImage(this, R.mipmap.default_head, viewDataBinding.ivHead);
                viewDataBinding.tvName.setText("");
                viewDataBinding.tvId.setText("ID:暂无");
                viewDataBinding.tvCount.setText("已推广0人");
            }

            mPromDetailAdapter.notifyDataSetChanged();
        }
        // Both indicators are finished, on success or failure, because either a refresh or a
        // load-more may have started this request.
        viewDataBinding.smartRefreshLayout.finishRefresh();
        viewDataBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
    }

    /**
     * Taps on list items do nothing.
     */
    @Override
    public void OnItemClickListener(BaseRecyclerAdapter adapter, int position) {

    }
}

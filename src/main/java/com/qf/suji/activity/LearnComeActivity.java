/*
 * Shows a vertical list of remembered-word rows with two counters, a remembered count and a rank,
 * all filled from responses delivered to onNetworkResponded. Pull-to-refresh and load-more
 * gestures on the SmartRefreshLayout are forwarded to the view model as refresh and loadNextPage.
 * The word list field is the object the adapter renders, so the callback clears and refills it in
 * place and then notifies the adapter.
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
import com.qf.suji.adapter.LearnComeAdapter;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityLearnComeBinding;
import com.qf.suji.entity.LearnComeEntity;
import com.qf.suji.utils.Format;
import com.qf.suji.viewmodel.LearnComeViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习成果
 */
public class LearnComeActivity extends BaseMvvmActivity<ActivityLearnComeBinding, LearnComeViewModel,
        BaseViewModel>
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener {

    private LearnComeAdapter mLearnComeAdapter;
    /**
     * Shared with the adapter by reference; only clear and addAll are applied to it, so the
     * adapter always sees the live contents.
     */
    private List<LearnComeEntity.Data.Remember.RememberWord> rememberWordList;
    @Override
    public int getLayoutId() {
        return R.layout.activity_learn_come;
    }

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public LearnComeViewModel getViewModel() {
        // ViewModelProvider keeps the instance for this activity, so later calls return the stored
        // view model.
        return new ViewModelProvider(this, new LearnComeViewModel.LearnComeViewModelFactory()).get(LearnComeViewModel.class);
    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
    }

    @Override
    protected void init() {
        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.titleTextTitle.setText("学习成果");

        viewDataBinding.top.layoutBack.setOnClickListener(this);
        viewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        viewDataBinding.smartRefreshLayout.setOnLoadMoreListener(this);
        // Created before the adapter because the adapter is given this exact list.
        rememberWordList = new ArrayList<>();
        mLearnComeAdapter = new LearnComeAdapter(this, rememberWordList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        viewDataBinding.recyclerview.setLayoutManager(linearLayoutManager);
        viewDataBinding.recyclerview.setNestedScrollingEnabled(false);
        viewDataBinding.recyclerview.setHasFixedSize(true);
        viewDataBinding.recyclerview.setFocusable(false);
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each row, the last one included, gets this bottom offset, which forms the gap
                // between rows.
                outRect.bottom = Format.dp2px(LearnComeActivity.this,1.0F);
            }
        });
        viewDataBinding.recyclerview.setAdapter(mLearnComeAdapter);
        // Set after setAdapter; item clicks are routed to OnItemClickListener below, whose body is
        // empty.
        mLearnComeAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only the back area is registered with this listener; any other id does nothing.
        switch (v.getId()){
            case R.id.layout_back:
                finish();
                break;

        }
    }

    @Override
    public void OnItemClickListener(BaseRecyclerAdapter adapter, int index) {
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
     * Only a successful response updates the list and the counters; the refresh and load-more
     * animations end on every response.
     */
    @Override
    public void onNetworkResponded(List<BaseViewModel> data, boolean isSuccess) {
        if (isSuccess) {
            // Any non-empty successful response replaces the current rows; an empty one keeps them
            // while both counters reset to 0.
            if (data.size() != 0) {
                //数据处理
                rememberWordList.clear();
                mLearnComeAdapter.notifyDataSetChanged();
            }
            // Words come from each entity's remember section; an entity with no data, no remember
            // section or an empty word list adds nothing, so entities holding 5 and 0 words leave
            // 5 rows.
            for (BaseViewModel item : data) {
                LearnComeEntity learnComeEntity = (LearnComeEntity) item;
                if (learnComeEntity.getData() != null) {
                    LearnComeEntity.Data.Remember remember = learnComeEntity.getData().getRemember();
                    if (remember != null && remember.getRememberWordList() != null && remember.getRememberWordList().size() > 0) {
                        rememberWordList.addAll(remember.getRememberWordList());
                    }
                }
            }

            // Both counters come from the first entity's remember section and fall back to 0 when
            // that section is missing; the empty-string concatenation turns each number into text.
            LearnComeEntity learnComeEntity = data.isEmpty() ? null : (LearnComeEntity) data.get(0);
            if (learnComeEntity != null && learnComeEntity.getData() != null && learnComeEntity.getData().getRemember() != null) {
                viewDataBinding.tvAbc.setText("" + learnComeEntity.getData().getRemember().getRememberNum());
                viewDataBinding.tvPm.setText("" + learnComeEntity.getData().getRemember().getRank());
            } else {
                viewDataBinding.tvAbc.setText("0");
                viewDataBinding.tvPm.setText("0");
            }

            // Needed even after the earlier notify, because the words were added after that call.
            mLearnComeAdapter.notifyDataSetChanged();
        }
        // Both are finished, on success or failure, because refresh and load-more report through
        // this same callback.
        viewDataBinding.smartRefreshLayout.finishRefresh();
        viewDataBinding.smartRefreshLayout.finishLoadMore();

    }
}

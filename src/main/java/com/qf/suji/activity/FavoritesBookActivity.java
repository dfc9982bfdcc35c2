/*
 * Shows the user's favourites in a list inside a pull-to-refresh layout whose refresh and
 * load-more gestures call the view model's refresh and loadNextPage. Each response arrives in
 * onNetworkResponded. On success it gathers the items of every entity in datas into a new list,
 * submits that list to the adapter, and shows the hint text when the list is empty. The adapter
 * and RecyclerView are set up on the first successful response, and the loading indicators are
 * stopped after every response.
 */
package com.qf.suji.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.common.Tag;
import com.qf.suji.R;
import com.qf.suji.adapter.FavoritesBookAdapter;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityFavoritesBookBinding;
import com.qf.suji.entity.FavoritesBookEntity;
import com.qf.suji.viewmodel.FavoritesViwModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class FavoritesBookActivity extends BaseMvvmActivity<ActivityFavoritesBookBinding,FavoritesViwModel,BaseViewModel> implements OnRefreshListener, OnLoadMoreListener {


    /**
     * Created on the first successful response and null until then.
     */
    private FavoritesBookAdapter bookAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorites_book;
    }

    @Override
    protected void init() {

    }

    @Override
    public FavoritesViwModel getViewModel() {
        FavoritesViwModel.FavoritesFactory factory = new FavoritesViwModel.FavoritesFactory();
        ViewModelProvider provider = new ViewModelProvider(this,factory);
        return provider.get(FavoritesViwModel.class);
    }

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> datas, boolean isSuccess) {
        // Logs the whole response as JSON, with the success flag appended.
        Log.i(Tag.t,"netdata:"+new Gson().toJson(datas)+isSuccess);
        if(isSuccess){
            // A fresh list is built each time, joining every entity's items in order; entities
            // with no data or an empty list add nothing.
            List<FavoritesBookEntity.Data.LIST> datasList = new ArrayList<>();
            for (BaseViewModel da : datas) {
                FavoritesBookEntity entity = (FavoritesBookEntity)da;
                if(entity.getData() != null && entity.getData().getList() != null && entity.getData().getList().size()>0){
                    datasList.addAll(entity.getData().getList());
                }
            }

            // Set up once; later responses only submit a new list to the same adapter.
            if(bookAdapter == null){
                bookAdapter  = new FavoritesBookAdapter(FavoritesBookActivity.this);
                viewDataBinding.rvFavorites.setLayoutManager(new LinearLayoutManager(FavoritesBookActivity.this));
                viewDataBinding.rvFavorites.setHasFixedSize(true);
                viewDataBinding.rvFavorites.setAdapter(bookAdapter);
            }

            bookAdapter.submitList(datasList);
            // The hint is shown only when the combined list is empty, for example when every
            // entity returned an empty list.
            if(datasList.size() > 0){
                viewDataBinding.tvHint.setVisibility(View.GONE);
            }else{
                viewDataBinding.tvHint.setVisibility(View.VISIBLE);
            }
        }
        // Both indicators are stopped, on success or failure, because this callback ends either a
        // refresh or a load-more.
        viewDataBinding.srlFavorites.finishLoadMore().finishRefresh();
    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
        viewDataBinding.title.titleTextTitle.setText("我的收藏");
        viewDataBinding.title.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.layoutBack.setOnClickListener((view) -> finish());

        // This activity is both listener, so each gesture goes to the matching view model call.
        viewDataBinding.srlFavorites.setOnRefreshListener(this).setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }
}

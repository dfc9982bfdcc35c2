/*
 * Shows the user's past test results in a vertical list with pull-to-refresh and load-more, opens
 * a result page when a row is tapped, and deletes a record after a confirmation dialog. Refresh
 * and load-more gestures only call the view model. Results come back through onNetworkResponded,
 * which rebuilds historyTestList in place and notifies the adapter that was built with that list.
 * Deletion calls the API directly from this activity and, on code 200, removes the row at the
 * tapped position.
 */
package com.qf.suji.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.adapter.BaseRecyclerAdapter;
import com.qf.suji.adapter.HistoryTestAdapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityHistoryTestBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.HistoryTestEntity;
import com.qf.suji.viewmodel.HistoryTestViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class HistoryTestActivity extends BaseMvvmActivity<ActivityHistoryTestBinding, HistoryTestViewModel, BaseViewModel> implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener, HistoryTestAdapter.OnHisDelClickListener {
    private HistoryTestAdapter mHistoryTestAdapter;
    /**
     * Rows shown by the adapter, indexed by adapter position in the click and delete handlers, so
     * they must change only together with an adapter notification.
     */
    private List<HistoryTestEntity.Data.HistoryTest> historyTestList;

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public HistoryTestViewModel getViewModel() {
        return new ViewModelProvider(this, new HistoryTestViewModel.HistoryTestViewModelFactory()).get(HistoryTestViewModel.class);
    }

    @Override
    protected void init() {
        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.titleTextTitle.setText("历史成绩");
        viewDataBinding.top.layoutBack.setOnClickListener(this);
        viewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        viewDataBinding.smartRefreshLayout.setOnLoadMoreListener(this);

        historyTestList = new ArrayList<>();
        mHistoryTestAdapter = new HistoryTestAdapter(this, historyTestList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        viewDataBinding.recyclerview.setLayoutManager(layoutManager);
        viewDataBinding.recyclerview.setNestedScrollingEnabled(false);
        viewDataBinding.recyclerview.setHasFixedSize(true);
        viewDataBinding.recyclerview.setFocusable(false);
        // getItemOffsets leaves outRect untouched, so this decoration adds no spacing between
        // rows.
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

            }
        });
        viewDataBinding.recyclerview.setAdapter(mHistoryTestAdapter);
        mHistoryTestAdapter.setOnItemClickListener(this);
        mHistoryTestAdapter.setOnHisDelClickListener(this);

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
    public void OnItemClickListener(BaseRecyclerAdapter adapter, int position) {
        // 跳转测试结果页

        Intent intent = new Intent(this, TestResultActivity.class);
        // The record id is passed under the "testId" extra. This page then finishes, so going back
        // from the result page does not land here.
        intent.putExtra("testId", historyTestList.get(position).getId());
        startActivity(intent);
        finish();

    }

    @Override
    public void onHisDelClick(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定删除该成绩记录吗？");
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        // The position is captured when the dialog is built and only read again if the user
        // confirms.
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
            delTestHis(historyTestList.get(position).getId(), position);
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The window is resized after show(). Its width becomes 95% of the display width, centred;
        // for example, a 1080 px display gives (int)(1080 * 0.95) = 1026 px.
        Window dialogWindow = alertDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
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
    public void onNetworkResponded(List<BaseViewModel> dataList, boolean isSuccess) {
        // A successful response with at least one entity clears the old rows first, so the list
        // then holds only what dataList carries. An empty dataList leaves the current rows as they
        // are. Entities with null data, or a null or empty list, add nothing.
        if (isSuccess) {
            if (dataList.size() != 0) {
                historyTestList.clear();
                mHistoryTestAdapter.notifyDataSetChanged();
            }
            for (BaseViewModel baseViewModel : dataList) {
                HistoryTestEntity historyTestEntity = (HistoryTestEntity) baseViewModel;
                if (historyTestEntity.getData() != null) {
                    if (historyTestEntity.getData().getList() != null && historyTestEntity.getData().getList().size() > 0) {
                        historyTestList.addAll(historyTestEntity.getData().getList());
                    }
                }
            }
            mHistoryTestAdapter.notifyDataSetChanged();
            // The progress dialog is dismissed only on success; on failure it is left as is.
            customProDialog.dismiss();
        }
        // Both indicators are stopped, on success or failure, because this method cannot tell
        // which gesture started the request.
        viewDataBinding.smartRefreshLayout.finishRefresh();
        viewDataBinding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * 删除历史成绩
     */
    private void delTestHis(int testHisId, int position) {
        // Results are observed on the main thread, so the list and the adapter are changed on the
        // UI thread.
        NetWorkApiUtils.getService(Api.class).delTestHis(testHisId).
                observeOn(AndroidSchedulers.mainThread())
                .compose(NetWorkApiUtils.getInstance()
                        .applySchedulers(new CustomObserver<CodeMessageEntity>(this, true) {
                            @Override
                            public void onSuccess(CodeMessageEntity codeMessageEntity) {
                                try {
                                    System.out.println("删除历史成绩===="+new Gson().toJson(codeMessageEntity));
                                    // Only code 200 removes the row locally and shows a success
                                    // toast. Any other code shows the server message and leaves
                                    // the list unchanged. An exception thrown while handling the
                                    // result is printed and nothing is shown.
                                    if (codeMessageEntity.getCode() == 200) {
                                        historyTestList.remove(position);
                                        mHistoryTestAdapter.notifyDataSetChanged();
                                        Toast.makeText(HistoryTestActivity.this, "删除成功！", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(HistoryTestActivity.this, codeMessageEntity.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(Throwable e) {
                                //失败
                                Toast.makeText(HistoryTestActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));
    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_test;
    }

}

/*
 * Lists the user's own submissions, filtered by one of three states, with tabs, pull-to-refresh,
 * load-more and deleting a row. Loading goes through MyCommitViewModel: refresh(state) and
 * loadNextPage start the requests, and their results come back through onNetworkResponded, which
 * rebuilds myCommitList from every entity it receives. The state field holds the current filter; a
 * tab click sets it, restyles the tabs through sel and calls refresh. Deleting asks for
 * confirmation, posts the row id to the API in delDiss, and removes the matching row locally on a
 * 200 reply.
 */
package com.qf.suji.activity;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.graphics.Typeface;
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
import com.qf.suji.adapter.MyCommitAdapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityMyCommitBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.MyCommitEntity;
import com.qf.suji.utils.Format;
import com.qf.suji.viewmodel.MyCommitViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class MyCommitActivity extends BaseMvvmActivity<ActivityMyCommitBinding, MyCommitViewModel, BaseViewModel>
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener, MyCommitAdapter.OnDelClickListener {
    private MyCommitAdapter mMyCommitAdapter;
    /**
     * Handed to the adapter at construction and only changed in place, each change followed by
     * notifyDataSetChanged.
     */
    private List<MyCommitEntity.Data.MyCommit> myCommitList;
    /**
     * Filter sent to the view model: 0, 1 or 9, one per tab. It starts at 0, matching the sel(0)
     * call in init.
     */
    private int state = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_commit;
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> list, boolean isSuccess) {
        // The list is rebuilt only when isSuccess is true. Otherwise the progress dialog stays as it is;
        // the refresh and load-more indicators are finished either way.
        if (isSuccess) {
            // An empty success list clears nothing, so the rows already shown stay.
            if (list.size() != 0) {
                myCommitList.clear();
                mMyCommitAdapter.notifyDataSetChanged();
            }
            for (BaseViewModel baseViewModel : list) {
                // Every element is cast to MyCommitEntity, so the view model is expected to
                // deliver only that type here.
                MyCommitEntity myCommitEntity = (MyCommitEntity) baseViewModel;
                if (myCommitEntity.getData() != null && myCommitEntity.getData().getList() != null && myCommitEntity.getData().getList().size() > 0) {
                    // Rows are appended in list order; two entities of 10 rows each give 20 rows.
                    myCommitList.addAll(myCommitEntity.getData().getList());
                }
            }
            mMyCommitAdapter.notifyDataSetChanged();
            // The progress dialog opened by refresh is closed only on this success path.
            customProDialog.dismiss();
        }
        viewDataBinding.smartRefreshLayout.finishRefresh();
        viewDataBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public MyCommitViewModel getViewModel() {
        // The factory receives state only when no MyCommitViewModel is stored yet; later filter
        // changes reach it through refresh(state).
        return new ViewModelProvider(this, new MyCommitViewModel.MyCommitViewModelFactory(state)).get(MyCommitViewModel.class);
    }

    @Override
    protected void init() {
        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.titleTextTitle.setText("我的提交");

        viewDataBinding.top.layoutBack.setOnClickListener(this);
        viewDataBinding.top.tvRight.setOnClickListener(this);
        viewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        viewDataBinding.smartRefreshLayout.setOnLoadMoreListener(this);

        viewDataBinding.layoutState0.setOnClickListener(this);
        viewDataBinding.layoutState1.setOnClickListener(this);
        viewDataBinding.layoutState9.setOnClickListener(this);
        // Highlights the first tab to match state 0. It runs before the list exists, which works
        // because sel only touches the tab views.
        sel(0);

        myCommitList = new ArrayList<>();
        mMyCommitAdapter = new MyCommitAdapter(this, myCommitList);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        viewDataBinding.recyclerview.setLayoutManager(manager);
        viewDataBinding.recyclerview.setNestedScrollingEnabled(false);
        viewDataBinding.recyclerview.setHasFixedSize(true);
        viewDataBinding.recyclerview.setFocusable(false);
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = Format.dp2px(MyCommitActivity.this, 1f);
            }
        });
        viewDataBinding.recyclerview.setAdapter(mMyCommitAdapter);
        // The adapter reports row taps and delete taps back to this activity.
        mMyCommitAdapter.setOnItemClickListener(this);
        mMyCommitAdapter.setOnDelClickListener(this);
    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_state0:
                // state is set before refresh so that refresh(state) sends the new filter.
                state = 0;
                sel(0);
                refresh();
                break;
            case R.id.layout_state1:
                state = 1;
                sel(1);
                refresh();
                break;
            case R.id.layout_state9:
                // State 9 is the third tab, so sel gets index 2 rather than 9.
                state = 9;
                sel(2);
                refresh();
                break;
        }
    }

    @Override
    public void onDelClick(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MyCommitActivity.this);
        builder.setTitle("提示");
        builder.setMessage("确定删除吗?");
        // The id is read from position when the confirm button is pressed, not when the dialog
        // opens.
        builder.setPositiveButton("确定", (dialogInterface, i) -> delDiss(myCommitList.get(position).getId()));
        builder.setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();//获取屏幕的尺寸
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取对话框当前的参数值
        // Sets the dialog width to 95% of the display width; on a 1080 px display that is (int)
        // 1026.0 = 1026 px, centred.
        lp.width = (int) (d.getWidth() * 0.95);//宽度设置为屏幕0.95
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down goes through the same path as a tab click, so the progress dialog is shown
        // as well.
        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Paging is kept by the view model; the load-more indicator is finished in
        // onNetworkResponded.
        viewModel.loadNextPage();
    }

    private void delDiss(int disassembleId) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The id is sent as a single form field.
        builder.addFormDataPart("disassembleId", "" + disassembleId);
        Observable<CodeMessageEntity> observable = NetWorkApiUtils.getService(Api.class).delDisassemble(builder.build());
        observable.observeOn(AndroidSchedulers.mainThread()).compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<CodeMessageEntity>(this, true) {
            @Override
            public void onSuccess(CodeMessageEntity codeMessageEntity) {
                try {
                    // Prints the whole reply as JSON to standard output.
                    System.out.println("删除我的提交====" + new Gson().toJson(codeMessageEntity));
                    if (codeMessageEntity.getCode() == 200) {
                        // Removes the row with that id, wherever the list has it by now.
                        for (int i = 0; i < myCommitList.size(); i++) {
                            if (myCommitList.get(i).getId() == disassembleId) {
                                myCommitList.remove(i);
                                break;
                            }
                        }
                        mMyCommitAdapter.notifyDataSetChanged();
                        Toast.makeText(MyCommitActivity.this, "删除成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any code other than 200 shows the server's message and leaves the list
                        // as it was.
                        Toast.makeText(MyCommitActivity.this, codeMessageEntity.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // An exception while handling the reply is printed and dropped.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                // A failed request shows the throwable's message and leaves the list as it was.
                Toast.makeText(MyCommitActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }));
    }


    private void sel(int index) {
        // All three tabs are first set back to normal weight with their underlines hidden, so
        // exactly one stays highlighted afterwards.
        viewDataBinding.tvState0.setTypeface(null, Typeface.NORMAL);
        viewDataBinding.tvState0.invalidate();
        viewDataBinding.view0.setVisibility(View.GONE);
        viewDataBinding.tvState1.setTypeface(null, Typeface.NORMAL);
        viewDataBinding.tvState1.invalidate();
        viewDataBinding.view1.setVisibility(View.GONE);
        viewDataBinding.tvState9.setTypeface(null, Typeface.NORMAL);
        viewDataBinding.tvState9.invalidate();
        viewDataBinding.view9.setVisibility(View.GONE);

        // Index 0, 1 and 2 map to the tabs for states 0, 1 and 9; any other index leaves every tab
        // plain.
        switch (index) {
            case 0:
                viewDataBinding.tvState0.setTypeface(null, Typeface.BOLD);
                viewDataBinding.tvState0.invalidate();
                viewDataBinding.view0.setVisibility(View.VISIBLE);
                break;
            case 1:
                viewDataBinding.tvState1.setTypeface(null, Typeface.BOLD);
                viewDataBinding.tvState1.invalidate();
                viewDataBinding.view1.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewDataBinding.tvState9.setTypeface(null, Typeface.BOLD);
                viewDataBinding.tvState9.invalidate();
                viewDataBinding.view9.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void refresh() {
        // The dialog is shown before the request starts and is dismissed only when
        // onNetworkResponded gets a successful result.
        customProDialog.showProDialog("正在加载");
        viewModel.refresh(state);
    }

    @Override
    public void OnItemClickListener(BaseRecyclerAdapter adapter, int position) {

    }
}

/*
 * Shows the system message list as a paged list with pull-to-refresh and load-more. init sets up
 * the title bar, the refresh layout and the RecyclerView over notifyEntityList, then asks for the
 * first page through getPushMessage. Each accepted reply is appended to the shared list and moves
 * page forward, so load-more keeps asking for the next page. onRefresh resets page and the list
 * through initData before asking again. The title-bar back area and the hardware back key both set
 * RESULT_OK and finish.
 */
package com.qf.suji.activity;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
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
import com.qf.suji.adapter.PushMessageAdapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityMessageBinding;
import com.qf.suji.entity.SystemMsg;
import com.qf.suji.entity.SystemMsgEntity;
import com.qf.suji.utils.Format;
import com.qf.suji.viewmodel.MessageViewModel;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class MessageActivity extends BaseMvvmActivity<ActivityMessageBinding, MessageViewModel, BaseViewModel>
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    private PushMessageAdapter mPushMessageAdapter;
    /**
     * Handed to the adapter at construction and only ever changed in place (addAll, clear), each
     * change followed by notifyDataSetChanged, so it must not be reassigned.
     */
    private List<SystemMsg> notifyEntityList;
    /**
     * Next page to ask for, starting at 1; it moves forward only after a non-empty page is
     * appended.
     */
    private int page = 1;
    /**
     * Sent as the pageSize form field with every request.
     */
    private int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> list, boolean isSuccess) {

    }


    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public MessageViewModel getViewModel() {
        return new ViewModelProvider(this, new MessageViewModel.MessageViewModelFactory()).get(MessageViewModel.class);
    }

    @Override
    protected void init() {
        MyApp.getInstance().addActivity(this);
        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.layoutBack.setOnClickListener(this);
        viewDataBinding.top.titleTextTitle.setText("系统消息");

        // This activity is both the refresh and the load-more listener; MaterialHeader draws the
        // pull-down indicator.
        viewDataBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        viewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        viewDataBinding.smartRefreshLayout.setOnLoadMoreListener(this);

        notifyEntityList = new ArrayList<>();
        mPushMessageAdapter = new PushMessageAdapter(this, notifyEntityList);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        viewDataBinding.recyclerview.setLayoutManager(manager);
        viewDataBinding.recyclerview.setNestedScrollingEnabled(false);
        viewDataBinding.recyclerview.setHasFixedSize(true);
        viewDataBinding.recyclerview.setFocusable(false);
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 1dp gap, converted to pixels by Format.dp2px, below every row.
                outRect.bottom = Format.dp2px(MessageActivity.this, 1f);
            }
        });
        viewDataBinding.recyclerview.setAdapter(mPushMessageAdapter);

        // The first request goes out as soon as the views are ready, with page still 1.
        getPushMessage();
    }

    @Override
    protected void onViewCreated() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Same outcome as the hardware back key in onKeyDown: RESULT_OK is set, then the
            // activity finishes.
            case R.id.layout_back:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // initData must run first, so the request carries page 1 and its rows land in an empty
        // list; finishRefresh is called as soon as the request is sent, not when the reply
        // arrives.
        initData();
        getPushMessage();
        viewDataBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for page as it stands, so if the last reply was empty and page did not move, the
        // same page is asked for again.
        getPushMessage();
        viewDataBinding.smartRefreshLayout.finishLoadMore();
    }


    private void getPushMessage() {
        // Sends page and pageSize as string form parts, e.g. "1" and "10" on the first load.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("page", "" + page);
        builder.addFormDataPart("pageSize", "" + pageSize);
        // Kept so the reply can be checked against page when it arrives: a page-3 request still in
        // flight when a refresh sets page back to 1 finds 3 != 1.
        final int requestPage = page;
        Observable<SystemMsgEntity> observable = NetWorkApiUtils.getService(Api.class).getMsgList(builder.build());
        observable.observeOn(AndroidSchedulers.mainThread()).compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<SystemMsgEntity>(this, true) {
            @Override
            public void onSuccess(SystemMsgEntity systemMsgEntity) {
                try {
                    // Prints the whole reply as JSON to standard output.
                    System.out.println("消息列表====" + new Gson().toJson(systemMsgEntity));
                    if (systemMsgEntity.getCode() == 200) {
                        // A reply to a page already loaded, or asked for before a refresh, is
                        // dropped.
                        if (requestPage == page && systemMsgEntity.getData() != null && systemMsgEntity.getData().getList() != null && systemMsgEntity.getData() != null && systemMsgEntity.getData().getList().size() > 0) {
                            // With two requests for page 2 in flight, the first reply appends its
                            // rows and moves page to 3, so the second reply no longer matches and
                            // is dropped.
                            notifyEntityList.addAll(systemMsgEntity.getData().getList());
                            mPushMessageAdapter.notifyDataSetChanged();
                            page++;
                        }
                    } else {
                        // A reply whose code is not 200 only shows the server's message; the list
                        // and page stay as they were.
                        Toast.makeText(MessageActivity.this, systemMsgEntity.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception while handling the reply is printed and dropped, leaving the
                    // list and page as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                // A failed request shows the throwable's message and changes nothing else.
                Toast.makeText(MessageActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Puts the paging back to its start: page 1 and an empty list, with the adapter told at once
     * so the old rows disappear.
     */
    private void initData() {
        page = 1;
        notifyEntityList.clear();
        mPushMessageAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is taken over: the activity finishes with RESULT_OK and the event is
        // reported as handled by returning true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

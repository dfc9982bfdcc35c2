/*
 * Shows a paged list of books for one level, with favourite toggling and navigation into a book's
 * words. newInstance stores the name, level id and upper id in the arguments; onViewCreated copies
 * them into fields, and getViewModel passes the current levelId and upId to the view model
 * factory. Refresh and load-more gestures on srlBook call the view model, whose results arrive in
 * onNetworkResponded and replace the local row list shown by the adapter. The favourite callback
 * and type 2 EventBus events both flip a row's isCollect flag in that same list and redraw only
 * that row. Tapping a row fetches the book's detail and opens a screen chosen by its unit count.
 */
package com.qf.suji.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmFragment;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.activity.BookUnitWordActivity;
import com.qf.suji.activity.WordDetailActivity;
import com.qf.suji.adapter.BookAdapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.databinding.LayoutLevelVersionBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.EventEntity;
import com.qf.suji.entity.LevelVersionEntity;
import com.qf.suji.entity.WordDetailEntity;
import com.qf.suji.model.NotifyWordLib;
import com.qf.suji.viewmodel.LevelFragmentViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LevelVersionFragment extends BaseMvvmFragment<LayoutLevelVersionBinding, LevelFragmentViewModel, BaseViewModel> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Bundle keys shared by newInstance, which writes them, and onViewCreated, which reads them
     * back.
     */
    private static final String LEVEL_ID = "LEVEL_ID";
    private static final String LEVEL_NAME = "LEVEL_NAME";
    private static final String LEVEL_UP_ID = "LEVEL_UP_ID";
    BookAdapter adapter;
    private String name;
    private int levelId;
    private int upId;
    /**
     * Rows from the latest successful response, in the same order as the adapter, so adapter
     * positions index into it; stays null until the first success.
     */
    List<LevelVersionEntity.Data.Rows> list;


    /**
     * Arguments go through a Bundle rather than constructor parameters, so the values are still
     * there when the system recreates the fragment with its no-argument constructor.
     */
    public static LevelVersionFragment newInstance(String name,int id,int upId) {
        LevelVersionFragment fragment = new LevelVersionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LEVEL_NAME, name);
        bundle.putInt(LEVEL_ID,id);
        bundle.putInt(LEVEL_UP_ID,upId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getFragmentTag() {
        return LevelVersionFragment.class.getName();
    }

    @Override
    public LevelFragmentViewModel getViewModel() {
        // Scoped to this fragment, so the factory's levelId and upId only take effect when no view
        // model of this class exists yet for this fragment.
        return new ViewModelProvider(this,new LevelFragmentViewModel.LevelFragmentFactory(levelId,upId)).get(LevelFragmentViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_level_version;
    }

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> list, boolean success) {
        // Both spinners are stopped on every response, whichever gesture started the request and
        // whether or not it succeeded.
        viewDataBinding.srlBook.finishLoadMore().finishRefresh();
        if(success && list!=null){
            // A fresh list is built each time, so this.list and the adapter content match the
            // latest response; the cast relies on every element being a row entity.
            this.list = new ArrayList<>();
            for(BaseViewModel baseViewModel : list){
                this.list.add((LevelVersionEntity.Data.Rows) baseViewModel);
            }
            adapter.submitList(this.list);
        }
    }

    public LevelVersionFragment() {
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // fragment's whole life, so events can arrive before any rows exist.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onViewCreated() {
        if(getArguments()!=null){
            name = getArguments().getString(LEVEL_NAME);
            levelId = getArguments().getInt(LEVEL_ID);
            upId = getArguments().getInt(LEVEL_UP_ID);
        }
        initView();
    }

    @Override
    protected void initView() {
        adapter = new BookAdapter(getActivity());
        viewDataBinding.rvBook.setAdapter(adapter);
        viewDataBinding.tvBook.setText(name);
        viewDataBinding.srlBook.setOnRefreshListener(this).setOnLoadMoreListener(LevelVersionFragment.this);
        // The callback gets the book id, its current favourite state and its adapter position; the
        // local flag changes only after the server answers with code 200.
        adapter.setFav((bookId, fav, pos) -> {
            Observable<CodeMessageEntity> observable = NetWorkApiUtils.getService(Api.class).collect(bookId);
            observable.compose(NetWorkApiUtils.getInstance().applySchedulers(new Observer<CodeMessageEntity>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull CodeMessageEntity codeMessageEntity) {
                    if(codeMessageEntity.getCode() == 200){
                        // The new state is derived from the fav value captured at click time: 0
                        // becomes 1, any other value becomes 0.
                        if(fav==0){
                            list.get(pos).setIsCollect(1);
                        }else{
                            list.get(pos).setIsCollect(0);
                        }
                        // Only the tapped row is redrawn, posted to the UI thread because the
                        // observer's thread is set by applySchedulers.
                        getActivity().runOnUiThread(()->adapter.notifyItemChanged(pos));
                    }

                }

                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            }));

        });

        adapter.setOnItemClickListener(new BookAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The book id comes from the row at the clicked position, and the same position is
                // read again to build the intent.
                Observable<WordDetailEntity> observable = NetWorkApiUtils.getService(Api.class).bookDetail(list.get(position).getId());
                observable = observable.compose(NetWorkApiUtils.getInstance().applySchedulers()).observeOn(AndroidSchedulers.mainThread());
                observable.subscribe(new CustomObserver<WordDetailEntity>(getActivity(), true) {
                    @Override
                    public void onSuccess(WordDetailEntity bookdetailEntity) {
                        List<WordDetailEntity.Data.UnitList> unitList = bookdetailEntity.getData().getUnitList();
                        // More than one unit opens the book's unit overview with its id; exactly
                        // one unit skips straight to that unit's word list with its name and id;
                        // an empty unit list opens nothing.
                        if(unitList.size()>1){
                            Intent intent = new Intent(getContext(), WordDetailActivity.class);
                            intent.putExtra("bookId",list.get(position).getId());
                            getContext().startActivity(intent);
                        }else if(unitList.size()==1){
                            Intent intent = new Intent(getContext(), BookUnitWordActivity.class);
                            intent.putExtra("TITLE",unitList.get(0).getName());
                            intent.putExtra("UNIT_ID",unitList.get(0).getId());
                            getActivity().startActivity(intent);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Toast.makeText(getActivity(),e.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }

    /**
     * Runs on the main thread. For type 2 only, the first row whose id equals the event's book id
     * has its flag flipped and is redrawn; a book not in the list changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyCollect(EventEntity<NotifyWordLib> event) {
        Log.i("------notifyCollect", "notifyCollect: "+new Gson().toJson(event));
        if (event.getType() == 2) {
            // the list is not loaded yet
            if (list == null) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == event.getData().getBookId()) {
                    if(list.get(i).getIsCollect()==0){
                        list.get(i).setIsCollect(1);
                    }else{
                        list.get(i).setIsCollect(0);
                    }
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The view model's results come back through onNetworkResponded, which also ends the
        // refresh spinner.
        viewModel.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Same path as refresh: the next page's data arrives in onNetworkResponded.
        viewModel.loadNextPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in the constructor, so no events reach this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

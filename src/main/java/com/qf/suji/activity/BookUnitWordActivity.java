/*
 * Shows the words of one book unit split into two tabs, unfamiliar words and remembered words,
 * each labelled with its count. The view model fetches the unit by UNIT_ID. onNetworkResponded
 * hands a 200 reply to initData, which sorts words by their remember flag into strangeList and
 * rememberList, builds the tabs and sets up the adapter. Deleting a remember mark on the server,
 * or study results returned from BeginStudyActivity, move words between the two lists. After each
 * move the adapter and both tab labels are refreshed. tabPosition tracks which list is shown and
 * decides which list is sent to the study screen.
 */
package com.qf.suji.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.adapter.BookUnitWordAdapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityWordBookUnitBinding;
import com.qf.suji.entity.BookUnitWordEntity;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.utils.LiveDataBus;
import com.qf.suji.viewmodel.BookUnitWordViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookUnitWordActivity extends BaseMvvmActivity<ActivityWordBookUnitBinding, BookUnitWordViewModel, BaseViewModel> {
    private BookUnitWordEntity entity;
    /**
     * The full word list of the unit; strangeList and rememberList hold the same objects, so a
     * remember flag set on one is seen through all three.
     */
    List<BookUnitWordEntity.Data.WordList> wordList;
    private List<String> tabs;
    List<BookUnitWordEntity.Data.WordList> rememberList;
    List<BookUnitWordEntity.Data.WordList> strangeList;
    /**
     * Starts at 0, matching the first tab and the strangeList the adapter is first given.
     */
    int tabPosition;
    private int unitId;
    BookUnitWordAdapter adapter;

    @Override
    public BookUnitWordViewModel getViewModel() {
        // The factory receives UNIT_ID, defaulting to 0 when the extra is missing, so the view
        // model knows which unit to load.
        return new ViewModelProvider(this,
                new BookUnitWordViewModel.WordBookUnitFactory(getIntent().getIntExtra("UNIT_ID", 0)))
                .get(BookUnitWordViewModel.class);
    }

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
        viewDataBinding.setLifecycleOwner(this);
        // These lists must exist before initData runs, since it only appends to them.
        tabs=new ArrayList<>();
        rememberList=new ArrayList<>();
        strangeList=new ArrayList<>();
        viewDataBinding.rvBookUnitWord.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.rvBookUnitWord.setHasFixedSize(true);
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> list, boolean requestSuccess) {
        // Only the first response element is used, and only when its code is 200; any other
        // outcome leaves the lists and tabs empty.
        if (requestSuccess&&list!=null&&list.size()>0){
            entity= (BookUnitWordEntity) list.get(0);
            if (entity.getCode()==200){
                initData(entity);
            }
        }
    }

    /**
     * Words are appended to the lists and tabs are added, never cleared first, so this expects to
     * run once per screen; a second call would duplicate entries and tabs.
     */
    private void initData(BookUnitWordEntity wordEntity) {
       wordList=wordEntity.getData().getWordList();
        if (wordList!=null){
            for (BookUnitWordEntity.Data.WordList  word:wordList) {
                //不显示删除按钮
                word.setShowDel(false);
                if (word.getRemeber()==1){//已牢记
                    rememberList.add(word);
                }else {//陌生词
                    strangeList.add(word);
                }
            }
        }
        // Labels carry the count directly after the text, e.g. three unfamiliar words give a label
        // ending in 3.
        tabs.add("陌生词"+strangeList.size());
        tabs.add("已牢记"+rememberList.size());
        setTabs();
        initAdapter();
        viewDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition=tab.getPosition();
                if (tab.getPosition()==0){
                    adapter.submitList(strangeList);
                    viewDataBinding.tvBeginStudy.setText("开始学习");
                }else{
                    adapter.submitList(rememberList);
                    viewDataBinding.tvBeginStudy.setText("开始复习");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
    }
    /**
     * The adapter is created once and always starts on strangeList to match tab 0.
     */
    private void initAdapter() {
        if (adapter==null){
            adapter=new BookUnitWordAdapter(this);
            viewDataBinding.rvBookUnitWord.setAdapter(adapter);
        }
        adapter.submitList(strangeList);
        // Removing a remember mark calls the server with the word id and this screen's unitId; the
        // lists are changed only after a 200 reply.
        adapter.setOnDel((wordId,libWordId,position) -> {//去掉牢记
            NetWorkApiUtils.getService(Api.class)
                    .delRemember(wordId,unitId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<CodeMessageEntity>(BookUnitWordActivity.this,false) {

                        @Override
                        public void onSuccess(CodeMessageEntity entity) {
                            if (entity.getCode()==200){
                                // Every word with the matching id is moved from rememberList to
                                // strangeList with its flag cleared, then whichever list is
                                // showing is resubmitted and both labels recounted.
                                for (BookUnitWordEntity.Data.WordList w:wordList) {
                                    if (w.getId()==wordId){
                                        rememberList.remove(w);
                                        w.setRemeber(0);
                                        strangeList.add(w);
                                        runOnUiThread(() -> {
                                            if (tabPosition==0){
                                                adapter.submitList(strangeList);
                                            }else {
                                                adapter.submitList(rememberList);
                                            }

                                            viewDataBinding.tabLayout.getTabAt(1).setText("已牢记"+rememberList.size());
                                            viewDataBinding.tabLayout.getTabAt(0).setText("陌生词"+strangeList.size());
                                            // The same list objects are changed in place and
                                            // resubmitted, so this full refresh is what makes the
                                            // new contents show.
                                            adapter.notifyDataSetChanged();
                                            });
                                       }
                                   }
                                }
                           }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    }));
        });
        String title=getIntent().getStringExtra("TITLE");
        // A tap opens BeginStudyActivity with the whole list of the current tab plus the tapped
        // position, under request code 1, so the result comes back to onActivityResult.
        adapter.setOnItemClickListener((view, position) -> {
            switch (tabPosition){
                case 0:
                    Intent intent=new Intent(BookUnitWordActivity.this,BeginStudyActivity.class);
                    intent.putExtra("STRANGE_WORD", (Serializable) strangeList);
                    intent.putExtra("TITLE",title);
                    intent.putExtra("POSITION",position);
                    intent.putExtra("TYPE",tabPosition);
                    intent.putExtra("UNIT_ID",unitId);
                    startActivityForResult(intent,1);
                    break;
                case 1:
                    Intent intent2=new Intent(BookUnitWordActivity.this,BeginStudyActivity.class);
                    intent2.putExtra("STRANGE_WORD", (Serializable) rememberList);
                    intent2.putExtra("TITLE",title);
                    intent2.putExtra("POSITION",position);
                    intent2.putExtra("TYPE",tabPosition);
                    intent2.putExtra("UNIT_ID",unitId);
                    startActivityForResult(intent2,1);
                    break;
            }

        });
    }

    @Override
    protected void init() {
        String title=getIntent().getStringExtra("TITLE");
        // unitId is read here and used by the delete call and by the study screens; it must be set
        // before either runs.
        unitId=getIntent().getIntExtra("UNIT_ID",0);
        viewDataBinding.title.titleTextTitle.setText(title);
        viewDataBinding.title.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.ivBack.setVisibility(View.VISIBLE);
        // The right-hand title button closes this screen and posts 3 on the CHANGE_TAB channel.
        viewDataBinding.title.tvRight.setOnClickListener(view -> {
            finish();
            LiveDataBus.getInstance().with("CHANGE_TAB",Integer.class).setValue(3);
        });
        viewDataBinding.title.layoutBack.setOnClickListener(view -> finish());
        // Same as an item tap but without POSITION, so the study screen receives only the list,
        // title, type and unit.
        viewDataBinding.tvBeginStudy.setOnClickListener(v->{
            switch (tabPosition){//跳去开始学习
                case 0:
                    Intent intent=new Intent(this,BeginStudyActivity.class);
                    intent.putExtra("STRANGE_WORD", (Serializable) strangeList);
                    intent.putExtra("TITLE",title);
                    intent.putExtra("TYPE",tabPosition);
                    intent.putExtra("UNIT_ID",unitId);
                    startActivityForResult(intent,1);
                    break;
                case 1:
                    Intent intent2=new Intent(this,BeginStudyActivity.class);
                    intent2.putExtra("STRANGE_WORD", (Serializable) rememberList);
                    intent2.putExtra("TITLE",title);
                    intent2.putExtra("TYPE",tabPosition);
                    intent2.putExtra("UNIT_ID",unitId);
                    startActivityForResult(intent2,1);
                    break;

            }
        });
        
    }

    private void setTabs(){
        for (int i=0;i<tabs.size();i++){
            viewDataBinding.tabLayout.addTab(viewDataBinding.tabLayout.newTab().setText(tabs.get(i)));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled; RESULT_REMEMBER_WORD_IDS is read as a
        // list of word ids.
        if (resultCode==RESULT_OK&&requestCode==1){
            ArrayList<Integer> list= data.getIntegerArrayListExtra("RESULT_REMEMBER_WORD_IDS");
            // On the unfamiliar tab only the returned ids move: with unfamiliar ids 5, 7 and 9 and
            // a result of [7], word 7 moves to rememberList and 5 and 9 stay.
            if (tabPosition==0){//当前是陌生词
                for (BookUnitWordEntity.Data.WordList w:wordList
                ) 
                    if (list.contains(w.getId())){
                        w.setRemeber(1);
                        strangeList.remove(w);
                        rememberList.add(w);
                    }

                adapter.submitList(strangeList);
            }else {//当前已牢记
                // On the remembered tab the result is treated as the complete remembered set: both
                // lists are rebuilt, and any word whose id is missing from it becomes unfamiliar
                // again.
                strangeList.clear();
                rememberList.clear();
                for (BookUnitWordEntity.Data.WordList w:wordList
                     ) {
                    if (list.contains(w.getId())){
                        w.setRemeber(1);
                        rememberList.add(w);
                    }else {
                        w.setRemeber(0);
                        strangeList.add(w);
                    }
                }
                adapter.submitList(rememberList);
            }
            // Both labels are recounted because words may have moved in either direction.
            viewDataBinding.tabLayout.getTabAt(1).setText("已牢记"+rememberList.size());
            viewDataBinding.tabLayout.getTabAt(0).setText("陌生词"+strangeList.size());
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_word_book_unit;
    }
}

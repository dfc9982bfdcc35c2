/*
 * Shows one user-created word library as two tabs, unfamiliar words and remembered words, and
 * starts study or review of either. The view model is built with the library id from the intent
 * and delivers SelfCreateWordLibEntity results to onNetworkResponded. That method copies each row
 * into the word type the adapter uses and hands the words to initData, which splits them by the
 * remeber flag. wordList holds every word, while strangeList and rememberList hold the same
 * objects split in two. tabPosition decides which list the adapter, row taps, the study button,
 * deletion and study results act on. The lists created in onViewCreated must exist before initData
 * runs, and study results come back through onActivityResult with request code 1.
 */
package com.qf.suji.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.common.Tag;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.adapter.BookUnitWordAdapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityWordBookUnitBinding;
import com.qf.suji.entity.BookUnitWordEntity;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.SelfCreateWordLibEntity;
import com.qf.suji.utils.LiveDataBus;
import com.qf.suji.viewmodel.SelfCreateWordLibViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelfCreateWordLibActivity extends BaseMvvmActivity<ActivityWordBookUnitBinding, SelfCreateWordLibViewModel, SelfCreateWordLibEntity> {
    
    /**
     * Tab labels, each a fixed prefix followed by its list's size; only read by setTabs.
     */
    private List<String> tabs;
    /**
     * Every word of the library in server order; the two lists below share its element objects, so
     * a flag set through one is seen through all.
     */
    List<BookUnitWordEntity.Data.WordList> wordList;
    List<BookUnitWordEntity.Data.WordList> rememberList;
    List<BookUnitWordEntity.Data.WordList> strangeList;
    BookUnitWordAdapter adapter;
    /**
     * 0 for the unfamiliar tab, 1 for the remembered tab; it stays 0 until a tab is selected,
     * which matches the unfamiliar list shown first.
     */
    int tabPosition;
    private int libId;
    private SelfCreateWordLibEntity netEntity;
    /**
     * Reused holder that wraps the converted words so initData can take them in the same shape as
     * a book unit.
     */
    private BookUnitWordEntity entity = new BookUnitWordEntity();
    
    @Override
    public SelfCreateWordLibViewModel getViewModel() {
        // The library id comes from the SELF_WORD_LIB_ID extra and falls back to 0 when it is
        // absent. init() reads the same key again for libId.
        return new ViewModelProvider(this, new SelfCreateWordLibViewModel.SelfCreateWordLibFactory(getIntent().getIntExtra("SELF_WORD_LIB_ID", 0))).get(SelfCreateWordLibViewModel.class);
    }
    
    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }
    
    @Override
    public void onNetworkResponded(List<SelfCreateWordLibEntity> list, boolean isSuccess) {
        String json = new Gson().toJson(list);
        Log.i(Tag.t,json);
        // Only the first entity of a successful, non-empty response is used; a non-200 code leaves
        // the screen without tabs or rows.
        if (isSuccess && list != null && list.size() > 0){
            netEntity = list.get(0);
            if (netEntity.getCode() == 200){
                List<SelfCreateWordLibEntity.Data.Rows> rowsList = netEntity.getData().getList();
                List<BookUnitWordEntity.Data.WordList> dList = new ArrayList<>();
                for (SelfCreateWordLibEntity.Data.Rows rows : rowsList) {
                    // Serializing a row and parsing the JSON as WordList copies every field whose
                    // JSON name matches; fields that Rows lacks keep WordList defaults.
                    dList.add(new Gson().fromJson(new Gson().toJson(rows),BookUnitWordEntity.Data.WordList.class));
                }
                entity.setData(new BookUnitWordEntity.Data());
                entity.getData().setWordList(dList);
                initData(entity);
            }
        }
    }
    
    private void initData(BookUnitWordEntity entity){
        wordList = entity.getData().getWordList();
        if (wordList != null){
            for (BookUnitWordEntity.Data.WordList data : wordList) {
                // Each row is flagged to show the delete control whose callback is set through
                // setOnDel in initAdapter.
                data.setShowDel(true);
                // Example: ids 5, 7, 9 with remeber 0, 1, 0 give strangeList [5, 9] and
                // rememberList [7], so the tabs read 陌生词2 and 已牢记1.
                if (data.getRemeber() == 1){
                    rememberList.add(data);
                }else {
                    strangeList.add(data);
                }
            }
        }
        // Label order fixes tab positions: index 0 is the unfamiliar list and index 1 the
        // remembered list, which onTabSelected, deletion and onActivityResult all assume.
        tabs.add("陌生词"+strangeList.size());
        tabs.add("已牢记"+rememberList.size());
        setTabs();
        initAdapter();
        viewDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                if (tab.getPosition() == 0){
                    // Switching tabs swaps the list the adapter shows and relabels the button,
                    // which then opens study for unfamiliar words or review for remembered ones.
                    adapter.submitList(strangeList);
                    viewDataBinding.tvBeginStudy.setText("开始学习");
                }else {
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
    
    private void initAdapter(){
        // The adapter is created and attached only once; any later call just resubmits the
        // unfamiliar list.
        if (adapter == null){
            adapter = new BookUnitWordAdapter(this);
            viewDataBinding.rvBookUnitWord.setAdapter(adapter);
        }
        adapter.submitList(strangeList);
        adapter.setOnDel((wordId, libWordId, position) -> {
            // Deletes the word from this library on the server using the libId read in init; local
            // lists change only after a 200 reply, and a failure leaves them as they were.
            NetWorkApiUtils.getService(Api.class).delWord(libId, libWordId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<CodeMessageEntity>(SelfCreateWordLibActivity.this,
                            false) {
                        
                        
                        @Override
                        public void onSuccess(CodeMessageEntity codeMessageEntity) {
                            if (codeMessageEntity.getCode() == 200){
                                // Iterates a copy so that removing the word from wordList cannot
                                // disturb this loop.
                                for (BookUnitWordEntity.Data.WordList data : new ArrayList<>(wordList)) {
                                    if (data.getId() == wordId){
                                        runOnUiThread(() -> {
                                            // Also out of wordList, from which a review rebuilds both lists.
                                            wordList.remove(data);
                                            // The word is removed only from the current tab's
                                            // list, the list the tapped row was shown from.
                                            if (tabPosition == 0){
                                                strangeList.remove(data);
                                                adapter.submitList(strangeList);
                                            }else {
                                                rememberList.remove(data);
                                                adapter.submitList(rememberList);
                                            }
                                            // Both labels are rebuilt from the live sizes;
                                            // deleting 9 from [5, 9] turns 陌生词2 into 陌生词1.
                                            viewDataBinding.tabLayout.getTabAt(1).setText("已牢记" + rememberList.size());
                                            viewDataBinding.tabLayout.getTabAt(0).setText("陌生词" + strangeList.size());
                                            // The same list objects are edited in place and
                                            // submitted again, so a full refresh is forced to
                                            // redraw the rows.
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
        String title = getIntent().getStringExtra("TITLE");
        adapter.setOnItemClickListener(new BookUnitWordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row tap passes the current tab's list, the tapped position and the tab as
                // TYPE; the study button in init sends the same extras without POSITION.
                switch (tabPosition){
                    case 0: // 陌生
                        Intent intent = new Intent(SelfCreateWordLibActivity.this, BeginStudyActivity.class);
                        intent.putExtra("STRANGE_WORD",(Serializable) strangeList);
                        intent.putExtra("TITLE",title);
                        intent.putExtra("POSITION",position);
                        intent.putExtra("TYPE",tabPosition);
                        startActivityForResult(intent,1);
                        break;
                    case 1:
                        Intent restudy = new Intent(SelfCreateWordLibActivity.this, BeginStudyActivity.class);
                        restudy.putExtra("STRANGE_WORD",(Serializable) rememberList);
                        restudy.putExtra("TITLE",title);
                        restudy.putExtra("POSITION",position);
                        restudy.putExtra("TYPE",tabPosition);
                        startActivityForResult(restudy,1);
                        break;
                }
            }
        });
    }
    
    @Override
    protected void onViewCreated() {
        // The collections are created here because initData appends to them and builds tabs from
        // them.
        MyApp.getInstance().addActivity(this);
        viewDataBinding.setLifecycleOwner(this);
        tabs = new ArrayList<>();
        rememberList = new ArrayList<>();
        strangeList = new ArrayList<>();
        viewDataBinding.rvBookUnitWord.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.rvBookUnitWord.setHasFixedSize(true);
    }
    
    @Override
    protected void init() {
        String title = getIntent().getStringExtra("TITLE");
        // libId must be set before any delete request, which sends it with each removed word.
        libId = getIntent().getIntExtra("SELF_WORD_LIB_ID",0);
        viewDataBinding.title.titleTextTitle.setText(title);
        viewDataBinding.title.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.tvRight.setVisibility(View.VISIBLE);
        viewDataBinding.title.tvRight.setText("测验");
        // The quiz action closes this screen and posts 3 on the CHANGE_TAB channel of LiveDataBus.
        viewDataBinding.title.tvRight.setOnClickListener(view -> {
            finish();
            LiveDataBus.getInstance().with("CHANGE_TAB", Integer.class).setValue(3);
        });
        viewDataBinding.title.layoutBack.setOnClickListener(view -> finish());
        viewDataBinding.tvBeginStudy.setOnClickListener(view -> {
            switch (tabPosition){
                case 0: // 陌生词库
                    Intent intent = new Intent(SelfCreateWordLibActivity.this, BeginStudyActivity.class);
                    intent.putExtra("STRANGE_WORD",(Serializable) strangeList);
                    intent.putExtra("TITLE",title);
                    intent.putExtra("TYPE",tabPosition);
                    startActivityForResult(intent,1);
                    break;
                case 1: // 已牢记
                    Intent restudy = new Intent(SelfCreateWordLibActivity.this, BeginStudyActivity.class);
                    restudy.putExtra("STRANGE_WORD",(Serializable) rememberList);
                    restudy.putExtra("TITLE",title);
                    restudy.putExtra("TYPE",tabPosition);
                    startActivityForResult(restudy,1);
                    break;
            }
        });
    }
    
    private void setTabs(){
        // Adds one tab per label in list order, giving the unfamiliar list position 0 and the
        // remembered list position 1.
        for (int i = 0; i < tabs.size(); i++) {
            viewDataBinding.tabLayout.addTab(viewDataBinding.tabLayout.newTab().setText(tabs.get(i)));
        }
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_word_book_unit;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request code 1 changes the lists; the result carries the ids
        // remembered in that session.
        if (resultCode == RESULT_OK){
            if (requestCode == 1){
                ArrayList<Integer> rememberIds = data.getIntegerArrayListExtra("RESULT_REMEMBER_WORD_IDS");
                Log.i(Tag.t,new Gson().toJson(rememberIds));
                
                // After unfamiliar words are studied, each returned id moves its word from
                // strangeList to the end of rememberList with remeber set to 1; strange [5, 9],
                // remembered [7] and ids [9] give strange [5] and remembered [7, 9].
                if (tabPosition == 0){ // 从陌生达到已牢记
                    
                    for (BookUnitWordEntity.Data.WordList data1 : wordList) {
                        if (rememberIds.contains(data1.getId())){
                            data1.setRemeber(1);
                            strangeList.remove(data1);
                            rememberList.add(data1);
                        }
                    }
                    adapter.submitList(strangeList);
                    
                }else{ // 复习后按结果重新划分两个列表
                   // After a review, both lists are rebuilt from wordList in its order: returned
                   // ids become remembered and every other word, including ones remembered before,
                   // becomes unfamiliar; ids [9] with the lists above give remembered [9] and
                   // unfamiliar [5, 7].
                   strangeList.clear();
                   rememberList.clear();
                    for (BookUnitWordEntity.Data.WordList data1 : wordList) {
                        if (rememberIds.contains(data1.getId())) {
                            data1.setRemeber(1);
                            rememberList.add(data1);
                        }else {
                            data1.setRemeber(0);
                            strangeList.add(data1);
                        }
                    }
                    adapter.submitList(rememberList);
                }
                // The labels are refreshed from the new sizes while the adapter keeps showing the
                // tab the session started from.
                viewDataBinding.tabLayout.getTabAt(1).setText("已牢记" + rememberList.size());
                viewDataBinding.tabLayout.getTabAt(0).setText("陌生词" + strangeList.size());
                adapter.notifyDataSetChanged();
                
            }
        }
    }
}

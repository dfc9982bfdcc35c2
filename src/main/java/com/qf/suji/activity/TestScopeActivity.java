/*
 * Shows a four-level tree of test scopes (library, book, unit, lesson) in a RecyclerView, lets the
 * user tick entries, and returns the chosen ids to the calling screen. init reads the caller's
 * extras, sets up the header and list around the shared testScopeInfoList, then getTest loads flat
 * rows from the server and links them into the tree, pre-ticking ids the caller passed in. The
 * adapter reports each tick through onItemSelClick, which copies the clicked node's flag down to
 * its descendants. Tapping "完成" checks that something is chosen, collects the ticked ids, and
 * startTest posts them before finishing with RESULT_OK.
 */
package com.qf.suji.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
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
import com.qf.suji.adapter.BaseRecyclerAdapter;
import com.qf.suji.adapter.TestScopeAdapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityTestScopeBinding;
import com.qf.suji.entity.ScopeNameEntity;
import com.qf.suji.entity.TestScopeEntity;
import com.qf.suji.entity.TestScopeInfo;
import com.qf.suji.utils.Format;
import com.qf.suji.viewmodel.TestScopeViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class TestScopeActivity extends BaseMvvmActivity<ActivityTestScopeBinding, TestScopeViewModel, BaseViewModel>
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener, TestScopeAdapter.OnItemSelClickListener {

    /**
     * Header title taken from the "title" extra.
     */
    private String title;
    private TestScopeAdapter mTestScopeAdapter;
    /**
     * Root nodes of the tree, one per level-1 row. The adapter is built on this same list object,
     * so it is only ever changed in place with clear and addAll.
     */
    private List<TestScopeInfo> testScopeInfoList;
    /**
     * Sent to the server as the scope category. When it is 1, getTest drops the first returned
     * row. When it is 2, the first root behaves as an exclusive "all" entry in onItemSelClick.
     * init overwrites the initial 1 with the extra, and a missing extra gives 0.
     */
    private int type = 1;
    /**
     * Caller's earlier "all" choice. When it is 1, getTest pre-ticks the level-1 row whose id is
     * 0.
     */
    private int isAll;
    /**
     * Ids the caller had chosen before, held as strings. Any node whose id text equals one of them
     * starts ticked, and a null list means nothing starts ticked.
     */
    private List<String> records;

    @Override
    protected View getLoadSirView() {
        // The binding root is the view handed back to the base activity here.
        return viewDataBinding.getRoot();
    }

    @Override
    public TestScopeViewModel getViewModel() {
        // Going through ViewModelProvider with the factory scopes the view model to this activity,
        // so the same instance is returned again after a configuration change.
        return new ViewModelProvider(this, new TestScopeViewModel.TestScopeViewModelFactory()).get(TestScopeViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_scope;
    }

    @Override
    protected void onViewCreated() {
        // Registers this screen with the application singleton.
        MyApp.getInstance().addActivity(this);
    }

    @Override
    protected void init() {
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            // The fallback here is 0, not the field's initial 1, so an intent without "type" gives
            // neither the type 1 nor the type 2 behaviour.
            type = getIntent().getIntExtra("type", 0);
            isAll = getIntent().getIntExtra("isAll", 0);
            // Unchecked cast of the serializable extra. It stays null when the caller sent no
            // records, and every later use checks for null first.
            records = (List<String>) getIntent().getSerializableExtra("records");
        }
        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.titleTextTitle.setText(title);
        viewDataBinding.top.tvRight.setVisibility(View.VISIBLE);
        // The right-hand header text doubles as the confirm button, handled under R.id.tv_right in
        // onClick.
        viewDataBinding.top.tvRight.setText("完成");

        viewDataBinding.top.layoutBack.setOnClickListener(this);
        viewDataBinding.top.tvRight.setOnClickListener(this);


        testScopeInfoList = new ArrayList<>();
        mTestScopeAdapter = new TestScopeAdapter(this, testScopeInfoList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(TestScopeActivity.this, RecyclerView.VERTICAL, false);
        viewDataBinding.recyclerview.setLayoutManager(mLayoutManager);
        viewDataBinding.recyclerview.setNestedScrollingEnabled(false);
        viewDataBinding.recyclerview.setHasFixedSize(true);
        viewDataBinding.recyclerview.setFocusable(false);
        // This decoration overrides getItemOffsets without touching outRect, so rows get no extra
        // spacing.
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            }
        });
        viewDataBinding.recyclerview.setAdapter(mTestScopeAdapter);
        mTestScopeAdapter.setmOnItemSelClickListener(this);
        // Any click the adapter reports through this listener just redraws the whole list.
        mTestScopeAdapter.setOnItem1ClickListener(() -> mTestScopeAdapter.notifyDataSetChanged());

        // The list stays empty until this request returns, so confirming before then shows the
        // "choose a unit" toast.
        getTest();
    }

    @Override
    public void OnItemClickListener(BaseRecyclerAdapter adapter, int position) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_right:
                //选中"全词库"时传1，否则传2
                int isAll = 2;
                String testScopeStr = "";
                //判断是否选择了数据
                //1.查看词库是否有选中   testScopeInfoList.get(0)是全词库，testScopeInfoList.get(0).isSel()判断是否选中
                if((testScopeInfoList.isEmpty() || !testScopeInfoList.get(0).isSel()) && !sel4Unit() && !selCus()) {
                    Toast.makeText(this, "请选择测验单元", Toast.LENGTH_SHORT).show();
                    return;
                }
                // unitList collects ticked lesson ids and is posted as "scope". cusList collects
                // ticked custom-library book ids and is posted as "libs". allList collects every
                // ticked id at any level and is only sent back to the caller.
                List<String> unitList = new ArrayList<>();
                List<String> cusList = new ArrayList<>();
                List<String> allList = new ArrayList<>();
                //如果是全词库，则不再需要判断
                if (testScopeInfoList.get(0).isSel() && testScopeInfoList.get(0).getName().equals("全词库")) {
                    isAll = 1;
                    testScopeStr = testScopeInfoList.get(0).getName();
                } else {
                    // First pass: libraries whose word count is set and not -1. Ticked ids at all
                    // four levels go into allList, but only level-4 lessons go into unitList. For
                    // example, ticking library 5 and its lessons 40 and 41 gives allList 5, 40, 41
                    // and unitList 40, 41.
                    for (TestScopeInfo testScopeInfo : testScopeInfoList) {
                        //词库
                        if (testScopeInfo.getWordNum() != null && testScopeInfo.getWordNum() != -1) {
                            if (testScopeInfo.isSel()) {
                                allList.add(testScopeInfo.getId() + "");
                            }
                            //book
                            if (testScopeInfo.getTestScopeList().size() != 0) {
                                for (TestScopeInfo testScopeInfo1 : testScopeInfo.getTestScopeList()) {
                                    if (testScopeInfo1.isSel()) {
                                        allList.add(testScopeInfo1.getId() + "");
                                    }
                                    //unit
                                    if (testScopeInfo1.getTestScopeList().size() != 0) {
                                        for (TestScopeInfo testScopeInfo2 : testScopeInfo1.getTestScopeList()) {
                                            if (testScopeInfo2.isSel()) {
                                                allList.add(testScopeInfo2.getId() + "");
                                            }
                                            //lesson
                                            if (testScopeInfo2.getTestScopeList().size() != 0) {
                                                // Reset for each unit, so a unit's path prefix is
                                                // written once before its first ticked lesson, and
                                                // later lessons of the same unit only add their own
                                                // names.
                                                boolean isFirst = true;
                                                for (TestScopeInfo testScopeInfo3 : testScopeInfo2.getTestScopeList()) {
                                                    if (testScopeInfo3.isSel()) {
                                                        allList.add(testScopeInfo3.getId() + "");
                                                        unitList.add(testScopeInfo3.getId() + "");
                                                        if(isFirst) {
                                                            if (!TextUtils.isEmpty(testScopeStr)) {
                                                                testScopeStr += ",";
                                                            }
                                                            testScopeStr += testScopeInfo.getName() + "-" + testScopeInfo1.getName() + "-" + testScopeInfo2.getName() + "-" + testScopeInfo3.getName();
                                                            isFirst = false;
                                                        } else {
                                                            testScopeStr += "-" + testScopeInfo3.getName();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Second pass: libraries with no word count or a count of -1 are custom
                    // libraries, which have only two levels. Their ticked books go into both
                    // cusList and allList. Because this pass runs after the first, custom entries
                    // always come after standard ones.
                    for (TestScopeInfo testScopeInfo : testScopeInfoList) {
                        if (testScopeInfo.getWordNum() == null || testScopeInfo.getWordNum() == -1) {
                            if (testScopeInfo.isSel()) {
                                allList.add(testScopeInfo.getId() + "");
                            }
                            //book
                            boolean isFirst = true;
                            if (testScopeInfo.getTestScopeList().size() != 0) {
                                for (TestScopeInfo testScopeInfo1 : testScopeInfo.getTestScopeList()) {
                                    if (testScopeInfo1.isSel()) {
                                        allList.add(testScopeInfo1.getId() + "");
                                        cusList.add(testScopeInfo1.getId() + "");
                                        if(isFirst) {
                                            if(!TextUtils.isEmpty(testScopeStr)){
                                                testScopeStr += ",";
                                            }
                                            testScopeStr += testScopeInfo.getName();
                                            isFirst = false;
                                        }
                                        testScopeStr += "-" + testScopeInfo1.getName();
                                    }
                                }
                            }
                        }
                    }
                }
                // allList travels as the records argument. startTest puts it only into the result
                // intent and never adds it to the request form.
                startTest(isAll, Format.listToString(unitList), Format.listToString(cusList), Format.listToString(allList));
                break;
        }
    }

    //开始测验
    private void startTest(int isAll, String par_ids, String libs, String records) {
        // Multipart form with three text fields. "scope" holds the lesson ids and "libs" holds the
        // custom book ids, and either may be the converted form of an empty list.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("isAll", isAll + "");
        builder.addFormDataPart("scope", par_ids);
        builder.addFormDataPart("libs", libs);


        // Posts the chosen scope and, on success, hands the ids and the server's scope name back
        // to the caller.
        NetWorkApiUtils.getService(Api.class)
                .getTestScope(builder.build())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<ScopeNameEntity>(this, true) {
                    @Override
                    public void onSuccess(ScopeNameEntity response) {
                        try {
                            Gson gson = new Gson();
                            // Dumps the whole response as JSON to standard output.
                            System.out.println("返回====" + gson.toJson(response));
                            // A 200 reply with null data neither finishes the screen nor shows a
                            // message, so the user stays on this page.
                            if (response.code == 200) {
                                //成功
                                if (response.getData() != null) {
                                    Intent intent = new Intent();
                                    intent.putExtra("isAll", isAll);
                                    // The display text comes from the server's getScopeName, not
                                    // from text built on this screen.
                                    intent.putExtra("show", response.getData().getScopeName());
                                    intent.putExtra("ids", par_ids);
                                    intent.putExtra("cusIds", libs);
                                    intent.putExtra("records", records);
                                    // The result must be set before finish, so that the caller's
                                    // activity-result callback gets these extras.
                                    TestScopeActivity.this.setResult(RESULT_OK, intent);
                                    TestScopeActivity.this.finish();
                                }
                            } else {
                                //失败
                                Toast.makeText(TestScopeActivity.this, response.message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Anything thrown while building the result is printed, and the screen
                            // stays open without a message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Network or parse failures show the throwable's message as a toast.
                        Toast.makeText(TestScopeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * pos1 indexes the root list, and pos2, pos3 and pos4 index the book, unit and lesson under
     * it, with -1 for levels below the clicked row. The clicked node's flag is read as it is now
     * and copied downward, so it must already hold its new value when this is called. Parents are
     * never updated from their children.
     */
    @Override
    public void onItemSelClick(int pos1, int pos2, int pos3, int pos4) {
        // Type 2 only: the first root acts as an exclusive "all" option that cannot be combined
        // with other entries.
        if (type == 2) {
            if (pos1 == 0) {
                // Ticking the first root clears every other root and all its descendants.
                // Unticking it changes nothing else here.
                if (testScopeInfoList.get(pos1).isSel()) {
                    //选中“全部“，其他全部清空
                    for (int i = 0; i < testScopeInfoList.size(); i++) {
                        if (i == 0) {
                            //“全部”不处理
                        } else {
                            for (TestScopeInfo testScopeInfo1 : testScopeInfoList.get(i).getTestScopeList()) {
                                for (TestScopeInfo testScopeInfo2 : testScopeInfo1.getTestScopeList()) {
                                    for (TestScopeInfo testScopeInfo3 : testScopeInfo2.getTestScopeList()) {
                                        testScopeInfo3.setSel(false);
                                    }
                                    testScopeInfo2.setSel(false);
                                }
                                testScopeInfo1.setSel(false);
                            }
                            testScopeInfoList.get(i).setSel(false);
                            mTestScopeAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                //选中“全部以外”的其他的，“全部",清空
                //先获取当前选中的状态
                boolean sel0 = testScopeInfoList.get(pos1).isSel();
                boolean sel1 = false;
                boolean sel2 = false;
                boolean sel3 = false;
                // Flags below the clicked level are skipped because their index is -1 and cannot
                // be used with get.
                if (pos2 != -1)
                    sel1 = testScopeInfoList.get(pos1).getTestScopeList().get(pos2).isSel();
                if (pos3 != -1)
                    sel2 = testScopeInfoList.get(pos1).getTestScopeList().get(pos2).getTestScopeList().get(pos3).isSel();
                if (pos4 != -1)
                    sel3 = testScopeInfoList.get(pos1).getTestScopeList().get(pos2).getTestScopeList().get(pos3).getTestScopeList().get(pos4).isSel();

                if (sel0 || sel1 || sel2 || sel3) {
                    //选中"除全部外的词库"，判断全部为true则取反
                    if (testScopeInfoList.get(0).isSel()) {
                        testScopeInfoList.get(0).setSel(false);
                        mTestScopeAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        //点击词库
        if (pos2 == -1) {
            //先获取当前选中的状态
            boolean sel0 = testScopeInfoList.get(pos1).isSel();
            if (testScopeInfoList.get(pos1).getTestScopeList().size() != 0) {
                for (TestScopeInfo testScopeInfo1 : testScopeInfoList.get(pos1).getTestScopeList()) {
                    if (testScopeInfo1.getTestScopeList().size() != 0) {
                        for (TestScopeInfo testScopeInfo2 : testScopeInfo1.getTestScopeList()) {
                            if (testScopeInfo2.getTestScopeList().size() != 0) {
                                for (TestScopeInfo testScopeInfo3 : testScopeInfo2.getTestScopeList()) {
                                    testScopeInfo3.setSel(sel0);
                                }
                            }
                            testScopeInfo2.setSel(sel0);
                        }
                    }
                    testScopeInfo1.setSel(sel0);
                }
                // Only the library's row is refreshed, because its nested children are drawn
                // inside that one row. A library with no books returns before this call.
                mTestScopeAdapter.notifyItemChanged(pos1);
            }
        }

        //点击book
        if (pos2 != -1 && pos3 == -1) {
            //先获取当前选中的状态
            boolean sel1 = testScopeInfoList.get(pos1).getTestScopeList().get(pos2).isSel();
            if (testScopeInfoList.get(pos1).getTestScopeList().get(pos2).getTestScopeList().size() != 0) {
                for (TestScopeInfo testScopeInfo1 : testScopeInfoList.get(pos1).getTestScopeList().get(pos2).getTestScopeList()) {
                    if (testScopeInfo1.getTestScopeList().size() != 0) {
                        for (TestScopeInfo testScopeInfo2 : testScopeInfo1.getTestScopeList()) {
                            testScopeInfo2.setSel(sel1);
                        }
                    }
                    testScopeInfo1.setSel(sel1);
                }
                mTestScopeAdapter.notifyItemChanged(pos1);
            }
        }

        //点击unit
        if (pos2 != -1 && pos3 != -1 && pos4 == -1) {
            //先获取当前选中的状态
            boolean sel2 = testScopeInfoList.get(pos1).getTestScopeList().get(pos2).getTestScopeList().get(pos3).isSel();
            if (testScopeInfoList.get(pos1).getTestScopeList().get(pos2).getTestScopeList().get(pos3).getTestScopeList().size() != 0) {
                for (TestScopeInfo testScopeInfo1 : testScopeInfoList.get(pos1).getTestScopeList().get(pos2).getTestScopeList().get(pos3).getTestScopeList()) {
                    testScopeInfo1.setSel(sel2);
                }
                mTestScopeAdapter.notifyItemChanged(pos1);
            }
        }
    }

    /**
     * Pull-to-refresh is passed on to the view model's refresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loading more is passed on to the view model's next-page call.
        viewModel.loadNextPage();
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> responses, boolean hasValid) {

    }


    /**
     * Fetches flat rows for the current type and links them into the tree in four passes: level 1,
     * then 2, then 3, then 4. Each child is attached by matching its upId to a parent id from the
     * previous pass. Every pass scans the whole response once per parent, so rows whose parent is
     * missing are dropped without notice.
     */
    private void getTest() {
        NetWorkApiUtils.getService(Api.class)
                .getTestScope(type)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<TestScopeEntity>(this, true) {
                    @Override
                    public void onSuccess(TestScopeEntity response) {
                        if (response.code == 200) {
                            List<TestScopeInfo> testScopeInfos = new ArrayList<>();
                            List<TestScopeEntity.TestScope> data = response.getData();
                            //type为1时移除第一项
                            if (type == 1 && data.size() > 0) {
                                data.remove(0);
                            }
                            //词库
                            for (TestScopeEntity.TestScope d : data) {
                                if (d.getLevel() == 1) {
                                    TestScopeInfo testScopeInfo = new TestScopeInfo();
                                    testScopeInfo.setId(d.getId());
                                    testScopeInfo.setLevel(d.getLevel());
                                    testScopeInfo.setName(d.getName());
                                    testScopeInfo.setUpId(d.getUpId());
                                    testScopeInfo.setWordNum(d.getWordNum());
                                    // With isAll 1, only the row with id 0 is pre-ticked. Its own
                                    // id is then not looked up in records.
                                    if (isAll == 1 && d.getId() == 0) {
                                        //全词库
                                        testScopeInfo.setSel(true);
                                    } else {
                                        // records holds strings, and contains compares whole
                                        // strings, so an id of 12 matches "12" but not "123".
                                        if (records != null && records.contains("" + d.getId())) {
                                            testScopeInfo.setSel(true);
                                        }
                                    }
                                    testScopeInfos.add(testScopeInfo);
                                }
                            }

                            //book
                            for (TestScopeInfo testScopeInfo : testScopeInfos) {
                                List<TestScopeInfo> testScopeInfoBookList = new ArrayList<>();
                                for (TestScopeEntity.TestScope d : response.getData()) {
                                    if (d.getLevel() == 2 && d.getUpId() == testScopeInfo.getId()) {
                                        TestScopeInfo testScopeInfo1 = new TestScopeInfo();
                                        testScopeInfo1.setId(d.getId());
                                        testScopeInfo1.setLevel(d.getLevel());
                                        testScopeInfo1.setName(d.getName());
                                        testScopeInfo1.setUpId(d.getUpId());
                                        testScopeInfo1.setWordNum(d.getWordNum());
                                        if (records != null && records.contains("" + d.getId())) {
                                            testScopeInfo1.setSel(true);
                                        }
                                        testScopeInfoBookList.add(testScopeInfo1);
                                    }
                                }
                                testScopeInfo.setTestScopeList(testScopeInfoBookList);
                            }

                            //unit
                            for (TestScopeInfo testScopeInfo : testScopeInfos) {
                                for (TestScopeInfo testScopeInfo1 : testScopeInfo.getTestScopeList()) {
                                    //没有词数或词数为-1时不再往下分层
                                    if (testScopeInfo1.getWordNum() == null || testScopeInfo1.getWordNum() == -1) {
                                        testScopeInfo1.setTestScopeList(new ArrayList<>());
                                        continue;
                                    }
                                    List<TestScopeInfo> testScopeInfoUnitList = new ArrayList<>();
                                    for (TestScopeEntity.TestScope d : response.getData()) {
                                        if (d.getLevel() == 3 && d.getUpId() == testScopeInfo1.getId()) {
                                            TestScopeInfo testScopeInfo2 = new TestScopeInfo();
                                            testScopeInfo2.setId(d.getId());
                                            testScopeInfo2.setLevel(d.getLevel());
                                            testScopeInfo2.setName(d.getName());
                                            testScopeInfo2.setUpId(d.getUpId());
                                            testScopeInfo2.setWordNum(d.getWordNum());
                                            if (records != null && records.contains("" + d.getId())) {
                                                testScopeInfo2.setSel(true);
                                            }
                                            testScopeInfoUnitList.add(testScopeInfo2);
                                        }
                                    }
                                    testScopeInfo1.setTestScopeList(testScopeInfoUnitList);
                                }
                            }

                            //lesson
                            for (TestScopeInfo testScopeInfo : testScopeInfos) {
                                for (TestScopeInfo testScopeInfo1 : testScopeInfo.getTestScopeList()) {
                                    //没有词数或词数为-1时不再往下分层
                                    if (testScopeInfo1.getWordNum() == null || testScopeInfo1.getWordNum() == -1) {
                                        testScopeInfo1.setTestScopeList(new ArrayList<>());
                                        continue;
                                    }
                                    for (TestScopeInfo testScopeInfo2 : testScopeInfo1.getTestScopeList()) {
                                        // Each unit gets its own list of level-4 rows, which may
                                        // be empty.
                                        List<TestScopeInfo> testScopeInfoLessonList = new ArrayList<>();
                                        for (TestScopeEntity.TestScope d : response.getData()) {
                                            if (d.getLevel() == 4 && d.getUpId() == testScopeInfo2.getId()) {
                                                TestScopeInfo testScopeInfo3 = new TestScopeInfo();
                                                testScopeInfo3.setId(d.getId());
                                                testScopeInfo3.setLevel(d.getLevel());
                                                testScopeInfo3.setName(d.getName());
                                                testScopeInfo3.setUpId(d.getUpId());
                                                testScopeInfo3.setWordNum(d.getWordNum());
                                                if (records != null && records.contains("" + d.getId())) {
                                                    testScopeInfo3.setSel(true);
                                                }
                                                testScopeInfoLessonList.add(testScopeInfo3);
                                            }
                                        }
                                        testScopeInfo2.setTestScopeList(testScopeInfoLessonList);
                                    }
                                }
                            }

                            // The new tree replaces the old contents of the same list object, so
                            // the adapter sees it after notifyDataSetChanged.
                            testScopeInfoList.clear();
                            testScopeInfoList.addAll(testScopeInfos);
                            mTestScopeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                }));
    }

    //判断词数不为-1的词库是否选中了第四层
    private boolean sel4Unit() {
        for (TestScopeInfo testScopeInfo : testScopeInfoList) {
            if (testScopeInfo.getTestScopeList().size() == 0 || testScopeInfo.getWordNum() == null || testScopeInfo.getWordNum() == -1)
                continue;
            for (TestScopeInfo testScopeInfo1 : testScopeInfo.getTestScopeList()) {
                if (testScopeInfo1.getTestScopeList().size() == 0) continue;
                for (TestScopeInfo testScopeInfo2 : testScopeInfo1.getTestScopeList()) {
                    if (testScopeInfo2.getTestScopeList().size() == 0) continue;
                    for (TestScopeInfo testScopeInfo3 : testScopeInfo2.getTestScopeList()) {
                        if (testScopeInfo3.isSel())
                            return true;
                    }
                }
            }
        }
        return false;
    }

    //判断自定义词库是否选择，只有二层
    private boolean selCus() {
        for (TestScopeInfo testScopeInfo : testScopeInfoList) {
            if (testScopeInfo.getTestScopeList().size() == 0 || (testScopeInfo.getWordNum() != null && testScopeInfo.getWordNum() != -1))
                continue;
            for (TestScopeInfo testScopeInfo1 : testScopeInfo.getTestScopeList()) {
                if (testScopeInfo1.isSel())
                    return true;
            }
        }
        return false;
    }
}

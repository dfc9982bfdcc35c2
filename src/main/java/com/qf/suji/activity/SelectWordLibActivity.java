/*
 * Shows a four-level tree of test units from the view model and returns the user's chosen scope to
 * the calling screen. onNetworkResponded turns the flat response into nested TestScopeInfo nodes
 * and refills testScopeInfoList, the same list object the adapter displays. The adapter reports
 * checkbox taps to onItemSelClick, which pushes the tapped node's flag down to its descendants and
 * keeps the first top-level entry, the "all" option, exclusive of every other entry. Tapping the
 * right-hand header button checks that something is chosen, then puts isAll, a display string and
 * the selected level-4 ids into the result intent and finishes.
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

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.suji.R;
import com.qf.suji.adapter.BaseRecyclerAdapter;
import com.qf.suji.adapter.TestScopeAdapter;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityTestScopeBinding;
import com.qf.suji.entity.TestScopeEntity;
import com.qf.suji.entity.TestScopeInfo;
import com.qf.suji.utils.Format;
import com.qf.suji.viewmodel.TestScopeViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 文 件 名: SelectWordLibActivity
 * 描    述: 选择题库
 */

public class SelectWordLibActivity extends BaseMvvmActivity<ActivityTestScopeBinding, TestScopeViewModel, BaseViewModel> implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener, TestScopeAdapter.OnItemSelClickListener {

    private TestScopeAdapter mTestScopeAdapter;
    private String title;
    /**
     * Root nodes of the tree. The adapter is built with this exact instance, so it must only be
     * changed in place (clear/addAll, setSel) and never reassigned, or the adapter would keep
     * showing the old list. Index 0 is treated as the "all" entry throughout.
     */
    private List<TestScopeInfo> testScopeInfoList;

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_scope;
    }

    /**
     * ViewModelProvider scoped to this activity returns the same TestScopeViewModel across
     * configuration changes, building it through the factory only the first time.
     */
    @Override
    public TestScopeViewModel getViewModel() {
        return new ViewModelProvider(this, new TestScopeViewModel.TestScopeViewModelFactory()).get(TestScopeViewModel.class);
    }

    @Override
    protected void init() {
        // The title extra fills the header text; without it, title stays null.
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
        }
        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.titleTextTitle.setText(title);
        viewDataBinding.top.tvRight.setVisibility(View.VISIBLE);
        viewDataBinding.top.tvRight.setText("完成");
        viewDataBinding.top.layoutBack.setOnClickListener(this);
        viewDataBinding.top.tvRight.setOnClickListener(this);
        // The list starts empty and is only filled when a successful response arrives, so the done
        // button shows the prompt toast until then.
        testScopeInfoList = new ArrayList<>();
        mTestScopeAdapter = new TestScopeAdapter(this, testScopeInfoList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        viewDataBinding.recyclerview.setLayoutManager(layoutManager);
        viewDataBinding.recyclerview.setNestedScrollingEnabled(false);
        viewDataBinding.recyclerview.setHasFixedSize(true);
        viewDataBinding.recyclerview.setFocusable(false);
        // getItemOffsets is left empty, so this decoration adds no spacing between rows.
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            }
        });
        viewDataBinding.recyclerview.setAdapter(mTestScopeAdapter);
        mTestScopeAdapter.setmOnItemSelClickListener(this);
        // This second adapter callback only redraws every row and changes no selection state.
        mTestScopeAdapter.setOnItem1ClickListener(() -> {
            mTestScopeAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_right:
                // Valid only when the "all" entry is checked or at least one level-4 node is. A
                // checked level-1, 2 or 3 node whose subtree holds no level-4 children does not
                // count. The isEmpty check comes first so get(0) cannot throw before data has
                // loaded.
                if (testScopeInfoList.isEmpty() || (!testScopeInfoList.get(0).isSel() && !sel4Unit())) {
                    Toast.makeText(this, "请选择测验单元", Toast.LENGTH_SHORT).show();
                    return;
                }

                List<String> ids = new ArrayList<>();
                Intent intent = new Intent();
                int isAll = 0;
                String testScopeStr = "";
                // When "all" is checked, isAll is 1, the display string is that entry's name, and
                // ids stays empty.
                if (testScopeInfoList.get(0).isSel()) {
                    isAll = 1;
                    testScopeStr = testScopeInfoList.get(0).getName();
                } else {
                    isAll = 2;
                    // Otherwise isAll is 2 and only checked level-4 nodes contribute ids. Each
                    // level-3 group with any checked child adds its full path once, then each
                    // checked child's name. Example: under A-B-C, children D and E checked, and
                    // under A-B-F, child G checked, gives "A-B-C-D-E,A-B-F-G".
                    for (TestScopeInfo level1 : testScopeInfoList) {
                        if (level1.getTestScopeList().size() != 0) {
                            for (TestScopeInfo level2 : level1.getTestScopeList()) {
                                if (level2.getTestScopeList().size() != 0) {
                                    for (TestScopeInfo level3 : level2.getTestScopeList()) {
                                        if (level3.getTestScopeList().size() != 0) {
                                            // the parent path is written once per level-3 group
                                            boolean isFirstLevel3 = true;
                                            for (TestScopeInfo level4 : level3.getTestScopeList()) {
                                                if (level4.isSel()) {
                                                    ids.add(level4.getId() + "");
                                                    if (isFirstLevel3) {
                                                        // The comma is inserted only after the first group,
                                                        // so the string never begins with a separator.
                                                        if (!TextUtils.isEmpty(testScopeStr)) {
                                                            testScopeStr += ",";
                                                        }
                                                        testScopeStr += level1.getName() + "-" + level2.getName() + "-" + level3.getName();
                                                        isFirstLevel3 = false;
                                                    }
                                                    testScopeStr += "-" + level4.getName();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                intent.putExtra("isAll", isAll);
                intent.putExtra("show", testScopeStr);
                // Ids are taken as strings from each level-4 id and joined by Format.listToString.
                intent.putExtra("ids", Format.listToString(ids));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void OnItemClickListener(BaseRecyclerAdapter adapter, int position) {

    }

    @Override
    public void onItemSelClick(int level1Position, int level2Position, int level3Position, int level4Position) {
        // Tapping the "all" entry while it is checked clears every other root and all its
        // descendants, so "all" never coexists with a specific unit.
        if (level1Position == 0) {
            if (testScopeInfoList.get(level1Position).isSel()) {
                for (int i = 0; i < testScopeInfoList.size(); i++) {
                    if (i != 0) {
                        for (TestScopeInfo two : testScopeInfoList.get(i).getTestScopeList()) {
                            for (TestScopeInfo three : two.getTestScopeList()) {
                                for (TestScopeInfo four : three.getTestScopeList()) {
                                    four.setSel(false);
                                }
                                three.setSel(false);
                            }
                            two.setSel(false);
                        }
                        testScopeInfoList.get(i).setSel(false);
                        mTestScopeAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            // Any other tap reads the flag of each node on the tapped path, where -1 marks a level
            // that was not tapped. If any of them is checked, the "all" entry is cleared.
            // level1Sel is always read, so a tap inside a checked root also clears "all".
            boolean level1Sel = testScopeInfoList.get(level1Position).isSel();
            boolean level2Sel = false;
            boolean level3Sel = false;
            boolean level4Sel = false;
            if (level2Position != -1) {
                level2Sel = testScopeInfoList.get(level1Position).getTestScopeList().get(level2Position).isSel();
            }
            if (level3Position != -1) {
                level3Sel = testScopeInfoList.get(level1Position).getTestScopeList().get(level2Position).getTestScopeList().get(level3Position).isSel();
            }
            if (level4Position != -1) {
                level4Sel = testScopeInfoList.get(level1Position).getTestScopeList().get(level2Position)
                        .getTestScopeList().get(level3Position).getTestScopeList().get(level4Position).isSel();
            }
            if (level1Sel || level2Sel || level3Sel || level4Sel) {
                if (testScopeInfoList.get(0).isSel()) {
                    testScopeInfoList.get(0).setSel(false);
                    mTestScopeAdapter.notifyDataSetChanged();
                }
            }
        }
        // A root was tapped: its current flag is copied to every level-2, level-3 and level-4 node
        // beneath it, and only that row is redrawn. This also runs for the "all" entry at index 0.
        if (level2Position == -1) {
            boolean sel = testScopeInfoList.get(level1Position).isSel();
            if (testScopeInfoList.get(level1Position).getTestScopeList().size() != 0) {
                for (TestScopeInfo testScope : testScopeInfoList.get(level1Position).getTestScopeList()) {
                    if (testScope.getTestScopeList().size() != 0) {
                        for (TestScopeInfo testScope1 : testScope.getTestScopeList()) {
                            if (testScope1.getTestScopeList().size() != 0) {
                                for (TestScopeInfo testScope2 : testScope1.getTestScopeList()) {
                                    testScope2.setSel(sel);
                                }
                            }
                            testScope1.setSel(sel);
                        }
                    }
                    testScope.setSel(sel);
                }
                mTestScopeAdapter.notifyItemChanged(level1Position);
            }
        }
        // A level-2 node was tapped: its flag is copied to its level-3 children and their level-4
        // children. Parents are left unchanged, and the whole root row is redrawn.
        if (level2Position != -1 && level3Position == -1) {
            boolean sel = testScopeInfoList.get(level1Position).getTestScopeList().get(level2Position).isSel();
            if (testScopeInfoList.get(level1Position).getTestScopeList().get(level2Position).getTestScopeList().size() != 0) {
                for (TestScopeInfo testScope : testScopeInfoList.get(level1Position).getTestScopeList().get(level2Position).getTestScopeList()) {
                    if (testScope.getTestScopeList().size() != 0) {
                        for (TestScopeInfo testScope1 : testScope.getTestScopeList()) {
                            testScope1.setSel(sel);
                        }
                    }
                    testScope.setSel(sel);
                }
                mTestScopeAdapter.notifyItemChanged(level1Position);
            }
        }
        // A level-3 node was tapped: its flag is copied to its level-4 children. A level-4 tap
        // matches none of these three branches, so it changes no other node apart from possibly
        // clearing "all".
        if (level2Position != -1 && level3Position != -1 && level4Position == -1) {
            boolean sel = testScopeInfoList.get(level1Position).getTestScopeList().get(level2Position).getTestScopeList().get(level3Position).isSel();
            if (testScopeInfoList.get(level1Position).getTestScopeList().get(level2Position).getTestScopeList().get(level3Position).getTestScopeList().size() != 0) {
                for (TestScopeInfo testScope : testScopeInfoList.get(level1Position).getTestScopeList().get(level2Position).getTestScopeList()
                        .get(level3Position).getTestScopeList()) {
                    testScope.setSel(sel);
                }
                mTestScopeAdapter.notifyItemChanged(level1Position);
            }
        }
    }

    /**
     * Both paging callbacks only forward to the view model; results return through
     * onNetworkResponded.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refresh) {
        viewModel.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refresh) {
        viewModel.loadNextPage();
    }

    /**
     * Only a response with isSuccess true and code 200 replaces the tree. Any other response leaves
     * the current list and its selections untouched.
     */
    @Override
    public void onNetworkResponded(List<BaseViewModel> list, boolean isSuccess) {
        if (isSuccess) {
            // Only the first element is read, and it is cast to TestScopeEntity, so the view model
            // must deliver that type first.
            TestScopeEntity entity = (TestScopeEntity) list.get(0);
            if (entity.code == 200) {
                List<TestScopeInfo> testScopeList = new ArrayList<>();
                // The tree is built in four passes over the same flat data, one per level. A node
                // joins only if its level matches and its upId equals the id of a node kept in the
                // previous pass. Items with other levels or missing parents are dropped, and the
                // server's order is kept within each parent.
                for (TestScopeEntity.TestScope one : entity.getData()) {
                    if (one.getLevel() == 1) {
                        TestScopeInfo testScopeInfo = new TestScopeInfo();
                        testScopeInfo.setId(one.getId());
                        testScopeInfo.setLevel(one.getLevel());
                        testScopeInfo.setName(one.getName());
                        testScopeInfo.setUpId(one.getUpId());
                        testScopeList.add(testScopeInfo);
                    }
                }
                for (TestScopeInfo one : testScopeList) {
                    List<TestScopeInfo> twoList = new ArrayList<>();
                    // Each parent rescans the entire data list, so the work grows with parents
                    // times items at every level.
                    for (TestScopeEntity.TestScope two : entity.getData()) {
                        if (two.getLevel() == 2 && two.getUpId() == one.getId()) {
                            TestScopeInfo testScopeInfo = new TestScopeInfo();
                            testScopeInfo.setId(two.getId());
                            testScopeInfo.setLevel(two.getLevel());
                            testScopeInfo.setName(two.getName());
                            testScopeInfo.setUpId(two.getUpId());
                            twoList.add(testScopeInfo);
                        }
                    }
                    one.setTestScopeList(twoList);
                }
                for (TestScopeInfo one : testScopeList) {
                    for (TestScopeInfo two : one.getTestScopeList()) {
                        List<TestScopeInfo> threeList = new ArrayList<>();
                        for (TestScopeEntity.TestScope three : entity.getData()) {
                            if (three.getLevel() == 3 && three.getUpId() == two.getId()) {
                                TestScopeInfo testScopeInfo = new TestScopeInfo();
                                testScopeInfo.setId(three.getId());
                                testScopeInfo.setLevel(three.getLevel());
                                testScopeInfo.setName(three.getName());
                                testScopeInfo.setUpId(three.getUpId());
                                threeList.add(testScopeInfo);
                            }
                        }
                        two.setTestScopeList(threeList);
                    }
                }
                for (TestScopeInfo one : testScopeList) {
                    for (TestScopeInfo two : one.getTestScopeList()) {
                        for (TestScopeInfo three : two.getTestScopeList()) {
                            // Every node is a new TestScopeInfo, so earlier selections are not
                            // carried into the refreshed tree.
                            List<TestScopeInfo> fourList = new ArrayList<>();
                            for (TestScopeEntity.TestScope four : entity.getData()) {
                                if (four.getLevel() == 4 && four.getUpId() == three.getId()) {
                                    TestScopeInfo testScopeInfo = new TestScopeInfo();
                                    testScopeInfo.setId(four.getId());
                                    testScopeInfo.setLevel(four.getLevel());
                                    testScopeInfo.setName(four.getName());
                                    testScopeInfo.setUpId(four.getUpId());
                                    fourList.add(testScopeInfo);
                                }
                            }
                            three.setTestScopeList(fourList);
                        }
                    }
                }
                // Refilling the existing list keeps the adapter bound to the same instance before
                // it is told to redraw.
                testScopeInfoList.clear();
                testScopeInfoList.addAll(testScopeList);
                mTestScopeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns true at the first checked level-4 node, searching in tree order. Flags on levels 1
     * to 3 are not read here.
     */
    private boolean sel4Unit() {
        for (TestScopeInfo level1 : testScopeInfoList) {
            if (level1.getTestScopeList().size() != 0) {
                for (TestScopeInfo level2 : level1.getTestScopeList()) {
                    if (level2.getTestScopeList().size() != 0) {
                        for (TestScopeInfo level3 : level2.getTestScopeList()) {
                            if (level3.getTestScopeList().size() != 0) {
                                for (TestScopeInfo level4 : level3.getTestScopeList()) {
                                    if (level4.isSel()) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void onViewCreated() {
        // Registers this activity with the application instance through MyApp.addActivity.
        MyApp.getInstance().addActivity(this);
    }
}

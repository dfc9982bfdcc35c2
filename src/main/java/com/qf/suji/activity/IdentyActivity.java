/*
 * Lets the user pick one identity from a horizontal list and, if that identity has stages, one
 * stage from a three-column grid, then saves the choice. Identities arrive in onNetworkResponded.
 * Tapping an identity calls sel, which reloads the stage grid from that identity's stages with
 * none selected. The choice is kept only as the sel flag on the entities, and getIdenty and
 * getStage read it back. Saving either returns the choice to the calling screen as an activity
 * result (type 2) or posts it to the server, then stores the identity id in MMKV and opens
 * MainActivity on success.
 */
package com.qf.suji.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.suji.R;
import com.qf.suji.adapter.BaseRecyclerAdapter;
import com.qf.suji.adapter.IdtentyAdapter;
import com.qf.suji.adapter.StageAdapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityIdentyBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.IdentyEntity;
import com.qf.suji.utils.Format;
import com.qf.suji.viewmodel.IdentyViewModel;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class IdentyActivity extends BaseMvvmActivity<ActivityIdentyBinding, IdentyViewModel, BaseViewModel> implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {

    private IdtentyAdapter mIdtentyAdapter;
    private List<IdentyEntity.Identy> identyList;
    private StageAdapter mStageAdapter;
    private List<IdentyEntity.Identy.IdentyStage> identyStageList;
    /*来源：为 2 时把选择结果返回上一页，否则提交到服务器*/
    private int type = 0;

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public IdentyViewModel getViewModel() {
        return new ViewModelProvider(this, new IdentyViewModel.IdentyViewModelFactory()).get(IdentyViewModel.class);
    }

    @Override
    protected void init() {
        // type comes from the "to_identy_from" extra and defaults to 0. Only type 2 shows the back
        // button; every other value hides it.
        if (getIntent() != null)
            type = getIntent().getIntExtra("to_identy_from", 0);

        if (type == 2) {
            viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
            viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.top.layoutBack.setVisibility(View.GONE);
        }

        viewDataBinding.top.titleTextTitle.setText("选择身份");
        viewDataBinding.top.layoutBack.setOnClickListener(this);
        viewDataBinding.top.tvRight.setOnClickListener(this);
        viewDataBinding.tvSave.setOnClickListener(this);

        identyList = new ArrayList<>();
        mIdtentyAdapter = new IdtentyAdapter(this, identyList);

        // The identity list scrolls horizontally, with a 9 dp gap on the right of each item.
        LinearLayoutManager layoutManager_identy = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        viewDataBinding.recyclerviewIdenty.setLayoutManager(layoutManager_identy);
        viewDataBinding.recyclerviewIdenty.setNestedScrollingEnabled(false);
        viewDataBinding.recyclerviewIdenty.setHasFixedSize(true);
        viewDataBinding.recyclerviewIdenty.setFocusable(false);
        viewDataBinding.recyclerviewIdenty.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = Format.dp2px(IdentyActivity.this, 9);
            }
        });
        viewDataBinding.recyclerviewIdenty.setAdapter(mIdtentyAdapter);

        // The 6 dp space is split so that each cell in the three-column grid gives up the same
        // total width. Column 0 gets 0 left and 2/3 right, column 1 gets 1/3 on each side, and
        // column 2 gets 2/3 left and 0 right. With space = 12 px that is 0/8, 4/4 and 8/0: every
        // cell loses 8 px and both gaps are 12 px.
        int space = Format.dp2px(this, 6);
        identyStageList = new ArrayList<>();
        mStageAdapter = new StageAdapter(this, identyStageList);
        GridLayoutManager layoutManager_stage = new GridLayoutManager(this, 3);
        viewDataBinding.recyclerviewStage.setLayoutManager(layoutManager_stage);
        viewDataBinding.recyclerviewStage.setNestedScrollingEnabled(false);
        viewDataBinding.recyclerviewStage.setHasFixedSize(true);
        viewDataBinding.recyclerviewStage.setFocusable(false);
        viewDataBinding.recyclerviewStage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                //设置空间属性
                outRect.bottom = Format.dp2px(IdentyActivity.this, 18);
                int column = parent.getChildAdapterPosition(view) % 3;
                if (column == 0) {
                    outRect.left = 0;
                    outRect.right = space * 2 / 3;
                } else if (column == 1) {
                    outRect.left = space / 3;
                    outRect.right = space / 3;
                } else if (column == 2) {
                    outRect.left = space * 2 / 3;
                    outRect.right = 0;
                }
                // Every cell gets an 18 dp bottom margin except the cells in the last row. The
                // remainder of the size divided by 3 gives how many cells that row holds. For
                // example, 7 stages gives 7 % 3 = 1, so only position 6 loses its margin, while 6
                // stages gives 0, so positions 3 to 5 lose it.
                if (identyStageList.size() % 3 == 1) {
                    if (parent.getChildAdapterPosition(view) == identyStageList.size() - 1) {
                        outRect.bottom = 0;
                    }
                } else if (identyStageList.size() % 3 == 2) {
                    if (parent.getChildAdapterPosition(view) == identyStageList.size() - 1 ||
                            parent.getChildAdapterPosition(view) == identyStageList.size() - 2) {
                        outRect.bottom = 0;
                    }
                } else if (identyStageList.size() % 3 == 0) {
                    if (parent.getChildAdapterPosition(view) == identyStageList.size() - 1 ||
                            parent.getChildAdapterPosition(view) == identyStageList.size() - 2 ||
                            parent.getChildAdapterPosition(view) == identyStageList.size() - 3) {
                        outRect.bottom = 0;
                    }
                }
            }
        });
        viewDataBinding.recyclerviewStage.setAdapter(mStageAdapter);

        mIdtentyAdapter.setOnItemClickListener(this);
        mStageAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // Skips the choice entirely: MainActivity opens without saving anything.
            case R.id.tv_right:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.tv_save:
                // An identity is always required. A stage is required only when the chosen
                // identity has stages, that is, when the grid is not empty. Both cases show the
                // same message.
                if (getIdenty() == null) {
                    Toast.makeText(this, "请选择学龄阶段！", Toast.LENGTH_SHORT).show();
                    break;
                } else if (identyStageList.size() > 0) {
                    if (getStage() == null) {
                        Toast.makeText(this, "请选择学龄阶段！", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }

                // For type 2 the result always carries identyId and identyName, and adds stageId
                // and stageName only when the grid has stages. Any other type sends the choice to
                // the server instead.
                if (type == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("identyId", getIdenty().getId());
                    intent.putExtra("identyName", getIdenty().getItemName());
                    if (identyStageList.size() > 0) {
                        intent.putExtra("stageId", getStage().getId());
                        intent.putExtra("stageName", getStage().getItemName());
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                } else
                    commitUser();
                break;
        }
    }

    @Override
    public void OnItemClickListener(BaseRecyclerAdapter adapter, int position) {
        // Both lists keep a single selection. The first selected item found is cleared, then the
        // tapped one is marked. Tapping the selected identity again keeps it selected, but sel
        // still resets its stages, so any stage choice is lost.
        if (adapter instanceof IdtentyAdapter) {
            for (int i = 0; i < identyList.size(); i++) {
                if (identyList.get(i).isSel()) {
                    identyList.get(i).setSel(false);
                    mIdtentyAdapter.notifyItemChanged(i);
                    break;
                }
            }
            identyList.get(position).setSel(true);
            mIdtentyAdapter.notifyItemChanged(position);
            sel(position);
        } else if (adapter instanceof StageAdapter) {
            for (int i = 0; i < identyStageList.size(); i++) {
                if (identyStageList.get(i).isSel()) {
                    identyStageList.get(i).setSel(false);
                    mStageAdapter.notifyItemChanged(i);
                    break;
                }
            }
            identyStageList.get(position).setSel(true);
            mStageAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 提交用户选择的新身份
     */
    private void commitUser() {
        // Must only be called once an identity is selected; onClick checks this first. The form
        // sends the identity id and the stage id, or "0" when the identity has no stages.
        customProDialog.showProDialog("正在加载");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("identity", getIdenty().getId() + "");
        if (identyStageList.size() > 0)
            builder.addFormDataPart("stage", getStage().getId() + "");
        else
            builder.addFormDataPart("stage", "0");
        //获取Observable
        Observable<CodeMessageEntity> observable = NetWorkApiUtils.getService(Api.class)
                .updataUser(builder.build());
        //订阅
        observable.compose(NetWorkApiUtils.getInstance().applySchedulers(new Observer<CodeMessageEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CodeMessageEntity codeMessageEntity) {
                // The result is handled on the UI thread. On code 200 the identity id is stored
                // under "identy_choose" before MainActivity opens and this page finishes. Any
                // other code shows the server message and stays on the page. The progress dialog
                // is dismissed in both cases.
                runOnUiThread(() -> {
                    if (codeMessageEntity.getCode() == 200) {
                        MMKV.defaultMMKV().encode("identy_choose", getIdenty().getId());
                        startActivity(new Intent(IdentyActivity.this, MainActivity.class));
                        finish();
                    } else {
                        Toast.makeText(IdentyActivity.this, codeMessageEntity.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    customProDialog.dismiss();
                });
            }

            @Override
            public void onError(Throwable e) {
                // On a network error the progress dialog is closed, the error shown, and the page
                // stays open.
                customProDialog.dismiss();
                Toast.makeText(IdentyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> dataList, boolean isSuccess) {
        // As in the history list, a non-empty successful response replaces the identities. The
        // stage grid is not reset here.
        if (isSuccess) {
            if (dataList.size() != 0) {
                identyList.clear();
                mIdtentyAdapter.notifyDataSetChanged();
            }
            for (BaseViewModel baseViewModel : dataList) {
                IdentyEntity identyEntity = (IdentyEntity) baseViewModel;
                if (identyEntity.getData() != null) {
                    if (identyEntity.getData().size() > 0) {
                        identyList.addAll(identyEntity.getData());
                    }
                }
            }
            mIdtentyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The grid is refilled with the chosen identity's own stage objects, and their sel flags are
     * cleared in place. Going back to an identity therefore always shows no stage selected. The
     * stage label is shown only when there are stages.
     */
    private void sel(int position) {
        if (identyList.get(position).getStageList() != null && identyList.get(position).getStageList().size() > 0) {
            viewDataBinding.tvStageTxt.setVisibility(View.VISIBLE);
            identyStageList.clear();
            identyStageList.addAll(identyList.get(position).getStageList());
            for (IdentyEntity.Identy.IdentyStage identyStage : identyStageList) {
                identyStage.setSel(false);
            }
            mStageAdapter.notifyDataSetChanged();
        } else {
            viewDataBinding.tvStageTxt.setVisibility(View.GONE);
            identyStageList.clear();
            mStageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the first identity whose sel flag is set, or null when none is selected.
     */
    private IdentyEntity.Identy getIdenty() {
        for (IdentyEntity.Identy identy : identyList) {
            if (identy.isSel())
                return identy;
        }
        return null;
    }

    /**
     * Looks only at the stages currently in the grid, so it returns null when the grid is empty or
     * when no stage is selected.
     */
    private IdentyEntity.Identy.IdentyStage getStage() {
        for (IdentyEntity.Identy.IdentyStage identyStage : identyStageList) {
            if (identyStage.isSel())
                return identyStage;
        }
        return null;
    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identy;
    }
}

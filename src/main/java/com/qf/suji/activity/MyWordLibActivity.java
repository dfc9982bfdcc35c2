/*
 * Shows the signed-in user's own word libraries in a list and lets them create, delete and open
 * libraries, and add words to them. The base activity delivers the loaded library list to
 * onNetworkResponded, which fills the shared data list and calls initAdapter to bind it and wire
 * the row listeners. Creating, deleting and batch-adding each call the Api service directly and
 * update the list or show a toast. Tapping a row's word-library icon stores libId before starting
 * the scope picker, and onActivityResult reads that libId, so the tap must come before the result.
 */
package com.qf.suji.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.common.Tag;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.adapter.MyWordLibAdapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityMyWordBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.MyWordLibEntity;
import com.qf.suji.utils.Format;
import com.qf.suji.utils.LiveDataBus;
import com.qf.suji.view.CustomInputDialog;
import com.qf.suji.viewmodel.MyWordViewMode;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The three type arguments are the binding, the screen's own view model and the item type passed
 * back in onNetworkResponded.
 */
public class MyWordLibActivity extends BaseMvvmActivity<ActivityMyWordBinding, MyWordViewMode, BaseViewModel> implements View.OnClickListener {

    private MyWordLibAdapter adapter;
    /**
     * Holds the rows the adapter and the click listeners index by position; it is replaced on each
     * load and appended to on create.
     */
    List<MyWordLibEntity.Data> data = new ArrayList<>();

    @Override
    protected void init() {

    }

    @Override
    public MyWordViewMode getViewModel() {
        // Goes through ViewModelProvider with the custom factory, so the same MyWordViewMode
        // instance is returned for this activity while it lives.
        return new ViewModelProvider(this, new MyWordViewMode.MyWordFactory()).get(MyWordViewMode.class);
    }

    @Override
    protected View getLoadSirView() {
        // The whole layout root is the area the load-state views cover.
        return viewDataBinding.getRoot();
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> list, boolean isSuccess) {
        if (isSuccess && list != null && list.size() > 0) {
            // Only the first element is read, and it is assumed to be a MyWordLibEntity; any other
            // type would throw ClassCastException here.
            MyWordLibEntity libEntity = (MyWordLibEntity) list.get(0);
            // The list is rebuilt on every response; when the code is not 200 it stays empty and
            // initAdapter is not called.
            data = new ArrayList<>();
            if (libEntity.getCode() == 200) {
                data.addAll(libEntity.getData());
                initAdapter();
            }
        }
    }

    /**
     * Creates and attaches the adapter on the first call and only notifies it afterwards, then
     * toggles the empty hint and registers both click listeners again on every call.
     */
    void initAdapter() {

        if (adapter == null) {
            adapter = new MyWordLibAdapter(data);
            viewDataBinding.rvMyWordLib.setAdapter(adapter);
            viewDataBinding.rvMyWordLib.setLayoutManager(new LinearLayoutManager(this));
            viewDataBinding.rvMyWordLib.setHasFixedSize(true);
        } else {
            adapter.notifyDataSetChanged();
        }

        // With zero rows the hint text shows and the list hides; with one or more rows it is the
        // other way round.
        if (adapter.getData().size() > 0) {
            viewDataBinding.tvHint.setVisibility(View.GONE);
            viewDataBinding.rvMyWordLib.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.tvHint.setVisibility(View.VISIBLE);
            viewDataBinding.rvMyWordLib.setVisibility(View.GONE);
        }

        // A row tap opens that library's screen, passing its name as TITLE and its id as
        // SELF_WORD_LIB_ID.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            Intent intent = new Intent(MyWordLibActivity.this, SelfCreateWordLibActivity.class);
            intent.putExtra("TITLE", data.get(position).getLibName());
            intent.putExtra("SELF_WORD_LIB_ID", data.get(position).getId());
            startActivity(intent);
        });

        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.layout_round_del) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("确定删除?");
                builder.setPositiveButton("确定", (dialog, which) -> {
                    // The delete request uses the id at the position captured when the delete view
                    // was tapped.
                    NetWorkApiUtils.getService(Api.class).delWordLib(data.get(position).getId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<CodeMessageEntity>(MyWordLibActivity.this, true) {
                                @Override
                                public void onSuccess(CodeMessageEntity entity) {
                                    if (entity.getCode() == 200) {
                                        // On success the row is removed from the adapter, and the
                                        // same hint or list toggle as in initAdapter runs on the
                                        // new size.
                                        quickAdapter.removeAt(position);
                                        if (quickAdapter.getData().size() > 0) {
                                            viewDataBinding.tvHint.setVisibility(View.GONE);
                                            viewDataBinding.rvMyWordLib.setVisibility(View.VISIBLE);
                                        } else {
                                            viewDataBinding.tvHint.setVisibility(View.VISIBLE);
                                            viewDataBinding.rvMyWordLib.setVisibility(View.GONE);
                                        }
                                    }
                                }

                                @Override
                                public void onFail(Throwable e) {

                                }
                            }));
                });
                builder.setNegativeButton("关闭", (dialog, which) -> {

                });
                AlertDialog dialog = builder.create();
                dialog.show();

                //设置对话框宽度
                Window window = dialog.getWindow();
                // The width is set from the display width, for example 1080 px × 0.95 gives 1026
                // px, and the dialog is centred.
                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = (int) (display.getWidth() * 0.95); //宽度为屏幕宽度0.95倍
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);

            } else if (viewId == R.id.iv_search) {
                startActivity(new Intent(MyWordLibActivity.this, WordAutoHintSearchActivity.class));
            } else if (viewId == R.id.iv_word_lib) {
                // Kept in a field because onActivityResult needs the target library id once the
                // picker returns.
                libId = data.get(position).getId();
                Intent intent = new Intent(MyWordLibActivity.this, TestScopeActivity.class);
                intent.putExtra("title", "词库添加");
                intent.putExtra("type", 1);
                // Records from an earlier picker result, if any, are converted by
                // Format.stringToList and sent back to the picker.
                if (!TextUtils.isEmpty(records))
                    intent.putExtra("records", (Serializable) Format.stringToList(records));
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onViewCreated() {
        // Registers this screen with the application-wide activity tracker.
        MyApp.getInstance().addActivity(this);
        viewDataBinding.title.titleTextTitle.setText("我的词库");
        viewDataBinding.title.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.layoutBack.setOnClickListener(v -> finish());
        viewDataBinding.tvCreateWord.setOnClickListener(this);

        // The observer is bound to this activity's lifecycle, so it stops receiving tab changes
        // once the screen is destroyed.
        LiveDataBus.getInstance().with("CHANGE_TAB", Integer.class).observe(this, tabIndex -> {
            // A value of 3 (the test tab, which "测验" opens) on the CHANGE_TAB bus closes this screen.
            if (tabIndex == 3) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_word;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_create_word) {
            CustomInputDialog inputDialog = new CustomInputDialog(this);
            inputDialog.show();
            // The dialog closes first, then the entered name is posted to createWord on the io
            // scheduler, and the result is handled on the main thread.
            inputDialog.setCreateWord(text -> {
                inputDialog.dismiss();
                NetWorkApiUtils.getService(Api.class).createWord(text)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CustomObserver<CodeMessageEntity>(MyWordLibActivity.this, true) {
                            @Override
                            public void onSuccess(CodeMessageEntity entity) {
                                Log.i(Tag.t, ":" + new Gson().toJson(entity));
                                if (entity.getCode() == 200) {
                                    try {
                                        // The new library's id comes back as a number inside data,
                                        // so a value of 15.0 becomes id 15; if it does not parse,
                                        // the exception is logged and no row is added.
                                        double temp = Double.parseDouble(entity.getData().toString());
                                        MyWordLibEntity.Data data = new MyWordLibEntity.Data();
                                        data.setId((int) temp);
                                        data.setLibName(text);
                                        // The owner id is read from MMKV under USER_ID; decodeInt
                                        // returns 0 when the key is absent.
                                        data.setUserId(MMKV.defaultMMKV().decodeInt("USER_ID"));
                                        // The local variable hides the field, so the field is
                                        // named through MyWordLibActivity.this to append the new
                                        // row before refreshing.
                                        MyWordLibActivity.this.data.add(data);
                                        initAdapter();
                                    } catch (Exception e) {
                                        Log.i(Tag.t, "onSuccess: " + e.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onFail(Throwable e) {

                            }
                        });
            });
        }
    }

    /**
     * The request code pairs startActivityForResult with the check in onActivityResult.
     */
    private int REQUEST_CODE = 2457;
    private Integer libId;
    /**
     * The picker's last records string, kept between picks and passed back on the next one.
     */
    private String records;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to this screen's own request is handled; cancelled picks change
        // nothing.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data.getStringExtra("show");
            int isAll = data.getIntExtra("isAll", 0);
            // Records are saved even when the whole library was chosen, so the next pick starts
            // from them.
            records = data.getStringExtra("records");
            if (isAll == 1) {
                // Choosing the whole word library is refused with a toast, and no request is sent.
                Toast.makeText(this, "不能选择全词库", Toast.LENGTH_SHORT).show();
            } else {
                String ids = data.getStringExtra("ids");
                // The picked ids string is sent unchanged with the libId stored when the icon was
                // tapped.
                NetWorkApiUtils.getService(Api.class).batchAdd(libId, ids)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<CodeMessageEntity>(this, true) {
                            @Override
                            public void onSuccess(CodeMessageEntity entity) {
                                if (entity.getCode() == 200) {
                                    Toast.makeText(MyWordLibActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    // A non-200 reply shows the server's message, and a transport
                                    // failure in onFail shows the exception message.
                                    Toast.makeText(MyWordLibActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFail(Throwable e) {
                                Toast.makeText(MyWordLibActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));
            }
        }
    }


}

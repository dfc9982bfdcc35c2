/*
 * Pages through a list of words passed in the intent, one BeginStudyFragment per page, with
 * previous and next buttons, and toggles each word's remembered flag on the server. onCreate sets
 * up the title, then init reads STRANGE_WORD and, if it is present, initData builds the pages,
 * sets the counter text, and calls initViewPager and initRememberListener. rememberWordId collects
 * the ids of remembered words. It is returned as RESULT_REMEMBER_WORD_IDS with RESULT_OK when the
 * user leaves through the title back button or the back key. type 0 labels the counter as strange
 * words; any other value labels it as remembered words.
 */
package com.qf.suji.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.adapter.Viewpager2Adapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityBeginStudyBinding;
import com.qf.suji.entity.BookUnitWordEntity;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.fragment.BeginStudyFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BeginStudyActivity extends AppCompatActivity {
    ActivityBeginStudyBinding binding;

    //声明集合盛装fragment
    private List<Fragment> fragments;

    //声明适配器对象
    private Viewpager2Adapter viewpager2Adapter;

    //声明单词总数(用以显示:已记住 1/xxx 当前按第几个/总数)
    private int size;

    /**
     * 0：陌生词
     * 1：已经记住
     */
    private int type;

    /**
     * Starts empty when type is 0; for any other type it is preloaded with every passed word id,
     * so leaving at once returns all of them.
     */
    List<Integer> rememberWordId;

    /**
     * Shared by the button handler and the page callback; remember flags are changed in place so
     * that revisiting a page shows the new state.
     */
    List<BookUnitWordEntity.Data.WordList> strangeList;

    /**
     * -1 means no unit was passed, and each word's own unit id is used instead.
     */
    private int unitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_begin_study);
        // Registers this screen in the app-wide activity list kept by MyApp.
        MyApp.getInstance().addActivity(this);

        initTitle();
        init();
        initListener();
    }

    private void initTitle() {
        binding.title.titleTextTitle.setText(getIntent().getStringExtra("TITLE"));
        binding.title.layoutBack.setVisibility(View.VISIBLE);
        binding.title.ivBack.setVisibility(View.VISIBLE);
        binding.title.layoutBack.setOnClickListener(v -> {
            //获取到Intent对象,再传入putIntegerArrayListExtra
            Intent intent = new Intent();
            // The cast holds because init always creates rememberWordId as an ArrayList.
            intent.putIntegerArrayListExtra("RESULT_REMEMBER_WORD_IDS", (ArrayList<Integer>) rememberWordId);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    protected void init() {
        fragments = new ArrayList<>();

        //记录记住的单词ID
        rememberWordId = new ArrayList<>();

        //获取到传过来的单词集合
        strangeList = (List<BookUnitWordEntity.Data.WordList>) getIntent().getSerializableExtra("STRANGE_WORD");
        // Without the extra, no pages and no remember listener are set up; only the title and the
        // previous/next listeners are attached.
        if (strangeList != null) {
            initData();
        }
    }

    private void initData() {
        //位置
        int position = getIntent().getIntExtra("POSITION", 0);
        //获取状态0、1，用以判断显示陌生词和已经记住的单词
        type = getIntent().getIntExtra("TYPE", 0);
        unitId = getIntent().getIntExtra("UNIT_ID", -1);
        //0：陌生词 1：已经记住
        if (type == 0) {
            if (strangeList != null) {
                // An empty list leaves size at 0 and builds no pages.
                if (strangeList.size() > 0) {
                    for (BookUnitWordEntity.Data.WordList strange :
                            strangeList) {
                        //遍历添加到fragments中去
                        fragments.add(BeginStudyFragment.newInstance(strange.getId(), unitId == -1 ? strange.getUnitId() : unitId));
                    }
                    //获取到集合大小(总数)
                    size = fragments.size();
                    //设置描述
                    binding.tvStrange.setText("陌生词" + " " + ((position + 1) + "/") + size);

                    //初始化ViewPager
                    initViewPager(position);

                    //底部工具栏的事件监听
                    initRememberListener(strangeList);

                }
            }
        } else {//已经记住的单词,原理和上面一致
            if (strangeList != null) {
                if (strangeList.size() > 0) {
                    for (BookUnitWordEntity.Data.WordList strange :
                            strangeList) {
                        fragments.add(BeginStudyFragment.newInstance(strange.getId(), unitId == -1 ? strange.getUnitId() : unitId));
                        // Preloading ids here means unmarking a word later removes it from the
                        // returned result.
                        rememberWordId.add(strange.getId());
                    }
                    size = fragments.size();
                    binding.tvStrange.setText("已牢记" + " " + ((position + 1) + "/") + size);
                    initViewPager(position);
                    //底部工具栏的事件监听
                    initRememberListener(strangeList);
                }
            }
        }
    }


    //记住按钮的点击事件
    private void initRememberListener(List<BookUnitWordEntity.Data.WordList> strangeList) {
        binding.tvRemember.setOnClickListener(v -> {
            //判断获取到的列表是否存在
            if (strangeList != null) {
                //如果当前选中的单词还是存在的而且当前位置小于单词总数(没有越界再执行后面的内容,要不然有崩溃风险)
                if (binding.viewPager.getCurrentItem() < strangeList.size()) {
                    //获取当前单词ID，根据是否已记住切换状态
                    int current = binding.viewPager.getCurrentItem();
                    Integer id = strangeList.get(current).getId();
                    // A flag of 0 means not yet remembered, so the request adds the mark; any
                    // other value sends delRemember instead.
                    if (strangeList.get(current).getRemeber() == 0) {
                        //给网络添加已记住的标签
                        NetWorkApiUtils.getService(Api.class).addRemember(id, unitId == -1 ? strangeList.get(current).getUnitId() : unitId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<CodeMessageEntity>(BeginStudyActivity.this, false) {
                                    @Override
                                    public void onSuccess(CodeMessageEntity codeMessageEntity) {
                                        // The contains check stops the same id from being added
                                        // twice after repeated toggles.
                                        if (!rememberWordId.contains(id)) {
                                            rememberWordId.add(id);
                                        }

                                        strangeList.get(current).setRemeber(1);
                                        // The button style is repainted only if the same page is
                                        // still showing; otherwise onPageSelected paints it from
                                        // the updated flag when the user returns.
                                        if (binding.viewPager.getCurrentItem() == current) {
                                            binding.tvRemember.setBackgroundResource(R.drawable.shape_round_button_blue_bg);
                                            binding.tvRemember.setTextColor(Color.WHITE);
                                        }
                                    }

                                    // On failure the local flag and the button style are left as
                                    // they were.
                                    @Override
                                    public void onFail(Throwable throwable) {
                                    }
                                }));
                    } else {
                        NetWorkApiUtils.getService(Api.class).delRemember(id, unitId == -1 ? strangeList.get(current).getUnitId() : unitId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<CodeMessageEntity>(BeginStudyActivity.this, false) {
                                    @Override
                                    public void onSuccess(CodeMessageEntity codeMessageEntity) {
                                        if (rememberWordId.contains(id)) {
                                            // id is an Integer, so remove(Object) is chosen and
                                            // the value is removed, not the element at that index.
                                            rememberWordId.remove(id);
                                        }

                                        strangeList.get(current).setRemeber(0);
                                        if (binding.viewPager.getCurrentItem() == current) {
                                            binding.tvRemember.setBackgroundResource(R.drawable.shape_round_line_blue_bg);
                                            binding.tvRemember.setTextColor(ContextCompat.getColor(BeginStudyActivity.this, R.color.mine_blue));
                                        }
                                    }

                                    @Override
                                    public void onFail(Throwable throwable) {
                                    }
                                }));
                    }
                }
            }
        });
    }

    //ViewPager2的设置
    private void initViewPager(int position) {
        //获取到适配器对象
        viewpager2Adapter = new Viewpager2Adapter(BeginStudyActivity.this, fragments);

        //设置适配器
        binding.viewPager.setAdapter(viewpager2Adapter);

        //设置当前选中的条目
        binding.viewPager.setCurrentItem(position);
        //如果已经记住了
        if (strangeList.get(position).getRemeber() == 1) {
            binding.tvRemember.setBackgroundResource(R.drawable.shape_round_button_blue_bg);
            binding.tvRemember.setTextColor(Color.WHITE);
        } else {
            binding.tvRemember.setBackgroundResource(R.drawable.shape_round_line_blue_bg);
            binding.tvRemember.setTextColor(ContextCompat.getColor(BeginStudyActivity.this, R.color.mine_blue));
        }

        //注册页面切换监听
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Repaints the counter and the button for the newly selected page; this runs for both
            // button navigation and the initial jump once registered.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //在页面切换时候,设置底部工具栏显示的文本内容
                if (type == 0) {
                    binding.tvStrange.setText("陌生词" + " " + ((position + 1) + "/") + size);
                } else {
                    binding.tvStrange.setText("已牢记" + " " + ((position + 1) + "/") + size);
                }
                //给按钮的背景资源和按钮上的文本颜色设置
                if (strangeList.get(position).getRemeber() == 1) {
                    binding.tvRemember.setBackgroundResource(R.drawable.shape_round_button_blue_bg);
                    binding.tvRemember.setTextColor(Color.WHITE);
                } else {
                    binding.tvRemember.setBackgroundResource(R.drawable.shape_round_line_blue_bg);
                    binding.tvRemember.setTextColor(ContextCompat.getColor(BeginStudyActivity.this, R.color.mine_blue));
                }
            }
        });

        //给ViewPager设置一个缓存
        binding.viewPager.setOffscreenPageLimit(1);

        //关闭滑动功能，只能通过上一个/下一个切换
        binding.viewPager.setUserInputEnabled(false);
    }


    //监听上一个和下一个
    private void initListener() {
        binding.tvPrevious.setOnClickListener(v -> {
            //如果当前选中的条目位置是0，
            if (binding.viewPager.getCurrentItem() == 0) {
                Toast.makeText(BeginStudyActivity.this, "已经是第一个了", Toast.LENGTH_SHORT).show();
                return;
            }
            //执行上一项功能
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
        });
        binding.tvNext.setOnClickListener(v ->
        {
            //如果当前选中的条目是最后一个
            if (binding.viewPager.getCurrentItem() == size - 1) {
                Toast.makeText(BeginStudyActivity.this, "已经是最后一个了", Toast.LENGTH_SHORT).show();
                return;
            }
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        });
    }

    /**
     * 当点击返回键的时候，把已记住的单词ID传给上一个页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key returns the same result as the title back button, so the caller gets
            // the ids whichever way the user leaves.
            case KeyEvent.KEYCODE_BACK://当点击返回键
                Intent intent = new Intent();
                intent.putIntegerArrayListExtra("RESULT_REMEMBER_WORD_IDS", (ArrayList<Integer>) rememberWordId);
                setResult(RESULT_OK, intent);
                //关闭页面
                finish();
                return true;
        }
        // All other keys fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}

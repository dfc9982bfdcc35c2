/*
 * Shows the study page for one searched word: the network result fills the headword, phonetics, an
 * adapter list of split entries and a hint line whose text depends on word length, authorization
 * and a daily search count kept in MMKV. Clicking a word inside the list searches it and pushes it
 * onto an in-memory history; the title back button and the hardware back key pop that history and
 * re-search the previous word, finishing the activity once only the first keyword is left. A
 * separate callback fetches the grades a word belongs to, then opens RenewalsActivity directly or
 * through a two-column grade picker popup.
 */
package com.qf.suji.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codingending.popuplayout.PopupLayout;
import com.google.gson.Gson;
import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.adapter.SearchStudyAdapter;
import com.qf.suji.adapter.WordGradeAdapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivitySearchStudyBinding;
import com.qf.suji.entity.KeywordEntity;
import com.qf.suji.entity.WordGradleEntity;
import com.qf.suji.utils.Format;
import com.qf.suji.view.CustomDialog;
import com.qf.suji.viewmodel.SearchStudyViewModel;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchStudyActivity extends BaseMvvmActivity<ActivitySearchStudyBinding, SearchStudyViewModel, BaseViewModel> implements SearchStudyAdapter.OnWordClickListener, SearchStudyAdapter.OnOpenClockClickListener {
    private String keyword; // 关键词
    private String voice; // 发音
    private List<KeywordEntity.Data.WordList.DisassembleList> disassembleList; // 拆分列表
    private SearchStudyAdapter adapter;
    /**
     * History stack of searched words; index 0 is the keyword from the launching intent, and the
     * last entry is the word currently shown.
     */
    private List<String> wordList;//单词历史数据
    private String curWord;//当前单词
    private Integer isVip;//是否VIP

    @Override
    public SearchStudyViewModel getViewModel() {
        // The factory receives the keyword field, so the view model is built around whatever
        // keyword holds at the moment this is called.
        return new ViewModelProvider(this, new SearchStudyViewModel.SearchStudyModelViewModelFactory(keyword, this)).get(SearchStudyViewModel.class);
    }

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> viewModelList, boolean noHttpError) {
        // Only the first view model in the list is used, and it is cast to KeywordEntity;
        // responses with a code other than 200 leave the screen unchanged.
        if (noHttpError && viewModelList != null) {
            KeywordEntity perimeterEntity = (KeywordEntity) viewModelList.get(0);
            if (perimeterEntity.getCode() == 200) {
                // The count is stored before initData runs because initData reads
                // SEARCH_KEYWORD_COUNT back to decide whether to show the limit tip.
                Objects.requireNonNull(MMKV.defaultMMKV()).encode("SEARCH_KEYWORD_COUNT", perimeterEntity.getData().getCount());
                System.out.println("count=" + perimeterEntity.getData().getCount());
                // A search with no result passes null, which initData checks for.
                List<KeywordEntity.Data.WordList> words = perimeterEntity.getData().getWordList();
                initData(words.isEmpty() ? null : words.get(0), perimeterEntity.getData().getAuth());
            }
        }
    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
        wordList = new ArrayList<>();
        keyword = getIntent().getStringExtra("keyword");
        // Seeding the history with the initial keyword makes a size of 1 mean "nothing to go back
        // to" in upSearch.
        wordList.add(keyword);
        isVip = MMKV.defaultMMKV().decodeInt("IS_VIP");
        initView();
    }

    @Override
    protected void init() {
        viewDataBinding.setVm(viewModel);
        // Tapping the search field closes this page instead of editing it.
        viewDataBinding.etStudySearch.setOnClickListener(v -> finish());
    }

    private void initView() {
        customDialog = new CustomDialog(this, getResources().getIdentifier("MyDialogStyle", "style", getPackageName()));
        viewDataBinding.title.titleTextTitle.setText("搜索学习");
        viewDataBinding.title.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.layoutBack.setOnClickListener(v -> upSearch());
        disassembleList = new ArrayList<>();
        viewDataBinding.tvStudyAddWords.setText(HtmlCompat.fromHtml("<u>加入词库</u>", HtmlCompat.FROM_HTML_MODE_COMPACT));
        viewDataBinding.tvStudyCorrection.setText(HtmlCompat.fromHtml("<u>单词纠错</u>", HtmlCompat.FROM_HTML_MODE_COMPACT));
        viewDataBinding.recyclerView.setHasFixedSize(true);
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onWordClick(String word) {
        // Each clicked word is pushed onto the history, so back navigation can step through clicks
        // in reverse order.
        wordList.add(word);
        System.out.println("word=====" + word);
        Toast.makeText(this, "当前搜索：" + word, Toast.LENGTH_SHORT).show();
        viewModel.searchKeyword(word);
    }

    @Override
    public void onOpenClock(int wordId) {
        // The grade list size picks the route: one grade opens RenewalsActivity with that grade's
        // id, two or more show the picker popup, and null or empty shows a toast.
        NetWorkApiUtils.getService(Api.class)
                .getWordGrade(wordId)
                .compose(NetWorkApiUtils.getInstance().applySchedulers())
                //主线程处理结果
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<WordGradleEntity>(this, true) {
                    @Override
                    public void onSuccess(WordGradleEntity wordGradleEntity) {
                        System.out.println("entiy===" + new Gson().toJson(wordGradleEntity));
                        if (wordGradleEntity.getCode() == 200) {
                            if (wordGradleEntity.getData().getGradeList() != null && wordGradleEntity.getData().getGradeList().size() > 0) {
                                if (wordGradleEntity.getData().getGradeList().size() == 1) {
                                    Intent intent = new Intent(SearchStudyActivity.this, RenewalsActivity.class);
                                    intent.putExtra("categoryId", wordGradleEntity.getData().getGradeList().get(0).getId());
                                    startActivity(intent);
                                } else {
                                    showPopupLayout(wordGradleEntity.getData().getGradeList());
                                }
                            } else {
                                Toast.makeText(SearchStudyActivity.this, "该单词未录入年级！", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(SearchStudyActivity.this, wordGradleEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Toast.makeText(SearchStudyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * A null wordInfo, passed for an empty result list, leaves every view as it was. The search
     * field always gets the keyword from the intent, not the word just searched.
     */
    private void initData(KeywordEntity.Data.WordList wordInfo, int isAuth) {
        viewDataBinding.etStudySearch.setText(keyword);
        if (wordInfo != null) {
            curWord = wordInfo.getWord();
            voice = wordInfo.getUsaPronunciation();
            viewDataBinding.setWordInfo(wordInfo);
            // Clearing first matters because disassembleList is reused across searches; without
            // it, entries from the previous word would stay in the list.
            disassembleList.clear(); // 清除之前的
            // Words of two characters or fewer never get split entries. For longer words, isAuth 0
            // keeps only the first entry and hides the idea button, while any other value keeps
            // them all.
            if (wordInfo.getWord().length() > 2) {
                if (isAuth == 0) {
                    // 未授权时只显示第一条拆分
                    if (wordInfo.getDisassembleList().size() > 0) {
                        disassembleList.add(wordInfo.getDisassembleList().get(0));
                    }
                    viewDataBinding.tvStudyIHaveIdea.setVisibility(View.GONE);
                } else {
                    disassembleList.addAll(wordInfo.getDisassembleList());
                    viewDataBinding.tvStudyIHaveIdea.setVisibility(View.VISIBLE);
                }
            } else {
                viewDataBinding.tvStudyIHaveIdea.setVisibility(View.GONE);
            }
            // A new adapter is built on every result so it picks up the current isAuth and word
            // id, then the listeners are attached to it.
            adapter = new SearchStudyAdapter(this, viewModel.createModel(), isAuth, wordInfo.getId());
            viewDataBinding.recyclerView.setAdapter(adapter);
            adapter.submitList(disassembleList);
            adapter.setOnWordClickListener(this);
            adapter.setOnOpenClockClickListener(this);
            // Example: "go" has length 2, so the buttons are hidden and the hint shows the stored
            // word_detail_tip text; "cat" has length 3 and falls into the else branch.
            if (wordInfo.getWord().length() <= 2) {
                viewDataBinding.llStudyBtn.setVisibility(View.GONE);
                viewDataBinding.tvStudySearchEndHint.setVisibility(View.VISIBLE);
                viewDataBinding.tvStudyIHaveIdea.setVisibility(View.GONE);
                viewDataBinding.llStudyBtn.setVisibility(View.GONE);
                viewDataBinding.tvStudySearchEndHint.setText(MMKV.defaultMMKV().decodeString("word_detail_tip"));
            } else {
                // No split entries: type 1 shows the PRO_DIS_TIP text with the buttons visible;
                // any other type shows the phrase or name notice and hides both the buttons and
                // the idea button.
                if (disassembleList.size() == 0) {// 没有速记
                    viewDataBinding.llStudyBtn.setVisibility(View.VISIBLE);
                    viewDataBinding.tvStudySearchEndHint.setVisibility(View.VISIBLE);
                    if (wordInfo.getType() == 1) {
                        viewDataBinding.tvStudySearchEndHint.setText(MMKV.defaultMMKV().decodeString("PRO_DIS_TIP"));
                    } else {
                        viewDataBinding.tvStudySearchEndHint.setText("温馨提示：词组或人名无速记词条！");
                        viewDataBinding.tvStudyIHaveIdea.setVisibility(View.GONE);
                        viewDataBinding.llStudyBtn.setVisibility(View.GONE);
                    }
                } else {
                    if (isAuth == 0) {
                        viewDataBinding.tvStudySearchEndHint.setVisibility(View.VISIBLE);
                        // The limit tip appears only when today's count is strictly greater than
                        // the PRO_EVDAY value parsed as an int; for example, a count of 6 against
                        // "5" shows PRO_TIP, and a count of 5 leaves the hint empty.
                        if (MMKV.defaultMMKV().decodeInt("SEARCH_KEYWORD_COUNT") > Integer.parseInt(MMKV.defaultMMKV().decodeString("PRO_EVDAY"))) {
                            viewDataBinding.tvStudySearchEndHint.setText(MMKV.defaultMMKV().decodeString("PRO_TIP"));
                        } else {
                            viewDataBinding.tvStudySearchEndHint.setText("");
                        }
                    } else {
                        viewDataBinding.tvStudySearchEndHint.setVisibility(View.GONE);
                    }
                }
            }
            // Null phonetics become empty strings, so the labels read "[美] " or "[英] " rather than
            // showing "null".
            String usaPhonetic = wordInfo.getUsaPhonetic() == null ? "" : wordInfo.getUsaPhonetic();
            String ukPhonetic = wordInfo.getUkPhonetic() == null ? "" : wordInfo.getUkPhonetic();
            viewDataBinding.tvStudySymbolsUs.setText("[美] " + usaPhonetic);
            viewDataBinding.tvStudySymbolsEn.setText("[英] " + ukPhonetic);
            // A missing pronunciation switches its speaker icon to the no-sound image. Nothing
            // resets the icon when a later word has audio.
            if (TextUtils.isEmpty(wordInfo.getUsaPronunciation())) {
                viewDataBinding.ivStudyNoiseUs.setImageResource(R.mipmap.ico_wuyin);
            }
            if (TextUtils.isEmpty(wordInfo.getUkPronunciation())) {
                viewDataBinding.ivStudyNoiseEn.setImageResource(R.mipmap.ico_wuyin);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_study;
    }

    private void upSearch() {
        // With only the initial keyword left, back closes the page. Otherwise, for example with
        // [a, b, c], it searches "b" and then drops "c", leaving [a, b].
        if (wordList.size() <= 1) {
            finish();
        } else {
            viewModel.searchKeyword(wordList.get(wordList.size() - 2));
            wordList.remove(wordList.size() - 1);
        }
    }


    private CustomDialog customDialog;

    private void showPopupLayout(List<WordGradleEntity.Data.WordGradle> wordGradles) {
        View contentView = LayoutInflater.from(SearchStudyActivity.this).inflate(R.layout.layout_grade_choose, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        TextView tvCancle = contentView.findViewById(R.id.tv_cancle);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        PopupLayout popupLayout = PopupLayout.init(SearchStudyActivity.this, contentView);
        // The title colors the current word blue, followed by the prompt in black; curWord is the
        // word set by the last initData call.
        tvTitle.setText(Html.fromHtml("<font color=\"#0080fd\">" + curWord + "</font>" +
                "<font color=\"#000000\">单词出现在以下学段中，请选择您要解锁的学段</font>"));
        // The first grade is preselected before the copy, and ArrayList.addAll copies references,
        // so the same object is also marked in list; "sure" therefore has a choice even if the
        // user never taps.
        wordGradles.get(0).setChos(true);
        // Column gap in pixels: the left column gets half on its right side and the right column
        // half on its left side, so 28dp separates the two columns.
        int space = Format.dp2px(SearchStudyActivity.this, 28);
        List<WordGradleEntity.Data.WordGradle> list = new ArrayList<>();
        list.addAll(wordGradles);
        WordGradeAdapter wordGradeAdapter = new WordGradeAdapter(SearchStudyActivity.this, list);
        recyclerView.setLayoutManager(new GridLayoutManager(SearchStudyActivity.this, 2));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = Format.dp2px(SearchStudyActivity.this, 10);
                int position = parent.getChildAdapterPosition(view);//获取下标
                int column = position % 2;
                if (column == 0) {
                    outRect.left = 0;
                    outRect.right = space / 2;
                } else if (column == 1) {
                    outRect.left = space / 2;
                    outRect.right = 0;
                }
                //如果item是最后一行则不添加下部分ItemDecoration
                if (parent.getChildLayoutPosition(view) / 2 == (list.size() - 1) / 2) {
                    outRect.bottom = 0;
                }
            }
        });
        recyclerView.setAdapter(wordGradeAdapter);
        wordGradeAdapter.setOnItemClickListener((adapter, position) -> {
            // Clearing every flag and then setting the tapped one keeps exactly one grade chosen.
            for (WordGradleEntity.Data.WordGradle wordGradle : list) {
                wordGradle.setChos(false);
            }
            list.get(position).setChos(true);
            wordGradeAdapter.notifyDataSetChanged();
        });
        tvCancle.setOnClickListener(v -> {
            popupLayout.dismiss();
        });
        tvSure.setOnClickListener(v -> {
            popupLayout.dismiss();
            // categoryId stays 0 only if no item is marked; the first chosen item found wins.
            int categoryId = 0;
            for (WordGradleEntity.Data.WordGradle item : list) {
                if (item.isChos()) {
                    categoryId = item.getId();
                    break;
                }
            }
            Intent intent = new Intent(SearchStudyActivity.this, RenewalsActivity.class);
            intent.putExtra("categoryId", categoryId);
            startActivity(intent);
        });
        //显示
        popupLayout.setWidth(316, true);
        popupLayout.show(PopupLayout.POSITION_CENTER);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed here, so the system never finishes the activity directly; leaving
            // goes through the history in upSearch.
            upSearch();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Shows the study details of one word. The view model is built from the word and unit ids stored
 * in the fragment arguments, and its result arrives in onNetworkResponded. That method stores the
 * larger count in MMKV under SEARCH_KEYWORD_COUNT and passes the entity to initData. initData
 * fills the binding and submits associated entries to the adapter. It also wires click listeners
 * that play pronunciations or forward to view model actions, then decides which hint and button
 * rows are visible. initData submits to the adapter created in onViewCreated, and tapping an
 * associated word opens SearchStudyActivity with that keyword.
 */
package com.qf.suji.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmFragment;
import com.qf.common.Config;
import com.qf.suji.R;
import com.qf.suji.activity.SearchStudyActivity;
import com.qf.suji.adapter.AssociatehAdapter;
import com.qf.suji.databinding.LayoutBeginStudyBinding;
import com.qf.suji.entity.BeginStudyWordEntity;
import com.qf.suji.utils.MediaPlayerUtils;
import com.qf.suji.viewmodel.BeginStudyViewModel;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BeginStudyFragment
        extends BaseMvvmFragment<LayoutBeginStudyBinding, BeginStudyViewModel, BaseViewModel>
        implements AssociatehAdapter.OnWordClickListener {


    private AssociatehAdapter associatehAdapter;
    private Integer isVip;

    /**
     * Both ids travel in the arguments because getViewModel and the add-to-library listener read
     * them back later. If a key is missing, Bundle.getInt yields 0.
     */
    public static BeginStudyFragment newInstance(int wordId, int unitId) {
        Bundle args = new Bundle();
        args.putInt("wordId", wordId);
        args.putInt("unitId", unitId);
        BeginStudyFragment fragment = new BeginStudyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BeginStudyViewModel getViewModel() {
        // The factory is used only when no BeginStudyViewModel exists yet for this fragment. A
        // repeat call, such as the one in onViewCreated, gets the same instance back from the
        // provider.
        ViewModelProvider.Factory factory = new BeginStudyViewModel.BeginStudyFactory(getActivity(), getArguments().getInt("wordId"), getArguments().getInt("unitId"));
        return new ViewModelProvider(this, factory).get(BeginStudyViewModel.class);
    }

    @Override
    protected String getFragmentTag() {
        return null;
    }

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    /**
     * Only the first element of the response is used, and it must be a BeginStudyWordEntity.
     * Failed or empty responses leave the view unchanged.
     */
    @Override
    public void onNetworkResponded(List<BaseViewModel> response, boolean isSuccess) {
        if (isSuccess) {
            if (response != null && response.size() > 0) {
                BeginStudyWordEntity entity = (BeginStudyWordEntity) response.get(0);
                int decodeInt = MMKV.defaultMMKV().decodeInt("SEARCH_KEYWORD_COUNT");

                // The stored count only grows. With 5 stored, a response count of 7 stores 7,
                // while a count of 3 keeps 5. An absent key decodes as 0, so the first response is
                // always stored.
                if (entity.getData().getCount() >= decodeInt) {
                    Objects.requireNonNull(MMKV.defaultMMKV()).encode("SEARCH_KEYWORD_COUNT", entity.getData().getCount());
                }

                initData(entity);
            }
        }
    }

    private void initData(BeginStudyWordEntity entity) {
        // Any code other than 200 returns before anything is bound, so no listeners are attached
        // either.
        if (entity.getCode() != 200) {
            return;
        }

        viewDataBinding.setWordInfo(entity.getData().getWord());
        BeginStudyWordEntity.Data.Word word = entity.getData().getWord();
        viewDataBinding.tvStudyWord.setText(word.getWord());
        // An empty pronunciation path only swaps the speaker icon, and the click listener below is
        // still attached.
        if (TextUtils.isEmpty(word.getUsaPronunciation())) {
            viewDataBinding.ivStudyNoiseUs.setImageResource(R.mipmap.ico_wuyin);
        }
        if (TextUtils.isEmpty(word.getUkPronunciation())) {
            viewDataBinding.ivStudyNoiseEn.setImageResource(R.mipmap.ico_wuyin);
        }
        viewDataBinding.tvStudySymbolsUs.setText("[美] " + word.getUsaPhonetic());
        viewDataBinding.tvStudySymbolsEn.setText("[英] " + word.getUkPhonetic());
        viewDataBinding.tvStudySpeech.setText(word.getChinese());
        /*************************************关联词*****************************************************/
        if (entity.getData().getWord().getWord().length() > 2) {
            // The associated-entry block only applies to words longer than two characters. With
            // auth 0, only the first entry is submitted and the idea button is hidden. Any other
            // auth submits the whole list and shows the button.
            if (entity.getData().getAuth() == 0) {
                List<BeginStudyWordEntity.Data.PronunciationList> list = entity.getData().getPronunciationList();
                if (list != null && list.size() > 0) {
                    BeginStudyWordEntity.Data.PronunciationList p = list.get(0);
                    List<BeginStudyWordEntity.Data.PronunciationList> s = new ArrayList<>();
                    s.add(p);
                    associatehAdapter.submitList(s, entity.getData().getAuth(), entity.getData().getCategoryId());
                }

                viewDataBinding.tvStudyIHaveIdea.setVisibility(View.GONE);

            } else {
                if (entity.getData().getPronunciationList() != null && entity.getData().getPronunciationList().size() > 0) {
                    associatehAdapter.submitList(entity.getData().getPronunciationList(), entity.getData().getAuth(), entity.getData().getCategoryId());
                }

                viewDataBinding.tvStudyIHaveIdea.setVisibility(View.VISIBLE);
            }
        } else {

            // Short words such as "go" hide the idea button here. The bottom section below hides
            // it again.
            viewDataBinding.tvStudyIHaveIdea.setVisibility(View.GONE);

        }

        /*************************************美音发音监听*****************************************************/

        viewDataBinding.layoutNoiseUs.setOnClickListener(view -> {
            // The full audio URL is Config.url followed by the relative path from the entity. Each
            // tap creates its own MediaPlayerUtils.
            System.out.println("us===="+ Config.url + word.getUsaPronunciation());
            MediaPlayerUtils mediaPlayerUtils = new MediaPlayerUtils();
            mediaPlayerUtils.setNetPath(Config.url + word.getUsaPronunciation());
            mediaPlayerUtils.start();
        });

        /*************************************英文发音监听*****************************************************/

        viewDataBinding.layoutNoiseEn.setOnClickListener(view -> {
            System.out.println("uk===="+Config.url + word.getUkPronunciation());
            MediaPlayerUtils mediaPlayerUtils = new MediaPlayerUtils();
            mediaPlayerUtils.setNetPath(Config.url + word.getUkPronunciation());
            mediaPlayerUtils.start();
        });

        /*************************************反馈监听*****************************************************/
        viewDataBinding.tvStudyReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listeners capture the bound word, so each tap sends the id or text of the
                // word shown at binding time.
                viewModel.report(word.getId());
            }
        });

        /*************************************编辑监听*****************************************************/

        viewDataBinding.tvStudyEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.edit(word.getWord());
            }
        });

        /*************************************编辑监听*****************************************************/

        viewDataBinding.tvStudyIHaveIdea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.edit(word.getWord(), word.getChinese());
            }
        });

        /*************************************纠错监听*****************************************************/

        viewDataBinding.tvStudyCorrection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                viewModel.correction(word.getWord(), word.getId());
            }
        });

        /*************************************添加词库监听*****************************************************/

        viewDataBinding.tvStudyAddWords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The unit id is read again from the arguments at tap time rather than kept in a
                // field.
                viewModel.addWordLib(word.getId(), getArguments().getInt("unitId"));
            }
        });

        /*************************************底部显示隐藏*****************************************************/

        if (entity.getData().getWord().getWord().length() <= 2) {

            // Words of two characters or fewer hide the button row and show the tip text stored in
            // MMKV under word_detail_tip.
            viewDataBinding.llStudyBtn.setVisibility(View.GONE);
            viewDataBinding.tvStudySearchEndHint.setVisibility(View.VISIBLE);
            viewDataBinding.tvStudyIHaveIdea.setVisibility(View.GONE);
            viewDataBinding.llStudyBtn.setVisibility(View.GONE);
            viewDataBinding.tvStudySearchEndHint.setText(
                    MMKV.defaultMMKV().decodeString("word_detail_tip"));

        } else if (entity.getData().getPronunciationList() == null || entity.getData().getPronunciationList().size() == 0) {

            // With no associated entries, the button row and hint start visible. Type 1 shows the
            // PRO_DIS_TIP text, and any other type shows a fixed hint and hides both the buttons
            // and the idea button.
            viewDataBinding.llStudyBtn.setVisibility(View.VISIBLE);
            viewDataBinding.tvStudySearchEndHint.setVisibility(View.VISIBLE);

            if (entity.getData().getWord().getType() == 1) {

                viewDataBinding.tvStudySearchEndHint.setText(
                        MMKV.defaultMMKV().decodeString("PRO_DIS_TIP"));

            } else {
                viewDataBinding.tvStudySearchEndHint.setText("温馨提示：词组或人名无速记词条！");
                viewDataBinding.tvStudyIHaveIdea.setVisibility(View.GONE);
                viewDataBinding.llStudyBtn.setVisibility(View.GONE);
            }

        } else {
            // Only auth 0 shows the hint. The tip appears when the stored count is greater than
            // PRO_EVDAY parsed as an integer. With PRO_EVDAY "10", a count of 11 shows PRO_TIP and
            // a count of 10 shows empty text. onNetworkResponded has already raised the stored
            // count to this response's count when that count was larger.
            if (entity.getData().getAuth() == 0) {
                viewDataBinding.tvStudySearchEndHint.setVisibility(View.VISIBLE);
                if (MMKV.defaultMMKV().decodeInt("SEARCH_KEYWORD_COUNT")> Integer.valueOf(MMKV.defaultMMKV().decodeString("PRO_EVDAY"))) {

                    viewDataBinding.tvStudySearchEndHint.setText(MMKV.defaultMMKV().decodeString("PRO_TIP"));
                } else {
                    viewDataBinding.tvStudySearchEndHint.setText("");
                }
            } else {
                viewDataBinding.tvStudySearchEndHint.setVisibility(View.GONE);

            }
        }

    }

    @Override
    protected void onViewCreated() {
        // Creates the adapter that initData submits to, using the model from the view model's
        // createModel. It then registers this fragment as the adapter's word click listener.
        viewDataBinding.rvBeginStudy.setLayoutManager(new LinearLayoutManager(getActivity()));
        associatehAdapter = new AssociatehAdapter(getActivity(), getViewModel().createModel());
        viewDataBinding.rvBeginStudy.setAdapter(associatehAdapter);
        associatehAdapter.setOnWordClickListener(this);
        isVip = MMKV.defaultMMKV().decodeInt("IS_VIP");

    }

    @Override
    public void onWordClick(String keyword) {
        // Opens SearchStudyActivity with the tapped word as its keyword extra.
        Intent intent = new Intent(getActivity(), SearchStudyActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    @Override
    protected void initView() {
        // The labels are underlined through an HTML u tag converted to styled text.
        viewDataBinding.tvStudyCorrection.setText(HtmlCompat.fromHtml("<u>单词纠错</u>",HtmlCompat.FROM_HTML_MODE_COMPACT));
        viewDataBinding.tvStudyAddWords.setText(HtmlCompat.fromHtml("<u>加入词库</u>",HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_begin_study;
    }


}

/*
 * Shows one word's details and lets the user submit a creative edit for it: a word split, an
 * association and an optional remark. The word text and an optional meaning come in as intent
 * extras. The view model fetches the word, the result arrives in onNetworkResponded, and initData
 * binds the first returned entry into keywords, which the pronunciation buttons then read. search
 * repeats the fetch for another word. submit validates the form and posts it, closing the screen
 * on code 200, and two handlers open the agreement and rule pages in WebInfoActivity.
 */
package com.qf.suji.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.common.Config;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityEditWordBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.KeywordEntity;
import com.qf.suji.intef.IEditWordClick;
import com.qf.suji.utils.MediaPlayerUtils;
import com.qf.suji.viewmodel.EditWordViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

public class EditWordActivity extends BaseMvvmActivity<ActivityEditWordBinding,EditWordViewModel,BaseViewModel> implements IEditWordClick {

    private String keyword;
    private String chinese;
    /**
     * The entry currently shown; it is null until the first response with code 200 and a non-empty
     * list, and both play methods read it.
     */
    private KeywordEntity.Data.WordList keywords;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_word;
    }

    @Override
    public EditWordViewModel getViewModel() {
        // The view model is built with the current value of keyword, which is null unless the
        // intent extra has already been read into the field.
        EditWordViewModel.EditWordFactory factory = new EditWordViewModel.EditWordFactory(keyword);
        ViewModelProvider provider = new ViewModelProvider(this,factory);
        return provider.get(EditWordViewModel.class);
    }

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> datas, boolean isSuccess) {
        // Only the first item is used and isSuccess is not consulted; an empty list or a code
        // other than 200 leaves the screen unchanged.
        if(datas != null && datas.size()>0){
            KeywordEntity entity = (KeywordEntity) datas.get(0);
            if(entity.getCode() == 200){
                initData(entity);
            }
        }
    }

    private void initData(KeywordEntity entity){
       // The first entry of wordList is shown; a null or empty list leaves keywords and the bound
       // views as they were.
       List<KeywordEntity.Data.WordList> words = entity.getData().getWordList();
       if(words != null && words.size() > 0){
           keywords = words.get(0);
           // A meaning passed in by intent replaces the server's meaning, but only until search
           // clears chinese.
           if(!TextUtils.isEmpty(chinese)){
               keywords.setChinese(chinese);
           }
           viewDataBinding.setWordInfo(keywords);
           // An empty audio path swaps the speaker image for the no-sound icon, separately for the
           // US and UK buttons.
           if(TextUtils.isEmpty(keywords.getUsaPronunciation())){
               viewDataBinding.ivStudyNoiseUs.setImageResource(R.mipmap.ico_wuyin);
           }
           if(TextUtils.isEmpty(keywords.getUkPronunciation())){
               viewDataBinding.ivStudyNoiseEn.setImageResource(R.mipmap.ico_wuyin);
           }
           // Each label puts its US or UK marker before the phonetic text.
           viewDataBinding.tvStudySymbolsUs.setText("[美] "+keywords.getUsaPhonetic());
           viewDataBinding.tvStudySymbolsEn.setText("[英] "+keywords.getUkPhonetic());
       }
    }

    @Override
    protected void onViewCreated() {
        MyApp.getInstance().addActivity(this);
        // Keeps the soft keyboard closed when the screen opens, even though the form has text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        chinese = intent.getStringExtra("chinese");
        // Hands this activity to the binding as its IEditWordClick listener.
        viewDataBinding.setListener(this);
        initTitle();
    }

    private void initTitle(){
        viewDataBinding.title.titleTextTitle.setText("我要编辑");
        viewDataBinding.title.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.title.layoutBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void init() {

    }

    @Override
    public void submit(int wordId) {
        // Split and association are required and are checked in that order, then the agreement
        // box; remark may be empty. The first failing check shows its toast and nothing is sent.
        String disassemble = viewDataBinding.etEditDisassemble.getText().toString();
        String associate = viewDataBinding.etEditAssociate.getText().toString();
        String remark = viewDataBinding.etEditRemark.getText().toString();
        if(TextUtils.isEmpty(disassemble)){
            Toast.makeText(EditWordActivity.this,"请输入拆词",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(associate)){
            Toast.makeText(EditWordActivity.this,"请输入联想",Toast.LENGTH_SHORT).show();
            return;
        }
        if(!viewDataBinding.cbEditAgree.isChecked()){
            Toast.makeText(EditWordActivity.this,"请勾选同意《创意编辑服务协议》",Toast.LENGTH_SHORT).show();
            return;
        }
        // wordId comes from the caller, not from keywords; results are observed on the main
        // thread, so the toast and finish run there.
        NetWorkApiUtils.getService(Api.class).commit(wordId,disassemble,associate,remark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<CodeMessageEntity>(this,true) {
                    @Override
                    public void onSuccess(CodeMessageEntity codeMessageEntity) {
                        // Code 200 closes the screen without a message; any other code shows the
                        // server's message and keeps the form.
                        if(codeMessageEntity.getCode() == 200){
                            EditWordActivity.this.finish();
                        }else{
                            Toast.makeText(EditWordActivity.this,codeMessageEntity.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }
                });
    }

    @Override
    public void agreeProtocol() {
        Intent intent = new Intent(this,WebInfoActivity.class);
        // Both pages are loaded from the base address returned by getFormal with a page name
        // appended.
        intent.putExtra("url",NetWorkApiUtils.getInstance().getFormal()+"/idea_agreement.html");
        intent.putExtra("title","创意编辑服务协议");
        startActivity(intent);
    }

    @Override
    public void editRule() {
        Intent intent = new Intent(this,WebInfoActivity.class);
        intent.putExtra("url",NetWorkApiUtils.getInstance().getFormal()+"/word_edit_rule.html");
        intent.putExtra("title","词条编辑规则");
        startActivity(intent);
    }

    @Override
    public void search(String keyword) {
        // The result comes back through onNetworkResponded and rebinds the word shown. The
        // meaning passed in belongs to the first word only.
        chinese = null;
        viewModel.searchKeyword(keyword);
    }

    @Override
    public void playVoiceUS() {
        // A new player is made on every tap; nothing plays before initData has set keywords.
        if (keywords == null) {
            return;
        }
        MediaPlayerUtils mpu = new MediaPlayerUtils();
        mpu.setNetPath(Config.url+keywords.getUsaPronunciation());
        mpu.start();
    }

    @Override
    public void playVoiceEN() {
        // Same guard and flow as playVoiceUS, but with the UK pronunciation path.
        if (keywords == null) {
            return;
        }
        MediaPlayerUtils mpu = new MediaPlayerUtils();
        mpu.setNetPath(Config.url+keywords.getUkPronunciation());
        mpu.start();
    }
}

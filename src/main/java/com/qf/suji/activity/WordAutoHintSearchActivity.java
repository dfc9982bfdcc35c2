/*
 * Offers word suggestions while the user types: each edit of the input field cleans up the text
 * and sends a suggestion query, and only the newest query's successful reply is posted to a
 * LiveData whose observer refills the list the suggestion adapter displays. The Enter key and the
 * button both open SearchStudyActivity with the first suggestion, or close the page when there is
 * none, and tapping a suggestion opens it with that word. initNetAutoSearch must run before any
 * query, because it creates the LiveData and the list that replies and key handlers use. Touches
 * outside a focused EditText hide the soft keyboard.
 */
package com.qf.suji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qf.common.Tag;
import com.qf.suji.R;
import com.qf.suji.adapter.WordAutoHintAdapter;
import com.qf.suji.adapter.WordCacheAutoHintAdapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityAutoHintSearchBinding;
import com.qf.suji.entity.KeywordEntity;
import com.qf.suji.viewmodel.WordAutoHintSearchViewModel;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/*
 * 单词搜索
 * */

public class WordAutoHintSearchActivity extends AppCompatActivity {
    ActivityAutoHintSearchBinding binding;
    /**
     * Suggestions currently shown. When it is not empty, the Enter key and the button open its
     * first entry, so its order decides which word is looked up.
     */
    private List<KeywordEntity.Data.WordList> wordList;
    private WordAutoHintAdapter autoHintAdapter;
    /**
     * Replies are delivered with postValue, so the observer set in initNetAutoSearch applies them
     * on the main thread whatever thread the reply arrives on.
     */
    private MutableLiveData<List<KeywordEntity.Data.WordList>> listMutableLiveData;
    WordAutoHintSearchViewModel autoHintSearchViewModel;
    private WordCacheAutoHintAdapter cacheAutoHintAdapter;
    //已发出的联想查询数
    private int searchCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auto_hint_search);
        MyApp.getInstance().addActivity(this);
        autoHintSearchViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(WordAutoHintSearchViewModel.class);
        Log.i(Tag.t, "count :" + autoHintSearchViewModel.selectCount());
        // Must come before the text watcher can fire and before autoSearch("a") below, because a
        // reply posts to listMutableLiveData, which is created here.
        initNetAutoSearch();
        binding.actv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims the ends and collapses each run of whitespace to one space, so "  big
                // apple " is queried as "big apple". An emptied field still sends a query with an
                // empty keyword.
                String trim = s.toString().trim();
                String trim1 = Pattern.compile("\\s+").matcher(trim).replaceAll(" ");
                autoSearch(trim1);

                // Classifies only the last character typed and just logs the result. The query
                // above has already been sent whatever the character is.
                if (!TextUtils.isEmpty(s)) {
                    char input = s.charAt(s.length() - 1);
                    if (Character.getType(input) == Character.OTHER_LETTER) {//中文
                        Log.i(Tag.t, "中文:");
                    } else if (Character.isDigit(input)) {//数字
                        Log.i(Tag.t, "数字:");
                    } else if (Character.isLetter(input)) {//英文字母
                        Log.i(Tag.t, "英文字母:");
                    } else {//其他字符
                        Log.i(Tag.t, "其他字符:");
                    }
                }
            }
        });
        binding.actv.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//关闭软键盘
                        // With suggestions present, the first one is opened even when it differs
                        // from the typed text. With none, Enter closes the page.
                        if (wordList != null && wordList.size() > 0) {
                            List<String> list = new ArrayList<>();
                            for (KeywordEntity.Data.WordList one : wordList) {
                                list.add(one.getWord());
                            }
                            // The typed text must equal a suggestion exactly, including any
                            // spaces, for the toast to be skipped.
                            if (!TextUtils.isEmpty(binding.actv.getText().toString()) && list.size() != 0 && !list.contains(binding.actv.getText().toString())) {
                                Toast.makeText(WordAutoHintSearchActivity.this, "您搜索的单词未找到匹配，默认查看列表第一项。", Toast.LENGTH_LONG).show();
                            }
                            Intent intent = new Intent(WordAutoHintSearchActivity.this, SearchStudyActivity.class);
                            intent.putExtra("keyword", wordList.get(0).getWord());
                            startActivity(intent);
                        } else {
                            finish();
                        }
                    }
                }
                // Returning false lets the key event continue to the field's default handling.
                return false;
            }
        });
        // Initial query, so the list is filled before the user types anything.
        autoSearch("a");
    }

    private void initCacheAutoSearch() {
        binding.rvAutoHint.setVisibility(View.VISIBLE);
        binding.listView.setVisibility(View.GONE);
        binding.rvAutoHint.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAutoHint.setHasFixedSize(true);
        cacheAutoHintAdapter = new WordCacheAutoHintAdapter(this);
        binding.rvAutoHint.setAdapter(cacheAutoHintAdapter);
    }

    private void initNetAutoSearch() {
        binding.rvAutoHint.setVisibility(View.GONE);
        binding.listView.setVisibility(View.VISIBLE);
        wordList = new ArrayList<>();
        listMutableLiveData = new MutableLiveData<>();
        // wordList is handed to the adapter here and afterwards only cleared and refilled, never
        // reassigned, so the adapter and both handlers keep working on the same list object.
        autoHintAdapter = new WordAutoHintAdapter(WordAutoHintSearchActivity.this, wordList);
        binding.listView.setAdapter(autoHintAdapter);
        autoHintAdapter.setClick(one -> {
            Intent intent = new Intent(WordAutoHintSearchActivity.this, SearchStudyActivity.class);
            intent.putExtra("keyword", one.getWord());
            startActivity(intent);
        });
        listMutableLiveData.observe(this, list -> {
            // A null reply list empties the suggestions just like an empty one and switches to the
            // hint view below.
            wordList.clear();
            if (list != null) {
                wordList.addAll(list);
            }
            autoHintAdapter.notifyDataSetChanged();
            if (list != null && list.size() > 0) {
                binding.btn.setText("搜索");
                binding.listView.setVisibility(View.VISIBLE);
                binding.tvHint.setVisibility(View.GONE);
            } else {
                binding.btn.setText("取消");
                binding.listView.setVisibility(View.GONE);
                binding.tvHint.setVisibility(View.VISIBLE);
                binding.tvHint.setText(MMKV.defaultMMKV().decodeString("no_word_tip"));
            }
        });
        binding.btn.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            for (KeywordEntity.Data.WordList one : wordList) {
                list.add(one.getWord());
            }
            // Same decision as the Enter key, but the toast check runs first. With no suggestions
            // list.size() is 0, so no toast is shown and the page simply closes.
            if (!TextUtils.isEmpty(binding.actv.getText().toString()) && list.size() != 0 && !list.contains(binding.actv.getText().toString())) {
                Toast.makeText(WordAutoHintSearchActivity.this, "您搜索的单词未找到匹配，默认查看列表第一项。", Toast.LENGTH_LONG).show();
            }
            if (wordList != null && wordList.size() > 0) {
                Intent intent = new Intent(WordAutoHintSearchActivity.this, SearchStudyActivity.class);
                intent.putExtra("keyword", wordList.get(0).getWord());
                startActivity(intent);
            } else {
                finish();
            }
        });
    }

    //自动搜索
    private void autoSearch(String keyword) {
        // Each call takes a new number and its reply handler keeps it. Typing "ab" sends query 1
        // for "a" and query 2 for "ab"; if reply 1 arrives last, 1 != 2, so it is dropped.
        final int search = ++searchCount;
        NetWorkApiUtils.getService(Api.class).likeSearchKeyword(keyword, 1, 5)
                .compose(NetWorkApiUtils.getInstance().<KeywordEntity>applySchedulers(new Observer<KeywordEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(KeywordEntity entity) {
                        // Only code 200 for the latest query updates the list. Other codes,
                        // errors and replies to earlier queries leave the results on screen.
                        if (search == searchCount && entity.getCode() == 200) {
                            listMutableLiveData.postValue(entity.getData().getWordList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a tap is tested once. The event is always passed on to
        // super, so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                IBinder token = view.getWindowToken();
                hideSoftInput(token);
            }// 隐藏软键盘
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * rectangle in window coordinates. A null or non-EditText view returns false.
     */
    private boolean isShouldHideInput(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Strict comparisons treat a touch exactly on an edge as outside. Example: a field at
            // (20,100) of size 300x50 spans x 20–320 and y 100–150, so a touch at (200,120) keeps
            // the keyboard and one at (200,400) hides it.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A view that is not attached to a window has no token, so nothing is hidden.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

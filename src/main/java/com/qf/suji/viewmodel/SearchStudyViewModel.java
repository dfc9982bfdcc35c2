/*
 * Shows a searched word and carries out the word actions its page triggers. The factory's keyword
 * and Activity go into each SearchStudyModel. playVoice, report and edit use the loaded model or,
 * before the first load, a fresh one from actions(), while searchKeyword always uses the
 * registered model so its result lands in dataList. Adding to a library goes through
 * AddWordLibHelper, which is cleared with the view model.
 */
package com.qf.suji.viewmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.qf.suji.activity.CorrectionActivity;
import com.qf.suji.model.SearchStudyModel;

/**
 * A searched word with its memory splits (index/search), and the word's actions: search another
 * word, report, edit, correction, add to a library, play a sound.
 */
public class SearchStudyViewModel extends BaseMvvmViewModel<SearchStudyModel, BaseViewModel> {

    private final String keyword;
    private final Activity activity;
    private final AddWordLibHelper addWordLibHelper;

    public SearchStudyViewModel(String keyword, Activity activity) {
        this.keyword = keyword;
        this.activity = activity;
        addWordLibHelper = new AddWordLibHelper(activity);
    }

    /**
     * Also used by SearchStudyActivity for SearchStudyAdapter's like/dislike requests.
     */
    @Override
    public SearchStudyModel createModel() {
        // Each call builds a separate model; the one made for actions() is never registered or
        // kept.
        return new SearchStudyModel(false, keyword, activity);
    }

    /**
     * The actions need no listener, so a fresh model serves before the first load.
     */
    private SearchStudyModel actions() {
        // While model is still null, every action call makes a new throwaway model instead of
        // caching one.
        return model != null ? model : createModel();
    }

    /**
     * The result arrives in dataList like the first search.
     */
    public void searchKeyword(String keyword) {
        registeredModel().modelSearchKeyword(keyword);
    }

    public void playVoice(String path) {
        actions().playVoice(path);
    }

    public void report(int wordId) {
        actions().report(wordId);
    }

    public void edit(String word) {
        actions().edit(word);
    }

    public void correction(String word, int wordId) {
        // Opened from the Activity directly, without the model, with the word and its id as
        // extras.
        Intent intent = new Intent(activity, CorrectionActivity.class);
        intent.putExtra("keyword", word);
        intent.putExtra("wordId", wordId);
        activity.startActivity(intent);
    }

    public void addWordLib(int wordId, int unitId) {
        addWordLibHelper.addWordLib(wordId, unitId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears the helper together with the view model, after the base class's own clean-up.
        addWordLibHelper.clear();
    }

    public static class SearchStudyModelViewModelFactory implements ViewModelProvider.Factory {

        private final String keyword;
        private final Activity activity;

        public SearchStudyModelViewModelFactory(String keyword, Activity activity) {
            this.keyword = keyword;
            this.activity = activity;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new SearchStudyViewModel(keyword, activity);
        }
    }
}

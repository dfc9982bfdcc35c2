/*
 * A per-card view model. The factory passes in the activity and the card's word and unit ids, and
 * createModel builds a BeginStudyModel from them. Each of the card's actions goes either to that
 * model, to CorrectionActivity, or through AddWordLibHelper.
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
import com.qf.suji.model.BeginStudyModel;

/**
 * One word card of the study pager (word/detail), and the card's actions: report, edit,
 * correction, add to a library, play a sound.
 */
public class BeginStudyViewModel extends BaseMvvmViewModel<BeginStudyModel, BaseViewModel> {

    private final Activity activity;
    private final int wordId;
    private final int unitId;
    /**
     * One helper per view model, so its pending requests and chooser dialog end with this view
     * model in onCleared.
     */
    private final AddWordLibHelper addWordLibHelper;

    public BeginStudyViewModel(Activity activity, int wordId, int unitId) {
        this.activity = activity;
        this.wordId = wordId;
        this.unitId = unitId;
        addWordLibHelper = new AddWordLibHelper(activity);
    }

    /**
     * Also used by BeginStudyFragment for AssociatehAdapter's like/dislike requests.
     */
    @Override
    public BeginStudyModel createModel() {
        return new BeginStudyModel(activity, wordId, unitId);
    }

    /**
     * The actions need no listener, so a fresh model serves before the first load.
     */
    private BeginStudyModel actions() {
        // Builds a new model on each call while model is null, and those models are not kept.
        return model != null ? model : createModel();
    }

    public void report(int wordId) {
        actions().report(wordId);
    }

    public void edit(String word) {
        actions().edit(word);
    }

    public void edit(String word, String chinese) {
        actions().edit(word, chinese);
    }

    public void correction(String word, int wordId) {
        // Opens the correction page with the word under "keyword" and its id under "wordId".
        Intent intent = new Intent(activity, CorrectionActivity.class);
        intent.putExtra("keyword", word);
        intent.putExtra("wordId", wordId);
        activity.startActivity(intent);
    }

    /**
     * The ids come from the arguments, not from the fields set at construction.
     */
    public void addWordLib(int wordId, int unitId) {
        addWordLibHelper.addWordLib(wordId, unitId);
    }

    public void playVoice(String path) {
        actions().playVoice(path);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels the helper's requests and closes its chooser once this view model is done.
        addWordLibHelper.clear();
    }

    public static class BeginStudyFactory implements ViewModelProvider.Factory {

        private final Activity activity;
        private final int wordId;
        private final int unitId;

        public BeginStudyFactory(Activity activity, int wordId, int unitId) {
            this.activity = activity;
            this.wordId = wordId;
            this.unitId = unitId;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds a BeginStudyViewModel with the ids given to the
            // factory.
            return (T) new BeginStudyViewModel(activity, wordId, unitId);
        }
    }
}

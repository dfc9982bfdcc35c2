package com.qf.suji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.qf.suji.database.entity.Word;

/**
 * The search box's view model. WordAutoHintSearchActivity builds it with
 * ViewModelProvider.AndroidViewModelFactory, so it is an AndroidViewModel with an (Application)
 * constructor; the page runs its suggestion requests itself.
 */
public class WordAutoHintSearchViewModel extends AndroidViewModel {

    public WordAutoHintSearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * How many words the local word cache holds.
     */
    public int selectCount() {
        return Word.selectCount(getApplication());
    }
}

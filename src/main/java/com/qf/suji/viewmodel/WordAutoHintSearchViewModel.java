package com.qf.suji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.qf.suji.database.entity.Word;
import com.qf.suji.model.WordAutoHintModel;

/**
 * The search box's view model. WordAutoHintSearchActivity builds it with
 * ViewModelProvider.AndroidViewModelFactory, so it is an AndroidViewModel with an (Application)
 * constructor; the page runs its suggestion requests itself. WordAutoHintModel holds nothing.
 */
public class WordAutoHintSearchViewModel extends AndroidViewModel {

    // Holds nothing yet; kept as this page's model
    private final WordAutoHintModel model = new WordAutoHintModel();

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

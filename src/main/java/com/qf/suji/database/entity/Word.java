/*
 * Reads cached words back from SharedPreferences, where the whole list sits as one JSON string
 * under a single key, and rebuilds them with Gson. Counting parses the full list, and equality
 * compares id, word and chinese together so that hashing agrees.
 */
package com.qf.suji.database.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A searched word kept in the local word cache, stored as a JSON list in SharedPreferences.
 */
public class Word {
    private static final String PREFS = "word_cache";
    private static final String KEY_WORDS = "words";

    private int id;
    private String word;
    private String chinese;

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getChinese() {
        return chinese;
    }

    /**
     * Synchronized on the class, so concurrent reads go one at a time. A missing key, or JSON that
     * Gson turns into null, gives a new empty mutable list, so callers never get null.
     */
    public static synchronized List<Word> list(Context context) {
        String json = prefs(context).getString(KEY_WORDS, null);
        List<Word> words = json == null ? null : new Gson().fromJson(json, new TypeToken<List<Word>>() {
        }.getType());
        return words == null ? new ArrayList<>() : words;
    }

    public static int selectCount(Context context) {
        return list(context).size();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Word)) {
            return false;
        }
        Word other = (Word) o;
        return id == other.id && Objects.equals(word, other.word) && Objects.equals(chinese, other.chinese);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, word, chinese);
    }
}

/*
 * Shows cached Word entries as rows through a data-binding layout, with ListAdapter working out
 * list changes from AutoHintDiffCallback. onCreateViewHolder inflates the binding, and
 * onBindViewHolder tags the row with its Word and binds the word into the layout.
 */
package com.qf.suji.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;
import com.qf.suji.database.entity.Word;
import com.qf.suji.databinding.ListItemCacheAutoHintBinding;

public class WordCacheAutoHintAdapter extends ListAdapter<Word, WordCacheAutoHintAdapter.ViewHolder> {
    private Activity activity;

    public WordCacheAutoHintAdapter(Activity activity) {
        // The diff callback lets ListAdapter compute row inserts, moves and changes itself when a
        // new list is submitted.
        super(new AutoHintDiffCallback());
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_cache_auto_hint,
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Word word = getItem(position);
        // The Word is kept as the row's tag so code holding only the view can reach its item.
        holder.itemView.setTag(word);
        holder.bind(activity, createOnClickListener(word), word);
    }

    private View.OnClickListener createOnClickListener(Word item) {
        return view -> {
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListItemCacheAutoHintBinding binding;

        public ViewHolder(ListItemCacheAutoHintBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Activity activity, View.OnClickListener listener, Word word) {
            binding.setItem(word);
            // executePendingBindings applies the new item at once, so the row shows this word
            // before it is drawn rather than on the next frame.
            binding.executePendingBindings();
        }
    }

    /**
     * Rows count as the same item when their ids match, and as unchanged when Word.equals says so;
     * changing either rule changes which rows are rebound or animated.
     */
    static class AutoHintDiffCallback extends DiffUtil.ItemCallback<Word> {
        @Override
        public boolean areItemsTheSame(@NonNull Word oldItem, @NonNull Word newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Word oldItem, @NonNull Word newItem) {
            return oldItem.equals(newItem);
        }
    }
}

/*
 * Shows the rows of a user-built word library in a data-bound list and reports delete taps through
 * the onDel callback. onBindViewHolder binds the row entity plus a click listener carrying that
 * row's id and bound position. setOnDel must be called before the first tap, because the listener
 * calls onDel directly. DiffUtil matches rows by their int id and rebinds them when equals reports
 * a change.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;
import com.qf.suji.databinding.ListItemSelfCreateWordLibDetailBinding;
import com.qf.suji.entity.SelfCreateWordLibEntity;

/**
 * 自建单词库数据Adapter
 */
public class SelfCreateWordLibAdapter extends ListAdapter<SelfCreateWordLibEntity.Data.Rows, SelfCreateWordLibAdapter.ViewHolder> {


    private Context context;

    public SelfCreateWordLibAdapter(Context context) {
        super(new BookUnitWordAdapterDiffCallback());
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        ListItemSelfCreateWordLibDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.list_item_self_create_word_lib_detail, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelfCreateWordLibEntity.Data.Rows item = getItem(position);
        holder.itemView.setTag(item);
        holder.bindItem(item);
        // The id and position are fixed when the row is bound and passed to the delete callback
        // unchanged.
        holder.bindListener(onDeleteWordListener(item.getId(), position));
    }

    /**
     * 自建词库删除监听
     */
    private View.OnClickListener onDeleteWordListener(int id, int position) {
        // The field is read when the click happens, not when the listener is built, so a callback
        // set after binding is still used.
        return view -> onDel.click(id, position);
    }

    private onDel onDel;

    public void setOnDel(SelfCreateWordLibAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    /**
     * Receives the row's id and the position it had when it was bound.
     */
    public interface onDel {
        void click(int id, int position);
    }

    static class BookUnitWordAdapterDiffCallback extends DiffUtil.ItemCallback<SelfCreateWordLibEntity.Data.Rows> {

        @Override
        public boolean areItemsTheSame(@NonNull SelfCreateWordLibEntity.Data.Rows oldItem, @NonNull SelfCreateWordLibEntity.Data.Rows newItem) {
            // Ids are plain ints compared with ==, so equal ids mean the same row.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull SelfCreateWordLibEntity.Data.Rows oldItem, @NonNull SelfCreateWordLibEntity.Data.Rows newItem) {
            return oldItem.equals(newItem);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ListItemSelfCreateWordLibDetailBinding binding;

        public ViewHolder(@NonNull ListItemSelfCreateWordLibDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindItem(SelfCreateWordLibEntity.Data.Rows item) {
            binding.setItem(item);
        }


        public void bindListener(View.OnClickListener listener) {
            // Stored in the binding's click variable; the layout decides which view the listener
            // is attached to.
            binding.setClick(listener);
        }
    }
}

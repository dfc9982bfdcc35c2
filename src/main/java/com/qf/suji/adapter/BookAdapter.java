/*
 * Shows book rows through a ListAdapter, whose rows come from submitted lists diffed by
 * BookDiffCallback. Each bind sets the row's data-binding item and click handler, chooses the star
 * icon from isCollect, and wires the star to the OnFav callback. Both callbacks are set through
 * their setters and called without null checks, so they must be set before any row or star is
 * tapped.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;
import com.qf.suji.databinding.ListItemBookBinding;
import com.qf.suji.entity.LevelVersionEntity;

public class BookAdapter extends ListAdapter<LevelVersionEntity.Data.Rows, BookAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    Context context;
    private OnFav fav;

    public BookAdapter(Context context) {
        super(new BookDiffCallback());
        this.context=context;
    }

    @Override
    public BookAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookAdapter.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_book, parent, false));
    }

    @Override
    public void onBindViewHolder(BookAdapter.ViewHolder holder, int position) {
        LevelVersionEntity.Data.Rows item = getItem(position);
        holder.itemView.setTag(item);
        // The row listener reports the position passed to this bind, not the position at click
        // time.
        holder.bind(createOnClickListener(position), item);
        holder.bookBinding.ivFavorites.setOnClickListener(view -> {
            // The id and isCollect are captured from the item at bind time, together with the
            // bound position.
            fav.onClick(item.getId(),item.getIsCollect(),position);
        });
    }

    private View.OnClickListener createOnClickListener(int position) {
        return view -> {
            onItemClickListener.onItemClick(position);
        };
    }
    static class BookDiffCallback extends DiffUtil.ItemCallback<LevelVersionEntity.Data.Rows> {
        @Override
        public boolean areItemsTheSame(LevelVersionEntity.Data.Rows oldItem, LevelVersionEntity.Data.Rows newItem) {
            // Rows count as the same item when their ids match, and equals then decides whether a
            // matched row is rebound.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(LevelVersionEntity.Data.Rows oldItem, LevelVersionEntity.Data.Rows newItem) {
            return oldItem.equals(newItem);
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        ListItemBookBinding bookBinding;
        public ViewHolder(ListItemBookBinding bookBinding) {
            super(bookBinding.getRoot());
            this.bookBinding = bookBinding;
        }

        public void bind(View.OnClickListener listener, LevelVersionEntity.Data.Rows item) {
            bookBinding.setItem(item);
            bookBinding.setClick(listener);
            // isCollect 0 shows the white star, and any other value shows the blue star.
            if (item.getIsCollect() == 0) {
                bookBinding.ivFavorites.setImageResource(R.mipmap.icon_white_star);
            } else {
                bookBinding.ivFavorites.setImageResource(R.mipmap.icon_blue_star);
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setFav(OnFav fav) {
        this.fav = fav;
    }

    public interface OnFav {
        void onClick(int id, int isCollect, int position);
    }
}

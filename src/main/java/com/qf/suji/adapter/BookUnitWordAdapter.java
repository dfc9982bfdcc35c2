/*
 * Lists a unit's words through a ListAdapter fed by submitted lists, diffed by word id and equals.
 * Each bind gives the word to the data binding and attaches two listeners built here. One sends
 * delete taps to the onDel callback, and the other sends row taps to OnItemClickListener. Both
 * read the holder's adapter position when tapped, so they stay correct after rows shift. The
 * callbacks come from setOnDel and setOnItemClickListener and must be set before rows are tapped.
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
import com.qf.suji.databinding.ListItemBookUnitWordDetailBinding;
import com.qf.suji.entity.BookUnitWordEntity;

public class BookUnitWordAdapter extends ListAdapter<BookUnitWordEntity.Data.WordList, BookUnitWordAdapter.ViewHolder> {
    private Context context;
    private onDel onDel;

    public BookUnitWordAdapter(Context context) {
        super(new BookUnitWordAdapterDiffCallback());
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_book_unit_word_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BookUnitWordEntity.Data.WordList item = getItem(position);
        holder.itemView.setTag(item);
        holder.bindItem(item);
        // Delete sends the row id, its libWordId and the row's position at click time.
        holder.bindListener(onDeleteWordListener(item.getId(), item.getLibWordId(), holder));
        // Row click hands back the item view, not the clicked child, with its position at click time.
        holder.bindOnItemClickListener(onItemClickListener(holder.itemView, holder));
    }

    private View.OnClickListener onDeleteWordListener(int id, int libWordId, ViewHolder holder) {
        return view -> {
            // The id and libWordId are fixed at bind time, while the position is looked up only
            // when the delete view is tapped.
            onDel.click(id, libWordId, holder.getAdapterPosition());
        };
    }

    static class BookUnitWordAdapterDiffCallback extends DiffUtil.ItemCallback<BookUnitWordEntity.Data.WordList> {
        @Override
        public boolean areItemsTheSame(BookUnitWordEntity.Data.WordList oldItem, BookUnitWordEntity.Data.WordList newItem) {
            // Rows are matched by id, and equals decides whether a matched row needs rebinding.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(BookUnitWordEntity.Data.WordList oldItem, BookUnitWordEntity.Data.WordList newItem) {
            return oldItem.equals(newItem);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListItemBookUnitWordDetailBinding binding;

        public ViewHolder(ListItemBookUnitWordDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Item, delete listener and row listener go to separate binding variables (item, click,
         * itemClick), so each can be rebound on its own.
         */
        public void bindItem(BookUnitWordEntity.Data.WordList item) {
            binding.setItem(item);
        }

        public void bindListener(View.OnClickListener listener) {
            binding.setClick(listener);
        }

        public void bindOnItemClickListener(View.OnClickListener itemClick) {
            binding.setItemClick(itemClick);
        }
    }

    private View.OnClickListener onItemClickListener(View view, ViewHolder holder) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                int clickedPosition = holder.getAdapterPosition();
                // A holder with no adapter position, such as one being removed, ignores the tap.
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(view, clickedPosition);
                }
            }
        };
    }

    public interface onDel {
        void click(int id, int libWordId, int position);
    }

    public void setOnDel(BookUnitWordAdapter.onDel onDel) {
        this.onDel = onDel;
    }

    private BookUnitWordAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(BookUnitWordAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

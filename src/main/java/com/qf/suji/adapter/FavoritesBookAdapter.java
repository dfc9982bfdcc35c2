/*
 * Lists favourited books through a ListAdapter fed by submitted lists, diffed by book id and
 * equals, with row content set through data binding. Tapping a row opens WordDetailActivity with
 * the book's id. The listener is built at each bind from that row's item, so it follows whichever
 * book the row last showed.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;
import com.qf.suji.activity.WordDetailActivity;
import com.qf.suji.databinding.ListItemFavoritesBookBinding;
import com.qf.suji.entity.FavoritesBookEntity;

public class FavoritesBookAdapter extends ListAdapter<FavoritesBookEntity.Data.LIST, FavoritesBookAdapter.ViewHolder> {
    Context context;

    public FavoritesBookAdapter(Context context) {
        super(new FavoritesBookDiffCallback());
        this.context = context;
    }

    @Override
    public FavoritesBookAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavoritesBookAdapter.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_favorites_book, parent, false));
    }

    @Override
    public void onBindViewHolder(FavoritesBookAdapter.ViewHolder holder, int position) {
        FavoritesBookEntity.Data.LIST item = getItem(position);
        holder.itemView.setTag(item);
        // Only the id is captured for the click, so later changes to the item's other fields don't
        // affect navigation.
        holder.bind(createOnClickListener(item.getId()), item);
    }

    private View.OnClickListener createOnClickListener(int bookId) {
        return view -> {
            Intent intent = new Intent(context, WordDetailActivity.class);
            // The id goes into the intent as an int extra under the key bookId.
            intent.putExtra("bookId", bookId);
            context.startActivity(intent);
        };
    }

    static class FavoritesBookDiffCallback extends DiffUtil.ItemCallback<FavoritesBookEntity.Data.LIST> {
        @Override
        public boolean areItemsTheSame(FavoritesBookEntity.Data.LIST oldItem, FavoritesBookEntity.Data.LIST newItem) {
            // Rows are matched by id, and equals decides whether a matched row is rebound.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(FavoritesBookEntity.Data.LIST oldItem, FavoritesBookEntity.Data.LIST newItem) {
            return oldItem.equals(newItem);
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        ListItemFavoritesBookBinding bookBinding;
        public ViewHolder(ListItemFavoritesBookBinding bookBinding) {
            super(bookBinding.getRoot());
            this.bookBinding = bookBinding;
        }

        public void bind(View.OnClickListener listener, FavoritesBookEntity.Data.LIST item) {
            // The binding gets both the item and the listener, and the layout's binding
            // expressions decide where each is used.
            bookBinding.setItem(item);
            bookBinding.setClick(listener);
        }
    }
}

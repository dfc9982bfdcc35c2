/*
 * Lists a book's units through a ListAdapter fed by submitted lists, diffed by unit id and equals.
 * Tapping a unit row opens BookUnitWordActivity with the unit's name under TITLE and its id under
 * UNIT_ID. The context given at construction inflates the rows and also starts the activity.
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
import com.qf.suji.activity.BookUnitWordActivity;
import com.qf.suji.databinding.ListItemBookUnitBinding;
import com.qf.suji.entity.WordDetailEntity;

public class BookUnitAdapter extends ListAdapter<WordDetailEntity.Data.UnitList, BookUnitAdapter.ViewHolder> {

    private Context context;

    public BookUnitAdapter(Context context) {
        super(new BookUnitDiffCallback());
        this.context = context;
    }

    @Override
    public BookUnitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_book_unit, parent, false));
    }

    @Override
    public void onBindViewHolder(BookUnitAdapter.ViewHolder holder, int position) {
        WordDetailEntity.Data.UnitList item = getItem(position);
        holder.itemView.setTag(item);
        // The listener captures the unit's id and name at bind time, so a tap opens the unit the
        // row showed when it was last bound.
        holder.bind(createOnClickListener(item.getId(), item.getName()), item);
    }

    private View.OnClickListener createOnClickListener(Integer unitId, String title) {
        return view -> {
            Intent intent = new Intent(context, BookUnitWordActivity.class);
            intent.putExtra("TITLE", title);
            intent.putExtra("UNIT_ID", unitId);
            context.startActivity(intent);
        };
    }

    static class BookUnitDiffCallback extends DiffUtil.ItemCallback<WordDetailEntity.Data.UnitList> {
        @Override
        public boolean areItemsTheSame(WordDetailEntity.Data.UnitList oldItem, WordDetailEntity.Data.UnitList newItem) {
            // An id match decides row identity, and equals then decides whether the row's text is
            // rebound.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(WordDetailEntity.Data.UnitList oldItem, WordDetailEntity.Data.UnitList newItem) {
            return oldItem.equals(newItem);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListItemBookUnitBinding bookUnitBinding;
        public ViewHolder(ListItemBookUnitBinding bookUnitBinding) {
            super(bookUnitBinding.getRoot());
            this.bookUnitBinding = bookUnitBinding;
        }

        public void bind(View.OnClickListener listener, WordDetailEntity.Data.UnitList item) {
            bookUnitBinding.setClick(listener);
            // Only the name is written to the view directly. The binding receives the listener but
            // no item.
            bookUnitBinding.tvBookUnit.setText(item.getName());
        }
    }

}

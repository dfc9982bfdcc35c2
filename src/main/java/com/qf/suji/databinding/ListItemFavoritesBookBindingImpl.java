/*
 * Binds a favorites book entry and a click listener to the views of the favorites-book row. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step and updates only the views
 * whose inputs changed. Bit 0x1 marks the item, 0x2 the listener and 0x4 a full refresh, so mask
 * 0x5 selects the item views and mask 0x6 the root listener.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qf.common.adapters.CommonBindingAdapter;
import com.qf.suji.R;
import com.qf.suji.entity.FavoritesBookEntity;

public class ListItemFavoritesBookBindingImpl extends ListItemFavoritesBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_favorites is found by its id, into slot 5; slots 1 to 4 hold the views written
        // in executeBindings, and the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_favorites, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemFavoritesBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array whose indexes are the slots read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemFavoritesBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 is the source text and slot 3 the word
        // count.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The tags of the bound views and the root are reset to null, then setRootTag records this
        // binding on the root.
        this.ivBook.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBookName.setTag(null);
        this.tvBookSource.setTag(null);
        this.tvBookWordNum.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of adding to them, so item or listener bits
                // are dropped; 0x4 still matches both 0x5 and 0x6, so every view is refreshed
                // anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false so the caller knows the variable is not part of this layout;
        // a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 3: item, 1: click
        if (3 == variableId) {
            setItem((FavoritesBookEntity.Data.LIST) variable);
        }
        else if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FavoritesBookEntity.Data.LIST Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the same entry again still marks it dirty and causes another bind pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the item change before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so a setter that runs during
            // the pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one consistent pair of
        // values.
        FavoritesBookEntity.Data.LIST item = mItem;
        View.OnClickListener click = mClick;
        java.lang.Integer itemWordNum = null;
        java.lang.String stringFormatTvBookWordNumItemWordNum = null;
        java.lang.String itemName = null;
        java.lang.String stringFormatTvBookSourceItemSourceEmpty = null;
        java.lang.String itemImgUrl = null;
        boolean itemSourceEmpty = false;
        java.lang.String itemSource = null;
        java.lang.String itemSourceEmptyItemSource = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value stays null: the word-count string is formatted with
                // a null argument, and the source falls back to the empty string.
                if (item != null) {
                    // read item.wordNum
                    itemWordNum = item.getWordNum();
                    // read item.name
                    itemName = item.getName();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.source
                    itemSource = item.getSource();
                }


            stringFormatTvBookWordNumItemWordNum = tvBookWordNum.getResources().getString(R.string.word_number, itemWordNum);
            // read item.source == null
            itemSourceEmpty = (itemSource) == (null);
            // Records in the local copy of the flags which side of the null check on the source
            // was taken.
            if((dirtyFlags & 0x5L) != 0) {
                // For example, an entry whose source is null formats R.string.word_source with "",
                // while a non-null source is passed through unchanged.
                if(itemSourceEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.source == null ? "" : item.source
                itemSourceEmptyItemSource = ((itemSourceEmpty) ? ("") : (itemSource));

            // read @string/word_source(item.source == null ? "" : item.source)
            stringFormatTvBookSourceItemSourceEmpty = tvBookSource.getResources().getString(R.string.word_source, itemSourceEmptyItemSource);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // These adapters run only for an item change or a full refresh, so a change to the
            // listener alone leaves the image and texts untouched.
            CommonBindingAdapter.bookImg(this.ivBook, itemImgUrl);
            TextViewBindingAdapter.setText(this.tvBookName, itemName);
            TextViewBindingAdapter.setText(this.tvBookSource, stringFormatTvBookSourceItemSourceEmpty);
            TextViewBindingAdapter.setText(this.tvBookWordNum, stringFormatTvBookWordNumItemWordNum);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener removes the previous one from the root.
            this.mboundView0.setOnClickListener(click);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

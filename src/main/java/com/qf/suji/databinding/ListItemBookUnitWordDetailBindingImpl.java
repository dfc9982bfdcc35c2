/*
 * Binds a word row from three variables: item feeds the word, the meaning and the visibility of
 * the delete view, click goes on tvDel, and itemClick goes on the root LinearLayout. Each setter
 * stores its value, marks its own bit under the lock and schedules a rebind. executeBindings takes
 * and clears all bits at once and applies only the groups whose mask matches, and a full
 * invalidation matches all three. No view is found by id, so mapping relies entirely on binding
 * tags, which the constructor clears afterwards.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qf.suji.entity.BookUnitWordEntity;

/**
 * Binds list_item_book_unit_word_detail: tvWord shows item.word, tvChinese item.chinese, and
 * tvDel is visible only when item.showDel is true and takes the click listener. itemClick is the
 * row's listener. Dirty bits: 0x1 item, 0x2 click, 0x4 itemClick, 0x8 a full invalidation.
 */
public class ListItemBookUnitWordDetailBindingImpl extends ListItemBookUnitWordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All three child views carry expressions and are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemBookUnitWordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 tvWord, 2 tvChinese and 3 tvDel, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBookUnitWordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChinese.setTag(null);
        this.tvDel.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        // The full-invalidation bit makes the first pass show the item, set tvDel's visibility and
        // attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops pending variable bits that 0x8 already
                // covers and replaces the all-ones start value.
                mDirtyFlags = 0x8L;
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
        // Unmatched ids return false with no effect. A wrong-typed value for a known id fails its
        // cast.
        boolean variableSet = true;
        // 3: item, 1: click, 4: itemClick
        if (3 == variableId) {
            setItem((BookUnitWordEntity.Data.WordList) variable);
        }
        else if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setItemClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BookUnitWordEntity.Data.WordList Item) {
        // The field is written before locking, and the bit marked under the lock is what makes the
        // next pass reread it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
    /**
     * Only bit 0x4 is set, so a new row listener neither rereads the item nor touches tvDel.
     */
    public void setItemClick(@Nullable View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
            // Reading and clearing happen under one lock, so a setter called during binding keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookUnitWordEntity.Data.WordList item = mItem;
        View.OnClickListener click = mClick;
        View.OnClickListener itemClick = mItemClick;
        java.lang.String itemWord = null;
        java.lang.String itemChinese = null;
        boolean itemShowDel = false;
        // Starts at 0, which equals View.VISIBLE, but it is applied only inside the 0x9 block,
        // where it is always recomputed first.
        int itemShowDelViewVISIBLEViewGONE = 0;

        // Example: with only item pending, dirtyFlags is 0x1. Since 0x1 & 0x9 is nonzero, the
        // texts and visibility are refreshed, while 0x1 & 0xc and 0x1 & 0xa are zero, so neither
        // listener is re-set.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves the word and meaning null and showDel false, so the delete
                // view ends up GONE.
                if (item != null) {
                    // read item.word
                    itemWord = item.getWord();
                    // read item.chinese
                    itemChinese = item.getChinese();
                    // read item.showDel
                    itemShowDel = item.isShowDel();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemShowDel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.showDel ? View.VISIBLE : View.GONE
                itemShowDelViewVISIBLEViewGONE = ((itemShowDel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(itemClick);
        }
        // When showDel is false, tvDel gets GONE rather than INVISIBLE, so it takes no space in
        // the row.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvChinese, itemChinese);
            this.tvDel.setVisibility(itemShowDelViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvWord, itemWord);
        }
        // The delete listener is set even while tvDel is hidden, so it works as soon as a later
        // item makes the view visible.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.tvDel.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
        flag 4 (0x10L): item.showDel ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.showDel ? View.VISIBLE : View.GONE
    flag mapping end*/
}

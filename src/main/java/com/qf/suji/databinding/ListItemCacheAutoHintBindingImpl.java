/*
 * Shows one Word as two texts, driven by the single item variable. setItem stores the Word, marks
 * its bit under the lock and schedules a rebind. executeBindings takes and clears the bits
 * together and re-sets both texts whenever item or a full invalidation is pending. With no id
 * lookup and no included layouts, all three views are found through their binding tags, which the
 * constructor then clears.
 */
package com.qf.suji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one cached Word: tvWord shows item.word and tvChinese item.chinese. Dirty bits: 0x1 is
 * item and 0x2 a full invalidation.
 */
public class ListItemCacheAutoHintBindingImpl extends ListItemCacheAutoHintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemCacheAutoHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 tvWord and 2 tvChinese, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCacheAutoHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChinese.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass fills both texts even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending item bit that a full invalidation
                // already covers.
                mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted. Other ids return false without changing any state.
        boolean variableSet = true;
        // 3: item
        if (3 == variableId) {
            setItem((com.qf.suji.database.entity.Word) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.qf.suji.database.entity.Word Item) {
        // The field is written before locking, and the bit set under the lock is what makes the
        // next pass reread it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen under one lock, so a setItem made during binding is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.qf.suji.database.entity.Word item = mItem;
        java.lang.String itemWord = null;
        java.lang.String itemChinese = null;

        // Mask 0x3 matches both bits, so setItem and invalidateAll take the same path. A null item
        // leaves both locals null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.word
                    itemWord = item.getWord();
                    // read item.chinese
                    itemChinese = item.getChinese();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChinese, itemChinese);
            // Both texts are written on every matching pass, so a null item shows null values
            // rather than keeping the previous word.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, itemWord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

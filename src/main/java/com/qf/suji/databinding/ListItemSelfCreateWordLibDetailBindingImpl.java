/*
 * Fills one row of a word list. The word and its Chinese text go into two TextViews. An ImageView
 * is hidden when the item's remeber value is 0, shown otherwise, and also receives the click
 * listener. The constructor maps four views, clears their tags and marks the binding dirty so the
 * first pass runs. setItem and setClick each set their own bit in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits, updating text and visibility for item
 * changes and the listener for click changes, so one change does not touch the other's views.
 */
package com.qf.suji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemSelfCreateWordLibDetailBindingImpl extends ListItemSelfCreateWordLibDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ListItemSelfCreateWordLibDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the TextViews at 1 and 2, and the ImageView at 3; with no ID
        // table, all four are located through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSelfCreateWordLibDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root and the ImageView are held here because the base class exposes only the two
        // TextViews.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBookUnit.setTag(null);
        this.tvChinese.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so a full invalidation refreshes text,
                // visibility and the listener together.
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
        boolean variableSet = true;
        // Accepts variable IDs 3 (item) and 1 (click); any other ID returns false.
        if (3 == variableId) {
            setItem((com.qf.suji.entity.SelfCreateWordLibEntity.Data.Rows) variable);
        }
        else if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.qf.suji.entity.SelfCreateWordLibEntity.Data.Rows Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x6 branch, so a new listener never causes the item
            // fields to be re-read.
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
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears under the lock so bits set by a setter during this pass are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        com.qf.suji.entity.SelfCreateWordLibEntity.Data.Rows item = mItem;
        android.view.View.OnClickListener click = mClick;
        java.lang.String itemWord = null;
        java.lang.Integer itemRemeber = null;
        java.lang.String itemChinese = null;
        boolean itemRemeberJavaLangObjectNullItemRemeberIntegerFalseItemRemeberIntUnboxedTrueViewGONEViewVISIBLE = false;
        int itemRemeberJavaLangObjectNullItemRemeberIntegerTrueViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item or a null remeber, safeUnbox gives 0, so the image is hidden;
                // for example, remeber null gives GONE and remeber 2 gives VISIBLE.
                if (item != null) {
                    // read item.word
                    itemWord = item.getWord();
                    // read item.remeber
                    itemRemeber = item.getRemeber();
                    // read item.chinese
                    itemChinese = item.getChinese();
                }


                // read item.remeber == 0
                itemRemeberJavaLangObjectNullItemRemeberIntegerFalseItemRemeberIntUnboxedTrueViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(itemRemeber))) == (0);
            // Bits 0x10 and 0x8 record which branch of the visibility choice was taken; they go
            // only into the local copy, after mDirtyFlags was already cleared.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemRemeberJavaLangObjectNullItemRemeberIntegerFalseItemRemeberIntUnboxedTrueViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (item.remeber == 0) ? View.GONE : View.VISIBLE
                itemRemeberJavaLangObjectNullItemRemeberIntegerTrueViewGONEViewVISIBLE = (itemRemeberJavaLangObjectNullItemRemeberIntegerFalseItemRemeberIntUnboxedTrueViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // 0x5 covers item changes and full invalidation; visibility and both texts change together
        // because they come from the same item.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setVisibility(itemRemeberJavaLangObjectNullItemRemeberIntegerTrueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookUnit, itemWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChinese, itemChinese);
        }
        // 0x6 covers click changes and full invalidation; passing a null listener removes the
        // previous one.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

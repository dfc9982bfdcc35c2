/*
 * Binds one search-study list row: a disassembly entry's associate text, praise count and tread
 * count go into three TextViews whenever the item changes. The constructor maps ten views from the
 * inflated layout, clears the tags of the bound ones and marks everything dirty so the first pass
 * fills the row. setItem sets a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings snapshots and clears those bits, then rewrites only the views whose bits were
 * set. setMode only stores its argument.
 */
package com.qf.suji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qf.suji.R;

public class ListItemSearchStudyBindingImpl extends ListItemSearchStudyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view ID to its slot in the bindings array; slots 0 to 3 are not listed here,
        // and views 0 to 3 are the ones whose tags the constructor clears.
        sViewsWithIds.put(R.id.rl_top, 4);
        sViewsWithIds.put(R.id.tv_study_list_dismantling, 5);
        sViewsWithIds.put(R.id.tv_study_list_dismantling_des, 6);
        sViewsWithIds.put(R.id.tv_study_list_associate, 7);
        sViewsWithIds.put(R.id.iv_study_list_mask, 8);
        sViewsWithIds.put(R.id.tv_unlock, 9);
    }

    public ListItemSearchStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must exceed the highest slot used, which is 9 for tv_unlock; a smaller
        // count would leave that slot out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemSearchStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Only the four views that receive bound values have their tags cleared: the root and the
        // three TextViews that executeBindings writes.
        this.clParent.setTag(null);
        this.tvStudyListAssociateDes.setTag(null);
        this.tvStudyListPraise.setTag(null);
        this.tvStudyListTread.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the texts even if no item has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, and executeBindings tests mask 0x5, so it forces the
                // item-driven texts to refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // sIncludes is null, so there are no child bindings to ask; this binding's own flags
            // decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 6 are the only IDs accepted; any other ID returns false so the caller knows it was
        // not taken, and a wrong object type makes the cast throw ClassCastException.
        if (3 == variableId) {
            setItem((com.qf.suji.entity.KeywordEntity.Data.WordList.DisassembleList) variable);
        }
        else if (6 == variableId) {
            setMode((com.qf.suji.model.SearchStudyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.qf.suji.entity.KeywordEntity.Data.WordList.DisassembleList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same ID 3 as setVariable, so listeners for the item property are notified.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    public void setMode(@Nullable com.qf.suji.model.SearchStudyModel Mode) {
        this.mMode = Mode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base constructor is 0, so no observable fields are
        // tracked and a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter that runs during this pass sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qf.suji.entity.KeywordEntity.Data.WordList.DisassembleList item = mItem;
        java.lang.Object itemTread = null;
        java.lang.Integer itemPraise = null;
        java.lang.String itemTreadJavaLangObjectNullItemTreadString = null;
        java.lang.String itemPraiseJavaLangObjectNullItemPraiseString = null;
        java.lang.String itemAssociate = null;

        // 0x5 is the item bit 0x1 plus the catch-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the item is null, the three locals stay null, and the concatenation below
                // turns a null praise or tread into the text "null"; for example, praise 12
                // becomes "12".
                if (item != null) {
                    // read item.tread
                    itemTread = item.getTread();
                    // read item.praise
                    itemPraise = item.getPraise();
                    // read item.associate
                    itemAssociate = item.getAssociate();
                }


                // read ("") + (item.tread)
                itemTreadJavaLangObjectNullItemTreadString = ("") + (itemTread);
                // read ("") + (item.praise)
                itemPraiseJavaLangObjectNullItemPraiseString = ("") + (itemPraise);
        }
        // Uses the same mask as the block above, so the views are written exactly when their
        // values were recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyListAssociateDes, itemAssociate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyListPraise, itemPraiseJavaLangObjectNullItemPraiseString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyListTread, itemTreadJavaLangObjectNullItemTreadString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): mode
        flag 2 (0x4L): null
    flag mapping end*/
}

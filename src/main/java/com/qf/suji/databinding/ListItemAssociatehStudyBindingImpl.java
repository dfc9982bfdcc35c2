/*
 * Wires one study row. mapBindings fills ten slots, the constructor hands them to the superclass
 * and schedules the first pass, and setVariable routes the two variable ids to setItem and
 * setMode. setItem marks flag 0 and requests a rebind, and executeBindings then copies the item's
 * association text into tvStudyListAssociateDes. The mode is kept but never read, and no
 * observable fields are tracked, so the text changes only when a new item is set or the whole
 * binding is invalidated.
 */
package com.qf.suji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qf.suji.R;

/**
 * Binds one PronunciationList item of a study card: its association text goes to
 * tvStudyListAssociateDes. The adapter fills the split text, the vote buttons and the mask itself.
 */
public class ListItemAssociatehStudyBindingImpl extends ListItemAssociatehStudyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the tagged association text; the views found by id take
        // slots 2 to 9.
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.tv_study_list_dismantling, 3);
        sViewsWithIds.put(R.id.tv_study_list_dismantling_des, 4);
        sViewsWithIds.put(R.id.tv_study_list_associate, 5);
        sViewsWithIds.put(R.id.iv_study_list_mask, 6);
        sViewsWithIds.put(R.id.tv_unlock, 7);
        sViewsWithIds.put(R.id.tv_study_list_praise, 8);
        sViewsWithIds.put(R.id.tv_study_list_tread, 9);
    }

    public ListItemAssociatehStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the tagged association text, and the eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemAssociatehStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields. For example, slot 1 is cast to tvStudyListAssociateDes, the
        // fifth view argument, because parameters follow alphabetical field order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.clParent.setTag(null);
        // Clears the tags that mapBindings used to find the root and the bound text. setRootTag
        // then stores this binding on the root under its own key.
        this.tvStudyListAssociateDes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the whole-binding flag. It lies inside the 0x5 mask, so the first
                // pass sets the text even if no item was given.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag counts, including mode's 0x2, although setMode never sets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: item, 6: mode
        if (3 == variableId) {
            setItem((com.qf.suji.entity.BeginStudyWordEntity.Data.PronunciationList) variable);
        }
        else if (6 == variableId) {
            setMode((com.qf.suji.model.BeginStudyModel) variable);
        }
        else {
            // Unknown ids change nothing and return false, so a caller can tell the variable is
            // not declared here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.qf.suji.entity.BeginStudyWordEntity.Data.PronunciationList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 (0x1) lies inside executeBindings' 0x5 mask, so the next pass rewrites the
            // text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing this binding as an Observable. 3 is the item id that
        // setVariable uses.
        notifyPropertyChanged(3);
        // Schedules the pass that runs executeBindings.
        super.requestRebind();
    }
    /**
     * Only stores the model: no view reads mode, so nothing is marked dirty.
     */
    public void setMode(@Nullable com.qf.suji.model.BeginStudyModel Mode) {
        this.mMode = Mode;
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
            // Clearing under the lock means a setItem during the pass leaves a fresh flag and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so the whole pass uses one item even if setItem runs
        // meanwhile.
        com.qf.suji.entity.BeginStudyWordEntity.Data.PronunciationList item = mItem;
        java.lang.String itemAssociate = null;

        // The 0x5 mask joins the item flag and the whole-binding flag. After invalidateAll the
        // flags are 0x4, and 0x4 & 0x5 = 0x4, so the text is set. After setMode alone nothing is
        // dirty and the pass does nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemAssociate null, and that null is then passed to setText.
                if (item != null) {
                    // read item.associate
                    itemAssociate = item.getAssociate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyListAssociateDes, itemAssociate);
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

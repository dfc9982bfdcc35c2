/*
 * Binds activity_auto_hint_search by walking the inflated tree once, collecting the root and five
 * id-tagged views into an array, and handing them to the abstract base by slot. Since the layout
 * has no variables or includes, the dirty-flag bookkeeping only records that a first bind is
 * pending, and executing bindings just clears it.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * Binds activity_auto_hint_search. Every view is found by id and nothing is bound.
 */
public class ActivityAutoHintSearchBindingImpl extends ActivityAutoHintSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six slots: 0 root, 1 actv, 2 btn, 3 tvHint, 4 listView, 5 rvAutoHint.
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot in the array that mapBindings fills; the slot
        // numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.actv, 1);
        sViewsWithIds.put(R.id.btn, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.list_view, 4);
        sViewsWithIds.put(R.id.rv_auto_hint, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAutoHintSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array size: one slot for the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAutoHintSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ListView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's view tag, then setRootTag links this binding to the root so bind can
        // find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with the dirty flags replaced by 0x1, the binding reports
        // pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

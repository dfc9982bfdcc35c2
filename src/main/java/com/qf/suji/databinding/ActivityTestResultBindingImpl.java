/*
 * Maps the inflated activity_test_result tree into the binding fields and runs its rebind passes.
 * mapBindings fills a nine-slot array from the id table and the include table, the private
 * constructor casts each slot to its field, and invalidateAll schedules the first pass. The layout
 * binds no expressions, so a pass only clears the dirty flags and runs any pending bindings of the
 * included title. The flags are read and written only under the binding's own lock.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * Binds activity_test_result. It declares no variables; the only tracked field is the included title
 * binding top, local field 0.
 */
public class ActivityTestResultBindingImpl extends ActivityTestResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 root, 1 top, 2 tvAccur, 3 tvTime, 4 tvTestTime, 5 tvTestScope, 6 tvTestRes, 7
        // recyclerview, 8 tvShare.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits in the root, slot 0, and its binding goes to slot 1, so mapBindings
        // stores a LayoutTitleBinding in that slot instead of a view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.qf.suji.R.layout.layout_title});
        // Views found by id take the slots after the include. For example, R.id.tv_share lands in
        // slot 8, which the constructor reads as tvShare.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_accur, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_test_time, 4);
        sViewsWithIds.put(R.id.tv_test_scope, 5);
        sViewsWithIds.put(R.id.tv_test_res, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.tv_share, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All nine slots are resolved before any field is set, because the superclass constructor
        // takes every view at once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the title binding. The casts follow
        // the superclass's alphabetical parameter order, not slot order, so slot 8 (tvShare) is
        // the fourth view argument.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.qf.suji.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root for mapping. setRootTag then stores this
        // binding on the root under its own key, so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding flag. The title is invalidated too, so both
                // layouts rebind in the next pass.
                mDirtyFlags = 0x2L;
        }
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the title counts as pending here, because the title's bindings run
        // only from this binding's executeBindings.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included title uses the same lifecycle as this binding.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding. Any other id reports no change.
                return onChangeTop((com.qf.suji.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.qf.suji.databinding.LayoutTitleBinding Top, int fieldId) {
        // Only a whole-object change of the title sets flag 0 (0x1) and returns true to request a
        // rebind. Changes to single fields are ignored.
        if (fieldId == com.qf.suji.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy of the flags and clearing them under the lock means a change that
            // arrives during the pass sets fresh flags and schedules another pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings as part of this pass, since its rebind requests come
        // through this binding.
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}

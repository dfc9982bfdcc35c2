/*
 * Concrete binding for activity_feedback. The constructor maps the inflated tree into five slots,
 * gives the typed views to the abstract parent and schedules the first bind. A single long of
 * dirty flags, guarded by the instance lock, marks pending work. Bit 0x1 is set when the title
 * binding changes as a whole, and bit 0x2 on full invalidation. executeBindings clears the flags
 * and runs the title binding, which is the only thing this layout binds.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * Binds activity_feedback. With no variables, the only source of rebinds is the included title
 * binding.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    /**
     * These tables are filled once in the static block and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 title, 2 etContent, 3 recyclerview, 4 tvCommit.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 is the parent of the layout_title include, which becomes slot 1, a
        // LayoutTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.qf.suji.R.layout.layout_title});
        // Id-only views: et_content goes to slot 2, recyclerview to slot 3 and tv_commit to slot
        // 4. These indexes are cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.tv_commit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must match the IncludedLayouts size, or slots would be missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the title. The casts follow the parent's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.qf.suji.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during mapping, then setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first bind has all views available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone requests a full rebind and replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the title, so both rebind together.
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
        // The title's own pending work counts as pending here, since executeBindings runs it.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title. Any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.qf.suji.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.qf.suji.databinding.LayoutTitleBinding Top, int fieldId) {
        // Only field id 0, which denotes the whole object, sets 0x1. For example, 0x2 after
        // invalidateAll becomes 0x3 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock lets a change that arrives mid-bind set new bits for the next
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There is nothing of its own to bind; only the included title is executed.
        executeBindingsOn(top);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and discards the value, because the layout declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}

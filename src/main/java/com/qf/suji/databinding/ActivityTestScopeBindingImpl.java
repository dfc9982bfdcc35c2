/*
 * Concrete binding for activity_test_scope that hands the views found in the tree to the
 * base-class fields and forwards its lifecycle calls to the included title binding. The
 * constructor maps the tree into a four-slot array, marks the binding dirty and requests a rebind.
 * The layout declares no variables, so the dirty flags only track the title. executeBindings
 * clears them and runs the title's pending bindings.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

public class ActivityTestScopeBindingImpl extends ActivityTestScopeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits on the root, slot 0, and its binding lands in slot 1, inflated from
        // layout_title.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.qf.suji.R.layout.layout_title});
        // Views that have an id but no expressions are found by id and stored at the given slot:
        // slot 2 for view and slot 3 for recyclerview.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTestScopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the four-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTestScopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the title, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.qf.suji.databinding.LayoutTitleBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, and setRootTag then stores this
        // binding on the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the whole-binding flag, so the first pass runs even though nothing has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the whole-binding flag in the mapping below; flag 0 is set only
                // when the title reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title as well makes a full refresh reach the included layout.
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local flag is set or, failing that, if the title has pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title binding.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.qf.suji.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.qf.suji.databinding.LayoutTitleBinding Top, int fieldId) {
        // Only field id 0 sets flag 0 and returns true so a rebind follows; any other id from the
        // title is ignored.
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
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change arriving during the
            // pass sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        // With no expressions in this layout, the pass consists only of running the title's
        // pending bindings.
        executeBindingsOn(top);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, because the layout declares no variables to store.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}

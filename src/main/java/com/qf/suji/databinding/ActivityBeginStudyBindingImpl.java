/*
 * Binds activity_begin_study by collecting the root, the included title binding and five id-tagged
 * views into a seven-slot array, then passing them to the base by slot. With no variables of its
 * own, its state is a dirty-flag word: bit 0 marks a change reported by the title and bit 1 a full
 * invalidation. Invalidation, pending checks, the lifecycle owner and execution are all forwarded
 * to the title, so the nested layout stays in step.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * Binds activity_begin_study. With no variables, the only source of rebinds is the included title binding.
 */
public class ActivityBeginStudyBindingImpl extends ActivityBeginStudyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 title, 2 tvStrange, 3 tvRemember, 4 viewPager, 5 tvPrevious, 6 tvNext.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the root, slot 0, includes layout_title, whose binding mapBindings stores
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.qf.suji.R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_strange, 2);
        sViewsWithIds.put(R.id.tv_remember, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.tv_previous, 5);
        sViewsWithIds.put(R.id.tv_next, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBeginStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBeginStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked; local field 0 is the title binding, as onFieldChange
        // expects.
        super(bindingComponent, root, 1
            , (com.qf.suji.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones start value becomes just the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title also counts, even when this binding's own flags are
        // clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.qf.suji.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.qf.suji.databinding.LayoutTitleBinding Title, int fieldId) {
        // Only a field id of 0 from the title marks bit 0 dirty and counts as handled; any other
        // id is ignored.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the title runs its own pending bindings; there is
        // nothing else to set in this layout.
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}

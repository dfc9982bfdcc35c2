/*
 * Connects an inflated activity_my_commit tree to its abstract binding. A static table maps eleven
 * view ids and one include to array slots, the constructor casts those slots into the parent's
 * fields, and a dirty-flag word drives rebinds. Since no variables exist, all rebind work goes to
 * the included title binding top. The overrides here forward its invalidation, pending state and
 * lifecycle owner to it.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * Binds activity_my_commit. It declares no variables; the only tracked field is the included title
 * binding top, local field 0.
 */
public class ActivityMyCommitBindingImpl extends ActivityMyCommitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 root, 1 top, 2 layoutState0, 3 tvState0, 4 view0, 5 layoutState1, 6 tvState1,
        // 7 view1, 8 layoutState9, 9 tvState9, 10 view9, 11 smartRefreshLayout, 12 recyclerview.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Declares one include inside slot 0, the root: the tag layout_title is placed in slot 1
        // and inflated from R.layout.layout_title.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.qf.suji.R.layout.layout_title});
        // Each put maps a view id to its slot; for example, R.id.recyclerview maps to 12, which
        // the private constructor later reads as bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_state0, 2);
        sViewsWithIds.put(R.id.tv_state0, 3);
        sViewsWithIds.put(R.id.view0, 4);
        sViewsWithIds.put(R.id.layout_state1, 5);
        sViewsWithIds.put(R.id.tv_state1, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.layout_state9, 8);
        sViewsWithIds.put(R.id.tv_state9, 9);
        sViewsWithIds.put(R.id.view9, 10);
        sViewsWithIds.put(R.id.smart_refresh_layout, 11);
        sViewsWithIds.put(R.id.recyclerview, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyCommitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must cover every slot used in the tables above, 0 through 12, or the array
        // would be too small for the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the local field count: only top, local field 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.qf.suji.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field and the root tag are set, so the rebind it schedules sees
        // a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.qf.suji.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.qf.suji.databinding.LayoutTitleBinding Top, int fieldId) {
        // Because only BR._all is handled, single property changes inside the title do not dirty
        // this binding; only a full change does.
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
        // Flags are read and cleared under the lock. A change reported while the bindings run
        // therefore sets a fresh bit that stays for the next pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}

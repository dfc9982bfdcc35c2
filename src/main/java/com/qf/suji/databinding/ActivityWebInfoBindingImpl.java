/*
 * Concrete binding for activity_web_info that maps the tree into four slots: the root
 * RelativeLayout, the included title, view and WebView. It passes the slots to the base fields,
 * starts dirty and requests a rebind. No variables are declared, so the only tracked change is the
 * title's. Invalidation, pending checks and lifecycle owner changes are forwarded to top.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

public class ActivityWebInfoBindingImpl extends ActivityWebInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root holds the include, and slot 1 gets the binding inflated from layout_title.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.qf.suji.R.layout.layout_title});
        // view and WebView are id-only views, found by id and placed in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.WebView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWebInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-element array in a single walk over the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the title alone, seen as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[3]
            , (com.qf.suji.databinding.LayoutTitleBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that located the root, then setRootTag stores this binding on the root for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs by setting the whole-binding flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the whole-binding flag from the mapping below; flag 0 is for
                // title changes.
                mDirtyFlags = 0x2L;
        }
        // A full refresh also invalidates the included title.
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any local flag and otherwise defers to the title's own
            // check.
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
        // top gets the same lifecycle owner as this binding.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the title, local field 0, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.qf.suji.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.qf.suji.databinding.LayoutTitleBinding Top, int fieldId) {
        // Only field id 0 sets flag 0 and returns true, which asks for a rebind.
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
            // Clearing first lets any change that arrives during the pass mark the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // The layout has no expressions, so only the title's pending bindings run.
        executeBindingsOn(top);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, because no variables are declared.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}

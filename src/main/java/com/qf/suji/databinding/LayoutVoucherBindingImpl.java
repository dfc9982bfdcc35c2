/*
 * Turns the layout_voucher tree into the two binding fields and tracks whether a rebind is
 * pending. mapBindings fills the root slot and the list slot, and the constructor hands both to
 * the superclass and calls invalidateAll. Every later pass only clears the single flag, under the
 * binding's lock.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * Binds layout_voucher. The root has an id, so it is a public field instead of mboundView0. Nothing
 * is bound from expressions.
 */
public class LayoutVoucherBindingImpl extends LayoutVoucherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 2 slots: 0 root, 1 rvVoucher.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_voucher takes slot 1 because slot 0 is the root.
        sViewsWithIds.put(R.id.rv_voucher, 1);
    }

    public LayoutVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is mapped before delegating, since the superclass constructor needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. Slot 0 is cast straight to clRoot, so no separate root
        // field exists.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the mapping tag on the root. setRootTag then stores this binding on it under its
        // own key, so DataBindingUtil.getBinding can find it.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the whole-binding flag. requestRebind schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing is nested, so this binding's own flags alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id reports as set, although none is declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no id matches and every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means an invalidateAll during the pass
            // sets the flag again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: the pass only marks the binding as clean.
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

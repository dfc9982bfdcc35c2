/*
 * Binds activity_binding_phone by walking the inflated tree once into a seven-slot array that
 * holds the root, the included title binding and five id-tagged views, then handing them to the
 * base by slot. Without variables, its only state is a dirty-flag word in which bit 0 records a
 * title change and bit 1 a full invalidation. Invalidation, pending checks, the lifecycle owner
 * and execution all reach the title too.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * Binds activity_binding_phone. With no variables, the only source of rebinds is the included title
 * binding.
 */
public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 title, 2 etBindingPhone, 3 etCode, 4 tvBindingSendCode,
        // 5 tvConfirm, 6 tvJump.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root at slot 0 includes layout_title, and mapBindings puts its binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.qf.suji.R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that the private constructor casts, so these numbers and the
        // casts must change together.
        sViewsWithIds.put(R.id.et_binding_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_binding_send_code, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.tv_jump, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindingPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count: the root, the title and five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 of the observed fields is the title, the case that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.qf.suji.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first bind, so the binding reports pending until executeBindings clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone requests a full rebind and replaces the all-ones start value.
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
        // Pending work in the title counts even when this binding's own flags are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner.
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
        // A field id of 0 from the title sets bit 0 and reports the change as handled; any other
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
        // There is nothing of its own to bind; only the included title is executed.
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

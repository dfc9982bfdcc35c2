/*
 * Binds layout_login. It maps the ScrollView root and eleven views below it into a twelve-slot
 * array, and wires two TextViews to the LoginViewModel's navigation methods. The constructor
 * creates two click listeners once, each carrying a source id. Clicks come back through
 * _internalCallbackOnClick, which reads mVm at that moment and calls goToReset for id 1 or
 * goToRegister for id 2. In the dirty word, bit 0x1 marks vm and bit 0x2 marks a full invalidate.
 * executeBindings attaches the listeners only when 0x2 is set, because the listeners themselves
 * never change.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

public class LayoutLoginBindingImpl extends LayoutLoginBinding implements com.qf.suji.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are not in this id map. The two click-bound TextViews reach them through
        // their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_login_logo, 3);
        sViewsWithIds.put(R.id.ll_login, 4);
        sViewsWithIds.put(R.id.et_login_phone, 5);
        sViewsWithIds.put(R.id.et_login_pwd, 6);
        sViewsWithIds.put(R.id.tv_login_confirm, 7);
        sViewsWithIds.put(R.id.layout_agreement, 8);
        sViewsWithIds.put(R.id.iv_select, 9);
        sViewsWithIds.put(R.id.tv_agreement, 10);
        sViewsWithIds.put(R.id.iv_login_wx, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public LayoutLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the view model is not observed, so changes inside it never trigger a
        // rebind.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to place these two views in slots 1 and 2.
        this.tvLoginForgetPwd.setTag(null);
        this.tvLoginRegister.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.qf.suji.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.qf.suji.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the bit that executeBindings checks before attaching the click
                // listeners.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 7 is the id of the "vm" variable
        if (7 == variableId) {
            setVm((com.qf.suji.viewmodel.LoginViewModel) variable);
        }
        else {
            // Any other id returns false so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qf.suji.viewmodel.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 records the new vm. executeBindings acts only on 0x2, so setting a model
            // does not reattach the listeners; they read mVm on each click instead.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 7, the vm variable id checked in setVariable, so observers of this
        // binding see the change.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a flag set during this pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qf.suji.viewmodel.LoginViewModel vm = mVm;
        // After construction the word is 0x2, so the listeners are attached on the first pass. A
        // later setVm alone gives 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvLoginForgetPwd.setOnClickListener(mCallback2);

            this.tvLoginRegister.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read at click time. If no model is set, the click does nothing.
                com.qf.suji.viewmodel.LoginViewModel vm = mVm;
                if (vm != null) {
                    vm.goToReset();
                }
                break;
            }
            case 2: {
                // Same pattern for id 2: a null model makes the register click do nothing.
                com.qf.suji.viewmodel.LoginViewModel vm = mVm;
                if (vm != null) {
                    vm.goToRegister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

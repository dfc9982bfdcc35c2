/*
 * Implements the register binding. mapBindings fills a 10-slot array; tv_send_code arrives in slot
 * 2 through its binding tag, and the other views arrive through the id table. The constructor
 * creates one OnClickListener callback with source id 1, and the first full bind attaches it to
 * tvSendCode. On each click, _internalCallbackOnClick reads mVm and calls sendCode() if it is set.
 * mDirtyFlags, locked on this, holds three bits: 0x1 for the title, 0x2 for vm and 0x4 for a full
 * rebind. Only 0x4 changes views here.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * Binds activity_register to a RegisterViewModel. The only expression is the click on
 * tvSendCode, routed through _internalCallbackOnClick to vm.sendCode(); the current vm is looked
 * up only when the click happens.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.qf.suji.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 root, 1 title, 2 the tagged send-code view, then the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The layout_title include under the root (slot 0) is placed in slot 1 and cast to
        // LayoutTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.qf.suji.R.layout.layout_title});
        // Ids fill slots 3 to 9. For example, R.id.et_code goes to slot 4, which becomes etCode.
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is missing here: tv_send_code is found through its binding tag instead of by id.
        sViewsWithIds.put(R.id.et_register_phone, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.et_register_pwd, 5);
        sViewsWithIds.put(R.id.et_register_pwd_again, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
        sViewsWithIds.put(R.id.iv_select, 8);
        sViewsWithIds.put(R.id.tv_agreement, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback12;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 matches sIncludes, so slots 0 to 9 exist for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Parameter order, not slot order, decides the casts: bindings[4] is etCode and bindings[3] is
     * etRegisterPhone, then bindings[2] is tvSendCode, the last argument.
     */
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.qf.suji.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The root and tvSendCode are both assigned before their tags are cleared below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tag used by mapBindings, so that the view's tag is free again.
        this.tvSendCode.setTag(null);
        // Records this binding on the root so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.qf.suji.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback12 exists, so the first bind has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 requests a full rebind and replaces the all-ones start value. It is the only
                // flag that attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the title, so a full rebind refreshes it.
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
        // Reached only when this binding has no flags, so work pending in the title alone still
        // reports true.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and becomes false only for ids other than vm, so callers can tell whether
        // this layout accepted the variable.
        boolean variableSet = true;
        // 7 is the id of the "vm" variable
        if (com.qf.suji.BR.vm == variableId) {
            // The cast fails for an object that is not a RegisterViewModel; null passes through.
            setVm((com.qf.suji.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qf.suji.viewmodel.RegisterViewModel Vm) {
        // The field is written before the flag is set, so the click callback can already see the
        // new value.
        this.mVm = Vm;
        synchronized(this) {
            // Only 0x2 is set here, so changing vm does not re-attach the listener. It reads mVm
            // at click time.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that vm changed, which is the reason mVm is marked
        // @Bindable.
        notifyPropertyChanged(com.qf.suji.BR.vm);
        // Schedules a pass, which here only re-executes the title because the listener needs 0x4.
        super.requestRebind();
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
    /**
     * Handles changes reported by the included title, which is local field 0.
     */
    private boolean onChangeTitle(com.qf.suji.databinding.LayoutTitleBinding Title, int fieldId) {
        // Only field id 0 marks bit 0x1 and asks for a rebind. Any other field id returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the bind is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once per pass, but no expression here depends on it, because the click reads mVm
        // itself.
        com.qf.suji.viewmodel.RegisterViewModel vm = mVm;
        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener object is attached on each full rebind, so repeated invalidateAll
            // calls do not stack listeners.
            this.tvSendCode.setOnClickListener(mCallback12);
        }
        // The title runs after this binding's own work, whichever bits were set.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qf.suji.viewmodel.RegisterViewModel vm = mVm;
        // A click made before setVm, or after setting vm to null, does nothing.
        if (vm != null) {
            // sourceId is not consulted, because mCallback12, created with id 1, is the only
            // callback.
            vm.sendCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}

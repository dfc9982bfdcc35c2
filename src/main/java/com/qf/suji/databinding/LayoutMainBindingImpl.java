/*
 * Connects the main layout's views to a MainFragmentViewModel and forwards taps on one text view
 * to that model. The constructor maps the inflated tree into a 12-slot array, passes eleven views
 * to LayoutMainBinding, keeps slot 1 as mboundView1 and creates click callback 1. A dirty mask,
 * guarded by this object's monitor, records pending work: setVm sets bit 0x1, invalidateAll sets
 * bit 0x2, and executeBindings consumes the mask. The callback reads mVm when the tap happens, so
 * it reaches whichever model is current then.
 */
package com.qf.suji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qf.suji.R;

public class LayoutMainBindingImpl extends LayoutMainBinding implements com.qf.suji.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array, and the slot must match the index cast in
        // the private constructor; for example, tv_notice is slot 2 and is cast to TextViewNotice.
        // Slots 0 and 1 are not listed here: they hold the root and mboundView1, whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.cl_search, 4);
        sViewsWithIds.put(R.id.tv_main_search_show, 5);
        sViewsWithIds.put(R.id.tv_main_search, 6);
        sViewsWithIds.put(R.id.tv_main_vip_des, 7);
        sViewsWithIds.put(R.id.ll_vip_time, 8);
        sViewsWithIds.put(R.id.tv_main_time_hour, 9);
        sViewsWithIds.put(R.id.tv_main_time_minute, 10);
        sViewsWithIds.put(R.id.tv_main_time_second, 11);
        sViewsWithIds.put(R.id.tv_main_des, 3);
        sViewsWithIds.put(R.id.tv_notice, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.qf.suji.widget.TextViewNotice) bindings[2]
            );
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qf.suji.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first binding pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because executeBindings acts only on 0x2.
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
        if (7 == variableId) {
            setVm((com.qf.suji.viewmodel.MainFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qf.suji.viewmodel.MainFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qf.suji.viewmodel.MainFragmentViewModel vm = mVm;
        // Only bit 0x2 attaches the listener. After setVm alone the mask is 0x1 and nothing is
        // rebound, which is enough because the callback looks up mVm on each tap.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qf.suji.viewmodel.MainFragmentViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A tap before any view model is set does nothing. sourceId is not checked because
        // mCallback1 is the only callback created here.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.goToHistoryRecord();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

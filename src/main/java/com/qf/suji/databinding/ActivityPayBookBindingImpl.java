/*
 * Builds the activity_pay_book binding from an inflated tree and keeps its dirty state. Static
 * tables map the include and eleven view ids to slots 1 to 12. The constructor casts each slot
 * into the parent's fields, tags the root and invalidates, and executeBindings() later clears the
 * flags and runs the title. Since the layout has no variables, the title binding is the only
 * observed field, and invalidation, pending checks and the lifecycle owner are all forwarded to
 * it.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.BR;
import com.qf.suji.R;

/**
 * Binds activity_pay_book. With no variables, the only source of rebinds is the included title
 * binding.
 */
public class ActivityPayBookBindingImpl extends ActivityPayBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 root, 1 top, 2 tvRenewalsActivityPrice, 3 tvRenewalsIntegral,
        // 4 cbRenewalsIntegralSelect, 5 tvRenewalsIntegralDeduction, 6 rvVoucher,
        // 7 tvRenewalsVoucher, 8 tvRenewalsReal, 9 rbPay, 10 rbZhifubao, 11 rbWechat, 12 tvPay.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The three arrays line up index by index: the tag layout_title, its slot 1 and the layout
        // to inflate for it. The leading 0 says the include sits under the root.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.qf.suji.R.layout.layout_title});
        // Only ids in this table are captured. A view added to the layout gets no field until it
        // has an entry here and a slot within the count of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_renewals_activity_price, 2);
        sViewsWithIds.put(R.id.tv_renewals_integral, 3);
        sViewsWithIds.put(R.id.cb_renewals_integral_select, 4);
        sViewsWithIds.put(R.id.tv_renewals_integral_deduction, 5);
        sViewsWithIds.put(R.id.rv_voucher, 6);
        sViewsWithIds.put(R.id.tv_renewals_voucher, 7);
        sViewsWithIds.put(R.id.tv_renewals_real, 8);
        sViewsWithIds.put(R.id.rb_pay, 9);
        sViewsWithIds.put(R.id.rb_zhifubao, 10);
        sViewsWithIds.put(R.id.rb_wechat, 11);
        sViewsWithIds.put(R.id.tv_pay, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPayBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two RadioButtons are passed crossed: slot 11 goes to rbWechat and slot 10 to
        // rbZhifubao, matching the parent's parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.qf.suji.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this the word is exactly 0x2; any earlier 0x1 raised by the title is
                // overwritten.
                mDirtyFlags = 0x2L;
        }
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Checks this binding first under the lock, then asks top without holding it, so
                // the two checks do not happen atomically.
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
        // Returns true for every variableId without storing anything, since the layout declares no
        // variables.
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
                // Local field 0 is top. With a local field count of 1, no other id is registered,
                // so the switch has one case.
                return onChangeTop((com.qf.suji.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.qf.suji.databinding.LayoutTitleBinding Top, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing of its own to bind; only the included title is executed.
        executeBindingsOn(top);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

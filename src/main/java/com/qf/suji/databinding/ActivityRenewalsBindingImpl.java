/*
 * Implements the renewals binding. mapBindings walks the inflated tree and fills 17 slots: slot 0
 * is the root LinearLayout, slot 1 the title include and slots 2 to 16 the views with ids. The
 * private constructor then casts each slot into the field the superclass expects. mDirtyFlags,
 * synchronized on this, tracks a title change (0x1) and a full rebind (0x2). executeBindings
 * clears it and runs only the title, since this layout declares no variables or expressions.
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
 * Binds activity_renewals. With no variables, the only source of rebinds is the included title
 * binding.
 */
public class ActivityRenewalsBindingImpl extends ActivityRenewalsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 root, 1 title, 2 rvSect, 3 rvVip, 4 tvRenewalsEffective,
        // 5 tvRenewalsActivityPrice, 6 tvRenewalsIntegral, 7 cbRenewalsIntegralSelect,
        // 8 tvRenewalsIntegralDeduction, 9 rvVoucher, 10 tvRenewalsVoucher, 11 tvRenewalsReal,
        // 12 rbPay, 13 rbZhifubao, 14 rbWechat, 15 tvPaySee, 16 tvPay.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Under the root, slot 0, the layout_title include is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.qf.suji.R.layout.layout_title});
        // Id table for slots 2 to 16. For example, R.id.tv_pay maps to 16 and R.id.rb_wechat maps
        // to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_sect, 2);
        sViewsWithIds.put(R.id.rv_vip, 3);
        sViewsWithIds.put(R.id.tv_renewals_effective, 4);
        sViewsWithIds.put(R.id.tv_renewals_activity_price, 5);
        sViewsWithIds.put(R.id.tv_renewals_integral, 6);
        sViewsWithIds.put(R.id.cb_renewals_integral_select, 7);
        sViewsWithIds.put(R.id.tv_renewals_integral_deduction, 8);
        sViewsWithIds.put(R.id.rv_voucher, 9);
        sViewsWithIds.put(R.id.tv_renewals_voucher, 10);
        sViewsWithIds.put(R.id.tv_renewals_real, 11);
        sViewsWithIds.put(R.id.rb_pay, 12);
        sViewsWithIds.put(R.id.rb_zhifubao, 13);
        sViewsWithIds.put(R.id.rb_wechat, 14);
        sViewsWithIds.put(R.id.tv_pay_see, 15);
        sViewsWithIds.put(R.id.tv_pay, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRenewalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the highest slot, 16 (tvPay), used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parameter order of the superclass, so rbWechat (bindings[14]) comes
     * before rbZhifubao (bindings[13]), and tvPay (bindings[16]) comes before tvPaySee
     * (bindings[15]).
     */
    private ActivityRenewalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.qf.suji.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return it.
        setRootTag(root);
        // Called last, after title is assigned, because it invalidates the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passes the full rebind down to the included title.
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
        // Reached only when this binding's own flags are zero, so pending work in the title alone
        // still counts.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title the same lifecycle owner once the base class has recorded it.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title registered by setContainedBinding. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.qf.suji.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.qf.suji.databinding.LayoutTitleBinding Title, int fieldId) {
        // Only a whole-object change of the title (BR._all) sets 0x1 and asks for a rebind.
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
        // The flags are copied but not read afterwards, since no view here depends on them.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change raised while the title runs waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing of its own to bind; only the included title is executed.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

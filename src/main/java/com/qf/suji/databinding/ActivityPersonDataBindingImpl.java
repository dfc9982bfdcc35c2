/*
 * Implements the person-data binding. mapBindings walks the inflated tree once and fills a 13-slot
 * array from the include table and the id table, then the private constructor casts each slot into
 * the typed fields. Rebind state lives in mDirtyFlags, guarded by synchronized(this).
 * invalidateAll and onChangeTop set bits in it, executeBindings clears it, and hasPendingBindings
 * reads it together with the title's own state. Every bind only forwards to the included title
 * through executeBindingsOn.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * Binds activity_person_data. With no variables, the only source of rebinds is the included title
 * binding.
 */
public class ActivityPersonDataBindingImpl extends ActivityPersonDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 root, 1 title, 2-12 the views with ids in document order.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Include entry for the root layout (slot 0): the layout_title include is stored in slot
        // 1, which the constructor casts to LayoutTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.qf.suji.R.layout.layout_title});
        // Maps view ids to slots. For example, R.id.et_name goes to slot 3, and the constructor
        // passes bindings[3] on as etName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.layout_identy, 4);
        sViewsWithIds.put(R.id.tv_identy, 5);
        sViewsWithIds.put(R.id.layout_sex, 6);
        sViewsWithIds.put(R.id.tv_sex, 7);
        sViewsWithIds.put(R.id.layout_bir, 8);
        sViewsWithIds.put(R.id.tv_bir, 9);
        sViewsWithIds.put(R.id.et_adress, 10);
        sViewsWithIds.put(R.id.et_educ, 11);
        sViewsWithIds.put(R.id.et_occup, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 matches sIncludes, so every index the private constructor reads, from 0
        // through 12, exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass parameter order, not slot order: bindings[10] becomes
     * etAdress and bindings[3] becomes etName. The 1 is the local field count that onFieldChange
     * serves as case 0.
     */
    private ActivityPersonDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.qf.suji.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout. setRootTag then records this
        // binding on the root, so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches top and requests the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone requests a full rebind and replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means a full rebind here also refreshes the title.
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
        // Checked after releasing this binding's lock. Pending work in the title counts as pending
        // here.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title registered through setContainedBinding. No other id is
        // observed, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.qf.suji.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.qf.suji.databinding.LayoutTitleBinding Top, int fieldId) {
        // Only field id 0 sets the title bit. Returning true lets the base class schedule a
        // rebind, while any other field id is ignored.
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
            // The flags are cleared before the title runs, so a change raised during
            // executeBindingsOn(top) sets a bit for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // There is nothing of its own to bind; only the included title is executed.
        executeBindingsOn(top);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored, and true is returned for every id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}

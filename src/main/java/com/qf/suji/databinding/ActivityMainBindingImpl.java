/*
 * Creates an ActivityMainBinding from an inflated activity_main tree by looking the views up by
 * id; there are no expressions, observed fields or included layouts. mapBindings fills an 18-slot
 * array using only sViewsWithIds, and the private constructor casts each slot into the matching
 * base field. The single dirty bit 0x1 only tracks whether a bind pass is still owed.
 * executeBindings merely clears that bit, so after the first pass hasPendingBindings stays false
 * until invalidateAll is called again.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * Binds activity_main. It has no variables and no expressions: the views are only looked up by id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 root, 1 viewPager2, then layout, icon and text of each tab in order
        // (2-16), 17 tvPointt.
        sIncludes = null;
        // With sIncludes null, mapBindings uses only this table. Each id maps to a slot, for
        // example R.id.iv_nav_find to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager2, 1);
        sViewsWithIds.put(R.id.rl_navigation_main, 2);
        sViewsWithIds.put(R.id.iv_nav_main, 3);
        sViewsWithIds.put(R.id.tv_nav_main, 4);
        sViewsWithIds.put(R.id.rl_navigation_word, 5);
        sViewsWithIds.put(R.id.iv_nav_word, 6);
        sViewsWithIds.put(R.id.tv_nav_word, 7);
        sViewsWithIds.put(R.id.rl_navigation_find, 8);
        sViewsWithIds.put(R.id.iv_nav_find, 9);
        sViewsWithIds.put(R.id.tv_nav_find, 10);
        sViewsWithIds.put(R.id.rl_navigation_test, 11);
        sViewsWithIds.put(R.id.iv_nav_test, 12);
        sViewsWithIds.put(R.id.tv_nav_test, 13);
        sViewsWithIds.put(R.id.rl_navigation_mine, 14);
        sViewsWithIds.put(R.id.iv_nav_mine, 15);
        sViewsWithIds.put(R.id.tv_nav_mine, 16);
        sViewsWithIds.put(R.id.tv_pointt, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed. Arguments follow the base constructor's
        // alphabetical order, so bindings[9] (ivNavFind) comes first and bindings[1] (viewPager2)
        // last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping has read it; setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and setting it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which has no views to set and only clears the bit.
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
        // Stores nothing, and every id is accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

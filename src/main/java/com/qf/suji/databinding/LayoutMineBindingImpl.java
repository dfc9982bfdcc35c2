/*
 * Concrete binding for layout_mine that holds no variables and only relays work to its included
 * title binding. Static tables describe the layout: one include, layout_title, at slot 1 under
 * root slot 0, and 44 id'd views in slots 2 through 45. The constructor casts these 46 slots into
 * the superclass fields. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass the call on to top, so the two behave as one unit. A change reported by top for field
 * id 0 sets bit 0x1 in the dirty mask.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qf.suji.R;

public class LayoutMineBindingImpl extends LayoutMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the total slot count of 46, the same number passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(46);
    // Under root slot 0, the include tagged layout_title is bound as R.layout.layout_title into
    // slot 1, which the constructor casts to LayoutTitleBinding.
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {1},
        new int[] {R.layout.layout_title});
    // Slot numbers must agree with the constructor's casts; for example, iv_feedback is slot 43,
    // the first argument after the field count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smart_refresh_layout, 2);
    sViewsWithIds.put(R.id.layout_top, 3);
    sViewsWithIds.put(R.id.iv_head, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_id, 6);
    sViewsWithIds.put(R.id.layout_mine_msg, 7);
    sViewsWithIds.put(R.id.layout_fract_txt, 8);
    sViewsWithIds.put(R.id.layout_fract, 9);
    sViewsWithIds.put(R.id.tv_fract_txt, 10);
    sViewsWithIds.put(R.id.tv_fract, 11);
    sViewsWithIds.put(R.id.tv_fract_detail, 12);
    sViewsWithIds.put(R.id.tv_fract_rule, 13);
    sViewsWithIds.put(R.id.view_comsion, 14);
    sViewsWithIds.put(R.id.layout_comsion, 15);
    sViewsWithIds.put(R.id.tv_comsion_txt, 16);
    sViewsWithIds.put(R.id.tv_comsion, 17);
    sViewsWithIds.put(R.id.tv_comsion_detail, 18);
    sViewsWithIds.put(R.id.tv_comsion_get, 19);
    sViewsWithIds.put(R.id.layout_no_pay, 20);
    sViewsWithIds.put(R.id.tv_vip, 21);
    sViewsWithIds.put(R.id.tv_buy_vip, 22);
    sViewsWithIds.put(R.id.rv_pay_info, 23);
    sViewsWithIds.put(R.id.layout_pay_other, 24);
    sViewsWithIds.put(R.id.tv_pay_other_txt, 25);
    sViewsWithIds.put(R.id.tv_pay_other, 26);
    sViewsWithIds.put(R.id.layout_open_close, 27);
    sViewsWithIds.put(R.id.iv_open_close, 28);
    sViewsWithIds.put(R.id.layout_see_price, 29);
    sViewsWithIds.put(R.id.layout_apply, 30);
    sViewsWithIds.put(R.id.tv_apply, 31);
    sViewsWithIds.put(R.id.layout_gain, 32);
    sViewsWithIds.put(R.id.iv_gain, 33);
    sViewsWithIds.put(R.id.layout_my_commit, 34);
    sViewsWithIds.put(R.id.iv_my_commit, 35);
    sViewsWithIds.put(R.id.layout_my_promo, 36);
    sViewsWithIds.put(R.id.iv_my_promo, 37);
    sViewsWithIds.put(R.id.layout_promo_detail, 38);
    sViewsWithIds.put(R.id.iv_promo_detail, 39);
    sViewsWithIds.put(R.id.layout_vouch, 40);
    sViewsWithIds.put(R.id.iv_vouch, 41);
    sViewsWithIds.put(R.id.layout_feedback, 42);
    sViewsWithIds.put(R.id.iv_feedback, 43);
    sViewsWithIds.put(R.id.layout_set, 44);
    sViewsWithIds.put(R.id.iv_set, 45);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public LayoutMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 46 slots is the root, the include and the 44 id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }
  private LayoutMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed field, which is top at local id 0, the case onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[43]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.RelativeLayout) bindings[30]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[42]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[34]
        , (android.widget.RelativeLayout) bindings[36]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.RelativeLayout) bindings[38]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[44]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[40]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (com.qf.suji.databinding.LayoutTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[14]
        );
    // Slot 0 is the root RelativeLayout. Clearing its tag and then calling setRootTag leaves the
    // root tied to this binding.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-refresh bit here. The next line also invalidates top, so the child
        // refreshes in the same pass.
        mDirtyFlags = 0x2L;
    }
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
    // Work still pending in top counts as pending here, even when this binding's own mask is 0.
    if (top.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives top the same owner, so both bindings follow one lifecycle.
    top.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the only observed field, top. Any other id is reported as not handled.
    switch (localFieldId) {
      case 0 :
        return onChangeTop((com.qf.suji.databinding.LayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTop(LayoutTitleBinding TopBinding, int fieldId) {
    // Only field id 0 marks bit 0x1 and returns true. Other ids leave the mask unchanged and
    // return false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // This binding has no expressions of its own, so clearing the mask is all the work it does
      // before running top.
      mDirtyFlags = 0;
    }
    // Runs top's pending bindings inside this pass instead of waiting for a separate one.
    executeBindingsOn(top);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables to store here, so every call reports true and nothing changes.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): top
      flag 1 (0x2L): null
    flag mapping end*/
}

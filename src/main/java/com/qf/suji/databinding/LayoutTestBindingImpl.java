/*
 * Concrete binding for layout_test that holds no variables and relays its binding work to the
 * included title binding top. The static tables place layout_title in slot 1 under root slot 0,
 * and nine id'd views in slots 2 through 10. The constructor casts these 11 slots into the
 * superclass fields. Invalidation, pending checks, lifecycle owner and binding passes are each
 * applied to top as well, so the two act together.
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

public class LayoutTestBindingImpl extends LayoutTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 11 matches the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {1},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    // Each slot must match its cast in the constructor; for example, et_count is slot 9, cast to
    // EditText.
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.layout_plus, 3);
    sViewsWithIds.put(R.id.tv_second, 4);
    sViewsWithIds.put(R.id.layout_add, 5);
    sViewsWithIds.put(R.id.layout_chos_scope, 6);
    sViewsWithIds.put(R.id.tv_chos_scope, 7);
    sViewsWithIds.put(R.id.layout_count, 8);
    sViewsWithIds.put(R.id.et_count, 9);
    sViewsWithIds.put(R.id.tv_commit, 10);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public LayoutTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The 1 reserves one observed field, top at local id 0.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[9]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.qf.suji.databinding.LayoutTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[2]
        );
    // The root RelativeLayout from slot 0.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Also invalidates top, so the child refreshes in the same pass.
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
    // Pending work in top counts as pending here.
    if (top.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // top follows the same lifecycle owner as this binding.
    top.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTop((com.qf.suji.databinding.LayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTop(LayoutTitleBinding TopBinding, int fieldId) {
    switch (fieldId) {
      // Only field id 0 from top sets bit 0x1 and returns true; other ids return false.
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
      mDirtyFlags = 0;
    }
    // With no expressions of its own, the pass only clears the mask and runs top's bindings.
    executeBindingsOn(top);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist here, so every id reports true without storing anything.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): top
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Holds typed references to the layout_voucher views, and builds the binding either by inflating
 * the layout or by mapping a view already inflated from it. Every public entry point ends in
 * inflateInternal or the static bind with the layout id. The entry points without a component fill
 * in DataBindingUtil's default component.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;

/**
 * Typed view holder for layout_voucher: the ConstraintLayout root (clRoot, which has an id) and
 * the coupon list.
 */
public abstract class LayoutVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvVoucher;

  /**
   * The root is passed as its own argument, clRoot, because the root carries an id.
   */
  protected LayoutVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RecyclerView rvVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rvVoucher = rvVoucher;
  }

  @NonNull
  public static LayoutVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent. With attachToRoot false, the caller adds the root itself.
    return ViewDataBinding.<LayoutVoucherBinding>inflateInternal(inflater, R.layout.layout_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the root.
    return ViewDataBinding.<LayoutVoucherBinding>inflateInternal(inflater, R.layout.layout_voucher, null, false, component);
  }

  public static LayoutVoucherBinding bind(@NonNull View view) {
    // Uses the default component when mapping an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of layout_voucher.
    return (LayoutVoucherBinding)bind(component, view, R.layout.layout_voucher);
  }
}

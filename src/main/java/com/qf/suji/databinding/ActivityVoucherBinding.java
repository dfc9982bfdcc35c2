/*
 * Gives typed, non-null access to the views of the activity_voucher layout: a TabLayout, a
 * ViewPager and the included title layout, held as a LayoutTitleBinding named title. The inflate
 * overloads build a new tree from the layout resource, and the bind overloads wrap a tree that
 * already exists. Overloads without a component pass DataBindingUtil's default component. Dirty
 * tracking and rebinding belong to a concrete subclass.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qf.suji.R;

public abstract class ActivityVoucherBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabVoucher;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final ViewPager vpVoucher;

  protected ActivityVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabVoucher, LayoutTitleBinding title, ViewPager vpVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabVoucher = tabVoucher;
    this.title = title;
    // Makes this binding the container of title, so rebind requests from the title are routed
    // through this binding.
    setContainedBinding(this.title);
    this.vpVoucher = vpVoucher;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_voucher; with attachToRoot false, root only lends layout
    // parameters and the caller adds the returned view.
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, null, false, component);
  }

  public static ActivityVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up this layout's binding on the given existing view and narrows the result to this
    // type.
    return (ActivityVoucherBinding)bind(component, view, R.layout.activity_voucher);
  }
}

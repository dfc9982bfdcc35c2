/*
 * Gives typed access to activity_pay_book. That means the price TextViews, the CheckBox
 * cbRenewalsIntegralSelect, the RelativeLayout rvVoucher, the RadioGroup rbPay with its two
 * RadioButtons, the TextView tvPay and the included title binding. The subclass supplies every
 * view through the constructor, which only stores them. The static inflate methods resolve
 * R.layout.activity_pay_book, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * Typed view holder for activity_pay_book: the price breakdown, the points checkbox, the coupon row,
 * the pay-type group, tvPay and the included title.
 */
public abstract class ActivityPayBookBinding extends ViewDataBinding {
  /**
   * Nothing in these bindings sets its checked state; callers read and change it directly.
   */
  @NonNull
  public final CheckBox cbRenewalsIntegralSelect;

  @NonNull
  public final RadioGroup rbPay;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioButton rbZhifubao;

  /**
   * Declared as a RelativeLayout and filled from slot 6, so it is a container view rather than a
   * list.
   */
  @NonNull
  public final RelativeLayout rvVoucher;

  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRenewalsActivityPrice;

  @NonNull
  public final TextView tvRenewalsIntegral;

  @NonNull
  public final TextView tvRenewalsIntegralDeduction;

  @NonNull
  public final TextView tvRenewalsReal;

  @NonNull
  public final TextView tvRenewalsVoucher;

  /**
   * Parameters come in field-name order, so rbWechat comes before rbZhifubao even though the
   * subclass maps them to slots 11 and 10. Swapping two arguments of the same type would compile
   * and silently exchange the buttons.
   */
  protected ActivityPayBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRenewalsIntegralSelect, RadioGroup rbPay, RadioButton rbWechat,
      RadioButton rbZhifubao, RelativeLayout rvVoucher, LayoutTitleBinding top, TextView tvPay,
      TextView tvRenewalsActivityPrice, TextView tvRenewalsIntegral,
      TextView tvRenewalsIntegralDeduction, TextView tvRenewalsReal, TextView tvRenewalsVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRenewalsIntegralSelect = cbRenewalsIntegralSelect;
    this.rbPay = rbPay;
    this.rbWechat = rbWechat;
    this.rbZhifubao = rbZhifubao;
    this.rvVoucher = rvVoucher;
    this.top = top;
    // Registered so that the included title's rebinds and lifecycle owner follow this binding.
    setContainedBinding(this.top);
    this.tvPay = tvPay;
    this.tvRenewalsActivityPrice = tvRenewalsActivityPrice;
    this.tvRenewalsIntegral = tvRenewalsIntegral;
    this.tvRenewalsIntegralDeduction = tvRenewalsIntegralDeduction;
    this.tvRenewalsReal = tvRenewalsReal;
    this.tvRenewalsVoucher = tvRenewalsVoucher;
  }

  @NonNull
  public static ActivityPayBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBookBinding>inflateInternal(inflater, R.layout.activity_pay_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached, and its
    // layout_ attributes are ignored until it is added to a container.
    return ViewDataBinding.<ActivityPayBookBinding>inflateInternal(inflater, R.layout.activity_pay_book, null, false, component);
  }

  public static ActivityPayBookBinding bind(@NonNull View view) {
    // Wraps a root that is already inflated from activity_pay_book, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of activity_pay_book.
    return (ActivityPayBookBinding)bind(component, view, R.layout.activity_pay_book);
  }
}

/*
 * Exposes the views of the renewal screen as final fields: the category and price lists, the price
 * and points texts, the points checkbox, the voucher row and text, the pay-type radio group and
 * buttons, the pay texts, and the included title binding. The inflate overloads create
 * activity_renewals, and the bind overloads wrap an existing root. Both resolve through
 * ViewDataBinding to ActivityRenewalsBindingImpl, which casts the mapped views and passes them to
 * the protected constructor in parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;

/**
 * Typed view holder for activity_renewals: category and price lists, the price breakdown, the
 * points checkbox, the coupon row, the pay-type group and the pay buttons, plus the included title
 * (named title). tvPay sits in a LinearLayout, whose layout params RenewalsActivity casts.
 */
public abstract class ActivityRenewalsBinding extends ViewDataBinding {
  /**
   * The points selection checkbox. Its view id is cb_renewals_integral_select.
   */
  @NonNull
  public final CheckBox cbRenewalsIntegralSelect;

  /**
   * Typed as RadioGroup, so callers can read the checked pay type from it.
   */
  @NonNull
  public final RadioGroup rbPay;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioButton rbZhifubao;

  @NonNull
  public final RecyclerView rvSect;

  @NonNull
  public final RecyclerView rvVip;

  /**
   * Typed as RelativeLayout, unlike rvSect and rvVip, which are RecyclerViews.
   */
  @NonNull
  public final RelativeLayout rvVoucher;

  /**
   * A nested binding for the included title. It is invalidated and executed along with this
   * binding.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaySee;

  @NonNull
  public final TextView tvRenewalsActivityPrice;

  @NonNull
  public final TextView tvRenewalsEffective;

  @NonNull
  public final TextView tvRenewalsIntegral;

  @NonNull
  public final TextView tvRenewalsIntegralDeduction;

  @NonNull
  public final TextView tvRenewalsReal;

  @NonNull
  public final TextView tvRenewalsVoucher;

  /**
   * Only the subclass calls this, with sixteen non-null views. _localFieldCount is 1, covering the
   * title.
   */
  protected ActivityRenewalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRenewalsIntegralSelect, RadioGroup rbPay, RadioButton rbWechat,
      RadioButton rbZhifubao, RecyclerView rvSect, RecyclerView rvVip, RelativeLayout rvVoucher,
      LayoutTitleBinding title, TextView tvPay, TextView tvPaySee, TextView tvRenewalsActivityPrice,
      TextView tvRenewalsEffective, TextView tvRenewalsIntegral,
      TextView tvRenewalsIntegralDeduction, TextView tvRenewalsReal, TextView tvRenewalsVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRenewalsIntegralSelect = cbRenewalsIntegralSelect;
    this.rbPay = rbPay;
    this.rbWechat = rbWechat;
    this.rbZhifubao = rbZhifubao;
    this.rvSect = rvSect;
    this.rvVip = rvVip;
    this.rvVoucher = rvVoucher;
    this.title = title;
    // Registered so that the included title's rebinds and lifecycle owner follow this binding.
    setContainedBinding(this.title);
    this.tvPay = tvPay;
    this.tvPaySee = tvPaySee;
    this.tvRenewalsActivityPrice = tvRenewalsActivityPrice;
    this.tvRenewalsEffective = tvRenewalsEffective;
    this.tvRenewalsIntegral = tvRenewalsIntegral;
    this.tvRenewalsIntegralDeduction = tvRenewalsIntegralDeduction;
    this.tvRenewalsReal = tvRenewalsReal;
    this.tvRenewalsVoucher = tvRenewalsVoucher;
  }

  /**
   * Uses the default component. With attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static ActivityRenewalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params.
    return ViewDataBinding.<ActivityRenewalsBinding>inflateInternal(inflater, R.layout.activity_renewals, root, attachToRoot, component);
  }

  /**
   * Inflates detached with the default component, for use as a content view.
   */
  @NonNull
  public static ActivityRenewalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated view has no parent layout params until it is attached.
    return ViewDataBinding.<ActivityRenewalsBinding>inflateInternal(inflater, R.layout.activity_renewals, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_renewals.
   */
  public static ActivityRenewalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenewalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of activity_renewals.
    return (ActivityRenewalsBinding)bind(component, view, R.layout.activity_renewals);
  }
}

/*
 * Gives typed access to the five views of the VIP renewal list item: a LinearLayout, a
 * RelativeLayout and three TextViews. No variables are bound, so callers set all content through
 * these fields. The static inflate methods build list_item_renewals_vip through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

public abstract class ListItemRenewalsVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRenewalsYear;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvRenewalsYear;

  @NonNull
  public final TextView tvRenewalsYearOriginal;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Views arrive in parameter order from the subclass, which reads each one from its mapped slot.
   */
  protected ListItemRenewalsVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRenewalsYear, RelativeLayout rlParent, TextView tvRenewalsYear,
      TextView tvRenewalsYearOriginal, TextView tvVipTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRenewalsYear = layoutRenewalsYear;
    this.rlParent = rlParent;
    this.tvRenewalsYear = tvRenewalsYear;
    this.tvRenewalsYearOriginal = tvRenewalsYearOriginal;
    this.tvVipTime = tvVipTime;
  }

  @NonNull
  public static ListItemRenewalsVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and the row is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRenewalsVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ListItemRenewalsVipBinding>inflateInternal(inflater, R.layout.list_item_renewals_vip, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ListItemRenewalsVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRenewalsVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // With no parent, the root view is inflated without parent layout params and is not attached.
    return ViewDataBinding.<ListItemRenewalsVipBinding>inflateInternal(inflater, R.layout.list_item_renewals_vip, null, false, dataBindingComponent);
  }

  public static ListItemRenewalsVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRenewalsVipBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Wraps a view inflated from list_item_renewals_vip; the cast relies on bind returning this
    // layout's binding class.
    return (ListItemRenewalsVipBinding)bind(dataBindingComponent, view, R.layout.list_item_renewals_vip);
  }
}

/*
 * Declares the typed view fields of activity_integ_detail and the static ways to get them, either
 * by inflating the layout or by binding an existing root view. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the layout id, and DataBindingUtil's
 * default component is used when none is given. The subclass built there fills the fields through
 * the protected constructor.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for activity_integ_detail: the points total, the refresh layout with its list,
 * and the included title.
 */
public abstract class ActivityIntegDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the binding of the included layout_title, not a view; the title views are fields of that
   * binding.
   */
  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final TextView tvIntegTotal;

  /**
   * Called only by the generated subclass, which passes views already cast from its mapped array;
   * _localFieldCount sets how many local fields are observed.
   */
  protected ActivityIntegDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout, LayoutTitleBinding top,
      TextView tvIntegTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top = top;
    // Registered so that the included title's rebinds and lifecycle owner follow this binding.
    setContainedBinding(this.top);
    this.tvIntegTotal = tvIntegTotal;
  }

  @NonNull
  public static ActivityIntegDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this the usual entry point, and root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegDetailBinding>inflateInternal(inflater, R.layout.activity_integ_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached and without parent layout params.
    return ViewDataBinding.<ActivityIntegDetailBinding>inflateInternal(inflater, R.layout.activity_integ_detail, null, false, component);
  }

  public static ActivityIntegDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of activity_integ_detail.
    return (ActivityIntegDetailBinding)bind(component, view, R.layout.activity_integ_detail);
  }
}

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
 * Holds the views of activity_expens_detail. It declares no variables, so there are no setters,
 * and nothing is bound beyond the view references.
 */
public abstract class ActivityExpensDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final TextView tvExpensTotal;

  @NonNull
  public final View view;

  protected ActivityExpensDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout, LayoutTitleBinding top,
      TextView tvExpensTotal, View view) {
    // The local field count is set by the subclass. These fields are only assigned once here and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top = top;
    // top is the included title binding. Registering it as a child lets its rebinds and lifecycle
    // owner follow this binding.
    setContainedBinding(this.top);
    this.tvExpensTotal = tvExpensTotal;
    this.view = view;
  }

  /**
   * Inflates the layout without a parent, using the given binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityExpensDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, layout attributes on the root that need a parent are not
    // resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_expens_detail, null, false, component);
  }

  /**
   * Inflates the layout without a parent, using the default binding component.
   */
  @NonNull
  public static ActivityExpensDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given container, using the default binding component.
   */
  @NonNull
  public static ActivityExpensDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given container, using the given binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityExpensDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_expens_detail, container, attachToParent, component);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the given binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityExpensDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_expens_detail hierarchy for the cast to hold.
    return (ActivityExpensDetailBinding)bind(component, view, R.layout.activity_expens_detail);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the default binding component.
   */
  @NonNull
  public static ActivityExpensDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

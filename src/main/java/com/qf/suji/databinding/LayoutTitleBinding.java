/*
 * Gives typed access to the six views of layout_title, and builds that binding either by inflating
 * the layout or by mapping a view already inflated from it. Other bindings hold it as a nested
 * binding, as the test-result and word layouts do. When nested, it is invalidated, checked and
 * executed through the containing binding.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * All fields are final and set once in the constructor from the mapped slots. They are non-null
 * because each of the six views has an id in the layout.
 */
public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final TextView titleTextTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRight;

  /**
   * Views arrive in alphabetical field order. The local field count goes straight to
   * ViewDataBinding.
   */
  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout layoutBack, TextView titleTextTitle, TextView tvLeft,
      TextView tvPoint, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutBack = layoutBack;
    this.titleTextTitle = titleTextTitle;
    this.tvLeft = tvLeft;
    this.tvPoint = tvPoint;
    this.tvRight = tvRight;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_title under the given parent. With attachToRoot false, the caller adds the
    // root itself.
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the root.
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, null, false, component);
  }

  public static LayoutTitleBinding bind(@NonNull View view) {
    // Uses the default component when mapping an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the views of a root already inflated from layout_title instead of inflating a new tree.
    return (LayoutTitleBinding)bind(component, view, R.layout.layout_title);
  }
}

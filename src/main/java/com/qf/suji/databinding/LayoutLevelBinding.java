/*
 * Holds the two views of layout_level, a MyTabLayout and a ViewPager, as final fields. It provides
 * static factories that inflate that layout or bind a view that is already inflated. The short
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * overloads that take one, which call into ViewDataBinding. The layout declares no variables, so
 * callers only read the two view fields.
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

import com.qf.suji.R;
import com.qf.suji.view.MyTabLayout;

public abstract class LayoutLevelBinding extends ViewDataBinding {
  @NonNull
  public final MyTabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  protected LayoutLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTabLayout tablayout, ViewPager viewPager) {
    // The local field count passed by the subclass tells the base class how many observable fields
    // to track. It is zero for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutLevelBinding>inflateInternal(inflater, R.layout.layout_level, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no layout params from a
    // parent.
    return ViewDataBinding.<LayoutLevelBinding>inflateInternal(inflater, R.layout.layout_level, null, false, component);
  }

  public static LayoutLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_level, the layout id passed to the base
    // bind.
    return (LayoutLevelBinding)bind(component, view, R.layout.layout_level);
  }
}

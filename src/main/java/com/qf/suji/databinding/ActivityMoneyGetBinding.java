/*
 * Gives typed access to the views of activity_money_get, whose only named child is the included
 * title layout, and creates or attaches that binding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those inflate
 * R.layout.activity_money_get through inflateInternal, while bind() wraps a root that is already
 * inflated.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * Typed view holder for activity_money_get: only the included title.
 */
public abstract class ActivityMoneyGetBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding top;

  /**
   * Called by the concrete subclass with the views it found. _localFieldCount is the number of
   * observed fields the base class tracks, and the subclass passes 1, for top.
   */
  protected ActivityMoneyGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.top = top;
    // Registered so that the included title's rebinds and lifecycle owner follow this binding.
    setContainedBinding(this.top);
  }

  @NonNull
  public static ActivityMoneyGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyGetBinding>inflateInternal(inflater, R.layout.activity_money_get, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneyGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and its layout_
    // attributes are not applied until it is added to a container.
    return ViewDataBinding.<ActivityMoneyGetBinding>inflateInternal(inflater, R.layout.activity_money_get, null, false, component);
  }

  public static ActivityMoneyGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyGetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of activity_money_get.
    return (ActivityMoneyGetBinding)bind(component, view, R.layout.activity_money_get);
  }
}

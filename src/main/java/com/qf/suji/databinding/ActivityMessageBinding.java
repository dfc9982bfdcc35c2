/*
 * Declares the typed fields of activity_message, namely a refresh layout, its RecyclerView and the
 * included title binding, together with the static inflate and bind factories. Each factory
 * without a component passes DataBindingUtil's default component to a deprecated overload, which
 * calls ViewDataBinding.inflateInternal or bind with R.layout.activity_message. The generated
 * subclass then fills the fields through the protected constructor.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for activity_message: the refresh layout, its list and the included title.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the binding of the included title, not a view.
   */
  @NonNull
  public final LayoutTitleBinding top;

  /**
   * _localFieldCount is the number of observed local fields that the subclass reports.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout, LayoutTitleBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top = top;
    // Registering the included title binding ties its change tracking and rebinding to this
    // binding.
    setContainedBinding(this.top);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and root and attachToRoot act as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    // Binds an already inflated activity_message root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of activity_message.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}

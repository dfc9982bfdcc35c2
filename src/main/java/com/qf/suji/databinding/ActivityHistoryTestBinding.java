/*
 * Abstract binding type for activity_history_test. It holds the list, its refresh layout and the
 * included title binding as final fields. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. Static bind overloads wrap a root that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Typed view holder for activity_history_test: the refreshable list of past tests and the included
 * title.
 */
public abstract class ActivityHistoryTestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LayoutTitleBinding top;

  /**
   * Only the concrete subclass calls this, with views found by mapping. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ActivityHistoryTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout, LayoutTitleBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top = top;
    // Registers the title as a contained binding, which links its rebinds to this one. It needs
    // the field to be assigned first.
    setContainedBinding(this.top);
  }

  @NonNull
  public static ActivityHistoryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_history_test.
    return ViewDataBinding.<ActivityHistoryTestBinding>inflateInternal(inflater, R.layout.activity_history_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout params.
    return ViewDataBinding.<ActivityHistoryTestBinding>inflateInternal(inflater, R.layout.activity_history_test, null, false, component);
  }

  public static ActivityHistoryTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of activity_history_test.
    return (ActivityHistoryTestBinding)bind(component, view, R.layout.activity_history_test);
  }
}

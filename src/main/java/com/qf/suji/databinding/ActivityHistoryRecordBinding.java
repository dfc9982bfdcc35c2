/*
 * Abstract binding type for activity_history_record. It holds the history list, its refresh layout
 * and the included title binding as final fields. Static inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal. Static bind overloads wrap a view that is already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Typed references for activity_history_record: the title, the refresh layout and the history
 * list. The layout declares no variables.
 */
public abstract class ActivityHistoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SmartRefreshLayout srHistory;

  @NonNull
  public final LayoutTitleBinding title;

  /**
   * Only the concrete subclass calls this, with views located by mapping. _localFieldCount sizes
   * the base class's observer table.
   */
  protected ActivityHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHistory, SmartRefreshLayout srHistory, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistory = rvHistory;
    this.srHistory = srHistory;
    this.title = title;
    // Registering the title as contained ties its dirty state and rebinds to this binding. It
    // comes after the assignment, because it reads the field.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_history_record.
    return ViewDataBinding.<ActivityHistoryRecordBinding>inflateInternal(inflater, R.layout.activity_history_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no parent layout params are applied.
    return ViewDataBinding.<ActivityHistoryRecordBinding>inflateInternal(inflater, R.layout.activity_history_record, null, false, component);
  }

  public static ActivityHistoryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of activity_history_record.
    return (ActivityHistoryRecordBinding)bind(component, view, R.layout.activity_history_record);
  }
}

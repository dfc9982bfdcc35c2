/*
 * Gives typed, non-null access to the views of the activity_test_scope layout: a RecyclerView, a
 * plain View and the included title layout, held as its own LayoutTitleBinding. The inflate
 * overloads build a new view tree from that layout, and the bind overloads wrap a tree that
 * already exists. Each overload without a component argument passes DataBindingUtil's default
 * component. Dirty tracking and rebinding are left to a concrete subclass.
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

public abstract class ActivityTestScopeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final View view;

  protected ActivityTestScopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, LayoutTitleBinding top, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.top = top;
    // Makes this binding the container of the title binding, so rebind requests from the title go
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.top);
    this.view = view;
  }

  @NonNull
  public static ActivityTestScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityTestScopeBinding>inflateInternal(inflater, R.layout.activity_test_scope, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is inflated without parent layout parameters and is never
    // attached anywhere.
    return ViewDataBinding.<ActivityTestScopeBinding>inflateInternal(inflater, R.layout.activity_test_scope, null, false, component);
  }

  public static ActivityTestScopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestScopeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding for this layout id on the existing view, and the cast narrows that
    // ViewDataBinding to this type.
    return (ActivityTestScopeBinding)bind(component, view, R.layout.activity_test_scope);
  }
}

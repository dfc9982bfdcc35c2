/*
 * Holds the views of activity_my_commit as public fields. There are three tab rows, each a
 * RelativeLayout with a TextView and an indicator View sharing the suffix 0, 1 or 9, plus the
 * SmartRefreshLayout, its RecyclerView and the included title binding. The constructor only stores
 * what the subclass found. The static inflate and bind methods resolve
 * R.layout.activity_my_commit, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for activity_my_commit: three state tabs (each a container, a label and an
 * indicator), the refreshable list and the included title.
 */
public abstract class ActivityMyCommitBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutState0;

  @NonNull
  public final RelativeLayout layoutState1;

  @NonNull
  public final RelativeLayout layoutState9;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final TextView tvState0;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState9;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view9;

  /**
   * Parameters follow field-name order, not slot order, so the subclass must cast each mapping
   * slot to the matching parameter. A mismatch in type fails with a ClassCastException at
   * construction.
   */
  protected ActivityMyCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutState0, RelativeLayout layoutState1, RelativeLayout layoutState9,
      RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout, LayoutTitleBinding top,
      TextView tvState0, TextView tvState1, TextView tvState9, View view0, View view1, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutState0 = layoutState0;
    this.layoutState1 = layoutState1;
    this.layoutState9 = layoutState9;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top = top;
    // Registers the included title as a child binding of this one. It comes right after top is
    // assigned because it is handed that reference.
    setContainedBinding(this.top);
    this.tvState0 = tvState0;
    this.tvState1 = tvState1;
    this.tvState9 = tvState9;
    this.view0 = view0;
    this.view1 = view1;
    this.view9 = view9;
  }

  @NonNull
  public static ActivityMyCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCommitBinding>inflateInternal(inflater, R.layout.activity_my_commit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout's root is returned detached, and its
    // layout_ attributes are not applied until it is added to a container.
    return ViewDataBinding.<ActivityMyCommitBinding>inflateInternal(inflater, R.layout.activity_my_commit, null, false, component);
  }

  public static ActivityMyCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCommitBinding bind(@NonNull View view, @Nullable Object component) {
    // bind() finds or creates the binding for a root that is already inflated; the cast fails
    // unless that view is the root of activity_my_commit.
    return (ActivityMyCommitBinding)bind(component, view, R.layout.activity_my_commit);
  }
}

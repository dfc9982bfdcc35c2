/*
 * Holds the views of activity_learn_come as public final fields and offers static inflate and bind
 * factories for them. The two-argument and one-argument forms pass DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_learn_come. The binding that comes back is built by the generated subclass
 * through the protected constructor.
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
 * Typed view holder for activity_learn_come: the two totals, the refreshable word list and the
 * included title.
 */
public abstract class ActivityLearnComeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the included title binding, not a view.
   */
  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final TextView tvAbc;

  @NonNull
  public final TextView tvPm;

  protected ActivityLearnComeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout, LayoutTitleBinding top,
      TextView tvAbc, TextView tvPm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top = top;
    // Registers top as a child binding, so this binding's lifecycle owner and rebinds reach it.
    setContainedBinding(this.top);
    this.tvAbc = tvAbc;
    this.tvPm = tvPm;
  }

  @NonNull
  public static ActivityLearnComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityLearnComeBinding>inflateInternal(inflater, R.layout.activity_learn_come, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearnComeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLearnComeBinding>inflateInternal(inflater, R.layout.activity_learn_come, null, false, component);
  }

  public static ActivityLearnComeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearnComeBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view inflated from activity_learn_come yields this type.
    return (ActivityLearnComeBinding)bind(component, view, R.layout.activity_learn_come);
  }
}

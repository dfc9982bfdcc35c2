/*
 * Holds typed references to the views of activity_test_result, and builds that binding either by
 * inflating the layout or by mapping a view already inflated from it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the layout id, and bind ends in the static
 * ViewDataBinding.bind. The overloads that take no component fill in DataBindingUtil's default
 * component. The included title is a nested binding, and the constructor makes this binding its
 * container.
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

/**
 * Typed view holder for activity_test_result: the result summary, the answered words, the share
 * button and the included title.
 */
public abstract class ActivityTestResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final TextView tvAccur;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTestRes;

  @NonNull
  public final TextView tvTestScope;

  @NonNull
  public final TextView tvTestTime;

  @NonNull
  public final TextView tvTime;

  protected ActivityTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, LayoutTitleBinding top, TextView tvAccur, TextView tvShare,
      TextView tvTestRes, TextView tvTestScope, TextView tvTestTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.top = top;
    // Must come after top is assigned. It makes this binding the title's container, so a rebind
    // the title requests is carried out in this binding's own pass.
    setContainedBinding(this.top);
    this.tvAccur = tvAccur;
    this.tvShare = tvShare;
    this.tvTestRes = tvTestRes;
    this.tvTestScope = tvTestScope;
    this.tvTestTime = tvTestTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestResultBinding>inflateInternal(inflater, R.layout.activity_test_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied, and the
    // caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityTestResultBinding>inflateInternal(inflater, R.layout.activity_test_result, null, false, component);
  }

  public static ActivityTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the views of a root already inflated from activity_test_result instead of inflating a
    // new tree.
    return (ActivityTestResultBinding)bind(component, view, R.layout.activity_test_result);
  }
}

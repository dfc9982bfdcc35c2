/*
 * Exposes final references to the views of activity_bind_alipy, with the title held as a nested
 * binding, and static factories that inflate the layout or bind an existing view of it. The
 * overloads without a component forward DataBindingUtil's default component; the deprecated ones
 * call ViewDataBinding directly with the layout id.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * Typed view holder for activity_bind_alipy: the account and real-name fields, tvSure and the
 * included title.
 */
public abstract class ActivityBindAlipyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAlipy;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final TextView tvSure;

  /**
   * Receives views already resolved by the subclass, in parameter order rather than layout order;
   * _localFieldCount tells the base how many observable fields to track.
   */
  protected ActivityBindAlipyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAlipy, EditText etRealName, LayoutTitleBinding top, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlipy = etAlipy;
    this.etRealName = etRealName;
    this.top = top;
    // Registered so that the included title's rebinds and lifecycle owner follow this binding.
    setContainedBinding(this.top);
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityBindAlipyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAlipyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only lends its layout
    // params.
    return ViewDataBinding.<ActivityBindAlipyBinding>inflateInternal(inflater, R.layout.activity_bind_alipy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAlipyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAlipyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityBindAlipyBinding>inflateInternal(inflater, R.layout.activity_bind_alipy, null, false, component);
  }

  public static ActivityBindAlipyBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which applies any component set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAlipyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of activity_bind_alipy.
    return (ActivityBindAlipyBinding)bind(component, view, R.layout.activity_bind_alipy);
  }
}

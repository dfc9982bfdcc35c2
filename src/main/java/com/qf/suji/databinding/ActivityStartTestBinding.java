/*
 * Exposes the answer field, the nested title binding and the five text views of
 * activity_start_test as typed fields, with static inflate and bind entry points for that layout.
 * All overloads end in the library's inflateInternal or bind with R.layout.activity_start_test.
 * That yields the subclass that finds the views and passes them to the protected constructor.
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
 * Typed view holder for activity_start_test: progress, countdown, the prompt, the answer field,
 * next and stop, and the included title.
 */
public abstract class ActivityStartTestBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAns;

  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvStopTest;

  @NonNull
  public final TextView tvSubj;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow alphabetical field order; five of them are TextViews, so two swapped
   * arguments would compile yet bind the wrong views.
   */
  protected ActivityStartTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAns, LayoutTitleBinding top, TextView tvNext, TextView tvRate, TextView tvStopTest,
      TextView tvSubj, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAns = etAns;
    this.top = top;
    // Registers this binding as the container of top, so rebinds the title requests are routed
    // through this one.
    setContainedBinding(this.top);
    this.tvNext = tvNext;
    this.tvRate = tvRate;
    this.tvStopTest = tvStopTest;
    this.tvSubj = tvSubj;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityStartTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartTestBinding>inflateInternal(inflater, R.layout.activity_start_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so parent layout params are absent until the
    // caller adds the view.
    return ViewDataBinding.<ActivityStartTestBinding>inflateInternal(inflater, R.layout.activity_start_test, null, false, component);
  }

  public static ActivityStartTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for a view that was not inflated from activity_start_test.
    return (ActivityStartTestBinding)bind(component, view, R.layout.activity_start_test);
  }
}

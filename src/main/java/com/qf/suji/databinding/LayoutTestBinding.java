/*
 * Declares typed handles for the views of layout_test and its included title binding top, plus
 * inflate and bind factories for that layout. A subclass supplies the views through the protected
 * constructor, which stores each in a final field and registers top as a contained binding. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

public abstract class LayoutTestBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCount;

  @NonNull
  public final RelativeLayout layoutAdd;

  @NonNull
  public final RelativeLayout layoutChosScope;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final RelativeLayout layoutPlus;

  /**
   * A binding for the included title layout rather than a view.
   */
  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final TextView tvChosScope;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final View view;

  /**
   * Parameters share types, so the caller's argument order must match this list.
   */
  protected LayoutTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCount, RelativeLayout layoutAdd, RelativeLayout layoutChosScope,
      LinearLayout layoutCount, RelativeLayout layoutPlus, LayoutTitleBinding top,
      TextView tvChosScope, TextView tvCommit, TextView tvSecond, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCount = etCount;
    this.layoutAdd = layoutAdd;
    this.layoutChosScope = layoutChosScope;
    this.layoutCount = layoutCount;
    this.layoutPlus = layoutPlus;
    this.top = top;
    // Links top to this binding; it must follow the assignment on the line above.
    setContainedBinding(this.top);
    this.tvChosScope = tvChosScope;
    this.tvCommit = tvCommit;
    this.tvSecond = tvSecond;
    this.view = view;
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_test through the base class; the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutTestBinding>inflateInternal(inflater, R.layout.layout_test, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<LayoutTestBinding>inflateInternal(inflater, R.layout.layout_test, null, false, component);
  }

  @NonNull
  public static LayoutTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_test.
    return (LayoutTestBinding)bind(component, view, R.layout.layout_test);
  }
}

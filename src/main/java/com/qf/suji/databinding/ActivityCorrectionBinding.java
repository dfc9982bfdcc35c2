/*
 * Provides final typed references to the views of activity_correction, including the included
 * title as a nested binding and the rlCorrection container, along with static factories to inflate
 * the layout or bind a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component; the deprecated overloads hand the caller's component to
 * ViewDataBinding together with the layout id.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * Typed references for activity_correction: the title, the word, the error text field and the
 * confirm button. The layout declares no variables.
 */
public abstract class ActivityCorrectionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCorrection;

  @NonNull
  public final RelativeLayout rlCorrection;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvCorrectionConfirm;

  @NonNull
  public final TextView tvCorrectionWord;

  /**
   * Views come in already resolved by the subclass, in parameter order rather than layout order.
   */
  protected ActivityCorrectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCorrection, RelativeLayout rlCorrection, LayoutTitleBinding title,
      TextView tvCorrectionConfirm, TextView tvCorrectionWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCorrection = etCorrection;
    this.rlCorrection = rlCorrection;
    this.title = title;
    // Registering the title as contained lets this binding drive its rebinds and pending state.
    setContainedBinding(this.title);
    this.tvCorrectionConfirm = tvCorrectionConfirm;
    this.tvCorrectionWord = tvCorrectionWord;
  }

  @NonNull
  public static ActivityCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<ActivityCorrectionBinding>inflateInternal(inflater, R.layout.activity_correction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return ViewDataBinding.<ActivityCorrectionBinding>inflateInternal(inflater, R.layout.activity_correction, null, false, component);
  }

  public static ActivityCorrectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCorrectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_correction; a view from any other
    // layout makes it throw.
    return (ActivityCorrectionBinding)bind(component, view, R.layout.activity_correction);
  }
}

/*
 * Abstract binding type for activity_feedback. It exposes the text field, the picture list, the
 * submit text view and the included title binding as final fields. The static inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal. The bind overloads wrap a root that
 * is already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;

/**
 * Typed view holder for activity_feedback: the text field, the picture grid, the submit button and
 * the included title.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final TextView tvCommit;

  /**
   * Only the concrete subclass calls this, after mapping the layout. _localFieldCount tells the
   * base class how many observed fields to allocate.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RecyclerView recyclerview, LayoutTitleBinding top, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.recyclerview = recyclerview;
    this.top = top;
    // Registering the included title binding ties its change tracking and rebinding to this
    // binding.
    setContainedBinding(this.top);
    this.tvCommit = tvCommit;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}

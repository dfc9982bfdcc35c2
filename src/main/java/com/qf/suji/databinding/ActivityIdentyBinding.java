/*
 * Abstract binding type for activity_identy. It exposes two lists, the save and stage-label text
 * views and the included title binding as final fields. Static inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal. Static bind overloads wrap a root that is
 * already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Typed view holder for activity_identy: the identity row, the stage grid with its label, the save
 * button and the included title.
 */
public abstract class ActivityIdentyBinding extends ViewDataBinding {
  /**
   * This list and recyclerviewStage are separate views, so each needs its own adapter.
   */
  @NonNull
  public final RecyclerView recyclerviewIdenty;

  @NonNull
  public final RecyclerView recyclerviewStage;

  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStageTxt;

  /**
   * Only a subclass calls this, with views found by mapping. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected ActivityIdentyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewIdenty, RecyclerView recyclerviewStage, LayoutTitleBinding top,
      TextView tvSave, TextView tvStageTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewIdenty = recyclerviewIdenty;
    this.recyclerviewStage = recyclerviewStage;
    this.top = top;
    // Registering the included title binding ties its change tracking and rebinding to this
    // binding.
    setContainedBinding(this.top);
    this.tvSave = tvSave;
    this.tvStageTxt = tvStageTxt;
  }

  @NonNull
  public static ActivityIdentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityIdentyBinding>inflateInternal(inflater, R.layout.activity_identy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityIdentyBinding>inflateInternal(inflater, R.layout.activity_identy, null, false, component);
  }

  public static ActivityIdentyBinding bind(@NonNull View view) {
    // Binds an existing root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of activity_identy.
    return (ActivityIdentyBinding)bind(component, view, R.layout.activity_identy);
  }
}

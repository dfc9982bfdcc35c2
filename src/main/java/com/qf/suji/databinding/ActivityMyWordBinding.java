/*
 * Exposes activity_my_word's RecyclerView rvMyWordLib, its two TextViews and the included title as
 * typed fields, and provides the inflate and bind entry points for that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which
 * call inflateInternal or bind with R.layout.activity_my_word.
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
 * Typed view holder for activity_my_word: the library list, its empty hint, the create button and
 * the included title.
 */
public abstract class ActivityMyWordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyWordLib;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvCreateWord;

  @NonNull
  public final TextView tvHint;

  /**
   * The include here is named title, not top as in the other bindings in this package, so code
   * shared across screens cannot assume one field name.
   */
  protected ActivityMyWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyWordLib, LayoutTitleBinding title, TextView tvCreateWord, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyWordLib = rvMyWordLib;
    this.title = title;
    // Lets the base class treat title as a child binding; the subclass relies on this when it
    // forwards invalidation and the lifecycle owner to it.
    setContainedBinding(this.title);
    this.tvCreateWord = tvCreateWord;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityMyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWordBinding>inflateInternal(inflater, R.layout.activity_my_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWordBinding>inflateInternal(inflater, R.layout.activity_my_word, null, false, component);
  }

  public static ActivityMyWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_my_word.
    return (ActivityMyWordBinding)bind(component, view, R.layout.activity_my_word);
  }
}

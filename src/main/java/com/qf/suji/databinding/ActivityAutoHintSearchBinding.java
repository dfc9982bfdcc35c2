/*
 * Holds typed references to the views of activity_auto_hint_search and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The inflate
 * overloads without a component pass the default binding component from DataBindingUtil. Every
 * path ends in ViewDataBinding, which builds the binding for the layout id. The fields are final
 * and are set once in the constructor.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;

/**
 * Typed references for activity_auto_hint_search: the search field, its button, the hint text and
 * the two result lists. The layout declares no variables.
 */
public abstract class ActivityAutoHintSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText actv;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RecyclerView rvAutoHint;

  @NonNull
  public final TextView tvHint;

  /**
   * Called by the subclass with views already found in the layout; _localFieldCount is the number
   * of observable fields the subclass tracks, and the Impl passes zero.
   */
  protected ActivityAutoHintSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText actv, TextView btn, ListView listView, RecyclerView rvAutoHint,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actv = actv;
    this.btn = btn;
    this.listView = listView;
    this.rvAutoHint = rvAutoHint;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityAutoHintSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoHintSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoHintSearchBinding>inflateInternal(inflater, R.layout.activity_auto_hint_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoHintSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoHintSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityAutoHintSearchBinding>inflateInternal(inflater, R.layout.activity_auto_hint_search, null, false, component);
  }

  public static ActivityAutoHintSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoHintSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_auto_hint_search; a view from another
    // layout makes the cast throw.
    return (ActivityAutoHintSearchBinding)bind(component, view, R.layout.activity_auto_hint_search);
  }
}

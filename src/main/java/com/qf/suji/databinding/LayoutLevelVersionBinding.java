/*
 * Exposes the six views of layout_level_version as final public fields: a RelativeLayout, two
 * TextViews, a plain View, a SmartRefreshLayout and a RecyclerView. Its static inflate and bind
 * overloads either create the layout from a LayoutInflater or attach to a view that is already
 * inflated. When no component is given, they fill in DataBindingUtil's default one. Field values
 * arrive through the protected constructor, which a concrete subclass calls with the views it
 * found by id.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutLevelVersionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBookTop;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final SmartRefreshLayout srlBook;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final View view;

  /**
   * Parameters are ordered by field name, not by their place in the layout, so the caller must
   * match each view to the right parameter.
   */
  protected LayoutLevelVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBookTop, RecyclerView rvBook, SmartRefreshLayout srlBook, TextView tvBook,
      TextView tvBookNum, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBookTop = rlBookTop;
    this.rvBook = rvBook;
    this.srlBook = srlBook;
    this.tvBook = tvBook;
    this.tvBookNum = tvBookNum;
    this.view = view;
  }

  @NonNull
  public static LayoutLevelVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLevelVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // params for the new root view.
    return ViewDataBinding.<LayoutLevelVersionBinding>inflateInternal(inflater, R.layout.layout_level_version, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLevelVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLevelVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<LayoutLevelVersionBinding>inflateInternal(inflater, R.layout.layout_level_version, null, false, component);
  }

  public static LayoutLevelVersionBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the two-argument overload accepts an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLevelVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_level_version, the layout id passed to
    // the base bind.
    return (LayoutLevelVersionBinding)bind(component, view, R.layout.layout_level_version);
  }
}

/*
 * Holds typed references to the views of activity_prom_detail: the header with avatar, name, id
 * and count, the SmartRefreshLayout wrapping the RecyclerView, and the included title binding. The
 * inflate overloads create the layout, and the bind overloads wrap an existing root. Both resolve
 * through ViewDataBinding to ActivityPromDetailBindingImpl, which finds the views and passes them
 * to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for activity_prom_detail: the agent header (avatar, name, id, counts), the
 * refresh layout with the list of promoted users, and the included title.
 */
public abstract class ActivityPromDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as the SmartRefreshLayout class from the refresh library, so callers can use its refresh
   * and load-more API directly.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A nested binding for the included title, not a view. It is invalidated, checked and executed
   * together with this binding.
   */
  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Only the subclass calls this, with non-null views taken from its mapped array.
   * _localFieldCount is 1, counting the title as the single observed field.
   */
  protected ActivityPromDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout,
      LayoutTitleBinding top, TextView tvCount, TextView tvId, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top = top;
    // Registered so that the included title's rebinds and lifecycle owner follow this binding.
    setContainedBinding(this.top);
    this.tvCount = tvCount;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  /**
   * Uses the default component. With attachToRoot true, the layout is added to root as well as
   * sized by it.
   */
  @NonNull
  public static ActivityPromDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params for the inflated view.
    return ViewDataBinding.<ActivityPromDetailBinding>inflateInternal(inflater, R.layout.activity_prom_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent inflates the view without parent layout params.
    return ViewDataBinding.<ActivityPromDetailBinding>inflateInternal(inflater, R.layout.activity_prom_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_prom_detail.
   */
  public static ActivityPromDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of activity_prom_detail.
    return (ActivityPromDetailBinding)bind(component, view, R.layout.activity_prom_detail);
  }
}

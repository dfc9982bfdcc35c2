/*
 * Abstract binding type for activity_favorites_book. It holds final references to the favourites
 * list, its refresh layout, the hint text and the included title binding. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, while the bind overloads attach to a
 * root that is already inflated. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views and passes them
 * to the protected constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for activity_favorites_book: the refreshable list of favourite books, its
 * empty hint and the included title.
 */
public abstract class ActivityFavoritesBookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final SmartRefreshLayout srlFavorites;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvHint;

  /**
   * Only subclasses call this, with views already located. _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected ActivityFavoritesBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFavorites, SmartRefreshLayout srlFavorites, LayoutTitleBinding title, TextView
      tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFavorites = rvFavorites;
    this.srlFavorites = srlFavorites;
    this.title = title;
    // Must follow the assignment, since it registers this.title. Registering makes the title's
    // dirty state and rebinds part of this binding.
    setContainedBinding(this.title);
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityFavoritesBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_favorites_book, whatever root is passed.
    return ViewDataBinding.<ActivityFavoritesBookBinding>inflateInternal(inflater, R.layout.activity_favorites_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoritesBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is inflated detached.
    return ViewDataBinding.<ActivityFavoritesBookBinding>inflateInternal(inflater, R.layout.activity_favorites_book, null, false, component);
  }

  public static ActivityFavoritesBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoritesBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of activity_favorites_book.
    return (ActivityFavoritesBookBinding)bind(component, view, R.layout.activity_favorites_book);
  }
}

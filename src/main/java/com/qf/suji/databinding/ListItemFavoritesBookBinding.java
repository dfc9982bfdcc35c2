/*
 * Holds typed references to the five views of the favorites-book list item and the two values
 * bound into it: a book entry and a click listener. The static inflate methods create
 * list_item_favorites_book through ViewDataBinding.inflateInternal. The bind methods wrap a view
 * that is already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The abstract setters are implemented by a subclass, which
 * stores the value and schedules a rebind, while the getters here only return the stored fields.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;
import com.qf.suji.entity.FavoritesBookEntity;

public abstract class ListItemFavoritesBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookSource;

  @NonNull
  public final TextView tvBookWordNum;

  /**
   * Book entry the subclass reads when it rebinds the row; it is null until setItem is called.
   */
  @Bindable
  protected FavoritesBookEntity.Data.LIST mItem;

  /**
   * Listener the subclass puts on the row's root view; passing null clears any listener set
   * earlier.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes zero; the views are stored in parameter order.
   */
  protected ListItemFavoritesBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBook, ImageView ivFavorites, TextView tvBookName, TextView tvBookSource,
      TextView tvBookWordNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBook = ivBook;
    this.ivFavorites = ivFavorites;
    this.tvBookName = tvBookName;
    this.tvBookSource = tvBookSource;
    this.tvBookWordNum = tvBookWordNum;
  }

  public abstract void setItem(@Nullable FavoritesBookEntity.Data.LIST item);

  @Nullable
  public FavoritesBookEntity.Data.LIST getItem() {
    return mItem;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ListItemFavoritesBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; a RecyclerView parent needs false
    // because the list attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFavoritesBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ListItemFavoritesBookBinding>inflateInternal(inflater, R.layout.list_item_favorites_book, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ListItemFavoritesBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFavoritesBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent, so no parent layout params are applied and the view is not attached
    // anywhere.
    return ViewDataBinding.<ListItemFavoritesBookBinding>inflateInternal(inflater, R.layout.list_item_favorites_book, null, false, dataBindingComponent);
  }

  public static ListItemFavoritesBookBinding bind(@NonNull View view) {
    // Wraps a view already inflated from list_item_favorites_book, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFavoritesBookBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast relies on bind returning the binding class registered for this layout.
    return (ListItemFavoritesBookBinding)bind(dataBindingComponent, view, R.layout.list_item_favorites_book);
  }
}

/*
 * Holds the five views of a book row and its two layout variables. Instances come either from
 * inflating list_item_book or from binding a view already inflated from it. Every inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.list_item_book, and the default component
 * is filled in when none is given. The setters are left to the subclass, which stores into mItem
 * and mClick and schedules a rebind. The getters here only return what was last stored.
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
import com.qf.suji.entity.LevelVersionEntity;

/**
 * Typed view holder for list_item_book, one book row: cover, name, word count, source and the
 * favourite star, with the layout variables item and click.
 */
public abstract class ListItemBookBinding extends ViewDataBinding {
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
   * Last row passed to setItem, and null until then. While it is null, every text and the cover
   * are bound to null values.
   */
  @Bindable
  protected LevelVersionEntity.Data.Rows mItem;

  /**
   * Last listener passed to setClick. The implementation puts it on the row's root layout, not on
   * any single child view.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ListItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBook, ImageView ivFavorites, TextView tvBookName, TextView tvBookSource,
      TextView tvBookWordNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBook = ivBook;
    this.ivFavorites = ivFavorites;
    this.tvBookName = tvBookName;
    this.tvBookSource = tvBookSource;
    this.tvBookWordNum = tvBookWordNum;
  }

  public abstract void setItem(@Nullable LevelVersionEntity.Data.Rows item);

  @Nullable
  public LevelVersionEntity.Data.Rows getItem() {
    return mItem;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ListItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one. The deprecated four-argument
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBookBinding>inflateInternal(inflater, R.layout.list_item_book, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBookBinding>inflateInternal(inflater, R.layout.list_item_book, null, false, component);
  }

  /**
   * Expects a view inflated from list_item_book, because the cast in the deprecated overload
   * relies on that layout.
   */
  public static ListItemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBookBinding)bind(component, view, R.layout.list_item_book);
  }
}

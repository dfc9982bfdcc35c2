/*
 * Exposes the three text views of a word row and three variables: the word entity, a listener for
 * the delete view and a listener for the whole row. Instances come from inflating
 * list_item_book_unit_word_detail or from binding a view already inflated from it. Every overload
 * ends in ViewDataBinding with that layout id, using the default component when none is passed.
 * The setters are left abstract: the implementation stores into the protected fields and schedules
 * a rebind, and the getters return those fields.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;
import com.qf.suji.entity.BookUnitWordEntity;

/**
 * Typed view holder for list_item_book_unit_word_detail, one word of a unit or library: the word,
 * its meaning and a delete action shown only when item.showDel is true. Variables: item, click
 * (the delete action) and itemClick (the whole row).
 */
public abstract class ListItemBookUnitWordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvWord;

  /**
   * Null until setItem runs. The implementation then binds both texts to null and hides the delete
   * view.
   */
  @Bindable
  protected BookUnitWordEntity.Data.WordList mItem;

  /**
   * Attached to tvDel only, so it fires from the delete view and not from the rest of the row.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Attached to the root layout. tvDel has its own listener, so a tap on it goes to click instead.
   */
  @Bindable
  protected View.OnClickListener mItemClick;

  /**
   * The views arrive already cast, in the order meaning, delete, word, and are stored once as
   * final fields.
   */
  protected ListItemBookUnitWordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvChinese, TextView tvDel, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChinese = tvChinese;
    this.tvDel = tvDel;
    this.tvWord = tvWord;
  }

  public abstract void setItem(@Nullable BookUnitWordEntity.Data.WordList item);

  @Nullable
  public BookUnitWordEntity.Data.WordList getItem() {
    return mItem;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static ListItemBookUnitWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookUnitWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBookUnitWordDetailBinding>inflateInternal(inflater, R.layout.list_item_book_unit_word_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBookUnitWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookUnitWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBookUnitWordDetailBinding>inflateInternal(inflater, R.layout.list_item_book_unit_word_detail, null, false, component);
  }

  /**
   * The view must come from list_item_book_unit_word_detail, as the cast in the deprecated
   * overload assumes.
   */
  public static ListItemBookUnitWordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBookUnitWordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBookUnitWordDetailBinding)bind(component, view, R.layout.list_item_book_unit_word_detail);
  }
}

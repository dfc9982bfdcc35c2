/*
 * Exposes the word and meaning views of list_item_cache_auto_hint together with the item variable,
 * a Word from the database entity package. Instances come from inflating that layout or from
 * binding a view already inflated from it. All overloads end in ViewDataBinding with the layout
 * id, using the default component when none is given. setItem is implemented by the subclass,
 * which stores into mItem and schedules a rebind, and getItem returns what was stored.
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
import com.qf.suji.database.entity.Word;

/**
 * Typed view holder for list_item_cache_auto_hint, one cached word with its meaning, bound from
 * the item variable.
 */
public abstract class ListItemCacheAutoHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvWord;

  /**
   * Null until setItem runs. While it is null, the implementation binds both texts to null.
   */
  @Bindable
  protected Word mItem;

  /**
   * The views arrive already cast, meaning first and word second, and are stored once as final
   * fields.
   */
  protected ListItemCacheAutoHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChinese, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChinese = tvChinese;
    this.tvWord = tvWord;
  }

  public abstract void setItem(@Nullable Word item);

  @Nullable
  public Word getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemCacheAutoHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCacheAutoHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCacheAutoHintBinding>inflateInternal(inflater, R.layout.list_item_cache_auto_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCacheAutoHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCacheAutoHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCacheAutoHintBinding>inflateInternal(inflater, R.layout.list_item_cache_auto_hint, null, false, component);
  }

  /**
   * Use only on a view inflated from list_item_cache_auto_hint, because the cast in the deprecated
   * overload requires it.
   */
  public static ListItemCacheAutoHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCacheAutoHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCacheAutoHintBinding)bind(component, view, R.layout.list_item_cache_auto_hint);
  }
}

/*
 * Declares the view handles and bindable variables for the list_item_self_create_word_lib_detail
 * layout, plus factory methods that inflate that layout or attach to an existing view. The
 * constructor sets the two TextViews once. The row item and the click listener live in protected
 * fields that a subclass's setters update and these getters read back. Every inflate and bind
 * overload ends at the same layout resource, and the overloads without a component pass
 * DataBindingUtil's default component.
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
import com.qf.suji.entity.SelfCreateWordLibEntity;

public abstract class ListItemSelfCreateWordLibDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookUnit;

  @NonNull
  public final TextView tvChinese;

  @Bindable
  protected SelfCreateWordLibEntity.Data.Rows mItem;

  @Bindable
  protected View.OnClickListener mClick;

  protected ListItemSelfCreateWordLibDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBookUnit, TextView tvChinese) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookUnit = tvBookUnit;
    this.tvChinese = tvChinese;
  }

  public abstract void setItem(@Nullable SelfCreateWordLibEntity.Data.Rows item);

  @Nullable
  public SelfCreateWordLibEntity.Data.Rows getItem() {
    return mItem;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * attachToRoot has LayoutInflater's usual meaning: when true, the inflated view is added to root
   * as a child.
   */
  @NonNull
  public static ListItemSelfCreateWordLibDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelfCreateWordLibDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSelfCreateWordLibDetailBinding>inflateInternal(inflater, R.layout.list_item_self_create_word_lib_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new view is not attached anywhere.
   */
  @NonNull
  public static ListItemSelfCreateWordLibDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelfCreateWordLibDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSelfCreateWordLibDetailBinding>inflateInternal(inflater, R.layout.list_item_self_create_word_lib_detail, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, rather than inflating a new
   * one.
   */
  public static ListItemSelfCreateWordLibDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSelfCreateWordLibDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSelfCreateWordLibDetailBinding)bind(component, view, R.layout.list_item_self_create_word_lib_detail);
  }
}

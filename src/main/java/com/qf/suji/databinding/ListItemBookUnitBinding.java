/*
 * Gives typed access to the single TextView of list_item_book_unit and to the click variable.
 * Instances come from inflating that layout or from binding a view already inflated from it. All
 * inflate and bind overloads end in ViewDataBinding calls with R.layout.list_item_book_unit, and
 * the default component is used when none is passed.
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

/**
 * Typed view holder for list_item_book_unit, one unit row. The click variable is the row's
 * listener; the unit name is set by the adapter.
 */
public abstract class ListItemBookUnitBinding extends ViewDataBinding {
  /**
   * Found by id rather than by a binding tag, and never written by the binding itself.
   */
  @NonNull
  public final TextView tvBookUnit;

  /**
   * Last listener passed to setClick. The implementation applies it to the root layout, not to
   * tvBookUnit.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ListItemBookUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBookUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookUnit = tvBookUnit;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ListItemBookUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBookUnitBinding>inflateInternal(inflater, R.layout.list_item_book_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBookUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller adds the returned root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBookUnitBinding>inflateInternal(inflater, R.layout.list_item_book_unit, null, false, component);
  }

  /**
   * Expects a view inflated from list_item_book_unit, because the cast in the deprecated overload
   * relies on it.
   */
  public static ListItemBookUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBookUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBookUnitBinding)bind(component, view, R.layout.list_item_book_unit);
  }
}

/*
 * Declares the binding for the word-book detail screen. It exposes the screen's views as final
 * fields plus one bindable book item, and leaves setItem to the concrete subclass that pushes the
 * item into the views. Every inflate and bind entry point resolves to the activity_word_detail
 * layout. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;
import com.qf.suji.entity.WordDetailEntity;

public abstract class ActivityWordDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final RecyclerView rvBookUnit;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvBookGoBuy;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookSource;

  @NonNull
  public final TextView tvBookTimePrice;

  @NonNull
  public final TextView tvBookWordNum;

  @Bindable
  protected WordDetailEntity.Data.Book mItem;

  protected ActivityWordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBook, ImageView ivFavorites, RecyclerView rvBookUnit, LayoutTitleBinding title,
      TextView tvBookGoBuy, TextView tvBookName, TextView tvBookSource, TextView tvBookTimePrice,
      TextView tvBookWordNum) {
    // _localFieldCount is the number of observable slots the subclass tracks; the concrete binding
    // passes 1, for the title.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBook = ivBook;
    this.ivFavorites = ivFavorites;
    this.rvBookUnit = rvBookUnit;
    this.title = title;
    // Registers the included title as a child binding so that its rebind requests go through this
    // binding.
    setContainedBinding(this.title);
    this.tvBookGoBuy = tvBookGoBuy;
    this.tvBookName = tvBookName;
    this.tvBookSource = tvBookSource;
    this.tvBookTimePrice = tvBookTimePrice;
    this.tvBookWordNum = tvBookWordNum;
  }

  /**
   * The subclass stores the item, sets its dirty bit and schedules a rebind.
   */
  public abstract void setItem(@Nullable WordDetailEntity.Data.Book item);

  @Nullable
  public WordDetailEntity.Data.Book getItem() {
    // Returns the last value passed to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static ActivityWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_word_detail into root, attaching it only when attachToRoot is true, and
    // returns that layout's binding cast to this type.
    return ViewDataBinding.<ActivityWordDetailBinding>inflateInternal(inflater, R.layout.activity_word_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<ActivityWordDetailBinding>inflateInternal(inflater, R.layout.activity_word_detail, null, false, component);
  }

  public static ActivityWordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The view must come from activity_word_detail, because
    // the lookup is keyed by that layout id.
    return (ActivityWordDetailBinding)bind(component, view, R.layout.activity_word_detail);
  }
}

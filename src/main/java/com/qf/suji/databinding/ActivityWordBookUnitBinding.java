/*
 * Gives typed, non-null access to the views of the activity_word_book_unit layout: a LinearLayout
 * llTab, a TabLayout, a RecyclerView rvBookUnitWord, a TextView tvBeginStudy and the included
 * title layout, held as a LayoutTitleBinding named title. The inflate overloads build the tree
 * from the layout resource, and the bind overloads wrap a tree that already exists. Overloads
 * without a component pass DataBindingUtil's default component. Dirty tracking and rebinding are
 * left to a concrete subclass.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qf.suji.R;

public abstract class ActivityWordBookUnitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rvBookUnitWord;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvBeginStudy;

  /**
   * Parameters follow the field order; a subclass must pass each view from the mapped tree in
   * exactly this order.
   */
  protected ActivityWordBookUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTab, RecyclerView rvBookUnitWord, TabLayout tabLayout, LayoutTitleBinding title,
      TextView tvBeginStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.rvBookUnitWord = rvBookUnitWord;
    this.tabLayout = tabLayout;
    this.title = title;
    // Makes this binding the container of title, so the title's rebind requests go through this
    // binding.
    setContainedBinding(this.title);
    this.tvBeginStudy = tvBeginStudy;
  }

  @NonNull
  public static ActivityWordBookUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordBookUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_word_book_unit; when attachToRoot is false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityWordBookUnitBinding>inflateInternal(inflater, R.layout.activity_word_book_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordBookUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordBookUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the inflated root detached and without parent layout parameters.
    return ViewDataBinding.<ActivityWordBookUnitBinding>inflateInternal(inflater, R.layout.activity_word_book_unit, null, false, component);
  }

  public static ActivityWordBookUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordBookUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the activity_word_book_unit binding on the existing view and narrows it to this
    // type.
    return (ActivityWordBookUnitBinding)bind(component, view, R.layout.activity_word_book_unit);
  }
}

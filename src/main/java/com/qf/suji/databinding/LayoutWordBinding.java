/*
 * Creates the layout_word binding, either by inflating the layout or by mapping an existing view,
 * and exposes its tab bar, its pager and the nested title binding. The constructor makes this
 * binding the title's container, so the title rebinds through it. The overloads that take no
 * component fill in DataBindingUtil's default component.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qf.suji.R;

/**
 * Typed references for layout_word: the included title, the category tabs and the ViewPager of
 * category pages. The layout declares no variables.
 */
public abstract class LayoutWordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters come in alphabetical field order: tablayout, title, viewPager.
   */
  protected LayoutWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayout, LayoutTitleBinding title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.title = title;
    // Must come after title is assigned. It makes this binding the title's container, so the
    // title's rebind requests are carried out in this binding's pass.
    setContainedBinding(this.title);
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent. With attachToRoot false, the caller adds the root itself.
    return ViewDataBinding.<LayoutWordBinding>inflateInternal(inflater, R.layout.layout_word, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the root.
    return ViewDataBinding.<LayoutWordBinding>inflateInternal(inflater, R.layout.layout_word, null, false, component);
  }

  public static LayoutWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWordBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the views of a root already inflated from layout_word instead of inflating a new tree.
    return (LayoutWordBinding)bind(component, view, R.layout.layout_word);
  }
}

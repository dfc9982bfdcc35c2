/*
 * Exposes the views of activity_main as public final fields and provides the static inflate and
 * bind factories that produce them. There is no included layout, so the constructor only stores
 * the views and registers no child binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.activity_main, and bind goes through
 * ViewDataBinding.bind. The concrete instance is built by the generated subclass.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qf.suji.R;

/**
 * Typed view holder for activity_main: the page container, the five navigation tabs (layout, icon
 * and text each) and the unread badge.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * These are the tab icons, one for each suffix Find, Main, Mine, Test and Word. The fields are
   * in alphabetical order, not in the order the views appear in the layout.
   */
  @NonNull
  public final ImageView ivNavFind;

  @NonNull
  public final ImageView ivNavMain;

  @NonNull
  public final ImageView ivNavMine;

  @NonNull
  public final ImageView ivNavTest;

  @NonNull
  public final ImageView ivNavWord;

  /**
   * Container of each tab, matched to its icon and text by the same suffix.
   */
  @NonNull
  public final RelativeLayout rlNavigationFind;

  @NonNull
  public final RelativeLayout rlNavigationMain;

  @NonNull
  public final RelativeLayout rlNavigationMine;

  @NonNull
  public final RelativeLayout rlNavigationTest;

  @NonNull
  public final RelativeLayout rlNavigationWord;

  /**
   * Label of each tab, matched by suffix like the icons and containers.
   */
  @NonNull
  public final TextView tvNavFind;

  @NonNull
  public final TextView tvNavMain;

  @NonNull
  public final TextView tvNavMine;

  @NonNull
  public final TextView tvNavTest;

  @NonNull
  public final TextView tvNavWord;

  @NonNull
  public final TextView tvPointt;

  /**
   * No expression in this binding connects the pager to the tabs, so any link between them is made
   * by code that holds the binding.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters arrive in the same alphabetical order as the fields, and the subclass supplies each
   * one from its mapped slot.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNavFind, ImageView ivNavMain, ImageView ivNavMine, ImageView ivNavTest,
      ImageView ivNavWord, RelativeLayout rlNavigationFind, RelativeLayout rlNavigationMain,
      RelativeLayout rlNavigationMine, RelativeLayout rlNavigationTest, RelativeLayout
      rlNavigationWord, TextView tvNavFind, TextView tvNavMain, TextView tvNavMine, TextView
      tvNavTest, TextView tvNavWord, TextView tvPointt, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavFind = ivNavFind;
    this.ivNavMain = ivNavMain;
    this.ivNavMine = ivNavMine;
    this.ivNavTest = ivNavTest;
    this.ivNavWord = ivNavWord;
    this.rlNavigationFind = rlNavigationFind;
    this.rlNavigationMain = rlNavigationMain;
    this.rlNavigationMine = rlNavigationMine;
    this.rlNavigationTest = rlNavigationTest;
    this.rlNavigationWord = rlNavigationWord;
    this.tvNavFind = tvNavFind;
    this.tvNavMain = tvNavMain;
    this.tvNavMine = tvNavMine;
    this.tvNavTest = tvNavTest;
    this.tvNavWord = tvNavWord;
    this.tvPointt = tvPointt;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an existing root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

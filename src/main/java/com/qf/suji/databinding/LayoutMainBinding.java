/*
 * Exposes the views of layout_main as final fields: two ConstraintLayouts, a LinearLayout, seven
 * TextViews and a TextViewNotice. It keeps the MainFragmentViewModel variable in the bindable
 * field mVm. The static inflate and bind overloads create the layout or attach to a view that is
 * already inflated, using DataBindingUtil's default component when none is given and delegating to
 * ViewDataBinding. A caller inflates or binds first and then passes a model to setVm. getVm
 * returns the last model set, or null before that.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;
import com.qf.suji.viewmodel.MainFragmentViewModel;
import com.qf.suji.widget.TextViewNotice;

public abstract class LayoutMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final LinearLayout llVipTime;

  @NonNull
  public final TextView tvMainDes;

  @NonNull
  public final TextView tvMainSearch;

  @NonNull
  public final TextView tvMainSearchShow;

  @NonNull
  public final TextView tvMainTimeHour;

  @NonNull
  public final TextView tvMainTimeMinute;

  @NonNull
  public final TextView tvMainTimeSecond;

  @NonNull
  public final TextView tvMainVipDes;

  @NonNull
  public final TextViewNotice tvNotice;

  /**
   * Protected so that a subclass's implementation of setVm can assign it. getVm returns it as is.
   */
  @Bindable
  protected MainFragmentViewModel mVm;

  /**
   * Parameters are ordered by field name, not by their place in the layout, so the caller must
   * pass each view to the matching parameter.
   */
  protected LayoutMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, ConstraintLayout coordinator, LinearLayout llVipTime,
      TextView tvMainDes, TextView tvMainSearch, TextView tvMainSearchShow, TextView tvMainTimeHour,
      TextView tvMainTimeMinute, TextView tvMainTimeSecond, TextView tvMainVipDes,
      TextViewNotice tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.coordinator = coordinator;
    this.llVipTime = llVipTime;
    this.tvMainDes = tvMainDes;
    this.tvMainSearch = tvMainSearch;
    this.tvMainSearchShow = tvMainSearchShow;
    this.tvMainTimeHour = tvMainTimeHour;
    this.tvMainTimeMinute = tvMainTimeMinute;
    this.tvMainTimeSecond = tvMainTimeSecond;
    this.tvMainVipDes = tvMainVipDes;
    this.tvNotice = tvNotice;
  }

  /**
   * Abstract: a concrete subclass decides how storing the model triggers a rebind.
   */
  public abstract void setVm(@Nullable MainFragmentViewModel vm);

  @Nullable
  public MainFragmentViewModel getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutMainBinding>inflateInternal(inflater, R.layout.layout_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<LayoutMainBinding>inflateInternal(inflater, R.layout.layout_main, null, false, component);
  }

  public static LayoutMainBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the two-argument overload takes an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_main, the layout id given to the base
    // bind.
    return (LayoutMainBinding)bind(component, view, R.layout.layout_main);
  }
}

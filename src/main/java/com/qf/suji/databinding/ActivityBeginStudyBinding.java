/*
 * Gives typed access to the views of activity_begin_study, including the included title layout as
 * its own nested binding, and provides static inflate and bind factories for that layout.
 * Factories without a component argument fall back to DataBindingUtil's default component before
 * reaching ViewDataBinding. The references are final and are assigned once by the subclass
 * constructor.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qf.suji.R;

/**
 * Typed references for activity_begin_study: the title, the counter, the remember toggle, the
 * word pager and the previous and next buttons. The layout declares no variables.
 */
public abstract class ActivityBeginStudyBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, not a plain view; it is registered as contained so it
   * rebinds together with this one.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvRemember;

  @NonNull
  public final TextView tvStrange;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityBeginStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding title, TextView tvNext, TextView tvPrevious, TextView tvRemember,
      TextView tvStrange, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Registering the nested binding links it to this one, so its rebinds, lifecycle owner and
    // pending state are driven from here.
    setContainedBinding(this.title);
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvRemember = tvRemember;
    this.tvStrange = tvStrange;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBeginStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeginStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityBeginStudyBinding>inflateInternal(inflater, R.layout.activity_begin_study, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeginStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeginStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBeginStudyBinding>inflateInternal(inflater, R.layout.activity_begin_study, null, false, component);
  }

  public static ActivityBeginStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeginStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_begin_study.
    return (ActivityBeginStudyBinding)bind(component, view, R.layout.activity_begin_study);
  }
}

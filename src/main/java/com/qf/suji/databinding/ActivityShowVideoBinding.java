/*
 * Exposes the GSY video player and the nested title binding of activity_show_video as typed
 * fields, and provides the static inflate and bind entry points for that layout. Every overload
 * ends in the library's inflateInternal or bind with R.layout.activity_show_video, which yields
 * the subclass that finds the views and passes them to the protected constructor.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Typed view holder for activity_show_video: the video player and the included title.
 */
public abstract class ActivityShowVideoBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer standardGsyVideoplayer;

  @NonNull
  public final LayoutTitleBinding top;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; for this layout that is
   * the title alone.
   */
  protected ActivityShowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer standardGsyVideoplayer, LayoutTitleBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standardGsyVideoplayer = standardGsyVideoplayer;
    this.top = top;
    // Registers this binding as the container of top, so rebinds the title requests are routed
    // through this one.
    setContainedBinding(this.top);
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowVideoBinding>inflateInternal(inflater, R.layout.activity_show_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowVideoBinding>inflateInternal(inflater, R.layout.activity_show_video, null, false, component);
  }

  /**
   * The view must come from an activity_show_video inflation or the cast fails.
   */
  public static ActivityShowVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowVideoBinding)bind(component, view, R.layout.activity_show_video);
  }
}

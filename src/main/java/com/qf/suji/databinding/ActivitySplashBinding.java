/*
 * Gives typed access to the two text views of activity_splash and provides the static inflate and
 * bind entry points for that layout. The overloads without a component argument pass
 * DataBindingUtil's default one. All paths end in the library's inflateInternal or bind with
 * R.layout.activity_splash, which yields the subclass that fills the fields through the protected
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

import com.qf.suji.R;

/**
 * Typed view holder for activity_splash: the countdown text and the skip button.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSplashJump;

  @NonNull
  public final TextView tvSplashTime;

  /**
   * Receives views the subclass has already found; since that subclass passes a _localFieldCount
   * of 0, nothing is observed.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSplashJump, TextView tvSplashTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSplashJump = tvSplashJump;
    this.tvSplashTime = tvSplashTime;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_splash, using the default component.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}

/*
 * Gives typed, non-null access to the views of the activity_web_info layout: a WebView, a plain
 * View and the included title layout, held as a LayoutTitleBinding named top. The inflate
 * overloads create the tree from the layout resource, and the bind overloads wrap an existing one.
 * Overloads without a component pass DataBindingUtil's default component. A concrete subclass
 * provides dirty tracking and rebinding.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

public abstract class ActivityWebInfoBinding extends ViewDataBinding {
  @NonNull
  public final WebView WebView;

  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final View view;

  protected ActivityWebInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView WebView, LayoutTitleBinding top, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is named WebView, the same as its type; Java keeps the field name and the type
    // name in separate namespaces, so this compiles.
    this.WebView = WebView;
    this.top = top;
    // Registers top as a child binding, so its rebind requests go through this binding.
    setContainedBinding(this.top);
    this.view = view;
  }

  @NonNull
  public static ActivityWebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters and the caller must attach
    // the returned view.
    return ViewDataBinding.<ActivityWebInfoBinding>inflateInternal(inflater, R.layout.activity_web_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so it is left detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityWebInfoBinding>inflateInternal(inflater, R.layout.activity_web_info, null, false, component);
  }

  public static ActivityWebInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds this layout's binding on the given view, and the cast narrows it to this type.
    return (ActivityWebInfoBinding)bind(component, view, R.layout.activity_web_info);
  }
}

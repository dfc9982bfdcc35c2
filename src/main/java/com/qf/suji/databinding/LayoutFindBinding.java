/*
 * Exposes the views of layout_find as final fields: a WebView, the binding of an included title
 * layout and a plain View. It also offers static factories that either inflate that layout or
 * attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component on to the overloads that take one, and those delegate to
 * ViewDataBinding. The fields are filled by the protected constructor, which a concrete subclass
 * calls with views taken from its mapped array.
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

public abstract class LayoutFindBinding extends ViewDataBinding {
  @NonNull
  public final WebView WebView;

  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final View view;

  protected LayoutFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView WebView, LayoutTitleBinding top, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WebView = WebView;
    this.top = top;
    // Marks this binding as the container of the included title binding, so rebind requests raised
    // by the child are routed through this binding.
    setContainedBinding(this.top);
    this.view = view;
  }

  @NonNull
  public static LayoutFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the layout is added to root, and with
    // false root only supplies layout params.
    return ViewDataBinding.<LayoutFindBinding>inflateInternal(inflater, R.layout.layout_find, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view has no parent and gets no layout params
    // from one.
    return ViewDataBinding.<LayoutFindBinding>inflateInternal(inflater, R.layout.layout_find, null, false, component);
  }

  public static LayoutFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_find; the base bind looks the
    // binding up by that layout id.
    return (LayoutFindBinding)bind(component, view, R.layout.layout_find);
  }
}

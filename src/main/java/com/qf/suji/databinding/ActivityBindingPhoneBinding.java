/*
 * Keeps final typed references to the views of activity_binding_phone, with the included title as
 * a nested binding, and supplies static factories to inflate that layout or bind a view already
 * inflated from it. Overloads without a component supply DataBindingUtil's default one, while the
 * deprecated variants pass the caller's component straight to ViewDataBinding with the layout id.
 * A subclass constructor fills every field exactly once.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * Typed view holder for activity_binding_phone: phone and code fields, the send-code, confirm and
 * skip buttons, and the included title.
 */
public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBindingPhone;

  @NonNull
  public final EditText etCode;

  /**
   * A binding, not a view: the title layout is included, so its own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvBindingSendCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJump;

  /**
   * Views arrive already resolved, in parameter order; _localFieldCount sizes the base's table of
   * observed fields, and the subclass passes 1 for the title.
   */
  protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBindingPhone, EditText etCode, LayoutTitleBinding title, TextView
      tvBindingSendCode, TextView tvConfirm, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBindingPhone = etBindingPhone;
    this.etCode = etCode;
    this.title = title;
    // Registering the included title binding ties its change tracking and rebinding to this
    // binding.
    setContainedBinding(this.title);
    this.tvBindingSendCode = tvBindingSendCode;
    this.tvConfirm = tvConfirm;
    this.tvJump = tvJump;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_binding_phone; the default component supplies
    // any global binding adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of activity_binding_phone.
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }
}

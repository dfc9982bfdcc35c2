/*
 * Exposes the views of layout_login as final fields: two EditTexts, three ImageViews, a
 * RelativeLayout, a LinearLayout and four TextViews. It also holds the LoginViewModel variable in
 * the bindable field mVm. Callers inflate or bind through the static overloads, which fill in
 * DataBindingUtil's default component when none is given, and then hand a model to setVm. The
 * concrete implementation of setVm stores the model and flags a rebind. getVm returns the last
 * model set, or null before any call.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;
import com.qf.suji.viewmodel.LoginViewModel;

public abstract class LayoutLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivLoginWx;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout layoutAgreement;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoginConfirm;

  @NonNull
  public final TextView tvLoginForgetPwd;

  @NonNull
  public final TextView tvLoginRegister;

  /**
   * Protected so the concrete subclass can assign it in setVm. That subclass's click callbacks
   * read it at click time, so a later model takes over clicks without new listeners.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * Parameters are ordered by field name. The subclass passes each mapped slot to the matching
   * parameter.
   */
  protected LayoutLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLoginPhone, EditText etLoginPwd, ImageView ivLoginLogo, ImageView ivLoginWx,
      ImageView ivSelect, RelativeLayout layoutAgreement, LinearLayout llLogin, TextView tvAgreement,
      TextView tvLoginConfirm, TextView tvLoginForgetPwd, TextView tvLoginRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginPhone = etLoginPhone;
    this.etLoginPwd = etLoginPwd;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginWx = ivLoginWx;
    this.ivSelect = ivSelect;
    this.layoutAgreement = layoutAgreement;
    this.llLogin = llLogin;
    this.tvAgreement = tvAgreement;
    this.tvLoginConfirm = tvLoginConfirm;
    this.tvLoginForgetPwd = tvLoginForgetPwd;
    this.tvLoginRegister = tvLoginRegister;
  }

  /**
   * Abstract so the implementation can update dirty flags and notify observers together with
   * storing the model.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    // Null until setVm has been called with a model.
    return mVm;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutLoginBinding>inflateInternal(inflater, R.layout.layout_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<LayoutLoginBinding>inflateInternal(inflater, R.layout.layout_login, null, false, component);
  }

  public static LayoutLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_login.
    return (LayoutLoginBinding)bind(component, view, R.layout.layout_login);
  }
}

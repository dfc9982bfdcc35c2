/*
 * Gives typed access to the register screen's views: the phone, code and two password fields, the
 * agreement row, the confirm and send-code texts, and the included title. It also holds the vm
 * variable, a RegisterViewModel. The inflate overloads create activity_register, and the bind
 * overloads wrap an existing root; both resolve through ViewDataBinding to
 * ActivityRegisterBindingImpl. That subclass supplies setVm, so a screen sets the view model after
 * inflating, and the click it binds reads the view model at click time.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;
import com.qf.suji.viewmodel.RegisterViewModel;

/**
 * Typed references for activity_register plus the vm variable. The send-code text view has its
 * click bound to vm.sendCode().
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final EditText etRegisterPwd;

  @NonNull
  public final EditText etRegisterPwdAgain;

  @NonNull
  public final ImageView ivSelect;

  /**
   * A nested binding for the included title, named title here rather than top.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Its click listener is attached by the subclass during a full rebind, not here.
   */
  @NonNull
  public final TextView tvSendCode;

  /**
   * Marked bindable so that setVm can notify observers through notifyPropertyChanged.
   */
  @Bindable
  protected RegisterViewModel mVm;

  /**
   * Only the subclass calls this, with non-null views from its mapped array. _localFieldCount is
   * 1, covering the title.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etRegisterPhone, EditText etRegisterPwd,
      EditText etRegisterPwdAgain, ImageView ivSelect, LayoutTitleBinding title,
      TextView tvAgreement, TextView tvConfirm, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etRegisterPhone = etRegisterPhone;
    this.etRegisterPwd = etRegisterPwd;
    this.etRegisterPwdAgain = etRegisterPwdAgain;
    this.ivSelect = ivSelect;
    this.title = title;
    // Registering the included title binding ties its change tracking and rebinding to this
    // binding.
    setContainedBinding(this.title);
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Stores the view model and schedules a rebind. null is accepted.
   */
  public abstract void setVm(@Nullable RegisterViewModel vm);

  /**
   * Returns null until setVm has been called.
   */
  @Nullable
  public RegisterViewModel getVm() {
    // Reads the field directly. The subclass's setVm writes it before requesting a rebind, and its
    // click callback reads it the same way.
    return mVm;
  }

  /**
   * Uses the default component. With attachToRoot true, the layout is also added to root.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates detached with the default component, for use as an activity's content view.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_register.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}

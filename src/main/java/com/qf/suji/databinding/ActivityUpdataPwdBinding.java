/*
 * Gives typed, non-null access to the views of the activity_updata_pwd layout: the EditTexts
 * etOldPwd, etNewPwd and etNewPwdAgain, the TextView tvSure, a plain View and the included title
 * layout, held as a LayoutTitleBinding. The inflate overloads create a new view tree from the
 * layout resource, and the bind overloads wrap an existing tree. Overloads without a component use
 * DataBindingUtil's default component. A concrete subclass supplies dirty tracking and rebinding.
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

public abstract class ActivityUpdataPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdAgain;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View view;

  protected ActivityUpdataPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNewPwd, EditText etNewPwdAgain, EditText etOldPwd, LayoutTitleBinding top,
      TextView tvSure, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPwd = etNewPwd;
    this.etNewPwdAgain = etNewPwdAgain;
    this.etOldPwd = etOldPwd;
    this.top = top;
    // Registers the title binding as a child of this one, so the title's rebind requests are
    // routed through this binding.
    setContainedBinding(this.top);
    this.tvSure = tvSure;
    this.view = view;
  }

  @NonNull
  public static ActivityUpdataPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdataPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_updata_pwd; when attachToRoot is false, root
    // contributes only layout parameters.
    return ViewDataBinding.<ActivityUpdataPwdBinding>inflateInternal(inflater, R.layout.activity_updata_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdataPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdataPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the inflated root detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityUpdataPwdBinding>inflateInternal(inflater, R.layout.activity_updata_pwd, null, false, component);
  }

  public static ActivityUpdataPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdataPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The existing view must carry this layout's binding; the cast narrows the library's
    // ViewDataBinding result to this type.
    return (ActivityUpdataPwdBinding)bind(component, view, R.layout.activity_updata_pwd);
  }
}

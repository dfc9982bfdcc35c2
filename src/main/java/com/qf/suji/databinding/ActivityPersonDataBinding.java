/*
 * Exposes the views of the activity_person_data layout as final fields, so callers reach the
 * avatar, the text fields and the picker rows without looking them up. The inflate overloads
 * create the layout, and the bind overloads wrap an already inflated root. Both paths go through
 * ViewDataBinding, which yields the binding subclass for this layout
 * (ActivityPersonDataBindingImpl below), and that subclass passes the found views to the protected
 * constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so the
 * short and long forms behave the same when no default component is set.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

/**
 * Typed view holder for activity_person_data: the avatar, the editable profile fields, the three
 * picker rows with their texts, and the included title.
 */
public abstract class ActivityPersonDataBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAdress;

  @NonNull
  public final EditText etEduc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOccup;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutBir;

  @NonNull
  public final LinearLayout layoutIdenty;

  @NonNull
  public final LinearLayout layoutSex;

  /**
   * A nested binding for the included title layout, not a view. Because the constructor registers
   * it, it is invalidated and executed together with this binding.
   */
  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final TextView tvBir;

  @NonNull
  public final TextView tvIdenty;

  @NonNull
  public final TextView tvSex;

  protected ActivityPersonDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAdress, EditText etEduc, EditText etName, EditText etOccup, ImageView ivHead,
      LinearLayout layoutBir, LinearLayout layoutIdenty, LinearLayout layoutSex,
      LayoutTitleBinding top, TextView tvBir, TextView tvIdenty, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAdress = etAdress;
    this.etEduc = etEduc;
    this.etName = etName;
    this.etOccup = etOccup;
    this.ivHead = ivHead;
    this.layoutBir = layoutBir;
    this.layoutIdenty = layoutIdenty;
    this.layoutSex = layoutSex;
    this.top = top;
    // Registering the included title binding ties its change tracking and rebinding to this
    // binding.
    setContainedBinding(this.top);
    this.tvBir = tvBir;
    this.tvIdenty = tvIdenty;
    this.tvSex = tvSex;
  }

  /**
   * Uses the default component. Passing a root with attachToRoot true adds the inflated layout to
   * that root.
   */
  @NonNull
  public static ActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityPersonDataBinding>inflateInternal(inflater, R.layout.activity_person_data, root, attachToRoot, component);
  }

  /**
   * Inflates detached with the default component, leaving the caller to attach the returned root,
   * for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityPersonDataBinding>inflateInternal(inflater, R.layout.activity_person_data, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_person_data, using the default component.
   */
  public static ActivityPersonDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of activity_person_data.
    return (ActivityPersonDataBinding)bind(component, view, R.layout.activity_person_data);
  }
}

/*
 * Gives typed access to the views of one list_item_associateh_study row and holds its two bindable
 * variables. The item, a BeginStudyWordEntity.Data.PronunciationList, and the mode, a
 * BeginStudyModel, are stored in protected fields by the concrete setters and returned unchanged
 * by the getters. The concrete setters decide whether a new value triggers a rebind. Rows are
 * built with the inflate overloads or around an existing view with bind.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;
import com.qf.suji.entity.BeginStudyWordEntity;
import com.qf.suji.model.BeginStudyModel;

/**
 * Typed view holder for list_item_associateh_study, one split and association entry of a study
 * card, with the variables item and mode (the model the like and dislike handlers call).
 */
public abstract class ListItemAssociatehStudyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivStudyListMask;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvStudyListAssociate;

  @NonNull
  public final TextView tvStudyListAssociateDes;

  @NonNull
  public final TextView tvStudyListDismantling;

  @NonNull
  public final TextView tvStudyListDismantlingDes;

  @NonNull
  public final TextView tvStudyListPraise;

  @NonNull
  public final TextView tvStudyListTread;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Written by setItem, which also marks it dirty. Writing the field alone schedules no rebind.
   */
  @Bindable
  protected BeginStudyWordEntity.Data.PronunciationList mItem;

  /**
   * Written by setMode. No binding pass reads it, so it only keeps the model for code that calls
   * getMode.
   */
  @Bindable
  protected BeginStudyModel mMode;

  /**
   * Views arrive in alphabetical field order. clParent is the layout's root, which has an id.
   */
  protected ListItemAssociatehStudyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, ImageView ivStudyListMask,
      RelativeLayout rlTop, TextView tvStudyListAssociate, TextView tvStudyListAssociateDes,
      TextView tvStudyListDismantling, TextView tvStudyListDismantlingDes,
      TextView tvStudyListPraise, TextView tvStudyListTread, TextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivStudyListMask = ivStudyListMask;
    this.rlTop = rlTop;
    this.tvStudyListAssociate = tvStudyListAssociate;
    this.tvStudyListAssociateDes = tvStudyListAssociateDes;
    this.tvStudyListDismantling = tvStudyListDismantling;
    this.tvStudyListDismantlingDes = tvStudyListDismantlingDes;
    this.tvStudyListPraise = tvStudyListPraise;
    this.tvStudyListTread = tvStudyListTread;
    this.tvUnlock = tvUnlock;
  }

  /**
   * Implemented in the concrete binding, where a new item schedules a rebind of the association
   * text.
   */
  public abstract void setItem(@Nullable BeginStudyWordEntity.Data.PronunciationList item);

  @Nullable
  public BeginStudyWordEntity.Data.PronunciationList getItem() {
    // Returns the last value set, or null before the first setItem.
    return mItem;
  }

  /**
   * The concrete setter stores the model only and marks nothing dirty.
   */
  public abstract void setMode(@Nullable BeginStudyModel mode);

  @Nullable
  public BeginStudyModel getMode() {
    // Null until setMode is called.
    return mMode;
  }

  @NonNull
  public static ListItemAssociatehStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAssociatehStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent so its layout params apply. With attachToRoot false, the
    // container adds the row itself.
    return ViewDataBinding.<ListItemAssociatehStudyBinding>inflateInternal(inflater, R.layout.list_item_associateh_study, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAssociatehStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAssociatehStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the row's root.
    return ViewDataBinding.<ListItemAssociatehStudyBinding>inflateInternal(inflater, R.layout.list_item_associateh_study, null, false, component);
  }

  public static ListItemAssociatehStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAssociatehStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the views of a root already inflated from list_item_associateh_study instead of
    // inflating a new tree.
    return (ListItemAssociatehStudyBinding)bind(component, view, R.layout.list_item_associateh_study);
  }
}

/*
 * Declares typed references to the ten views of the search study list item, plus two bound values:
 * a KeywordEntity.Data.WordList.DisassembleList entry and a SearchStudyModel. The abstract setters
 * leave it to a subclass to store those values and update the views. The getters return whatever
 * was last stored, which is null before any set. The inflate methods create list_item_search_study
 * through ViewDataBinding.inflateInternal, and the bind methods wrap a view already inflated from
 * it. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.qf.suji.entity.KeywordEntity;
import com.qf.suji.model.SearchStudyModel;

public abstract class ListItemSearchStudyBinding extends ViewDataBinding {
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
   * Entry read by the subclass when it binds the row; it is null until setItem is called.
   */
  @Bindable
  protected KeywordEntity.Data.WordList.DisassembleList mItem;

  /**
   * Model value the subclass can read when binding; it is null until setMode is called.
   */
  @Bindable
  protected SearchStudyModel mMode;

  /**
   * Views are stored in parameter order; the subclass supplies each one from its mapped slot.
   */
  protected ListItemSearchStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivStudyListMask, RelativeLayout rlTop,
      TextView tvStudyListAssociate, TextView tvStudyListAssociateDes,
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

  public abstract void setItem(@Nullable KeywordEntity.Data.WordList.DisassembleList item);

  @Nullable
  public KeywordEntity.Data.WordList.DisassembleList getItem() {
    return mItem;
  }

  public abstract void setMode(@Nullable SearchStudyModel mode);

  @Nullable
  public SearchStudyModel getMode() {
    return mMode;
  }

  @NonNull
  public static ListItemSearchStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; a RecyclerView parent needs false
    // because the list attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ListItemSearchStudyBinding>inflateInternal(inflater, R.layout.list_item_search_study, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ListItemSearchStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent, so no parent layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<ListItemSearchStudyBinding>inflateInternal(inflater, R.layout.list_item_search_study, null, false, dataBindingComponent);
  }

  public static ListItemSearchStudyBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from list_item_search_study, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchStudyBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast relies on bind returning the binding class registered for this layout.
    return (ListItemSearchStudyBinding)bind(dataBindingComponent, view, R.layout.list_item_search_study);
  }
}

/*
 * Exposes typed references to the eight views of the history record list item: two RelativeLayout
 * containers and six TextViews. It declares no bound variables, so callers fill the views directly
 * through these fields. The inflate methods create list_item_history_record through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view already inflated from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

public abstract class ListItemHistoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlDismantle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvHistoryWord;

  @NonNull
  public final TextView tvStudyListAssociate;

  @NonNull
  public final TextView tvStudyListAssociateDes;

  @NonNull
  public final TextView tvStudyListDismantling;

  @NonNull
  public final TextView tvStudyListDismantlingDes;

  @NonNull
  public final TextView tvTime;

  /**
   * Fields are assigned in parameter order; the subclass supplies each view from its mapped slot.
   */
  protected ListItemHistoryRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlDismantle, RelativeLayout rlTop, TextView tvHistoryWord,
      TextView tvStudyListAssociate, TextView tvStudyListAssociateDes,
      TextView tvStudyListDismantling, TextView tvStudyListDismantlingDes, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDismantle = rlDismantle;
    this.rlTop = rlTop;
    this.tvHistoryWord = tvHistoryWord;
    this.tvStudyListAssociate = tvStudyListAssociate;
    this.tvStudyListAssociateDes = tvStudyListAssociateDes;
    this.tvStudyListDismantling = tvStudyListDismantling;
    this.tvStudyListDismantlingDes = tvStudyListDismantlingDes;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ListItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; a RecyclerView parent needs false
    // because the list attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ListItemHistoryRecordBinding>inflateInternal(inflater, R.layout.list_item_history_record, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ListItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ListItemHistoryRecordBinding>inflateInternal(inflater, R.layout.list_item_history_record, null, false, dataBindingComponent);
  }

  public static ListItemHistoryRecordBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from list_item_history_record, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHistoryRecordBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast relies on bind returning the binding class registered for this layout.
    return (ListItemHistoryRecordBinding)bind(dataBindingComponent, view, R.layout.list_item_history_record);
  }
}

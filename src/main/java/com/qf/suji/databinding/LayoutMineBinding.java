/*
 * Declares typed handles for the views of layout_mine, plus static factories that inflate or bind
 * that layout. A subclass calls the protected constructor with views already pulled from the view
 * tree, and each one is stored once in a public final field. The included title binding top is
 * registered as a contained binding of this one. The factory overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and then call the deprecated overloads, which hand
 * R.layout.layout_mine to ViewDataBinding.inflateInternal or bind.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivGain;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMyCommit;

  @NonNull
  public final ImageView ivMyPromo;

  @NonNull
  public final ImageView ivOpenClose;

  @NonNull
  public final ImageView ivPromoDetail;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivVouch;

  @NonNull
  public final RelativeLayout layoutApply;

  @NonNull
  public final RelativeLayout layoutComsion;

  @NonNull
  public final RelativeLayout layoutFeedback;

  @NonNull
  public final RelativeLayout layoutFract;

  @NonNull
  public final LinearLayout layoutFractTxt;

  @NonNull
  public final RelativeLayout layoutGain;

  @NonNull
  public final RelativeLayout layoutMineMsg;

  @NonNull
  public final RelativeLayout layoutMyCommit;

  @NonNull
  public final RelativeLayout layoutMyPromo;

  @NonNull
  public final RelativeLayout layoutNoPay;

  @NonNull
  public final RelativeLayout layoutOpenClose;

  @NonNull
  public final RelativeLayout layoutPayOther;

  @NonNull
  public final RelativeLayout layoutPromoDetail;

  @NonNull
  public final RelativeLayout layoutSeePrice;

  @NonNull
  public final RelativeLayout layoutSet;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutVouch;

  @NonNull
  public final RecyclerView rvPayInfo;

  /**
   * A refresh container from the SmartRefreshLayout library; it is stored the same way as the
   * plain views and gets no special handling here.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * This is a binding for an included layout, not a view. The constructor links it to this
   * binding, and the subclass mirrors its own lifecycle calls onto it.
   */
  @NonNull
  public final LayoutTitleBinding top;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvComsion;

  @NonNull
  public final TextView tvComsionDetail;

  @NonNull
  public final TextView tvComsionGet;

  @NonNull
  public final TextView tvComsionTxt;

  @NonNull
  public final TextView tvFract;

  @NonNull
  public final TextView tvFractDetail;

  @NonNull
  public final TextView tvFractRule;

  @NonNull
  public final TextView tvFractTxt;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayOther;

  @NonNull
  public final TextView tvPayOtherTxt;

  @NonNull
  public final TextView tvVip;

  /**
   * Typed only as View, so a caller who needs a subclass method must cast it.
   */
  @NonNull
  public final View viewComsion;

  /**
   * Many parameters share a type, so passing two of them in swapped order still compiles but wires
   * the wrong view. The caller's argument order must match this list exactly.
   */
  protected LayoutMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeedback, ImageView ivGain, ImageView ivHead, ImageView ivMyCommit,
      ImageView ivMyPromo, ImageView ivOpenClose, ImageView ivPromoDetail, ImageView ivSet,
      ImageView ivVouch, RelativeLayout layoutApply, RelativeLayout layoutComsion,
      RelativeLayout layoutFeedback, RelativeLayout layoutFract, LinearLayout layoutFractTxt,
      RelativeLayout layoutGain, RelativeLayout layoutMineMsg, RelativeLayout layoutMyCommit,
      RelativeLayout layoutMyPromo, RelativeLayout layoutNoPay, RelativeLayout layoutOpenClose,
      RelativeLayout layoutPayOther, RelativeLayout layoutPromoDetail,
      RelativeLayout layoutSeePrice, RelativeLayout layoutSet, RelativeLayout layoutTop,
      RelativeLayout layoutVouch, RecyclerView rvPayInfo, SmartRefreshLayout smartRefreshLayout,
      LayoutTitleBinding top, TextView tvApply, TextView tvBuyVip, TextView tvComsion,
      TextView tvComsionDetail, TextView tvComsionGet, TextView tvComsionTxt, TextView tvFract,
      TextView tvFractDetail, TextView tvFractRule, TextView tvFractTxt, TextView tvId,
      TextView tvName, TextView tvPayOther, TextView tvPayOtherTxt, TextView tvVip,
      View viewComsion) {
    // _localFieldCount sizes the base class's table of observed fields. LayoutMineBindingImpl
    // passes 1, and its onFieldChange treats local id 0 as top.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedback = ivFeedback;
    this.ivGain = ivGain;
    this.ivHead = ivHead;
    this.ivMyCommit = ivMyCommit;
    this.ivMyPromo = ivMyPromo;
    this.ivOpenClose = ivOpenClose;
    this.ivPromoDetail = ivPromoDetail;
    this.ivSet = ivSet;
    this.ivVouch = ivVouch;
    this.layoutApply = layoutApply;
    this.layoutComsion = layoutComsion;
    this.layoutFeedback = layoutFeedback;
    this.layoutFract = layoutFract;
    this.layoutFractTxt = layoutFractTxt;
    this.layoutGain = layoutGain;
    this.layoutMineMsg = layoutMineMsg;
    this.layoutMyCommit = layoutMyCommit;
    this.layoutMyPromo = layoutMyPromo;
    this.layoutNoPay = layoutNoPay;
    this.layoutOpenClose = layoutOpenClose;
    this.layoutPayOther = layoutPayOther;
    this.layoutPromoDetail = layoutPromoDetail;
    this.layoutSeePrice = layoutSeePrice;
    this.layoutSet = layoutSet;
    this.layoutTop = layoutTop;
    this.layoutVouch = layoutVouch;
    this.rvPayInfo = rvPayInfo;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top = top;
    // Registers top as a child of this binding. It must run after the assignment above, because it
    // reads this.top.
    setContainedBinding(this.top);
    this.tvApply = tvApply;
    this.tvBuyVip = tvBuyVip;
    this.tvComsion = tvComsion;
    this.tvComsionDetail = tvComsionDetail;
    this.tvComsionGet = tvComsionGet;
    this.tvComsionTxt = tvComsionTxt;
    this.tvFract = tvFract;
    this.tvFractDetail = tvFractDetail;
    this.tvFractRule = tvFractRule;
    this.tvFractTxt = tvFractTxt;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPayOther = tvPayOther;
    this.tvPayOtherTxt = tvPayOtherTxt;
    this.tvVip = tvVip;
    this.viewComsion = viewComsion;
  }

  @NonNull
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The inflated view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_mine through the base class and returns the binding created for it.
    // component is passed through for binding adapters that need one.
    return ViewDataBinding.<LayoutMineBinding>inflateInternal(inflater, R.layout.layout_mine, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutMineBinding>inflateInternal(inflater, R.layout.layout_mine, null, false, component);
  }

  @NonNull
  public static LayoutMineBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from layout_mine, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_mine, because that layout id decides
    // which binding class the base method creates.
    return (LayoutMineBinding)bind(component, view, R.layout.layout_mine);
  }
}

/*
 * Declares the binding for the begin-study layout. It exposes the layout's views as final fields
 * plus two bindable variables: the word being studied and the BeginStudyViewModel that handles
 * actions on it. Both setters are abstract and implemented by the concrete binding, which also
 * wires the click handlers; the getters return the last stored values. Every inflate and bind
 * overload targets layout_begin_study. Those without a component supply DataBindingUtil's default
 * component before delegating to the deprecated variants that take one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;
import com.qf.suji.entity.BeginStudyWordEntity;
import com.qf.suji.viewmodel.BeginStudyViewModel;

public abstract class LayoutBeginStudyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivStudyNoiseEn;

  @NonNull
  public final ImageView ivStudyNoiseUs;

  @NonNull
  public final RelativeLayout layoutNoiseEn;

  @NonNull
  public final RelativeLayout layoutNoiseUs;

  @NonNull
  public final LinearLayout llStudyBtn;

  @NonNull
  public final RecyclerView rvBeginStudy;

  /**
   * This and the next four text views, from tvStudyAddWords through tvStudyReport, receive click
   * listeners from the concrete binding. Each click calls a view-model method with fields of
   * mWordInfo.
   */
  @NonNull
  public final TextView tvStudyAddWords;

  @NonNull
  public final TextView tvStudyCorrection;

  @NonNull
  public final TextView tvStudyEdit;

  @NonNull
  public final TextView tvStudyIHaveIdea;

  @NonNull
  public final TextView tvStudyReport;

  @NonNull
  public final TextView tvStudySearchEndHint;

  @NonNull
  public final TextView tvStudySpeech;

  @NonNull
  public final TextView tvStudySymbolsEn;

  @NonNull
  public final TextView tvStudySymbolsUs;

  @NonNull
  public final TextView tvStudyWord;

  /**
   * The word being studied. Click handlers read this field at the time of the click, so a null
   * value makes those clicks do nothing.
   */
  @Bindable
  protected BeginStudyWordEntity.Data.Word mWordInfo;

  /**
   * The view model that receives the click actions. While it is null, no click has any effect.
   */
  @Bindable
  protected BeginStudyViewModel mVm;

  protected LayoutBeginStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, ImageView ivStudyNoiseEn, ImageView ivStudyNoiseUs,
      RelativeLayout layoutNoiseEn, RelativeLayout layoutNoiseUs, LinearLayout llStudyBtn,
      RecyclerView rvBeginStudy, TextView tvStudyAddWords, TextView tvStudyCorrection,
      TextView tvStudyEdit, TextView tvStudyIHaveIdea, TextView tvStudyReport,
      TextView tvStudySearchEndHint, TextView tvStudySpeech, TextView tvStudySymbolsEn,
      TextView tvStudySymbolsUs, TextView tvStudyWord) {
    // No contained binding is registered here because this layout has no include; the concrete
    // binding passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.ivStudyNoiseEn = ivStudyNoiseEn;
    this.ivStudyNoiseUs = ivStudyNoiseUs;
    this.layoutNoiseEn = layoutNoiseEn;
    this.layoutNoiseUs = layoutNoiseUs;
    this.llStudyBtn = llStudyBtn;
    this.rvBeginStudy = rvBeginStudy;
    this.tvStudyAddWords = tvStudyAddWords;
    this.tvStudyCorrection = tvStudyCorrection;
    this.tvStudyEdit = tvStudyEdit;
    this.tvStudyIHaveIdea = tvStudyIHaveIdea;
    this.tvStudyReport = tvStudyReport;
    this.tvStudySearchEndHint = tvStudySearchEndHint;
    this.tvStudySpeech = tvStudySpeech;
    this.tvStudySymbolsEn = tvStudySymbolsEn;
    this.tvStudySymbolsUs = tvStudySymbolsUs;
    this.tvStudyWord = tvStudyWord;
  }

  /**
   * The implementation stores the word, sets dirty bit 0x2, notifies property 9 and requests a
   * rebind.
   */
  public abstract void setWordInfo(@Nullable BeginStudyWordEntity.Data.Word wordInfo);

  @Nullable
  public BeginStudyWordEntity.Data.Word getWordInfo() {
    // Returns the last value passed to setWordInfo, or null before any call.
    return mWordInfo;
  }

  /**
   * The implementation stores the view model, sets dirty bit 0x1, notifies property 7 and requests
   * a rebind.
   */
  public abstract void setVm(@Nullable BeginStudyViewModel vm);

  @Nullable
  public BeginStudyViewModel getVm() {
    // Returns the last value passed to setVm, or null before any call.
    return mVm;
  }

  @NonNull
  public static LayoutBeginStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeginStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_begin_study into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LayoutBeginStudyBinding>inflateInternal(inflater, R.layout.layout_begin_study, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBeginStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeginStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<LayoutBeginStudyBinding>inflateInternal(inflater, R.layout.layout_begin_study, null, false, component);
  }

  public static LayoutBeginStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBeginStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The view must come from layout_begin_study, because
    // the lookup is keyed by that layout id.
    return (LayoutBeginStudyBinding)bind(component, view, R.layout.layout_begin_study);
  }
}

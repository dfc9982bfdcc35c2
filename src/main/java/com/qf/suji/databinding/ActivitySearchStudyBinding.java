/*
 * Wires activity_set_pwd to its typed fields through a dirty bitmask. The static tables say which
 * slot of the mapped array each id or the included title lands in, and the constructor casts those
 * slots into the base class. Changes only arrive from the included title through onFieldChange,
 * which sets bit 0x1, while invalidateAll sets bit 0x2 and invalidates the title as well.
 * executeBindings clears the mask and runs the title's bindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;
import com.qf.suji.entity.KeywordEntity;
import com.qf.suji.viewmodel.SearchStudyViewModel;

/**
 * Typed references for activity_search_study, the search result with its memory splits, plus the
 * variables vm and wordInfo.
 */
public abstract class ActivitySearchStudyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etStudySearch;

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
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutTitleBinding title;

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
  public final TextView tvStudySearch;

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

  @Bindable
  protected SearchStudyViewModel mVm;

  @Bindable
  protected KeywordEntity.Data.WordList mWordInfo;

  protected ActivitySearchStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, EditText etStudySearch, ImageView ivStudyNoiseEn,
      ImageView ivStudyNoiseUs, RelativeLayout layoutNoiseEn, RelativeLayout layoutNoiseUs,
      LinearLayout llStudyBtn, RecyclerView recyclerView, LayoutTitleBinding title,
      TextView tvStudyAddWords, TextView tvStudyCorrection, TextView tvStudyEdit,
      TextView tvStudyIHaveIdea, TextView tvStudyReport, TextView tvStudySearch,
      TextView tvStudySearchEndHint, TextView tvStudySpeech, TextView tvStudySymbolsEn,
      TextView tvStudySymbolsUs, TextView tvStudyWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etStudySearch = etStudySearch;
    this.ivStudyNoiseEn = ivStudyNoiseEn;
    this.ivStudyNoiseUs = ivStudyNoiseUs;
    this.layoutNoiseEn = layoutNoiseEn;
    this.layoutNoiseUs = layoutNoiseUs;
    this.llStudyBtn = llStudyBtn;
    this.recyclerView = recyclerView;
    this.title = title;
    setContainedBinding(this.title);
    this.tvStudyAddWords = tvStudyAddWords;
    this.tvStudyCorrection = tvStudyCorrection;
    this.tvStudyEdit = tvStudyEdit;
    this.tvStudyIHaveIdea = tvStudyIHaveIdea;
    this.tvStudyReport = tvStudyReport;
    this.tvStudySearch = tvStudySearch;
    this.tvStudySearchEndHint = tvStudySearchEndHint;
    this.tvStudySpeech = tvStudySpeech;
    this.tvStudySymbolsEn = tvStudySymbolsEn;
    this.tvStudySymbolsUs = tvStudySymbolsUs;
    this.tvStudyWord = tvStudyWord;
  }

  public abstract void setVm(@Nullable SearchStudyViewModel vm);

  @Nullable
  public SearchStudyViewModel getVm() {
    return mVm;
  }

  public abstract void setWordInfo(@Nullable KeywordEntity.Data.WordList wordInfo);

  @Nullable
  public KeywordEntity.Data.WordList getWordInfo() {
    return mWordInfo;
  }

  @NonNull
  public static ActivitySearchStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchStudyBinding>inflateInternal(inflater, R.layout.activity_search_study, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchStudyBinding>inflateInternal(inflater, R.layout.activity_search_study, null, false, component);
  }

  public static ActivitySearchStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchStudyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchStudyBinding)bind(component, view, R.layout.activity_search_study);
  }
}

/*
 * Declares the view-holding base for the word-editing screen. It exposes each view of the layout
 * as a public final field, keeps the word entry and the click listener as bindable state, and
 * supplies static inflate and bind helpers that return the binding for this layout. Subclasses
 * pass the views in through the protected constructor and implement setWordInfo and setListener.
 * In ActivityEditWordBindingImpl those setters store the value, set a dirty flag and request a
 * rebind. The getters only return the stored fields, so reading them starts no binding work.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.qf.suji.R;
import com.qf.suji.entity.KeywordEntity;
import com.qf.suji.intef.IEditWordClick;

public abstract class ActivityEditWordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEditAgree;

  @NonNull
  public final ConstraintLayout clEditSearch;

  @NonNull
  public final EditText etEditAssociate;

  @NonNull
  public final EditText etEditDisassemble;

  @NonNull
  public final EditText etEditRemark;

  @NonNull
  public final EditText etEditSearch;

  @NonNull
  public final ImageView ivStudyNoiseEn;

  @NonNull
  public final ImageView ivStudyNoiseUs;

  @NonNull
  public final RelativeLayout layoutNoiseEn;

  @NonNull
  public final RelativeLayout layoutNoiseUs;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout rlEditAgree;

  /**
   * Binding of the included title layout, not a plain view; the constructor registers it as a
   * contained binding so it follows this binding's lifecycle and rebinds.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvEditAgree;

  @NonNull
  public final TextView tvEditAssociate;

  @NonNull
  public final TextView tvEditDisassemble;

  @NonNull
  public final TextView tvEditRemark;

  @NonNull
  public final TextView tvEditRule;

  @NonNull
  public final TextView tvEditSearch;

  @NonNull
  public final TextView tvEditSpeech;

  @NonNull
  public final TextView tvEditSubmit;

  @NonNull
  public final TextView tvEditWord;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvStudySymbolsEn;

  @NonNull
  public final TextView tvStudySymbolsUs;

  /**
   * Current word entry. Its word is shown in the search box and the word label, and its Chinese
   * text in the speech label; the subclass writes edits made in the search box back into it.
   */
  @Bindable
  protected KeywordEntity.Data.WordList mWordInfo;

  /**
   * Receiver for the screen's click actions; the subclass reads it at click time and skips the
   * call when it is null.
   */
  @Bindable
  protected IEditWordClick mListener;

  /**
   * The argument order must match the casts in the subclass constructor, which takes each view
   * from a fixed slot of the mapped bindings array.
   */
  protected ActivityEditWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEditAgree, ConstraintLayout clEditSearch, EditText etEditAssociate,
      EditText etEditDisassemble, EditText etEditRemark, EditText etEditSearch,
      ImageView ivStudyNoiseEn, ImageView ivStudyNoiseUs, RelativeLayout layoutNoiseEn,
      RelativeLayout layoutNoiseUs, LinearLayout llEdit, RelativeLayout rlEditAgree,
      LayoutTitleBinding title, TextView tvEditAgree, TextView tvEditAssociate,
      TextView tvEditDisassemble, TextView tvEditRemark, TextView tvEditRule, TextView tvEditSearch,
      TextView tvEditSpeech, TextView tvEditSubmit, TextView tvEditWord, TextView tvExample,
      TextView tvStudySymbolsEn, TextView tvStudySymbolsUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEditAgree = cbEditAgree;
    this.clEditSearch = clEditSearch;
    this.etEditAssociate = etEditAssociate;
    this.etEditDisassemble = etEditDisassemble;
    this.etEditRemark = etEditRemark;
    this.etEditSearch = etEditSearch;
    this.ivStudyNoiseEn = ivStudyNoiseEn;
    this.ivStudyNoiseUs = ivStudyNoiseUs;
    this.layoutNoiseEn = layoutNoiseEn;
    this.layoutNoiseUs = layoutNoiseUs;
    this.llEdit = llEdit;
    this.rlEditAgree = rlEditAgree;
    this.title = title;
    // Registering the title binding lets lifecycle owner changes and pending-binding checks reach
    // the included layout.
    setContainedBinding(this.title);
    this.tvEditAgree = tvEditAgree;
    this.tvEditAssociate = tvEditAssociate;
    this.tvEditDisassemble = tvEditDisassemble;
    this.tvEditRemark = tvEditRemark;
    this.tvEditRule = tvEditRule;
    this.tvEditSearch = tvEditSearch;
    this.tvEditSpeech = tvEditSpeech;
    this.tvEditSubmit = tvEditSubmit;
    this.tvEditWord = tvEditWord;
    this.tvExample = tvExample;
    this.tvStudySymbolsEn = tvStudySymbolsEn;
    this.tvStudySymbolsUs = tvStudySymbolsUs;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setWordInfo(@Nullable KeywordEntity.Data.WordList wordInfo);

  @Nullable
  public KeywordEntity.Data.WordList getWordInfo() {
    return mWordInfo;
  }

  /**
   * Inflates the layout without a parent, using the given binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityEditWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached, and the caller must add it to a
    // view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_word, null, false, component);
  }

  /**
   * Inflates the layout without a parent, using the default binding component.
   */
  @NonNull
  public static ActivityEditWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component taken from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given container, using the default binding component.
   */
  @NonNull
  public static ActivityEditWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given container, using the given binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityEditWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed activity_edit_word layout and returns its binding;
    // attachToParent has effect only when container is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_word, container, attachToParent, component);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the given binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityEditWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_edit_word layout, because bind
    // looks up the binding by that layout id.
    return (ActivityEditWordBinding)bind(component, view, R.layout.activity_edit_word);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the default binding component.
   */
  @NonNull
  public static ActivityEditWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setListener(@Nullable IEditWordClick listener);

  @Nullable
  public IEditWordClick getListener() {
    return mListener;
  }
}

/*
 * Binds a search-and-study screen to a SearchStudyViewModel and a KeywordEntity.Data.WordList
 * entry. It copies the entry's word and chinese text into views, writes edits made in the search
 * box back into the entry, and routes eight click targets to view-model calls. Setters and
 * observed-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates just the views that each bit
 * covers. The included title binding is invalidated, checked and executed alongside this one, and
 * click handlers read mVm and mWordInfo when the click happens rather than at the last bind.
 */
package com.qf.suji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qf.suji.R;

/**
 * Implements the shared click Listener interface, so every OnClickListener built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivitySearchStudyBindingImpl extends ActivitySearchStudyBinding implements com.qf.suji.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tree maps into 22 slots; slot 1, the ConstraintLayout, contains the layout_title
        // include, whose binding lands in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {13},
            new int[] {R.layout.layout_title});
        // Views located by resource id rather than by binding tag fill slots 14 through 21, which
        // the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 14);
        sViewsWithIds.put(R.id.iv_study_noise_us, 15);
        sViewsWithIds.put(R.id.tv_study_symbols_us, 16);
        sViewsWithIds.put(R.id.iv_study_noise_en, 17);
        sViewsWithIds.put(R.id.tv_study_symbols_en, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.tv_study_search_end_hint, 20);
        sViewsWithIds.put(R.id.ll_study_btn, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etStudySearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of wordInfo.word
            //         is wordInfo.setWord((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStudySearch);
            // localize variables for thread safety
            // wordInfo
            com.qf.suji.entity.KeywordEntity.Data.WordList wordInfo = mWordInfo;
            // wordInfo != null
            boolean wordInfoJavaLangObjectNull = false;



            // mWordInfo was copied to a local once, so a concurrent setWordInfo cannot swap it
            // between the null check and the write; with no entry bound, the typed text stays only
            // in the view.
            wordInfoJavaLangObjectNull = (wordInfo) != (null);
            if (wordInfoJavaLangObjectNull) {




                wordInfo.setWord(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Starts with every bit set, so everything counts as dirty until the constructor's
     * invalidateAll narrows it to 0x10. Bits: 0x1 title changed, 0x2 entry replaced or its field 0
     * changed, 0x4 view model replaced, 0x8 entry field 8 changed, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree once and fills a 22-slot array using binding tags, the
     * include table and the id table; the private constructor then unpacks that array.
     */
    public ActivitySearchStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySearchStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local slots: slot 0 is the title binding and slot 1 the
        // word entry, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.qf.suji.databinding.LayoutTitleBinding) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, then setRootTag marks the
        // root view as belonging to this binding.
        this.etStudySearch.setTag(null);
        this.layoutNoiseEn.setTag(null);
        this.layoutNoiseUs.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvStudyAddWords.setTag(null);
        this.tvStudyCorrection.setTag(null);
        this.tvStudyEdit.setTag(null);
        this.tvStudyIHaveIdea.setTag(null);
        this.tvStudyReport.setTag(null);
        this.tvStudySearch.setTag(null);
        this.tvStudySpeech.setTag(null);
        this.tvStudyWord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.qf.suji.generated.callback.OnClickListener(this, 8);
        mCallback8 = new com.qf.suji.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.qf.suji.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.qf.suji.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.qf.suji.generated.callback.OnClickListener(this, 7);
        mCallback9 = new com.qf.suji.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.qf.suji.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.qf.suji.generated.callback.OnClickListener(this, 2);
        // Requests the first bind with the full-rebind bit, which also attaches the text watcher
        // and all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((com.qf.suji.viewmodel.SearchStudyViewModel) variable);
        }
        else if (9 == variableId) {
            setWordInfo((com.qf.suji.entity.KeywordEntity.Data.WordList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qf.suji.viewmodel.SearchStudyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setWordInfo(@Nullable com.qf.suji.entity.KeywordEntity.Data.WordList WordInfo) {
        updateRegistration(1, WordInfo);
        this.mWordInfo = WordInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.qf.suji.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeWordInfo((com.qf.suji.entity.KeywordEntity.Data.WordList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.qf.suji.databinding.LayoutTitleBinding Title, int fieldId) {
        // Field 0 marks the title as changed with 0x1; executeBindings tests no mask holding that
        // bit, because the title's own pending work runs through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordInfo(com.qf.suji.entity.KeywordEntity.Data.WordList WordInfo, int fieldId) {
        // Field 0 sets 0x2, refreshing both word and chinese text; field 8 sets only 0x8, which
        // refreshes the word views but not tvStudySpeech. Any other field id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once, so the whole pass works on one entry even if a setter runs
        // meanwhile.
        com.qf.suji.viewmodel.SearchStudyViewModel vm = mVm;
        com.qf.suji.entity.KeywordEntity.Data.WordList wordInfo = mWordInfo;
        java.lang.String wordInfoWord = null;
        java.lang.String wordInfoChinese = null;

        // 0x1a is 0x2, 0x8 and 0x10 together. Example: after a field 8 change the flags are 0x8;
        // 0x8 & 0x1a is nonzero, so the word is read and set on both views, while 0x8 & 0x12 is
        // zero, so the chinese text is neither read nor rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {



                if ((dirtyFlags & 0x12L) != 0) {
                    if (wordInfo != null) {
                        // read wordInfo.chinese
                        wordInfoChinese = wordInfo.getChinese();
                    }
                }


                // With a null entry, both strings stay null and null is what the text views are
                // given.
                if (wordInfo != null) {
                    // read wordInfo.word
                    wordInfoWord = wordInfo.getWord();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same word feeds both the editable search box and tvStudyWord.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStudySearch, wordInfoWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyWord, wordInfoWord);
        }
        // The text watcher and the listeners are attached only on a full rebind, which the
        // constructor requests; later partial rebinds leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStudySearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStudySearchandroidTextAttrChanged);
            this.layoutNoiseEn.setOnClickListener(mCallback8);
            this.layoutNoiseUs.setOnClickListener(mCallback7);
            this.tvStudyAddWords.setOnClickListener(mCallback6);
            this.tvStudyCorrection.setOnClickListener(mCallback5);
            this.tvStudyEdit.setOnClickListener(mCallback10);
            this.tvStudyIHaveIdea.setOnClickListener(mCallback9);
            this.tvStudyReport.setOnClickListener(mCallback11);
            this.tvStudySearch.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The chinese text refreshes only on bit 0x2 or 0x10, not on a field 8 change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudySpeech, wordInfoChinese);
        }
        // Runs the included title's pending bindings after this layout's, in the same pass.
        executeBindingsOn(title);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull = false;
                // vm
                com.qf.suji.viewmodel.SearchStudyViewModel vm = mVm;
                // wordInfo.word
                java.lang.String wordInfoWord = null;
                // wordInfo
                com.qf.suji.entity.KeywordEntity.Data.WordList wordInfo = mWordInfo;



                wordInfoJavaLangObjectNull = (wordInfo) != (null);
                if (vm != null && wordInfoJavaLangObjectNull) {


                    wordInfoWord = wordInfo.getWord();

                    // Sends whatever word the entry holds now, which includes text typed into the
                    // search box through the inverse binding.
                    vm.searchKeyword(wordInfoWord);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.qf.suji.viewmodel.SearchStudyViewModel vm = mVm;
                // wordInfo.word
                java.lang.String wordInfoWord = null;
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull = false;
                // wordInfo
                com.qf.suji.entity.KeywordEntity.Data.WordList wordInfo = mWordInfo;



                wordInfoJavaLangObjectNull = (wordInfo) != (null);
                if (vm != null && wordInfoJavaLangObjectNull) {


                    wordInfoWord = wordInfo.getWord();

                    vm.correction(wordInfoWord, wordInfo.getId());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.qf.suji.viewmodel.SearchStudyViewModel vm = mVm;
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull = false;
                // wordInfo
                com.qf.suji.entity.KeywordEntity.Data.WordList wordInfo = mWordInfo;



                wordInfoJavaLangObjectNull = (wordInfo) != (null);
                if (vm != null && wordInfoJavaLangObjectNull) {


                    // The second argument is always 0 here.
                    vm.addWordLib(wordInfo.getId(), 0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.qf.suji.viewmodel.SearchStudyViewModel vm = mVm;
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull = false;
                // wordInfo
                com.qf.suji.entity.KeywordEntity.Data.WordList wordInfo = mWordInfo;



                wordInfoJavaLangObjectNull = (wordInfo) != (null);
                if (vm != null && wordInfoJavaLangObjectNull) {


                    vm.playVoice(wordInfo.getUsaPronunciation());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull = false;
                // vm
                com.qf.suji.viewmodel.SearchStudyViewModel vm = mVm;
                // wordInfo
                com.qf.suji.entity.KeywordEntity.Data.WordList wordInfo = mWordInfo;



                wordInfoJavaLangObjectNull = (wordInfo) != (null);
                if (vm != null && wordInfoJavaLangObjectNull) {


                    vm.playVoice(wordInfo.getUkPronunciation());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // wordInfo.word
                java.lang.String wordInfoWord = null;
                // wordInfo
                com.qf.suji.entity.KeywordEntity.Data.WordList wordInfo = mWordInfo;
                // vm
                com.qf.suji.viewmodel.SearchStudyViewModel vm = mVm;
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull = false;



                wordInfoJavaLangObjectNull = (wordInfo) != (null);
                if (vm != null && wordInfoJavaLangObjectNull) {


                    wordInfoWord = wordInfo.getWord();

                    // Cases 6 and 7 make the same edit call with the same word.
                    vm.edit(wordInfoWord);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                com.qf.suji.viewmodel.SearchStudyViewModel vm = mVm;
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull = false;
                // wordInfo
                com.qf.suji.entity.KeywordEntity.Data.WordList wordInfo = mWordInfo;
                // wordInfo.word
                java.lang.String wordInfoWord = null;



                wordInfoJavaLangObjectNull = (wordInfo) != (null);
                if (vm != null && wordInfoJavaLangObjectNull) {


                    wordInfoWord = wordInfo.getWord();

                    vm.edit(wordInfoWord);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm
                com.qf.suji.viewmodel.SearchStudyViewModel vm = mVm;
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull = false;
                // wordInfo
                com.qf.suji.entity.KeywordEntity.Data.WordList wordInfo = mWordInfo;



                wordInfoJavaLangObjectNull = (wordInfo) != (null);
                if (vm != null && wordInfoJavaLangObjectNull) {


                    // Only the entry's id is passed on.
                    vm.report(wordInfo.getId());
                }
                break;
            }
        }
    }
}

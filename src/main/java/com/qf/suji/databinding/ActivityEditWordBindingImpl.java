/*
 * Drives the word-editing screen. It maps the inflated view tree into the base class's fields,
 * copies the word entry's text into the search box and labels, writes search box edits back into
 * the entry, and routes six click targets to the listener. Setters and change notices OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the flags under the lock,
 * then updates only the views whose flags are set. Click callbacks carry a source id from 1 to 6
 * into _internalCallbackOnClick, which reads the current listener and entry at click time.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

public class ActivityEditWordBindingImpl extends ActivityEditWordBinding implements com.qf.suji.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 is the root, 1 to 9 are views bound by expressions, 10 is the included
        // title, and 11 to 25 are views reached only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {10},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_edit_search, 11);
        sViewsWithIds.put(R.id.iv_study_noise_us, 12);
        sViewsWithIds.put(R.id.tv_study_symbols_us, 13);
        sViewsWithIds.put(R.id.iv_study_noise_en, 14);
        sViewsWithIds.put(R.id.tv_study_symbols_en, 15);
        sViewsWithIds.put(R.id.ll_edit, 16);
        sViewsWithIds.put(R.id.tv_edit_disassemble, 17);
        sViewsWithIds.put(R.id.et_edit_disassemble, 18);
        sViewsWithIds.put(R.id.tv_edit_associate, 19);
        sViewsWithIds.put(R.id.et_edit_associate, 20);
        sViewsWithIds.put(R.id.tv_edit_remark, 21);
        sViewsWithIds.put(R.id.et_edit_remark, 22);
        sViewsWithIds.put(R.id.tv_example, 23);
        sViewsWithIds.put(R.id.rl_edit_agree, 24);
        sViewsWithIds.put(R.id.cb_edit_agree, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEditSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of wordInfo.word
            String wordInfoWord = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEditSearch);
            // localize variables for thread safety
            com.qf.suji.entity.KeywordEntity.Data.WordList wordInfo = mWordInfo;
            // wordInfo != null
            boolean wordInfoJavaLangObjectNull = (wordInfo) != (null);
            if (wordInfoJavaLangObjectNull) {
                wordInfo.setWord(wordInfoWord);
            }
        }
    };

    public ActivityEditWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityEditWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 is the title binding and id 1 is the word entry, as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.qf.suji.databinding.LayoutTitleBinding) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing tags on the expression-bound views removes the markers mapBindings used to
        // place them in the array.
        this.etEditSearch.setTag(null);
        this.layoutNoiseEn.setTag(null);
        this.layoutNoiseUs.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditAgree.setTag(null);
        this.tvEditRule.setTag(null);
        this.tvEditSearch.setTag(null);
        this.tvEditSpeech.setTag(null);
        this.tvEditSubmit.setTag(null);
        this.tvEditWord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.qf.suji.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.qf.suji.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.qf.suji.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.qf.suji.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.qf.suji.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.qf.suji.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), which executeBindings treats as a full pass: it rereads
                // both texts and reattaches the text watcher and all six click listeners.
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
        // Ids 5 and 9 match the ids this class passes to notifyPropertyChanged for the listener
        // and the entry; other ids return false and leave state unchanged.
        if (5 == variableId) {
            setListener((com.qf.suji.intef.IEditWordClick) variable);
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
    public void setWordInfo(@Nullable com.qf.suji.entity.KeywordEntity.Data.WordList WordInfo) {
        // Registers the new entry as local field 1, replacing the previous entry's registration,
        // so its change notices reach onChangeWordInfo.
        updateRegistration(1, WordInfo);
        this.mWordInfo = WordInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.qf.suji.intef.IEditWordClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 2 (0x4) triggers no view update in executeBindings, because the click callbacks
            // read mListener when they are clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordInfo(com.qf.suji.entity.KeywordEntity.Data.WordList WordInfo, int fieldId) {
        // Field id 0 means the whole entry changed and sets flag 1 (0x2), which refreshes both
        // texts; id 8 sets flag 3 (0x8), which refreshes only the word.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any flag set by another thread during this
            // pass for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wordInfoChinese = null;
        com.qf.suji.intef.IEditWordClick listener = mListener;
        java.lang.String wordInfoWord = null;
        com.qf.suji.entity.KeywordEntity.Data.WordList wordInfo = mWordInfo;

        // Mask 0x1a covers flags 1, 3 and 4: a new entry, a changed word, or a full pass. With
        // only 0x8 set, 0x8 & 0x1a is 0x8, so the word is reread, but 0x8 & 0x12 is 0, so the
        // Chinese text is not.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // A null entry leaves both strings null, so the bound text views are set to null
                // text.
                if (wordInfo != null) {
                    // read wordInfo.chinese
                    wordInfoChinese = wordInfo.getChinese();
                }
            }
            if (wordInfo != null) {
                // read wordInfo.word
                wordInfoWord = wordInfo.getWord();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The search box and the word label both show the same word string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditSearch, wordInfoWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditWord, wordInfoWord);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full pass (flag 4), which includes the pass
            // scheduled by the constructor's invalidateAll; the three null hooks leave only the
            // inverse listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditSearchandroidTextAttrChanged);
            this.layoutNoiseEn.setOnClickListener(mCallback19);
            this.layoutNoiseUs.setOnClickListener(mCallback18);
            this.tvEditAgree.setOnClickListener(mCallback21);
            this.tvEditRule.setOnClickListener(mCallback20);
            this.tvEditSearch.setOnClickListener(mCallback17);
            this.tvEditSubmit.setOnClickListener(mCallback22);
        }
        // Mask 0x12 covers flags 1 and 4, so the Chinese text refreshes on a new entry or a full
        // pass but not on a word-only change.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditSpeech, wordInfoChinese);
        }
        // Runs the included title binding's pending work after this layout's views are updated.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as set in executeBindings: 1 search text, 2 US sound, 3 EN
        // sound, 4 rule text, 5 agree text, 6 submit text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.qf.suji.intef.IEditWordClick listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);

                // wordInfo
                com.qf.suji.entity.KeywordEntity.Data.WordList wordInfo = mWordInfo;
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull = (wordInfo) != (null);

                // The listener and the entry must both be set, otherwise the click does nothing;
                // the word is read at click time, so it includes edits copied back from the search
                // box.
                if ((listenerJavaLangObjectNull)&&(wordInfoJavaLangObjectNull)) {

                    listener.search(wordInfo.getWord());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.qf.suji.intef.IEditWordClick listener_1 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull_1 = (listener_1) != (null);

                // The sound, rule and agree actions need only the listener, so they work before
                // any entry is set.
                if (listenerJavaLangObjectNull_1) {

                    listener_1.playVoiceUS();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.qf.suji.intef.IEditWordClick listener_3 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull_3 = (listener_3) != (null);

                if (listenerJavaLangObjectNull_3) {

                    listener_3.playVoiceEN();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.qf.suji.intef.IEditWordClick listener_4 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull_4 = (listener_4) != (null);

                if (listenerJavaLangObjectNull_4) {

                    listener_4.editRule();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener
                com.qf.suji.intef.IEditWordClick listener_2 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull_2 = (listener_2) != (null);

                if (listenerJavaLangObjectNull_2) {

                    listener_2.agreeProtocol();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // listener
                com.qf.suji.intef.IEditWordClick listener_6 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull_6 = (listener_6) != (null);

                // wordInfo
                com.qf.suji.entity.KeywordEntity.Data.WordList wordInfo_1 = mWordInfo;
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull_1 = (wordInfo_1) != (null);

                if ((listenerJavaLangObjectNull_6)&&(wordInfoJavaLangObjectNull_1)) {

                    // Submits only the entry's id; the click is ignored while either the listener
                    // or the entry is null.
                    listener_6.submit(wordInfo_1.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): wordInfo
        flag 2 (0x4L): listener
        flag 3 (0x8L): wordInfo.word
        flag 4 (0x10L): null
    flag mapping end*/
}

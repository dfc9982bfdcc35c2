/*
 * Connects the begin-study layout's five action text views to BeginStudyViewModel calls. The
 * constructor builds five click listeners with source ids 1–5, and executeBindings attaches them
 * when the full-invalidation bit 0x4 is set. Each click returns through _internalCallbackOnClick,
 * which reads mVm and mWordInfo at that moment and calls the matching view-model method only when
 * both are non-null. setVm and setWordInfo store their value, set a dirty bit and request a
 * rebind, but executeBindings writes nothing for them.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;
import com.qf.suji.entity.BeginStudyWordEntity;
import com.qf.suji.generated.callback.OnClickListener;
import com.qf.suji.viewmodel.BeginStudyViewModel;

public class LayoutBeginStudyBindingImpl extends LayoutBeginStudyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so there is no include table.
        sIncludes = null;
        // Eighteen slots: 0 is the root ScrollView, 1–5 are the five clickable text views, and
        // 6–17 are views that are only looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 6);
        sViewsWithIds.put(R.id.tv_study_word, 7);
        sViewsWithIds.put(R.id.layout_noise_us, 8);
        sViewsWithIds.put(R.id.iv_study_noise_us, 9);
        sViewsWithIds.put(R.id.tv_study_symbols_us, 10);
        sViewsWithIds.put(R.id.layout_noise_en, 11);
        sViewsWithIds.put(R.id.iv_study_noise_en, 12);
        sViewsWithIds.put(R.id.tv_study_symbols_en, 13);
        sViewsWithIds.put(R.id.tv_study_speech, 14);
        sViewsWithIds.put(R.id.rv_begin_study, 15);
        sViewsWithIds.put(R.id.tv_study_search_end_hint, 16);
        sViewsWithIds.put(R.id.ll_study_btn, 17);
    }
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback12;

    public LayoutBeginStudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutBeginStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the root and on the five views that get click listeners.
        this.tvStudyAddWords.setTag(null);
        this.tvStudyCorrection.setTag(null);
        this.tvStudyEdit.setTag(null);
        this.tvStudyIHaveIdea.setTag(null);
        this.tvStudyReport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick switches on. The ids
        // map as follows: 1 is correction, 2 add words, 3 the I-have-idea view, 4 edit and 5
        // report. Listener names do not equal their ids; for example, mCallback15 has id 4.
        mCallback13 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 5);
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        // Sets only the 0x4 bit, so the first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with the full-invalidation
                // bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is vm and id 9 is wordInfo, matching the ids each setter passes to
        // notifyPropertyChanged. Any other id returns false.
        if (7 == variableId) {
            setVm((BeginStudyViewModel) variable);
        }
        else if (9 == variableId) {
            setWordInfo((BeginStudyWordEntity.Data.Word) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BeginStudyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setWordInfo(@Nullable BeginStudyWordEntity.Data.Word WordInfo) {
        this.mWordInfo = WordInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a bit set afterwards is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        BeginStudyViewModel vm = mVm;
        BeginStudyWordEntity.Data.Word wordInfo = mWordInfo;

        // Listeners are attached only on a full invalidation. Later calls to setVm or setWordInfo
        // do not re-attach them, and need not, because each click reads the current fields.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvStudyAddWords.setOnClickListener(mCallback13);
            this.tvStudyCorrection.setOnClickListener(mCallback12);
            this.tvStudyEdit.setOnClickListener(mCallback15);
            this.tvStudyIHaveIdea.setOnClickListener(mCallback14);
            this.tvStudyReport.setOnClickListener(mCallback16);
        }
    }
    /**
     * Reads mVm and mWordInfo into locals once per click, so one click works with a single
     * snapshot of each, even if a setter runs during the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        BeginStudyViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // wordInfo != null
        boolean wordInfoJavaLangObjectNull = false;
        // wordInfo
        BeginStudyWordEntity.Data.Word wordInfo = mWordInfo;
        // vm != null
        boolean vmJavaLangObjectNull2 = false;
        // wordInfo != null
        boolean wordInfoJavaLangObjectNull1 = false;
        // wordInfo != null
        boolean wordInfoJavaLangObjectNull2 = false;
        // wordInfo != null
        boolean wordInfoJavaLangObjectNull3 = false;

        // Source 1 is tvStudyCorrection: it sends the word text and id to correction.
        if (sourceId == 1) {
            {
                wordInfoJavaLangObjectNull2 = (wordInfo) != (null);
                vmJavaLangObjectNull = (vm) != (null);
            }
            if (vmJavaLangObjectNull) {
                if (wordInfoJavaLangObjectNull2) {
                    vm.correction(wordInfo.getWord(), wordInfo.getId());
                }
            }
        }
        else if (sourceId == 2) {
            {
                vmJavaLangObjectNull1 = (vm) != (null);
                wordInfoJavaLangObjectNull = (wordInfo) != (null);
            }
            if (vmJavaLangObjectNull1) {
                if (wordInfoJavaLangObjectNull) {
                    vm.addWordLib(wordInfo.getId(), 0);
                }
            }
        }
        else if (sourceId == 3) {
            {
                vmJavaLangObjectNull2 = (vm) != (null);
                wordInfoJavaLangObjectNull1 = (wordInfo) != (null);
            }
            if (vmJavaLangObjectNull2) {
                if (wordInfoJavaLangObjectNull1) {
                    vm.edit(wordInfo.getWord(), wordInfo.getChinese());
                }
            }
        }
        else if (sourceId == 4) {
            {
                vmJavaLangObjectNull2 = (vm) != (null);
                wordInfoJavaLangObjectNull2 = (wordInfo) != (null);
            }
            if (vmJavaLangObjectNull2) {
                if (wordInfoJavaLangObjectNull2) {
                    vm.edit(wordInfo.getWord());
                }
            }
        }
        else if (sourceId == 5) {
            {
                vmJavaLangObjectNull2 = (vm) != (null);
                wordInfoJavaLangObjectNull3 = (wordInfo) != (null);
            }
            if (vmJavaLangObjectNull2) {
                if (wordInfoJavaLangObjectNull3) {
                    vm.report(wordInfo.getId());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): wordInfo
        flag 2 (0x4L): null
    flag mapping end*/
}

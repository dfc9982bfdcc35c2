/*
 * Binds one book row: item supplies the cover URL, name, formatted word count and formatted
 * source, and click becomes the listener on the root ConstraintLayout. Each setter stores its
 * value, marks a dirty bit under the object's lock and schedules a rebind. executeBindings later
 * takes and clears those bits in one step and re-applies only the views whose mask matches. The
 * constructor maps the views, clears their binding tags and calls invalidateAll, so the first pass
 * always applies every expression.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qf.common.adapters.CommonBindingAdapter;
import com.qf.suji.R;
import com.qf.suji.entity.LevelVersionEntity;

/**
 * Dirty bits: 0x1 is item, 0x2 is click, 0x4 is a full invalidation. Mask 0x5 means the item views
 * need refreshing, and 0x6 means the row's click listener does.
 */
public class ListItemBookBindingImpl extends ListItemBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the views with expressions, found by their binding tags. iv_favorites
        // has no expression and is looked up by id into slot 5.
        sViewsWithIds.put(R.id.iv_favorites, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six, with index 0 as the root ConstraintLayout, and the
        // private constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The tags used to find views during mapping are cleared here. setRootTag then marks the
        // root, so a later bind on that view finds this binding.
        this.ivBook.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBookName.setTag(null);
        this.tvBookSource.setTag(null);
        this.tvBookWordNum.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, which matches both masks in
        // executeBindings, so the first pass sets the texts, the cover and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending item or click bit; 0x4 already
                // covers both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has run since the last executeBindings,
            // which resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false without touching any state. A value of the wrong type for a
        // known id makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 3: item, 1: click
        if (3 == variableId) {
            setItem((LevelVersionEntity.Data.Rows) variable);
        }
        else if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable LevelVersionEntity.Data.Rows Item) {
        // The field is written before the lock is taken. The bit set under the lock is what makes
        // the next executeBindings reread mItem.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told before the rebind runs, so getItem already
        // returns the new row while the views still show the old one.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a setter called while binding runs
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LevelVersionEntity.Data.Rows item = mItem;
        View.OnClickListener click = mClick;
        // The locals start as null or false and are read only inside blocks guarded by the same
        // 0x5 mask that computes them.
        java.lang.Integer itemWordNum = null;
        java.lang.String stringFormatTvBookWordNumItemWordNum = null;
        java.lang.String itemName = null;
        java.lang.String stringFormatTvBookSourceItemSourceEmpty = null;
        java.lang.String itemImgUrl = null;
        boolean itemSourceEmpty = false;
        java.lang.String itemSource = null;
        // A null source becomes an empty string before word_source is formatted. The word count,
        // by contrast, goes to word_number as it is, null included.
        java.lang.String itemSourceEmptyItemSource = null;

        // Example: after only setClick, dirtyFlags is 0x2. Since 0x2 & 0x5 is 0, no text or image
        // is touched, while 0x2 & 0x6 is nonzero, so the listener is re-set.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every read stays null, so the views are overwritten with null
                // values rather than left showing the previous row.
                if (item != null) {
                    // read item.wordNum
                    itemWordNum = item.getWordNum();
                    // read item.name
                    itemName = item.getName();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.source
                    itemSource = item.getSource();
                }


            // read @string/word_number(item.wordNum)
            stringFormatTvBookWordNumItemWordNum = tvBookWordNum.getResources().getString(R.string.word_number, itemWordNum);
            // read item.source == null
            itemSourceEmpty = (itemSource) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSourceEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.source == null ? "" : item.source
                itemSourceEmptyItemSource = ((itemSourceEmpty) ? ("") : (itemSource));

            // read @string/word_source(item.source == null ? "" : item.source)
            stringFormatTvBookSourceItemSourceEmpty = tvBookSource.getResources().getString(R.string.word_source, itemSourceEmptyItemSource);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            CommonBindingAdapter.bookImg(this.ivBook, itemImgUrl);
            // tvBookName gets the raw name, while the source and word count views get the
            // formatted strings built above. The cover URL goes to CommonBindingAdapter.bookImg
            // even when it is null.
            TextViewBindingAdapter.setText(this.tvBookName, itemName);
            TextViewBindingAdapter.setText(this.tvBookSource, stringFormatTvBookSourceItemSourceEmpty);
            TextViewBindingAdapter.setText(this.tvBookWordNum, stringFormatTvBookWordNumItemWordNum);
        }
        // The listener goes on the root layout, so the whole row is the click target. A null click
        // clears any earlier listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): item.source == null ? "" : item.source
        flag 4 (0x10L): item.source == null ? "" : item.source
    flag mapping end*/
}

/*
 * Fills the book detail screen from a WordDetailEntity book. setItem stores the item and sets
 * dirty bit 0x2; executeBindings then reads the name, word count, image URL and source and writes
 * them into the cover image and three text views. Finally it runs the included title binding.
 * mDirtyFlags, guarded by the object lock, records what changed: 0x1 is the title, 0x2 the item
 * and 0x4 a full invalidation. Views are located once, in the constructor, from a ten-slot array
 * built by mapBindings.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.common.adapters.CommonBindingAdapter;
import com.qf.suji.R;
import com.qf.suji.entity.WordDetailEntity;

public class ActivityWordDetailBindingImpl extends ActivityWordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1–4 are the views written by executeBindings, 5 is the title
        // include, and 6–9 are views that are only looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {5},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_book_time_price, 6);
        sViewsWithIds.put(R.id.tv_book_go_buy, 7);
        sViewsWithIds.put(R.id.iv_favorites, 8);
        sViewsWithIds.put(R.id.rv_book_unit, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, ivBook
        // comes from slot 1, tvBookName from slot 2 and tvBookWordNum from slot 3.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[9]
            , (LayoutTitleBinding) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Tags are cleared on the root and on the four views that executeBindings writes.
        this.ivBook.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBookName.setTag(null);
        this.tvBookSource.setTag(null);
        this.tvBookWordNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask used by executeBindings, so the first pass writes
                // all four views even before any item is set.
                mDirtyFlags = 0x4L;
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
        // Id 3 is the item, matching notifyPropertyChanged(3) in setItem. Any other id returns
        // false so the caller can tell the variable was not taken.
        if (3 == variableId) {
            setItem((WordDetailEntity.Data.Book) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WordDetailEntity.Data.Book Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told that property 3 changed before the rebind is requested.
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutTitleBinding TitleBinding, int fieldId) {
        // Only property id 0 of the title sets bit 0x1. Because 0x1 is outside the 0x6 mask, it
        // refreshes the title without rewriting this screen's views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a bit set afterwards is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordDetailEntity.Data.Book item = mItem;
        String itemGetName = null;
        Integer itemGetWordNum = null;
        String tvBookWordNumResourcesGetStringItem = null;
        String itemGetImgUrl = null;
        boolean itemSourceIsNull = false;
        String tvBookSourceResourcesGetStringItem = null;
        String itemSource = null;
        String itemGetSource = null;

        // 0x6 is item (0x2) plus full invalidation (0x4). If only 0x1 is set, this whole block and
        // the view writes are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item, all four read values stay null. The two formatted strings are
                // still built, from a null word count and an empty source.
                if (item != null) {
                    // read item.name
                    itemGetName = item.getName();
                    // read item.wordNum
                    itemGetWordNum = item.getWordNum();
                    // read item.imgUrl
                    itemGetImgUrl = item.getImgUrl();
                    // read item.source
                    itemGetSource = item.getSource();
                }

                // read tv_book_word_num.getResources().getString(R.string.word_number, item.wordNum)
                tvBookWordNumResourcesGetStringItem = tvBookWordNum.getResources().getString(R.string.word_number, itemGetWordNum);
                // read item.source == null
                itemSourceIsNull = itemGetSource == null;
            if((dirtyFlags & 0x6L) != 0) {
                // Example: a source of null gives "" as the format argument, while a source of
                // "Oxford" is passed through unchanged.
                if(itemSourceIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // a missing source is shown as an empty string
                if (itemSourceIsNull) {
                        itemSource = "";
                }
                else {
                        itemSource = itemGetSource;
                }

                // read tv_book_source.getResources().getString(R.string.word_source, item.source)
                tvBookSourceResourcesGetStringItem = tvBookSource.getResources().getString(R.string.word_source, itemSource);
        }
        // The same mask is tested again, so views are written only after every value has been
        // computed.
        if ((dirtyFlags & 0x6L) != 0) {
            // The app's bookImg adapter receives the image URL, which can be null.
            CommonBindingAdapter.bookImg(this.ivBook, itemGetImgUrl);
            TextViewBindingAdapter.setText(this.tvBookName, itemGetName);
            TextViewBindingAdapter.setText(this.tvBookSource, tvBookSourceResourcesGetStringItem);
            TextViewBindingAdapter.setText(this.tvBookWordNum, tvBookWordNumResourcesGetStringItem);
        }
        // Runs the title's pending bindings on every pass, after this screen's own views.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.source == null
        flag 4 (0x10L): item.source == null
    flag mapping end*/
}

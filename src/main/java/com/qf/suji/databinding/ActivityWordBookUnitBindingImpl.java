/*
 * Binds the word-book unit screen's views and passes updates on to its included title layout. The
 * constructor maps the inflated root into a six-slot array, hands the tab strip, list, title
 * binding and start button to the superclass, and then marks everything dirty. Dirty state lives
 * in mDirtyFlags, guarded by the object's lock: invalidateAll and onChangeTitle set bits, and
 * executeBindings clears them. Because the screen binds no variables of its own, each pass only
 * runs the title's bindings.
 */
package com.qf.suji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qf.suji.R;

public class ActivityWordBookUnitBindingImpl extends ActivityWordBookUnitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included title, and 2–5 are the id-bearing views
        // registered below. The count must match the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout_title include sits under root slot 0 and is stored in slot 1, which the
        // private constructor casts to LayoutTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Maps view ids to slot indices so mapBindings puts each found view in the right array
        // cell. These indices must agree with the casts in the private constructor, e.g.
        // rv_book_unit_word → 4 → RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.rv_book_unit_word, 4);
        sViewsWithIds.put(R.id.tv_begin_study, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityWordBookUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWordBookUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the title binding, which is why
        // onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (TabLayout) bindings[3]
            , (LayoutTitleBinding) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit and requests a rebind so that executeBindings runs for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with just the 0x2 bit. The
                // title is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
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
        // Pending work in the included title counts as pending here, so flushing this binding also
        // flushes the title.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing, since this binding holds no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding uses the same lifecycle as this one.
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
        // Only property id 0 marks the title dirty (bit 0x1) and returns true to ask for a rebind.
        // Any other property id is ignored.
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
        synchronized(this) {
            // Bits are cleared before the work runs, so a change that arrives during execution
            // sets them again and triggers a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}

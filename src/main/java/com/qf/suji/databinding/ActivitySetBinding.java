/*
 * Declares the view holder for the activity_set layout: an abstract ViewDataBinding whose public
 * final fields hold the rows, text views, refresh layout, a plain view and the included title
 * binding, each set once by a subclass constructor. The static inflate methods end in
 * ViewDataBinding.inflateInternal with R.layout.activity_set. The bind methods end in
 * ViewDataBinding.bind with that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySetBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutAboutUs;
    @NonNull
    public final RelativeLayout layoutBindAlipy;
    @NonNull
    public final RelativeLayout layoutBindPhone;
    @NonNull
    public final RelativeLayout layoutBindWx;
    @NonNull
    public final RelativeLayout layoutClearCache;
    @NonNull
    public final RelativeLayout layoutForgetPwd;
    @NonNull
    public final RelativeLayout layoutLogoff;
    @NonNull
    public final RelativeLayout layoutLogout;
    @NonNull
    public final RelativeLayout layoutUpdataPwd;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final LayoutTitleBinding top;
    @NonNull
    public final TextView tvBindAlipy;
    @NonNull
    public final TextView tvBindPhone;
    @NonNull
    public final TextView tvBindWx;
    @NonNull
    public final TextView tvClearCache;
    @NonNull
    public final TextView tvUpdataPwd;
    @NonNull
    public final View view;
    /**
     * Only stores the views it is given; _localFieldCount tells the base class how many observed
     * slots to allocate, and the subclass decides which inflated view goes to each parameter.
     */
    protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout layoutAboutUs, RelativeLayout layoutBindAlipy,
            RelativeLayout layoutBindPhone, RelativeLayout layoutBindWx,
            RelativeLayout layoutClearCache, RelativeLayout layoutForgetPwd,
            RelativeLayout layoutLogoff, RelativeLayout layoutLogout, RelativeLayout layoutUpdataPwd,
            SmartRefreshLayout smartRefreshLayout, LayoutTitleBinding top, TextView tvBindAlipy,
            TextView tvBindPhone, TextView tvBindWx, TextView tvClearCache, TextView tvUpdataPwd,
            View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAboutUs = layoutAboutUs;
        this.layoutBindAlipy = layoutBindAlipy;
        this.layoutBindPhone = layoutBindPhone;
        this.layoutBindWx = layoutBindWx;
        this.layoutClearCache = layoutClearCache;
        this.layoutForgetPwd = layoutForgetPwd;
        this.layoutLogoff = layoutLogoff;
        this.layoutLogout = layoutLogout;
        this.layoutUpdataPwd = layoutUpdataPwd;
        this.smartRefreshLayout = smartRefreshLayout;
        this.top = top;
        // Makes this binding the container of the included title binding; the subclass relies on
        // that link when it invalidates, checks and executes top alongside its own work.
        setContainedBinding(this.top);
        this.tvBindAlipy = tvBindAlipy;
        this.tvBindPhone = tvBindPhone;
        this.tvBindWx = tvBindWx;
        this.tvClearCache = tvClearCache;
        this.tvUpdataPwd = tvUpdataPwd;
        this.view = view;
    }

    /**
     * With attachToRoot false, the inflated view is not added to root; root may be null.
     */
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is detached from any view group.
     */
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
    }
    /**
     * Wraps an already inflated activity_set view instead of inflating a new one; the cast assumes
     * the view came from that layout.
     */
    public static ActivitySetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
    }
}

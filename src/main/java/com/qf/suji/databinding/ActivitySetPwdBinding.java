/*
 * Declares the view holder for the activity_set_pwd layout, holding the EditTexts etNewPwd and
 * etNewPwdAgain, the tvSure text view, a plain view and the included title binding, each set once
 * by a subclass constructor. The static inflate and bind methods all resolve to
 * R.layout.activity_set_pwd, using the default component unless one is passed in.
 */
package com.qf.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.suji.R;

public abstract class ActivitySetPwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText etNewPwd;
    @NonNull
    public final EditText etNewPwdAgain;
    @NonNull
    public final LayoutTitleBinding top;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final View view;
    protected ActivitySetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etNewPwd, EditText etNewPwdAgain, LayoutTitleBinding top, TextView tvSure,
            View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNewPwd = etNewPwd;
        this.etNewPwdAgain = etNewPwdAgain;
        this.top = top;
        // Makes this binding the container of the included title binding, so a subclass can run
        // the title's bindings alongside its own.
        setContainedBinding(this.top);
        this.tvSure = tvSure;
        this.view = view;
    }
    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, the view is not added to root; root may be null.
     */
    @NonNull
    @Deprecated
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetPwdBinding>inflateInternal(inflater, R.layout.activity_set_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetPwdBinding>inflateInternal(inflater, R.layout.activity_set_pwd, null, false, component);
    }
    /**
     * Wraps an existing activity_set_pwd view instead of inflating a new one; the cast assumes the
     * view came from that layout.
     */
    public static ActivitySetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetPwdBinding)bind(component, view, R.layout.activity_set_pwd);
    }
}

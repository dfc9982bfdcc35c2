// Stand-in for LoadSir's Callback (com.kingja.loadsir): one status page (loading, empty, error...) given by a layout id.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    /**
     * The layout id of this status page.
     */
    protected abstract int onCreateView();

    /**
     * Return true to consume a click on this page, so that the reload listener is not called.
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /**
     * Inflates a fresh copy of this page for one load layout; a click on it reloads unless consumed.
     */
    public final View createView(ViewGroup parent, OnReloadListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(v.getContext(), v) && listener != null) {
                listener.onReload(v);
            }
        });
        return view;
    }
}

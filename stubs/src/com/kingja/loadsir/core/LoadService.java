// Stand-in for LoadSir's LoadService (com.kingja.loadsir): swaps a target view for a FrameLayout that shows it or a status page.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoadService {

    private final View target;
    private final FrameLayout loadLayout;
    private final Map<Class<? extends Callback>, View> callbackViews = new LinkedHashMap<>();

    LoadService(View target, List<Callback> callbacks, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener listener) {
        this.target = target;
        this.loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeViewAt(index);
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        } else if (params != null) {
            loadLayout.setLayoutParams(params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback callback : callbacks) {
            View view = callback.createView(loadLayout, listener);
            view.setVisibility(View.GONE);
            loadLayout.addView(view);
            callbackViews.put(callback.getClass(), view);
        }
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    /**
     * Shows the given callback's page over the hidden target.
     */
    public void showCallback(Class<? extends Callback> callbackClass) {
        if (!callbackViews.containsKey(callbackClass)) {
            throw new IllegalArgumentException("No callback registered for " + callbackClass.getName());
        }
        show(callbackClass);
    }

    /**
     * Shows the target and hides every status page.
     */
    public void showSuccess() {
        show(null);
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    private void show(Class<? extends Callback> callbackClass) {
        for (Map.Entry<Class<? extends Callback>, View> entry : callbackViews.entrySet()) {
            entry.getValue().setVisibility(entry.getKey() == callbackClass ? View.VISIBLE : View.GONE);
        }
        target.setVisibility(callbackClass == null ? View.VISIBLE : View.INVISIBLE);
    }
}

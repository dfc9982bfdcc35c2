// Stand-in for LoadSir (com.kingja.loadsir): a set of status callbacks that can cover a view through register().
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoadSir {

    private static volatile LoadSir defaultLoadSir;

    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        this.callbacks = new ArrayList<>(builder.callbacks.values());
        this.defaultCallback = builder.defaultCallback;
    }

    /**
     * The instance set by beginBuilder()...commit(); an empty one if none was committed.
     */
    public static LoadSir getDefault() {
        if (defaultLoadSir == null) {
            synchronized (LoadSir.class) {
                if (defaultLoadSir == null) {
                    defaultLoadSir = new Builder().build();
                }
            }
        }
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Wraps the target in a load layout and shows the default callback at once.
     */
    public LoadService register(View target, Callback.OnReloadListener listener) {
        return new LoadService(target, callbacks, defaultCallback, listener);
    }

    public static class Builder {

        // Keyed by class: a callback added twice is kept once.
        private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.put(callback.getClass(), callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callbackClass) {
            this.defaultCallback = callbackClass;
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }

        public void commit() {
            defaultLoadSir = build();
        }
    }
}

/*
 * A process-wide event bus. Each string key maps to one shared LiveData, created the first time
 * that key is requested, so publishers and observers that ask for the same key talk through the
 * same object.
 */
package com.qf.suji.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    /**
     * Accessed only inside the synchronized with(). Entries are never removed, so a key's LiveData
     * lives as long as the process.
     */
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus getInstance() {
        return INSTANCE;
    }

    /**
     * The type argument is not checked: each key holds one untyped BusLiveData, so asking for the
     * same key with two different classes returns the same object cast both ways.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }

    /**
     * Counts every setValue (postValue ends in setValue on the main thread). An observer only
     * receives values set after it subscribed, so a late subscriber never gets the last value.
     */
    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            int startVersion = version;
            super.observe(owner, value -> {
                if (version > startVersion) {
                    observer.onChanged(value);
                }
            });
        }
    }
}

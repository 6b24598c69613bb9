/*
 * Hands out one MutableLiveData per string key from a lazily built singleton, so every caller that
 * asks with the same key shares the same holder.
 */
package com.valmelor.android.common.livedata;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public final class LiveDataRegistry {

    private final Map<String, MutableLiveData<Object>> liveDataMap = new HashMap<>();

    public static LiveDataRegistry getInstance() {
        return SingletonHolder.instance;
    }

    public <T> MutableLiveData<T> getLiveData(String key, Class<T> type) {
        // The holder is made on first request, with no value set.
        if (!liveDataMap.containsKey(key)) {
            liveDataMap.put(key, new MutableLiveData<>());
        }
        // The type argument only casts, so the same key asked with two types returns one object.
        return (MutableLiveData<T>) liveDataMap.get(key);
    }

    private LiveDataRegistry() {
    }

    private static class SingletonHolder {
        private static final LiveDataRegistry instance = new LiveDataRegistry();
    }
}

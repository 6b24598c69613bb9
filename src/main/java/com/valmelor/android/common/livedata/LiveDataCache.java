/*
 * Keeps one process-wide map from string keys to StickyLiveData objects, creating each on first
 * request and returning the same object for that key afterwards. StickyLiveData adds a step to
 * observe: after the normal registration, it reaches into LiveData's private state by reflection
 * and writes a value from the LiveData onto the observer's wrapper. Callers get the same instance
 * for a key whatever type they ask for; the type argument only shapes an unchecked cast.
 */
package com.valmelor.android.common.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.valmelor.android.common.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class LiveDataCache {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static LiveDataCache instance = new LiveDataCache();

    public static LiveDataCache getInstance() {
        return instance;
    }

    private LiveDataCache() {
    }

    private Map<String, StickyLiveData<Object>> cache = new HashMap<>();

    /**
     * Synchronized because HashMap is not thread-safe; the check and the put happen under one
     * lock, so two threads asking for a new key share one object.
     */
    public synchronized <T> StickyLiveData<T> getLiveData(String key, Class<T> type) {
        if (!cache.containsKey(key)) {
            cache.put(key, new StickyLiveData<>());
        }
        // Unchecked cast: a key first used with Boolean and later requested with String returns
        // the same object.
        return (StickyLiveData<T>) cache.get(key);
    }

    /**
     * Extends raw MutableLiveData, so setValue and postValue take any Object regardless of T.
     */
    public static class StickyLiveData<T> extends MutableLiveData {
        // Looks up the wrapper registered for the observer and copies a LiveData field onto it by reflection;
        // any reflection failure is ignored.
        private void makeSticky(Observer<? super T> observer) {
            try {
                Field field = LiveData.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                Object observerMap = field.get(this);

                Class<?> observerMapClass = observerMap.getClass();
                Method lookup = observerMapClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Object.class);
                lookup.setAccessible(true);
                Object entry = lookup.invoke(observerMap, observer);
                Object observerWrapper = null;
                // The lookup result is used only if it is a Map.Entry; its value is the wrapper
                // stored for this observer.
                if (entry != null && entry instanceof Map.Entry) {
                    observerWrapper = ((Map.Entry) entry).getValue();
                }

                if (observerWrapper == null) {
                    // Thrown into the catch below, so an observer with no wrapper simply skips the
                    // copy.
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The field is looked up on the wrapper's superclass, because getDeclaredField
                // does not search inherited fields.
                Class<?> superWrapperClass = observerWrapper.getClass().getSuperclass();
                Field wrapperField = superWrapperClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                wrapperField.setAccessible(true);

                Field liveDataField = LiveData.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                liveDataField.setAccessible(true);

                Object liveDataValue = liveDataField.get(this);
                wrapperField.set(observerWrapper, liveDataValue);
            } catch (Exception e) {
            }
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
            super.observe(owner, observer);
            makeSticky(observer);
        }
    }
}

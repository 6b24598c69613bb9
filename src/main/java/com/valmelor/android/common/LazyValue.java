package com.valmelor.android.common;

public abstract class LazyValue<T> {

    private T value;

    /**
     * Gets this object's value, creating it on the first call
     *
     * @return The value created
     */
    public final T get() {
        synchronized (this) {
            if (value == null)
                value = create();
            return value;
        }
    }

    /**
     * Creates the lazy value
     *
     * @return The value created
     */
    protected abstract T create();
}

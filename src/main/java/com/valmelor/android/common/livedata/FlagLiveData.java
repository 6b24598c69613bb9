/*
 * Static accessors for three Boolean live-data flags, each fetched by a key from StringDecoder.
 * The first two come from LiveDataRegistry as plain MutableLiveData, and the third comes from
 * LiveDataCache as sticky live data.
 */
package com.valmelor.android.common.livedata;

import androidx.lifecycle.MutableLiveData;

import com.valmelor.android.common.StringDecoder;

public class FlagLiveData {
    public static MutableLiveData<Boolean> getFirstFlag() {
        return LiveDataRegistry.getInstance().getLiveData(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.class);
    }

    public static MutableLiveData<Boolean> getSecondFlag() {
        return LiveDataRegistry.getInstance().getLiveData(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.class);
    }

    public static LiveDataCache.StickyLiveData<Boolean> getStickyFlag() {
        return LiveDataCache.getInstance().getLiveData(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.class);
    }
}

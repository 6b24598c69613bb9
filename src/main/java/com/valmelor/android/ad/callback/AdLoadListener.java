package com.valmelor.android.ad.callback;

/** Whether a loader filled, with the network's message when it did not. */
public interface AdLoadListener {
    void onLoadResult(boolean isSuccess, String msg);
}

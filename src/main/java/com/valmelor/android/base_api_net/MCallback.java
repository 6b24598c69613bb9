/*
 * Receives one of the two outcomes of a live post request.
 */
package com.valmelor.android.base_api_net;

/** The answer of NetManager.doLivePost: the reply's string, or what went wrong. */
public interface MCallback {
    void onSuccess(String data);

    void onError(Exception e);
}

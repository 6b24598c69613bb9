/*
 * Receives a request's JSON reply on success, or a failure code with its exception.
 */
package com.valmelor.android.base_api_net;

import org.json.JSONObject;

/** The answer of NetManager's requests: the reply as JSON, or a code and what went wrong. */
public interface NetCallback {
    void onSuccess(JSONObject data);

    void onFailure(int code, Exception e);
}

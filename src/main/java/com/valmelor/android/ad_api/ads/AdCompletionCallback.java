/*
 * Declares the single hook called when a rewarded video ends.
 */
package com.valmelor.android.ad_api.ads;

/** Told when a rewarded video is over, shown or not. */
public interface AdCompletionCallback {
    void end();
}

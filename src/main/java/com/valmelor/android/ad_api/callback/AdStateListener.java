/*
 * Callback pair for an ad's start and end; AdShowListener extends it.
 */
package com.valmelor.android.ad_api.callback;

/**
 * 广告状态监听
 */
public interface AdStateListener {
    void start();

    void end();
}

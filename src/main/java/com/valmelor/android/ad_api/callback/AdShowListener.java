package com.valmelor.android.ad_api.callback;

/**
 * 广告更多状态监听
 */
public interface AdShowListener extends AdStateListener {
    /**
     * 广告展示时调用
     */
    void onAdShow();

    /**
     * 广告点击时调用
     */
    void onAdClick();
}

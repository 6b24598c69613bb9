/*
 * Loads and shows a Tencent unified interstitial ad for a placement id and passes its events on to
 * one InterstitialCallback. A call to load stores the callback, reuses or rebuilds the single ad
 * object through createAd, reports start and requests the ad. The class is the ad's listener, so
 * the SDK's later events arrive in its own methods: a received ad ends the request and is shown at
 * once, exposure and click are passed on, and no fill ends the request. The ad object, its
 * placement id and the callback are shared by every call on one instance.
 */
package com.valmelor.android.ad_api.ads.interstitial;

import android.app.Activity;

import com.valmelor.android.ad_api.StringResolver;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

public class InterstitialAdLoader implements UnifiedInterstitialADListener {

    private static final String tag = StringResolver.decode(new byte[]{}, new byte[]{});
    /**
     * The one ad object for this loader; it is replaced only when a different placement id is
     * requested.
     */
    UnifiedInterstitialAD interstitialAd;
    /**
     * Starts empty; with no ad object yet, the first createAd call builds one whatever id it is
     * given.
     */
    private String currentPosId = "";
    /**
     * Overwritten on every load, so events from an earlier request reach the newest callback.
     */
    private InterstitialCallback callback;


    /**
     * 创建插屏对象
     */
    private void createAd(String posId, Activity context) {
        // Same placement and an ad already exists, so the object is kept and load calls loadAD on
        // it again.
        if (interstitialAd != null && currentPosId.equals(posId)) {
            return;
        }

        currentPosId = posId;

        // Switching placement: the old ad is closed and destroyed before a new one is built for
        // the new id.
        if (interstitialAd != null) {
            interstitialAd.close();
            interstitialAd.destroy();
            interstitialAd = null;
        }


        if (interstitialAd == null) {

            // Passing this as the listener routes every ad event to the methods of this class.
            interstitialAd = new UnifiedInterstitialAD(context, posId, this);

            interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoReady(long l) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError(AdError adError) {

                }

                @Override
                public void onVideoPageOpen() {

                }

                @Override
                public void onVideoPageClose() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoInit() {

                }
            });
        }

    }

    /**
     * 广告回调请求监听。
     */
    @Override
    public void onADReceive() {
        // end comes before show, so the caller learns the request is over as soon as the ad
        // arrives, and the ad is then displayed at once.
        if (callback != null) {
            callback.end();
        }

        if (interstitialAd != null) {
            interstitialAd.show();
        }

    }

    /**
     * 广告点击回调
     */
    @Override
    public void onADClicked() {

        if (callback != null) {
            callback.onClicked();
        }
    }

    /**
     * 广告曝光回调
     */
    @Override
    public void onADExposure() {

        // Exposure, not receipt, is what the caller gets as show.
        if (callback != null) {
            callback.show();
        }

    }

    /**
     * 广告关闭回调
     */
    @Override
    public void onADClosed() {

    }

    /**
     * 插屏广告视频素材缓存成功
     */
    @Override
    public void onVideoCached() {
    }

    /**
     * 广告请求无填充回调
     */
    @Override
    public void onNoAD(AdError adError) {

        // No fill still calls end, so each start from load is matched by an end.
        if (callback != null) {
            callback.end();
        }

        String showText = StringResolver.decode(new byte[]{}, new byte[]{})
                + adError.getErrorCode()
                + StringResolver.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();

    }

    /**
     * 应用进入后台回调
     */
    @Override
    public void onADLeftApplication() {
    }

    /**
     * 插屏广告打开回调
     */
    @Override
    public void onADOpened() {


    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onRenderFail() {

    }

    /**
     * The callback is stored first so that events raised by this request reach it; start is
     * reported before loadAD, and if there is no ad object, end follows at once.
     */
    public void load(String posId, Activity context, InterstitialCallback callback) {
        this.callback = callback;
        createAd(posId, context);
        if (callback != null) {
            callback.start();
        }

        if (interstitialAd != null) {
            interstitialAd.loadAD();
        } else {
            if (callback != null) {
                callback.end();
            }
        }



    }


    /**
     * start marks a request, end its finish on receipt or no fill; show follows exposure and
     * onClicked follows a click.
     */
    public interface InterstitialCallback {
        void start();

        void show();

        void onClicked();

        void end();
    }
}

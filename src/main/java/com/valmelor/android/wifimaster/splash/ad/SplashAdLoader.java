/*
 * Loads and shows the start-up ad, then reports its end through FinishCallback. A boolean in the
 * default MMKV store, true unless cleared, selects the path. While the flag is set, a screen-sized
 * splash ad is requested from the ad SDK, its view is placed in the container, and the flag is
 * cleared. Later calls bind AutoConfigAdViewScope to the activity lifecycle instead. Errors,
 * timeouts, skips, time-over, a missing ad view and scope completion each end in callback.finish,
 * which callers use to navigate onward. ADTJ records the request, fill and show events.
 */
package com.valmelor.android.wifimaster.splash.ad;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.valmelor.android.ad_api.ads.AdSdkInitializer;
import com.valmelor.android.ad_tj.ADTJ;
import com.valmelor.android.base_api_keep.ByteArrayText;
import com.valmelor.android.base_api_net.base_api_bean.NATAdInfo;
import com.valmelor.android.common.ScreenUtils;
import com.valmelor.android.common.config.AppConfig;
import com.valmelor.android.wifimaster.outlive.scope.AdRequest;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.view.AdListener;
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope;
import com.tencent.mmkv.MMKV;

import java.util.UUID;

import timber.log.Timber;

/**
 * 启动广告加载器
 */
public class SplashAdLoader {
    private static final String TAG = ByteArrayText.toText(new byte[]{}, new byte[]{});

    /**
     * Single-method interface, so callers pass lambdas that route onward.
     */
    public interface FinishCallback {
        void finish();
    }

    /**
     * The default is true, so a store without the key takes the direct SDK path.
     */
    public static boolean isSplashEnabled() {
        return MMKV.defaultMMKV().decodeBool(ByteArrayText.toText(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Called right after the direct request is issued, so later calls use the auto-config path
     * even if that request fails.
     */
    public static void disableSplash() {
        MMKV.defaultMMKV().encode(ByteArrayText.toText(new byte[]{}, new byte[]{}), false);
    }


    /**
     * 加载并显示启动广告
     * @param activity Activity实例
     * @param adContainer 广告容器
     * @param callback 广告结束回调
     */
    public void loadSplashAd(final AppCompatActivity activity,
            final ViewGroup adContainer,
            final FinishCallback callback) {
        // 首次加载开屏广告，之后使用自动配置的广告
        if (isSplashEnabled() && activity !=null) {


            // The SDK is initialised before TTAdSdk.getAdManager is read on the next line.
            AdSdkInitializer.init();
            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            final TTAdNative ttAdNative = ttAdManager.createAdNative(activity);
            Timber.tag(ByteArrayText.toText(new byte[]{}, new byte[]{})).d(ByteArrayText.toText(new byte[]{}, new byte[]{}) + AppConfig.splashCodeId);
            // The accepted express size is the full screen width and height from ScreenUtils.
            AdSlot adSlot = new AdSlot.Builder().setCodeId(AppConfig.splashCodeId).setExpressViewAcceptedSize(ScreenUtils.getScreenWidth(activity), ScreenUtils.getScreenHeight(activity)).build();
            // This UUID tags only the request event; the fill and show events share a separate
            // UUID created in onSplashAdLoad.
            ADTJ.onAdReq(UUID.randomUUID().toString(), ByteArrayText.toText(new byte[]{}, new byte[]{}), null);
            // The final argument is the load timeout in milliseconds; when 5000 ms pass without a
            // result, onTimeout fires.
            ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                @Override
                public void onError(int code, String message) {

                    if (callback != null) {
                        callback.finish();
                    }
                }

                @Override
                public void onTimeout() {
                    
                    if (callback != null) {
                        callback.finish();
                    }
                }

                @Override
                public void onSplashAdLoad(TTSplashAd ad) {
                    // Shared by the fill report and the later show report, so both carry the same
                    // id.
                    String event = UUID.randomUUID().toString();
                    ADTJ.onAdFull(event, ByteArrayText.toText(new byte[]{}, new byte[]{}), null);
                    

                    if (ad != null) {
                        // Only skip and time-over finish the splash; a click leaves the ad in
                        // place.
                        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int i) {
                            }

                            @Override
                            public void onAdShow(View view, int i) {
                                ADTJ.onAdShow(event, ByteArrayText.toText(new byte[]{}, new byte[]{}), new NATAdInfo("", AppConfig.splashCodeId, "", 0));
                            }

                            @Override
                            public void onAdSkip() {
                                if (callback != null) {
                                    callback.finish();
                                }
                            }

                            @Override
                            public void onAdTimeOver() {
                                if (callback != null) {
                                    callback.finish();
                                }
                            }
                        });
                        View splashView = ad.getSplashView();
                        if (splashView != null) {
                            // removeView first keeps addView from failing if this container
                            // already holds the view.
                            adContainer.removeView(splashView);
                            adContainer.addView(splashView);
                            // Return without finishing; the interaction listener calls the
                            // callback when the ad ends.
                            return;
                        }
                    }
                    // Reached when the ad or its view is null, so the caller still moves on.
                    if (callback != null) {
                        callback.finish();
                    }


                }
            }, 5000);
            // Shown as soon as the request is issued; the load result arrives later through the
            // listener.
            if (adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
            }

            disableSplash();
        } else {
            // A null activity also skips the direct path above, so both cases end here with an
            // immediate finish.
            if (activity == null) {
                if (callback != null)
                    callback.finish();
                return;
            }
            // The request carries the activity, a tag and the container that the scope fills.
            final AdScope scope = new AutoConfigAdViewScope();
            final AdRequest request = new AdRequest();
            request.setActivity(activity);
            request.setTag(ByteArrayText.toText(new byte[]{}, new byte[]{}));
            request.setContainer(adContainer);
            // Only onComplete reports back to the caller; the loading and next hooks are empty.
            scope.bindWithListener(request,  new AdListener() {
                @Override
                public void showLoading() {

                }

                @Override
                public void toNextAndFinish() {

                }

                @Override
                public void hideLoading() {

                }

                @Override
                public void onComplete() {
                    if (callback != null)
                        callback.finish();
                }
            });
            // Lifecycle.addObserver brings the scope up to the activity's current state, and it
            // then follows later lifecycle events.
            activity.getLifecycle().addObserver(scope);
        }
    }
}

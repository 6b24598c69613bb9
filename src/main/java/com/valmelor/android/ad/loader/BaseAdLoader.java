package com.valmelor.android.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.valmelor.android.ad.base.AdLoaderBase;
import com.valmelor.android.ad.callback.AdCallback;
import com.valmelor.android.ad.callback.AdLoadListener;
import com.valmelor.android.ad_api_new.adconfig.AdConfig;
import com.valmelor.android.ad_tj.ADTJ;
import com.valmelor.android.base_api_net.base_api_bean.NAdError;
import com.valmelor.android.base_api_net.base_api_bean.NATAdInfo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * The base of every ad loader, TopOn and GroMore alike. A loader loads one ad unit, tells its
 * listener (and, inside a bidding chain, the Rx subscriber) whether it filled, shows the ad and
 * reports its events. The loader families name the same steps differently; each name here leads
 * to the one implementation of its step.
 */
public abstract class BaseAdLoader extends AdLoaderBase {
    public final String tag;
    protected final String logTag;
    /** The load state, under the three names the loader families read it by. */
    protected final LoadState loadState = new LoadState();
    protected final LoadState emitter = loadState;

    private final String adUnitId;
    private AdLoadListener loadListener;
    private AdCallback adCallback;
    private BaseAdLoader linkedLoader;
    private Activity activity;
    private String requestId;
    private String adKey;

    /** Loaded and loading, for one ad unit. */
    public final class LoadState {
        private boolean loading;

        public boolean isLoaded() {
            return BaseAdLoader.this.isLoaded();
        }

        public void setLoaded(boolean loaded) {
            BaseAdLoader.this.setLoaded(loaded);
            loading = false;
        }

        public boolean isLoading() {
            return loading;
        }
    }

    public BaseAdLoader(String unitId) {
        this.adUnitId = unitId;
        this.tag = getClass().getSimpleName();
        this.logTag = tag + ":" + unitId;
    }

    // ---------------------------------------------------------------- load

    /** The loader's own load of its ad unit; it answers with notifyLoaded or notifyLoadFailed. */
    protected void loadAd(Context context) {
        load(context);
    }

    /** The load hook under its other name. */
    protected void load(Context context) {
    }

    public void load(Context context, AdLoadListener listener) {
        loadListener = listener;
        loadState.loading = true;
        loadAd(context);
    }

    public void load(Context context, String key, AdLoadListener listener) {
        adKey = key;
        load(context, listener);
    }

    public void loadAd(Activity activity, AdLoadListener listener) {
        setActivity(activity);
        load(activity, listener);
    }

    public void loadAd(Activity activity, String key, AdLoadListener listener) {
        setActivity(activity);
        load(activity, key, listener);
    }

    /** Loads when a bidding chain subscribes, in the context it was given. */
    @Override
    public void startLoad() {
        Context context = activity != null ? activity
                : getContextRef() != null ? getContextRef().get() : null;
        if (context == null) {
            notifyLoadFailed(null);
            return;
        }
        loadState.loading = true;
        loadAd(context);
    }

    /** This loader, then the one the function makes from its result, for the given activity. */
    public Observable<AdConfig> loadChain(Function<AdConfig, BaseAdLoader> next) {
        return withContext(activity).flatMap(next::apply);
    }

    public void notifyLoaded() {
        loadState.setLoaded(true);
        if (loadListener != null) {
            loadListener.onLoadResult(true, "");
        }
        emitSuccess(getType(), this);
    }

    /** The error may be null when the network gave none. */
    public void notifyLoadFailed(NAdError error) {
        loadState.setLoaded(false);
        if (loadListener != null) {
            loadListener.onLoadResult(false, error == null ? "" : error.msg);
        }
        emitFailure(getType(), this);
    }

    public boolean isAdLoading() {
        return loadState.isLoading();
    }

    public LoadState getLoadState() {
        return loadState;
    }

    /** Each family answers whether its ad can be shown now. */
    public abstract boolean isReady();

    public boolean isAdReady() {
        return isReady();
    }

    public boolean isAvailable() {
        return isReady();
    }

    // ---------------------------------------------------------------- show

    /** The base keeps the callback; each family shows its ad. */
    public void showAd(Activity activity, AdCallback callback) {
        adCallback = callback;
    }

    public void showAd(Activity activity, ViewGroup container, AdCallback callback) {
        adCallback = callback;
    }

    /** In the container when the ad can use one, else on its own. */
    public void showInContainer(Activity activity, ViewGroup container, AdCallback callback) {
        if (supportsContainer()) {
            showAd(activity, container, callback);
        } else {
            showAd(activity, callback);
        }
    }

    public void showWithoutContainer(Activity activity, AdCallback callback) {
        showAd(activity, callback);
    }

    public void show(Activity activity, AdCallback callback) {
        showAd(activity, callback);
    }

    /** The request and ad key the show, click and close reports go under. */
    public void onAdFull(String requestId, String adKey) {
        this.requestId = requestId;
        this.adKey = adKey;
    }

    public void notifyShown(NATAdInfo info) {
        ADTJ.onAdShow(requestId, adKey, info);
        if (adCallback != null) {
            adCallback.show();
        }
    }

    public void notifyClicked(NATAdInfo info) {
        ADTJ.onAdClick(requestId, adKey, info);
    }

    public void notifyClosed(NATAdInfo info) {
        ADTJ.onAdClose(requestId, adKey, info);
        if (adCallback != null) {
            adCallback.close();
        }
    }

    public void notifyAdShown(NATAdInfo info) {
        notifyShown(info);
    }

    public void 模拟点击(NATAdInfo info) {
        notifyClicked(info);
    }

    public void notifyAdClosed(NATAdInfo info) {
        notifyClosed(info);
    }

    /** A shown ad is spent: the next show needs a new load. */
    public void markShown() {
        loadState.setLoaded(false);
    }

    public void markSplashShown() {
        markShown();
    }

    public void markFullVideoShown() {
        markShown();
    }

    public void recordShow() {
        markShown();
    }

    public void handleSplashShown() {
        markShown();
    }

    public void handleInterstitialShown() {
        markShown();
    }

    // ---------------------------------------------------------------- linked loader

    /** The loader bid against in a chain, which GroMore receives as the slot's extra object. */
    public void setLinkedLoader(BaseAdLoader loader) {
        setParentAdapter(loader);
    }

    public void setParentAdapter(BaseAdLoader parentAdapter) {
        linkedLoader = parentAdapter;
    }

    public void linkTo(BaseAdLoader loader) {
        setLinkedLoader(loader);
    }

    public BaseAdLoader getLinkedLoader() {
        return linkedLoader;
    }

    public BaseAdLoader getParentAdapter() {
        return linkedLoader;
    }

    public BaseAdLoader getExtraObject() {
        return linkedLoader;
    }

    // ---------------------------------------------------------------- cleanup

    public void releaseAd() {
        loadState.setLoaded(false);
        loadListener = null;
        adCallback = null;
    }

    public void clearAd() {
        releaseAd();
    }

    public void resetState() {
        releaseAd();
    }

    public void clearState() {
        releaseAd();
    }

    public void release() {
        releaseAd();
    }

    public void destroy() {
        releaseAd();
        activity = null;
    }

    // ---------------------------------------------------------------- what the loader is

    /** The ad type this loader emits in a bidding chain. */
    protected abstract int getType();

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdSourceId() {
        return "";
    }

    /** The price bid, in the network's unit; 0 when the network gives none. */
    public double getEcpm() {
        return 0;
    }

    public double getPrice() {
        return getEcpm();
    }

    public String getAdNetwork() {
        return getAdSourceId();
    }

    public int getAdType() {
        return getType();
    }

    /** 0 idle, 1 loading, 2 loaded. */
    public int getStatus() {
        return isAdLoading() ? 1 : isLoaded() ? 2 : 0;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public boolean supportsContainer() {
        return false;
    }

    public boolean supportsPreload() {
        return false;
    }

    public boolean isSplash() {
        return false;
    }

    public boolean isFullscreen() {
        return false;
    }

    public boolean isBiddingSupported() {
        return false;
    }

    public boolean isNativeExpress() {
        return false;
    }
}

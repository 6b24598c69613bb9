/*
 * Singleton that loads one ad for an AdListBean according to the global ad mode. The bean's type
 * string is mapped to an index from 0 to 5, and the index picks a cached loader by placement id,
 * by GmId, or one of each. The outcome reaches the caller as an AdConfig through AdCallback. In
 * the combined mode the placement loader is chained into the GmId loader through AdLoadStep and
 * AdConfigChecker. That subscription is kept in disposable so release can cancel it when the next
 * load starts.
 */
package com.valmelor.android.ad.manager;

import android.content.Context;

import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.ad.route.AdInstanceCache;
import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.ad_api_new.adconfig.AdConfig;
import com.valmelor.android.ad_api_new.adconfig.NAdConfig;
import com.valmelor.android.base_api_net.base_api_bean.AdListBean;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.LazyValue;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AdLoader {

    /**
     * Created on the first getInstance call, so every caller shares one disposable and one loaders
     * list.
     */
    private static LazyValue<AdLoader> loaderSingleton = new LazyValue<AdLoader>() {
        @Override
        protected AdLoader create() {
            return new AdLoader();
        }
    };
   public static AdLoader getInstance() {
        return loaderSingleton.get();
    }
    /**
     * Subscription of the current combined-mode chain; set in onSubscribe and cancelled by release
     * or by the chain's own completion.
     */
    Disposable disposable;

    /**
     * Loads through the GmId loader only. A lookup that yields no loader, including an
     * unrecognized type, answers the caller at once with a null target and FALSE instead of
     * loading.
     */
    private void loadGmAd(Context context, AdListBean bean, AdCallback callback) {
        // The previous chain is released only when a callback is supplied; without one the earlier
        // subscription stays active.
        if (callback != null) {
            release();
        }
        String type = bean.getType();
        int typeIndex = -1;
        // String switch in two stages: hashCode narrows the candidates and equals confirms, so a
        // different string that happens to share a hash keeps typeIndex at -1. Example: a type
        // hashing to 100361436 that equals the decoded text gives index 1, which here selects
        // getGmLoaderOfTypes1To3.
        switch (type.hashCode()) {
            case -1742243463:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 4;
                }
                break;
            case -1604837358:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 2;
                }
                break;
            case -1052618729:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 5;
                }
                break;
            case -895866265:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 0;
                }
                break;
            case -445238581:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 3;
                }
                break;
            case 100361436:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 1;
                }
                break;
            default:
                break;
        }
        BaseAdLoader temp = null;
        // Indices 1, 2 and 3 share one lookup; -1 matches no case and leaves temp null.
        switch (typeIndex) {
            case 0:
                temp = AdInstanceCache.getInstance().getGmLoaderOfType0(bean.getGmId());
                break;
            case 1:
            case 2:
            case 3:
                temp = AdInstanceCache.getInstance().getGmLoaderOfTypes1To3(bean.getGmId());
                break;
            case 4:
                temp = AdInstanceCache.getInstance().getGmLoaderOfType4(bean.getGmId());
                break;
            case 5:
                temp = AdInstanceCache.getInstance().getGmLoaderOfType5(bean.getGmId());
                break;
        }
        if (temp != null) {
            // Effectively final copy so the completion lambda can capture the loader it reports as
            // target.
            BaseAdLoader loader = temp;
            // The lambda's message argument is ignored; only the result value and the loader reach
            // the caller, wrapped in a new AdConfig.
            temp.load(AppContext.getContext(context), (result, message) -> {
                if (callback != null) {
                    callback.onResult(new AdConfig(0, loader, result));
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(new AdConfig(0, null, Boolean.FALSE));
            }
        }
    }
    /**
     * Combined mode: loads by placement id first, then hands that result to the paired GmId
     * loader, and answers the caller once with whatever the chain last emitted.
     */
    private void loadAllAd(Context context, AdListBean bean, AdCallback callback) {
        // Cancels any chain still running from an earlier load before this one subscribes and
        // overwrites disposable.
        release();
        String type = bean.getType();
        int typeIndex = -1;
        switch (type.hashCode()) {
            case -1742243463:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 4;
                }
                break;
            case -1604837358:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 2;
                }
                break;
            case -1052618729:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 5;
                }
                break;
            case -895866265:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 0;
                }
                break;
            case -445238581:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 3;
                }
                break;
            case 100361436:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 1;
                }
                break;
            default:
                break;
        }
        BaseAdLoader temp = null;
        BaseAdLoader tempGM;
        // Index 5 has no pairing here and falls to default, so both loaders stay null and the
        // caller gets the failure result. Indices 1 and 3 use dedicated paired GmId lookups, while
        // 2 uses the shared one.
        switch (typeIndex) {
            case 0:
                temp = AdInstanceCache.getInstance().getTopOnLoaderOfType0(bean.getPlacementId());
                tempGM = AdInstanceCache.getInstance().getGmLoaderOfType0(bean.getGmId());
                break;
            case 1:
                temp = AdInstanceCache.getInstance().getTopOnLoaderOfTypes1To3(bean.getPlacementId());
                tempGM = AdInstanceCache.getInstance().getPairedGmLoaderOfType1(bean.getGmId());
                break;
            case 2:
                temp = AdInstanceCache.getInstance().getTopOnLoaderOfTypes1To3(bean.getPlacementId());
                tempGM = AdInstanceCache.getInstance().getGmLoaderOfTypes1To3(bean.getGmId());
                break;
            case 3:
                temp = AdInstanceCache.getInstance().getTopOnLoaderOfTypes1To3(bean.getPlacementId());
                tempGM = AdInstanceCache.getInstance().getPairedGmLoaderOfType3(bean.getGmId());
                break;
            case 4:
                temp = AdInstanceCache.getInstance().getTopOnLoaderOfType4(bean.getPlacementId());
                tempGM = AdInstanceCache.getInstance().getGmLoaderOfType4(bean.getGmId());
                break;
            default:
                tempGM = null;
                break;
        }
        // The chain is built only when a placement loader was found; otherwise the caller is
        // answered at once with the failure result.
        if (temp != null) {
            // The placement loader gets its context before subscribing; AdLoadStep does the same
            // for the GmId loader when the first stage emits.
            temp.withContext(AppContext.getContext(context));
            BaseAdLoader loader = temp;
            BaseAdLoader gmLoader = tempGM;
            // 先加载 TopOn，再把结果交给 GM 加载器，最后选出可用的结果
            temp
                    .flatMap(new AdLoadStep(tempGM, context))
                    .map(AdConfigChecker.INSTANCE)
                    .subscribe(new Observer<AdConfig>() {
                        // Holds the latest emission. It stays null if the chain ends before any
                        // onNext, and that null is what the caller then receives.
                        AdConfig result = null;
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Stored in the outer field so release on a later load can cancel this
                            // chain.
                            disposable = d;
                        }
                        @Override
                        public void onNext(@NonNull AdConfig adConfig) {
                            result = adConfig;
                        }
                        @Override
                        public void onError(@NonNull Throwable error) {
                            // A failed chain ends like a finished one: links cleared, caller answered.
                            onComplete();
                        }
                        @Override
                        public void onComplete() {
                            // Teardown undoes what the chain set up: links, contexts and the GmId
                            // loader's emitter are cleared, so cached loaders carry no state into
                            // the next request.
                            loader.setLinkedLoader(null);
                            gmLoader.setLinkedLoader(null);
                            // Marks the stored subscription disposed, so a later release finds it
                            // disposed and skips it.
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            loader.withContext(null);
                            gmLoader.withContext(null);
                            gmLoader.setEmitter(null);
                            // The callback runs last, after all cleanup, so it sees loaders
                            // already unlinked.
                            if (callback != null) {
                                callback.onResult(result);
                            }
                        }
                    });
        } else if (callback != null) {
            callback.onResult(new AdConfig(0, null, Boolean.FALSE));
        }
    }

    /**
     * Placement-id-only counterpart of loadGmAd with the same type mapping, except that release
     * runs unconditionally before the lookup.
     */
    private void loadTopOnAd(Context context, AdListBean bean, AdCallback callback) {
        release();
        String type = bean.getType();
        int typeIndex = -1;
        switch (type.hashCode()) {
            case -1742243463:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 4;
                }
                break;
            case -1604837358:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 2;
                }
                break;
            case -1052618729:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 5;
                }
                break;
            case -895866265:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 0;
                }
                break;
            case -445238581:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 3;
                }
                break;
            case 100361436:
                if (type.equals(StringResolver.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 1;
                }
                break;
            default:
                break;
        }
        BaseAdLoader temp = null;
        // Same grouping as loadGmAd: 1 to 3 share one lookup and 5 has its own, while -1 leaves
        // temp null.
        switch (typeIndex) {
            case 0:
                temp = AdInstanceCache.getInstance().getTopOnLoaderOfType0(bean.getPlacementId());
                break;
            case 1:
            case 2:
            case 3:
                temp = AdInstanceCache.getInstance().getTopOnLoaderOfTypes1To3(bean.getPlacementId());
                break;
            case 4:
                temp = AdInstanceCache.getInstance().getTopOnLoaderOfType4(bean.getPlacementId());
                break;
            case 5:
                temp = AdInstanceCache.getInstance().getTopOnLoaderOfType5(bean.getPlacementId());
                break;
        }
        if (temp != null) {
            BaseAdLoader loader = temp;
            // The result flag comes straight from the loader; a null target is sent only when no
            // loader was found.
            temp.load(AppContext.getContext(context), (result, message) -> {
                if (callback != null) {
                    callback.onResult(new AdConfig(0, loader, result));
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(new AdConfig(0, null, Boolean.FALSE));
            }
        }
    }


    /**
     * Cancels the active combined-mode subscription if it is still live. Then it detaches and
     * destroys every loader in loaders, clearing emitter, context and link before destroy.
     */
    public void release() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        for (BaseAdLoader item : loaders) {
            item.setEmitter(null);
            item.withContext(null);
            item.setLinkedLoader(null);
            item.destroy();
        }
    }

    private final List<BaseAdLoader> loaders = new ArrayList<>();

    /**
     * Entry point that dispatches on the global ad mode read from NAdConfig. A mode other than
     * TOPON, GM or ALL loads nothing and never calls the callback.
     */
    public void load(Context context, AdListBean bean, AdCallback callback) {
        if (NAdConfig.getInstance().getAdMode() == NAdConfig.AdMode.TOPON) {
            loadTopOnAd(context, bean, callback);
        } else if (NAdConfig.getInstance().getAdMode() == NAdConfig.AdMode.GM){
            loadGmAd(context, bean, callback);
        } else if (NAdConfig.getInstance().getAdMode() == NAdConfig.AdMode.ALL) {
            loadAllAd(context, bean, callback);
        }
    }

    /**
     * Private so getInstance is the only way to obtain the shared instance.
     */
    private AdLoader() {
    }
}

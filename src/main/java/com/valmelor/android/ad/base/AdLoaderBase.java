/*
 * Wraps one ad load as an RxJava Observable of AdConfig. Subscribing stores the observer and calls
 * the subclass's startLoad. The subclass later reports through emitSuccess or emitFailure, and
 * each of these sends one AdConfig with the success flag and then completes. withContext sets the
 * context before subscription and returns this for chaining; the context is kept in a
 * WeakReference, so its get() can return null later.
 */
package com.valmelor.android.ad.base;

import android.content.Context;

import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.ad_api_new.adconfig.AdConfig;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.lang.ref.WeakReference;

public abstract class AdLoaderBase extends Observable<AdConfig> {
    private WeakReference<Context> contextRef;
    /**
     * Holds only the latest subscriber; a later subscription or setEmitter call replaces it.
     */
    private Observer emitter;

    boolean loaded = false;

    public boolean isLoaded() {
        return loaded;
    }

    public WeakReference<Context> getContextRef() {
        return contextRef;
    }

    public Observable<AdConfig> withContext(Context context){
        contextRef = new WeakReference<>(context);
        return this;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    protected void subscribeActual(@NonNull Observer emitter) {
        this.emitter = emitter;
        startLoad();
    }

    public abstract void startLoad();

    public void emitSuccess(int adType, BaseAdLoader adLoader){
        // Before any subscription there is no stored observer, so the result is dropped.
        if(emitter != null){
            AdConfig config = new AdConfig(adType, adLoader, true);
            emitter.onNext(config);
            emitter.onComplete();
        }
    }

    public void emitFailure(int adType, BaseAdLoader adLoader){
        if(emitter != null){
            AdConfig config = new AdConfig(adType, adLoader, false);
            emitter.onNext(config);
            emitter.onComplete();
        }
    }

    public Observer getEmitter() {
        return emitter;
    }

    public void setEmitter(Observer emitter) {
        this.emitter = emitter;
    }
}

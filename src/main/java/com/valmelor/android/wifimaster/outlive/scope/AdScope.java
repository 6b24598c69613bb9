package com.valmelor.android.wifimaster.outlive.scope;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.valmelor.android.ad.fullscreen.AdController;
import com.valmelor.android.wifimaster.outlive.adcache.AdPlacementQueue;
import com.valmelor.android.wifimaster.outlive.view.AdListener;

/**
 * Runs a placement's ads for one page: bound to the request's activity, it loads and ends when
 * the activity is destroyed.
 */
public abstract class AdScope implements LifecycleObserver {
    private AdListener listener;

    /** Loads the request's ads; a null queue means: start a new one for the request's tag. */
    protected abstract void loadAd(AdRequest request, AdPlacementQueue adPlacementQueue);

    public void bindWithListener(AdRequest request, AdListener listener) {
        this.listener = listener;
        bindHost(request);
    }

    public void bindHost(AdRequest request) {
        if (request.getActivity() instanceof LifecycleOwner) {
            ((LifecycleOwner) request.getActivity()).getLifecycle().addObserver(this);
        }
        loadAd(request, null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        listener = null;
    }

    public AdListener getListener() {
        return listener;
    }

    /** An ad shown for this scope, ended with it. */
    public void addAd(AdController adController) {
    }
}

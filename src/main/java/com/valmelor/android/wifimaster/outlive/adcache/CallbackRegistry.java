package com.valmelor.android.wifimaster.outlive.adcache;

import java.util.HashMap;
import java.util.Map;

/** The running ad queue of each placement, so that the router can end them all. */
public final class CallbackRegistry {
    private static final CallbackRegistry INSTANCE = new CallbackRegistry();
    private final Map<String, AdPlacementQueue> queues = new HashMap<>();

    private CallbackRegistry() {
    }

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String placementId, AdPlacementQueue queue) {
        queues.put(placementId, queue);
    }

    public synchronized void releaseAll() {
        for (AdPlacementQueue queue : queues.values()) {
            queue.cancel();
        }
        queues.clear();
    }
}

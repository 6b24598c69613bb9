package com.huawei.featurelayer.sharedfeature.xrkit.sdk;

/**
 * <p>Resource class of the SDK.
 *
 */
public final class R {
    private R() {
    }
}

package com.huawei.featurelayer.sharedfeature.xrkit.sdk;

import com.huawei.featurelayer.sharedfeature.xrkit.sdk.exceptions.XrKitUnavailableServiceApkTooOldException;

/**
 * <p>Default rendering features of {@link IArSceneView} that are not supported by the installed XrKit service.</p>
 *
 */
public final class ArSceneViewDefaults {

    /**
     * <p>Controls whether the occlusion between the 3D model and the person is enabled.</p>
     * <p>This default always fails because the XrKit service apk is too old.</p>
     *
     * @param arSceneView View bound to the current scene
     * @param enable true: enable the occlusion between the 3D model and the person, false: disable the occlusion.
     * @throws XrKitUnavailableServiceApkTooOldException always
     */
    public static void setBodyOcclusionMode(IArSceneView arSceneView, boolean enable){
        // Every call throws, whatever the arguments, so callers learn from the exception that the
        // installed service lacks body occlusion.
        throw new XrKitUnavailableServiceApkTooOldException();
    }

    /**
     * Private so the class stays a holder of static defaults only.
     */
    private ArSceneViewDefaults() {
    }
}

// Stand-in for the Huawei XrKit SDK's AR scene view type, which ArSceneViewDefaults takes; the
// SDK is a device service not served here. No member is called.
package com.huawei.featurelayer.sharedfeature.xrkit.sdk;

public interface IArSceneView {
}

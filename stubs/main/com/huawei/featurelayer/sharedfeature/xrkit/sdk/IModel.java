// Stand-in for the Huawei XrKit SDK's 3D model type, which ModelSoundDefaults takes; the SDK is
// a device service not served here. No member is called.
package com.huawei.featurelayer.sharedfeature.xrkit.sdk;

public interface IModel {
}

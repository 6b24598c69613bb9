// Stand-in for the Huawei XrKit SDK's exception for a service too old for a feature; the SDK is
// a device service not served here.
package com.huawei.featurelayer.sharedfeature.xrkit.sdk.exceptions;

public class XrKitUnavailableServiceApkTooOldException extends RuntimeException {
}

/*
 * Builds runtime permission requests for an activity, in groups, from permission names produced by
 * StringDecoder.decode. Each request method keeps only the names not yet granted and skips a group
 * whose MMKV boolean flag is already true. It then either returns true, because nothing is left to
 * ask, or opens the system dialog with one of the REQUEST_CODE constants and returns false. The
 * mark methods write true to MMKV flags, and the is...FlagSet methods read them with false as the
 * default, so a group's state survives app restarts. MMKV must be initialized before any of these
 * calls.
 */
package com.valmelor.android.wifimaster.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    /**
     * Decoded once, when the class is first loaded.
     */
    private static final String DECODED_TEXT = com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{});

    // 只要有一项权限未授予就返回 true
    public static boolean hasMissingPermission(Activity activity, String[] permissions) {
        // Stops at the first permission that is not granted. An empty array returns false, and a
        // null array throws NullPointerException.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gated by the same stored flag as requestStoragePermissions and requestAllPermissions. Once
     * that flag is true, this method adds nothing and returns true without checking anything.
     */
    public static boolean requestPhonePermissions(Activity activity) {
        List<String> permissionsToRequest = new ArrayList<>();

        if (!isStorageFlagSet()) {  // 检查是否是第一次请求这个组的权限
            // Each pair checks one permission and adds it only if it is not granted. Both decode
            // calls run on every call, since nothing here caches their results.
            if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // An empty list also results when the flag is set, not only when all four permissions are
        // granted.
        if (permissionsToRequest.size() == 0) {
            return true;  // 所有权限都已授予
        }

        // The request is asynchronous: false is returned at once, and the user's answer arrives
        // later in the activity's permission-result callback under code 11.
        ActivityCompat.requestPermissions(activity, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), REQUEST_CODE_ALL);
        return false;  // 请求权限中
    }

    /**
     * The codes tell the result callback which method started a request: 11 for phone, 10 for
     * basic, and 9 for both storage and requestAllPermissions.
     */
    public static final int REQUEST_CODE_ALL = 11;


    /**
     * Two single-permission checks, each behind the basic flag. When that flag is true, the method
     * returns true without checking anything.
     */
    public static boolean requestBasicPermissions(Activity activity) {
        List<String> permissionsToRequest = new ArrayList<>();

        if (!isBasicFlagSet()) {  // 检查是否是第一次请求这个组的权限
            if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The flag is read from MMKV again here rather than reused from the check above.
        if (!isBasicFlagSet()) {  // 检查是否是第一次请求这个组的权限
            if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        if (permissionsToRequest.size() == 0) {
            return true;  // 所有权限都已授予
        }

        ActivityCompat.requestPermissions(activity, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), REQUEST_CODE_BASIC);
        return false;  // 请求权限中
    }



    /**
     * Combines a group of three permissions behind the storage flag with one permission behind the
     * extra flag, and each group is skipped on its own. Example: storage flag true, extra flag
     * false and its permission denied gives a one-item request with code 9.
     */
    public static boolean requestStoragePermissions(Activity activity) {
        List<String> permissionsToRequest = new ArrayList<>();

        // With both flags false and all four permissions denied, the dialog asks for all four at
        // once.
        if (!isStorageFlagSet()) {  // 检查是否是第一次请求这个组的权限
            if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (!isExtraFlagSet()) {  // 检查是否是第一次请求这个组的权限
            if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        if (permissionsToRequest.size() == 0) {
            return true;  // 所有权限都已授予
        }

        ActivityCompat.requestPermissions(activity, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), REQUEST_CODE_EXTRA);
        return false;  // 请求权限中
    }

    /**
     * REQUEST_CODE_EXTRA is shared by requestStoragePermissions and requestAllPermissions, so a
     * result with code 9 cannot tell those two apart by code alone.
     */
    public static final int REQUEST_CODE_BASIC = 10;
    public static final int REQUEST_CODE_EXTRA = 9;


    /**
     * These are the only writers of the flags. No request method in this class sets a flag itself,
     * so a group stays eligible until one of these is called.
     */
    public static void markBasicPermissionAsked() {
        MMKV.defaultMMKV().encode(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }
    public static void markExtraPermissionAsked() {
        MMKV.defaultMMKV().encode(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }
    public static void markLocationPermissionAsked() {
        MMKV.defaultMMKV().encode(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Reading with a default of false means that on first run, or after the MMKV store is cleared,
     * every group counts as not yet asked.
     */
    public static boolean isStorageFlagSet() {
        return MMKV.defaultMMKV().decodeBool(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }
    public static boolean isExtraFlagSet() {
        return MMKV.defaultMMKV().decodeBool(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }
    public static boolean isBasicFlagSet() {
        return MMKV.defaultMMKV().decodeBool(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }



    /**
     * Checks one decoded permission directly and ignores every stored flag, so it reflects only
     * the current grant state.
     */
    public static boolean isFirstPermissionMissing(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isSecondPermissionMissing(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Any result other than PERMISSION_GRANTED counts as missing.
     */
    public static boolean isPermissionMissing(Activity activity,String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Merges up to seven permissions from three groups into one dialog: four behind the storage
     * flag, two behind the basic flag, and one behind the extra flag that is added only below
     * Android 10.
     */
    public static boolean requestAllPermissions(Activity activity) {
        List<String> permissionsToRequest = new ArrayList<>();

        if (!isStorageFlagSet()) {
            if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        if (!isBasicFlagSet()) {
            if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }



        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {  // 仅在Android 10以下尝试
            // On API 29 and later this whole block is skipped, whatever the extra flag holds.
            if (!isExtraFlagSet()) {  // 检查是否是第一次请求这个组的权限
                if (isPermissionMissing(activity, com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    permissionsToRequest.add(com.valmelor.android.common.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // True without a dialog when every group is either skipped by its flag or fully granted.
        if (permissionsToRequest.size() == 0) {
            return true;
        }

        // Example: storage flag true, basic flag false with one of its two permissions denied, on
        // API 30, gives a one-item request with code 9.
        ActivityCompat.requestPermissions(activity, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), REQUEST_CODE_EXTRA);
        return false;
    }


}

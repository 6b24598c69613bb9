package com.valmelor.android.base_api_net;

import android.content.Context;
import android.os.Build;

import com.valmelor.android.base_api_net.utils.AesUtil;
import com.valmelor.android.base_api_net.utils.DeviceUtils;
import com.valmelor.android.base_api_net.utils.GsonUtils;
import com.valmelor.android.base_api_net.utils.MD5Util;
import com.valmelor.android.base_api_net.utils.URLEncodedUtils;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.StringDecoder;
import com.valmelor.android.common.config.AppConfig;
import com.valmelor.android.common.settings.AppSettings;

import java.util.Map;
import java.util.TreeMap;

public final class BasicParamsTools {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_OS_BOARD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_OS_SDK_INT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_DEVICE_MAC = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_DEVICE_IMSI = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_DEVICE_SIM_SERIAL_NUMBER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_APPID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_TIMESTAMP = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_SIGN = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_DEVICE_IMEI = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_DEVICE_OAID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_DEVICE_ANDROID_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_IP = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_SSID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_BSSID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_MODEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_APP_LIST = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_VENDOR = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_CITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PARAM_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PARAM_CHANNERL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ISAUTOLANCH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String REQ_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sAppid = AppConfig.debugEnabled ? AppConfig.appId : AppConfig.appKey;

    public static final String getCryptedParams(Map<String, Object> params) {
        return AesUtil.encrypt(GsonUtils.toJson(params));
    }

    public static final TreeMap encode(Map<String, Object> commonParams) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put(PARAM_VERSION, AppConfig.appVersion);
        map.put(PARAM_APPID, sAppid);
        map.put(PARAM_TIMESTAMP, String.valueOf(System.currentTimeMillis() / 1000));
        String cryptedParams = getCryptedParams(commonParams);
        map.put(PARAM_DATA, cryptedParams);
        // Sign: MD5 of the URL-encoded params, a fixed string and the last 16 characters of the AES key
        String encodedUrlParams = URLEncodedUtils.format(map, URLEncodedUtils.DEFAULT_ENCODING);
        String salt = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secretKey = AesUtil.sSecretKey;
        String sig = MD5Util.getMD5code(
                encodedUrlParams + salt + secretKey.substring(secretKey.length() - 16)).toUpperCase();
        map.put(PARAM_SIGN, sig);
        return map;
    }

    public final Map<String, Object> buildCommonParams(Context context, Map<String, Object> extraParams) {
        TreeMap treeMap = new TreeMap();
        treeMap.put(PARAM_DEVICE_IMEI, DeviceUtils.getPhoneImei(context));
        treeMap.put(PARAM_DEVICE_ANDROID_ID, String.valueOf(DeviceUtils.getAndroidId(context)));
        treeMap.put(PARAM_MODEL, Build.MODEL);
        treeMap.put(PARAM_VENDOR, Build.MANUFACTURER);
        treeMap.put(PARAM_OS_BOARD, Build.BOARD);
        treeMap.put(PARAM_DEVICE_OAID, DeviceUtils.getOaId());
        treeMap.put(PARAM_DEVICE_IMSI, DeviceUtils.getPhoneImsi(context));
        treeMap.put(PARAM_DEVICE_MAC, DeviceUtils.getLocalMacAddress(context));
        treeMap.put(PARAM_OS_SDK_INT, StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.VERSION.SDK_INT);
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getUmId(context));
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                DeviceUtils.isAdb());

        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                DeviceUtils.getSysUA());
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                DeviceUtils.getWebUA());
        extraParams.put(PARAM_CHANNERL, AppSettings.currentTag);
        treeMap.putAll(extraParams);
        return treeMap;
    }

    public final Map<String, Object> buildSHCommonParams(Context context, Map<String, Object> extraParams) {
        TreeMap treeMap = new TreeMap();

        treeMap.put(PARAM_MODEL, Build.MODEL);
        treeMap.put(PARAM_VENDOR, Build.MANUFACTURER);
        treeMap.put(PARAM_OS_BOARD, Build.BOARD);
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getUmId(context));
        treeMap.put(PARAM_OS_SDK_INT, StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.VERSION.SDK_INT);

        extraParams.put(PARAM_CHANNERL, AppSettings.currentTag);
        treeMap.putAll(extraParams);
        return treeMap;
    }

    public final Map<String, Object> buildStartParams(Context context, Map<String, Object> extraParams) {
        TreeMap treeMap = new TreeMap();
        treeMap.put(PARAM_DEVICE_ANDROID_ID, String.valueOf(DeviceUtils.getAndroidId(context)));
        treeMap.put(PARAM_DEVICE_OAID, DeviceUtils.getOaId());
        treeMap.put(PARAM_VENDOR, Build.MANUFACTURER);
        treeMap.put(PARAM_MODEL, Build.MODEL);
        treeMap.put(PARAM_OS_SDK_INT, StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.VERSION.SDK_INT);
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getUmId(context));
        DeviceUtils.getFirstInstallTime(treeMap);
        extraParams.put(PARAM_CHANNERL, AppSettings.currentTag);
        treeMap.putAll(extraParams);
        return treeMap;
    }

    public final void buildParams(Context context, Map<String, String> params, Map<String, Object> extraParams) {
        params.put(PARAM_APPID, sAppid);
        params.put(PARAM_TIMESTAMP, String.valueOf(System.currentTimeMillis() / 1000));
        params.put(PARAM_VERSION, AppConfig.appVersion);
        String cryptedParams = getCryptedParams(buildCommonParams(context, extraParams));
        params.put(PARAM_DATA, cryptedParams);
        String encodedUrlParams = URLEncodedUtils.format(params, URLEncodedUtils.DEFAULT_ENCODING);
        String salt = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secretKey = AesUtil.sSecretKey;
        String sig = MD5Util.getMD5code(
                encodedUrlParams + salt + secretKey.substring(secretKey.length() - 16)).toUpperCase();
        params.put(PARAM_SIGN, sig);
    }

    public void buildPolicyParams(TreeMap<String, String> params, Map<String, Object> extraParams) {
        params.put(PARAM_APPID, sAppid);
        params.put(PARAM_TIMESTAMP, String.valueOf(System.currentTimeMillis() / 1000));
        params.put(PARAM_VERSION, AppConfig.appVersion);
        extraParams.put(PARAM_CHANNERL, AppSettings.currentTag);
        params.put(PARAM_DATA, getCryptedParams(extraParams));
        String encodedUrlParams = URLEncodedUtils.format(params, URLEncodedUtils.DEFAULT_ENCODING);
        String salt = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secretKey = AesUtil.sSecretKey;
        params.put(PARAM_SIGN, MD5Util.getMD5code(encodedUrlParams + salt + secretKey.substring(secretKey.length() - 16)).toUpperCase());
    }

    public final void buildSelfStartParams(Context context, Map<String, String> params, Map<String, Object> extraParams) {
        params.put(PARAM_APPID, sAppid);
        params.put(PARAM_TIMESTAMP, String.valueOf(System.currentTimeMillis() / 1000));
        params.put(PARAM_VERSION, AppConfig.appVersion);
        String cryptedParams = getCryptedParams(buildStartParams(context, extraParams));
        params.put(PARAM_DATA, cryptedParams);
        String encodedUrlParams = URLEncodedUtils.format(params, URLEncodedUtils.DEFAULT_ENCODING);
        String salt = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secretKey = AesUtil.sSecretKey;
        String sig = MD5Util.getMD5code(
                encodedUrlParams + salt + secretKey.substring(secretKey.length() - 16)).toUpperCase();
        params.put(PARAM_SIGN, sig);
    }

    public final void buildADParams(Context context, Map<String, String> params, Map<String, Object> extraParams) {
        params.put(PARAM_APPID, sAppid);
        params.put(PARAM_TIMESTAMP, String.valueOf(System.currentTimeMillis() / 1000));
        params.put(PARAM_VERSION, AppConfig.appVersion);
        extraParams.put(PARAM_DEVICE_IMEI, DeviceUtils.getPhoneImei(AppContext.getApplication()));
        extraParams.put(PARAM_DEVICE_OAID, DeviceUtils.getOaId());
        extraParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getUmId(context));
        extraParams.put(PARAM_OS_SDK_INT, StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.VERSION.SDK_INT);
        extraParams.put(PARAM_DEVICE_ANDROID_ID, DeviceUtils.getAndroidId(AppContext.getApplication()));
        extraParams.put(PARAM_MODEL, Build.MODEL);
        extraParams.put(PARAM_VENDOR, Build.MANUFACTURER);
        extraParams.put(PARAM_CHANNERL, AppSettings.currentTag);
        params.put(PARAM_DATA, getCryptedParams(extraParams));
        String encodedUrlParams = URLEncodedUtils.format(params, URLEncodedUtils.DEFAULT_ENCODING);
        String salt = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secretKey = AesUtil.sSecretKey;
        String sig = MD5Util.getMD5code(encodedUrlParams + salt + secretKey.substring(secretKey.length() - 16)).toUpperCase();
        params.put(PARAM_SIGN, sig);
    }

    public void buildLiveParams(Context context, TreeMap<String, String> params, Map<String, Object> extraParams) {
        params.put(PARAM_APPID, sAppid);
        params.put(PARAM_TIMESTAMP, String.valueOf(System.currentTimeMillis() / 1000));
        params.put(PARAM_VERSION, AppConfig.appVersion);
        extraParams.put(PARAM_DEVICE_IMEI, DeviceUtils.getPhoneImei(AppContext.getApplication()));
        extraParams.put(PARAM_DEVICE_OAID, DeviceUtils.getOaId());
        extraParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getUmId(context));
        extraParams.put(PARAM_DEVICE_ANDROID_ID, DeviceUtils.getAndroidId(AppContext.getApplication()));
        extraParams.put(PARAM_MODEL, Build.MODEL);
        extraParams.put(PARAM_VENDOR, Build.MANUFACTURER);
        extraParams.put(PARAM_CHANNERL, AppSettings.currentTag);
        params.put(PARAM_DATA, getCryptedParams(extraParams));
        String encodedUrlParams = URLEncodedUtils.format(params, URLEncodedUtils.DEFAULT_ENCODING);
        String salt = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secretKey = AesUtil.sSecretKey;
        String sig = MD5Util.getMD5code(encodedUrlParams + salt + secretKey.substring(secretKey.length() - 16)).toUpperCase();
        params.put(PARAM_SIGN, sig);
    }

    public void buildSHParams(Context context, TreeMap<String, String> params, Map<String, Object> extraParams) {
        params.put(PARAM_APPID, sAppid);
        params.put(PARAM_TIMESTAMP, String.valueOf(System.currentTimeMillis() / 1000));
        params.put(PARAM_VERSION, AppConfig.appVersion);
        params.put(PARAM_DATA, getCryptedParams(buildSHCommonParams(context, extraParams)));
        String encodedUrlParams = URLEncodedUtils.format(params, URLEncodedUtils.DEFAULT_ENCODING);
        String salt = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secretKey = AesUtil.sSecretKey;
        params.put(PARAM_SIGN, MD5Util.getMD5code(encodedUrlParams + salt + secretKey.substring(secretKey.length() - 16)).toUpperCase());
    }
}

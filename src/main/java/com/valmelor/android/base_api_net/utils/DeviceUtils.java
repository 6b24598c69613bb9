package com.valmelor.android.base_api_net.utils;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.RequiresApi;

import com.valmelor.android.common.StringDecoder;
import com.valmelor.android.common.AppContext;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class DeviceUtils {
    private static final String DEVICE_INFO_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String OAID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG = DeviceUtils.class.getName();
    private static String sPhoneImei;
    private static String sPhoneImsi;
    private static String sSimSerialNumber;
    private static String sMac;

    public static boolean checkFloatPermission(Context context) {
        if (Build.VERSION.SDK_INT < 19) {
            return true;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 19 && sdkInt < 23) {
            try {
                // 4.4至6.0之间的
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field declaredField = clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                declaredField.setAccessible(true);
                Object tempobj = declaredField.get(clazz);
                if (!(tempobj instanceof String)) {
                    return false;
                }
                String tempstr = (String) tempobj;
                Object manager = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class).invoke(context, tempstr);
                Class<?> managerClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field field = managerClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                Method method = managerClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class, String.class);
                int state = (int) method.invoke(manager, 24, Binder.getCallingUid(), context.getPackageName());
                return state == field.getInt(managerClass);
            } catch (Exception e) {
                return false;
            }
        } else if (sdkInt >= 23 && sdkInt < 26) {
            return Settings.canDrawOverlays(context);
        } else {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (appOpsManager == null) {
                return false;
            } else {
                return appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        android.os.Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
            }
        }
    }


    public static void fullPhoneAppsInfoParams(TreeMap<String, Object> treeMap) {
        long offsetTime = 1000 * 60 * 60 * 24 * 10;
        long oldTime = System.currentTimeMillis() - offsetTime;
        String packageName = AppContext.getApplication().getPackageName();
        String appsList = "";
        String timeList = "";
        String firInstallTime = "";
        boolean hasUserApp = false;

        try {
            List<PackageInfo> packages = AppContext.getApplication().getPackageManager().getInstalledPackages(0);
            Set<String> apps = new HashSet<>();
            Map<String, Long> keyValues = new HashMap<>();
            for (PackageInfo packageInfo : packages) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                long installTime = packageInfo.firstInstallTime;
                if (installTime > oldTime || TextUtils.equals(packageInfo.packageName, packageName)) {
                    keyValues.put(packageInfo.packageName, installTime);
                }
                if (TextUtils.equals(packageInfo.packageName, packageName)) {
                    firInstallTime += packageInfo.firstInstallTime;
                }
                apps.add(applicationInfo.packageName);
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 1) {
                    if ((applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        hasUserApp = true;
                    }
                }
            }
            appsList = GsonUtils.toJson(apps);
            timeList = GsonUtils.toJson(keyValues);

        } catch (Exception e) {
            e.printStackTrace();
        }
        treeMap.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), hasUserApp);
        treeMap.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), appsList);
        treeMap.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), timeList);
        treeMap.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), firInstallTime);
    }

    public static String getAndroidId(Context context) {
        try {
            return Settings.System.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getAppChannelName(Context context) {
        if (context == null) {
            return "";
        }
        String channelName = "";
        ApplicationInfo appInfo;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null) {
                    channelName = appInfo.metaData.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    MLog.e(StringDecoder.decode(new byte[]{}, new byte[]{}), channelName);

                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelName;
    }

    public static String getChannelName(Context ctx) {
        if (ctx == null) {
            return null;
        }
        String channelName = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        Object channel = applicationInfo.metaData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A missing key leaves the name empty, so the default channel is returned.
                        channelName = channel == null ? null : "" + channel;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(channelName)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return channelName;
    }

    public static void getFirstInstallTime(Map<String, Object> treeMap) {
        String packageName = AppContext.getApplication().getPackageName();
        String firInstallTime = "";
        try {
            List<PackageInfo> packages = AppContext.getApplication().getPackageManager().getInstalledPackages(0);
            for (PackageInfo packageInfo : packages) {
                if (TextUtils.equals(packageInfo.packageName, packageName)) {
                    firInstallTime += packageInfo.firstInstallTime;
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        treeMap.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), firInstallTime);
    }

    public static String getIp(Context context) {
        String ip;
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                 en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses();
                     enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                        ip = inetAddress.getHostAddress();
                        return ip;
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getLocalMacAddress(Context context) {
        if (sMac != null) {
            return sMac;
        }
        String mac = "";
        try {
            mac = BaseWifiUtils.getMac(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }

    public static String getOaId() {
        MMKV mmkv = MMKV.defaultMMKV();
        String decodeString = mmkv.decodeString(
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        return decodeString;
    }

    public static String getPhoneImei(Context context) {
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            String cache = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(cache)) {
                return cache;
            }
            sPhoneImei = ((TelephonyManager)
                    context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDeviceId();
            if (!TextUtils.isEmpty(sPhoneImei)) {
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), sPhoneImei);
            }
            return sPhoneImei;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getPhoneImsi(Context context) {
        if (sPhoneImsi != null) {
            return sPhoneImsi;
        }
        try {
            sPhoneImsi = ((TelephonyManager)
                    context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSubscriberId();
            if (TextUtils.isEmpty(sPhoneImsi)) {
                sPhoneImsi = "";
            }
            return sPhoneImsi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getSimSerialNumber(Context context) {
        if (sSimSerialNumber != null) {
            return sSimSerialNumber;
        }
        try {
            sSimSerialNumber = ((TelephonyManager)
                    context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSimSerialNumber();
            if (TextUtils.isEmpty(sSimSerialNumber)) {
                sSimSerialNumber = "";
            }
            return sSimSerialNumber;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getSysUA() {
        String ua = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ua;
    }

    public static String getSystemModel() {
        MLog.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.MODEL);
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        MLog.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.VERSION.RELEASE);
        return Build.VERSION.RELEASE;
    }

    public static String getUUId() {
        MMKV mmkv = MMKV.defaultMMKV();
        String cache = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(cache)) {
            String uuIdValue = UUID.randomUUID().toString().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), uuIdValue);
            return uuIdValue;

        }

        return cache;
    }

    public static String getUmId(Context ctx) {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getWebUA() {
        try {
            String ua = WebSettings.getDefaultUserAgent(AppContext.getApplication());
            return ua;
        } catch (Exception e) {
            e.getMessage();
        }
        return "";
    }

    public static void goAllowFloatPermission(Context ctx) {
        if (ctx == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + ctx.getPackageName()));
                ctx.startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + ctx.getPackageName()));
                ctx.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + ctx.getPackageName()));
            ctx.startActivity(intent);
        }
    }


    public static boolean hasEnable(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            long endTime = System.currentTimeMillis();
            UsageStatsManager mUsageStatsManager = (UsageStatsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<UsageStats> stats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, endTime);
            if (stats == null || stats.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public static int hasSimCard(Context context) {
        try {
            if (context != null) {
                TelephonyManager manager =
                        (TelephonyManager) context.getSystemService(
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                int state = manager.getSimState();
                return state;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static boolean isAdb() {
        boolean usbDebugEnabled = false;
        try {
            if (Settings.Secure
                    .getInt(AppContext.getApplication().getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 0) {
                usbDebugEnabled = true;
            }
        } catch (Exception ignored) {

        }
        return usbDebugEnabled;
    }


    public static boolean isDebugApp(Context context) {
        boolean isDebug = false;
        try {
            isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception ignored) {

        }
        return isDebug;
    }

    public static boolean isOnOption(Context context) {
        if (context != null) {
            if (context.getApplicationContext() != null) {
                Intent intent = new Intent();
                List<ResolveInfo> resolveInfos = context.getApplicationContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (resolveInfos != null && resolveInfos.size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static boolean isSimulator() {
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis == null) {
            return false;
        } else {
            for (int i = 0; i < abis.length; i++) {
                if (abis[i] != null && abis[i].contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
            return false;
        }
    }

    public static void setOaId(String imeiValue) {
        if (TextUtils.isEmpty(imeiValue)) {
            return;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), imeiValue);
    }

    public static void setUmId(String mUmengId) {
        if (TextUtils.isEmpty(mUmengId)) return;
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(
                StringDecoder.decode(new byte[]{}, new byte[]{}), mUmengId);
    }

    public static boolean isContaintDebugApp() {
        return false;
    }


}

/*
 * Gathers Wi-Fi and network details for the device: connection info, SSID, IPv4 text, scan results
 * and, above all, a MAC address. getMac picks a MAC strategy by SDK level and falls through
 * several sources: WifiInfo, a shell command, a file, NetworkInterface hardware bytes, or a
 * filtered command output read by callCmd. Every service name, command, path, log text and
 * separator comes from StringDecoder at the call site. The class holds no state; each call queries
 * the system again, and most failures are caught and turned into null, an empty string or a
 * decoded default.
 */
package com.valmelor.android.base_api_net.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.valmelor.android.common.StringDecoder;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;

public class BaseWifiUtils {
    /**
     * Formats each byte with the decoded pattern and then drops the last character of the joined
     * text. It returns null for null or zero-length input, and getMachineHardwareAddress relies on
     * that null to move on to the next interface.
     */
    private static String bytesToString(byte[] input) {
        int index = 0;
        if (input == null || input.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int length = input.length;
        while (index < length) {
            sb.append(String.format(StringDecoder.decode(new byte[0], new byte[0]), Byte.valueOf(input[index])));
            index++;
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    private static String callCmd(String cmd, String filter) {
        String line;
        String result = "";
        String output = "";
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(cmd);
            BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Reads line by line until a line contains filter. Each line, including the matching
            // one, is appended to output. If the stream ends without a match, line is null, so the
            // method returns null.
            do {
                line = br.readLine();
                if (line != null) {
                    output = output + line;
                }
                if (line == null) {
                    break;
                }
            } while (!line.contains(filter));
            // On success the result is only the matching line, not the text gathered before it.
            result = line;
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, return everything read so far
            result = output;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }

    public static WifiInfo getCurrentInfo(Context context) {
        return ((WifiManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getConnectionInfo();
    }

    public static InetAddress getLocalInetAddress() {
        InetAddress ip = null;
        try {
            Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();
            while (en_netInterface.hasMoreElements()) {
                Enumeration<InetAddress> en_ip = en_netInterface.nextElement().getInetAddresses();
                while (en_ip.hasMoreElements()) {
                    ip = en_ip.nextElement();
                    // Loopback addresses and host strings containing the decoded marker are
                    // skipped by resetting ip to null. The method returns the first address that
                    // passes, or null when none do or the interface list cannot be read.
                    if (ip.isLoopbackAddress() || ip.getHostAddress().indexOf(StringDecoder.decode(new byte[0], new byte[0])) != -1) {
                        ip = null;
                    } else {
                        return ip;
                    }
                }
            }
            return ip;
        } catch (SocketException e) {
            e.printStackTrace();
            return ip;
        }
    }

    /**
     * Returns the host text of the first non-loopback address on any interface. Unlike
     * getLocalInetAddress there is no marker filter, so the result may be any address family.
     */
    private static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();
            while (en_netInterface.hasMoreElements()) {
                Enumeration<InetAddress> en_ip = en_netInterface.nextElement().getInetAddresses();
                while (en_ip.hasMoreElements()) {
                    InetAddress ip = en_ip.nextElement();
                    if (!ip.isLoopbackAddress()) {
                        return ip.getHostAddress().toString();
                    }
                }
            }
            return null;
        } catch (SocketException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getLocalMacAddressFromBusybox() {
        String result = callCmd(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        // A null result means the command output ended before any line held the filter, and it
        // maps to a decoded default.
        if (result == null) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (result.length() > 0 && result.contains(StringDecoder.decode(new byte[0], new byte[0]))) {
            // Keeps the text from six characters past the marker up to, but not including, the
            // final character. For example, a marker at index 10 in a 40-character line yields the
            // characters at indexes 16 to 38.
            return result.substring(result.indexOf(StringDecoder.decode(new byte[0], new byte[0])) + 6, result.length() - 1);
        }
        return result;
    }

    public static String getLocalMacAddressFromWifiInfo(Context context) {
        return ((WifiManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getConnectionInfo().getMacAddress();
    }

    public static String getMac(Context mContext) {
        // Below SDK 23 the address comes straight from WifiInfo, and any exception yields null.
        if (Build.VERSION.SDK_INT < 23) {
            MLog.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            String macAddress = null;
            try {
                macAddress = getLocalMacAddressFromWifiInfo(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return macAddress;
        } else if (Build.VERSION.SDK_INT < 24 && Build.VERSION.SDK_INT >= 23) {
            MLog.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            return getMacAddress(mContext);
        } else if (Build.VERSION.SDK_INT >= 24) {
            MLog.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            // From SDK 24 the sources are tried in order: interface of the local address, first
            // interface with hardware bytes, then filtered command output. Each successful helper
            // is called a second time for the value returned, so the address is read twice.
            if (!TextUtils.isEmpty(getMacAddress())) {
                MLog.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                return getMacAddress();
            } else if (!TextUtils.isEmpty(getMachineHardwareAddress())) {
                MLog.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                return getMachineHardwareAddress();
            } else {
                MLog.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                return getLocalMacAddressFromBusybox();
            }
        } else {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
    }

    public static String getMacAddress(Context context) {
        // Only below SDK 23 is WifiManager tried first. Newer levels, or an empty WifiManager
        // answer, go straight to the command.
        if (Build.VERSION.SDK_INT < 23) {
            String macAddress0 = getMacAddress0(context);
            String wifiMac = macAddress0;
            if (!TextUtils.isEmpty(macAddress0)) {
                return wifiMac;
            }
        }
        String result = "";
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(StringDecoder.decode(new byte[0], new byte[0]));
            // Only the first line of output is kept, trimmed. An empty stream or an exception
            // leaves result empty and triggers the file fallback.
            LineNumberReader lnr = new LineNumberReader(new InputStreamReader(process.getInputStream()));
            String line = "";
            while (line != null) {
                line = lnr.readLine();
                if (line != null) {
                    // Only the first line of the command output is used
                    result = line.trim();
                    break;
                }
            }
            lnr.close();
        } catch (Exception e) {
            MLog.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + e.toString());
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        if (result == null || "".equals(result)) {
            // Falls back to reading the address from a file
            try {
                // The file text is upper-cased and cut to its first 17 characters. A file shorter
                // than 17 characters throws, and the empty result is returned.
                return loadFileAsString(StringDecoder.decode(new byte[0], new byte[0])).toUpperCase().substring(0, 17);
            } catch (Exception e2) {
                e2.printStackTrace();
                MLog.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + e2.toString());
                return result;
            }
        } else {
            return result;
        }
    }

    private static String getMacAddress0(Context context) {
        String result = "";
        // Without the permission, or if WifiManager throws, the result is the empty string rather
        // than null.
        if (isAccessWifiStateAuthorized(context)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            try {
                return wifiManager.getConnectionInfo().getMacAddress();
            } catch (Exception e) {
                MLog.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + e.toString());
                return result;
            }
        } else {
            return result;
        }
    }

    public static String getMachineHardwareAddress() {
        Enumeration<NetworkInterface> interfaces = null;
        String hardWareAddress = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        if (interfaces == null) {
            return null;
        }
        // Interfaces are walked in enumeration order and the first whose hardware bytes format to
        // non-null text wins. Null or empty byte arrays and per-interface SocketExceptions are
        // skipped, and null is returned if nothing matches.
        while (interfaces.hasMoreElements()) {
            NetworkInterface iF = interfaces.nextElement();
            try {
                byte[] addr = iF.getHardwareAddress();
                if (addr != null) {
                    hardWareAddress = bytesToString(addr);
                    if (hardWareAddress != null) {
                        break;
                    }
                } else {
                    continue;
                }
            } catch (SocketException e2) {
                e2.printStackTrace();
            }
        }
        return hardWareAddress;
    }

    public static String getWIFISSID(Context context) {
        String str = StringDecoder.decode(new byte[0], new byte[0]);
        // On SDK 27 the SSID is read only when the active network is connected, available and of
        // type 1, which is the Wi-Fi network type. Two decoded substrings are then removed from
        // it.
        if (Build.VERSION.SDK_INT == 27) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getActiveNetworkInfo();
            if (networkInfo != null && NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable() && networkInfo.getType() == 1) {
                return wifiManager.getConnectionInfo().getSSID().replace(StringDecoder.decode(new byte[0], new byte[0]), "").replace(StringDecoder.decode(new byte[0], new byte[0]), "");
            }
        } else if (Build.VERSION.SDK_INT <= 26 || Build.VERSION.SDK_INT == 28) {
            WifiInfo wifiInfo = ((WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getConnectionInfo();
            // Below SDK 19 the raw SSID is returned unchanged. From 19 up to 26, and on 28, one
            // decoded substring is removed.
            if (Build.VERSION.SDK_INT < 19) {
                return wifiInfo.getSSID();
            }
            return wifiInfo.getSSID().replace(StringDecoder.decode(new byte[0], new byte[0]), "");
        } else if (Build.VERSION.SDK_INT == 27) {
            NetworkInfo networkInfo = ((ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected() && networkInfo.getExtraInfo() != null) {
                return networkInfo.getExtraInfo().replace(StringDecoder.decode(new byte[0], new byte[0]), "");
            }
        }
        // Other levels, or SDK 27 without a connected Wi-Fi network, return the decoded default.
        return str;
    }

    public static String getWifiIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        // Turns Wi-Fi on if it is off before reading the address. Right after enabling, the
        // connection info may not yet hold an address.
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        return intToIp(wifiManager.getConnectionInfo().getIpAddress());
    }

    public static String getWifiName(Context context) {
        String ssid = null;
        WifiInfo wifiInfo = ((WifiManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getConnectionInfo();
        if (wifiInfo != null) {
            ssid = wifiInfo.getSSID();
        }
        // Strips the first and last characters only when the SSID both begins and ends with the
        // decoded marker. A null or empty SSID is returned as is.
        if (!TextUtils.isEmpty(ssid) && ssid.startsWith(StringDecoder.decode(new byte[0], new byte[0])) && ssid.endsWith(StringDecoder.decode(new byte[0], new byte[0]))) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    private static String intToIp(int address) {
        // Emits the lowest byte first. For example, 0x0100A8C0 yields 192, 168, 0 and 1 in that
        // order, joined by the decoded separator.
        return (address & 255) + StringDecoder.decode(new byte[0], new byte[0]) + ((address >> 8) & 255) + StringDecoder.decode(new byte[0], new byte[0]) + ((address >> 16) & 255) + StringDecoder.decode(new byte[0], new byte[0]) + ((address >> 24) & 255);
    }

    private static boolean isAccessWifiStateAuthorized(Context ctx) {
        // A value of 0 is PackageManager.PERMISSION_GRANTED. The permission name is decoded.
        if (ctx.checkCallingOrSelfPermission(StringDecoder.decode(new byte[0], new byte[0])) == 0) {
            MLog.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            return true;
        }
        return false;
    }

    private static String loadFileAsString(String fileName) throws Exception {
        // The reader is closed only after a full read succeeds; exceptions propagate to the
        // caller.
        FileReader reader = new FileReader(fileName);
        String text = loadReaderAsString(reader);
        reader.close();
        return text;
    }

    private static String loadReaderAsString(Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        // Appends 4096-character chunks until read returns -1, so an empty file gives an empty
        // string.
        for (int readLength = reader.read(buffer); readLength >= 0; readLength = reader.read(buffer)) {
            builder.append(buffer, 0, readLength);
        }
        return builder.toString();
    }

    public static void scanStart(Context context) {
        ((WifiManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).startScan();
    }

    /**
     * startScan is asynchronous, so getScanResults returns whatever results the service already
     * holds, which may come from an earlier scan.
     */
    public static List<ScanResult> scanWifiInfo(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        wifiManager.startScan();
        List<ScanResult> mWifiList = new LinkedList<>();
        mWifiList.clear();
        List<ScanResult> list = wifiManager.getScanResults();
        MLog.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + list.size());
        return list;
    }

    public static String getMacAddress() {
        try {
            // If no local address passes the filter, getByInetAddress receives null and throws.
            // That exception, or a null hardware address, is caught and yields null.
            byte[] mac = NetworkInterface.getByInetAddress(getLocalInetAddress()).getHardwareAddress();
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    buf.append(':');
                }
                // Each byte is masked to 0–255 and a single hex digit is left-padded with zero.
                // For example, bytes 0x02 and 0x1A become "02:1A" after upper-casing.
                String str = Integer.toHexString(mac[i] & 255);
                boolean append = true;
                if (str.length() != 1) {
                    append = false;
                }
                if (append) {
                    buf.append('0');
                }
                buf.append(str);
            }
            return buf.toString().toUpperCase();
        } catch (Exception e) {
            return null;
        }
    }
}

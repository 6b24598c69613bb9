/*
 * Reads and writes simple values and lists in one private SharedPreferences file named by
 * PREF_NAME. putValue and putValueSync choose an Editor method by comparing the value's simple
 * class name with decoded constants and casting to the matching wrapper type. getValue does the
 * same with the default's class, so the default decides which getter runs. Lists go through Gson:
 * putList stores them as a JSON string and getList parses it back. The apply variants queue the
 * disk write and return at once, while the commit variants write before returning.
 */
package com.valmelor.android.weather;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelor.android.base_api_net.base_api_bean.bean.CityBean;
import com.valmelor.android.common.StringDecoder;

import java.util.List;

public class SharedPrefUtil {
    private static final String PREF_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 0 equals Context.MODE_PRIVATE, so only this app can read the file.
     */
    private static final int DEFAULT_MODE = 0;

    /**
     * Kept as the application context so that a passed Activity is not retained; the static
     * methods take their own Context instead.
     */
    private Context appContext;

    public SharedPrefUtil(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static void clearApply(Context context) {
        final SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, DEFAULT_MODE).edit();
        editor.clear();
        editor.apply();
    }


    /**
     * 存放信息
     */
    public static void putValue(Context context, String key, Object value) {
        // A null value fails here with NullPointerException before anything is written.
        String type = value.getClass().getSimpleName();
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREF_NAME,
                DEFAULT_MODE);
        SharedPreferences.Editor editor = sp.edit();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            editor.putString(key, (String) value);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            editor.putLong(key, (Long) value);
        }

        // If no branch matched, the editor holds no change and apply writes nothing new for the
        // key.
        editor.apply();
    }


    public static boolean putValueSync(Context context, String key, Object value) {
        String type = value.getClass().getSimpleName();
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREF_NAME,
                DEFAULT_MODE);
        SharedPreferences.Editor editor = sp.edit();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            editor.putString(key, (String) value);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            editor.putLong(key, (Long) value);
        }
        // Returns false when the write to storage fails.
        return editor.commit();
    }

    public static <T> List<T> getList(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, DEFAULT_MODE);
        String json = sp.getString(key, null);
        // A missing key yields null rather than an empty list.
        if (json == null)
            return null;
        if (json != null) {
            try {
                // Parses as List<CityBean> whatever T the caller asks for; malformed JSON is
                // printed below and also ends in null.
                return new Gson().fromJson(json, new TypeToken<List<CityBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static void clearCommit(Context context) {
        final SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, DEFAULT_MODE).edit();
        editor.clear();
        editor.commit();
    }


    public static Object getValue(Context context, String key, Object defaultValue) {
        // defaultValue must be non-null, since its class name picks the getter.
        String type = defaultValue.getClass().getSimpleName();
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREF_NAME,
                DEFAULT_MODE);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return sp.getString(key, (String) defaultValue);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Reached when the default's class matches none of the five names, so the caller gets null
        // instead of its default.
        return null;
    }


    public static <T> void putList(Context context, String key, List<T> o) {
        final SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, DEFAULT_MODE).edit();
        // Gson turns a null list into the text null, which getList later parses back to null.
        editor.putString(key, new Gson().toJson(o));
        // The commit result is discarded, so a failed write is not reported to the caller.
        editor.commit();
    }


}

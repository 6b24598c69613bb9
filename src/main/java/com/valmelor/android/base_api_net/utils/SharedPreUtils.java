/*
 * Wraps one private SharedPreferences file in a lazily created singleton, with typed getters and
 * setters plus flag helpers for first launch, first entry and guide display. The Application
 * passed on the first getInstance call fixes the file, and later arguments are ignored. Every put
 * method writes through one shared Editor and commits synchronously, so the value is on disk when
 * the method returns.
 */
package com.valmelor.android.base_api_net.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.valmelor.android.common.StringDecoder;

public class SharedPreUtils {
    /**
     * volatile is needed for the double-checked locking in getInstance so another thread never
     * sees a partly constructed instance.
     */
    private static volatile SharedPreUtils sInstance;
    private SharedPreferences sharedReadable;
    private SharedPreferences.Editor sharedWritable;
    private static final String ISLANCHER= StringDecoder.decode(new byte[0], new byte[0]);
    private static final String SHARED_NAME = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String OUTER_ID = StringDecoder.decode(new byte[0], new byte[0]);
    private static final String ISFIRSTLANCHER = StringDecoder.decode(new byte[0], new byte[0]);
    private static final String GUIDEISSHOW = StringDecoder.decode(new byte[0], new byte[0]);

    private SharedPreUtils(Application application) {
        sharedReadable = application.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]),
                Context.MODE_PRIVATE);
        // The Editor is created once here and reused by every put method, each of which commits
        // right after its single change.
        sharedWritable = sharedReadable.edit();
    }
    /*重置首次进入标记*/
    public void ClearFirst(){
        // Storing true makes isFirstEnter report true again until setFirstEnter runs; the separate
        // launch flag is left unchanged.
        putBoolean(ISFIRSTLANCHER,true);
    }
    /*重置引导显示标记*/
    public void ClearGuideShow(){
        // Writing false gives the same result from guideIsShow as when the key was never stored.
        putBoolean(GUIDEISSHOW,false);
    }

    public boolean getBoolean(String key, boolean value) {
        return sharedReadable.getBoolean(key, value);
    }

    public int getInt(String key, int value) {
        return sharedReadable.getInt(key, value);
    }

    public long getLong(String key, long value) {
        return sharedReadable.getLong(key, value);
    }

    public String getString(String key) {
        // A missing key yields an empty string rather than null, so callers cannot tell an absent
        // value from a stored empty one.
        return sharedReadable.getString(key, "");
    }

    public static SharedPreUtils getInstance(Application application) {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (SharedPreUtils.class) {
                if (sInstance == null) {
                    sInstance = new SharedPreUtils(application);
                }
            }
        }
        return sInstance;
    }

    public void putBoolean(String key, boolean value) {
        sharedWritable.putBoolean(key, value);
        sharedWritable.commit();
    }

    public void putInt(String key, int value) {
        sharedWritable.putInt(key, value);
        sharedWritable.commit();
    }

    public void putLong(String key, long value) {
        sharedWritable.putLong(key, value);
        sharedWritable.commit();
    }

    public void putString(String key, String value) {
        sharedWritable.putString(key, value);
        sharedWritable.commit();
    }


    /*是否是第一次进入程序*/
    public boolean isFirstLancher() {
        // The key defaults to true, so a fresh install reports a first launch until
        // setFirstlancher stores false.
        return getBoolean(ISLANCHER, true);
    }
    public void setFirstlancher(){
        putBoolean(ISLANCHER,false);
    }

    /*是否首次进入*/
    public boolean isFirstEnter() {
        // This uses a different key from isFirstLancher, so the two flags change independently;
        // only ClearFirst resets this one.
        return getBoolean(ISFIRSTLANCHER, true);
    }
    public void setFirstEnter(){
        putBoolean(ISFIRSTLANCHER,false);
    }
    /*引导是否已显示*/
    public boolean guideIsShow(){
        return getBoolean(GUIDEISSHOW,false);
    }
    public void setGuideShow(){
        putBoolean(GUIDEISSHOW,true);
    }

}

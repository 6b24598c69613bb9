/*
 * Keeps process-wide static references to four activity classes, a shared PrivacyDialog, an
 * EventCallback and a page index, so separate parts of the app can register and look them up
 * without passing them around. Each getter returns whatever its matching setter last stored.
 * Nothing is set by default, so the class and object getters return null and getPageIndex returns
 * 0 until their setters run.
 */
package com.valmelor.android.config;

import androidx.appcompat.app.AppCompatActivity;

import com.valmelor.android.dialog.PrivacyDialog;
import com.valmelor.android.router.EventCallback;

public class PageRouter {

    /**
     * Only the Class is stored, not an Activity instance, so these four fields keep no screen
     * object alive.
     */
    private static Class<? extends AppCompatActivity> settingsActivity;
    private static Class<? extends AppCompatActivity> mainActivity;
    private static Class<? extends AppCompatActivity> detailActivity;
    private static Class<? extends AppCompatActivity> loginActivity;
    /**
     * Unlike the Class fields, this holds a live dialog object, which stays referenced until
     * setPrivacyDialog replaces it, for example with null.
     */
    private static PrivacyDialog privacyDialog;
    private static EventCallback session;
    private static int pageIndex;

    public static Class<? extends AppCompatActivity> getSettingsActivity() {
        return settingsActivity;
    }

    public static Class<? extends AppCompatActivity> getMainActivity() {
        return mainActivity;
    }

    public static Class<? extends AppCompatActivity> getDetailActivity() {
        return detailActivity;
    }

    public static Class<? extends AppCompatActivity> getLoginActivity() {
        return loginActivity;
    }

    public static void setSettingsActivity(Class<? extends AppCompatActivity> settingsActivity) {
        PageRouter.settingsActivity = settingsActivity;
    }

    public static void setMainActivity(Class<? extends AppCompatActivity> mainActivity) {
        PageRouter.mainActivity = mainActivity;
    }

    public static void setDetailActivity(Class<? extends AppCompatActivity> detailActivity) {
        PageRouter.detailActivity = detailActivity;
    }

    public static void setLoginActivity(Class<? extends AppCompatActivity> loginActivity) {
        PageRouter.loginActivity = loginActivity;
    }

    public static PrivacyDialog getPrivacyDialog() {
        return privacyDialog;
    }

    public static void setPrivacyDialog(PrivacyDialog privacyDialog) {
        PageRouter.privacyDialog = privacyDialog;
    }

    public static EventCallback getSession() {
        return session;
    }

    public static int getPageIndex() {
        return pageIndex;
    }

    public static void setSession(EventCallback session) {
        PageRouter.session = session;
    }

    /**
     * There is no range check, so any int, including a negative one, is stored as given.
     */
    public static void setPageIndex(int pageIndex) {
        PageRouter.pageIndex = pageIndex;
    }
}

/*
 * Declares the routing calls that pages use to open other pages, either by page id or by handing
 * over an Intent together with an event name.
 */
package com.valmelor.android.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page routing service that PageRouter holds as its session: opens pages by id and starts
 * the intents routed to it.
 */
public interface EventCallback {
    void startPage(Activity context, String pageId);

    void openWrapped(String event, Intent intent);

    void dispatchIntent(String event, Intent intent);

    void navigate(Context context, String pageId);

    /**
     * HomeKeyReceiver calls this with a broadcast's action string as the page id.
     */
    void navigateTo(String pageId);

    void handleIntent(String event, Context context, Intent intent);

    void registerActivity(String pageId, Class<? extends AppCompatActivity> activityClass);

    void openActivity(String event, Class<AppCompatActivity> targetActivity);

    void launch(Context context, String event, Intent intent);
}

package com.valmelor.android.ad;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/** The activity routed ads show over; the router finishes the open one before the next page. */
public class WActivity extends AppCompatActivity {
    private static WeakReference<WActivity> current;

    public static WActivity getInstance() {
        return current == null ? null : current.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
    }

    @Override
    protected void onDestroy() {
        if (getInstance() == this) {
            current = null;
        }
        super.onDestroy();
    }
}

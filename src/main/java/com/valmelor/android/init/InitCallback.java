/*
 * Declares one start-up step, given the application and another InitCallback passed along with it.
 */
package com.valmelor.android.init;

import android.app.Application;

/** One part of the app's start-up, run with the application once the user has agreed. */
public interface InitCallback {
    void init(Application application, InitCallback initCallback);
}

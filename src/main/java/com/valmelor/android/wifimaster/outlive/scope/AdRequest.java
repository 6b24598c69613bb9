package com.valmelor.android.wifimaster.outlive.scope;

import android.app.Activity;
import android.view.ViewGroup;

/** Where a placement's ads show: the activity, the placement tag and an optional container. */
public class AdRequest {
    private Activity activity;
    private String tag;
    private ViewGroup container;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }
}

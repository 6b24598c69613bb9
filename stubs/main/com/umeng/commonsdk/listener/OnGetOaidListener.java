// Stand-in for the Umeng common SDK's OAID callback type (the SDK is not served here).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}

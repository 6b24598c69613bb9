package com.valmelor.android.ad.request;

/** What an AdLoadCallback request carries. */
public class AdRequestInfo {
}

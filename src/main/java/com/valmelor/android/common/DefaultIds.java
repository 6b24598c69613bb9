package com.valmelor.android.common;

public class DefaultIds {

    public static final int DEFAULT_VALUE = 0;

}

/*
 * Declares an empty public class with no fields or methods.
 */
package com.valmelor.android.wifimaster.legacy;

public class LegacyStub {
}

/*
 * Fixed fallback codes for a failed load, an unknown error and a failed render, numbered 40000 to
 * 40002.
 */
package com.valmelor.android.ad_api_new.adn.gdt;

/** The error codes the GDT adapters give GroMore when GDT gives none of its own. */
public final class AdErrorCodes {
    public static final int LOAD_FAILED = 40000;
    public static final int ERROR_UNKNOWN = 40001;
    public static final int ERROR_RENDER_FAIL = 40002;

    private AdErrorCodes() {
    }
}

// Stand-in for the Pangle ad SDK, an ad service not rebuilt here: init succeeds, every ad load
// answers no fill through the load-failure callback, nothing is shown.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int TITLE_BAR_THEME_DARK = 1;
    public static final int VERTICAL = 1;

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}

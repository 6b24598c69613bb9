// Stand-in for the Tencent GDT ad SDK, an ad service not rebuilt here: init succeeds, every ad
// load answers no fill through the load-failure callback, nothing is shown.
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    /**
     * Both dimensions are dropped.
     */
    public ADSize(int width, int height) {
    }
}

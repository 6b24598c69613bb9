// Stand-in for the Tencent GDT ad SDK, an ad service not rebuilt here: init succeeds, every ad
// load answers no fill through the load-failure callback, nothing is shown.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    /**
     * Does nothing here.
     */
    public static void setPersonalizedState(int state) {
    }
}

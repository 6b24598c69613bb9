// Stand-in for the Tencent GDT ad SDK, an ad service not rebuilt here: init succeeds, every ad
// load answers no fill through the load-failure callback, nothing is shown.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;
import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError adError);
}

/*
 * Records a page-load event by passing it to OTJ.onShow, and uses a per-placement boolean in the
 * default MMKV store to decide whether EventReporter also sees the type.
 */
package com.valmelor.android.base_api.otj;

import android.text.TextUtils;

import com.valmelor.android.analytics.event.EventReporter;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.StringDecoder;

import com.tencent.mmkv.MMKV;

import java.util.UUID;

/**
 * @Describe 事件统计管理器
 */

public class JEventTj {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String OUTPAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 页面加载统计
     */
    public static void onCreateTj(String type, String placement, String uniqueId) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(placement)) {
            return;
        }
        OTJ.onShow(type, placement, uniqueId);
        // The flag toggles on each call for a placement. The first call finds false, stores true
        // and reports; the second finds true, removes the key and skips reporting; the third
        // reports again.
        if (!MMKV.defaultMMKV().decodeBool(placement, false)) {
            MMKV.defaultMMKV().encode(placement, true);
            EventReporter.report(AppContext.getApplication(), type);
        } else {
            MMKV.defaultMMKV().remove(placement);
        }
    }

    /**
     * 获取随机事件唯一标识
     */
    public static String randomUniId() {
        return UUID.randomUUID().toString();
    }

}

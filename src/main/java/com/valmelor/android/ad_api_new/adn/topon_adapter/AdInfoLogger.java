/*
 * Converts loosely typed numeric values to double and, when debug is enabled, logs a loaded ad's
 * price, class name, network, type, availability and status as one JSON object; both helpers are
 * static and share no state.
 */
package com.valmelor.android.ad_api_new.adn.topon_adapter;

import com.valmelor.android.ad_api.StringResolver;
import com.valmelor.android.ad.loader.BaseAdLoader;
import com.valmelor.android.common.LogUtils;
import com.valmelor.android.common.config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfoLogger {



    /**
     * Integer, Float and Double are widened directly and a String is parsed, so "2.5" gives 2.5;
     * an unparsable string, null or any other type such as Long falls through to 0.0.
     */
    public static double toDouble(Object obj) {
        if (obj instanceof Integer) {
            return (Integer) obj;
        }
        if (obj instanceof Float) {
            return (Float) obj;
        }
        if (obj instanceof Double) {
            return (Double) obj;
        }
        if (obj instanceof String) {
            try {
                return Double.valueOf((String) obj);
            } catch (Exception e) {

            }
        }
        return 0.0D;
    }

    public static void logAdInfo(String tag,BaseAdLoader ad){

        // Nothing is built or logged unless debug is enabled in AppConfig.
        if(AppConfig.debugEnabled){
            //打印价格和其它信息

            JSONObject jsonObject = new JSONObject();

            try {
                // A null ad is still logged, but as an empty JSON object.
                if(ad!=null){
                    jsonObject.put(StringResolver.decode(new byte[]{},new byte[]{}),ad.getPrice());
                    jsonObject.put(StringResolver.decode(new byte[]{},new byte[]{}),ad.getClass().getSimpleName());
                    jsonObject.put(StringResolver.decode(new byte[]{},new byte[]{}),ad.getAdNetwork());
                    jsonObject.put(StringResolver.decode(new byte[]{},new byte[]{}),ad.getAdType());
                    jsonObject.put(StringResolver.decode(new byte[]{},new byte[]{}),ad.isAvailable());
                    jsonObject.put(StringResolver.decode(new byte[]{},new byte[]{}),ad.getStatus());
                }

                LogUtils.logJson(tag,StringResolver.decode(new byte[]{},new byte[]{}),jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}

/*
 * Reports ad lifecycle events (request, fill, show, close, click, request failure and one further
 * click type) to a server. Every public method except onAdShow stops before the server report when
 * its own AppSettings flag is off; otherwise it builds a map of event type, position id, network,
 * sometimes a timestamp, and the ad info as JSON when given, and passes it to doReq. doReq posts
 * the map through the shared NetManager and, only on a successful HTTP status, forwards the
 * response body to EventTracker on the main thread. onAdReq and onAdShow also record the position
 * id with EventTracker directly.
 */
package com.valmelor.android.ad_tj;

import android.text.TextUtils;

import com.valmelor.android.base_api_net.NetManager;
import com.valmelor.android.base_api_net.base_api_bean.NATAdInfo;
import com.valmelor.android.base_api_net.utils.GsonUtils;
import com.valmelor.android.common.LogUtils;
import com.valmelor.android.common.StringDecoder;
import com.valmelor.android.common.settings.AppSettings;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.MainThreadUtils;
import com.valmelor.android.analytics.event.EventTracker;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ADTJ {
    private static final String TAG =StringDecoder.decode(new byte[]{},new byte[]{}) ;

    /**
     * Event-type values; each public method puts one of these under the first key of its map.
     */
    private static final String AD_REQUEST = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String AD_FULL = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String AD_SHOW = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String AD_CLOSE = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String AD_CLICK = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String AD_REQUEST_FAILED=StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String AD_DOUYIN = StringDecoder.decode(new byte[]{},new byte[]{});


    /**
     * Created once when the class loads and shared by every request doReq makes.
     */
    public static NetManager netManager = NetManager.getInstance();



    /**
     * Sends the AD_DOUYIN event with only position id and network, with no ad info or timestamp,
     * and is skipped entirely when logDouyin is off.
     */
    public static void callDouYinClick(String adNetwork,String posId) {

        if(!AppSettings.logDouyin){
            return;
        }
        Map<String, Object> parameters = new HashMap<>();
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), AD_DOUYIN);
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), posId);
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), adNetwork);
        doReq( posId,parameters);
    }

    private static void doReq( String posId,Map<String, Object> parameters) {

        LogUtils.printLong(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + parameters.toString());

        // The post is asynchronous: this method returns at once and the outcome arrives only
        // through the callback below.
        netManager.doAdPost(AppContext.getApplication(),StringDecoder.decode(new byte[]{},new byte[]{}), parameters, new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read in full before the status check, so it is consumed even when
                // the status is an error.
                final String string = response.body().string();
                // An error status is no success to track.
                if (!response.isSuccessful()) {
                    return;
                }


                // EventTracker is called on the main thread, and any exception it throws is caught
                // and printed there.
                MainThreadUtils.postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Map<String, Object> parameters = new HashMap<>();
                            parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), string);

                            //接口请求成功直接发事件
                            EventTracker.onEventWithParams(StringDecoder.decode(new byte[]{},new byte[]{}),parameters);

                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });


            }
        });
    }

    /**
     * Gated by logClick; ad info is serialized with Gson only when non-null, so a null adInfo
     * sends just the three base fields.
     */
    public static void onAdClick(String adNetwork, String posId, NATAdInfo adInfo) {
        if(!AppSettings.logClick){
            return;
        }
        Map<String, Object> parameters = new HashMap<>();
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), AD_CLICK);
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), posId);
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), adNetwork);
        if(adInfo!=null){
            parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), GsonUtils.toJson(adInfo));
        }
        doReq( posId,parameters);
    }

    /**
     * Same shape as onAdClick, but gated by logClose and tagged AD_CLOSE.
     */
    public static void onAdClose(String adNetwork,String posId, NATAdInfo adInfo) {

        if(!AppSettings.logClose){
            return;
        }
        Map<String, Object> parameters = new HashMap<>();


        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), AD_CLOSE);
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), posId);
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), adNetwork);
        if(adInfo!=null){
            parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), GsonUtils.toJson(adInfo));
        }
        doReq( posId,parameters);
    }

    /**
     * Gated by logRequestFailed and tagged AD_REQUEST_FAILED; takes AdInfo rather than the
     * NATAdInfo used by click and close.
     */
    public static void onAdFail(String adNetwork, String posId, AdInfo adInfo) {
        if(!AppSettings.logRequestFailed){
            return;
        }



        Map<String, Object> parameters = new HashMap<>();
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}),AD_REQUEST_FAILED );
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), posId);
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), adNetwork);
        if(adInfo!=null){
            parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), GsonUtils.toJson(adInfo));
        }


        doReq( posId,parameters);
    }

    public static void onAdFull(String adNetwork, String posId, AdInfo adInfo) {

        if(!AppSettings.logFull){return;}

        Map parameters = new HashMap();
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), AD_FULL);
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), posId);
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), adNetwork);
        // Adds the current time in milliseconds as a decimal string, which the click, close and
        // failure events do not carry.
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}),System.currentTimeMillis()+"");
        if(adInfo!=null){
            parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), GsonUtils.toJson(adInfo));
        }
        doReq( posId,parameters);
    }

    public static void onAdReq(String adNetwork, String posId, AdInfo adInfo) {

        // The EventTracker request count runs before the logRequest check, so it is recorded even
        // when the server report is off; a null or empty posId skips it.
        if(!TextUtils.isEmpty(posId)){
            try {
                EventTracker.onEventAdRequest(posId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if(!AppSettings.logRequest){
            return;
        }



        Map parameters = new HashMap();
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), AD_REQUEST);
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), posId);
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), adNetwork);
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}),System.currentTimeMillis()+"");
        if(adInfo!=null){
            parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), GsonUtils.toJson(adInfo));
        }
        doReq( posId,parameters);
    }

    /**
     * Unlike the other event methods there is no AppSettings check, so every show is reported to
     * the server; the EventTracker show event follows that request.
     */
    public static void onAdShow(String adNetwork, String posId, NATAdInfo adInfo) {

        Map parameters = new HashMap();

        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), AD_SHOW);
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), posId);
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), adNetwork);
        parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}),System.currentTimeMillis()+"");
        if(adInfo!=null){
            parameters.put(StringDecoder.decode(new byte[]{},new byte[]{}), GsonUtils.toJson(adInfo));
        }
        doReq( posId,parameters);


        if(!TextUtils.isEmpty(posId)){
            try {
                EventTracker.onEventAdShow(posId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

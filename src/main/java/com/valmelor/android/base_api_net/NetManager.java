/*
 * Sends JSON POST and GET requests through OkHttp to a base host that AppConfig.debugEnabled picks
 * at each call, and turns the replies into callback calls. Most POST methods fill a TreeMap
 * through BasicParamsTools, wrap it in a JSONObject body and add two headers whose names and
 * values come from StringDecoder. Each call is enqueued, so results arrive later on OkHttp's
 * worker threads and not on the caller's thread. Replies to reqPolicy and doPost are read into
 * NetBaseBean; when its code is 0, data.response is decrypted with AesUtil and parsed into the
 * JSONObject passed to NetCallback.onSuccess. doReportPost uses its own host and no decryption,
 * and the methods that take a plain okhttp3 Callback pass the raw Response to it.
 */
package com.valmelor.android.base_api_net;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.valmelor.android.base_api_net.utils.AesUtil;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.StringDecoder;
import com.valmelor.android.common.config.AppConfig;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two entry points give two separate objects: getInstance returns Holder's instance built with no
 * interceptor, and getInstance2 returns a lazily built one that uses a RequestInterceptor, so each
 * has its own client and its own host fields.
 */
public class NetManager {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Built once in the constructor and shared by every request method of this instance; both
     * constructors give a 5 second connect timeout and a 5 second limit on the whole call.
     */
    private final OkHttpClient client;

    /**
     * The JVM initializes Holder once, on first access, so getInstance builds that instance at
     * that moment and then keeps returning it.
     */
    public static class Holder {
        public static NetManager holder = new NetManager();
    }

    public static NetManager getInstance(){
        return Holder.holder;
    }

    private static NetManager instance = null;

    /**
     * Creates the interceptor-backed instance on the first call and returns the stored one after
     * that; it is never the object that getInstance returns.
     */
    public static NetManager getInstance2() {
        if (instance == null) {
            instance = new NetManager(new RequestInterceptor());
        }
        return instance;
    }

    /**
     * callTimeout covers the whole call, from connecting to reading the response body, so a slow
     * reply fails after 5 seconds even once it is connected.
     */
    public NetManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(5L, TimeUnit.SECONDS)
                .callTimeout(5L, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Same timeouts as the no-argument constructor, plus an application interceptor that sees
     * every request this client sends.
     */
    public NetManager(Interceptor interceptor) {
        client = new OkHttpClient.Builder()
                .connectTimeout(5L, TimeUnit.SECONDS)
                .callTimeout(5L, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
    }

    //服务器IP/域名
    private String mServerHostTest = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * mServerHost and mServerHostTest are the two bases getHost chooses between; each caller's url
     * is joined to them by plain string concatenation, with no separator added.
     */
    private String mServerHost = StringDecoder.decode(new byte[]{},
            new byte[]{});

    //发布服务器
    private String HOST_RELEASE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    //调试服务器
    private String HOST_DEBUG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Reads AppConfig.debugEnabled on every call, so changing the flag redirects later requests
     * without rebuilding the client; with the flag true and url "a", the request goes to
     * mServerHostTest + "a".
     */
    private String getHost() {
        //返回正式／测试服务器
        String s = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + AppConfig.debugEnabled;
        return AppConfig.debugEnabled ?  mServerHostTest: mServerHost;
    }

    /**
     * Same switch as getHost, but over HOST_DEBUG and HOST_RELEASE; only doReportPost uses it.
     */
    private String getReportHost() {
        //返回正式／测试上报服务器
        String s = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + AppConfig.debugEnabled;
        return AppConfig.debugEnabled ? HOST_DEBUG : HOST_RELEASE;
    }

    public void reqPolicyByTime() {

    }

    /**
     * 请求定策略接口
     */
    public void reqPolicy(Context context, String url, Map<String, Object> p, TreeMap<String, String> paramsByPost, NetCallback callback) {

        // A new BasicParamsTools is made per request, so no parameter state carries over between
        // calls.
        BasicParamsTools paramsTools = new BasicParamsTools();
        // Fills the caller's paramsByPost in place from context and p; this must run before the
        // JSONObject is built, or the body would lack these entries.
        paramsTools.buildSHParams(context, paramsByPost, p);
        JSONObject reqPolicyBean = new JSONObject(paramsByPost);

        MediaType JSON = MediaType.parse(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // If MediaType.parse cannot read the type string it returns null, and OkHttp then sends
        // the body as UTF-8 with no Content-Type.
        RequestBody body = RequestBody.create(JSON, reqPolicyBean.toString());
        // addHeader appends rather than replaces, and calling post before the second header has no
        // effect on the result.
        Request request = new Request.Builder()
                .url(getHost() + url)
                .addHeader(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .post(body)
                .addHeader(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{})
                ).build();
        // enqueue returns at once; the callback runs later on an OkHttp dispatcher thread, so a
        // handler that touches UI has to switch threads itself.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                if (callback != null) {
                    // A transport failure, such as a timeout or no connection, reaches the caller
                    // as code -1 with the IOException.
                    callback.onFailure(-1, e);
                }

                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String warn = StringDecoder.decode(new byte[]{},
                                                             new byte[]{})
                        + e.toString();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // HTTP error statuses still arrive here, not in onFailure, so a 500 reply goes
                // through the same parsing as a 200.
                if (response.body() == null) {
                    if (callback != null) {
                        callback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{},
                                                                                                                new byte[]{})));
                    }
                    return;
                }
                Gson gson = new Gson();
                JSONObject returnObj = null;
                // string() reads the whole body and closes it, so it can be read only once; the
                // later steps work on this copy.
                String reqPRes = response.body().string();
                String d = StringDecoder.decode(new byte[]{},
                                                      new byte[]{}) + reqPRes;
                try {

                    // For an empty body Gson returns null, and the toString call on the next line
                    // then throws, which the outer catch reports as -2.
                    NetBaseBean netBaseBean = gson.fromJson(reqPRes, NetBaseBean.class);
                    String beanInfo = StringDecoder.decode(new byte[]{},
                                                                 new byte[]{}) + netBaseBean.toString();

                    // Only code 0 leads to decryption; any other value is treated as a server
                    // error.
                    if (netBaseBean.code == 0) {
                        if (netBaseBean.data != null) {
                            // Anything AesUtil.decrypt throws is not a JSONException, so it skips
                            // the inner catch and ends in the outer one as -2.
                            String decrypt = AesUtil.decrypt(netBaseBean.data.response);
                            String decryptInfo = StringDecoder.decode(new byte[]{},
                                                                            new byte[]{}) + decrypt;

                            try {
                                // This inner try separates "decrypted but not JSON" (code 0) from
                                // the -2 errors; an exception thrown by onSuccess itself, other
                                // than a JSONException, also reaches the outer catch and becomes a
                                // -2 report.
                                returnObj = new JSONObject(decrypt);
                                callback.onSuccess(returnObj);
                            } catch (JSONException e) {
                                if (callback != null) {
                                    // The decrypted text is the message of the exception, so the
                                    // handler can see the plaintext that failed to parse.
                                    callback.onFailure(0, new Exception(decrypt, e));
                                }
                                e.printStackTrace();
                            }
                        } else {
                            callback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{},
                                                                                                                new byte[]{})));
                        }
                    } else {
                        if (callback != null) {
                            // The server's code is appended to the message; a reply with code 1001
                            // gives the decoded prefix followed by "1001".
                            callback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{},
                                                                                                               new byte[]{}) + netBaseBean.code));
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        // Gson syntax errors, decrypt errors and null dereferences all collapse
                        // into -2, and only e.getMessage() is kept in the new exception.
                        callback.onFailure(-2, new Exception(StringDecoder.decode(new byte[]{},
                                                                                                           new byte[]{}) + e.getMessage()));
                    }
                }


            }
        });

    }

    /**
     * 常规接口POST方式
     */
    public void normPost(String url, TreeMap np, Callback callback) {
        // Unlike the other POST methods, np is sent as the caller gave it, with no
        // BasicParamsTools step.
        JSONObject jsonReQuest = new JSONObject(np);

        MediaType JSON = MediaType.parse(StringDecoder.decode(new byte[]{},
                                                                    new byte[]{}));

        RequestBody body = RequestBody.create(JSON, jsonReQuest.toString());
        Request request = new Request.Builder()
                .url(getHost() + url)
                .addHeader(StringDecoder.decode(new byte[]{},
                                                      new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                                      new byte[]{}))
                .post(body)
                .addHeader(StringDecoder.decode(new byte[]{},
                                                      new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                                              new byte[]{}))
                .build();
        // The caller's Callback gets the raw Response, so it must read and close the body and
        // handle NetBaseBean and decryption itself.
        client.newCall(request).enqueue(callback);

    }

    public void doPost(Context context, String url, Map<String, Object> pa, String reqPolicy, TreeMap<String, String> paramsByPost, NetCallback callback) {

        BasicParamsTools paramsTools = new BasicParamsTools();
        // equals is called on the decoded constant, so a null reqPolicy is allowed and leads to
        // buildParams.
        if (StringDecoder.decode(new byte[]{},
                                       new byte[]{}).equals(reqPolicy)) {
            paramsTools.buildSelfStartParams(context, paramsByPost, pa);
        } else {
            paramsTools.buildParams(context, paramsByPost, pa);
        }
        // As in reqPolicy, paramsByPost belongs to the caller and has just been filled in place
        // before it is turned into the body.
        JSONObject requestBean = new JSONObject(paramsByPost);

        MediaType JSON = MediaType.parse(StringDecoder.decode(new byte[]{},
                                                                    new byte[]{}));

        RequestBody body = RequestBody.create(JSON, requestBean.toString());

        Request request = new Request.Builder()
                .url(getHost() + url)
                .addHeader(StringDecoder.decode(new byte[]{},
                                                      new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                                      new byte[]{}))
                .post(body)
                .addHeader(StringDecoder.decode(new byte[]{},
                                                      new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                                      new byte[]{}))
                .build();
        // The reply handling below matches reqPolicy step for step: the same codes -1, 0 and -2
        // for the same cases.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(-1, e);
                }
                StringDecoder.decode(new byte[]{},
                                                 new byte[]{});
                String warn = StringDecoder.decode(new byte[]{},
                                                                            new byte[]{}) + e.toString();


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {


                if (response.body() == null) {
                    if (callback != null) {

                        callback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{},
                                                                                                                new byte[]{})));
                    }
                    return;
                }

                Gson gson = new Gson();

                JSONObject returnObj = null;
                String res = response.body().string();
                StringDecoder.decode(new byte[]{},
                                                 new byte[]{});
                String resInfo = StringDecoder.decode(new byte[]{},
                                                                new byte[]{}) + res;

                try {

                    NetBaseBean netBaseBean = gson.fromJson(res, NetBaseBean.class);
                    StringDecoder.decode(new byte[]{},
                                                     new byte[]{});
                    String beanInfo = StringDecoder.decode(new byte[]{},
                                                                    new byte[]{}) + netBaseBean.toString();

                    if (netBaseBean.code == 0) {
                        if (netBaseBean.data != null) {
                            String decrypt = AesUtil.decrypt(netBaseBean.data.response);

                            StringDecoder.decode(new byte[]{},
                                                             new byte[]{});
                            String decryptInfo = StringDecoder.decode(new byte[]{},
                                                                            new byte[]{}) + decrypt;
                            try {
                                returnObj = new JSONObject(decrypt);
                                callback.onSuccess(returnObj);
                            } catch (JSONException e) {
                                if (callback != null) {
                                    callback.onFailure(0, new Exception(decrypt, e));
                                }
                                e.printStackTrace();
                            }
                        } else {
                            callback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{},
                                                                                                                   new byte[]{})));
                        }
                    } else {

                        if (callback != null) {
                            callback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{},
                                                                                                                   new byte[]{}) + netBaseBean.code));
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    if (callback != null) {
                        callback.onFailure(-2, new Exception(StringDecoder.decode(new byte[]{},
                                                                                                           new byte[]{}) + e.getMessage()));
                    }
                }

            }
        });

    }

    public void doReportPost(Context context, String url, Map<String, Object> np, NetCallback callback) {

        // np goes into the body as it is; this path adds no common parameters and no custom
        // headers.
        JSONObject josnRequest = new JSONObject(np);

        MediaType JSON = MediaType.parse(StringDecoder.decode(new byte[]{},
                                                                    new byte[]{}));

        String jsonStr = josnRequest.toString();
        // Logs the full request JSON at error level on every call, before the body is built.
        Log.e(StringDecoder.decode(new byte[]{},
                                         new byte[]{}),
                                         StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) + jsonStr);
        RequestBody body = RequestBody.create(JSON, jsonStr);
        Request request = new Request.Builder()
                .url(getReportHost() + url)
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(-1, e);
                }
                StringDecoder.decode(new byte[]{},
                                                 new byte[]{});
                String warn = StringDecoder.decode(new byte[]{},
                                                                             new byte[]{}) + e.toString();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null) {
                    if (callback != null) {
                        callback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{},
                                                                                                                new byte[]{})));
                    }
                    return;
                }

                String rspStr = response.body().string();

                try {
                    // The reply is parsed directly, with no NetBaseBean or decryption step, so any
                    // JSON object, including one describing a server error, goes to onSuccess.
                    JSONObject replyObj = new JSONObject(rspStr);
                    if (callback != null) {
                        callback.onSuccess(replyObj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        // A body that is not a JSON object is reported with -1, the same code used
                        // for transport failures.
                        callback.onFailure(-1, e);
                    }
                }


            }
        });


    }

    /**
     * 广告请求接口
     */
    public void doAdPost(Context context, String url, Map<String, Object> ad, Callback callback) {

        // A fresh TreeMap is used here, so the caller's ad map is only read and holds no built
        // parameters afterward.
        TreeMap<String, String> paramsByPost = new TreeMap<>();
        BasicParamsTools paramsTools = new BasicParamsTools();
        paramsTools.buildADParams(context, paramsByPost, ad);

        JSONObject adRequestBean = new JSONObject(paramsByPost);

        MediaType JSON = MediaType.parse(StringDecoder.decode(new byte[]{},
                                                                    new byte[]{}));
        RequestBody body = RequestBody.create(JSON, adRequestBean.toString());
        // Headers set before url give the same request as the other methods, where they come after
        // it.
        Request request = new Request.Builder()
                .addHeader(StringDecoder.decode(new byte[]{},
                                                      new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                                      new byte[]{}))
                .url(getHost() + url)
                .post(body)
                .addHeader(StringDecoder.decode(new byte[]{},
                                                      new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                                      new byte[]{}))
                .build();
        // As in normPost, the raw Response goes to the caller's Callback without parsing.
        client.newCall(request).enqueue(callback);
    }


    /**
     * 实时同步接口
     */
    public void doLivePost(Map<String, Object> lv, MCallback callback) {

        TreeMap<String, String> paramsByPost = new TreeMap<>();
        BasicParamsTools paramsTools = new BasicParamsTools();
        // Uses the application context from AppContext instead of one passed in, so it can be
        // called where no Context is at hand.
        paramsTools.buildLiveParams(AppContext.getApplication(), paramsByPost, lv);

        JSONObject adRequestBean = new JSONObject(paramsByPost);

        MediaType JSON = MediaType.parse(StringDecoder.decode(new byte[]{},
                                                                    new byte[]{}));
        RequestBody body = RequestBody.create(JSON, adRequestBean.toString());
        Request request = new Request.Builder()
                .url(getHost() + StringDecoder.decode(new byte[]{},
                                                           new byte[]{}))
                .addHeader(StringDecoder.decode(new byte[]{},
                                                      new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                                      new byte[]{}))
                .post(body)
                .addHeader(StringDecoder.decode(new byte[]{},
                                                      new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                                      new byte[]{}))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    // MCallback reports failures through onError with no numeric code, unlike
                    // NetCallback.
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body is read only when a callback exists; with a null callback the reply is
                // not parsed.
                if (callback != null) {
                    String res = response.body().string();
                    try {

                        JSONObject jsonData = new JSONObject(res);
                        // getInt throws JSONException when the key is missing or not a number,
                        // which ends in onError in the catch below.
                        if (jsonData.getInt(StringDecoder.decode(new byte[]{},
                                                                        new byte[]{})) == 0) {
                            // onSuccess receives one field as a String, not the whole object, and
                            // that field is not decrypted here.
                            callback.onSuccess(jsonData.getString(StringDecoder.decode(new byte[]{},
                                                                                    new byte[]{})));
                        } else {
                            // When the status field is not 0, the whole reply text becomes the
                            // exception message.
                            callback.onError(new Exception(res));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onError(e);
                    }
                }
            }
        });
    }


    public void doGet(String url, String adLog) {
        Request request = new Request.Builder()
                .url(getHost() + url + adLog)
                .get()
                .build();
        // No caller callback: the result of this request goes only to locals inside these
        // handlers.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                try {
                    JSONObject jsonData = new JSONObject(res);
                    if (jsonData.getInt(StringDecoder.decode(new byte[]{},
                                                                    new byte[]{})) == 0) {
                        // Reads a string field inside a nested object; a missing object or field
                        // throws JSONException and ends in the catch with only a stack trace.
                        String data = jsonData.getJSONObject(StringDecoder.decode(new byte[]{},
                                                                                         new byte[]{})).getString(StringDecoder.decode(new byte[]{},
                                                                                                                                            new byte[]{}));
                        // The decrypted text stays local to this handler.
                        data = AesUtil.decrypt(data);
                        StringDecoder.decode(new byte[]{},
                                                         new byte[]{});
                        String dataInfo = StringDecoder.decode(new byte[]{},
                                                                        new byte[]{}) + data;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * url is used as the full address, and getHost is not applied.
     */
    public void doGetFor(String url, final NetCallback callback) {

        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {

                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // Transport failures use code 100 here, not -1 as in the other NetCallback
                // methods, so handlers can tell this path apart.
                callback.onFailure(100, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                try {
                    JSONObject jsonData = new JSONObject(res);
                    // Any body that parses as a JSON object goes to onSuccess, whatever its HTTP
                    // status.
                    callback.onSuccess(jsonData);
                } catch (JSONException e) {
                    // For a body that is not a JSON object, only a stack trace is printed, and the
                    // callback gets neither onSuccess nor onFailure.
                    e.printStackTrace();
                }
            }
        });
    }

}

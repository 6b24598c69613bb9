/*
 * Tracks how long the app process keeps ticking and periodically posts that total with an id and
 * the API level. start() queues the first message after 5 seconds, and handleMessage then
 * re-queues itself every 30 seconds, using arg1 as a tick counter. The first tick may store a
 * random UUID and records lastTickTime; later ticks add the elapsed milliseconds to a stored long
 * in MMKV. Each tick asks isIntervalElapsed, which turns true 10 minutes after a stored timestamp,
 * and if so uploadLiveData posts the values; on success it writes a new timestamp, a fresh UUID
 * and zero.
 */
package com.valmelor.android.wifimaster.live;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.valmelor.android.base_api_keep.ByteArrayText;
import com.valmelor.android.base_api_net.MCallback;
import com.valmelor.android.base_api_net.NetManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 活跃心跳
 */
public class LiveHeartbeat {
    private static final String logTag = ByteArrayText.toText(new byte[]{}, new byte[]{});
    private static final int HEARTBEAT_WHAT = 1;

    /**
     * Wall-clock millis of the previous tick, read and rewritten only on the main looper; later
     * ticks measure their delta from it.
     */
    private static long lastTickTime = 0;

    /**
     * Ticks every 30 seconds on the main looper, accumulating the live time
     * and triggering an upload once the upload interval has passed.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (HEARTBEAT_WHAT == what) {
                int count = msg.arg1;
                // arg1 is 1 only for the message queued by start(), and each re-queue adds one, so
                // count is the tick number.
                if (count == 1) {
                    // first enter
                    long timestamp = MMKV.defaultMMKV().decodeLong(ByteArrayText.toText(new byte[]{}, new byte[]{}), 0L);
                    // A new id is stored only when the stored long is 0 and no id string exists,
                    // so an existing id is kept across restarts.
                    if (timestamp == 0) {
                        String localId = MMKV.defaultMMKV().decodeString(ByteArrayText.toText(new byte[]{}, new byte[]{}));
                        if (TextUtils.isEmpty(localId)) {
                            String localUid = UUID.randomUUID().toString();
                            // cache local uid to mmkv
                            MMKV.defaultMMKV().encode(ByteArrayText.toText(new byte[]{}, new byte[]{}), localUid);
                        }
                    }
                    lastTickTime = System.currentTimeMillis();
                } else {
                    // > 1
                    long tick = System.currentTimeMillis() - lastTickTime;
                    // Ticks 30 s apart add about 30000 ms, and any looper delay before the tick
                    // runs is counted too.
                    long living = MMKV.defaultMMKV().decodeLong(ByteArrayText.toText(new byte[]{}, new byte[]{}), 0L);
                    living += tick;
                    MMKV.defaultMMKV().encode(ByteArrayText.toText(new byte[]{}, new byte[]{}), living);
                    // Reset after saving so the next delta does not count the same span twice.
                    lastTickTime = System.currentTimeMillis();
                }

                Message nextMessage = Message.obtain();
                nextMessage.what = HEARTBEAT_WHAT;
                nextMessage.arg1 = count + 1;

                // The post is asynchronous, so the next tick is queued without waiting for the
                // upload result.
                if (isIntervalElapsed()) {
                    triggerUpload();
                }
                // Each call to start() begins its own chain of messages, and all chains share
                // lastTickTime.
                handler.sendMessageDelayed(nextMessage, 30L*1000);
            }
        }
    };

    private static void uploadLiveData() {
        // timestamp : mmkv
        long liveTime = MMKV.defaultMMKV().decodeLong(ByteArrayText.toText(new byte[]{}, new byte[]{}), 0L);
        // Nothing is posted while the stored total is 0.
        if (liveTime == 0) {
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        // timestamp : curr
        paramMap.put(ByteArrayText.toText(new byte[]{}, new byte[]{}), liveTime);
        // uid : mmkv
        String uid = MMKV.defaultMMKV().decodeString(ByteArrayText.toText(new byte[]{}, new byte[]{}));
        paramMap.put(ByteArrayText.toText(new byte[]{}, new byte[]{}), uid);
        // api level : OS
        int apiLevel = Build.VERSION.SDK_INT;
        // The API level is sent as text by appending SDK_INT to a string.
        paramMap.put(ByteArrayText.toText(new byte[]{}, new byte[]{}), ByteArrayText.toText(new byte[] {}, new byte[] {}) + apiLevel);

        NetManager.getInstance().doLivePost(paramMap, new MCallback(){
            @Override
            public void onSuccess(String resultString) {

                // write timestamp to mmkv
                MMKV.defaultMMKV().encode(ByteArrayText.toText(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                // reset uid
                String  uuid = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(ByteArrayText.toText(new byte[]{}, new byte[]{}), uuid);
                // clear live time record
                MMKV.defaultMMKV().encode(ByteArrayText.toText(new byte[]{}, new byte[]{}), 0);
            }

            // Errors leave every stored value as it was, so the same total is posted again on the
            // next tick while the interval still counts as elapsed.
            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * With no stored timestamp, it stores the current time and returns false, so the first upload
     * comes at least 10 minutes later. Example: stored 1,000,000 and now 1,600,000 gives a diff of
     * 600000, which returns true. If the clock moved back, diff is not positive, so it returns
     * false.
     */
    private static boolean isIntervalElapsed() {
        // timestamp : mmkv
        long oldTimestamp = MMKV.defaultMMKV().decodeLong(ByteArrayText.toText(new byte[]{}, new byte[]{}), 0L);
        // first check record exist or not
        if (oldTimestamp == 0) {
            MMKV.defaultMMKV().encode(ByteArrayText.toText(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            return false;
        }
        // diff >= 10 minutes
        long diff = System.currentTimeMillis() - oldTimestamp;
        if (diff > 0) {
            if (diff >= 600000L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets code in this package post right away without the interval check, though a zero total
     * still sends nothing.
     */
    static void triggerUpload() {
        uploadLiveData();
    }


    public static void start() {
        Message message = Message.obtain();
        message.what = HEARTBEAT_WHAT;
        message.arg1 = 1;
        handler.sendMessageDelayed(message, 5L * 1000);
    }
}

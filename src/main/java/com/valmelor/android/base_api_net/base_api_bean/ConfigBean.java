package com.valmelor.android.base_api_net.base_api_bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.valmelor.android.common.StringDecoder;

import java.util.List;

@Keep
public class ConfigBean {
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public boolean isVerity;

    @SerializedName("ad_key")
    public List<PlacementBean> adKey;
   public Config config;
    public Strategy strategy;
    public boolean audit = false;
    public String req_type;
    @SerializedName(value = "adsdk_init")
    public AdSdkInit adSdkInit;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                isVerity +
                StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                adKey +
                StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                config +
               StringDecoder.decode(new byte[]{},
            new byte[]{}) + audit +
               StringDecoder.decode(new byte[]{},
            new byte[]{}) + req_type+
                "'" +
                StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                strategy +
                StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                adSdkInit +
                '}';
    }

    public boolean verityConfig() {
        if (strategy == null) {
            StringDecoder.decode(new byte[]{},
            new byte[]{});
            return false;
        }

        if (StringDecoder.decode(new byte[]{},
            new byte[]{}).equalsIgnoreCase(strategy.key)) {
            if (adKey == null || config == null || adKey.size() <= 0) {
                StringDecoder.decode(new byte[]{},
                new byte[]{});
                return false;
            }
        }
        StringDecoder.decode(new byte[]{},
            new byte[]{});
        return true;
    }


    public static class Plugin {
        @SerializedName("file_url")
        private String fileUrl;
        @SerializedName("md5")
        private String md5;
        @SerializedName("version")
        private int version;

        public String getFileUrl() {
            return fileUrl;
        }

        public String getMd5() {
            return md5;
        }

        public int getVersion() {
            return version;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    version +
                    '\'' +
                    StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    fileUrl +
                    '\'' +
                    StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    md5 +
                    '\'' +
                    '}';
        }
    }

    public class Strategy {
        public String key;

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    key +
                    '\''+
                    '}';
        }
    }

    public class Config {
        public boolean waterfall;

        @SerializedName("kp")
        public boolean kp;


        public boolean news;

        public boolean dialog;

        public int hour_turn_time;

        public boolean huawei_ad;

        public boolean mi_android_id;

        public boolean overlay;

        public List<Integer> timerCount;

        @SerializedName("ka")
        public boolean ka;

        public List<Integer> timerMinute;

        public boolean download;

        public boolean keepalive;

        public boolean keepalive_icon;

        public TimerTurn timerTurn;

        public boolean reader;
        public boolean video;
        public boolean wallpaper;

        public AdHomeTimeBean ad_home;

        public long adAutoCloseTime;

        public LogSwitchBean log;
        public Plugin plugin;

        public String ad_lock;

    }

    public class TimerTurn {
        public long turn_one_time;
        public long turn_two_time;
        public long turn_three_time;

        @Override
        public String toString() {
            return  StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    turn_one_time +
                    StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    turn_two_time +
                    StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    turn_three_time +
                    '}';
        }
    }

    public class AdHomeTimeBean {
    }

    public class AdSdkInit {

        public String topon_appid;
        public String topon_appkey;
        public String csj_appid;
        public String csj_first_splash;
        public String csj_first_reward;
        public String ks_appid;
        public long ks_contentid;

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    topon_appid +
                    '\''+
                    StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    topon_appkey +
                    '\'' +
                    StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    csj_appid +
                    '\'' +
                    StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    csj_first_splash +
                    '\'' +
                    StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    csj_first_reward +
                    '\'' +
                    StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    ks_appid +
                    '\'' +
                    StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    ks_contentid +
                    '}';
        }
    }

    public class LogSwitchBean {
        public boolean request;
        public boolean full;
        public boolean close;
        public boolean click;
        public boolean dialog;
        public boolean douyin;
        public boolean request_failed;

        public boolean isClick() {
            return click;
        }

        public boolean isClose() {
            return close;
        }

        public boolean isDialog() {
            return dialog;
        }

        public boolean isDouyin() {
            return douyin;
        }

        public boolean isFull() {
            return full;
        }

        public boolean isRequest() {
            return request;
        }

        public boolean isRequest_failed() {
            return request_failed;
        }


        public void setClick(boolean click) {
            this.click = click;
        }

        public void setClose(boolean close) {
            this.close = close;
        }

        public void setDialog(boolean dialog) {
            this.dialog = dialog;
        }

        public void setDouyin(boolean douyin) {
            this.douyin = douyin;
        }

        public void setFull(boolean full) {
            this.full = full;
        }

        public void setRequest(boolean request) {
            this.request = request;
        }

        public void setRequest_failed(boolean request_failed) {
            this.request_failed = request_failed;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    request +
                    StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    full +
                    StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    request_failed +
                    StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    douyin +
                    StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    click +
                    StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    close +
                    StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                    dialog +
                    '}';
        }
    }
}

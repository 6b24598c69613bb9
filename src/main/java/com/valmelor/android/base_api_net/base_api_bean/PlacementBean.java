package com.valmelor.android.base_api_net.base_api_bean;

import com.google.gson.annotations.SerializedName;
import com.valmelor.android.common.StringDecoder;

import java.util.List;

public class PlacementBean {

    public String scene_key;
    public boolean enable;
    @SerializedName("ad_list_beans")
    public List<AdListBean> adListBeans;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                scene_key +
                '\'' +
                StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                enable +
                StringDecoder.decode(new byte[]{},
            new byte[]{}) +
                adListBeans +
                '}';
    }
}

package com.valmelor.android.base_api_net;

import com.valmelor.android.common.StringDecoder;

public class NetBaseBean {
    int code;
    Data data;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.code + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.data + "}";
    }
}

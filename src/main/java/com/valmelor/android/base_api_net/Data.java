package com.valmelor.android.base_api_net;

import com.valmelor.android.common.StringDecoder;

class Data {
    String response;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.response + "'}";
    }
}

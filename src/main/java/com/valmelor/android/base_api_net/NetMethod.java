package com.valmelor.android.base_api_net;

import com.valmelor.android.common.StringDecoder;

public interface NetMethod {

    String INFO = StringDecoder.decode(new byte[]{},
            new byte[]{});

    String CONFIG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    String AD = StringDecoder.decode(new byte[]{},
            new byte[]{});

    String ACTIVE = StringDecoder.decode(new byte[]{},
            new byte[]{});

    String NEWS_ADTJ = StringDecoder.decode(new byte[]{},
            new byte[]{});

    String DOUYIN_LINK = StringDecoder.decode(new byte[]{},
            new byte[]{});

    String OUT_PAGE = StringDecoder.decode(new byte[]{},
            new byte[]{});

    String UPDATE = StringDecoder.decode(new byte[]{},
            new byte[]{});
}

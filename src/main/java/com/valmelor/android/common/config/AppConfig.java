package com.valmelor.android.common.config;

import com.valmelor.android.common.StringDecoder;

public class AppConfig {

	public static String appId= "";
	public static String appKey= "";
	public static String channel= ""; // 渠道标识
	public static String appName= "";
	public static boolean debugEnabled = true; // 是否开启debug模式
	public static String policyUrl= StringDecoder.decode(new byte[]{}, new byte[]{}); // 隐私政策
	public static String serverHost= "";
	public static String serverPath= "";


	public AppConfig(String appId, String appKey, String channel, String appName,
			boolean debugEnabled, String policyUrl,String serverHost,String serverPath) {
		super();
		AppConfig.appId = appId;
		AppConfig.appKey = appKey;
		AppConfig.channel = channel;
		AppConfig.appName = appName;
		AppConfig.debugEnabled = debugEnabled;
		AppConfig.policyUrl = policyUrl;
		AppConfig.serverHost = serverHost;
		AppConfig.serverPath = serverPath;
	}

}

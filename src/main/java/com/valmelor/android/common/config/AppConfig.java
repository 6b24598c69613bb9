/*
 * Global app settings kept in public static fields. Constructing an AppConfig overwrites every
 * field, so the instance itself holds no state and the last construction wins.
 */
package com.valmelor.android.common.config;

import com.valmelor.android.common.StringDecoder;

public class AppConfig {

	public static String appId= "";
	public static String appKey= "";
	public static String channel= ""; // 渠道标识
	public static String appName= "";
	/**
	 * Debug stays true until a constructor call sets it.
	 */
	public static boolean debugEnabled = true; // 是否开启debug模式
	public static String appVersion= StringDecoder.decode(new byte[]{}, new byte[]{}); // 版本号
	public static String splashCodeId= "";
	public static String rewardCodeId= "";


	public AppConfig(String appId, String appKey, String channel, String appName,
			boolean debugEnabled, String appVersion,String splashCodeId,String rewardCodeId) {
		super();
		AppConfig.appId = appId;
		AppConfig.appKey = appKey;
		AppConfig.channel = channel;
		AppConfig.appName = appName;
		AppConfig.debugEnabled = debugEnabled;
		AppConfig.appVersion = appVersion;
		AppConfig.splashCodeId = splashCodeId;
		AppConfig.rewardCodeId = rewardCodeId;
	}

}

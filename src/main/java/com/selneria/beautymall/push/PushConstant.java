/*
 * Holds push API keys, response extra names and intent action strings.
 */
package com.selneria.beautymall.push;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.ParameterAider;

public class PushConstant {
	/**
	 * 与百度云推送的应用对应的  apikey
	 */
	public static final String API_KEY = ParameterAider.baidu_push_apikey.value(); 
	/**
	 * getBaiduAppId compares API_KEY with this value to add " (debug)" to displayed app ids.
	 */
	public static final String API_KEY_DEBUG = "YOUR_BAIDU_PUSH_API_KEY_DEBUG"; 

	public static final String EXTRA_ACCESS_TOKEN = "access_token";

	public static final String RESPONSE_METHOD = "method";
	public static final String RESPONSE_ERRCODE = "errcode";
	public static final String RESPONSE_CONTENT = "content";

	/**
	 * Built from Yuikelib.appContext during class initialization, so it must be set before this
	 * class is first used.
	 */
	public static final String ACTION_LOGIN = Yuikelib.appContext.getPackageName() + ".push.action.LOGIN";
	public static final String ACTION_MESSAGE = Yuikelib.appContext.getPackageName() + ".push.action.MESSAGE";
	public static final String ACTION_RESPONSE = Yuikelib.appContext.getPackageName() + ".push.action.RESPONSE";
	public static final String ACTION_SHOW_MESSAGE = Yuikelib.appContext.getPackageName() + ".push.action.SHOW_MESSAGE";

	public static final String EXTRA_MESSAGE = "message";
}

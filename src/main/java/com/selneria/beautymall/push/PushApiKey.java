/*
 * Holds the Baidu push API key, read once when the class loads.
 */
package com.selneria.beautymall.push;

import com.selneria.yuikemall.ApiSettings;

public class PushApiKey {
	
	public static final String API_KEY = ApiSettings.baidu_push_apikey.getString();
	
}

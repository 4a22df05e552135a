/*
 * Contract a host supplies to web page code: session id, content view, timestamp, login state,
 * page URL, current user, string preferences, and JSON parameters for given keys.
 */
package com.selneria.yuikemall.control;

import android.view.View;

import com.selneria.yuikemall.appx.PhotoHost;

import org.json.JSONObject;

public interface WebPageHost {
	String getSessionId();
	
	View getContentView();
	long getTimestamp();

	boolean isLoggedIn();
	String getPageUrl();
	PhotoHost getCurrentUser();
	
	String getPreference(String key);
	void putPreference(String key, String value);
	JSONObject getJsonParams(String[] keys);
}

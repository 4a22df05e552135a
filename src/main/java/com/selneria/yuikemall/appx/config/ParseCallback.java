/*
 * Callback pair for JSON results: parse may throw JSONException; errcallback takes an error
 * message.
 */
package com.selneria.yuikemall.appx.config;

import org.json.JSONException;
import org.json.JSONObject;

public interface ParseCallback{
	public void parse(JSONObject obj) throws JSONException;
	public void errcallback(String err);
}

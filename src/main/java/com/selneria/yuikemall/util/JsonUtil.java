/*
 * Forwards to JSONUtil.mygetxArray unchanged, so the path syntax and the result for a missing path
 * are set there.
 */
package com.selneria.yuikemall.util;

import org.json.JSONArray;

/**
 * Finds the array at a path inside a json value (see JSONUtil.mygetxArray).
 */
public class JsonUtil {
	public static JSONArray getJsonArray(Object json, String path) {
		return JSONUtil.mygetxArray(json, path);
	}
}

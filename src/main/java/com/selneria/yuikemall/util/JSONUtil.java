/*
 * Helpers over org.json values: mygetxArray walks a slash-separated path through nested objects
 * and arrays to the JSONArray at its end, and toHashmap flattens one object level into strings.
 * Neither keeps state.
 */
package com.selneria.yuikemall.util;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtil {

	public JSONUtil() {
	}

	/**
	 * The first character of each segment picks its kind and the first two are dropped: "d"
	 * segments are object keys, "a" segments are array indices. The next segment decides whether a
	 * step fetches an object or an array, e.g. "d_data/a_1/d_rows" reads array "data", its object
	 * 1, then array "rows". Any wrong type, missing key or bad index gives null.
	 */
	public static JSONArray mygetxArray(Object temp, String routepath) {
		JSONArray temp2 = null;
		if(temp == null
				|| (!(temp instanceof JSONArray)
					&& !(temp instanceof JSONObject)))
		{
			temp2 = null;
			return temp2;
		}
		try {
			temp2 = null;
			String[] tempjsonpos = routepath.split("/");
			// 沿路径逐级深入的当前节点
			Object current = temp;
			for (int i = 0; i < tempjsonpos.length; i++) {
				String pathitem = tempjsonpos[i];
				boolean is_pathitem_needobject = true;
				if (i == tempjsonpos.length - 1) {
					is_pathitem_needobject = false;
				} else if (tempjsonpos[i + 1].startsWith("a")) {
					is_pathitem_needobject = false;
				}
				if (pathitem.startsWith("d")) {
					if (true == is_pathitem_needobject) {
						current = ((JSONObject) current).getJSONObject(pathitem
								.substring(2));
					} else {
						current = ((JSONObject) current).getJSONArray(pathitem
								.substring(2));
					}
				}
				if (pathitem.startsWith("a")) {
					int index = Integer.parseInt(pathitem.substring(2));
					if (true == is_pathitem_needobject) {
						current = ((JSONArray) current).getJSONObject(index);
					} else {
						current = ((JSONArray) current).getJSONArray(index);
					}
				}
			}
			temp2 = (JSONArray) current;
		} catch (Exception e) {
			temp2 = null;
		}
		return temp2;
	}
	
	/**
	 * Nested objects and arrays become JSON text through toString.
	 */
	public static HashMap<String, String> toHashmap(JSONObject json)
	{
		HashMap<String, String> hashmap = new HashMap<String, String>();
		for (Iterator iterator = json.keys(); iterator.hasNext();) {
			String s = (String) iterator.next();
			try {
				Object tempv = json.get(s);
				if(tempv != null)
					hashmap.put(s, tempv.toString());
				else
					hashmap.put(s, null);
			} catch (JSONException e) {
			}
		}
		return hashmap;
	}
}

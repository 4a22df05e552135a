/*
 * Follows a slash-separated path through org.json values to a JSONArray, or returns null on any
 * failure.
 */
package com.selneria.yuikemall.util;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonPath {

	public static JSONArray getArrayByPath(Object obj, String path) {
		do {
			if (obj == null) {
				break;
			}

			if (!(obj instanceof JSONArray) && !(obj instanceof JSONObject)) {
				break;
			}

			try {
				String[] vals = path.split("/");
				Object tmp = obj;

				for (int i = 0; i < vals.length; i++) {
					String str = vals[i];

					// A segment starting with 'd' takes a key, and one starting with 'a' takes an
					// index, both read after the first two characters. The last segment, or one
					// followed by an 'a' segment, fetches an array; any other segment fetches an
					// object. For example, 'dxlist/ax0' fetches the array 'list', then the array
					// at its index 0.
					boolean nextIsObject = i == vals.length - 1 ? false : vals[i + 1].startsWith("a") ? false : true;

					if (str.startsWith("d")) {
						String key = str.substring(2);
						if (nextIsObject) {
							tmp = ((JSONObject) tmp).getJSONObject(key);
						} else {
							tmp = ((JSONObject) tmp).getJSONArray(key);
						}
					}
					if (str.startsWith("a")) {
						int index = Integer.parseInt(str.substring(2));
						if (nextIsObject) {
							tmp = ((JSONArray) tmp).getJSONObject(index);
						} else {
							tmp = ((JSONArray) tmp).getJSONArray(index);
						}
					}
				}

				return (JSONArray) tmp;
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}

		} while (false);

		return null;
	}
}

/*
 * Holds one recorded launch image: the start and end times of its validity and the local path of
 * its rendered file. LaunchImageManager builds these during generation, stores the list as JSON in
 * preferences, and reads it back through parseJson.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LauncherItem extends BaseModel {
	
	private static final long serialVersionUID = 4046478003104203988L;

	private long startTime;
	private long endTime;
	private String imageLocal;
	
	@Override
	public void resetFields() {
		startTime = NULL_LONG;
		endTime = NULL_LONG;
		imageLocal = NULL_STRING;
	}

	@Override
	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		// These keys must match those read in parseJson, or saved items lose fields on reload.
		try { obj.put("start_time", startTime);	} catch (JSONException e){}
		try { obj.put("end_time", endTime);	} catch (JSONException e){}
		try { obj.put("image_local", imageLocal);	} catch (JSONException e){}
		return obj;
	}

	@Override
	public void parseJson(JSONObject obj, boolean strict) {
		if (strict) checkJson(obj);
		// A missing key is swallowed, leaving the field at its previous value.
		try { startTime = obj.getLong("start_time");	} catch (JSONException e){}
		try { endTime = obj.getLong("end_time");	} catch (JSONException e){}
		try { imageLocal = obj.getString("image_local");	} catch (JSONException e){}
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public String getImageLocal() {
		return imageLocal;
	}

	public void setImageLocal(String imageLocal) {
		this.imageLocal = imageLocal;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("=== class LcConfigLauncher ===\n");
		// Fields still equal to the reset sentinels are left out of the text.
		if (startTime != NULL_LONG) sb.append("start_time: " + startTime + "\n");
		if (endTime != NULL_LONG) sb.append("end_time: " + endTime + "\n");
		if (imageLocal != NULL_STRING) sb.append("image_local: " + imageLocal + "\n");
		return sb.toString().trim();
	}

}

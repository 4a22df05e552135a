/*
 * Holds a start time, an end time and a local image string, and maps them to and from a JSON
 * object under the keys start_time, end_time and image_local. toJson writes all three fields, and
 * fillFromJson reads each key in its own try block, so a bad key leaves only that field unchanged.
 * toString prints only the fields that differ from the inherited defaults.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LauncherConfig extends JsonModel {
	private static final long serialVersionUID = 4046478003104203988L;
	
	private long startTime3;
	private long endTime3;
	private String imageLocal;

	@Override
	public void initFields() {
		startTime3 = defaultLong;
		endTime3 = defaultLong;
		imageLocal = defaultString;
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		
		try { json.put("start_time", startTime3); } catch (JSONException e) {};
		try { json.put("end_time", endTime3); } catch (JSONException e) {};
		try { json.put("image_local", imageLocal); } catch (JSONException e) {};
		
		return json;
	}

	@Override
	public void fillFromJson(JSONObject json, boolean clear) {
		// Only when clear is set is the incoming object passed to the inherited checkModel, and
		// that happens before any field is read.
		if(clear) super.checkModel(json);
		
		try { startTime3 = json.getLong("start_time"); } catch (JSONException e) {};
		try { endTime3 = json.getLong("end_time"); } catch (JSONException e) {};
		try { imageLocal = json.getString("image_local"); } catch (JSONException e) {};
	}

	public long getStartTime() {
		return startTime3;
	}

	public void setStartTime(long startTime) {
		this.startTime3 = startTime;
	}

	public long getEndTime() {
		return endTime3;
	}

	public void setEndTime(long endTime) {
		this.endTime3 = endTime;
	}

	public String getImageLocal() {
		return imageLocal;
	}

	public void setImageLocal(String imageLocal) {
		this.imageLocal = imageLocal;
	}
	
	public String toString() {
		StringBuilder sbd = new StringBuilder();

		sbd.append("=== class LcConfigLauncher ===\n");
		if(startTime3 != defaultLong) sbd.append("start_time: " + startTime3 + "\n");
		if(endTime3 != defaultLong) sbd.append("end_time: " + endTime3 + "\n");
		if(imageLocal != defaultString) sbd.append("image_local: " + imageLocal + "\n");
		
		// trim drops the final newline, so with every field at its default the result is just the
		// header line.
		return sbd.toString().trim();
	}
}

/*
 * JSON model of one launch content entry: a unique name, a template number, a list of frame image
 * strings, and start and end times. Each field is read and written in its own try, so a missing or
 * wrongly typed key leaves that field at its initFields default without affecting the rest. The
 * JSON keys start_time and end_time map to startTime2 and endTime2, exposed as getStartTime and
 * getEndTime.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchContent extends JsonModel {
	
	private static final long serialVersionUID = -5781985167452260284L;
	
	private String uniqueName;
	private long useTemplate;
	private ArrayList<String> frameImages;
	private long startTime2;
	private long endTime2;
	
	
	@Override
	public void initFields() {
		uniqueName = defaultString;
		useTemplate = defaultLong;
		frameImages = null;
		startTime2 = defaultLong;
		endTime2 = defaultLong;
	}

	@Override
	public JSONObject toJson() {
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("unique_name", uniqueName);
		} catch (JSONException e) {
		}
		try {
			jobj.put("use_template", useTemplate);
		} catch (JSONException e) {
		}
		try {
			jobj.put("frame_images", listToJson(frameImages));
		} catch (JSONException e) {
		}
		try {
			jobj.put("start_time", startTime2);
		} catch (JSONException e) {
		}
		try {
			jobj.put("end_time", endTime2);
		} catch (JSONException e) {
		}
		return jobj;
	}

	@Override
	public void fillFromJson(JSONObject jobj, boolean throw_exception) {
		if (throw_exception) {
			super.checkModel(jobj);
		}
		
		try {
			uniqueName = jobj.getString("unique_name");
		} catch (JSONException e) {
		}
		try {
			// getLong accepts numeric strings as well as numbers; anything else leaves useTemplate
			// at its current value.
			useTemplate = jobj.getLong("use_template");
		} catch (JSONException e) {
		}
		try {
			// Frame images are read as a list of strings with the same throw flag and this
			// instance's strict mode.
			frameImages = JsonModel.listFromJson(jobj.getJSONArray("frame_images"), String.class, throw_exception, getStrictMode());
		} catch (JSONException e) {
		}
		try {
			startTime2 = jobj.getLong("start_time");
		} catch (JSONException e) {
		}
		try {
			endTime2 = jobj.getLong("end_time");
		} catch (JSONException e) {
		}
	}
	
	public String getUniqueName() {
		return uniqueName;
	}

	public long getUseTemplate() {
		return useTemplate;
	}

	public ArrayList<String> getFrameImages() {
		return frameImages;
	}

	public long getStartTime() {
		return startTime2;
	}

	public long getEndTime() {
		return endTime2;
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("=== class LcConfigLaunchContent ===\n");
		// Reference comparison: the field is omitted only while it still holds the defaultString
		// object itself.
		if (uniqueName != defaultString) {
			result.append("unique_name: " + uniqueName + "\n");
		}
		// A parsed value equal to defaultLong cannot be told apart from unset and is omitted.
		if (useTemplate != defaultLong) {
			result.append("use_template: " + useTemplate + "\n");
		}
		if (frameImages != null) {
			result.append("frame_images<class String> size: " + frameImages.size() + "\n");
			if (frameImages.size() > 0) {
				result.append("--- the first String begin ---\n");
				result.append(frameImages.get(0).toString() + "\n");
				result.append("--- the first String end -----\n");
			}
		}
		if (startTime2 != defaultLong) {
			result.append("start_time: " + startTime2 + "\n");
		}
		if (endTime2 != defaultLong) {
			result.append("end_time: " + endTime2 + "\n");
		}
		return result.toString().trim();
	}
}

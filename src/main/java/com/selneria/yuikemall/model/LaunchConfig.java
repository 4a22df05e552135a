/*
 * JSON model of launch settings: a list of templates and a list of contents. fillFromJson reads
 * each list separately, so a missing or malformed key leaves that field null while the other still
 * loads. toJson writes both keys back, dropping any whose conversion fails. toString gives a debug
 * summary with each list's size and first element.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchConfig extends JsonModel {
	
	private static final long serialVersionUID = -4553545267532160196L;
	
	private ArrayList<LaunchTemplate> templates;
	private ArrayList<LaunchContent> contents;
		
	
	@Override
	public void initFields() {
		templates = null;
		contents = null;
	}

	@Override
	public JSONObject toJson() {
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("templates", listToJson(templates));
		} catch (JSONException e) {
		}
		try {
			jobj.put("contents", listToJson(contents));
		} catch (JSONException e) {
		}
		return jobj;
	}

	@Override
	public void fillFromJson(JSONObject jobj, boolean throw_exception) {
		// With throw_exception set, JsonModel's checkModel runs first, yet individual missing keys
		// are still swallowed below.
		if (throw_exception) {
			super.checkModel(jobj);
		}
		
		try {
			// Elements are converted by listFromJson with the same throw flag and this instance's
			// strict mode.
			templates = JsonModel.listFromJson(jobj.getJSONArray("templates"), LaunchTemplate.class, throw_exception, getStrictMode());
		} catch (JSONException e) {
		}
		try {
			contents = JsonModel.listFromJson(jobj.getJSONArray("contents"), LaunchContent.class, throw_exception, getStrictMode());
		} catch (JSONException e) {
		}
	}
	
	public ArrayList<LaunchTemplate> getTemplates() {
		return templates;
	}

	public ArrayList<LaunchContent> getContents() {
		return contents;
	}

	@Override
	public String toString() {
		// Only the first element of each list is printed, to keep the output short for large
		// lists.
		StringBuilder result = new StringBuilder();
		result.append("=== class LcConfigLaunch ===\n");
		if (templates != null) {
			result.append("templates<class LcConfigLaunchTemplate> size: " + templates.size() + "\n");
			if (templates.size() > 0) {
				result.append("--- the first LcConfigLaunchTemplate begin ---\n");
				result.append(templates.get(0).toString() + "\n");
				result.append("--- the first LcConfigLaunchTemplate end -----\n");
			}
		}
		if (contents != null) {
			result.append("contents<class LcConfigLaunchContent> size: " + contents.size() + "\n");
			if (contents.size() > 0) {
				result.append("--- the first LcConfigLaunchContent begin ---\n");
				result.append(contents.get(0).toString() + "\n");
				result.append("--- the first LcConfigLaunchContent end -----\n");
			}
		}
		// trim drops the trailing newline left by the last append.
		return result.toString().trim();
	}
}

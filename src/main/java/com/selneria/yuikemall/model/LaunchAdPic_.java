/*
 * Holds two strings, pic_url and size, each with an assigned tag, following the same load, merge
 * and output rules as the other models. LaunchAdPic extends this class and parses size into a
 * width and a height.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

class LaunchAdPic_ extends SelneriaModel {

	private static final long serialVersionUID = 2668423500215544668L;

	private String pic_url;
	private boolean __tag__pic_url = false;

	private String size;
	private boolean __tag__size = false;


	public void initclear() {
		pic_url = STRING_DEFAULT;
		__tag__pic_url = false;

		size = STRING_DEFAULT;
		__tag__size = false;

	}

	public LaunchAdPic_ nullclear() {
		return this;
	}

	public JSONObject tojson() {
		final JSONObject json = new JSONObject();
		try {
			if(__tag__pic_url) json.put("pic_url", pic_url);
		} catch (JSONException e) {
		}
		try {
			if(__tag__size) json.put("size", size);
		} catch (JSONException e) {
		}

		return json;
	}

	@SuppressWarnings("all")
	public LaunchAdPic_ update(YuikelibModel _other) {
		if(_other == null || this == _other) return this;
		final LaunchAdPic_ other = (LaunchAdPic_) _other;
		if(other != null) {

			if(other.__tag__pic_url) {
				pic_url = other.pic_url;
				__tag__pic_url = true;
			}

			if(other.__tag__size) {
				size = other.size;
				__tag__size = true;
			}

		}

		return this;
	}


	/**
	 * Absent or unreadable keys are skipped silently, so JSON without a size key leaves the
	 * previous size value in place. LaunchAdPic later falls back to 250 for any part of size that
	 * isn't a positive integer.
	 */
	public void loadjson(JSONObject json, boolean jsonCheck) {

		if(jsonCheck) super.keysCheck(json);

		try {
			pic_url = json.getString("pic_url");
			__tag__pic_url = true;
		} catch (JSONException e) {
		}

		try {
			size = json.getString("size");
			__tag__size = true;
		} catch (JSONException e) {
		}



	}

	public String getPic_url() {
		return pic_url;
	}

	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
		__tag__pic_url = true;
	}

	public String getSize() {
		return size;
	}

	/**
	 * No format check happens here, so a malformed size only shows up later as the 250 default in
	 * LaunchAdPic.getWidth and getHeight.
	 */
	public void setSize(String size) {
		this.size = size;
		__tag__size = true;
	}

	public String toString() {
		final StringBuilder sb = new StringBuilder("=== class LaunchAdPic_ ===\n");

		if(__tag__pic_url && pic_url != null) sb.append("pic_url: " + pic_url + "\n");
		if(__tag__size && size != null) sb.append("size: " + size + "\n");

		return sb.toString().trim();
	}


}

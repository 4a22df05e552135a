/*
 * Holds a picture URL, an action string and a start and end time, and converts them to and from
 * JSON. Each field's __tag__ flag records whether it was set. tojson, update and toString act only
 * on flagged fields. LcgConfig compares the two times with the current epoch second, so with start
 * 100 and end 200 the object is returned at 150 and hidden at 201.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcgConfigRedpak extends SelneriaModel {
	private static final long serialVersionUID = 1422174042697402091L;

	private String pic_url;
	private boolean __tag__pic_url = false;
	private String action;
	private boolean __tag__action = false;
	/**
	 * Epoch seconds, as LcgConfig compares it with currentTimeMillis divided by 1000. Zero after
	 * initclear.
	 */
	private long start_time;
	private boolean __tag__start_time = false;
	private long end_time;
	private boolean __tag__end_time = false;

	public void initclear()
	{
		pic_url = STRING_DEFAULT;
		__tag__pic_url = false;
		action = STRING_DEFAULT;
		__tag__action = false;
		// Zero resets both times. LcgConfig then returns this object only at second 0, because
		// every later time is past end_time.
		start_time = 0;
		__tag__start_time = false;
		end_time = 0;
		__tag__end_time = false;
	}

	@Override
	public LcgConfigRedpak nullclear() {
		return this;
	}

	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {if(this.__tag__pic_url) {json.put("pic_url", this.pic_url);}} catch (JSONException e) {}
		try {if(this.__tag__action) {json.put("action", this.action);}} catch (JSONException e) {}
		// A JSONException from put is swallowed, so only that key is dropped.
		try {if(this.__tag__start_time) {json.put("start_time", this.start_time);}} catch (JSONException e) {}
		try {if(this.__tag__end_time) {json.put("end_time", this.end_time);}} catch (JSONException e) {}
		return json;
	}

	@Override
	public LcgConfigRedpak update(YuikelibModel _other) {
		if(_other != null && this != _other) {
			// Null and self are skipped; any other model type fails this cast.
			LcgConfigRedpak other = (LcgConfigRedpak) _other;
			if(other.__tag__pic_url) {pic_url = other.pic_url; __tag__pic_url = true;}
			if(other.__tag__action) {action = other.action; __tag__action = true;}
			if(other.__tag__start_time) {start_time = other.start_time; __tag__start_time = true;}
			if(other.__tag__end_time) {end_time = other.end_time; __tag__end_time = true;}
		}
		return this;
	}

	@Override
	public void loadjson(final JSONObject json, boolean jsonCheck) {
		if(jsonCheck) {super.keysCheck(json);}
		try {pic_url = json.getString("pic_url"); __tag__pic_url = true;} catch (JSONException e) {}
		try {action = json.getString("action"); __tag__action = true;} catch (JSONException e) {}
		// A missing or non-numeric value throws and is skipped, keeping the previous time and
		// flag.
		try {start_time = json.getLong("start_time"); __tag__start_time = true;} catch (JSONException e) {}
		try {end_time = json.getLong("end_time"); __tag__end_time = true;} catch (JSONException e) {}
	}

	public String getPic_url() {
		return pic_url;
	}

	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
		__tag__pic_url = true;
	}
	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
		__tag__action = true;
	}
	public long getStart_time() {
		return start_time;
	}

	public void setStart_time(long start_time) {
		this.start_time = start_time;
		__tag__start_time = true;
	}
	public long getEnd_time() {
		return end_time;
	}

	public void setEnd_time(long end_time) {
		this.end_time = end_time;
		__tag__end_time = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class LcgConfigRedpak ===\n");
		if(this.__tag__pic_url && this.pic_url != null) {sb.append("pic_url: " + this.pic_url + "\n");}
		if(this.__tag__action && this.action != null) {sb.append("action: " + this.action + "\n");}
		// Primitive long fields cannot be null, so only the flag is checked here.
		if(this.__tag__start_time) {sb.append("start_time: " + this.start_time + "\n");}
		if(this.__tag__end_time) {sb.append("end_time: " + this.end_time + "\n");}
		return sb.toString().trim();
	}
}

/*
 * Holds a push dialog's show flag, title, message and web page URL, and converts them to and from
 * JSON. Each field's __tag__ flag records whether it was set by a setter, loadjson or update, and
 * initclear clears every flag. tojson and toString output only flagged fields, and update copies
 * only the other object's flagged fields onto this one, so partial objects can be merged without
 * wiping values. There is no nested model, so nullclear changes nothing.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcPushWebPage extends SelneriaModel {
	private static final long serialVersionUID = -868352634113772556L;

	/**
	 * Nullable wrapper; the getter maps null to false.
	 */
	private Boolean dialog_show;
	private boolean __tag__dialog_show = false;
	private String dialog_title;
	private boolean __tag__dialog_title = false;
	private String dialog_message;
	private boolean __tag__dialog_message = false;
	private String webpage_url;
	private boolean __tag__webpage_url = false;

	/**
	 * Resets values and lowers every flag, so tojson then returns an empty object.
	 */
	public void initclear()
	{
		dialog_show = BOOLEAN_DEFAULT;
		__tag__dialog_show = false;
		dialog_title = STRING_DEFAULT;
		__tag__dialog_title = false;
		dialog_message = STRING_DEFAULT;
		__tag__dialog_message = false;
		webpage_url = STRING_DEFAULT;
		__tag__webpage_url = false;
	}

	@Override
	public LcPushWebPage nullclear() {
		return this;
	}

	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		// A put that throws is ignored, so that key is just omitted.
		try {if(this.__tag__dialog_show) {json.put("dialog_show", this.dialog_show);}} catch (JSONException e) {}
		try {if(this.__tag__dialog_title) {json.put("dialog_title", this.dialog_title);}} catch (JSONException e) {}
		try {if(this.__tag__dialog_message) {json.put("dialog_message", this.dialog_message);}} catch (JSONException e) {}
		try {if(this.__tag__webpage_url) {json.put("webpage_url", this.webpage_url);}} catch (JSONException e) {}
		return json;
	}

	@Override
	public LcPushWebPage update(YuikelibModel _other) {
		if(_other != null && this != _other) {
			// Null or self is ignored; any other model type fails the cast with
			// ClassCastException.
			LcPushWebPage other = (LcPushWebPage) _other;
			if(other.__tag__dialog_show) {dialog_show = other.dialog_show; __tag__dialog_show = true;}
			if(other.__tag__dialog_title) {dialog_title = other.dialog_title; __tag__dialog_title = true;}
			if(other.__tag__dialog_message) {dialog_message = other.dialog_message; __tag__dialog_message = true;}
			if(other.__tag__webpage_url) {webpage_url = other.webpage_url; __tag__webpage_url = true;}
		}
		return this;
	}

	@Override
	public void loadjson(final JSONObject json, boolean jsonCheck) {
		if(jsonCheck) {super.keysCheck(json);}
		// The value is read first as a boolean, then as an integer where above 0 means true (3
		// gives true, 0 gives false), then as text through BaseModel.boolValue. An absent key
		// makes every attempt throw, so the field keeps its old value and flag.
		try {dialog_show = json.getBoolean("dialog_show"); __tag__dialog_show = true;} catch (JSONException e) {try{dialog_show = json.getInt("dialog_show") <= 0 ? false : true; __tag__dialog_show = true;}catch(JSONException ex) {try {dialog_show = BaseModel.boolValue("" + json.get("dialog_show")); __tag__dialog_show = true;}catch(JSONException exx) {}}}
		// Missing keys are skipped, so loading onto a filled object keeps its earlier values.
		try {dialog_title = json.getString("dialog_title"); __tag__dialog_title = true;} catch (JSONException e) {}
		try {dialog_message = json.getString("dialog_message"); __tag__dialog_message = true;} catch (JSONException e) {}
		try {webpage_url = json.getString("webpage_url"); __tag__webpage_url = true;} catch (JSONException e) {}
	}

	/**
	 * 推送>>系统通知
	 */
	public Boolean getDialog_show() {
		// Returns false instead of null when nothing was set.
		return this.dialog_show == null ? false : this.dialog_show.booleanValue();
	}

	/**
	 * 推送>>系统通知
	 */
	public void setDialog_show(Boolean dialog_show) {
		this.dialog_show = dialog_show;
		// Flagging here makes tojson and update treat the field as present.
		__tag__dialog_show = true;
	}
	/**
	 * 系统通知>>标题 
	 */
	public String getDialog_title() {
		return dialog_title;
	}

	/**
	 * 系统通知>>标题 
	 */
	public void setDialog_title(String dialog_title) {
		this.dialog_title = dialog_title;
		__tag__dialog_title = true;
	}
	/**
	 * 系统通知>>消息
	 */
	public String getDialog_message() {
		return dialog_message;
	}

	/**
	 * 系统通知>>消息
	 */
	public void setDialog_message(String dialog_message) {
		this.dialog_message = dialog_message;
		__tag__dialog_message = true;
	}
	/**
	 * 推送>>系统通知之消息>>网页地址
	 */
	public String getWebpage_url() {
		return webpage_url;
	}

	/**
	 * 推送>>系统通知之消息>>网页地址
	 */
	public void setWebpage_url(String webpage_url) {
		this.webpage_url = webpage_url;
		__tag__webpage_url = true;
	}

	@Override
	public String toString() {
		// Only flagged, non-null fields appear; the trailing newline is trimmed.
		StringBuilder sb = new StringBuilder("=== class LcPushWebPage ===\n");
		if(this.__tag__dialog_show && this.dialog_show != null) {sb.append("dialog_show: " + this.dialog_show + "\n");}
		if(this.__tag__dialog_title && this.dialog_title != null) {sb.append("dialog_title: " + this.dialog_title + "\n");}
		if(this.__tag__dialog_message && this.dialog_message != null) {sb.append("dialog_message: " + this.dialog_message + "\n");}
		if(this.__tag__webpage_url && this.webpage_url != null) {sb.append("webpage_url: " + this.webpage_url + "\n");}
		return sb.toString().trim();
	}
}

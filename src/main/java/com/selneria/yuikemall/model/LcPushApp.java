/*
 * Holds a push dialog's show flag, title, message and download URL plus a nested Recmdapp, and
 * converts them to and from JSON. Each field has a paired __tag__ flag recording whether it was
 * set: setters, loadjson and update raise it, and initclear lowers all of them. tojson, update and
 * toString act only on flagged fields. As a result a partly filled object serialises only its set
 * keys, and merging it onto another leaves the other's unset fields alone.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcPushApp extends SelneriaModel {
	private static final long serialVersionUID = -6692622082048706732L;

	/**
	 * Nullable wrapper; getDialog_show turns a null into false.
	 */
	private Boolean dialog_show;
	private boolean __tag__dialog_show = false;
	private String dialog_title;
	private boolean __tag__dialog_title = false;
	private String dialog_message;
	private boolean __tag__dialog_message = false;
	private String app_download_url;
	private boolean __tag__app_download_url = false;
	private Recmdapp recmdapp;
	private boolean __tag__recmdapp = false;

	/**
	 * After this call every flag is false, so tojson returns an empty object and update from this
	 * instance copies nothing.
	 */
	public void initclear()
	{
		dialog_show = BOOLEAN_DEFAULT;
		__tag__dialog_show = false;
		dialog_title = STRING_DEFAULT;
		__tag__dialog_title = false;
		dialog_message = STRING_DEFAULT;
		__tag__dialog_message = false;
		app_download_url = STRING_DEFAULT;
		__tag__app_download_url = false;
		recmdapp = null;
		__tag__recmdapp = false;
	}

	@Override
	public LcPushApp nullclear() {
		// Guarantees recmdapp is non-null and cascades nullclear into it. Its flag is not raised,
		// so tojson still omits the nested object unless it was set.
		if(this.recmdapp == null) {this.recmdapp = new Recmdapp(); this.recmdapp.nullclear();}else{this.recmdapp.nullclear();};
		return this;
	}

	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		// A JSONException from put is swallowed, so only that key is left out and the rest of the
		// object is still built.
		try {if(this.__tag__dialog_show) {json.put("dialog_show", this.dialog_show);}} catch (JSONException e) {}
		try {if(this.__tag__dialog_title) {json.put("dialog_title", this.dialog_title);}} catch (JSONException e) {}
		try {if(this.__tag__dialog_message) {json.put("dialog_message", this.dialog_message);}} catch (JSONException e) {}
		try {if(this.__tag__app_download_url) {json.put("app_download_url", this.app_download_url);}} catch (JSONException e) {}
		// Checks for null as well, because setRecmdapp(null) raises the flag and calling tojson on
		// null would throw.
		try {if(this.__tag__recmdapp && recmdapp != null) {json.put("recmdapp", recmdapp.tojson());}} catch (JSONException e) {}
		return json;
	}

	@Override
	public LcPushApp update(YuikelibModel _other) {
		if(_other != null && this != _other) {
			// The cast throws ClassCastException when _other is any other model type.
			LcPushApp other = (LcPushApp) _other;
			if(other.__tag__dialog_show) {dialog_show = other.dialog_show; __tag__dialog_show = true;}
			if(other.__tag__dialog_title) {dialog_title = other.dialog_title; __tag__dialog_title = true;}
			if(other.__tag__dialog_message) {dialog_message = other.dialog_message; __tag__dialog_message = true;}
			if(other.__tag__app_download_url) {app_download_url = other.app_download_url; __tag__app_download_url = true;}
			// Copies the reference, so both objects then share one Recmdapp instance.
			if(other.__tag__recmdapp) {recmdapp = other.recmdapp; __tag__recmdapp = true;}
		}
		return this;
	}

	@Override
	public void loadjson(final JSONObject json, boolean jsonCheck) {
		if(jsonCheck) {super.keysCheck(json);}
		// Tries three readings in turn: a JSON boolean, then an integer where above 0 is true (2
		// gives true, 0 or -1 gives false), then the value's text passed to BaseModel.boolValue.
		// If the key is missing, all three throw and the field and flag stay as they were.
		try {dialog_show = json.getBoolean("dialog_show"); __tag__dialog_show = true;} catch (JSONException e) {try{dialog_show = json.getInt("dialog_show") <= 0 ? false : true; __tag__dialog_show = true;}catch(JSONException ex) {try {dialog_show = BaseModel.boolValue("" + json.get("dialog_show")); __tag__dialog_show = true;}catch(JSONException exx) {}}}
		// A missing key is skipped, leaving the earlier value and flag in place.
		try {dialog_title = json.getString("dialog_title"); __tag__dialog_title = true;} catch (JSONException e) {}
		try {dialog_message = json.getString("dialog_message"); __tag__dialog_message = true;} catch (JSONException e) {}
		try {app_download_url = json.getString("app_download_url"); __tag__app_download_url = true;} catch (JSONException e) {}
		// The nested object is parsed with this call's jsonCheck and this instance's own
		// isCheckJson setting.
		try {recmdapp = loadJsonObject(json.getJSONObject("recmdapp"), Recmdapp.class, jsonCheck, this.isCheckJson()); __tag__recmdapp = true;} catch (JSONException e) {}
	}

	/**
	 * 推送>>系统通知
	 */
	public Boolean getDialog_show() {
		// An unset or null value reads as false, never null.
		return this.dialog_show == null ? false : this.dialog_show.booleanValue();
	}

	/**
	 * 推送>>系统通知
	 */
	public void setDialog_show(Boolean dialog_show) {
		this.dialog_show = dialog_show;
		// The flag is raised even for null, so a later update copies this value onto the target.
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
	 * 推送>>系统通知之消息>>APP下载地址
	 */
	public String getApp_download_url() {
		return app_download_url;
	}

	/**
	 * 推送>>系统通知之消息>>APP下载地址
	 */
	public void setApp_download_url(String app_download_url) {
		this.app_download_url = app_download_url;
		__tag__app_download_url = true;
	}
	/**
	 * 推送>>推荐应用
	 */
	public Recmdapp getRecmdapp() {
		return recmdapp;
	}

	/**
	 * 推送>>推荐应用
	 */
	public void setRecmdapp(Recmdapp recmdapp) {
		this.recmdapp = recmdapp;
		__tag__recmdapp = true;
	}

	@Override
	public String toString() {
		// Lists only fields that are both flagged and non-null; trim drops the final newline.
		StringBuilder sb = new StringBuilder("=== class LcPushApp ===\n");
		if(this.__tag__dialog_show && this.dialog_show != null) {sb.append("dialog_show: " + this.dialog_show + "\n");}
		if(this.__tag__dialog_title && this.dialog_title != null) {sb.append("dialog_title: " + this.dialog_title + "\n");}
		if(this.__tag__dialog_message && this.dialog_message != null) {sb.append("dialog_message: " + this.dialog_message + "\n");}
		if(this.__tag__app_download_url && this.app_download_url != null) {sb.append("app_download_url: " + this.app_download_url + "\n");}
		// The nested object's own text is framed by begin and end marker lines.
		if(this.recmdapp != null && this.__tag__recmdapp) {
			sb.append("--- the class Recmdapp begin ---\n");
			sb.append(this.recmdapp.toString() + "\n");
			sb.append("--- the class Recmdapp end -----\n");
		}
		return sb.toString().trim();
	}
}

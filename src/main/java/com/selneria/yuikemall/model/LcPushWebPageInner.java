/*
 * Holds a title, a URL and an istaobaobuy flag, and converts them to and from JSON. Each field's
 * __tag__ flag marks whether it was set. Only flagged fields are written by tojson and toString or
 * copied by update, so a partly loaded object never overwrites unset values on merge.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcPushWebPageInner extends SelneriaModel {
	private static final long serialVersionUID = 942283476965979479L;

	private String title;
	private boolean __tag__title = false;
	private String url;
	private boolean __tag__url = false;
	/**
	 * Nullable wrapper read back as false when null.
	 */
	private Boolean istaobaobuy;
	private boolean __tag__istaobaobuy = false;

	public void initclear()
	{
		title = STRING_DEFAULT;
		__tag__title = false;
		url = STRING_DEFAULT;
		__tag__url = false;
		istaobaobuy = BOOLEAN_DEFAULT;
		__tag__istaobaobuy = false;
	}

	@Override
	public LcPushWebPageInner nullclear() {
		return this;
	}

	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {if(this.__tag__title) {json.put("title", this.title);}} catch (JSONException e) {}
		try {if(this.__tag__url) {json.put("url", this.url);}} catch (JSONException e) {}
		// A JSONException here is swallowed and the key is left out.
		try {if(this.__tag__istaobaobuy) {json.put("istaobaobuy", this.istaobaobuy);}} catch (JSONException e) {}
		return json;
	}

	@Override
	public LcPushWebPageInner update(YuikelibModel _other) {
		if(_other != null && this != _other) {
			// Casting fails with ClassCastException for any other model type; null and self are
			// skipped.
			LcPushWebPageInner other = (LcPushWebPageInner) _other;
			if(other.__tag__title) {title = other.title; __tag__title = true;}
			if(other.__tag__url) {url = other.url; __tag__url = true;}
			if(other.__tag__istaobaobuy) {istaobaobuy = other.istaobaobuy; __tag__istaobaobuy = true;}
		}
		return this;
	}

	@Override
	public void loadjson(final JSONObject json, boolean jsonCheck) {
		if(jsonCheck) {super.keysCheck(json);}
		try {title = json.getString("title"); __tag__title = true;} catch (JSONException e) {}
		try {url = json.getString("url"); __tag__url = true;} catch (JSONException e) {}
		// Falls back from boolean to integer (1 or more is true, 0 or less is false, so 5 gives
		// true and -1 gives false) to BaseModel.boolValue on the text. A missing key leaves the
		// field and flag unchanged.
		try {istaobaobuy = json.getBoolean("istaobaobuy"); __tag__istaobaobuy = true;} catch (JSONException e) {try{istaobaobuy = json.getInt("istaobaobuy") <= 0 ? false : true; __tag__istaobaobuy = true;}catch(JSONException ex) {try {istaobaobuy = BaseModel.boolValue("" + json.get("istaobaobuy")); __tag__istaobaobuy = true;}catch(JSONException exx) {}}}
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
		__tag__title = true;
	}
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
		__tag__url = true;
	}
	public Boolean getIstaobaobuy() {
		// Unset or null reads as false.
		return this.istaobaobuy == null ? false : this.istaobaobuy.booleanValue();
	}

	public void setIstaobaobuy(Boolean istaobaobuy) {
		// Raises the flag even when given null.
		this.istaobaobuy = istaobaobuy;
		__tag__istaobaobuy = true;
	}

	@Override
	public String toString() {
		// Lists flagged, non-null fields only, then trims the final newline.
		StringBuilder sb = new StringBuilder("=== class LcPushWebPageInner ===\n");
		if(this.__tag__title && this.title != null) {sb.append("title: " + this.title + "\n");}
		if(this.__tag__url && this.url != null) {sb.append("url: " + this.url + "\n");}
		if(this.__tag__istaobaobuy && this.istaobaobuy != null) {sb.append("istaobaobuy: " + this.istaobaobuy + "\n");}
		return sb.toString().trim();
	}
}

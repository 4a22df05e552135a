/*
 * Holds one comment's buyer, date and text as plain strings, and converts them to and from JSON.
 * Each field's __tag__ flag records whether it was set. tojson, update and toString use only
 * flagged fields, so merging a partial object keeps this one's other values.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcTaobaoComment extends YuikelibModel {
	private static final long serialVersionUID = 3142463156059862242L;

	private String buyer;
	private boolean __tag__buyer = false;
	/**
	 * Kept as the raw JSON string; no date parsing happens here.
	 */
	private String date;
	private boolean __tag__date = false;
	private String text;
	private boolean __tag__text = false;

	public void initclear()
	{
		buyer = STRING_DEFAULT;
		__tag__buyer = false;
		date = STRING_DEFAULT;
		__tag__date = false;
		text = STRING_DEFAULT;
		__tag__text = false;
	}

	@Override
	public LcTaobaoComment nullclear() {
		return this;
	}

	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		// A put that throws JSONException is ignored, dropping just that key.
		try {if(this.__tag__buyer) {json.put("buyer", this.buyer);}} catch (JSONException e) {}
		try {if(this.__tag__date) {json.put("date", this.date);}} catch (JSONException e) {}
		try {if(this.__tag__text) {json.put("text", this.text);}} catch (JSONException e) {}
		return json;
	}

	@Override
	public LcTaobaoComment update(YuikelibModel _other) {
		if(_other != null && this != _other) {
			// Null and self are skipped; another model type fails the cast.
			LcTaobaoComment other = (LcTaobaoComment) _other;
			if(other.__tag__buyer) {buyer = other.buyer; __tag__buyer = true;}
			if(other.__tag__date) {date = other.date; __tag__date = true;}
			if(other.__tag__text) {text = other.text; __tag__text = true;}
		}
		return this;
	}

	@Override
	public void loadjson(final JSONObject json, boolean jsonCheck) {
		if(jsonCheck) {super.keysCheck(json);}
		// Missing keys leave the field and flag untouched.
		try {buyer = json.getString("buyer"); __tag__buyer = true;} catch (JSONException e) {}
		try {date = json.getString("date"); __tag__date = true;} catch (JSONException e) {}
		try {text = json.getString("text"); __tag__text = true;} catch (JSONException e) {}
	}

	public String getBuyer() {
		return buyer;
	}

	public void setBuyer(String buyer) {
		this.buyer = buyer;
		__tag__buyer = true;
	}
	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
		__tag__date = true;
	}
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
		__tag__text = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class LcTaobaoComment ===\n");
		// Fields that are unflagged or null are left out of the text.
		if(this.__tag__buyer && this.buyer != null) {sb.append("buyer: " + this.buyer + "\n");}
		if(this.__tag__date && this.date != null) {sb.append("date: " + this.date + "\n");}
		if(this.__tag__text && this.text != null) {sb.append("text: " + this.text + "\n");}
		return sb.toString().trim();
	}
}

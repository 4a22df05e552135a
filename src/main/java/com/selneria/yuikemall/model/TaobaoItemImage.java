/*
 * Holds one item image record (a numeric id, a numeric position and a URL string) and converts it
 * to and from JSON. It uses the same flagged-field scheme as the category model. Each field has a
 * presence flag that its setter or a successful loadjson read raises and that initclear lowers.
 * tojson, update and toString consult these flags, so fields that were never assigned are left out
 * or left alone.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TaobaoItemImage extends SelneriaModel{

	private static final long serialVersionUID = -5031098088217746211L;

	/*图片id*/
    private long id;

    /*图片序号位置*/
    private long position;

    /*图片url地址*/
    private String url;

    /*各字段是否已赋值*/
    private boolean __tag__id = false;
    private boolean __tag__position = false;
    private boolean __tag__url = false;


	@Override
	public void initclear() {
		this.id = 0L;
		this.__tag__id = false;
		this.position = 0L;
		this.__tag__position = false;
		this.url = STRING_DEFAULT;
		this.__tag__url = false;
	}


	@Override
	public TaobaoItemImage nullclear() {
		return this;
	}

	
	@Override
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		try {if (this.__tag__id) json.put("id", this.id);} catch (JSONException e) {}
		try {if (this.__tag__position) json.put("position", this.position);} catch (JSONException e) {}
		try {if (this.__tag__url) json.put("url", this.url);} catch (JSONException e) {}
		return json;
	}

	/**
	 * Example: merging an object that has only position 3 flagged into one that has id 7 and a url
	 * set leaves the id and url untouched and sets position to 3.
	 */
	@Override
	public TaobaoItemImage update(YuikelibModel _other) {
		if (_other == null || this == _other) return this; TaobaoItemImage other = (TaobaoItemImage) _other;
		this.id = other.__tag__id ? other.id : this.id;
		this.__tag__id = other.__tag__id ? true : this.__tag__id;
		this.position = other.__tag__position ? other.position : this.position;
		this.__tag__position = other.__tag__position ? true : this.__tag__position;
		this.url = other.__tag__url ? other.url : this.url;
		this.__tag__url = other.__tag__url ? true : this.__tag__url;
		return this;
	}


	/**
	 * A missing key leaves that field as it was, so with jsonCheck false an empty JSON object
	 * changes no value and no flag.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) super.keysCheck(json);
		try {this.id = json.getLong("id"); this.__tag__id = true;} catch (JSONException e) {}
		try {this.position = json.getLong("position"); this.__tag__position = true;} catch (JSONException e) {}
		try {this.url = json.getString("url"); this.__tag__url = true;} catch (JSONException e) {}
	}


	public long getId() {
		return id;
	}


	public void setId(long id) {
		this.id = id;
		this.__tag__id = true;
	}


	public long getPosition() {
		return position;
	}


	public void setPosition(long position) {
		this.position = position;
		this.__tag__position = true;
	}


	public String getUrl() {
		return url;
	}


	public void setUrl(String url) {
		this.url = url;
		this.__tag__url = true;
	}


	/**
	 * Prints flagged fields only and skips a flagged url that is null; trim drops the final
	 * newline.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class TaobaoItemImage ===\n");

		if (__tag__id) sb.append("id: " + this.id + "\n");
		if (__tag__position) sb.append("position: " + this.position + "\n");
		if (__tag__url && this.url != null) sb.append("url: " + this.url + "\n");

		return sb.toString().trim();
	}

}

/*
 * Holds one promo entry, an id and a title, each with a tag that records whether it was set;
 * CouponPromo keeps a list of these. tojson, update and toString act on tagged fields only, and
 * loadjson tags just the keys it could read.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponPromok extends SelneriaModel {
	private static final long serialVersionUID = -8769531761820599158L;

	private long id;
	private boolean __tag__id = false;

	private String title;
	private boolean __tag__title = false;

	public void initclear() {
		id = 0;
		__tag__id = false;

		title = STRING_DEFAULT;
		__tag__title = false;

	}

	public CouponPromok nullclear() {

		return this;
	}

	public JSONObject tojson() {
		JSONObject json = new JSONObject();

		try {
			if(__tag__id) {
				json.put("id", id);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__title) {
				json.put("title", title);
			}
		}catch(JSONException e) { }

		return json;
	}


	/**
	 * Copies only the other entry's tagged fields. A null argument or this same object leaves this
	 * unchanged, and a non-CouponPromok argument fails the cast with ClassCastException.
	 */
	public CouponPromok update(YuikelibModel _other) {
		
		if(_other == null) return this;
		if(this == _other) return this;
		
		CouponPromok other = (CouponPromok)_other;

		if(other.__tag__id) {
			id = other.id;
			__tag__id = true;
		}

		if(other.__tag__title) {
			title = other.title;
			__tag__title = true;
		}

		return this;
	}

	/**
	 * A missing or unreadable id or title is ignored, and that field and its tag stay as they
	 * were.
	 */
	public void loadjson(JSONObject json, boolean jsonCheck) {

		if(jsonCheck) {
			super.keysCheck(json);
		}
		

		try {
			this.id = json.getLong("id");
			__tag__id = true;
		}catch(JSONException e) { }

		try {
			this.title = json.getString("title");
			__tag__title = true;
		}catch(JSONException e) { }

	}


	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
		__tag__id = true;
	}

	public String getTitle() {
		return title;
	}
	/**
	 * Tags the title even when it is null; tojson then omits it, because org.json drops a null
	 * put, and toString skips it.
	 */
	public void setTitle(String title) {
		this.title = title;
		__tag__title = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class CouponPromok ===\n");
		if(__tag__id) {
			sb.append("id: " + this.id + "\n");
		}
		if(__tag__title && this.title != null) {
			sb.append("title: " + this.title + "\n");
		}
		return sb.toString().trim();
	}

}

/*
 * Holds freight details as three optional string fields, each with a presence flag, in the same
 * pattern as OrderCreate. Setters, loadjson and update raise the flags, initclear lowers them, and
 * tojson and toString emit only flagged values.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderFreight extends SelneriaModel {

	private static final long serialVersionUID = -8632475358419531282L;
	private String explain;
	private boolean __tag__explain = false;
	private String freight_fee;
	private boolean __tag__freight_fee = false;
	private String title;
	private boolean __tag__title = false;

	public void initclear() {
		explain = STRING_DEFAULT;
		__tag__explain = false;
		freight_fee = STRING_DEFAULT;
		__tag__freight_fee = false;
		title = STRING_DEFAULT;
		__tag__title = false;
	}

	/**
	 * There are no nested models to fill, so this only returns this; OrderCreate.nullclear still
	 * calls it on its freight.
	 */
	public OrderFreight nullclear() {
		return this;
	}

	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {
			if (__tag__explain) {
				json.put("explain", explain);
			}
		} catch (JSONException e) {
		}
		try {
			// A flagged but null freight_fee is dropped, because org.json removes a key that is
			// put with a null value.
			if (__tag__freight_fee) {
				json.put("freight_fee", freight_fee);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__title) {
				json.put("title", title);
			}
		} catch (JSONException e) {
		}
		return json;
	}

	/**
	 * Copies each flagged string from another OrderFreight. A null or identical argument leaves
	 * this object unchanged, and any other model type throws ClassCastException at the cast.
	 */
	public OrderFreight update(YuikelibModel _other) {
		if (_other == null) return this;
		if (this == _other) return this;
		OrderFreight other = (OrderFreight)_other;
		if (other.__tag__explain) {
			explain = other.explain;
			__tag__explain = true;
		}
		if (other.__tag__freight_fee) {
			freight_fee = other.freight_fee;
			__tag__freight_fee = true;
		}
		if (other.__tag__title) {
			title = other.title;
			__tag__title = true;
		}
		return this;
	}

	/**
	 * Absent or unreadable keys are skipped silently and keep their previous values and flags, so
	 * loading {"title":"A"} into a fresh object flags only title.
	 */
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck){
			super.keysCheck(json);
		}
		try {
			explain = json.getString("explain");
			__tag__explain = true;
		} catch (JSONException e) {
		}
		try {
			freight_fee = json.getString("freight_fee");
			__tag__freight_fee = true;
		} catch (JSONException e) {
		}
		try {
			title = json.getString("title");
			__tag__title = true;
		} catch (JSONException e) {
		}
	}

	public String getExplain() {
		return explain;
	}

	public void setExplain(String explain) {
		this.explain = explain;
		__tag__explain = true;
	}

	public String getFreight_fee() {
		return freight_fee;
	}

	public void setFreight_fee(String freight_fee) {
		this.freight_fee = freight_fee;
		__tag__freight_fee = true;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
		__tag__title = true;
	}

	/**
	 * Strings appear only when both flagged and non-null; the trim removes the final newline and
	 * any trailing spaces of the last value.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder("=== class OrderFreight ===\n");
		if (__tag__explain && explain!=null) {
			sb.append("explain: "+explain+"\n");
		}
		if (__tag__freight_fee && freight_fee!=null) {
			sb.append("freight_fee: "+freight_fee+"\n");
		}
		if (__tag__title && title!=null) {
			sb.append("title: "+title+"\n");
		}
		return sb.toString().trim();
	}
}

/*
 * Holds one page of coupons together with next and previous cursor values, each tagged when set.
 * loadjson fills the cursors and builds the Coupon list from the coupons array. tojson writes back
 * only the tagged parts, and update merges another page's tagged parts into this one. The cursors
 * are kept as plain longs, and no paging logic in this class reads them.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Couponlist extends SelneriaModel implements YuikelibModel.SelneriaIterable {
	private static final long serialVersionUID = 1008448078244552258L;

	/**
	 * Holds 0 after initclear; only the tag tells an unset cursor from one really set to 0.
	 */
	private long next_cursor;
	private boolean __tag__next_cursor = false;

	private long previous_cursor;
	private boolean __tag__previous_cursor = false;

	private ArrayList<Coupon> coupons;
	private boolean __tag__coupons = false;

	public void initclear() {
		next_cursor = 0;
		__tag__next_cursor = false;

		previous_cursor = 0;
		__tag__previous_cursor = false;

		coupons = null;
		__tag__coupons = false;

	}

	public Couponlist nullclear() {

		return this;
	}

	public JSONObject tojson() {
		JSONObject json = new JSONObject();

		try {
			if(__tag__next_cursor) {
				json.put("next_cursor", next_cursor);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__previous_cursor) {
				json.put("previous_cursor", previous_cursor);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__coupons) {
				// Converted by the inherited tojson(list) helper; if the conversion throws
				// JSONException, coupons is dropped from the output while the cursors are kept.
				json.put("coupons", tojson(coupons));
			}
		}catch(JSONException e) { }

		return json;
	}


	public Couponlist update(YuikelibModel _other) {
		
		if(_other == null) return this;
		if(this == _other) return this;
		
		Couponlist other = (Couponlist)_other;

		if(other.__tag__next_cursor) {
			next_cursor = other.next_cursor;
			__tag__next_cursor = true;
		}

		if(other.__tag__previous_cursor) {
			previous_cursor = other.previous_cursor;
			__tag__previous_cursor = true;
		}

		if(other.__tag__coupons) {
			// Shares the other page's list object rather than copying it, so changing one list
			// changes both.
			coupons = other.coupons;
			__tag__coupons = true;
		}

		return this;
	}

	public void loadjson(JSONObject json, boolean jsonCheck) {

		if(jsonCheck) {
			super.keysCheck(json);
		}
		

		try {
			this.next_cursor = json.getLong("next_cursor");
			__tag__next_cursor = true;
		}catch(JSONException e) { }

		try {
			this.previous_cursor = json.getLong("previous_cursor");
			__tag__previous_cursor = true;
		}catch(JSONException e) { }

		try {
			// A missing coupons array, or a failure while building the Coupon entries, throws
			// JSONException before the tag line. The earlier list and its tag are then left
			// untouched.
			this.coupons = SelneriaModel.loadJsonArray(json.getJSONArray("coupons"), Coupon.class, jsonCheck, this.isCheckJson());
			__tag__coupons = true;
		}catch(JSONException e) { }

	}


	public long getNext_cursor() {
		return next_cursor;
	}
	public void setNext_cursor(long next_cursor) {
		this.next_cursor = next_cursor;
		__tag__next_cursor = true;
	}

	public long getPrevious_cursor() {
		return previous_cursor;
	}
	public void setPrevious_cursor(long previous_cursor) {
		this.previous_cursor = previous_cursor;
		__tag__previous_cursor = true;
	}

	public ArrayList<Coupon> getCoupons() {
		return coupons;
	}
	public void setCoupons(ArrayList<Coupon> coupons) {
		this.coupons = coupons;
		__tag__coupons = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class Couponlist ===\n");
		if(__tag__next_cursor) {
			sb.append("next_cursor: " + this.next_cursor + "\n");
		}
		if(__tag__previous_cursor) {
			sb.append("previous_cursor: " + this.previous_cursor + "\n");
		}
		// Prints the count and then only the first Coupon's own toString between marker lines; a
		// tagged null list prints nothing.
		if(__tag__coupons && this.coupons != null) {
			sb.append("coupons<class Coupon> size: " + this.coupons.size() + "\n");
			if(this.coupons.size() > 0) {
				sb.append("--- the first Coupon begin ---\n");
				sb.append(this.coupons.get(0).toString() + "\n");
				sb.append("--- the first Coupon end -----\n");
			}
		}
		return sb.toString().trim();
	}

}

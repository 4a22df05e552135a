/*
 * Carries the cart's total count after a cart change, with a tag flag so the count is written,
 * copied and printed only once it has been set or loaded.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 【模型类】购物车变化的结果
 * 
 * 
 */
public class CartChangedRes extends SelneriaModel {

	private static final long serialVersionUID = 5460118325780184988L;

	private long carts_count;
	private boolean __tag__carts_count = false;

	/**
	 * 初始化并清空模型中的属性
	 */
	public void initclear() {
		carts_count = 0;
		__tag__carts_count = false;

	}

	public CartChangedRes nullclear() {

		return this;
	}

	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {
			if (__tag__carts_count) {
				json.put("carts_count", carts_count);
			}
		} catch (JSONException e) {
			// nothing
			
		}

		return json;
	}

	public CartChangedRes update(YuikelibModel _other) {
		if (_other != null && this != _other) {
			CartChangedRes other = (CartChangedRes) _other;

			if (other.__tag__carts_count) {
				this.carts_count = other.carts_count;
				this.__tag__carts_count = true;
			}

		}

		return this;
	}

	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) {
			super.keysCheck(json);
		}

		try {
			// When carts_count is missing or not numeric the exception fires before the
			// assignment, so the previous count and tag remain; an explicit 0 still sets the tag.
			this.carts_count = json.getLong("carts_count");
			__tag__carts_count = true;

		} catch (JSONException e) {
			// nothing
			
		}

	}

	/**
	 * 购物车的总数量
	 */
	public long getCarts_count() {
		return carts_count;
	}

	/**
	 * 购物车的总数量
	 */
	public void setCarts_count(long carts_count) {
		this.carts_count = carts_count;
		this.__tag__carts_count = true;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("=== class CartChangedRes ===\n");

		if (__tag__carts_count) {
			sb.append("carts_count: " + this.carts_count + "\n");

		}

		// With no tagged count this returns just the header line, since trim removes the trailing
		// newline.
		return sb.toString().trim();
	}
}

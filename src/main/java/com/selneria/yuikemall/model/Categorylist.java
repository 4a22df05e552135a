/*
 * Holds one page of categories: the Category list plus next and previous cursor values, each with
 * a tag flag recording whether it was set. loadjson fills each field independently from JSON, and
 * tojson and toString emit only tagged fields. update copies tagged fields from another
 * Categorylist, sharing its list rather than copying it.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 【模型类】商品类目列表
 * 
 * 
 */
public class Categorylist extends SelneriaModel implements YuikelibModel.SelneriaIterable {

	private static final long serialVersionUID = 8728010503597669777L;

	/**
	 * Cursors are plain longs, so a cursor of 0 read from JSON and an unset cursor differ only by
	 * the tag.
	 */
	private long next_cursor;
	private boolean __tag__next_cursor = false;
	private long previous_cursor;
	private boolean __tag__previous_cursor = false;
	private ArrayList<Category> categories;
	private boolean __tag__categories = false;

	/**
	 * 初始化并清空模型中的属性
	 */
	public void initclear() {
		next_cursor = 0;
		__tag__next_cursor = false;

		previous_cursor = 0;
		__tag__previous_cursor = false;

		categories = null;
		__tag__categories = false;

	}

	public Categorylist nullclear() {

		return this;
	}

	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {
			if (__tag__next_cursor) {
				// Untagged cursors are left out of the output, so a freshly cleared list
				// serializes to an empty object.
				json.put("next_cursor", next_cursor);
			}
		} catch (JSONException e) {
			// nothing
			
		}
		try {
			if (__tag__previous_cursor) {
				json.put("previous_cursor", previous_cursor);
			}
		} catch (JSONException e) {
			// nothing
			
		}
		try {
			if (__tag__categories) {
				json.put("categories", tojson(categories));
			}
		} catch (JSONException e) {
			// nothing
			
		}

		return json;
	}

	public Categorylist update(YuikelibModel _other) {
		// A null argument or this object itself is ignored; any other model type fails the cast
		// with ClassCastException.
		if (_other != null && this != _other) {
			Categorylist other = (Categorylist) _other;

			if (other.__tag__next_cursor) {
				this.next_cursor = other.next_cursor;
				this.__tag__next_cursor = true;
			}

			if (other.__tag__previous_cursor) {
				this.previous_cursor = other.previous_cursor;
				this.__tag__previous_cursor = true;
			}

			if (other.__tag__categories) {
				// The category list is shared by reference, so edits through either object affect
				// both.
				this.categories = other.categories;
				this.__tag__categories = true;
			}

		}

		return this;
	}

	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) {
			super.keysCheck(json);
		}

		try {
			// A missing or non-numeric key throws before the assignment, keeping the earlier
			// cursor and tag; call initclear first to avoid stale cursors when reusing the object.
			this.next_cursor = json.getLong("next_cursor");
			__tag__next_cursor = true;

		} catch (JSONException e) {
			// nothing
			
		}

		try {
			this.previous_cursor = json.getLong("previous_cursor");
			__tag__previous_cursor = true;

		} catch (JSONException e) {
			// nothing
			
		}

		try {// ArrayList

			// A missing or non-array categories key throws from getJSONArray before the load,
			// leaving the old list and tag untouched.
			this.categories = SelneriaModel.loadJsonArray(
					json.getJSONArray("categories"), Category.class, jsonCheck,
					isCheckJson());
			__tag__categories = true;

		} catch (JSONException e) {
			// nothing
			
		}

	}

	/**
	 * 下一页游标
	 */
	public long getNext_cursor() {
		return next_cursor;
	}

	/**
	 * 下一页游标
	 */
	public void setNext_cursor(long next_cursor) {
		this.next_cursor = next_cursor;
		this.__tag__next_cursor = true;
	}

	/**
	 * 上一页游标
	 */
	public long getPrevious_cursor() {
		return previous_cursor;
	}

	/**
	 * 上一页游标
	 */
	public void setPrevious_cursor(long previous_cursor) {
		this.previous_cursor = previous_cursor;
		this.__tag__previous_cursor = true;
	}

	public ArrayList<Category> getCategories() {
		return this.categories;
	}

	public void setCategories(ArrayList<Category> categories) {
		this.categories = categories;
		this.__tag__categories = true;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("=== class Categorylist ===\n");

		if (__tag__next_cursor) {
			sb.append("next_cursor: " + this.next_cursor + "\n");

		}

		if (__tag__previous_cursor) {
			sb.append("previous_cursor: " + this.previous_cursor + "\n");

		}

		if (__tag__categories && this.categories != null) {
			sb.append("categories<class Category> size: "
					+ this.categories.size() + "\n");
			// Only the first Category is printed in full; an empty list shows just its size.
			if (this.categories.size() > 0) {
				sb.append("--- the first Category begin ---\n");
				sb.append(this.categories.get(0).toString() + "\n");
				sb.append("--- the first Category end -----\n");
			}
		}

		return sb.toString().trim();
	}
}

/*
 * Holds one page of orders with next and previous cursors, and supplies the cursor accessors
 * declared by SelneriaIterable. Like the other models it tags each field when set. loadjson builds
 * the list from the JSON array under "list" through the superclass helper, passing MyOrder as the
 * element class.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderlist extends SelneriaModel implements YuikelibModel.SelneriaIterable {
	private static final long serialVersionUID = 4562284834392649749L;

	private long next_cursor;
	private long previous_cursor;
	private ArrayList<MyOrder> list;


	/**
	 * Public and untagged: initclear, tojson, update and loadjson never touch it, so it lives only
	 * in memory on this instance.
	 */
	public long order_status;

	@Override
	public void initclear() {
		next_cursor = 0;
		__tag__next_cursor = false;

		previous_cursor = 0;
		__tag__previous_cursor = false;

		// The list starts null, not empty, so getList can return null until a list is set or
		// loaded.
		list = null;
		__tag__list = false;

	}


	@Override
	public MyOrderlist nullclear() {
		return this;
	}


	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try { if (__tag__next_cursor) json.put("next_cursor", next_cursor); } catch (JSONException e) { }
		try { if (__tag__previous_cursor) json.put("previous_cursor", previous_cursor); } catch (JSONException e) { }
		try { if (__tag__list) json.put("list", tojson(list)); } catch (JSONException e) { }
		return json;
	}

	@Override
	public MyOrderlist update(YuikelibModel _other) {

		if (_other == null) return this;
		if (this == _other) return this;
		MyOrderlist other = (MyOrderlist) _other;

		if (other.__tag__next_cursor) { this.next_cursor = other.next_cursor; __tag__next_cursor = true; }
		if (other.__tag__previous_cursor) { this.previous_cursor = other.previous_cursor; __tag__previous_cursor = true; }
		// Assigns the same list object, not a copy, so later changes to the list through either
		// instance are seen by both.
		if (other.__tag__list) { this.list = other.list; __tag__list = true; }
		return this;
	}


	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) super.keysCheck(json);
		try { this.next_cursor = json.getLong("next_cursor"); __tag__next_cursor = true; } catch (JSONException e) { }
		try { this.previous_cursor = json.getLong("previous_cursor"); __tag__previous_cursor = true; } catch (JSONException e) { }
		// If "list" is missing or not an array, getJSONArray throws and the previous list and its
		// tag stay as they were.
		try { this.list = loadJsonArray(json.getJSONArray("list"), MyOrder.class, jsonCheck, isCheckJson()); __tag__list = true; } catch (JSONException e) { }
	}

	private boolean __tag__next_cursor = false;
	private boolean __tag__previous_cursor = false;
	private boolean __tag__list = false;

	 //下一页游标
	@Override
	public long getNext_cursor () {
		return next_cursor;
	}
	 //下一页游标
	@Override
	public void setNext_cursor (long next_cursor) {
		this.next_cursor = next_cursor;
		__tag__next_cursor = true;
	}
	 //上一页游标
	@Override
	public long getPrevious_cursor () {
		return previous_cursor;
	}
	 //上一页游标
	@Override
	public void setPrevious_cursor (long previous_cursor) {
		this.previous_cursor = previous_cursor;
		__tag__previous_cursor = true;
	}

	public ArrayList<MyOrder> getList () {
		return list;
	}

	public void setList (ArrayList<MyOrder> list) {
		this.list = list;
		__tag__list = true;
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("=== class MyOrderlist ===\n");

		if (__tag__next_cursor) sb.append("next_cursor: " + next_cursor + "\n");
		if (__tag__previous_cursor) sb.append("previous_cursor: " + previous_cursor + "\n");
		// Prints only the size and the first order to keep output short; an empty list prints just
		// the size line.
		if (__tag__list && list != null) {
			sb.append("list<class MyOrder> size: " + list.size() + "\n");
			if (list.size() > 0) {
				sb.append("--- the first MyOrder begin ---\n");
				sb.append(list.get(0).toString() + "\n");
				sb.append("--- the first MyOrder end -----\n");
			}
		}
		return sb.toString().trim();
	}
}

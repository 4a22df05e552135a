/*
 * Wraps one page of category entries together with next and previous cursor values, and converts
 * it to and from JSON. It uses the same flagged-field scheme as the entry type: each of the three
 * fields has a presence flag that setters and loadjson raise and that tojson, update and toString
 * consult. The cursor accessors fulfil the iterable interface it implements. loadjson builds the
 * list by handing the JSON array and the element class to the inherited loader.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SubCategorylist extends SelneriaModel implements YuikelibModel.SelneriaIterable{

	private static final long serialVersionUID = 2810134899531732343L;

	/*下一翻页的开始游标*/
    private long next_cursor;

    /*前一翻页的开始游标*/
    private long previous_cursor;

    /*类目列表*/
    private ArrayList<SubCategory> categories;

    /*各字段是否已赋值*/
    private boolean __tag__next_cursor = false;
    private boolean __tag__previous_cursor = false;
    private boolean __tag__categories = false;


	@Override
	public void initclear() {
		this.next_cursor = 0L;
		this.__tag__next_cursor = false;
		this.previous_cursor = 0L;
		this.__tag__previous_cursor = false;
		// The list resets to null rather than to an empty list, so callers of getCategories after
		// initclear must handle null.
		this.categories = null;
		this.__tag__categories = false;
	}


	@Override
	public SubCategorylist nullclear() {
		return this;
	}

	
	@Override
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		try {if (this.__tag__next_cursor) json.put("next_cursor", this.next_cursor);} catch (JSONException e) {}
		try {if (this.__tag__previous_cursor) json.put("previous_cursor", this.previous_cursor);} catch (JSONException e) {}
		// The list is converted through the inherited tojson overload, and only when its flag is
		// set.
		try {if (this.__tag__categories) json.put("categories", tojson(this.categories));} catch (JSONException e) {}
		return json;
	}

	@Override
	public SubCategorylist update(YuikelibModel _other) {
		// The other object's list reference is taken as it is, so both objects then share one
		// list, and a change made through either is seen by both.
		if (_other == null || this == _other) return this; SubCategorylist other = (SubCategorylist) _other;
		this.next_cursor = other.__tag__next_cursor ? other.next_cursor : this.next_cursor;
		this.__tag__next_cursor = other.__tag__next_cursor ? true : this.__tag__next_cursor;
		this.previous_cursor = other.__tag__previous_cursor ? other.previous_cursor : this.previous_cursor;
		this.__tag__previous_cursor = other.__tag__previous_cursor ? true : this.__tag__previous_cursor;
		this.categories = other.__tag__categories ? other.categories : this.categories;
		this.__tag__categories = other.__tag__categories ? true : this.__tag__categories;
		return this;
	}


	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) super.keysCheck(json);
		try {this.next_cursor = json.getLong("next_cursor"); this.__tag__next_cursor = true;} catch (JSONException e) {}
		try {this.previous_cursor = json.getLong("previous_cursor"); this.__tag__previous_cursor = true;} catch (JSONException e) {}
		// The list and its flag change only when the categories array is read successfully; a
		// missing or non-array key leaves the old list in place. jsonCheck and isCheckJson() are
		// passed on to the element loader.
		try {this.categories = SelneriaModel.loadJsonArray(json.getJSONArray("categories"), SubCategory.class, jsonCheck, isCheckJson()); this.__tag__categories = true;} catch (JSONException e) {}
	}


	/**
	 * Cursor accessors override the SelneriaIterable contract. Setting a cursor also marks it as
	 * present.
	 */
	@Override
	public long getNext_cursor() {
		return next_cursor;
	}


	@Override
	public void setNext_cursor(long next_cursor) {
		this.next_cursor = next_cursor;
		this.__tag__next_cursor = true;
	}


	@Override
	public long getPrevious_cursor() {
		return previous_cursor;
	}


	@Override
	public void setPrevious_cursor(long previous_cursor) {
		this.previous_cursor = previous_cursor;
		this.__tag__previous_cursor = true;
	}


	public ArrayList<SubCategory> getCategories() {
		return categories;
	}


	public void setCategories(ArrayList<SubCategory> categories) {
		this.categories = categories;
		this.__tag__categories = true;
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class SubCategorylist ===\n");

		if (__tag__next_cursor) sb.append("next_cursor: " + this.next_cursor + "\n");
		if (__tag__previous_cursor) sb.append("previous_cursor: " + this.previous_cursor + "\n");
		// Prints the list size and, only when the list is non-empty, the first entry in full. An
		// empty list prints just a size of 0.
		if (__tag__categories && this.categories != null){ 
			sb.append("categories<class SubCategory> size: " + categories.size() + "\n");
			if (categories.size() > 0){
				sb.append("--- the first SubCategory begin ---\n");
				sb.append(categories.get(0).toString() + "\n");
				sb.append("--- the first SubCategory end -----\n");
			}
		}

		return sb.toString().trim();
	}

}

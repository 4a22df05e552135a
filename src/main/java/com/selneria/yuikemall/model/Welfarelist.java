/*
 * Holds one page of WelfareUser records together with two cursors and a total count, and converts
 * it to and from an org.json JSONObject. As in WelfareUser, each of the four fields has a boolean
 * tag, and tojson, update and toString consider only tagged fields. The apply_users list is read
 * with loadJsonArray using WelfareUser as the element class, and written back through the tojson
 * overload that takes a list.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Welfarelist extends SelneriaModel implements YuikelibModel.SelneriaIterable {
	private static final long serialVersionUID = 1274147993480988966L;
	
	private long next_cursor; // <type="long">
	private long previous_cursor; // <type="long">
	/**
	 * Null until set; initclear sets it back to null.
	 */
	private ArrayList<WelfareUser> apply_users; // <type="class WelfareUser">
	private long total_apply_users_count; // <type="long">
	
	
	private boolean __tag__next_cursor = false;
	private boolean __tag__previous_cursor = false;
	private boolean __tag__apply_users = false;
	private boolean __tag__total_apply_users_count = false;
	
	public Welfarelist() {
		super();
	}
	
	
	
	
	public void initclear() {
		next_cursor = 0; __tag__next_cursor = false; // <type="long">
		previous_cursor = 0; __tag__previous_cursor = false; // <type="long">
		apply_users = null; __tag__apply_users = false; // <type="class WelfareUser">
		total_apply_users_count = 0; __tag__total_apply_users_count = false; // <type="long">
		
	}
	
	
	
	
	public Welfarelist nullclear() {
		return this;
	}
	
	
	
	
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		try { if (__tag__next_cursor) json.put("next_cursor", next_cursor); } catch (JSONException e) { }
		try { if (__tag__previous_cursor) json.put("previous_cursor", previous_cursor); } catch (JSONException e) { }
		// The whole list goes out as one value under "apply_users"; if that fails, only this key
		// is dropped.
		try { if (__tag__apply_users) json.put("apply_users", tojson(apply_users)); } catch (JSONException e) { }
		try { if (__tag__total_apply_users_count) json.put("total_apply_users_count", total_apply_users_count); } catch (JSONException e) { }
		
		return json;
	}
	
	
	
	
	/**
	 * Fields tagged in _other replace this object's values. apply_users is assigned as the same
	 * list reference, so later adds or removes on it are seen through both objects.
	 */
	public Welfarelist update(YuikelibModel _other) {
		if ((_other != null) && (this != _other)) {
			Welfarelist other = (Welfarelist) _other;
			
			if (other.__tag__next_cursor) { next_cursor = other.next_cursor; __tag__next_cursor = true; }
			if (other.__tag__previous_cursor) { previous_cursor = other.previous_cursor; __tag__previous_cursor = true; }
			if (other.__tag__apply_users) { apply_users = other.apply_users; __tag__apply_users = true; }
			if (other.__tag__total_apply_users_count) { total_apply_users_count = other.total_apply_users_count; __tag__total_apply_users_count = true; }
			
		}
		
		return this;
	}

	
	
	
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if ((jsonCheck)) {
			super.keysCheck(json);
		}
		try { next_cursor = json.getLong("next_cursor"); __tag__next_cursor = true; } catch (JSONException e) { }
		try { previous_cursor = json.getLong("previous_cursor"); __tag__previous_cursor = true; } catch (JSONException e) { }
		// jsonCheck and isCheckJson() are passed to loadJsonArray along with WelfareUser.class. If
		// "apply_users" is absent or not an array, getJSONArray throws JSONException, and the list
		// and its tag keep their previous state.
		try { apply_users = loadJsonArray(json.getJSONArray("apply_users"), WelfareUser.class, jsonCheck, isCheckJson()); __tag__apply_users = true; } catch (JSONException e) { }
		try { total_apply_users_count = json.getLong("total_apply_users_count"); __tag__total_apply_users_count = true; } catch (JSONException e) { }
		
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
	
	public ArrayList<WelfareUser> getApply_users() {
		return apply_users;
	}
	
	/**
	 * Stores the given list itself, not a copy, and tags it even when the list is null.
	 */
	public void setApply_users(ArrayList<WelfareUser> apply_users) {
		this.apply_users = apply_users;
		__tag__apply_users = true;
	}
	
	public long getTotal_apply_users_count() {
		return total_apply_users_count;
	}
	
	public void setTotal_apply_users_count(long total_apply_users_count) {
		this.total_apply_users_count = total_apply_users_count;
		__tag__total_apply_users_count = true;
	}
	
	
	
	
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class Welfarelist ===\n");
		
		if ((__tag__next_cursor)) sb.append("next_cursor: " + next_cursor + "\n");
		if ((__tag__previous_cursor)) sb.append("previous_cursor: " + previous_cursor + "\n");
		// Prints only the list size and, when the list is not empty, the first user's toString
		// between begin and end markers. Example: three users give "size: 3" followed by the first
		// user's block; an empty list prints "size: 0" and no markers.
		if ((__tag__apply_users) && (apply_users != null)) {sb.append("apply_users<class WelfareUser> size: " + apply_users.size() + "\n"); if (apply_users.size() > 0) {sb.append("--- the first WelfareUser begin ---\n");sb.append(apply_users.get(0).toString() + "\n");sb.append("--- the first WelfareUser end -----\n");}}
		if ((__tag__total_apply_users_count)) sb.append("total_apply_users_count: " + total_apply_users_count + "\n");
		
		// trim also removes the newline that follows a nested user block when that block comes
		// last.
		return sb.toString().trim();
	}




	
	
}

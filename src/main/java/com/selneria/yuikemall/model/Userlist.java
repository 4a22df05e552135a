/*
 * Holds a list of User objects together with two long cursor values, and converts them to and from
 * org.json objects. Each field has a private tag flag that records whether the field has been
 * given a value. Setters, loadjson and update set the tag, and initclear clears it. tojson, update
 * and toString skip any field whose tag is false, so a field absent from the input stays absent on
 * output instead of appearing as 0 or null.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Userlist extends SelneriaModel implements YuikelibModel.SelneriaIterable {
	private static final long serialVersionUID = 503210827796636997L;

	private long next_cursor;
	private long previous_cursor;
	private ArrayList<User> users;
	
	@Override
	public void initclear() {
		next_cursor = 0;
		__tag__next_cursor = false;
		previous_cursor = 0;
		__tag__previous_cursor = false;
		users = null;
		__tag__users = false;
	}
	
	@Override
	public Userlist nullclear() {
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try { if(__tag__next_cursor) { json.put("next_cursor", next_cursor); } } catch (JSONException e) { }
		try { if(__tag__previous_cursor) { json.put("previous_cursor", previous_cursor); } } catch (JSONException e) { }
		try { if(__tag__users) { json.put("users", tojson(users)); } } catch (JSONException e) { }
		return json;
	}
	
	@Override
	public Userlist update(YuikelibModel _other) {
		// A null argument or this same instance leaves the object unchanged. Any other argument
		// must be a Userlist, or the cast throws ClassCastException. Only fields tagged on the
		// other object are copied, and users is assigned by reference, so both objects then share
		// one list.
		if(_other == null || this == _other) { return this; }
		Userlist other = (Userlist) _other;
		if(other.__tag__next_cursor) { next_cursor = other.next_cursor; __tag__next_cursor = true; }
		if(other.__tag__previous_cursor) { previous_cursor = other.previous_cursor; __tag__previous_cursor = true; }
		if(other.__tag__users) { users = other.users; __tag__users = true; }
		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck) { super.keysCheck(json); }
		// Each key is read in its own try. A missing or non-numeric value throws JSONException,
		// which is swallowed, so that field keeps its earlier value and tag while the remaining
		// keys still load.
		try { this.next_cursor = json.getLong("next_cursor"); __tag__next_cursor = true; } catch (JSONException e) { }
		try { this.previous_cursor = json.getLong("previous_cursor"); __tag__previous_cursor = true; } catch (JSONException e) { }
		try { this.users = SelneriaModel.loadJsonArray( json.getJSONArray("users") , User.class, jsonCheck, isCheckJson() );
            __tag__users = true; } catch (JSONException e) { }
	}
	
	private boolean __tag__next_cursor = false;
	public long getNext_cursor() { return next_cursor; }
	public void setNext_cursor(long next_cursor) { this.next_cursor = next_cursor; __tag__next_cursor = true; }
	
	private boolean __tag__previous_cursor = false;
	public long getPrevious_cursor() { return previous_cursor; }
	public void setPrevious_cursor(long previous_cursor) { this.previous_cursor = previous_cursor; __tag__previous_cursor = true; }
	
	private boolean __tag__users = false;
	public ArrayList<User> getUsers() { return users; }
	public void setUsers(ArrayList<User> users) { this.users = users; __tag__users = true; }
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class Userlist ===\n");
		if(__tag__next_cursor) { sb.append("next_cursor: " + next_cursor + "\n"); }
		if(__tag__previous_cursor) { sb.append("previous_cursor: " + previous_cursor + "\n"); }
		// Only the list size and the first User's toString are printed, and the final trim drops
		// the trailing newline.
		if(__tag__users && users != null) { sb.append("users<class User> size: " + users.size() + "\n"); if(users.size() > 0){ sb.append("--- the first User begin ---\n"); sb.append(users.get(0).toString() + "\n"); sb.append("--- the first User end -----\n"); }  }
		return sb.toString().trim();
	}
}

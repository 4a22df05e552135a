/*
 * Holds one page of share history records with a forward and a backward cursor, and moves it to
 * and from org.json objects. Every field has a boolean tag that records whether it was ever set by
 * a setter, loadjson or update. tojson, update and toString act only on tagged fields, so a partly
 * filled object round-trips without inventing defaults. initclear resets values and tags together
 * and prepares an instance for reuse.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinfSharelist extends SelneriaModel implements YuikelibModel.SelneriaIterable {
	private static final long serialVersionUID = 7353729561716338178L;
	
	/**
	 * Each tag below stays false until its field is assigned through a setter, loadjson or update;
	 * initclear is the only method here that lowers it again.
	 */
	private long				next_cursor;
	private boolean				__tag__next_cursor		= false;
	private long				previous_cursor;
	private boolean				__tag__previous_cursor	= false;
	private ArrayList<CoinfShare>	history_list;
	private boolean				__tag__history_list		= false;	
	
	
	@Override
	public void initclear() {
		next_cursor = 0;
		__tag__next_cursor = false;
		previous_cursor = 0;
		__tag__previous_cursor = false;
		history_list = null;
		__tag__history_list = false;
	}
	
	@Override
	public CoinfSharelist nullclear() {

		return this;
	}

	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		// Untagged fields are left out of the output entirely, so a reader can tell an unset
		// cursor from a cursor of 0.
		try{ if( this.__tag__next_cursor ) json.put("next_cursor", this.next_cursor); } catch(JSONException e) { }
		try{ if( this.__tag__previous_cursor ) json.put("previous_cursor", this.previous_cursor); } catch(JSONException e) { }
		try{ if( this.__tag__history_list ) json.put("history_list", SelneriaModel.tojson(this.history_list)); } catch(JSONException e) { }
		return json;
	}

	@Override
	public CoinfSharelist update(YuikelibModel _other) {
		// Passing null or this same object changes nothing; an object of any other type fails the
		// cast below with ClassCastException.
		if(_other == null || this == _other) { return this; }
		CoinfSharelist other = (CoinfSharelist)_other;
		if(other.__tag__next_cursor) { this.next_cursor = other.next_cursor; this.__tag__next_cursor = true; }
		if(other.__tag__previous_cursor) { this.previous_cursor = other.previous_cursor; this.__tag__previous_cursor = true; }
		// The list reference is shared rather than copied, so later changes to the list show up in
		// both objects.
		if(other.__tag__history_list) { this.history_list = other.history_list; this.__tag__history_list = true; }

		return this;
	}

	@Override
	public void loadjson(JSONObject json , boolean jsonCheck) {
		if(jsonCheck) { super.keysCheck(json); }
		// Each key is read in its own try block, so a missing or non-numeric value skips only that
		// field and keeps its previous value and tag; keys absent from json never clear anything.
		try{ this.next_cursor = json.getLong("next_cursor"); this.__tag__next_cursor = true; } catch(JSONException e) { }
		try{ this.previous_cursor = json.getLong("previous_cursor"); this.__tag__previous_cursor = true; } catch(JSONException e) { }
		try{ this.history_list = SelneriaModel.<CoinfShare>loadJsonArray(json.getJSONArray("history_list"), CoinfShare.class, jsonCheck,isCheckJson()); this.__tag__history_list = true; } catch(JSONException e) { }
	}


	@Override
	public long getNext_cursor() {
		return this.next_cursor;
	}

	@Override
	public void setNext_cursor(long next_cursor) {
		this.next_cursor = next_cursor;
		this.__tag__next_cursor = true;	
	}

	@Override
	public long getPrevious_cursor() {
		return this.previous_cursor;
	}

	@Override
	public void setPrevious_cursor(long previous_cursor) {
		this.previous_cursor = previous_cursor;
		this.__tag__previous_cursor = true;	
	}

	public ArrayList<CoinfShare> getHistory_list() {
		return this.history_list;
	}

	public void setHistory_list(ArrayList<CoinfShare> history_list) {
		this.history_list = history_list;
		this.__tag__history_list = true;	
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class CoinfSharelist ===\n");
		if(this.__tag__next_cursor) sb.append("next_cursor: " + this.next_cursor + "\n");
		if(this.__tag__previous_cursor) sb.append("previous_cursor: " + this.previous_cursor + "\n");
		if(this.__tag__history_list && this.history_list != null) {
			sb.append("history_list<class CoinfShare> size: " + this.history_list.size() + "\n");
			// Only the size and the first element are printed, so a list of 3 records gives "size:
			// 3" and then the first record between the begin and end markers.
			if(this.history_list.size() > 0) {
				sb.append("--- the first CoinfShare begin ---\n");
				sb.append("" + this.history_list.get(0).toString() + "\n");
				sb.append("--- the first CoinfShare end -----\n");
			}
		}
		return sb.toString().trim();
	}

}

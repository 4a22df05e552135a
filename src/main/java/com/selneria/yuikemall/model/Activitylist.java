/*
 * Holds a page of Activityx entries with a total count and the next and previous cursors, and
 * moves them to and from org.json objects. Each field has a __tag__ flag, set by its setter or a
 * successful read in loadjson and cleared by initclear. tojson, update and toString act only on
 * flagged fields. Code typed against SelneriaIterable reads and sets the cursors through the
 * overrides below.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of activities with next and previous cursors. The cursor accessors override SelneriaIterable's
 * and set the tag like every other setter.
 */
public class Activitylist extends SelneriaModel implements YuikelibModel.SelneriaIterable {


private static final long serialVersionUID = 6598996769927576415L;

		
	/**
	 * After this both cursors are 0 and unflagged, so tojson omits them. A cursor explicitly set
	 * to 0 is flagged and is written.
	 */
	@Override
	public void initclear() {
			
		next_cursor = 0;
		__tag__next_cursor = false;
		
		previous_cursor = 0;
		__tag__previous_cursor = false;
		
		activities = null;
		__tag__activities = false;
		
		activities_count = 0;
		__tag__activities_count = false;
		
	}
	@Override
	public Activitylist nullclear() {
		
		return this;
	}
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		// Each key gets its own try, so a JSONException on one is ignored and the later keys are
		// still written.
		try{
			if(__tag__next_cursor) json.put("next_cursor",next_cursor);
		}catch(JSONException e){
		}
		
		try{
			if(__tag__previous_cursor) json.put("previous_cursor",previous_cursor);
		}catch(JSONException e){
		}
		
		try{
			if(__tag__activities) json.put("activities",tojson(activities));
		}catch(JSONException e){
		}
		
		try{
			if(__tag__activities_count) json.put("activities_count",activities_count);
		}catch(JSONException e){
		}
		
		return json;
	}
	/**
	 * Copies the fields flagged on _other and raises their flags here; unflagged ones keep their
	 * current values. A null argument or this object returns this, and a different type fails the
	 * cast. The activities list becomes shared between the two objects.
	 */
	@Override
	public Activitylist update(YuikelibModel _other) {
		if(_other == null || this == _other)
			return this;
		
		Activitylist other = (Activitylist)_other;
				
		if(other.__tag__next_cursor){
			next_cursor = other.next_cursor;__tag__next_cursor=true;
		}
		
		if(other.__tag__previous_cursor){
			previous_cursor = other.previous_cursor;__tag__previous_cursor=true;
		}
		
		if(other.__tag__activities){
			activities = other.activities;__tag__activities=true;
		}
		
		if(other.__tag__activities_count){
			activities_count = other.activities_count;__tag__activities_count=true;
		}
		
				
		return this;
	}
	/**
	 * Each key is read in its own try. A missing or non-numeric cursor throws JSONException, which
	 * is caught, so that cursor and its flag keep their earlier values. Example:
	 * {"next_cursor":20,"activities_count":57} sets those two fields and their flags, leaving
	 * previous_cursor and activities untouched.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck) super.keysCheck(json);
				
		try{
			next_cursor = json.getLong("next_cursor");
			__tag__next_cursor = true;
		}catch(JSONException e){
		}
		
		try{
			previous_cursor = json.getLong("previous_cursor");
			__tag__previous_cursor = true;
		}catch(JSONException e){
		}
		
		try{
			// activities is flagged only if loadJsonArray returns without a JSONException. Both
			// check flags go along for the Activityx elements.
			activities = SelneriaModel.loadJsonArray(json.getJSONArray("activities"),Activityx.class,jsonCheck,isCheckJson());
			__tag__activities = true;
		}catch(JSONException e){
		}
		
		try{
			activities_count = json.getLong("activities_count");
			__tag__activities_count = true;
		}catch(JSONException e){
		}
		
				
		
	}
	private long next_cursor;
	private boolean __tag__next_cursor = false;
	
	private long previous_cursor;
	private boolean __tag__previous_cursor = false;
	
	private ArrayList<Activityx> activities;
	private boolean __tag__activities = false;
	
	private long activities_count;
	private boolean __tag__activities_count = false;
	
	@Override
	public long getNext_cursor(){
		return next_cursor;
	}
	@Override
	public void setNext_cursor(long next_cursor){
		this.next_cursor = next_cursor;
		this.__tag__next_cursor = true;
	}
	
	@Override
	public long getPrevious_cursor(){
		return previous_cursor;
	}
	@Override
	public void setPrevious_cursor(long previous_cursor){
		this.previous_cursor = previous_cursor;
		this.__tag__previous_cursor = true;
	}
	
	public ArrayList<Activityx> getActivities(){
		return activities;
	}
	public void setActivities(ArrayList<Activityx> activities){
		this.activities = activities;
		this.__tag__activities = true;
	}
	
	public long getActivities_count(){
		return activities_count;
	}
	public void setActivities_count(long activities_count){
		this.activities_count = activities_count;
		this.__tag__activities_count = true;
	}
	
	
	
	/**
	 * Prints flagged fields in declaration order. For activities, only the size and the first
	 * entry appear, and the count is printed after the list block. trim removes the trailing
	 * newline.
	 */
	@Override
	public String toString(){
		final StringBuilder sb = new StringBuilder("=== class Activitylist ===\n");
		
		if(__tag__next_cursor)
			sb.append("next_cursor: " + next_cursor + "\n");
		
		
		if(__tag__previous_cursor)
			sb.append("previous_cursor: " + previous_cursor + "\n");
		
		
		if(__tag__activities && activities != null){
			sb.append("activities<class Activityx> size: " + activities.size() + "\n");
			if(activities.size() > 0){
				sb.append("--- the first Activityx begin ---\n");
				sb.append(activities.get(0).toString() + "\n");
				sb.append("--- the first Activityx end -----\n");
			}
		}
		
		if(__tag__activities_count)
			sb.append("activities_count: " + activities_count + "\n");
		
		return sb.toString().trim();
	}
}

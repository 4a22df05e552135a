/*
 * A model of two counters for a conversation, each with a __tag__ flag. The flag is set by the
 * field's setter, by loadjson when the key parses, or by update when the other object has it
 * flagged. tojson, update and toString consider only flagged fields.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unread state of one conversation, polled while the chat is open: how many messages are unread
 * and the id of the newest one.
 */
public class ChatUnRead extends SelneriaModel{
	private static final long serialVersionUID = 2265396015095409091L; 

	private long 	unread_count;
	private boolean __tag__unread_count = false; 
	private long 	last_history_id;
	private boolean __tag__last_history_id = false; 

	public ChatUnRead(){
		super(); 
	} 

	@Override
	public void initclear(){ 

		unread_count = 0L; 
		__tag__unread_count = false; 
		last_history_id = 0L; 
		__tag__last_history_id = false; 
	} 

	@Override
	public ChatUnRead nullclear(){ 

		return this; 
	} 

	@Override
	public JSONObject tojson(){ 
		JSONObject __json__ = new JSONObject(); 
		// Example: after loadjson of {"unread_count":3} only unread_count is flagged, so this
		// writes {"unread_count":3} and leaves last_history_id out.
		try{if(__tag__unread_count){__json__.put("unread_count", unread_count);}}catch(JSONException e){} 
		try{if(__tag__last_history_id){__json__.put("last_history_id", last_history_id);}}catch(JSONException e){} 
		return __json__; 
	} 

	@Override
	public ChatUnRead update(YuikelibModel _other){ 
		// Null or self is a no-op. Another model type throws ClassCastException.
		if(_other == null || this == _other){return this;} 
		ChatUnRead other = (ChatUnRead)_other; 

		// A flagged value overwrites the value here and flags this object. An unflagged one leaves
		// this object's value and flag untouched, so merging never clears a field.
		if(other.__tag__unread_count){unread_count = other.unread_count;__tag__unread_count = true;} 
		if(other.__tag__last_history_id){last_history_id = other.last_history_id;__tag__last_history_id = true;} 
		return this; 
	} 

	@Override
	public void loadjson(JSONObject __json__, boolean __jsonCheck__){
		if(__jsonCheck__){super.keysCheck(__json__);} 
		// Each key is read in its own try. A missing or non-numeric value throws before the
		// assignment, which keeps the previous value and flag.
		try{unread_count = __json__.getLong("unread_count");__tag__unread_count = true;}catch(JSONException e){} 
		try{last_history_id = __json__.getLong("last_history_id");__tag__last_history_id = true;}catch(JSONException e){} 
	}

	public long getUnread_count(){ 
		return unread_count; 
	} 

	public void setUnread_count(long unread_count){ 
		this.unread_count = unread_count; 
		__tag__unread_count = true; 
	} 

	public long getLast_history_id(){ 
		return last_history_id; 
	} 

	public void setLast_history_id(long last_history_id){ 
		this.last_history_id = last_history_id; 
		__tag__last_history_id = true; 
	} 

	@Override
	public String toString(){ 
		StringBuilder sb = new StringBuilder("=== class ChatUnRead ===\n"); 
		// Printed only when flagged, so a zero read from JSON still shows while a default zero
		// does not.
		if(__tag__unread_count){sb.append("unread_count: " + unread_count + "\n");} 
		if(__tag__last_history_id){sb.append("last_history_id: " + last_history_id + "\n");} 

		return sb.toString().trim();
	} 

}

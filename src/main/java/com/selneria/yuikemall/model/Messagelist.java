/*
 * A page of Message items with next and previous cursors, each field with a __tag__ flag. The
 * cursor accessors satisfy YuikelibModel.SelneriaIterable. loadjson builds the list with
 * SelneriaModel.loadJsonArray, handing on the check settings, and tojson writes it back with
 * tojson(messages).
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page of messages (replies, upvotes) with paging cursors. Fields carry __tag__ flags, and only
 * flagged ones are written, merged or printed.
 */
public class Messagelist extends SelneriaModel implements YuikelibModel.SelneriaIterable{
	private static final long serialVersionUID = 3129389628798064231L; 

	private long 	next_cursor;
	private boolean __tag__next_cursor = false; 
	private long 	previous_cursor;
	private boolean __tag__previous_cursor = false; 
	private ArrayList<Message> 	messages;
	private boolean __tag__messages = false; 

	public Messagelist(){
		super(); 
	} 

	@Override
	public void initclear(){ 

		next_cursor = 0L; 
		__tag__next_cursor = false; 
		previous_cursor = 0L; 
		__tag__previous_cursor = false; 
		// Sets the reference to null without touching the list, so a list taken earlier by
		// getMessages keeps its items.
		messages = null; 
		__tag__messages = false; 
	} 

	@Override
	public Messagelist nullclear(){ 

		return this; 
	} 

	@Override
	public JSONObject tojson(){ 
		JSONObject __json__ = new JSONObject(); 
		try{if(__tag__next_cursor){__json__.put("next_cursor", next_cursor);}}catch(JSONException e){} 
		try{if(__tag__previous_cursor){__json__.put("previous_cursor", previous_cursor);}}catch(JSONException e){} 
		// Only flagged fields are put, each inside its own try, so one JSONException does not stop
		// the others.
		try{if(__tag__messages){__json__.put("messages", tojson(messages));}}catch(JSONException e){} 
		return __json__; 
	} 

	@Override
	public Messagelist update(YuikelibModel _other){ 
		// Null or self is a no-op. Another model type throws ClassCastException.
		if(_other == null || this == _other){return this;} 
		Messagelist other = (Messagelist)_other; 

		if(other.__tag__next_cursor){next_cursor = other.next_cursor;__tag__next_cursor = true;} 
		if(other.__tag__previous_cursor){previous_cursor = other.previous_cursor;__tag__previous_cursor = true;} 
		// The list is shared by reference. After a merge both objects hold the same ArrayList, and
		// adding to one shows in both.
		if(other.__tag__messages){messages = other.messages;__tag__messages = true;} 
		return this; 
	} 

	@Override
	public void loadjson(JSONObject __json__, boolean __jsonCheck__){
		if(__jsonCheck__){super.keysCheck(__json__);} 
		try{next_cursor = __json__.getLong("next_cursor");__tag__next_cursor = true;}catch(JSONException e){} 
		try{previous_cursor = __json__.getLong("previous_cursor");__tag__previous_cursor = true;}catch(JSONException e){} 
		// A missing or non-array messages key throws before the assignment, keeping the old list
		// and flag. Example: {"next_cursor":7} flags next_cursor only.
		try{messages = SelneriaModel.loadJsonArray(__json__.getJSONArray("messages"), Message.class, __jsonCheck__, isCheckJson());__tag__messages = true;}catch(JSONException e){} 
	}

	@Override
	public long getNext_cursor(){ 
		return next_cursor; 
	} 

	/**
	 * Setting a cursor flags it, so even a cursor of 0 is written and merged afterwards.
	 */
	@Override
	public void setNext_cursor(long next_cursor){ 
		this.next_cursor = next_cursor; 
		__tag__next_cursor = true; 
	} 

	@Override
	public long getPrevious_cursor(){ 
		return previous_cursor; 
	} 

	@Override
	public void setPrevious_cursor(long previous_cursor){ 
		this.previous_cursor = previous_cursor; 
		__tag__previous_cursor = true; 
	} 

	public ArrayList<Message> getMessages(){ 
		return messages; 
	} 

	/**
	 * Stores the caller's list itself, not a copy, and flags it even when the list is null.
	 */
	public void setMessages(ArrayList<Message> messages){ 
		this.messages = messages; 
		__tag__messages = true; 
	} 

	@Override
	public String toString(){ 
		StringBuilder sb = new StringBuilder("=== class Messagelist ===\n"); 
		if(__tag__next_cursor){sb.append("next_cursor: " + next_cursor + "\n");} 
		if(__tag__previous_cursor){sb.append("previous_cursor: " + previous_cursor + "\n");} 
		// Prints the size and only the first Message, and an empty list gives the size line alone.
		if(__tag__messages && messages != null){ 
			sb.append("messages<class Message> size: " + messages.size() + "\n"); 
			if(messages.size() > 0) {
				sb.append("--- the first Message begin ---\n"); 
				sb.append(messages.get(0).toString() + "\n"); 
				sb.append("--- the first Message end -----\n"); 
			} 
		} 

		return sb.toString().trim();
	} 

}

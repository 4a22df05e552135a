/*
 * Holds one page of conversations, with next and previous cursors for paging. Each field has a
 * set-flag that decides whether tojson and toString include it and whether update copies it.
 * loadjson turns the "chats" array into Conversation models through SelneriaModel.loadJsonArray.
 * initclear resets all values and lowers every flag.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversationlist extends SelneriaModel implements YuikelibModel.SelneriaIterable{
	private static final long serialVersionUID = 7476081596892185624L; 

	private long 	next_cursor;
	private boolean __tag__next_cursor = false; 
	private long 	previous_cursor;
	private boolean __tag__previous_cursor = false; 
	private ArrayList<Conversation> 	chats;
	private boolean __tag__chats = false; 

	public Conversationlist(){
		super(); 
	} 

	@Override
	public void initclear(){ 

		next_cursor = 0L; 
		__tag__next_cursor = false; 
		previous_cursor = 0L; 
		__tag__previous_cursor = false; 
		chats = null; 
		__tag__chats = false; 
	} 

	@Override
	public Conversationlist nullclear(){ 

		// Does nothing here, so chats can remain null after it.
		return this; 
	} 

	@Override
	public JSONObject tojson(){ 
		JSONObject __json__ = new JSONObject(); 
		try{if(__tag__next_cursor){__json__.put("next_cursor", next_cursor);}}catch(JSONException e){} 
		try{if(__tag__previous_cursor){__json__.put("previous_cursor", previous_cursor);}}catch(JSONException e){} 
		// Flagged chats are passed to the inherited list overload of tojson.
		try{if(__tag__chats){__json__.put("chats", tojson(chats));}}catch(JSONException e){} 
		return __json__; 
	} 

	@Override
	public Conversationlist update(YuikelibModel _other){ 
		// A null argument or the object itself is a no-op; another model type fails at the cast.
		if(_other == null || this == _other){return this;} 
		Conversationlist other = (Conversationlist)_other; 

		if(other.__tag__next_cursor){next_cursor = other.next_cursor;__tag__next_cursor = true;} 
		if(other.__tag__previous_cursor){previous_cursor = other.previous_cursor;__tag__previous_cursor = true;} 
		// Shares the other object's ArrayList rather than copying it.
		if(other.__tag__chats){chats = other.chats;__tag__chats = true;} 
		return this; 
	} 

	@Override
	public void loadjson(JSONObject __json__, boolean __jsonCheck__){
		if(__jsonCheck__){super.keysCheck(__json__);} 
		try{next_cursor = __json__.getLong("next_cursor");__tag__next_cursor = true;}catch(JSONException e){} 
		try{previous_cursor = __json__.getLong("previous_cursor");__tag__previous_cursor = true;}catch(JSONException e){} 
		// A missing or non-array "chats" key throws before the assignment, keeping the current
		// list and its flag; when jsonCheck is on, it is also passed down for each element.
		try{chats = SelneriaModel.loadJsonArray(__json__.getJSONArray("chats"), Conversation.class,__jsonCheck__, isCheckJson());__tag__chats = true;}catch(JSONException e){} 
	}

	@Override
	public long getNext_cursor(){ 
		return next_cursor; 
	} 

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

	public ArrayList<Conversation> getChats(){ 
		return chats; 
	} 

	public void setChats(ArrayList<Conversation> chats){ 
		this.chats = chats; 
		__tag__chats = true; 
	} 

	@Override
	public String toString(){ 
		StringBuilder sb = new StringBuilder("=== class Conversationlist ===\n"); 
		if(__tag__next_cursor){sb.append("next_cursor: " + next_cursor + "\n");} 
		if(__tag__previous_cursor){sb.append("previous_cursor: " + previous_cursor + "\n");} 
		if(__tag__chats && chats != null){ 
			sb.append("chats<class Conversation> size: " + chats.size() + "\n"); 
			if(chats.size() > 0) {
				sb.append("--- the first Conversation begin ---\n"); 
				// Prints only the first conversation, whose own toString nests its brand and user
				// blocks.
				sb.append(chats.get(0).toString() + "\n"); 
				sb.append("--- the first Conversation end -----\n"); 
			} 
		} 

		return sb.toString().trim();
	} 

}

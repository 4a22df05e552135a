/*
 * A page of Chat items, the Conversation they belong to and two paging cursors, each field paired
 * with a __tag__ flag. loadjson builds nested items through SelneriaModel's loaders, passing on
 * both the given check setting and this object's own isCheckJson. tojson turns them back through
 * tojson and Conversation.tojson. The cursor accessors satisfy YuikelibModel.SelneriaIterable.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page of chat messages of one conversation, with paging cursors and the conversation itself.
 * Fields carry __tag__ flags, and only flagged ones are written, merged or printed.
 */
public class Chatlist extends SelneriaModel implements YuikelibModel.SelneriaIterable{
	private static final long serialVersionUID = 5197026182848781542L; 

	private long 	next_cursor;
	private boolean __tag__next_cursor = false; 
	private long 	previous_cursor;
	private boolean __tag__previous_cursor = false; 
	private ArrayList<Chat> 	histories;
	private boolean __tag__histories = false; 
	private Conversation 	chat;
	private boolean __tag__chat = false; 

	public Chatlist(){
		super(); 
	} 

	@Override
	public void initclear(){ 

		next_cursor = 0L; 
		__tag__next_cursor = false; 
		previous_cursor = 0L; 
		__tag__previous_cursor = false; 
		// References are dropped, not cleared, so a list handed out earlier keeps its items.
		histories = null; 
		__tag__histories = false; 
		chat = null; 
		__tag__chat = false; 
	} 

	@Override
	public Chatlist nullclear(){ 

		return this; 
	} 

	@Override
	public JSONObject tojson(){ 
		JSONObject __json__ = new JSONObject(); 
		try{if(__tag__next_cursor){__json__.put("next_cursor", next_cursor);}}catch(JSONException e){} 
		try{if(__tag__previous_cursor){__json__.put("previous_cursor", previous_cursor);}}catch(JSONException e){} 
		// Nested values are written only when flagged. For chat, a flagged null is passed to put,
		// which org.json treats as removing the key, so the key is left out.
		try{if(__tag__histories){__json__.put("histories", tojson(histories));}}catch(JSONException e){} 
		try{if(__tag__chat){__json__.put("chat", chat == null ? null : chat.tojson());}}catch(JSONException e){} 
		return __json__; 
	} 

	@Override
	public Chatlist update(YuikelibModel _other){ 
		// Null or self is a no-op. Another model type throws ClassCastException.
		if(_other == null || this == _other){return this;} 
		Chatlist other = (Chatlist)_other; 

		if(other.__tag__next_cursor){next_cursor = other.next_cursor;__tag__next_cursor = true;} 
		if(other.__tag__previous_cursor){previous_cursor = other.previous_cursor;__tag__previous_cursor = true;} 
		// The list and the Conversation are taken by reference, so after a merge both objects
		// share them and a change to one shows in the other.
		if(other.__tag__histories){histories = other.histories;__tag__histories = true;} 
		if(other.__tag__chat){chat = other.chat;__tag__chat = true;} 
		return this; 
	} 

	@Override
	public void loadjson(JSONObject __json__, boolean __jsonCheck__){
		if(__jsonCheck__){super.keysCheck(__json__);} 
		try{next_cursor = __json__.getLong("next_cursor");__tag__next_cursor = true;}catch(JSONException e){} 
		try{previous_cursor = __json__.getLong("previous_cursor");__tag__previous_cursor = true;}catch(JSONException e){} 
		// If the histories key is missing or not an array, getJSONArray throws and the list keeps
		// its previous value and flag. The same holds for chat with getJSONObject.
		try{histories = SelneriaModel.loadJsonArray(__json__.getJSONArray("histories"), Chat.class, __jsonCheck__, isCheckJson());__tag__histories = true;}catch(JSONException e){} 
		try{chat = SelneriaModel.loadJsonObject(__json__.getJSONObject("chat"), Conversation.class, __jsonCheck__, isCheckJson());__tag__chat = true;}catch(JSONException e){} 
	}

	/**
	 * The cursor getters and setters override SelneriaIterable. A setter flags the cursor, so
	 * tojson writes it and update copies it.
	 */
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

	public ArrayList<Chat> getHistories(){ 
		return histories; 
	} 

	public void setHistories(ArrayList<Chat> histories){ 
		this.histories = histories; 
		__tag__histories = true; 
	} 

	public Conversation getChat(){ 
		return chat; 
	} 

	public void setChat(Conversation chat){ 
		this.chat = chat; 
		__tag__chat = true; 
	} 

	@Override
	public String toString(){ 
		StringBuilder sb = new StringBuilder("=== class Chatlist ===\n"); 
		if(__tag__next_cursor){sb.append("next_cursor: " + next_cursor + "\n");} 
		if(__tag__previous_cursor){sb.append("previous_cursor: " + previous_cursor + "\n");} 
		// Only the size and the first Chat are printed, and an empty list prints the size line
		// alone.
		if(__tag__histories && histories != null){ 
			sb.append("histories<class Chat> size: " + histories.size() + "\n"); 
			if(histories.size() > 0) {
				sb.append("--- the first Chat begin ---\n"); 
				sb.append(histories.get(0).toString() + "\n"); 
				sb.append("--- the first Chat end -----\n"); 
			} 
		} 
		// The Conversation prints between begin and end marker lines, and only when flagged and
		// non-null.
		if(__tag__chat && chat != null){ 
			sb.append("--- the class Conversation begin ---\n"); 
			sb.append(chat.toString() + "\n"); 
			sb.append("--- the class Conversation end -----\n"); 
		} 

		return sb.toString().trim();
	} 

}

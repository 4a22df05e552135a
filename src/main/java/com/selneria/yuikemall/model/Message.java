/*
 * A model of one message with four numeric fields and a MessageContent, each paired with a __tag__
 * flag. Unlike the other models here, content is read through JsonModel.fromJson and written
 * through MessageContent.toJson. Everything else follows the same rules: only flagged fields are
 * written, merged or printed, and loadjson reads each key independently.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One message to the user: its type, read status (0 unread, 1 read, 2 deleted), time in seconds
 * and content. Fields carry __tag__ flags, and only flagged ones are written, merged or printed.
 */
public class Message extends SelneriaModel{
	private static final long serialVersionUID = 2803128245358886685L; 

	private long 	id;
	private boolean __tag__id = false; 
	private long 	message_type;
	private boolean __tag__message_type = false; 
	private long 	status;
	private boolean __tag__status = false; 
	private long 	created_time;
	private boolean __tag__created_time = false; 
	private MessageContent 	content;
	private boolean __tag__content = false; 

	public Message(){
		super(); 
	} 

	@Override
	public void initclear(){ 

		// Numbers return to 0, content returns to null and every flag is cleared, so a cleared
		// message serialises to an empty object.
		id = 0L; 
		__tag__id = false; 
		message_type = 0L; 
		__tag__message_type = false; 
		status = 0L; 
		__tag__status = false; 
		created_time = 0L; 
		__tag__created_time = false; 
		content = null; 
		__tag__content = false; 
	} 

	@Override
	public Message nullclear(){ 

		return this; 
	} 

	@Override
	public JSONObject tojson(){ 
		JSONObject __json__ = new JSONObject(); 
		// Each field has its own try, so a failing put drops one key only.
		try{if(__tag__id){__json__.put("id", id);}}catch(JSONException e){} 
		try{if(__tag__message_type){__json__.put("message_type", message_type);}}catch(JSONException e){} 
		try{if(__tag__status){__json__.put("status", status);}}catch(JSONException e){} 
		try{if(__tag__created_time){__json__.put("created_time", created_time);}}catch(JSONException e){} 
		// A flagged null content is passed to put, which in org.json removes the key rather than
		// writing JSON null.
		try{if(__tag__content){__json__.put("content", content == null ? null : content.toJson());}}catch(JSONException e){} 
		return __json__; 
	} 

	@Override
	public Message update(YuikelibModel _other){ 
		// Null or self is a no-op. Another model type throws ClassCastException.
		if(_other == null || this == _other){return this;} 
		Message other = (Message)_other; 

		// Copies only the other message's flagged fields and flags them here. Content is shared by
		// reference, not copied.
		if(other.__tag__id){id = other.id;__tag__id = true;} 
		if(other.__tag__message_type){message_type = other.message_type;__tag__message_type = true;} 
		if(other.__tag__status){status = other.status;__tag__status = true;} 
		if(other.__tag__created_time){created_time = other.created_time;__tag__created_time = true;} 
		if(other.__tag__content){content = other.content;__tag__content = true;} 
		return this; 
	} 

	@Override
	public void loadjson(JSONObject __json__, boolean __jsonCheck__){
		if(__jsonCheck__){super.keysCheck(__json__);} 
		// getLong fails on a missing or non-numeric key, leaving that field and its flag unchanged
		// while the other keys are still read. Example: {"id":5,"status":"x"} sets and flags id
		// only.
		try{id = __json__.getLong("id");__tag__id = true;}catch(JSONException e){} 
		try{message_type = __json__.getLong("message_type");__tag__message_type = true;}catch(JSONException e){} 
		try{status = __json__.getLong("status");__tag__status = true;}catch(JSONException e){} 
		try{created_time = __json__.getLong("created_time");__tag__created_time = true;}catch(JSONException e){} 
		// A missing or non-object content key keeps the earlier content. The check settings are
		// passed on to the nested parse.
		try{content = JsonModel.fromJson(__json__.getJSONObject("content"), MessageContent.class, __jsonCheck__, isCheckJson());__tag__content = true;}catch(JSONException e){} 
	}

	public long getId(){ 
		return id; 
	} 

	public void setId(long id){ 
		this.id = id; 
		__tag__id = true; 
	} 

	public long getMessage_type(){ 
		return message_type; 
	} 

	public void setMessage_type(long message_type){ 
		this.message_type = message_type; 
		__tag__message_type = true; 
	} 

	public long getStatus(){ 
		return status; 
	} 

	public void setStatus(long status){ 
		this.status = status; 
		__tag__status = true; 
	} 

	public long getCreated_time(){ 
		return created_time; 
	} 

	public void setCreated_time(long created_time){ 
		this.created_time = created_time; 
		__tag__created_time = true; 
	} 

	public MessageContent getContent(){ 
		return content; 
	} 

	public void setContent(MessageContent content){ 
		this.content = content; 
		__tag__content = true; 
	} 

	@Override
	public String toString(){ 
		StringBuilder sb = new StringBuilder("=== class Message ===\n"); 
		if(__tag__id){sb.append("id: " + id + "\n");} 
		if(__tag__message_type){sb.append("message_type: " + message_type + "\n");} 
		// Status and the other numbers print whenever they are flagged, including when they are 0.
		if(__tag__status){sb.append("status: " + status + "\n");} 
		if(__tag__created_time){sb.append("created_time: " + created_time + "\n");} 
		// Content prints between marker lines only when flagged and non-null.
		if(__tag__content && content != null){ 
			sb.append("--- the class MessageContent begin ---\n"); 
			sb.append(content.toString() + "\n"); 
			sb.append("--- the class MessageContent end -----\n"); 
		} 

		return sb.toString().trim();
	} 

}

/*
 * Describes one chat between two users: unread count, time and text of the last message, a
 * ChatBrand, both user sides and a title. Each field carries a set-flag. tojson and toString emit
 * only flagged fields, and update copies only the fields flagged in the other object. Nested
 * models are written through their own tojson and toString. loadjson builds them with
 * SelneriaModel.loadJsonObject. nullclear fills absent nested objects with empty instances and
 * recurses into existing ones.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversation extends SelneriaModel{
	private static final long serialVersionUID = -8339285668955490780L; 

	private long 	unread_count;
	private boolean __tag__unread_count = false; 
	private long 	last_history_time;
	private boolean __tag__last_history_time = false; 
	private String 	last_history_content;
	private boolean __tag__last_history_content = false; 
	private ChatBrand 	brand;
	private boolean __tag__brand = false; 
	private User 	my_user;
	private boolean __tag__my_user = false; 
	private User 	your_user;
	private boolean __tag__your_user = false; 
	private String 	title;
	private boolean __tag__title = false; 

	public Conversation(){
		super(); 
	} 

	@Override
	public void initclear(){ 

		unread_count = 0L; 
		__tag__unread_count = false; 
		last_history_time = 0L; 
		__tag__last_history_time = false; 
		// Strings reset to the inherited STRING_DEFAULT, while the nested objects reset to null.
		last_history_content = STRING_DEFAULT; 
		__tag__last_history_content = false; 
		brand = null; 
		__tag__brand = false; 
		my_user = null; 
		__tag__my_user = false; 
		your_user = null; 
		__tag__your_user = false; 
		title = STRING_DEFAULT; 
		__tag__title = false; 
	} 

	@Override
	public Conversation nullclear(){ 

		// A null nested model is replaced by a fresh one; an existing one has its own nullclear
		// run so its null fields get filled too. The flags stay down, so tojson and toString still
		// skip objects created here.
		if(brand == null){ brand= new ChatBrand();brand.nullclear();} else{brand.nullclear();} 
		if(my_user == null){ my_user= new User();my_user.nullclear();} else{my_user.nullclear();} 
		if(your_user == null){ your_user= new User();your_user.nullclear();} else{your_user.nullclear();} 
		return this; 
	} 

	@Override
	public JSONObject tojson(){ 
		JSONObject __json__ = new JSONObject(); 
		try{if(__tag__unread_count){__json__.put("unread_count", unread_count);}}catch(JSONException e){} 
		try{if(__tag__last_history_time){__json__.put("last_history_time", last_history_time);}}catch(JSONException e){} 
		try{if(__tag__last_history_content){__json__.put("last_history_content", last_history_content);}}catch(JSONException e){} 
		// Nested objects are written only when both flagged and non-null, because setBrand(null)
		// or update can flag a null reference. Each becomes a nested JSON object from its own
		// tojson.
		try{if(__tag__brand && brand != null){__json__.put("brand", brand.tojson());}}catch(JSONException e){} 
		try{if(__tag__my_user && my_user != null){__json__.put("my_user", my_user.tojson());}}catch(JSONException e){} 
		try{if(__tag__your_user && your_user != null){__json__.put("your_user", your_user.tojson());}}catch(JSONException e){} 
		try{if(__tag__title){__json__.put("title", title);}}catch(JSONException e){} 
		return __json__; 
	} 

	@Override
	public Conversation update(YuikelibModel _other){ 
		// A null argument or the object itself leaves everything unchanged; another model type
		// fails at the cast.
		if(_other == null || this == _other){return this;} 
		Conversation other = (Conversation)_other; 

		if(other.__tag__unread_count){unread_count = other.unread_count;__tag__unread_count = true;} 
		if(other.__tag__last_history_time){last_history_time = other.last_history_time;__tag__last_history_time = true;} 
		if(other.__tag__last_history_content){last_history_content = other.last_history_content;__tag__last_history_content = true;} 
		// References are shared, not copied: after merging, both conversations point at the same
		// ChatBrand and User objects, so a change to one side's brand shows in the other.
		if(other.__tag__brand){brand = other.brand;__tag__brand = true;} 
		if(other.__tag__my_user){my_user = other.my_user;__tag__my_user = true;} 
		if(other.__tag__your_user){your_user = other.your_user;__tag__your_user = true;} 
		if(other.__tag__title){title = other.title;__tag__title = true;} 
		return this; 
	} 

	@Override
	public void loadjson(JSONObject __json__, boolean __jsonCheck__){
		if(__jsonCheck__){super.keysCheck(__json__);} 
		// Each key is read in its own try block. A missing or unreadable key throws a
		// JSONException that is swallowed, leaving that field and its flag untouched while the
		// remaining keys are still read. Example: {"title":"x","unread_count":2} flags only title
		// and unread_count.
		try{unread_count = __json__.getLong("unread_count");__tag__unread_count = true;}catch(JSONException e){} 
		try{last_history_time = __json__.getLong("last_history_time");__tag__last_history_time = true;}catch(JSONException e){} 
		try{last_history_content = __json__.getString("last_history_content");__tag__last_history_content = true;}catch(JSONException e){} 
		// If "brand" is absent or not a JSON object, getJSONObject throws before the assignment,
		// so any existing brand and its flag remain.
		try{brand = SelneriaModel.loadJsonObject(__json__.getJSONObject("brand"), ChatBrand.class,__jsonCheck__, isCheckJson());__tag__brand = true;}catch(JSONException e){} 
		try{my_user = SelneriaModel.loadJsonObject(__json__.getJSONObject("my_user"), User.class,__jsonCheck__, isCheckJson());__tag__my_user = true;}catch(JSONException e){} 
		try{your_user = SelneriaModel.loadJsonObject(__json__.getJSONObject("your_user"), User.class,__jsonCheck__, isCheckJson());__tag__your_user = true;}catch(JSONException e){} 
		try{title = __json__.getString("title");__tag__title = true;}catch(JSONException e){} 
	}

	public long getUnread_count(){ 
		return unread_count; 
	} 

	/**
	 * Each setter raises its flag even for 0 or null, so a value set explicitly is then included
	 * by tojson.
	 */
	public void setUnread_count(long unread_count){ 
		this.unread_count = unread_count; 
		__tag__unread_count = true; 
	} 

	public long getLast_history_time(){ 
		return last_history_time; 
	} 

	public void setLast_history_time(long last_history_time){ 
		this.last_history_time = last_history_time; 
		__tag__last_history_time = true; 
	} 

	public String getLast_history_content(){ 
		return last_history_content; 
	} 

	public void setLast_history_content(String last_history_content){ 
		this.last_history_content = last_history_content; 
		__tag__last_history_content = true; 
	} 

	public ChatBrand getBrand(){ 
		return brand; 
	} 

	public void setBrand(ChatBrand brand){ 
		this.brand = brand; 
		__tag__brand = true; 
	} 

	public User getMy_user(){ 
		return my_user; 
	} 

	public void setMy_user(User my_user){ 
		this.my_user = my_user; 
		__tag__my_user = true; 
	} 

	public User getYour_user(){ 
		return your_user; 
	} 

	public void setYour_user(User your_user){ 
		this.your_user = your_user; 
		__tag__your_user = true; 
	} 

	public String getTitle(){ 
		return title; 
	} 

	public void setTitle(String title){ 
		this.title = title; 
		__tag__title = true; 
	} 

	@Override
	public String toString(){ 
		StringBuilder sb = new StringBuilder("=== class Conversation ===\n"); 
		if(__tag__unread_count){sb.append("unread_count: " + unread_count + "\n");} 
		if(__tag__last_history_time){sb.append("last_history_time: " + last_history_time + "\n");} 
		// Strings print only when flagged and non-null; a flagged null is silently skipped.
		if(__tag__last_history_content && last_history_content != null){ 
			sb.append("last_history_content: " + last_history_content + "\n"); 
		} 
		if(brand != null && __tag__brand){ 
			sb.append("--- the class ChatBrand begin ---\n"); 
			sb.append(brand.toString() + "\n"); 
			sb.append("--- the class ChatBrand end -----\n"); 
		} 
		// Both user blocks use the same "class User" markers; only their order, with my_user first
		// and your_user second, tells them apart in the output.
		if(my_user != null && __tag__my_user){ 
			sb.append("--- the class User begin ---\n"); 
			sb.append(my_user.toString() + "\n"); 
			sb.append("--- the class User end -----\n"); 
		} 
		if(your_user != null && __tag__your_user){ 
			sb.append("--- the class User begin ---\n"); 
			sb.append(your_user.toString() + "\n"); 
			sb.append("--- the class User end -----\n"); 
		} 
		if(__tag__title && title != null){ 
			sb.append("title: " + title + "\n"); 
		} 

		return sb.toString().trim();
	} 

}

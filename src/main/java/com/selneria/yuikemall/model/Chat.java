/*
 * Holds one chat message as a set of fields, each paired with a flag that records whether the
 * field was explicitly assigned. Setters, loadjson and update raise those flags, while tojson,
 * toString and update read them, so only flagged fields are written out or merged and untouched
 * defaults stay out of the output. The attached object can be one of three nested models, product,
 * brand or order, and all three map to the single JSON key "object_info". Which nested model
 * loadjson picks depends on object_type. initclear resets every value and flag, whereas nullclear
 * only makes sure the three nested objects exist.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Chat extends SelneriaModel{
	private static final long serialVersionUID = 4442512161262323712L;
	
	private String content;
	private long id;
	private String user_name;
	private String user_image_url;
	private long status;
	private long created_time;
	private long yk_user_id;
	private String pic_url;
	private long object_type;
	/**
	 * These three share the JSON key "object_info"; tojson and loadjson below decide how one of
	 * them is picked.
	 */
	private ChatProduct object_info$product;
	private ChatBrand object_info$brand;
	private ChatOrder object_info$order;
	
	/**
	 * A flag becomes true once its field is assigned by a setter, loadjson or update. While it is
	 * false, the value is only the default from initclear, and tojson, update and toString ignore
	 * it.
	 */
	private boolean __tag__content= false;
	private boolean __tag__id= false;
	private boolean __tag__user_name= false;
	private boolean __tag__user_image_url= false;
	private boolean __tag__status= false;
	private boolean __tag__created_time= false;
	private boolean __tag__yk_user_id= false;
	private boolean __tag__pic_url= false;
	private boolean __tag__object_type= false;
	private boolean __tag__object_info$product= false;
	private boolean __tag__object_info$brand= false;
	private boolean __tag__object_info$order= false;
	
	/**
	 * These four public fields have no flag. None of initclear, tojson, update, loadjson or
	 * toString in this class touches them, so they never travel through JSON or merges here.
	 */
	public Boolean postret = null;
	public double uppercent = 0;
	
	public String forceObjectType = null;
	public long forceObjectIdx = 0;
	
	/**
	 * Sets strings to STRING_DEFAULT, longs to 0 and nested objects to null, and clears every
	 * flag, so a following tojson yields an empty JSONObject.
	 */
	@Override
	public void initclear(){
		
		content = STRING_DEFAULT;
		__tag__content = false;
		id = 0l;
		__tag__id = false;
		user_name = STRING_DEFAULT;
		__tag__user_name = false;
		user_image_url = STRING_DEFAULT;
		__tag__user_image_url = false;
		status = 0l;
		__tag__status = false;
		created_time = 0l;
		__tag__created_time = false;
		yk_user_id = 0l;
		__tag__yk_user_id = false;
		pic_url = STRING_DEFAULT;
		__tag__pic_url = false;
		object_type = 0l;
		__tag__object_type = false;
		
		object_info$product = null;
		__tag__object_info$product = false;
		object_info$brand = null;
		__tag__object_info$brand = false;
		object_info$order = null;
		__tag__object_info$order = false;
		
	}
	
	/**
	 * Makes all three nested objects non-null, creating fresh ones where needed, and recurses into
	 * each. It raises no flag, so objects created here stay out of tojson and toString until a
	 * setter, loadjson or update flags them.
	 */
	@Override
	public Chat nullclear(){
		
		if (object_info$product == null) {object_info$product = (new ChatProduct()); object_info$product.nullclear();} else {object_info$product.nullclear();};
		if (object_info$brand == null) {object_info$brand = (new ChatBrand()); object_info$brand.nullclear();} else {object_info$brand.nullclear();};
		if (object_info$order == null) {object_info$order = (new ChatOrder()); object_info$order.nullclear();} else {object_info$order.nullclear();};
		return this;
	}
	
	/**
	 * Builds a new JSONObject holding only flagged fields. Each put sits in its own try, so one
	 * failing put does not stop the rest.
	 */
	@Override
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		
		try{if(__tag__content) {json.put("content", content);}}catch(JSONException e){;}
		try{if(__tag__id) {json.put("id", id);}}catch(JSONException e){;}
		try{if(__tag__user_name) {json.put("user_name", user_name);}}catch(JSONException e){;}
		try{if(__tag__user_image_url) {json.put("user_image_url", user_image_url);}}catch(JSONException e){;}
		try{if(__tag__status) {json.put("status", status);}}catch(JSONException e){;}
		try{if(__tag__created_time) {json.put("created_time", created_time);}}catch(JSONException e){;}
		try{if(__tag__yk_user_id) {json.put("yk_user_id", yk_user_id);}}catch(JSONException e){;}
		try{if(__tag__pic_url) {json.put("pic_url", pic_url);}}catch(JSONException e){;}
		try{if(__tag__object_type) {json.put("object_type", object_type);}}catch(JSONException e){;}

		// All three nested puts use the key "object_info", so a later put replaces an earlier one.
		// For example, with product and order both flagged and non-null, the output holds the
		// order's JSON. A flagged but null nested object is skipped.
		try{if(__tag__object_info$product && object_info$product != null) {json.put("object_info", object_info$product.tojson() );}}catch(JSONException e){;}
		try{if(__tag__object_info$brand && object_info$brand != null) {json.put("object_info", object_info$brand.tojson() );}}catch(JSONException e){;}
		try{if(__tag__object_info$order && object_info$order != null) {json.put("object_info", object_info$order.tojson() );}}catch(JSONException e){;}
		
		return json;
	}
	
	/**
	 * Copies each flagged field from another Chat and flags it here, leaving unflagged fields
	 * untouched. A null argument or the same instance does nothing. Any argument that is not a
	 * Chat fails the cast with ClassCastException. Returns this so calls can be chained.
	 */
	@Override
	public Chat update(YuikelibModel _other){
		
		if(_other != null && this != _other){
			Chat other = (Chat) _other;
			
			if(other.__tag__content) {content = other.content; __tag__content = true;}
			if(other.__tag__id) {id = other.id; __tag__id = true;}
			if(other.__tag__user_name) {user_name = other.user_name; __tag__user_name = true;}
			if(other.__tag__user_image_url) {user_image_url = other.user_image_url; __tag__user_image_url = true;}
			if(other.__tag__status) {status = other.status; __tag__status = true;}
			if(other.__tag__created_time) {created_time = other.created_time; __tag__created_time = true;}
			if(other.__tag__yk_user_id) {yk_user_id = other.yk_user_id; __tag__yk_user_id = true;}
			if(other.__tag__pic_url) {pic_url = other.pic_url; __tag__pic_url = true;}
			if(other.__tag__object_type) {object_type = other.object_type; __tag__object_type = true;}
			
			// Nested objects are assigned by reference, so after the merge both Chats share the
			// same instance, and a change made through one is seen by the other.
			if(other.__tag__object_info$product) {object_info$product = other.object_info$product; __tag__object_info$product = true;}
			
			if(other.__tag__object_info$brand) {object_info$brand = other.object_info$brand; __tag__object_info$brand = true;}
			
			if(other.__tag__object_info$order) {object_info$order = other.object_info$order; __tag__object_info$order = true;}
			
		}
		return this;
	}
	
	/**
	 * Each key is read in its own try. A missing or mistyped key throws JSONException, which is
	 * swallowed and leaves that field and its flag as they were, so loading partial JSON over an
	 * existing object acts as a partial update.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck){
		
		// keysCheck runs only when jsonCheck is true, and it runs before any field is read.
		if(jsonCheck){super.keysCheck(json);}
		
		try{ content = json.getString("content"); __tag__content = true;}catch(JSONException e){;}
		try{ id = json.getLong("id"); __tag__id = true;}catch(JSONException e){;}
		try{ user_name = json.getString("user_name"); __tag__user_name = true;}catch(JSONException e){;}
		try{ user_image_url = json.getString("user_image_url"); __tag__user_image_url = true;}catch(JSONException e){;}
		try{ status = json.getLong("status"); __tag__status = true;}catch(JSONException e){;}
		try{ created_time = json.getLong("created_time"); __tag__created_time = true;}catch(JSONException e){;}
		try{ yk_user_id = json.getLong("yk_user_id"); __tag__yk_user_id = true;}catch(JSONException e){;}
		try{ pic_url = json.getString("pic_url"); __tag__pic_url = true;}catch(JSONException e){;}
		// object_type has to be read before the three nested loads below, because they compare
		// against it. If the key is absent, they compare against whatever value object_type
		// already held.
		try{ object_type = json.getLong("object_type"); __tag__object_type = true;}catch(JSONException e){;}
		
		// All three calls read the same "object_info" object and differ only in target class and
		// last argument. For {"object_type":1,"object_info":{...}} they receive false, true and
		// false. If "object_info" is missing or is not an object, getJSONObject throws and none of
		// the three fields or flags change.
		try{ object_info$product = SelneriaModel.loadJsonObject(json.getJSONObject("object_info"), ChatProduct.class, jsonCheck, isCheckJson(), object_type == 0); __tag__object_info$product = true;}catch(JSONException e){;}
		try{ object_info$brand = SelneriaModel.loadJsonObject(json.getJSONObject("object_info"), ChatBrand.class, jsonCheck, isCheckJson(), object_type == 1); __tag__object_info$brand = true;}catch(JSONException e){;}
		try{ object_info$order = SelneriaModel.loadJsonObject(json.getJSONObject("object_info"), ChatOrder.class, jsonCheck, isCheckJson(), object_type == 5); __tag__object_info$order = true;}catch(JSONException e){;}
		
	}
	
	public String getContent(){
		return content;
	}
	
	/**
	 * Like every setter here, this raises the flag even when given null. A later update then
	 * copies the null into another Chat, while toString skips a null string regardless of its
	 * flag.
	 */
	public void setContent(String content){
		this.content = content;
		__tag__content = true;
	}
	
	public long getId(){
		return id;
	}
	
	public void setId(long id){
		this.id = id;
		__tag__id = true;
	}
	
	public String getUser_name(){
		return user_name;
	}
	
	public void setUser_name(String user_name){
		this.user_name = user_name;
		__tag__user_name = true;
	}
	
	public String getUser_image_url(){
		return user_image_url;
	}
	
	public void setUser_image_url(String user_image_url){
		this.user_image_url = user_image_url;
		__tag__user_image_url = true;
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
	
	public long getYk_user_id(){
		return yk_user_id;
	}
	
	public void setYk_user_id(long yk_user_id){
		this.yk_user_id = yk_user_id;
		__tag__yk_user_id = true;
	}
	
	public String getPic_url(){
		return pic_url;
	}
	
	public void setPic_url(String pic_url){
		this.pic_url = pic_url;
		__tag__pic_url = true;
	}
	
	public long getObject_type(){
		return object_type;
	}
	
	public void setObject_type(long object_type){
		this.object_type = object_type;
		__tag__object_type = true;
	}
	
	public ChatProduct getObject_info$product(){
		return object_info$product;
	}
	
	/**
	 * Setting one nested object does not clear the flags of the other two. If several are flagged,
	 * tojson resolves the shared "object_info" key in the order product, brand, order, so the last
	 * flagged one wins.
	 */
	public void setObject_info$product(ChatProduct object_info$product){
		this.object_info$product = object_info$product;
		__tag__object_info$product = true;
	}
	
	public ChatBrand getObject_info$brand(){
		return object_info$brand;
	}
	
	public void setObject_info$brand(ChatBrand object_info$brand){
		this.object_info$brand = object_info$brand;
		__tag__object_info$brand = true;
	}
	
	public ChatOrder getObject_info$order(){
		return object_info$order;
	}
	
	public void setObject_info$order(ChatOrder object_info$order){
		this.object_info$order = object_info$order;
		__tag__object_info$order = true;
	}
	
	/**
	 * Lists flagged fields, skipping flagged strings that are null, then adds each nested object
	 * that is both flagged and non-null between begin and end lines. trim drops the final newline.
	 */
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("=== class Chat ===\n");
		if(__tag__content && content != null){
			sb.append("content: " + content + "\n");
		}
		if(__tag__id){
			sb.append("id: " + id + "\n");
		}
		if(__tag__user_name && user_name != null){
			sb.append("user_name: " + user_name + "\n");
		}
		if(__tag__user_image_url && user_image_url != null){
			sb.append("user_image_url: " + user_image_url + "\n");
		}
		if(__tag__status){
			sb.append("status: " + status + "\n");
		}
		if(__tag__created_time){
			sb.append("created_time: " + created_time + "\n");
		}
		if(__tag__yk_user_id){
			sb.append("yk_user_id: " + yk_user_id + "\n");
		}
		if(__tag__pic_url && pic_url != null){
			sb.append("pic_url: " + pic_url + "\n");
		}
		if(__tag__object_type){
			sb.append("object_type: " + object_type + "\n");
		}
		
		if(object_info$product != null && __tag__object_info$product){
			sb.append("--- the class ChatProduct begin ---\n");
			sb.append(object_info$product.toString() + "\n");
			sb.append("--- the class ChatProduct end -----\n");
		}
		if(object_info$brand != null && __tag__object_info$brand){
			sb.append("--- the class ChatBrand begin ---\n");
			sb.append(object_info$brand.toString() + "\n");
			sb.append("--- the class ChatBrand end -----\n");
		}
		if(object_info$order != null && __tag__object_info$order){
			sb.append("--- the class ChatOrder begin ---\n");
			sb.append(object_info$order.toString() + "\n");
			sb.append("--- the class ChatOrder end -----\n");
		}
		return sb.toString().trim();
	}
}

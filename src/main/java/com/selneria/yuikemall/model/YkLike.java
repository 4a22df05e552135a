/*
 * Holds one record with numeric ids, strings and an optional nested Product, each paired with a
 * tag that marks the field as set. loadjson reads the nested product through
 * SelneriaModel.loadJsonObject. tojson and toString recurse into the Product's own tojson and
 * toString. update only copies the Product reference, so two merged records can share one Product.
 * nullclear makes sure the nested Product exists before it is used.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class YkLike extends SelneriaModel {
	private static final long serialVersionUID = 9041692902654691398L;
	
	private long id;
	private long object_type;
	private long object_id;
	private String object_title;
	private String object_pic_url;
	private long yk_user_id;
	private String user_id;
	private long user_type;
	private String user_name;
	private String user_image_url;
	private long created_time;
	/**
	 * The only nested model field; it is null after initclear until a setter, loadjson, update or
	 * nullclear fills it.
	 */
	private Product product;
	
	private boolean __tag__id = false;
	private boolean __tag__object_type = false;
	private boolean __tag__object_id = false;
	private boolean __tag__object_title = false;
	private boolean __tag__object_pic_url = false;
	private boolean __tag__yk_user_id = false;
	private boolean __tag__user_id = false;
	private boolean __tag__user_type = false;
	private boolean __tag__user_name = false;
	private boolean __tag__user_image_url = false;
	private boolean __tag__created_time = false;
	/**
	 * Tagging the product does not guarantee it is non-null, because setProduct(null) and update
	 * can both store null with the tag set.
	 */
	private boolean __tag__product = false;

	/**
	 * Zeroes the longs, resets the strings to STRING_DEFAULT, sets product to null and clears all
	 * tags.
	 */
	@Override
	public void initclear() {
		id = 0L;
		__tag__id = false;
		object_type = 0L;
		__tag__object_type = false;
		object_id = 0L;
		__tag__object_id = false;
		object_title = STRING_DEFAULT;
		__tag__object_title = false;
		object_pic_url = STRING_DEFAULT;
		__tag__object_pic_url = false;
		yk_user_id = 0L;
		__tag__yk_user_id = false;
		user_id = STRING_DEFAULT;
		__tag__user_id = false;
		user_type = 0L;
		__tag__user_type = false;
		user_name = STRING_DEFAULT;
		__tag__user_name = false;
		user_image_url = STRING_DEFAULT;
		__tag__user_image_url = false;
		created_time = 0L;
		__tag__created_time = false;
		product = null;
		__tag__product = false;
	}

	/**
	 * Unlike the flat models, this must reach into its child: it creates an empty Product if none
	 * exists, then runs the Product's own nullclear, so product is never null afterwards.
	 */
	@Override
	public YkLike nullclear() {
		// Creating the Product here does not set its tag, so tojson and toString still omit it
		// unless it was tagged earlier.
		if(product == null) {product = new Product(); product.nullclear();} else {product.nullclear();}
		return this;
	}

	/**
	 * Each field is written in its own try, so a failure on one key does not stop the rest.
	 */
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		try{if(__tag__id) json.put("id", id);}catch(JSONException e){};
		try{if(__tag__object_type) json.put("object_type", object_type);}catch(JSONException e){};
		try{if(__tag__object_id) json.put("object_id", object_id);}catch(JSONException e){};
		try{if(__tag__object_title) json.put("object_title", object_title);}catch(JSONException e){};
		try{if(__tag__object_pic_url) json.put("object_pic_url", object_pic_url);}catch(JSONException e){};
		try{if(__tag__yk_user_id) json.put("yk_user_id", yk_user_id);}catch(JSONException e){};
		try{if(__tag__user_id) json.put("user_id", user_id);}catch(JSONException e){};
		try{if(__tag__user_type) json.put("user_type", user_type);}catch(JSONException e){};
		try{if(__tag__user_name) json.put("user_name", user_name);}catch(JSONException e){};
		try{if(__tag__user_image_url) json.put("user_image_url", user_image_url);}catch(JSONException e){};
		try{if(__tag__created_time) json.put("created_time", created_time);}catch(JSONException e){};
		// The product is nested as the JSON produced by its own tojson, and is skipped when it is
		// null even if tagged.
		try{if(__tag__product && product != null) json.put("product", product.tojson());}catch(JSONException e){};
		
		return json;
	}

	/**
	 * Copies tagged fields from another YkLike; a null argument or this same object returns
	 * unchanged, and any other class throws ClassCastException.
	 */
	@Override
	public YkLike update(YuikelibModel _other) {
		if(_other == null || this == _other) return this;
		
		YkLike other = (YkLike) _other;
		
		if(other.__tag__id) {id = other.id; __tag__id = true;}
		if(other.__tag__object_type) {object_type = other.object_type; __tag__object_type = true;}
		if(other.__tag__object_id) {object_id = other.object_id; __tag__object_id = true;}
		if(other.__tag__object_title) {object_title = other.object_title; __tag__object_title = true;}
		if(other.__tag__object_pic_url) {object_pic_url = other.object_pic_url; __tag__object_pic_url = true;}
		if(other.__tag__yk_user_id) {yk_user_id = other.yk_user_id; __tag__yk_user_id = true;}
		if(other.__tag__user_id) {user_id = other.user_id; __tag__user_id = true;}
		if(other.__tag__user_type) {user_type = other.user_type; __tag__user_type = true;}
		if(other.__tag__user_name) {user_name = other.user_name; __tag__user_name = true;}
		if(other.__tag__user_image_url) {user_image_url = other.user_image_url; __tag__user_image_url = true;}
		if(other.__tag__created_time) {created_time = other.created_time; __tag__created_time = true;}
		// Only the reference is assigned, so both records then point to the same Product, and
		// changing it through one changes it for the other.
		if(other.__tag__product) {product = other.product; __tag__product = true;}
		
		return this;
	}

	/**
	 * Like the other fields, a key that is missing or of the wrong type leaves the current value
	 * and tag untouched.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck) super.keysCheck(json);
		
		// getLong throws JSONException for a missing key or a value that cannot be read as a long,
		// and that field is then skipped.
		try{id = json.getLong("id"); __tag__id = true;}catch(JSONException e){};
		try{object_type = json.getLong("object_type"); __tag__object_type = true;}catch(JSONException e){};
		try{object_id = json.getLong("object_id"); __tag__object_id = true;}catch(JSONException e){};
		try{object_title = json.getString("object_title"); __tag__object_title = true;}catch(JSONException e){};
		try{object_pic_url = json.getString("object_pic_url"); __tag__object_pic_url = true;}catch(JSONException e){};
		try{yk_user_id = json.getLong("yk_user_id"); __tag__yk_user_id = true;}catch(JSONException e){};
		try{user_id = json.getString("user_id"); __tag__user_id = true;}catch(JSONException e){};
		try{user_type = json.getLong("user_type"); __tag__user_type = true;}catch(JSONException e){};
		try{user_name = json.getString("user_name"); __tag__user_name = true;}catch(JSONException e){};
		try{user_image_url = json.getString("user_image_url"); __tag__user_image_url = true;}catch(JSONException e){};
		try{created_time = json.getLong("created_time"); __tag__created_time = true;}catch(JSONException e){};
		// getJSONObject throws when "product" is missing or is not an object, so the old product
		// stays in place. Otherwise the nested load receives both this call's jsonCheck and this
		// object's isCheckJson setting.
		try{product = SelneriaModel.loadJsonObject(json.getJSONObject("product"), Product.class, jsonCheck, this.isCheckJson()); __tag__product = true;}catch(JSONException e){};
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
		this.__tag__id = true;
	}

	public long getObject_type() {
		return object_type;
	}

	public void setObject_type(long object_type) {
		this.object_type = object_type;
		this.__tag__object_type = true;
	}

	public long getObject_id() {
		return object_id;
	}

	public void setObject_id(long object_id) {
		this.object_id = object_id;
		this.__tag__object_id = true;
	}

	public String getObject_title() {
		return object_title;
	}

	public void setObject_title(String object_title) {
		this.object_title = object_title;
		this.__tag__object_title = true;
	}

	public String getObject_pic_url() {
		return object_pic_url;
	}

	public void setObject_pic_url(String object_pic_url) {
		this.object_pic_url = object_pic_url;
		this.__tag__object_pic_url = true;
	}

	public long getYk_user_id() {
		return yk_user_id;
	}

	public void setYk_user_id(long yk_user_id) {
		this.yk_user_id = yk_user_id;
		this.__tag__yk_user_id = true;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
		this.__tag__user_id = true;
	}

	public long getUser_type() {
		return user_type;
	}

	public void setUser_type(long user_type) {
		this.user_type = user_type;
		this.__tag__user_type = true;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
		this.__tag__user_name = true;
	}

	public String getUser_image_url() {
		return user_image_url;
	}

	public void setUser_image_url(String user_image_url) {
		this.user_image_url = user_image_url;
		this.__tag__user_image_url = true;
	}

	public long getCreated_time() {
		return created_time;
	}

	public void setCreated_time(long created_time) {
		this.created_time = created_time;
		this.__tag__created_time = true;
	}

	/**
	 * May return null, both before any load and after initclear.
	 */
	public Product getProduct() {
		return product;
	}

	/**
	 * Tags the field even when given null, so a later update copies that null into the target.
	 */
	public void setProduct(Product product) {
		this.product = product;
		this.__tag__product = true;
	}

	/**
	 * Prints the tagged scalar fields, then the product's own toString between begin and end
	 * marker lines.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class YkLike ===\n");
		
		// Longs are printed whenever tagged, including 0, since they cannot be null.
		if(__tag__id) sb.append("id: "+id+"\n");
		if(__tag__object_type) sb.append("object_type: "+object_type+"\n");
		if(__tag__object_id) sb.append("object_id: "+object_id+"\n");
		if(__tag__object_title && object_title != null) sb.append("object_title: "+object_title+"\n");
		if(__tag__object_pic_url && object_pic_url != null) sb.append("object_pic_url: "+object_pic_url+"\n");
		if(__tag__yk_user_id) sb.append("yk_user_id: "+yk_user_id+"\n");
		if(__tag__user_id && user_id != null) sb.append("user_id: "+user_id+"\n");
		if(__tag__user_type) sb.append("user_type: "+user_type+"\n");
		if(__tag__user_name && user_name != null) sb.append("user_name: "+user_name+"\n");
		if(__tag__user_image_url && user_image_url != null) sb.append("user_image_url: "+user_image_url+"\n");
		if(__tag__created_time) sb.append("created_time: "+created_time+"\n");
		// The product block is printed only when product is both non-null and tagged.
		if(product != null && __tag__product) {
			sb.append("--- the class Product begin ---\n");
			sb.append(product.toString()+"\n");
			sb.append("--- the class Product end -----\n");
		}
		
		// trim drops the last newline; with nothing tagged, only the header remains.
		return sb.toString().trim();
	}
}

/*
 * Holds one message entry made of a user name, a user image URL, the message text and a creation
 * time as a long, each beside a tag that records whether it was set. It follows the same scheme as
 * ReportInfoRes: setters, loadjson and update raise tags, initclear lowers all of them, and
 * tojson, toString and update act only on tagged fields.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Shake extends SelneriaModel {
	/**
	 * Changing this value makes Java deserialization reject instances written under the old one.
	 */
	private static final long serialVersionUID = 8019814486501671754L;
	
	private String user_name;
	private boolean __tag__user_name = false;
	private String user_image_url;
	private boolean __tag__user_image_url = false;
	private String message;
	private boolean __tag__message = false;
	private long created_time;
	private boolean __tag__created_time = false;
	
	
	
	/**
	 * Resets all four fields to 0 or STRING_DEFAULT and lowers every tag, so tojson then returns
	 * an empty object.
	 */
	@Override
	public void initclear(){
	 	this.user_name = STRING_DEFAULT;
		this.__tag__user_name = false;
	 	this.user_image_url = STRING_DEFAULT;
		this.__tag__user_image_url = false;
	 	this.message = STRING_DEFAULT;
		this.__tag__message = false;
	 	this.created_time = 0;
		this.__tag__created_time = false;
	}
	
	@Override
	public Shake nullclear(){
		return (Shake)this;
	}
	
	/**
	 * Only tagged fields are written; created_time goes in as a number and the rest as strings.
	 */
	@Override
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		try{ if (__tag__user_name) json.put("user_name", this.user_name); }catch (JSONException e){}
		try{ if (__tag__user_image_url) json.put("user_image_url", this.user_image_url); }catch (JSONException e){}
		try{ if (__tag__message) json.put("message", this.message); }catch (JSONException e){}
		try{ if (__tag__created_time) json.put("created_time", this.created_time); }catch (JSONException e){}
		return json;
	}
	
	
	/**
	 * Copies each field tagged in other and tags it here; untagged fields in other leave this
	 * unchanged. A null argument or this same instance returns at once, and a non-Shake argument
	 * throws ClassCastException before anything is copied.
	 */
	@Override
	public Shake update(YuikelibModel _other){
		if (_other==null || this==_other) return this;
		Shake other = (Shake) _other;
		
		/* reset user_name */
		if (other.__tag__user_name) { this.user_name = other.user_name;
					this.__tag__user_name = true; }
		/* reset user_image_url */
		if (other.__tag__user_image_url) { this.user_image_url = other.user_image_url;
					this.__tag__user_image_url = true; }
		/* reset message */
		if (other.__tag__message) { this.message = other.message;
					this.__tag__message = true; }
		/* reset created_time */
		if (other.__tag__created_time) { this.created_time = other.created_time;
					this.__tag__created_time = true; }
		return this;
	}
	
	/**
	 * A missing or unreadable key is skipped silently, keeping that field's earlier value and tag.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck){
		if(jsonCheck){
			super.keysCheck(json);
		}
		
		try{ this.user_name = json.getString("user_name");
			this.__tag__user_name = true;
		}catch (JSONException e){}
		try{ this.user_image_url = json.getString("user_image_url");
			this.__tag__user_image_url = true;
		}catch (JSONException e){}
		try{ this.message = json.getString("message");
			this.__tag__message = true;
		}catch (JSONException e){}
		// A created_time that cannot be read as a long leaves the field and its tag as they were.
		try{ this.created_time = json.getLong("created_time");
			this.__tag__created_time = true;
		}catch (JSONException e){}
	}
	
	public String getUser_name(){
		return this.user_name;
	}
	
	public void setUser_name(String user_name){
		this.user_name = user_name;
		this.__tag__user_name = true;
	}
	
	public String getUser_image_url(){
		return this.user_image_url;
	}
	
	public void setUser_image_url(String user_image_url){
		this.user_image_url = user_image_url;
		this.__tag__user_image_url = true;
	}
	
	public String getMessage(){
		return this.message;
	}
	
	public void setMessage(String message){
		this.message = message;
		this.__tag__message = true;
	}
	
	public long getCreated_time(){
		return this.created_time;
	}
	
	public void setCreated_time(long created_time){
		this.created_time = created_time;
		this.__tag__created_time = true;
	}
	
	/**
	 * String fields print only when tagged and non-null, created_time whenever tagged; trim
	 * removes the final newline.
	 */
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder("=== class Shake ===\n");
		if(__tag__user_name && this.user_name!=null) sb.append("user_name: " + this.user_name + "\n");;
		if(__tag__user_image_url && this.user_image_url!=null) sb.append("user_image_url: " + this.user_image_url + "\n");;
		if(__tag__message && this.message!=null) sb.append("message: " + this.message + "\n");;
		if(__tag__created_time) sb.append("created_time: " + this.created_time + "\n");;
		return sb.toString().trim();
	}
}

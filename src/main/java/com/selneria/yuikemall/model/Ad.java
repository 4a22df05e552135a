/*
 * Holds an ad's title, picture URL, link URL and start and end times, and converts it to and from
 * org.json objects. Every field has a __tag__ flag, raised by its setter or by a successful read
 * in loadjson and cleared by initclear. tojson, update and toString use only flagged fields, while
 * the camel-case getters return the same fields as the underscore ones without checking flags.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Ad extends SelneriaModel {


private static final long serialVersionUID = 5729852822274084309L;

		
	/**
	 * Resets the title and both URLs to STRING_DEFAULT and both times to 0, lowering every flag so
	 * tojson returns an empty object.
	 */
	@Override
	public void initclear() {
			
		title = STRING_DEFAULT;
		__tag__title = false;
		
		pic_url = STRING_DEFAULT;
		__tag__pic_url = false;
		
		url = STRING_DEFAULT;
		__tag__url = false;
		
		start_time = 0;
		__tag__start_time = false;
		
		end_time = 0;
		__tag__end_time = false;
		
	}
	@Override
	public Ad nullclear() {
		
		return this;
	}
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		// Each put sits in its own try, so one failing key doesn't stop the rest. Unflagged times
		// are left out, not written as 0.
		try{
			if(__tag__title) json.put("title",title);
		}catch(JSONException e){
		}
		
		try{
			if(__tag__pic_url) json.put("pic_url",pic_url);
		}catch(JSONException e){
		}
		
		try{
			if(__tag__url) json.put("url",url);
		}catch(JSONException e){
		}
		
		try{
			if(__tag__start_time) json.put("start_time",start_time);
		}catch(JSONException e){
		}
		
		try{
			if(__tag__end_time) json.put("end_time",end_time);
		}catch(JSONException e){
		}
		
		return json;
	}
	/**
	 * Takes each field from _other only where its flag is raised there, and raises the flag here.
	 * A null argument or the same object returns at once; a non-Ad argument throws
	 * ClassCastException at the cast.
	 */
	@Override
	public Ad update(YuikelibModel _other) {
		if(_other == null || this == _other)
			return this;
		
		Ad other = (Ad)_other;
				
		if(other.__tag__title){
			title = other.title;__tag__title=true;
		}
		
		if(other.__tag__pic_url){
			pic_url = other.pic_url;__tag__pic_url=true;
		}
		
		if(other.__tag__url){
			url = other.url;__tag__url=true;
		}
		
		if(other.__tag__start_time){
			start_time = other.start_time;__tag__start_time=true;
		}
		
		if(other.__tag__end_time){
			end_time = other.end_time;__tag__end_time=true;
		}
		
				
		return this;
	}
	/**
	 * Each getter throws JSONException for a missing key or a value of the wrong type, and the
	 * catch leaves that field and flag as they were. On a new instance,
	 * {"title":"Sale","end_time":100} flags only title and end_time, so tojson then writes only
	 * those two keys.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck) super.keysCheck(json);
				
		try{
			title = json.getString("title");
			__tag__title = true;
		}catch(JSONException e){
		}
		
		try{
			pic_url = json.getString("pic_url");
			__tag__pic_url = true;
		}catch(JSONException e){
		}
		
		try{
			url = json.getString("url");
			__tag__url = true;
		}catch(JSONException e){
		}
		
		try{
			start_time = json.getLong("start_time");
			__tag__start_time = true;
		}catch(JSONException e){
		}
		
		try{
			end_time = json.getLong("end_time");
			__tag__end_time = true;
		}catch(JSONException e){
		}
		
				
		
	}
	private String title;
	private boolean __tag__title = false;
	
	private String pic_url;
	private boolean __tag__pic_url = false;
	
	private String url;
	private boolean __tag__url = false;
	
	private long start_time;
	private boolean __tag__start_time = false;
	
	private long end_time;
	private boolean __tag__end_time = false;
	
	public String getTitle(){
		return title;
	}
	public void setTitle(String title){
		this.title = title;
		this.__tag__title = true;
	}
	
	public String getPic_url(){
		return pic_url;
	}
	public void setPic_url(String pic_url){
		this.pic_url = pic_url;
		this.__tag__pic_url = true;
	}
	
	public String getUrl(){
		return url;
	}
	public void setUrl(String url){
		this.url = url;
		this.__tag__url = true;
	}
	
	public long getStart_time(){
		return start_time;
	}
	public void setStart_time(long start_time){
		this.start_time = start_time;
		this.__tag__start_time = true;
	}
	
	public long getEnd_time(){
		return end_time;
	}
	public void setEnd_time(long end_time){
		this.end_time = end_time;
		this.__tag__end_time = true;
	}
	
	/**
	 * Alias of getPic_url for camel-case callers. It returns whatever the field holds, even when
	 * its flag is down.
	 */
	public String getPicUrl(){
		return pic_url;
	}
	
	public long getStartTime(){
		return start_time;
	}
	
	public long getEndTime(){
		return end_time;
	}
	
	
	
	/**
	 * Skips string fields that are null even when flagged, but prints flagged times, including 0.
	 * trim removes the final newline.
	 */
	@Override
	public String toString(){
		final StringBuilder sb = new StringBuilder("=== class Ad ===\n");
		
		if(__tag__title && title != null)
			sb.append("title: " + title + "\n");
		
		
		if(__tag__pic_url && pic_url != null)
			sb.append("pic_url: " + pic_url + "\n");
		
		
		if(__tag__url && url != null)
			sb.append("url: " + url + "\n");
		
		
		if(__tag__start_time)
			sb.append("start_time: " + start_time + "\n");
		
		
		if(__tag__end_time)
			sb.append("end_time: " + end_time + "\n");
		
		
		
		return sb.toString().trim();
	}
}

/*
 * Models a search keyword entry: its title, two boolean marks and a link string, each with a flag
 * that records whether the field has been assigned. Setters, loadjson and update raise the flags,
 * and initclear lowers them. tojson, update and toString act only on flagged fields, so a field
 * that was never set is left out of the JSON and is not copied onto another keyword.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class GKeyword extends SelneriaModel{
	private static final long serialVersionUID = -5541404840405510781L;

	/**
	 * 关键词标题
	 * 
	 */
	private String		title;
	private boolean 	__tag__title = false;

	/**
	 * 热点搜索
	 * 
	 */
	private Boolean		is_hot;
	/**
	 * is_hot is a boxed Boolean, so it may be null; getIs_hot turns null into false.
	 */
	private boolean 	__tag__is_hot = false;

	/**
	 * 默认显示
	 * 
	 */
	private Boolean		is_default;
	private boolean 	__tag__is_default = false;

	/**
	 * pc版，cps协议链接
	 * 
	 */
	private String		pc_cps_url;
	private boolean 	__tag__pc_cps_url = false;
	


    /**
     * Resets the strings and booleans to the inherited defaults and clears every flag.
     */
    public void initclear(){
    	title = STRING_DEFAULT;
		__tag__title = false;
    	is_hot = BOOLEAN_DEFAULT;
		__tag__is_hot = false;
    	is_default = BOOLEAN_DEFAULT;
		__tag__is_default = false;
    	pc_cps_url = STRING_DEFAULT;
		__tag__pc_cps_url = false;


    }
    
    public GKeyword(){

	}
    
    public GKeyword nullclear(){
    	return this;
    }
    
	
	public JSONObject tojson(){

		JSONObject json = new JSONObject();		
		
		try {
			if(__tag__title){
				json.put("title",title);
			}
		} catch (JSONException e) {
		}
			
		try {
			if(__tag__is_hot){
				json.put("is_hot",is_hot);
			}
		} catch (JSONException e) {
		}
			
		try {
			if(__tag__is_default){
				json.put("is_default",is_default);
			}
		} catch (JSONException e) {
		}
			
		try {
			if(__tag__pc_cps_url){
				json.put("pc_cps_url",pc_cps_url);
			}
		} catch (JSONException e) {
		}
			
		
		return json;
	}
	
	public GKeyword update(YuikelibModel _other){
        
        if(_other==null)
            return this;
		
		if(this==_other)
			return this;
	
	    // _other must be a GKeyword; any other model type makes the cast throw ClassCastException.
	    GKeyword other = (GKeyword)_other;

		// A null _other or this itself has already returned above; from here on, only fields
		// flagged on other are copied.
		if(other.__tag__title){
			this.title = other.title;
			this.__tag__title = true;
		}

		if(other.__tag__is_hot){
			this.is_hot = other.is_hot;
			this.__tag__is_hot = true;
		}

		if(other.__tag__is_default){
			this.is_default = other.is_default;
			this.__tag__is_default = true;
		}

		if(other.__tag__pc_cps_url){
			this.pc_cps_url = other.pc_cps_url;
			this.__tag__pc_cps_url = true;
		}

		
		return this;
	}
	
	/**
	 * jsonCheck是否进行key校验
	 */
	public void loadjson(JSONObject json , boolean jsonCheck){
	
		if(jsonCheck){
			super.keysCheck(json);
		}
	
		try {
			title = json.getString("title");
			__tag__title = true;
		} catch (JSONException e) {
		}
			
		// Three parses are tried in turn: first a JSON boolean, then an int where any value above
		// 0 is true (2 gives true, 0 or -1 give false), then the value's string form passed to
		// BaseModel.boolValue. A missing key makes json.get throw as well, so is_hot keeps its
		// value and flag.
		try {
			is_hot = json.getBoolean("is_hot");
			__tag__is_hot = true;
		} catch (JSONException e) {
			try {
				is_hot = json.getInt("is_hot") > 0;
				__tag__is_hot = true;
			} catch (JSONException e2) {
				try {
					is_hot = BaseModel.boolValue(""+json.get("is_hot"));
					__tag__is_hot = true;
				} catch (JSONException e3) {
				}
			} 
		}
			
		// Uses the same three-step parse as is_hot.
		try {
			is_default = json.getBoolean("is_default");
			__tag__is_default = true;
		} catch (JSONException e) {
			try {
				is_default = json.getInt("is_default") > 0;
				__tag__is_default = true;
			} catch (JSONException e2) {
				try {
					is_default = BaseModel.boolValue(""+json.get("is_default"));
					__tag__is_default = true;
				} catch (JSONException e3) {
				}
			} 
		}
			
		try {
			pc_cps_url = json.getString("pc_cps_url");
			__tag__pc_cps_url = true;
		} catch (JSONException e) {
		}
			
	
	}
	
	
	
	/**
	 * 关键词标题
	 *
	 *@return String
	 */
	public String getTitle(){
		return title;
	}
	
	
	/**
	 * 关键词标题
	 *
	 * @param titleIn String
	 */
	public void setTitle(String titleIn){
		this.title = titleIn;
		__tag__title = true;
	}

	
	/**
	 * 热点搜索
	 *
	 *@return Boolean
	 */
	public Boolean getIs_hot(){
		// Returns false when is_hot is null, so callers never get null here.
		return is_hot==null?false:is_hot;
	}
	
	
	/**
	 * 热点搜索
	 *
	 * @param is_hotIn Boolean
	 */
	public void setIs_hot(Boolean is_hotIn){
		this.is_hot = is_hotIn;
		__tag__is_hot = true;
	}

	
	/**
	 * 默认显示
	 *
	 *@return Boolean
	 */
	public Boolean getIs_default(){
		return is_default==null?false:is_default;
	}
	
	
	/**
	 * 默认显示
	 *
	 * @param is_defaultIn Boolean
	 */
	public void setIs_default(Boolean is_defaultIn){
		this.is_default = is_defaultIn;
		__tag__is_default = true;
	}

	
	/**
	 * pc版，cps协议链接
	 *
	 *@return String
	 */
	public String getPc_cps_url(){
		return pc_cps_url;
	}
	
	
	/**
	 * pc版，cps协议链接
	 *
	 * @param pc_cps_urlIn String
	 */
	public void setPc_cps_url(String pc_cps_urlIn){
		this.pc_cps_url = pc_cps_urlIn;
		__tag__pc_cps_url = true;
	}

	
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder("=== class GKeyword ===\n");

		
		if(__tag__title && title!=null){
			sb.append("title: "+title+"\n");
		}
		
		
		// Null booleans are skipped here even when flagged.
		if(__tag__is_hot && is_hot!=null){
			sb.append("is_hot: "+is_hot+"\n");
		}
		
		
		if(__tag__is_default && is_default!=null){
			sb.append("is_default: "+is_default+"\n");
		}
		
		
		if(__tag__pc_cps_url && pc_cps_url!=null){
			sb.append("pc_cps_url: "+pc_cps_url+"\n");
		}
		
		

		return sb.toString().trim();
	}
	
}

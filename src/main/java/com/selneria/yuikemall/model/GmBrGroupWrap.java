/*
 * Wraps a list of GmBrGroup entries with a title and a sub-title, each field flagged when
 * assigned. loadjson reads group_list through loadJsonArray and reads the two strings directly,
 * each in its own try block, and raises a flag only for keys it could read. tojson and update then
 * act only on flagged fields, and toString summarises the list by its size and first group.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GmBrGroupWrap extends SelneriaModel{
	private static final long serialVersionUID = -2688314872258521651L;

	/**
	 * 品牌分组列表
	 * 
	 */
	private ArrayList<GmBrGroup>		group_list;
	/**
	 * Raised by setGroup_list, loadjson or update; initclear is the only place it is lowered.
	 */
	private boolean 	__tag__group_list = false;

	/**
	 * 子标题
	 * 
	 */
	private String		sub_title;
	private boolean 	__tag__sub_title = false;

	/**
	 * 标题
	 * 
	 */
	private String		title;
	private boolean 	__tag__title = false;
	


    /**
     * Nulls the list, resets both strings to the inherited default and clears all three flags.
     */
    public void initclear(){
    	group_list = null;
		__tag__group_list = false;
    	sub_title = STRING_DEFAULT;
		__tag__sub_title = false;
    	title = STRING_DEFAULT;
		__tag__title = false;


    }
    
    public GmBrGroupWrap(){

	}
    
    public GmBrGroupWrap nullclear(){
    	return this;
    }
    
	
	public JSONObject tojson(){

		JSONObject json = new JSONObject();		
		
		try {
			if(__tag__group_list){
				// The list goes through the inherited tojson list helper rather than being put as
				// is.
				json.put("group_list",tojson(group_list));
			}
		} catch (JSONException e) {
		}
			
		try {
			if(__tag__sub_title){
				json.put("sub_title",sub_title);
			}
		} catch (JSONException e) {
		}
			
		try {
			if(__tag__title){
				json.put("title",title);
			}
		} catch (JSONException e) {
		}
			
		
		return json;
	}
	
	/**
	 * Merges flagged fields from _other into this and returns this. A null _other or this itself
	 * returns at once, and an _other that is not a GmBrGroupWrap makes the cast throw
	 * ClassCastException.
	 */
	public GmBrGroupWrap update(YuikelibModel _other){
        
        if(_other==null)
            return this;
		
		if(this==_other)
			return this;
	
	    GmBrGroupWrap other = (GmBrGroupWrap)_other;

		// group_list is taken by reference, so both wrappers then share one list.
		if(other.__tag__group_list){
			this.group_list = other.group_list;
			this.__tag__group_list = true;
		}

		if(other.__tag__sub_title){
			this.sub_title = other.sub_title;
			this.__tag__sub_title = true;
		}

		if(other.__tag__title){
			this.title = other.title;
			this.__tag__title = true;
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
			// Each GmBrGroup in the array is built by loadJsonArray, which gets the same jsonCheck
			// value.
			group_list = SelneriaModel.<GmBrGroup>loadJsonArray(json.getJSONArray("group_list"), GmBrGroup.class, jsonCheck, isCheckJson());
			__tag__group_list = true;
		} catch (JSONException e) {
		}
			
		try {
			// A missing sub_title leaves the field and its flag as they were instead of clearing
			// them.
			sub_title = json.getString("sub_title");
			__tag__sub_title = true;
		} catch (JSONException e) {
		}
			
		try {
			title = json.getString("title");
			__tag__title = true;
		} catch (JSONException e) {
		}
			
	
	}
	
	
	
	/**
	 * 品牌分组列表
	 *
	 *@return ArrayList<GmBrGroup>
	 */
	public ArrayList<GmBrGroup> getGroup_list(){
		return group_list;
	}
	
	
	/**
	 * 品牌分组列表
	 *
	 * @param group_listIn ArrayList<GmBrGroup>
	 */
	public void setGroup_list(ArrayList<GmBrGroup> group_listIn){
		this.group_list = group_listIn;
		__tag__group_list = true;
	}

	
	/**
	 * 子标题
	 *
	 *@return String
	 */
	public String getSub_title(){
		return sub_title;
	}
	
	
	/**
	 * 子标题
	 *
	 * @param sub_titleIn String
	 */
	public void setSub_title(String sub_titleIn){
		this.sub_title = sub_titleIn;
		__tag__sub_title = true;
	}

	
	/**
	 * 标题
	 *
	 *@return String
	 */
	public String getTitle(){
		return title;
	}
	
	
	/**
	 * 标题
	 *
	 * @param titleIn String
	 */
	public void setTitle(String titleIn){
		this.title = titleIn;
		__tag__title = true;
	}

	
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder("=== class GmBrGroupWrap ===\n");

		
		// A flagged null list is skipped; an empty list prints only its size.
		if(__tag__group_list && group_list!=null){
			sb.append("group_list<class GmBrGroup> size: "+group_list.size()+"\n");
			if(group_list.size()>0){
				sb.append("--- the first GmBrGroup begin ---\n");
				sb.append(group_list.get(0).toString()+"\n");
				sb.append("--- the first GmBrGroup end -----\n");
			}
		}
		
		
		if(__tag__sub_title && sub_title!=null){
			sb.append("sub_title: "+sub_title+"\n");
		}
		
		
		if(__tag__title && title!=null){
			sb.append("title: "+title+"\n");
		}
		
		

		return sb.toString().trim();
	}
	
}

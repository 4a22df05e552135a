/*
 * Models a brand group: a cids string, a list of Brand items, a title and a group id. Each field
 * has a flag raised by its setter, loadjson or update and cleared by initclear. tojson, update and
 * toString read only the flagged fields. loadjson reads keys one by one and builds items through
 * loadJsonArray, while update copies flagged fields from another group, sharing the list by
 * reference.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GmBrGroup extends SelneriaModel{
	private static final long serialVersionUID = -6948742367668398272L;

	/**
	 * 分类ID列表
	 * 
	 */
	private String cids;
	/**
	 * cids is kept as one string, read and written as given, with no splitting into separate ids.
	 */
	private boolean 	__tag__cids = false;

	/**
	 * 品牌列表
	 * 
	 */
	private ArrayList<Brand>		items;
	private boolean 	__tag__items = false;

	/**
	 * 标题
	 * 
	 */
	private String		title;
	private boolean 	__tag__title = false;

	/**
	 * 分组ID
	 * 
	 */
	private long		id;
	private boolean 	__tag__id = false;
	


    /**
     * Unlike the other fields, id resets to -2 rather than 0; all flags are cleared.
     */
    public void initclear(){
    	cids = STRING_DEFAULT;
		__tag__cids = false;
    	items = null;
		__tag__items = false;
    	title = STRING_DEFAULT;
		__tag__title = false;
    	id = -2;
		__tag__id = false;


    }
    
    public GmBrGroup(){

	}
    
    public GmBrGroup nullclear(){
    	return this;
    }
    
	
	public JSONObject tojson(){

		JSONObject json = new JSONObject();		
		
		try {
			if(__tag__cids){
				json.put("cids",cids);
			}
		} catch (JSONException e) {
		}
			
		try {
			if(__tag__items){
				json.put("items",tojson(items));
			}
		} catch (JSONException e) {
		}
			
		try {
			if(__tag__title){
				json.put("title",title);
			}
		} catch (JSONException e) {
		}
			
		try {
			if(__tag__id){
				json.put("id",id);
			}
		} catch (JSONException e) {
		}
			
		
		return json;
	}
	
	public GmBrGroup update(YuikelibModel _other){
        
        if(_other==null)
            return this;
		
		if(this==_other)
			return this;
	
	    // Throws ClassCastException if _other is not a GmBrGroup.
	    GmBrGroup other = (GmBrGroup)_other;

		if(other.__tag__cids){
			this.cids = other.cids;
			this.__tag__cids = true;
		}

		// The list object is shared, not copied, so later edits through either group show in both.
		if(other.__tag__items){
			this.items = other.items;
			this.__tag__items = true;
		}

		if(other.__tag__title){
			this.title = other.title;
			this.__tag__title = true;
		}

		if(other.__tag__id){
			this.id = other.id;
			this.__tag__id = true;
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
			cids = json.getString("cids");
			__tag__cids = true;
		} catch (JSONException e) {
		}
			
		try {
			// If items is missing or not an array, the JSONException is swallowed, and the earlier
			// list and flag stay.
			items = SelneriaModel.<Brand>loadJsonArray(json.getJSONArray("items"), Brand.class, jsonCheck, isCheckJson());
			__tag__items = true;
		} catch (JSONException e) {
		}
			
		try {
			title = json.getString("title");
			__tag__title = true;
		} catch (JSONException e) {
		}
			
		try {
			// id must parse as a long; otherwise it keeps its previous value, such as -2 after
			// initclear.
			id = json.getLong("id");
			__tag__id = true;
		} catch (JSONException e) {
		}
			
	
	}
	
	
	
	/**
	 * 分类ID列表
	 *
	 *@return String
	 */
	public String getCids(){
		return cids;
	}
	
	
	/**
	 * 分类ID列表
	 *
	 * @param cidsIn String
	 */
	public void setCids(String cidsIn){
		this.cids = cidsIn;
		__tag__cids = true;
	}

	
	/**
	 * 品牌列表
	 *
	 *@return ArrayList<Brand>
	 */
	public ArrayList<Brand> getItems(){
		return items;
	}
	
	
	/**
	 * 品牌列表
	 *
	 * @param itemsIn ArrayList<Brand>
	 */
	public void setItems(ArrayList<Brand> itemsIn){
		this.items = itemsIn;
		__tag__items = true;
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

	
	/**
	 * 分组ID
	 *
	 *@return long
	 */
	public long getId(){
		return id;
	}
	
	
	/**
	 * 分组ID
	 *
	 * @param idIn long
	 */
	public void setId(long idIn){
		this.id = idIn;
		__tag__id = true;
	}

	
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder("=== class GmBrGroup ===\n");

		
		if(__tag__cids && cids!=null){
			sb.append("cids: "+cids+"\n");
		}
		
		
		// Shows the list size and the first Brand only.
		if(__tag__items && items!=null){
			sb.append("items<class Brand> size: "+items.size()+"\n");
			if(items.size()>0){
				sb.append("--- the first Brand begin ---\n");
				sb.append(items.get(0).toString()+"\n");
				sb.append("--- the first Brand end -----\n");
			}
		}
		
		
		if(__tag__title && title!=null){
			sb.append("title: "+title+"\n");
		}
		
		
		// id is printed whenever it is flagged, even when it equals -2.
		if(__tag__id){
			sb.append("id: "+id+"\n");
		}
		
		

		return sb.toString().trim();
	}
	
}

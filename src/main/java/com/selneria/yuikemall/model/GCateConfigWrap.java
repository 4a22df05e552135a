/*
 * Wraps one list of GCateConfig entries under the key category_list, with a flag marking whether
 * the list was set. loadjson builds the list through loadJsonArray, and tojson writes it back only
 * when flagged. update takes the other instance's list reference when the list is flagged there.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GCateConfigWrap extends SelneriaModel{
	private static final long serialVersionUID = -6141648853185640668L;

	/**
	 * 分类配置列表
	 * 
	 */
	private ArrayList<GCateConfig>		category_list;
	/**
	 * Raised by setCategory_list, loadjson and update; only initclear lowers it.
	 */
	private boolean 	__tag__category_list = false;
	


    /**
     * Drops the list reference and the flag, so tojson then yields an empty object.
     */
    public void initclear(){
    	category_list = null;
		__tag__category_list = false;


    }
    
    public GCateConfigWrap(){

	}
    
    public GCateConfigWrap nullclear(){
    	return this;
    }
    
	
	public JSONObject tojson(){

		JSONObject json = new JSONObject();		
		
		try {
			if(__tag__category_list){
				json.put("category_list",tojson(category_list));
			}
		} catch (JSONException e) {
		}
			
		
		return json;
	}
	
	public GCateConfigWrap update(YuikelibModel _other){
        
        if(_other==null)
            return this;
		
		if(this==_other)
			return this;
	
	    // Throws ClassCastException when _other is not a GCateConfigWrap.
	    GCateConfigWrap other = (GCateConfigWrap)_other;

		if(other.__tag__category_list){
			this.category_list = other.category_list;
			this.__tag__category_list = true;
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
			// If category_list is missing or not an array, the JSONException is swallowed, leaving
			// the list and its flag unchanged.
			category_list = SelneriaModel.<GCateConfig>loadJsonArray(json.getJSONArray("category_list"), GCateConfig.class, jsonCheck, isCheckJson());
			__tag__category_list = true;
		} catch (JSONException e) {
		}
			
	
	}
	
	
	
	/**
	 * 分类配置列表
	 *
	 *@return ArrayList<GCateConfig>
	 */
	public ArrayList<GCateConfig> getCategory_list(){
		return category_list;
	}
	
	
	/**
	 * 分类配置列表
	 *
	 * @param category_listIn ArrayList<GCateConfig>
	 */
	public void setCategory_list(ArrayList<GCateConfig> category_listIn){
		this.category_list = category_listIn;
		__tag__category_list = true;
	}

	
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder("=== class GCateConfigWrap ===\n");

		
		// A list set to null is skipped even when flagged; an empty list prints size 0 with no
		// element block.
		if(__tag__category_list && category_list!=null){
			sb.append("category_list<class GCateConfig> size: "+category_list.size()+"\n");
			if(category_list.size()>0){
				sb.append("--- the first GCateConfig begin ---\n");
				sb.append(category_list.get(0).toString()+"\n");
				sb.append("--- the first GCateConfig end -----\n");
			}
		}
		
		

		return sb.toString().trim();
	}
	
}

/*
 * Models a category configuration entry: an id, a title, a type, nested sub-category and brand
 * lists, and a selected flag. Each field has a companion __tag__ flag that is raised whenever the
 * field is assigned through a setter, loadjson or update. That flag decides whether tojson, update
 * and toString touch the field at all. loadjson fills fields from a JSON object key by key,
 * building the two lists through loadJsonArray, and update merges flagged fields from another
 * instance into this one.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GCateConfig extends SelneriaModel{
	private static final long serialVersionUID = 7781103797379200284L;

	/**
	 * 分类ID
	 * 
	 */
	private long		id;
	private boolean 	__tag__id = false;

	/**
	 * 分类名
	 * 
	 */
	private String		title;
	private boolean 	__tag__title = false;

	/**
	 * 分类类型
	 * 
	 */
	private String		type;
	private boolean 	__tag__type = false;

	/**
	 * 分类的下级分类
	 * 
	 */
	private ArrayList<GmCategory>		sub_categories;
	/**
	 * The list is held by reference: setSub_categories, update and getSub_categories all hand
	 * around the same ArrayList object rather than a copy.
	 */
	private boolean 	__tag__sub_categories = false;

	/**
	 * 品牌列表
	 * 
	 */
	private ArrayList<Brand>		brand_items;
	private boolean 	__tag__brand_items = false;

	/**
	 * 是否选中
	 * 
	 */
	private Boolean		selected;
	/**
	 * selected is boxed so it can be null; getSelected maps null to false, and toString skips it
	 * when null.
	 */
	private boolean 	__tag__selected = false;
	


    /**
     * Clears every flag, sets id to 0, sets the strings and selected to the inherited defaults,
     * and sets both lists to null.
     */
    public void initclear(){
    	id = 0;
		__tag__id = false;
    	title = STRING_DEFAULT;
		__tag__title = false;
    	type = STRING_DEFAULT;
		__tag__type = false;
    	sub_categories = null;
		__tag__sub_categories = false;
    	brand_items = null;
		__tag__brand_items = false;
    	selected = BOOLEAN_DEFAULT;
		__tag__selected = false;


    }
    
    public GCateConfig(){

	}
    
    public GCateConfig nullclear(){
    	return this;
    }
    
	
	public JSONObject tojson(){

		JSONObject json = new JSONObject();		
		
		try {
			if(__tag__id){
				json.put("id",id);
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
			if(__tag__type){
				json.put("type",type);
			}
		} catch (JSONException e) {
		}
			
		try {
			if(__tag__sub_categories){
				// Lists go through the inherited tojson overload for lists instead of being put
				// directly.
				json.put("sub_categories",tojson(sub_categories));
			}
		} catch (JSONException e) {
		}
			
		try {
			if(__tag__brand_items){
				json.put("brand_items",tojson(brand_items));
			}
		} catch (JSONException e) {
		}
			
		try {
			if(__tag__selected){
				json.put("selected",selected);
			}
		} catch (JSONException e) {
		}
			
		
		return json;
	}
	
	/**
	 * Copies only the fields flagged on other, so an unset field there never overwrites a value
	 * here; flags on this are only raised, never lowered. Returns this, and a null _other or this
	 * itself returns at once.
	 */
	public GCateConfig update(YuikelibModel _other){
        
        if(_other==null)
            return this;
		
		if(this==_other)
			return this;
	
	    // A _other of another model type makes this cast throw ClassCastException.
	    GCateConfig other = (GCateConfig)_other;

		if(other.__tag__id){
			this.id = other.id;
			this.__tag__id = true;
		}

		if(other.__tag__title){
			this.title = other.title;
			this.__tag__title = true;
		}

		if(other.__tag__type){
			this.type = other.type;
			this.__tag__type = true;
		}

		if(other.__tag__sub_categories){
			this.sub_categories = other.sub_categories;
			this.__tag__sub_categories = true;
		}

		if(other.__tag__brand_items){
			this.brand_items = other.brand_items;
			this.__tag__brand_items = true;
		}

		if(other.__tag__selected){
			this.selected = other.selected;
			this.__tag__selected = true;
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
	
		// Each key is read in its own try block, so a missing or mistyped key skips only that
		// field and keeps its current value and flag.
		try {
			id = json.getLong("id");
			__tag__id = true;
		} catch (JSONException e) {
		}
			
		try {
			title = json.getString("title");
			__tag__title = true;
		} catch (JSONException e) {
		}
			
		try {
			type = json.getString("type");
			__tag__type = true;
		} catch (JSONException e) {
		}
			
		try {
			// The nested GmCategory objects are built by loadJsonArray, which is passed the same
			// jsonCheck value together with isCheckJson().
			sub_categories = SelneriaModel.<GmCategory>loadJsonArray(json.getJSONArray("sub_categories"), GmCategory.class, jsonCheck, isCheckJson());
			__tag__sub_categories = true;
		} catch (JSONException e) {
		}
			
		try {
			brand_items = SelneriaModel.<Brand>loadJsonArray(json.getJSONArray("brand_items"), Brand.class, jsonCheck, isCheckJson());
			__tag__brand_items = true;
		} catch (JSONException e) {
		}
			
		// selected is tried three ways in order: first as a JSON boolean, then as an int where any
		// value above 0 is true (1 gives true, 0 gives false), then as the value's string form
		// through BaseModel.boolValue. If the key is absent, json.get throws as well, and the
		// field keeps its value and flag.
		try {
			selected = json.getBoolean("selected");
			__tag__selected = true;
		} catch (JSONException e) {
			try {
				selected = json.getInt("selected") > 0;
				__tag__selected = true;
			} catch (JSONException e2) {
				try {
					selected = BaseModel.boolValue(""+json.get("selected"));
					__tag__selected = true;
				} catch (JSONException e3) {
				}
			} 
		}
			
	
	}
	
	
	
	/**
	 * 分类ID
	 *
	 *@return long
	 */
	public long getId(){
		return id;
	}
	
	
	/**
	 * 分类ID
	 *
	 * @param idIn long
	 */
	public void setId(long idIn){
		this.id = idIn;
		__tag__id = true;
	}

	
	/**
	 * 分类名
	 *
	 *@return String
	 */
	public String getTitle(){
		return title;
	}
	
	
	/**
	 * 分类名
	 *
	 * @param titleIn String
	 */
	public void setTitle(String titleIn){
		this.title = titleIn;
		__tag__title = true;
	}

	
	/**
	 * 分类类型
	 *
	 *@return String
	 */
	public String getType(){
		return type;
	}
	
	
	/**
	 * 分类类型
	 *
	 * @param typeIn String
	 */
	public void setType(String typeIn){
		this.type = typeIn;
		__tag__type = true;
	}

	
	/**
	 * 分类的下级分类
	 *
	 *@return ArrayList<GmCategory>
	 */
	public ArrayList<GmCategory> getSub_categories(){
		return sub_categories;
	}
	
	
	/**
	 * 分类的下级分类
	 *
	 * @param sub_categoriesIn ArrayList<GmCategory>
	 */
	public void setSub_categories(ArrayList<GmCategory> sub_categoriesIn){
		this.sub_categories = sub_categoriesIn;
		__tag__sub_categories = true;
	}

	
	/**
	 * 品牌列表
	 *
	 *@return ArrayList<Brand>
	 */
	public ArrayList<Brand> getBrand_items(){
		return brand_items;
	}
	
	
	/**
	 * 品牌列表
	 *
	 * @param brand_itemsIn ArrayList<Brand>
	 */
	public void setBrand_items(ArrayList<Brand> brand_itemsIn){
		this.brand_items = brand_itemsIn;
		__tag__brand_items = true;
	}

	
	/**
	 * 是否选中
	 *
	 *@return Boolean
	 */
	public Boolean getSelected(){
		// Returns false rather than null when selected was never set or was set to null.
		return selected==null?false:selected;
	}
	
	
	/**
	 * 是否选中
	 *
	 * @param selectedIn Boolean
	 */
	public void setSelected(Boolean selectedIn){
		this.selected = selectedIn;
		__tag__selected = true;
	}

	
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder("=== class GCateConfig ===\n");

		
		if(__tag__id){
			sb.append("id: "+id+"\n");
		}
		
		
		// A flagged but null string is left out of the text.
		if(__tag__title && title!=null){
			sb.append("title: "+title+"\n");
		}
		
		
		if(__tag__type && type!=null){
			sb.append("type: "+type+"\n");
		}
		
		
		// Prints only the list size and the first element, so a long list does not flood the
		// output.
		if(__tag__sub_categories && sub_categories!=null){
			sb.append("sub_categories<class GmCategory> size: "+sub_categories.size()+"\n");
			if(sub_categories.size()>0){
				sb.append("--- the first GmCategory begin ---\n");
				sb.append(sub_categories.get(0).toString()+"\n");
				sb.append("--- the first GmCategory end -----\n");
			}
		}
		
		
		if(__tag__brand_items && brand_items!=null){
			sb.append("brand_items<class Brand> size: "+brand_items.size()+"\n");
			if(brand_items.size()>0){
				sb.append("--- the first Brand begin ---\n");
				sb.append(brand_items.get(0).toString()+"\n");
				sb.append("--- the first Brand end -----\n");
			}
		}
		
		
		if(__tag__selected && selected!=null){
			sb.append("selected: "+selected+"\n");
		}
		
		

		// trim drops the final newline left by the last appended line.
		return sb.toString().trim();
	}
	
}

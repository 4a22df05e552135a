/*
 * Holds a title, three boolean markers, a list of DiscTagPropItem children and a numeric id, each
 * paired with a private set-flag. loadjson reads every field independently and raises its flag
 * only on success, while setters raise it unconditionally. tojson, update and toString consult the
 * flags, so a field left unset is neither serialized nor merged. initclear puts every value back
 * to its default and lowers all six flags.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscTagProp extends SelneriaModel {
	private static final long serialVersionUID = 3647155322302948585L; 


	/**
	 * Adds to the inherited list both keys that loadjson may take the title from, tag_title and
	 * title.
	 */
	@Override protected ArrayList<String> moreignorekeylist(){
		ArrayList<String> array = super.moreignorekeylist();
		 
		array.add("tag_title");
		array.add("title");
		return array;
	}
	
	
 
	
	private boolean __tag__tag_title = false;
	private String tag_title;
	
	
	private boolean __tag__is_fixed = false;
	private Boolean is_fixed;
	
	
	private boolean __tag__is_default = false;
	private Boolean is_default;
	
	
	private boolean __tag__is_new = false;
	private Boolean is_new;
	
	
	private boolean __tag__content_items = false;
	private ArrayList<DiscTagPropItem> content_items;
	
	
	/**
	 * id is a primitive, so unlike the Boolean fields it can never be null; only the flag tells a
	 * stored 0 from unset.
	 */
	private boolean __tag__id = false;
	private long id;
	
	@Override public void initclear(){
 
		tag_title = STRING_DEFAULT;
		__tag__tag_title = false;
 
		is_fixed = BOOLEAN_DEFAULT;
		__tag__is_fixed = false;
 
		is_default = BOOLEAN_DEFAULT;
		__tag__is_default = false;
 
		is_new = BOOLEAN_DEFAULT;
		__tag__is_new = false;
 
		content_items = null;
		__tag__content_items = false;
 
		id = 0L;
		__tag__id = false;
	}
	
	@Override public DiscTagProp nullclear(){
 
 
		return this;
	}
	
	@Override public JSONObject tojson(){
		JSONObject json = new JSONObject();
 
		try{
			if (__tag__tag_title) {
				json.put("tag_title", tag_title);
			}
		}catch(JSONException e){
		}
		
		try{
			if (__tag__is_fixed) {
				json.put("is_fixed", is_fixed);
			}
		}catch(JSONException e){
		}
		
		try{
			if (__tag__is_default) {
				json.put("is_default", is_default);
			}
		}catch(JSONException e){
		}
		
		try{
			if (__tag__is_new) {
				json.put("is_new", is_new);
			}
		}catch(JSONException e){
		}
		
		try{
			if (__tag__content_items) {
				// Children are turned into JSON through the inherited list helper.
				json.put("content_items", tojson(content_items));
			}
		}catch(JSONException e){
		}
		
		try{
			if (__tag__id) {
				json.put("id", id);
			}
		}catch(JSONException e){
		}

		return json;
	}
	
	@Override public DiscTagProp update(YuikelibModel _other){ 
		if (_other == null) {
			return this;
		}
		if (this == _other) {
			return this;
		}
		// The cast throws ClassCastException if the argument is some other model type; null and
		// self were already handled above.
		DiscTagProp other = (DiscTagProp)_other; 
	  
		if (other.__tag__tag_title) {
			tag_title = other.tag_title;
			__tag__tag_title = true;
		}

		if (other.__tag__is_fixed) {
			is_fixed = other.is_fixed;
			__tag__is_fixed = true;
		}

		if (other.__tag__is_default) {
			is_default = other.is_default;
			__tag__is_default = true;
		}

		if (other.__tag__is_new) {
			is_new = other.is_new;
			__tag__is_new = true;
		}

		if (other.__tag__content_items) {
			// content_items is assigned by reference, so both objects then share one list.
			content_items = other.content_items;
			__tag__content_items = true;
		}

		if (other.__tag__id) {
			id = other.id;
			__tag__id = true;
		}

		return this;
	}
	
	@Override public void loadjson(JSONObject json, boolean jsonCheck){ 
		if (jsonCheck) {
			// keysCheck runs before any field is read, and only when jsonCheck is true.
			super.keysCheck(json);
		}

		try{
			// The key actually read is whatever loadvkey returns for the field name with the
			// candidates tag_title and title.
			tag_title = json.getString(loadvkey(json, "tag_title", "tag_title", "title"));
			__tag__tag_title = true;
		}catch(JSONException e){ 
		}
 
		
		try{
			// Accepts a JSON boolean first. Failing that, an int above zero counts as true, so 2
			// gives true and -1 gives false. Failing that, boolValue parses the value's string
			// form.
			is_fixed = json.getBoolean("is_fixed");
			__tag__is_fixed = true;
		}catch(JSONException e){
			try{
				is_fixed = json.getInt("is_fixed") > 0 ? true : false;
				__tag__is_fixed = true;
			}catch(JSONException e2){
				try{
					is_fixed = BaseModel.boolValue(""+json.get("is_fixed"));
					__tag__is_fixed = true;
				}catch(JSONException e3){
				} 
			}
		}
 
		
		try{
			is_default = json.getBoolean("is_default");
			__tag__is_default = true;
		}catch(JSONException e){
			try{
				is_default = json.getInt("is_default") > 0 ? true : false;
				__tag__is_default = true;
			}catch(JSONException e2){
				try{
					is_default = BaseModel.boolValue(""+json.get("is_default"));
					__tag__is_default = true;
				}catch(JSONException e3){
				} 
			}
		}
 
		
		try{
			is_new = json.getBoolean("is_new");
			__tag__is_new = true;
		}catch(JSONException e){
			try{
				// Same rule as the other markers, written the other way round: 0 or less is false,
				// anything above is true.
				is_new = json.getInt("is_new") <= 0 ? false : true;
				__tag__is_new = true;
			}catch(JSONException e2){
				try{
					is_new = BaseModel.boolValue(""+json.get("is_new"));
					__tag__is_new = true;
				}catch(JSONException e3){
				} 
			}
		}
 
		
		try{
			// A missing or non-array content_items leaves the list and its flag as they were.
			content_items = SelneriaModel.loadJsonArray(json.getJSONArray("content_items"), DiscTagPropItem.class, jsonCheck, isCheckJson());
			__tag__content_items = true;
		}catch(JSONException e){ 
		}
 
		
		try{
			// getLong fails when id is absent or not numeric, which keeps the previous id and
			// flag.
			id = json.getLong("id");
			__tag__id = true;
		}catch(JSONException e){ 
		}

	}
	
	public String getTag_title() {
		return tag_title;
	}
	public void setTag_title(String tag_title) {
		
		this.tag_title = tag_title;
		__tag__tag_title = true;
	}
	public Boolean getIs_fixed() {
		// Null markers read as false, so the getter cannot tell an unset marker from false.
		return is_fixed==null?false:is_fixed;
	}
	public void setIs_fixed(Boolean is_fixed) {
		
		this.is_fixed = is_fixed;
		__tag__is_fixed = true;
	}
	public Boolean getIs_default() {
		return is_default==null?false:is_default;
	}
	public void setIs_default(Boolean is_default) {
		
		this.is_default = is_default;
		__tag__is_default = true;
	}
	public Boolean getIs_new() {
		return is_new==null?false:is_new;
	}
	public void setIs_new(Boolean is_new) {
		
		this.is_new = is_new;
		__tag__is_new = true;
	}
	public ArrayList<DiscTagPropItem> getContent_items() {
		return content_items;
	}
	public void setContent_items(ArrayList<DiscTagPropItem> content_items) {
		
		this.content_items = content_items;
		__tag__content_items = true;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		
		this.id = id;
		__tag__id = true;
	}
 
	
	@Override public String toString(){
		StringBuilder sbstring = new StringBuilder("=== class DiscTagProp ===\n");
		if (__tag__tag_title&&tag_title!=null) {
			sbstring.append("tag_title: "+tag_title+"\n");
		}
		if (__tag__is_fixed&&is_fixed!=null) {
			sbstring.append("is_fixed: "+is_fixed+"\n");
		}
		if (__tag__is_default&&is_default!=null) {
			sbstring.append("is_default: "+is_default+"\n");
		}
		if (__tag__is_new&&is_new!=null) {
			sbstring.append("is_new: "+is_new+"\n");
		}
		if (__tag__content_items&&content_items!=null) {
			sbstring.append("content_items<class DiscTagPropItem> size: "+content_items.size()+"\n");
			if (content_items.size()>0) {
				sbstring.append("--- the first DiscTagPropItem begin ---\n");
				sbstring.append(content_items.get(0).toString()+"\n");
				sbstring.append("--- the first DiscTagPropItem end -----\n");
			}
		}
		// A primitive needs no null check, so a flagged id of 0 still prints.
		if (__tag__id) {
			sbstring.append("id: "+id+"\n");
		}

		// trim removes the trailing newline.
		return sbstring.toString().trim();
	} 
}

/*
 * Holds a maximum selection count, a list of DiscTagProp entries and a search text, each with a
 * private set-flag that setters and successful loadjson reads raise. tojson and update handle only
 * flagged fields, and initclear restores defaults with all flags lowered.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscTagPropX extends SelneriaModel {
	private static final long serialVersionUID = 7506231757335054720L; 


	/**
	 * Adds to the inherited list both keys that loadjson may take the tag list from, tag_items and
	 * floor_items.
	 */
	@Override protected ArrayList<String> moreignorekeylist(){
		ArrayList<String> array = super.moreignorekeylist();
		 
		array.add("tag_items");
		array.add("floor_items");
		return array;
	}
	
	
 
	
	private boolean __tag__max_selected_count = false;
	private long max_selected_count;
	
	
	private boolean __tag__tag_items = false;
	private ArrayList<DiscTagProp> tag_items;
	
	
	private boolean __tag__search_text = false;
	private String search_text;
	
	@Override public void initclear(){
 
		// After initclear the getter returns 100 but the flag is false, so tojson omits
		// max_selected_count until it is set or loaded.
		max_selected_count = 100L;
		__tag__max_selected_count = false;
 
		tag_items = null;
		__tag__tag_items = false;
 
		search_text = STRING_DEFAULT;
		__tag__search_text = false;
	}
	
	@Override public DiscTagPropX nullclear(){
 
 
		return this;
	}
	
	@Override public JSONObject tojson(){
		JSONObject json = new JSONObject();
 
		try{
			if (__tag__max_selected_count) {
				json.put("max_selected_count", max_selected_count);
			}
		}catch(JSONException e){
		}
		
		try{
			if (__tag__tag_items) {
				// The list is serialized through the inherited tojson list helper.
				json.put("tag_items", tojson(tag_items));
			}
		}catch(JSONException e){
		}
		
		try{
			if (__tag__search_text) {
				json.put("search_text", search_text);
			}
		}catch(JSONException e){
		}

		return json;
	}
	
	@Override public DiscTagPropX update(YuikelibModel _other){ 
		if (_other == null) {
			return this;
		}
		if (this == _other) {
			return this;
		}
		// Another model type fails here with ClassCastException; null and self return early above.
		DiscTagPropX other = (DiscTagPropX)_other; 
	  
		if (other.__tag__max_selected_count) {
			max_selected_count = other.max_selected_count;
			__tag__max_selected_count = true;
		}

		if (other.__tag__tag_items) {
			// The DiscTagProp list is shared by reference, so edits through either object affect
			// both.
			tag_items = other.tag_items;
			__tag__tag_items = true;
		}

		if (other.__tag__search_text) {
			search_text = other.search_text;
			__tag__search_text = true;
		}

		return this;
	}
	
	@Override public void loadjson(JSONObject json, boolean jsonCheck){ 
		if (jsonCheck) {
			super.keysCheck(json);
		}

		try{
			// A missing or non-numeric count throws and leaves the current value, which is 100
			// straight after initclear.
			max_selected_count = json.getLong("max_selected_count");
			__tag__max_selected_count = true;
		}catch(JSONException e){ 
		}
 
		
		try{
			// The array key comes from loadvkey, given tag_items and floor_items as candidates,
			// and the elements are built as DiscTagProp.
			tag_items = SelneriaModel.loadJsonArray(json.getJSONArray(loadvkey(json, "tag_items", "tag_items", "floor_items")), DiscTagProp.class, jsonCheck, isCheckJson());
			__tag__tag_items = true;
		}catch(JSONException e){ 
		}
 
		
		try{
			search_text = json.getString("search_text");
			__tag__search_text = true;
		}catch(JSONException e){ 
		}

	}
	
	public long getMax_selected_count() {
		return max_selected_count;
	}
	public void setMax_selected_count(long max_selected_count) {
		
		this.max_selected_count = max_selected_count;
		__tag__max_selected_count = true;
	}
	public ArrayList<DiscTagProp> getTag_items() {
		return tag_items;
	}
	public void setTag_items(ArrayList<DiscTagProp> tag_items) {
		
		this.tag_items = tag_items;
		__tag__tag_items = true;
	}
	public String getSearch_text() {
		return search_text;
	}
	public void setSearch_text(String search_text) {
		
		this.search_text = search_text;
		__tag__search_text = true;
	}
 
	
	@Override public String toString(){
		StringBuilder sbstring = new StringBuilder("=== class DiscTagPropX ===\n");
		// The count needs no null check because it is a primitive; it prints whenever flagged.
		if (__tag__max_selected_count) {
			sbstring.append("max_selected_count: "+max_selected_count+"\n");
		}
		if (__tag__tag_items&&tag_items!=null) {
			sbstring.append("tag_items<class DiscTagProp> size: "+tag_items.size()+"\n");
			// Only the size and the first entry's own toString are printed.
			if (tag_items.size()>0) {
				sbstring.append("--- the first DiscTagProp begin ---\n");
				sbstring.append(tag_items.get(0).toString()+"\n");
				sbstring.append("--- the first DiscTagProp end -----\n");
			}
		}
		if (__tag__search_text&&search_text!=null) {
			sbstring.append("search_text: "+search_text+"\n");
		}

		return sbstring.toString().trim();
	} 
}

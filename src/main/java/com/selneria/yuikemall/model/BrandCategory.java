/*
 * Holds a category record with seven scalar fields and a list of BrandSubCategory children, each
 * paired with a set-flag that tracks which keys were present or assigned. loadjson reads each key
 * in its own try block, so one missing or mistyped key skips only that field. The child list is
 * built by loadJsonArray with the same check flags. tojson writes back only flagged fields under
 * the same key names, update merges flagged fields from another category, and toString prints the
 * flagged values plus the child count and first child.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BrandCategory extends SelneriaModel {
	private static final long serialVersionUID = 1941037533759308531L;

	@Override
	public void initclear() {
		// Resets every field to its default and drops every flag, so afterwards tojson returns an
		// empty object.
		this.sub_categories = null;
		this.__tag__sub_categories = false;

		this.taobao_cid = 0;
		this.__tag__taobao_cid = false;

		this.taobao_title = STRING_DEFAULT;
		this.__tag__taobao_title = false;

		this.brand_id = 0;
		this.__tag__brand_id = false;

		this.taobao_parent_cid = 0;
		this.__tag__taobao_parent_cid = false;

		this.taobao_sort_order = 0;
		this.__tag__taobao_sort_order = false;

		this.taobao_type = STRING_DEFAULT;
		this.__tag__taobao_type = false;

		this.query_string = STRING_DEFAULT;
		this.__tag__query_string = false;

	}

	@Override
	public BrandCategory nullclear() {
		// Unlike the geocoding models, nothing nested is created here, so a null sub_categories
		// list stays null.
		return this;
	}

	/**
	 * Each flag becomes true only after a load or setter call. Numeric fields hold 0 when unset,
	 * so the flag, not the value, tells an absent field from a real 0.
	 */
	private boolean __tag__sub_categories = false;
	private ArrayList<BrandSubCategory> sub_categories;
	private boolean __tag__taobao_cid = false;
	private long taobao_cid;
	private boolean __tag__taobao_title = false;
	private String taobao_title;
	private boolean __tag__brand_id = false;
	private long brand_id;
	private boolean __tag__taobao_parent_cid = false;
	private long taobao_parent_cid;
	private boolean __tag__taobao_sort_order = false;
	private long taobao_sort_order;
	private boolean __tag__taobao_type = false;
	private String taobao_type;
	private boolean __tag__query_string = false;
	private String query_string;

	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		// The list goes through the inherited list serializer; only the flag guards this line, so
		// a list set to null is still handed over.
		try { if(__tag__sub_categories ) json.put("sub_categories", tojson(sub_categories)); } catch(JSONException e) { }
		try { if(__tag__taobao_cid ) json.put("taobao_cid", taobao_cid); } catch(JSONException e) { }
		try { if(__tag__taobao_title ) json.put("taobao_title", taobao_title); } catch(JSONException e) { }
		try { if(__tag__brand_id ) json.put("brand_id", brand_id); } catch(JSONException e) { }
		try { if(__tag__taobao_parent_cid ) json.put("taobao_parent_cid", taobao_parent_cid); } catch(JSONException e) { }
		try { if(__tag__taobao_sort_order ) json.put("taobao_sort_order", taobao_sort_order); } catch(JSONException e) { }
		try { if(__tag__taobao_type ) json.put("taobao_type", taobao_type); } catch(JSONException e) { }
		try { if(__tag__query_string ) json.put("query_string", query_string); } catch(JSONException e) { }
		return json;
	}
	@Override
	public BrandCategory update(YuikelibModel _other){
		// Merging with null or with itself changes nothing.
		if(_other == null || this == _other)return this;
		// Any other model type makes this cast throw ClassCastException.
		BrandCategory other = (BrandCategory)_other;

		// The list reference is shared with the other model, so adding to one list changes both.
		if(other.__tag__sub_categories) { this.sub_categories = other.sub_categories; this.__tag__sub_categories = true; }
		if(other.__tag__taobao_cid) { this.taobao_cid = other.taobao_cid; this.__tag__taobao_cid = true; }
		if(other.__tag__taobao_title) { this.taobao_title = other.taobao_title; this.__tag__taobao_title = true; }
		if(other.__tag__brand_id) { this.brand_id = other.brand_id; this.__tag__brand_id = true; }
		if(other.__tag__taobao_parent_cid) { this.taobao_parent_cid = other.taobao_parent_cid; this.__tag__taobao_parent_cid = true; }
		if(other.__tag__taobao_sort_order) { this.taobao_sort_order = other.taobao_sort_order; this.__tag__taobao_sort_order = true; }
		if(other.__tag__taobao_type) { this.taobao_type = other.taobao_type; this.__tag__taobao_type = true; }
		if(other.__tag__query_string) { this.query_string = other.query_string; this.__tag__query_string = true; }

		return this;
	}

	@Override
	public void loadjson(JSONObject json,boolean jsonCheck){
		// keysCheck runs before any field is read.
		if(jsonCheck) super.keysCheck(json);
		// A missing key, or a value that is not an array, skips the list. Both flags are forwarded
		// so each child loads with the same checks.
		try{ sub_categories = loadJsonArray(json.getJSONArray("sub_categories"), BrandSubCategory.class,jsonCheck,this.isCheckJson()); this.__tag__sub_categories = true; }catch(JSONException e){}
		// Example: {"taobao_cid":12,"brand_id":"x"} sets taobao_cid=12 with its flag on, while
		// brand_id fails getLong and keeps its previous value and flag.
		try{ taobao_cid = json.getLong("taobao_cid"); this.__tag__taobao_cid = true; }catch(JSONException e){}
		try{ taobao_title = json.getString("taobao_title"); this.__tag__taobao_title = true; }catch(JSONException e){}
		try{ brand_id = json.getLong("brand_id"); this.__tag__brand_id = true; }catch(JSONException e){}
		try{ taobao_parent_cid = json.getLong("taobao_parent_cid"); this.__tag__taobao_parent_cid = true; }catch(JSONException e){}
		try{ taobao_sort_order = json.getLong("taobao_sort_order"); this.__tag__taobao_sort_order = true; }catch(JSONException e){}
		try{ taobao_type = json.getString("taobao_type"); this.__tag__taobao_type = true; }catch(JSONException e){}
		try{ query_string = json.getString("query_string"); this.__tag__query_string = true; }catch(JSONException e){}

	}

	public BrandCategory() {
		super();
	}

	public ArrayList<BrandSubCategory> getSub_categories() {
		return sub_categories;
	}

	/**
	 * Any value, null included, turns the flag on, so later merges and serialization treat the
	 * field as set.
	 */
	public void setSub_categories(ArrayList<BrandSubCategory> sub_categories) {
		this.sub_categories = sub_categories;
		this.__tag__sub_categories = true;
	}

	public long getTaobao_cid() {
		return taobao_cid;
	}

	public void setTaobao_cid(long taobao_cid) {
		this.taobao_cid = taobao_cid;
		this.__tag__taobao_cid = true;
	}

	public String getTaobao_title() {
		return taobao_title;
	}

	public void setTaobao_title(String taobao_title) {
		this.taobao_title = taobao_title;
		this.__tag__taobao_title = true;
	}

	public long getBrand_id() {
		return brand_id;
	}

	public void setBrand_id(long brand_id) {
		this.brand_id = brand_id;
		this.__tag__brand_id = true;
	}

	public long getTaobao_parent_cid() {
		return taobao_parent_cid;
	}

	public void setTaobao_parent_cid(long taobao_parent_cid) {
		this.taobao_parent_cid = taobao_parent_cid;
		this.__tag__taobao_parent_cid = true;
	}

	public long getTaobao_sort_order() {
		return taobao_sort_order;
	}

	public void setTaobao_sort_order(long taobao_sort_order) {
		this.taobao_sort_order = taobao_sort_order;
		this.__tag__taobao_sort_order = true;
	}

	public String getTaobao_type() {
		return taobao_type;
	}

	public void setTaobao_type(String taobao_type) {
		this.taobao_type = taobao_type;
		this.__tag__taobao_type = true;
	}

	public String getQuery_string() {
		return query_string;
	}

	public void setQuery_string(String query_string) {
		this.query_string = query_string;
		this.__tag__query_string = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class BrandCategory ===\n");
		// Only the list size and its first element are printed, so a long list still gives a short
		// dump.
		do{ if(__tag__sub_categories && sub_categories != null){ sb.append("sub_categories<class BrandSubCategory> size: " + sub_categories.size() + "\n"); if(sub_categories.size() > 0){ sb.append("--- the first BrandSubCategory begin ---\n"); sb.append(sub_categories.get(0).toString() + "\n"); sb.append("--- the first BrandSubCategory end -----\n"); } } }while(false);
		do{ if(__tag__taobao_cid) sb.append("taobao_cid: " + taobao_cid + "\n"); }while(false);
		do{ if(__tag__taobao_title && taobao_title != null) sb.append("taobao_title: " + taobao_title + "\n"); }while(false);
		do{ if(__tag__brand_id) sb.append("brand_id: " + brand_id + "\n"); }while(false);
		do{ if(__tag__taobao_parent_cid) sb.append("taobao_parent_cid: " + taobao_parent_cid + "\n"); }while(false);
		do{ if(__tag__taobao_sort_order) sb.append("taobao_sort_order: " + taobao_sort_order + "\n"); }while(false);
		do{ if(__tag__taobao_type && taobao_type != null) sb.append("taobao_type: " + taobao_type + "\n"); }while(false);
		do{ if(__tag__query_string && query_string != null) sb.append("query_string: " + query_string + "\n"); }while(false);
		// trim drops the final newline; with no flags set, only the header line remains.
		return sb.toString().trim();
	}
}

/*
 * Holds one activity category record: several string fields (title, id lists and URLs) plus a
 * selected flag, each paired with a tag flag that records whether the field has been set. Setters,
 * loadjson and update set a field's tag when they assign it, and initclear resets every field to
 * its default and clears every tag. tojson, update and toString act only on tagged fields. This
 * lets a partially loaded record be serialized, or merged into another, without its unset defaults
 * overwriting real values.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCategory extends SelneriaModel {
	private static final long serialVersionUID = -2101101273075119830L;

	private String category_title;//活动标题
	private String activity_category_ids;//活动页ids
	private String activity_types;//对应的活动ids
	private String flag_url;
	private Boolean selected;//是否被选中
	/**
	 * Each tag is true once its field has been assigned by a setter, loadjson or update. It stays
	 * true until initclear runs, and that is the only place that clears it.
	 */
	private boolean __tag__category_title = false;
	private boolean __tag__activity_category_ids = false;
	private boolean __tag__activity_types = false;
	private boolean __tag__flag_url = false;
	private boolean __tag__selected = false;
	private String forefoot_url;
	private String forefoot_url_sel;
	private boolean __tag__forefoot_url = false;
	private boolean __tag__forefoot_url_sel = false;

	/**
	 * Puts every field back to its default and clears all tags, so tojson afterwards returns an
	 * empty object until fields are set again.
	 */
	@Override
	public void initclear() {
		this.category_title=STRING_DEFAULT;
		this.__tag__category_title=false;
		this.activity_category_ids=STRING_DEFAULT;
		this.__tag__activity_category_ids=false;
		this.activity_types=STRING_DEFAULT;
		this.__tag__activity_types=false;
		this.flag_url=STRING_DEFAULT;
		this.__tag__flag_url=false;
		this.selected=BOOLEAN_DEFAULT;
		this.__tag__selected=false;
		this.forefoot_url=STRING_DEFAULT;
		this.__tag__forefoot_url=false;
		this.forefoot_url_sel=STRING_DEFAULT;
		this.__tag__forefoot_url_sel=false;
	}

	/**
	 * There are no nested model fields to create, so nothing is filled in; it returns this so
	 * calls can be chained.
	 */
	@Override
	public ActivityCategory nullclear() {
		return this;
	}

	/**
	 * Each put has its own try so that a failure on one key does not drop the keys after it. A
	 * field whose tag is false is left out even if it holds a value.
	 */
	@Override
	public JSONObject tojson() {
		JSONObject json=new JSONObject();
		try {
			if (this.__tag__category_title)
				json.put("category_title", this.category_title);
		}
		catch (JSONException e) {
		}
		
		try {
			if (this.__tag__activity_category_ids)
				json.put("activity_category_ids", this.activity_category_ids);
		}
		catch (JSONException e) {
		}
		
		try {
			if (this.__tag__activity_types)
				json.put("activity_types", this.activity_types);
		}
		catch (JSONException e) {
		}
		
		try {
			if (this.__tag__flag_url)
				json.put("flag_url", this.flag_url);
		}
		catch (JSONException e) {
		}
		
		try {
			if (this.__tag__selected)
				json.put("selected", this.selected);
		}
		catch (JSONException e) {
		}
		
		try {
			if (this.__tag__forefoot_url)
				json.put("forefoot_url", this.forefoot_url);
		}
		catch (JSONException e) {
		}
		
		try {
			if (this.__tag__forefoot_url_sel)
				json.put("forefoot_url_sel", this.forefoot_url_sel);
		}
		catch (JSONException e) {
		}
		
		return json;
	}

	/**
	 * Merges other into this field by field. Only fields tagged on other are copied, together with
	 * their tag, and untagged fields here keep their values. A null argument or this itself
	 * returns at once. Any other model type fails the cast with a ClassCastException.
	 */
	@Override
	public ActivityCategory update(YuikelibModel _other) {
		if(_other==null) return this;
		if(this==_other) return this;
		
		ActivityCategory other=(ActivityCategory)_other;
		if(other.__tag__category_title)
		{
			this.category_title=other.category_title;
			this.__tag__category_title=true;
		}
		if(other.__tag__activity_category_ids)
		{
			this.activity_category_ids=other.activity_category_ids;
			this.__tag__activity_category_ids=true;
		}
		if(other.__tag__activity_types)
		{
			this.activity_types=other.activity_types;
			this.__tag__activity_types=true;
		}
		if(other.__tag__flag_url)
		{
			this.flag_url=other.flag_url;
			this.__tag__flag_url=true;
		}
		if(other.__tag__selected)
		{
			this.selected=other.selected;
			this.__tag__selected=true;
		}
		if(other.__tag__forefoot_url)
		{
			this.forefoot_url=other.forefoot_url;
			this.__tag__forefoot_url=true;
		}
		if(other.__tag__forefoot_url_sel)
		{
			this.forefoot_url_sel=other.forefoot_url_sel;
			this.__tag__forefoot_url_sel=true;
		}
		return this;
	}

	/**
	 * Each key is read in its own try. A missing or wrongly typed key only skips that field,
	 * leaving its value and tag as they were, because nothing is reset here. Parsing then
	 * continues with the next key.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck)
		{
			super.keysCheck(json);
		}
		
		try {
			this.category_title=json.getString("category_title");
			this.__tag__category_title=true;
		}
		catch (JSONException e) {
		}
		
		try {
			this.activity_category_ids=json.getString("activity_category_ids");
			this.__tag__activity_category_ids=true;
		}
		catch (JSONException e) {
		}
		
		try {
			this.activity_types=json.getString("activity_types");
			this.__tag__activity_types=true;
		}
		catch (JSONException e) {
		}
		
		try {
			this.flag_url=json.getString("flag_url");
			this.__tag__flag_url=true;
		}
		catch (JSONException e) {
		}
		
		// selected accepts three encodings, tried in turn. First a JSON boolean is tried; then an
		// integer, where 1 gives true and 0 or -1 give false. Otherwise the value's string form is
		// passed to BaseModel.boolValue. If the key is absent, json.get throws in the last step
		// and the tag stays false.
		try {
			this.selected=json.getBoolean("selected");
			this.__tag__selected=true;
		}
		catch (JSONException e) {
			try {
				this.selected=json.getInt("selected")<=0?false:true;
				this.__tag__selected=true;
			}
			catch (JSONException e2) {
				try {
					this.selected=BaseModel.boolValue(""+json.get("selected"));
					this.__tag__selected=true;
				}
				catch (JSONException e3) {
				}
			}
		}
		
		try {
			this.forefoot_url=json.getString("forefoot_url");
			this.__tag__forefoot_url=true;
		}
		catch (JSONException e) {
		}
		
		try {
			this.forefoot_url_sel=json.getString("forefoot_url_sel");
			this.__tag__forefoot_url_sel=true;
		}
		catch (JSONException e) {
		}
	}
	

	
	public String getCategory_title() {
		return category_title;
	}
	/**
	 * Every setter also sets the field's tag, so the new value is then written by tojson and
	 * copied by update, even when it equals the default.
	 */
	public void setCategory_title(String category_title) {
		this.category_title = category_title;
		this.__tag__category_title=true;
	}

	
	public String getActivity_category_ids() {
		return activity_category_ids;
	}
	public void setActivity_category_ids(String activity_category_ids) {
		this.activity_category_ids = activity_category_ids;
		this.__tag__activity_category_ids=true;
	}

	
	public String getActivity_types() {
		return activity_types;
	}
	public void setActivity_types(String activity_types) {
		this.activity_types = activity_types;
		this.__tag__activity_types=true;
	}

	
	public String getFlag_url() {
		return flag_url;
	}
	public void setFlag_url(String flag_url) {
		this.flag_url = flag_url;
		this.__tag__flag_url=true;
	}

	
	/**
	 * Turns a null selected into false, so callers can unbox the result without a null check.
	 */
	public Boolean getSelected() {
		return selected==null?false:selected;
	}
	public void setSelected(Boolean selected) {
		this.selected = selected;
		this.__tag__selected=true;
	}

	public String getForefoot_url() {
		return forefoot_url;
	}
	public void setForefoot_url(String forefoot_url) {
		this.forefoot_url = forefoot_url;
		this.__tag__forefoot_url=true;
	}

	
	public String getForefoot_url_sel() {
		return forefoot_url_sel;
	}
	public void setForefoot_url_sel(String forefoot_url_sel) {
		this.forefoot_url_sel = forefoot_url_sel;
		this.__tag__forefoot_url_sel=true;
	}



	/**
	 * Lists only fields that are both tagged and non-null, one per line, and trims the final
	 * newline.
	 */
	public String toString() {
		StringBuilder sb=new StringBuilder("=== class ActivityCategory ===\n");
		if(this.__tag__category_title&&this.category_title!=null)
			sb.append("category_title: "+this.category_title+"\n");
		
		if(this.__tag__activity_category_ids&&this.activity_category_ids!=null)
			sb.append("activity_category_ids: "+this.activity_category_ids+"\n");
		
		if(this.__tag__activity_types&&this.activity_types!=null)
			sb.append("activity_types: "+this.activity_types+"\n");
		
		if(this.__tag__flag_url&&this.flag_url!=null)
			sb.append("flag_url: "+this.flag_url+"\n");
		
		if(this.__tag__selected&&this.selected!=null)
			sb.append("selected: "+this.selected+"\n");
		
		if(this.__tag__forefoot_url&&this.forefoot_url!=null)
			sb.append("forefoot_url: "+this.forefoot_url+"\n");
		
		if(this.__tag__forefoot_url_sel&&this.forefoot_url_sel!=null)
			sb.append("forefoot_url_sel: "+this.forefoot_url_sel+"\n");
		
		return sb.toString().trim();
	}
}

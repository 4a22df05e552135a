/*
 * Base category model that maps fifteen JSON fields, each paired with a __tag__ flag recording
 * whether it was set. loadjson fills fields and tags from a JSONObject, and setters and update set
 * them too. tojson, update and toString read only tagged fields, so partial data can be merged
 * field by field. The class is package-private and is reached through its public subclass
 * GmCategory, which adds the mid and type logic.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

class GmCategory_ extends SelneriaModel {

	private static final long serialVersionUID = -429397558766205628L;
	
	/**
	 * The Booleans are boxed so they can be null; their getters turn null into false.
	 */
	private String cids;/*String*/
	private String title;/*String*/
	private String pic_url;/*String*/
	private long id;/*long*/
	private long mid;/*long*/
	private String type;/*String*/
	private Boolean is9kuai9;/*Boolean*/
	private String gsort;/*String*/
	private long crowd_type;/*long*/
	private Boolean is_hight_commission_plan;/*Boolean*/
	private long max_coupon_money;/*long*/
	private long min_coupon_money;/*long*/
	private String color;/*String*/
	private String highlight_icon_url;/*String*/
	private String icon_url;/*String*/
	
	/**
	 * Each flag stays false until loadjson finds the key, a setter runs, or update copies a tagged
	 * field; only initclear resets it.
	 */
	private boolean __tag__cids = false;
	private boolean __tag__title = false;
	private boolean __tag__pic_url = false;
	private boolean __tag__id = false;
	private boolean __tag__mid = false;
	private boolean __tag__type = false;
	private boolean __tag__is9kuai9 = false;
	private boolean __tag__gsort = false;
	private boolean __tag__crowd_type = false;
	private boolean __tag__is_hight_commission_plan = false;
	private boolean __tag__max_coupon_money = false;
	private boolean __tag__min_coupon_money = false;
	private boolean __tag__color = false;
	private boolean __tag__highlight_icon_url = false;
	private boolean __tag__icon_url = false;
	
	public GmCategory_() { super(); }
	/**
	 * Restores defaults and clears every tag: strings and Booleans go to the shared STRING_DEFAULT
	 * and BOOLEAN_DEFAULT constants, and longs go to 0 except id and mid.
	 */
	public void initclear() {
		cids = STRING_DEFAULT;
		__tag__cids = false;
		title = STRING_DEFAULT;
		__tag__title = false;
		pic_url = STRING_DEFAULT;
		__tag__pic_url = false;
		// id starts at -1 rather than 0, unlike the other long fields.
		id = -1L;
		__tag__id = false;
		// mid has a fixed positive default, so after initclear the mid > 0 part of checkMidType in
		// GmCategory passes even when no mid was loaded.
		mid = 457465L;
		__tag__mid = false;
		type = STRING_DEFAULT;
		__tag__type = false;
		is9kuai9 = BOOLEAN_DEFAULT;
		__tag__is9kuai9 = false;
		gsort = STRING_DEFAULT;
		__tag__gsort = false;
		crowd_type = 0L;
		__tag__crowd_type = false;
		is_hight_commission_plan = BOOLEAN_DEFAULT;
		__tag__is_hight_commission_plan = false;
		max_coupon_money = 0L;
		__tag__max_coupon_money = false;
		min_coupon_money = 0L;
		__tag__min_coupon_money = false;
		color = STRING_DEFAULT;
		__tag__color = false;
		highlight_icon_url = STRING_DEFAULT;
		__tag__highlight_icon_url = false;
		icon_url = STRING_DEFAULT;
		__tag__icon_url = false;
	}
	/**
	 * Returns this unchanged; no field is cleared.
	 */
	public GmCategory_ nullclear() {
		GmCategory_ m = this;
		return m;
	}

	public JSONObject tojson() {
		// A new object is built on each call; untagged fields are left out entirely rather than
		// written as defaults.
		JSONObject obj = new JSONObject();
		try { if(__tag__cids) { obj.put("cids", cids); }; } catch (JSONException e) {  };
		try { if(__tag__title) { obj.put("title", title); }; } catch (JSONException e) {  };
		try { if(__tag__pic_url) { obj.put("pic_url", pic_url); }; } catch (JSONException e) {  };
		try { if(__tag__id) { obj.put("id", id); }; } catch (JSONException e) {  };
		try { if(__tag__mid) { obj.put("mid", mid); }; } catch (JSONException e) {  };
		try { if(__tag__type) { obj.put("type", type); }; } catch (JSONException e) {  };
		// Booleans are written as JSON booleans, so an is9kuai9 read from 1 is written back as
		// true.
		try { if(__tag__is9kuai9) { obj.put("is9kuai9", is9kuai9); }; } catch (JSONException e) {  };
		try { if(__tag__gsort) { obj.put("gsort", gsort); }; } catch (JSONException e) {  };
		try { if(__tag__crowd_type) { obj.put("crowd_type", crowd_type); }; } catch (JSONException e) {  };
		try { if(__tag__is_hight_commission_plan) { obj.put("is_hight_commission_plan", is_hight_commission_plan); }; } catch (JSONException e) {  };
		try { if(__tag__max_coupon_money) { obj.put("max_coupon_money", max_coupon_money); }; } catch (JSONException e) {  };
		try { if(__tag__min_coupon_money) { obj.put("min_coupon_money", min_coupon_money); }; } catch (JSONException e) {  };
		try { if(__tag__color) { obj.put("color", color); }; } catch (JSONException e) {  };
		try { if(__tag__highlight_icon_url) { obj.put("highlight_icon_url", highlight_icon_url); }; } catch (JSONException e) {  };
		try { if(__tag__icon_url) { obj.put("icon_url", icon_url); }; } catch (JSONException e) {  };
		return obj;
	}
	/**
	 * Copies only the fields tagged on mm and tags them here; untagged fields keep their current
	 * values. null or this is a no-op, and a model that is not a GmCategory_ fails the cast.
	 */
	public GmCategory_ update(YuikelibModel mm) {
		if(mm != null && this != mm) {
			GmCategory_ m = (GmCategory_)mm;
			if(m.__tag__cids) { cids = m.cids; __tag__cids = true; }
			if(m.__tag__title) { title = m.title; __tag__title = true; }
			if(m.__tag__pic_url) { pic_url = m.pic_url; __tag__pic_url = true; }
			if(m.__tag__id) { id = m.id; __tag__id = true; }
			if(m.__tag__mid) { mid = m.mid; __tag__mid = true; }
			if(m.__tag__type) { type = m.type; __tag__type = true; }
			if(m.__tag__is9kuai9) { is9kuai9 = m.is9kuai9; __tag__is9kuai9 = true; }
			if(m.__tag__gsort) { gsort = m.gsort; __tag__gsort = true; }
			if(m.__tag__crowd_type) { crowd_type = m.crowd_type; __tag__crowd_type = true; }
			if(m.__tag__is_hight_commission_plan) { is_hight_commission_plan = m.is_hight_commission_plan; __tag__is_hight_commission_plan = true; }
			if(m.__tag__max_coupon_money) { max_coupon_money = m.max_coupon_money; __tag__max_coupon_money = true; }
			if(m.__tag__min_coupon_money) { min_coupon_money = m.min_coupon_money; __tag__min_coupon_money = true; }
			if(m.__tag__color) { color = m.color; __tag__color = true; }
			if(m.__tag__highlight_icon_url) { highlight_icon_url = m.highlight_icon_url; __tag__highlight_icon_url = true; }
			if(m.__tag__icon_url) { icon_url = m.icon_url; __tag__icon_url = true; }
		}
		return this;
	}
	public void loadjson(JSONObject obj, boolean withStrip) {
		// Each key is read in its own try, so a missing or mistyped key only skips that field and
		// the rest still load.
		if(withStrip) { super.keysCheck(obj); };
		try { cids = obj.getString("cids"); __tag__cids = true; } catch (JSONException e) {  };
		try { title = obj.getString("title"); __tag__title = true; } catch (JSONException e) {  };
		try { pic_url = obj.getString("pic_url"); __tag__pic_url = true; } catch (JSONException e) {  };
		try { id = obj.getLong("id"); __tag__id = true; } catch (JSONException e) {  };
		// A loaded mid replaces the fixed default that checkMidType would otherwise see.
		try { mid = obj.getLong("mid"); __tag__mid = true; } catch (JSONException e1) {  };
		try { type = obj.getString("type"); __tag__type = true; } catch (JSONException e1) {  };
		// Boolean fields accept three shapes in turn. First getBoolean, for a JSON boolean or a
		// true/false string. Then an int, where only values above zero count, e.g. 1 gives true
		// and 0 or -2 give false. Finally the value's string form is passed to
		// BaseModel.boolValue.
		try { is9kuai9 = obj.getBoolean("is9kuai9"); __tag__is9kuai9 = true; } catch (JSONException e) { 
			try { is9kuai9 = obj.getInt("is9kuai9") > 0 ? true : false; __tag__is9kuai9 = true; } catch (JSONException e1) {
				// If the key is missing, obj.get throws too, so all three steps fail and the field
				// and its tag stay as they were.
				try { is9kuai9 = BaseModel.boolValue("" + obj.get("is9kuai9")); __tag__is9kuai9 = true; } catch (JSONException e11) {  }
			}
		};
		try { gsort = obj.getString("gsort"); __tag__gsort = true; } catch (JSONException e) {  };
		try { crowd_type = obj.getLong("crowd_type"); __tag__crowd_type = true; } catch (JSONException e) {  };
		// Uses the same three-step fallback as is9kuai9.
		try { is_hight_commission_plan = obj.getBoolean("is_hight_commission_plan"); __tag__is_hight_commission_plan = true; } catch (JSONException e) { 
			try { is_hight_commission_plan = obj.getInt("is_hight_commission_plan") > 0 ? true : false; __tag__is_hight_commission_plan = true; } catch (JSONException e1) {
				try { is_hight_commission_plan = BaseModel.boolValue("" + obj.get("is_hight_commission_plan")); __tag__is_hight_commission_plan = true; } catch (JSONException e11) {  }
			}
		};
		// getLong throws on a missing or non-numeric value, which leaves the previous value and
		// tag unchanged.
		try { max_coupon_money = obj.getLong("max_coupon_money"); __tag__max_coupon_money = true; } catch (JSONException e) {  };
		try { min_coupon_money = obj.getLong("min_coupon_money"); __tag__min_coupon_money = true; } catch (JSONException e) {  };
		try { color = obj.getString("color"); __tag__color = true; } catch (JSONException e) {  };
		try { highlight_icon_url = obj.getString("highlight_icon_url"); __tag__highlight_icon_url = true; } catch (JSONException e) {  };
		try { icon_url = obj.getString("icon_url"); __tag__icon_url = true; } catch (JSONException e) {  };
	}

	/* GETTER & SETTER BEGIN */
	public String getCids() { return cids; }
	public void setCids(String m) { this.cids = m; __tag__cids = true; }
	public String getTitle() { return title; }
	public void setTitle(String m) { this.title = m; __tag__title = true; }
	public String getPic_url() { return pic_url; }
	public void setPic_url(String m) { this.pic_url = m; __tag__pic_url = true; }
	public long getId() { return id; }
	public void setId(long m) { this.id = m; __tag__id = true; }
	public long getMid() { return mid; }
	/**
	 * Setting any field, even to null, tags it, so tojson will write it and update will copy it.
	 */
	public void setMid(long m) { this.mid = m; __tag__mid = true; }
	public String getType() { return type; }
	public void setType(String m) { this.type = m; __tag__type = true; }
	/**
	 * Returns false for a null field so callers such as checkMidType can unbox without a null
	 * check, while toString still skips the null.
	 */
	public Boolean getIs9kuai9() { return is9kuai9 == null ? false : is9kuai9; }
	public void setIs9kuai9(Boolean m) { this.is9kuai9 = m; __tag__is9kuai9 = true; }
	public String getGsort() { return gsort; }
	public void setGsort(String m) { this.gsort = m; __tag__gsort = true; }
	public long getCrowd_type() { return crowd_type; }
	public void setCrowd_type(long m) { this.crowd_type = m; __tag__crowd_type = true; }
	public Boolean getIs_hight_commission_plan() { return is_hight_commission_plan == null ? false : is_hight_commission_plan; }
	public void setIs_hight_commission_plan(Boolean m) { this.is_hight_commission_plan = m; __tag__is_hight_commission_plan = true; }
	public long getMax_coupon_money() { return max_coupon_money; }
	public void setMax_coupon_money(long m) { this.max_coupon_money = m; __tag__max_coupon_money = true; }
	public long getMin_coupon_money() { return min_coupon_money; }
	public void setMin_coupon_money(long m) { this.min_coupon_money = m; __tag__min_coupon_money = true; }
	public String getColor() { return color; }
	public void setColor(String m) { this.color = m; __tag__color = true; }
	public String getHighlight_icon_url() { return highlight_icon_url; }
	public void setHighlight_icon_url(String m) { this.highlight_icon_url = m; __tag__highlight_icon_url = true; }
	public String getIcon_url() { return icon_url; }
	public void setIcon_url(String m) { this.icon_url = m; __tag__icon_url = true; }
	/* GETTER & SETTER END */
	
	public String toString() {
		// Lists tagged fields one per line and skips null objects; primitive fields print whenever
		// they are tagged.
		StringBuilder s = new StringBuilder();
		s.append("=== class GmCategory_ ===\n");
		if(__tag__cids && cids != null) { s.append("cids: " + cids + "\n"); }
		if(__tag__title && title != null) { s.append("title: " + title + "\n"); }
		if(__tag__pic_url && pic_url != null) { s.append("pic_url: " + pic_url + "\n"); }
		if(__tag__id) { s.append("id: " + id + "\n"); }
		if(__tag__mid) { s.append("mid: " + mid + "\n"); }
		if(__tag__type && type != null) { s.append("type: " + type + "\n"); }
		if(__tag__is9kuai9 && is9kuai9 != null) { s.append("is9kuai9: " + is9kuai9 + "\n"); }
		if(__tag__gsort && gsort != null) { s.append("gsort: " + gsort + "\n"); }
		if(__tag__crowd_type) { s.append("crowd_type: " + crowd_type + "\n"); }
		if(__tag__is_hight_commission_plan && is_hight_commission_plan != null) { s.append("is_hight_commission_plan: " + is_hight_commission_plan + "\n"); }
		if(__tag__max_coupon_money) { s.append("max_coupon_money: " + max_coupon_money + "\n"); }
		if(__tag__min_coupon_money) { s.append("min_coupon_money: " + min_coupon_money + "\n"); }
		if(__tag__color && color != null) { s.append("color: " + color + "\n"); }
		if(__tag__highlight_icon_url && highlight_icon_url != null) { s.append("highlight_icon_url: " + highlight_icon_url + "\n"); }
		if(__tag__icon_url && icon_url != null) { s.append("icon_url: " + icon_url + "\n"); }
		// trim removes the trailing newline after the last field.
		return s.toString().trim();
	}
}

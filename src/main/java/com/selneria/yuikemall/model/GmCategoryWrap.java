/*
 * Holds one block of categories as a JSON-mapped model: a count, a title, a subtitle and a list of
 * GmCategory. Each field has a __tag__ flag that loadjson, update and the setters set. tojson,
 * update and toString act only on tagged fields, so a field that was never set is left out of
 * output and never overwrites another instance.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GmCategoryWrap extends SelneriaModel {

	private static final long serialVersionUID = -4219287883771657195L;
	
	private long home_show_count;/*long*/
	private String title;/*String*/
	private String subtitle;/*String*/
	private ArrayList<GmCategory> category_list;
	
	/**
	 * A tag marks a field as explicitly set; a tagged field may still hold null or its default.
	 */
	private boolean __tag__home_show_count = false;
	private boolean __tag__title = false;
	private boolean __tag__subtitle = false;
	private boolean __tag__category_list = false;
	
	public GmCategoryWrap() { super(); }
	/**
	 * Resets every field to its default and clears all tags, so the instance then serializes as an
	 * empty object.
	 */
	public void initclear() {
		home_show_count = 0L;
		__tag__home_show_count = false;
		title = STRING_DEFAULT;
		__tag__title = false;
		subtitle = STRING_DEFAULT;
		__tag__subtitle = false;
		category_list = null;
		__tag__category_list = false;
	}
	public GmCategoryWrap nullclear() {
		GmCategoryWrap m = this;
		return m;
	}
	
	public JSONObject tojson() {
		JSONObject obj = new JSONObject();
		// Each field has its own try, so one failed put does not stop the rest; a tagged null
		// string is passed to put, which in org.json drops the key.
		try { if(__tag__home_show_count) { obj.put("home_show_count", home_show_count); }; } catch (JSONException e) {  };
		try { if(__tag__title) { obj.put("title", title); }; } catch (JSONException e) {  };
		try { if(__tag__subtitle) { obj.put("subtitle", subtitle); }; } catch (JSONException e) {  };
		try { if(__tag__category_list) { obj.put("category_list", tojson(category_list)); }; } catch (JSONException e) {  };
		return obj;
	}
	
	public GmCategoryWrap update(YuikelibModel mm) {
		// Skips null and self; any type other than GmCategoryWrap fails the cast with
		// ClassCastException. The list is copied by reference, so both instances then share it.
		if(mm != null && this != mm) {
			GmCategoryWrap m = (GmCategoryWrap)mm;
			if(m.__tag__home_show_count) { home_show_count = m.home_show_count; __tag__home_show_count = true; }
			if(m.__tag__title) { title = m.title; __tag__title = true; }
			if(m.__tag__subtitle) { subtitle = m.subtitle; __tag__subtitle = true; }
			if(m.__tag__category_list) { category_list = m.category_list; __tag__category_list = true; }
		}
		return this;
	}

	public void loadjson(JSONObject obj, boolean withStrip) {
		// When withStrip is true, the superclass key check runs before any field is read, and the
		// flag is also passed on to each nested GmCategory.
		if(withStrip) { super.keysCheck(obj); };
		// A key that is absent or of the wrong type throws JSONException, which is swallowed,
		// leaving that field and its tag as they were.
		try { home_show_count = obj.getLong("home_show_count"); __tag__home_show_count = true; } catch (JSONException e) {  };
		try { title = obj.getString("title"); __tag__title = true; } catch (JSONException e) {  };
		try { subtitle = obj.getString("subtitle"); __tag__subtitle = true; } catch (JSONException e) {  };
		try { category_list = loadJsonArray(obj.getJSONArray("category_list"), /*class=*/GmCategory.class, /*keyschk=*/withStrip, isCheckJson()); __tag__category_list = true; } catch (JSONException e) {  };
	}
	/* GETTER & SETTER BEGIN */
	public long getHome_show_count() { return home_show_count; }
	public void setHome_show_count(long m) { this.home_show_count = m; __tag__home_show_count = true; }
	public String getTitle() { return title; }
	public void setTitle(String m) { this.title = m; __tag__title = true; }
	public String getSubtitle() { return subtitle; }
	public void setSubtitle(String m) { this.subtitle = m; __tag__subtitle = true; }
	public ArrayList<GmCategory> getCategory_list() { return category_list; }
	public void setCategory_list(ArrayList<GmCategory> m) { this.category_list = m; __tag__category_list = true; }
	/* GETTER & SETTER END */
	
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("=== class GmCategoryWrap ===\n");
		if(__tag__home_show_count) { s.append("home_show_count: " + home_show_count + "\n"); }
		if(__tag__title && title != null) { s.append("title: " + title + "\n"); }
		if(__tag__subtitle && subtitle != null) { s.append("subtitle: " + subtitle + "\n"); }
		// Only the list size and its first element are printed; trim drops the final newline.
		if(__tag__category_list && category_list != null) {
			s.append("category_list<class GmCategory> size: " + category_list.size() + "\n");
			if(category_list.size() > 0) {
				s.append("--- " + "the first " + GmCategory.class.getSimpleName() + " begin ---\n");
				s.append(category_list.get(0).toString() + "\n");
				s.append("--- " + "the first " + GmCategory.class.getSimpleName() + " end -----\n");
			}
		}
		return s.toString().trim();
	}
}

/*
 * Holds a titled group with a display count and a list of GmNineTagProp entries, and converts it
 * to and from org.json objects. Each field has a paired __tag__ flag that records whether it has
 * been set: setters, loadjson and update raise it, initclear lowers it, and tojson, update and
 * toString act only on flagged fields. A field that was never set is therefore left out of JSON
 * output and never overwrites another object during a merge, so partial payloads can be layered
 * onto one object.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GmNineTagPropX extends SelneriaModel {
	private static final long serialVersionUID = -1499280133251099921L;
	private long home_show_count;
	private String title;
	private String subtitle;
	private ArrayList<GmNineTagProp> category_list;

	/**
	 * Presence flags, one per data field; a zero count or empty title still counts as set once its
	 * flag is true.
	 */
	private boolean __tag__home_show_count = false;
	private boolean __tag__title = false;
	private boolean __tag__subtitle = false;
	private boolean __tag__category_list = false;

	public GmNineTagPropX() {}

	@Override
	public void initclear() {
		this.home_show_count = 0;
		this.__tag__home_show_count = false;
		this.title = STRING_DEFAULT;
		this.__tag__title = false;
		this.subtitle = STRING_DEFAULT;
		this.__tag__subtitle = false;
		this.category_list = null;
		this.__tag__category_list = false;

	}

	@Override
	public GmNineTagPropX nullclear() {
		return this;
	}

	/**
	* 转换为json对象。
	* @return
	*/
	@Override
	public JSONObject tojson() {
		// Each put has its own try block, so a failure on one key is swallowed and the remaining
		// keys are still written.
		JSONObject json = new JSONObject();
		try {
			if (this.__tag__home_show_count) {
				json.put("home_show_count", this.home_show_count);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__title) {
				json.put("title", this.title);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__subtitle) {
				json.put("subtitle", this.subtitle);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__category_list) {
				json.put("category_list", tojson(this.category_list));
			}
		} catch (JSONException e1) {}
		return json;
	}

	/**
	* 合并model，就是将另一个对象的值覆盖到自身中去
	* @param _other
	* @return
	*/
	@Override
	public GmNineTagPropX update(YuikelibModel _other) {
		// Only flagged fields of the argument are copied, and copied fields become flagged here
		// too; a null argument or this object itself leaves everything as is. The argument must be
		// a GmNineTagPropX, or the cast throws.
		if (_other != null && this != _other) {
			GmNineTagPropX other = (GmNineTagPropX) _other;
			if (other.__tag__home_show_count) {
				this.home_show_count = other.home_show_count;
				this.__tag__home_show_count = true;
			}
			if (other.__tag__title) {
				this.title = other.title;
				this.__tag__title = true;
			}
			if (other.__tag__subtitle) {
				this.subtitle = other.subtitle;
				this.__tag__subtitle = true;
			}
			if (other.__tag__category_list) {
				// The list reference is assigned, not copied, so both objects then share one list.
				this.category_list = other.category_list;
				this.__tag__category_list = true;
			}
		}
		return this;
	}

	/**
	* 从json对象加载内容。
	* @param json
	* @param jsonCheck 是否要检查key合法性
	*/
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		// Key validation, when asked for, runs before any field is read.
		if (jsonCheck) {
			super.keysCheck(json);
		}
		try {
			// A missing or unreadable key throws JSONException, which is swallowed, so that field
			// and its flag keep their previous values; loading never clears earlier data.
			this.home_show_count = json.getLong("home_show_count");
			this.__tag__home_show_count = true;
		} catch (JSONException e) {}
		try {
			this.title = json.getString("title");
			this.__tag__title = true;
		} catch (JSONException e) {}
		try {
			this.subtitle = json.getString("subtitle");
			this.__tag__subtitle = true;
		} catch (JSONException e) {}
		try {
			// The check setting is passed down, so nested entries are loaded and checked the same
			// way.
			this.category_list = SelneriaModel.<GmNineTagProp>loadJsonArray(json.getJSONArray("category_list"), GmNineTagProp.class, jsonCheck, isCheckJson());
			this.__tag__category_list = true;
		} catch (JSONException e) {}

	}

	public long getHome_show_count() {
		return this.home_show_count;
	}
	public void setHome_show_count(long home_show_count) {
		// Any setter flags its field even when given zero or null, so the value is then emitted
		// and merged.
		this.home_show_count = home_show_count;
		__tag__home_show_count = true;
	}

	public String getTitle() {
		return this.title;
	}
	public void setTitle(String title) {
		this.title = title;
		__tag__title = true;
	}

	public String getSubtitle() {
		return this.subtitle;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		__tag__subtitle = true;
	}

	public ArrayList<GmNineTagProp> getCategory_list() {
		return this.category_list;
	}
	public void setCategory_list(ArrayList<GmNineTagProp> category_list) {
		this.category_list = category_list;
		__tag__category_list = true;
	}

	/**
	* 显示model中已设置的属性值。
	*/
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class GmNineTagPropX ===\n");
		if (__tag__home_show_count) {
			sb.append("home_show_count: " + this.home_show_count + "\n");
		}
		if (__tag__title && this.title != null) {
			sb.append("title: " + this.title + "\n");
		}
		if (__tag__subtitle && this.subtitle != null) {
			sb.append("subtitle: " + this.subtitle + "\n");
		}
		if (__tag__category_list && this.category_list != null) {
			sb.append("category_list<class GmNineTagProp> size: " + this.category_list.size() + "\n");
			if (this.category_list.size() > 0) {
				sb.append("--- the first GmNineTagProp begin ---\n");
				sb.append(this.category_list.get(0).toString() + "\n");
				sb.append("--- the first GmNineTagProp end -----\n");
			}
		}
		// Trimming drops the final newline; the list is summarized by its size and its first
		// element only.
		return sb.toString().trim();
	}



}

/*
 * Describes an activity as a nested ActivityContentData, a numeric activity type and a list of
 * Product templates. It uses the same tag-per-field scheme as the other models: a field is
 * serialized, merged or printed only after a setter, loadjson or update has tagged it. Nested
 * values are parsed through SelneriaModel.loadJsonObject and loadJsonArray, passing the jsonCheck
 * choice down to the children.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//活动类
public class ActivityContent extends SelneriaModel {
	private static final long serialVersionUID = 205224212491574343L;
	// 活动内容
	private ActivityContentData data;
	private boolean __tag__data = false;
	// 活动类型
	private long activity_type;
	private boolean __tag__activity_type = false;
	// 商品模板
	private ArrayList<Product> mapx_data;
	private boolean __tag__mapx_data = false;

	/**
	 * The nested object and the list are reset to null, not to empty instances; nullclear is what
	 * fills data back in.
	 */
	@Override
	public void initclear() {
		this.data = null;
		this.__tag__data = false;

		this.activity_type = 0l;
		this.__tag__activity_type = false;

		this.mapx_data = null;
		this.__tag__mapx_data = false;
	}

	/**
	 * Makes sure data is non-null, either by creating and clearing a new ActivityContentData or by
	 * recursing into the existing one. mapx_data is not touched. The tag is not set, so a newly
	 * created data still stays out of tojson.
	 */
	@Override
	public ActivityContent nullclear() {
		if (this.data == null) {
			this.data = new ActivityContentData();
			this.data.nullclear();
		}
		else {
			this.data.nullclear();
		}

		return this;
	}

	/**
	 * data is serialized through its own tojson and needs to be both tagged and non-null.
	 * mapx_data goes through the inherited list helper whenever it is tagged.
	 */
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();

		try {
			if (this.__tag__data && this.data != null)
				json.put("data", this.data.tojson());
		}
		catch (JSONException e) {
		}

		try {
			if (this.__tag__activity_type)
				json.put("activity_type", this.activity_type);
		}
		catch (JSONException e) {
		}

		try {
			if (this.__tag__mapx_data)
				json.put("mapx_data", tojson(this.mapx_data));
		}
		catch (JSONException e) {
		}

		return json;
	}

	/**
	 * Copies tagged fields by reference: afterwards this and other share the same data object and
	 * the same product list, so changes made through one are seen through the other.
	 */
	@Override
	public ActivityContent update(YuikelibModel _other) {
		if (_other == null)
			return this;
		if (this == _other)
			return this;

		ActivityContent other = (ActivityContent) _other;

		if (other.__tag__data) {
			this.data = other.data;
			this.__tag__data = true;
		}

		if (other.__tag__activity_type) {
			this.activity_type = other.activity_type;
			this.__tag__activity_type = true;
		}

		if (other.__tag__mapx_data) {
			this.mapx_data = other.mapx_data;
			this.__tag__mapx_data = true;
		}

		return this;
	}

	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) {
			super.keysCheck(json);
		}

		// If "data" is missing or is not an object, getJSONObject throws and data keeps its
		// previous value and tag.
		try {
			this.data = SelneriaModel.loadJsonObject(json.getJSONObject("data"),
					ActivityContentData.class, jsonCheck, this.isCheckJson());
			this.__tag__data = true;
		}
		catch (JSONException e) {
		}

		try {
			this.activity_type = json.getLong("activity_type");
			this.__tag__activity_type = true;
		}
		catch (JSONException e) {
		}

		// Products come from "mapx_data" if that key exists, or else from "data". For example,
		// {"data":[...]} has no "mapx_data", so the "data" array fills mapx_data, while the object
		// read above failed on the same key. If both keys are present, "mapx_data" wins.
		try {
			this.mapx_data = SelneriaModel.loadJsonArray(json.getJSONArray(json
					.has("mapx_data") ? "mapx_data" : "data"), Product.class,
					jsonCheck, this.isCheckJson());
			this.__tag__mapx_data = true;
		}
		catch (JSONException e) {
		}

	}

	public ActivityContentData getData() {
		return data;
	}

	public void setData(ActivityContentData data) {
		this.data = data;
		this.__tag__data = true;
	}

	public long getActivity_type() {
		return this.activity_type;
	}

	public void setActivity_type(long activity_type) {
		this.activity_type = activity_type;
		this.__tag__activity_type = true;
	}

	public ArrayList<Product> getMapx_data() {
		return mapx_data;
	}

	public void setMapx_data(ArrayList<Product> mapx_data) {
		this.mapx_data = mapx_data;
		this.__tag__mapx_data = true;
	}

	/**
	 * Prints the nested data between begin/end markers. For the list it prints only the size and
	 * the first product.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class ActivityContent ===\n");
		if (this.data != null && this.__tag__data) {
			sb
					.append("--- the class ActivityContentData begin ---\n");
			sb.append(this.data.toString() + "\n");
			sb.append("--- the class ActivityContentData end -----\n");
		}

		if (this.__tag__activity_type)
			sb.append("activity_type: " + this.activity_type + "\n");

		if (this.__tag__mapx_data && this.mapx_data != null) {
			sb.append("mapx_data<class Product> size: "
					+ this.mapx_data.size() + "\n");
			if (this.mapx_data.size() > 0) {
				sb.append("--- the first Product begin ---\n");
				sb.append(this.mapx_data.get(0).toString() + "\n");
				sb.append("--- the first Product end -----\n");
			}
		}

		return sb.toString().trim();
	}
}

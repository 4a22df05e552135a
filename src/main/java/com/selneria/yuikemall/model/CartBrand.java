/*
 * Holds one brand group of a shopping cart: a brand id, title, type and a list of Sku items, each
 * field paired with a tag flag recording whether it has been set. Setters, loadjson and update
 * raise a field's tag and initclear lowers them all. tojson, update and toString act only on
 * tagged fields, so an unset field is left out rather than sent as its default.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 【模型类】购物车的品牌块（组）
 * 
 * 
 */
public class CartBrand extends SelneriaModel {

	private static final long serialVersionUID = 6422209029787995624L;

	private long brand_id;
	/**
	 * Each __tag__ flag marks its field as set, which tells a real value of 0 or empty apart from
	 * the default; the other tags work the same way.
	 */
	private boolean __tag__brand_id = false;
	private String brand_title;
	private boolean __tag__brand_title = false;
	private long brand_type;
	private boolean __tag__brand_type = false;
	private ArrayList<Sku> skus;
	private boolean __tag__skus = false;

	
	/**
	 * Not reset by initclear and not written, read or copied by tojson, loadjson or update, so it
	 * lives only in this object.
	 */
	public boolean isNotSelected_forUI;
	

	/**
	 * 初始化并清空模型中的属性
	 */
	public void initclear() {
		brand_id = 0;
		__tag__brand_id = false;

		brand_title = STRING_DEFAULT;
		__tag__brand_title = false;

		brand_type = 0;
		__tag__brand_type = false;

		skus = null;
		__tag__skus = false;

	}

	public CartBrand nullclear() {

		return this;
	}

	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {
			if (__tag__brand_id) {
				json.put("brand_id", brand_id);
			}
		} catch (JSONException e) {
			// nothing
			
		}
		try {
			if (__tag__brand_title) {
				json.put("brand_title", brand_title);
			}
		} catch (JSONException e) {
			// nothing
			
		}
		try {
			if (__tag__brand_type) {
				json.put("brand_type", brand_type);
			}
		} catch (JSONException e) {
			// nothing
			
		}
		try {
			if (__tag__skus) {
				json.put("skus", tojson(skus));
			}
		} catch (JSONException e) {
			// nothing
			
		}

		return json;
	}

	public CartBrand update(YuikelibModel _other) {
		// Only tagged fields of the other object overwrite this one, so a partial update keeps the
		// rest; the cast throws ClassCastException for another model type, and passing this object
		// itself does nothing.
		if (_other != null && this != _other) {
			CartBrand other = (CartBrand) _other;

			if (other.__tag__brand_id) {
				this.brand_id = other.brand_id;
				this.__tag__brand_id = true;
			}

			if (other.__tag__brand_title) {
				this.brand_title = other.brand_title;
				this.__tag__brand_title = true;
			}

			if (other.__tag__brand_type) {
				this.brand_type = other.brand_type;
				this.__tag__brand_type = true;
			}

			if (other.__tag__skus) {
				// The list is shared by reference, not copied, so later changes to it show through
				// both objects.
				this.skus = other.skus;
				this.__tag__skus = true;
			}

		}

		return this;
	}

	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) {
			super.keysCheck(json);
		}

		try {
			// If the key is missing or not a number, getLong throws before the assignment, so the
			// old value and tag stay as they were; reloading a reused object keeps stale fields
			// unless initclear runs first.
			this.brand_id = json.getLong("brand_id");
			__tag__brand_id = true;

		} catch (JSONException e) {
			// nothing
			
		}

		try {
			this.brand_title = json.getString("brand_title");
			__tag__brand_title = true;

		} catch (JSONException e) {
			// nothing
			
		}

		try {
			this.brand_type = json.getLong("brand_type");
			__tag__brand_type = true;

		} catch (JSONException e) {
			// nothing
			
		}

		try {// ArrayList

			this.skus = SelneriaModel.loadJsonArray(
					json.getJSONArray("skus"), Sku.class, jsonCheck,
					isCheckJson());
			__tag__skus = true;

		} catch (JSONException e) {
			// nothing
			
		}

	}

	/**
	 * 品牌 ID
	 */
	public long getBrand_id() {
		return brand_id;
	}

	/**
	 * 品牌 ID
	 */
	public void setBrand_id(long brand_id) {
		this.brand_id = brand_id;
		this.__tag__brand_id = true;
	}

	/**
	 * 品牌名称
	 */
	public String getBrand_title() {
		return brand_title;
	}

	/**
	 * 品牌名称
	 */
	public void setBrand_title(String brand_title) {
		this.brand_title = brand_title;
		this.__tag__brand_title = true;
	}

	/**
	 * 品牌类型
	 */
	public long getBrand_type() {
		return brand_type;
	}

	/**
	 * 品牌类型
	 */
	public void setBrand_type(long brand_type) {
		this.brand_type = brand_type;
		this.__tag__brand_type = true;
	}

	public ArrayList<Sku> getSkus() {
		return this.skus;
	}

	public void setSkus(ArrayList<Sku> skus) {
		this.skus = skus;
		this.__tag__skus = true;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("=== class CartBrand ===\n");

		if (__tag__brand_id) {
			sb.append("brand_id: " + this.brand_id + "\n");

		}

		if (__tag__brand_title && this.brand_title != null) {
			sb.append("brand_title: " + this.brand_title + "\n");

		}

		if (__tag__brand_type) {
			sb.append("brand_type: " + this.brand_type + "\n");

		}

		// Only the size and the first Sku are printed; an empty list prints just the size line.
		if (__tag__skus && this.skus != null) {
			sb.append("skus<class Sku> size: " + this.skus.size() + "\n");
			if (this.skus.size() > 0) {
				sb.append("--- the first Sku begin ---\n");
				sb.append(this.skus.get(0).toString() + "\n");
				sb.append("--- the first Sku end -----\n");
			}
		}

		return sb.toString().trim();
	}
}

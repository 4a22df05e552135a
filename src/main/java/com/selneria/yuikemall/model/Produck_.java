/*
 * Holds a record of two long codes, two Product objects and an Activityx, each paired with a
 * boolean tag that records whether the field has been assigned. Setters, loadjson and update set
 * tags, and tojson and toString emit only tagged fields, so serialising reproduces just the keys
 * that were actually set. initclear resets values and tags together. nullclear fills the three
 * object fields with fresh instances without tagging them.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

class Produck_ extends SelneriaModel {
	private static final long serialVersionUID = -6645003446689197814L;

	private long action_type; 
	private long source_type; 
	private Product gmall_product; 
	private Product vmall_product; 
	private Activityx activity; 
	
	/**
	 * Presence flags become true when a setter, loadjson or update assigns the matching field;
	 * initclear is the only method here that sets them back to false.
	 */
	private boolean __tag__action_type = false;
	private boolean __tag__source_type = false;
	private boolean __tag__gmall_product = false;
	private boolean __tag__vmall_product = false;
	private boolean __tag__activity = false;
	
	@Override
	public void initclear() {
		action_type = 0;
		__tag__action_type = false;
		source_type = 0;
		__tag__source_type = false;
		gmall_product = null;
		__tag__gmall_product = false;
		vmall_product = null;
		__tag__vmall_product = false;
		activity = null;
		__tag__activity = false;
	}
	
	@Override
	public Produck_ nullclear() {
		// Replaces null nested objects with new ones and recurses into existing ones but leaves
		// every tag unchanged, so a filler object that is not tagged still stays out of tojson and
		// toString.
		if(gmall_product == null) {
			gmall_product = new Product();
			gmall_product.nullclear();
		} else {
			gmall_product.nullclear();
		}
		if(vmall_product == null) {
			vmall_product = new Product();
			vmall_product.nullclear();
		} else {
			vmall_product.nullclear();
		}
		if(activity == null) {
			activity = new Activityx();
			activity.nullclear();
		} else {
			activity.nullclear();
		}
		return this;
	}

	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		// Each key has its own try, so a JSONException on one put skips only that key; the object
		// fields also need a non-null value, so a tagged null is left out rather than written.
		try {
			if(__tag__action_type) {
			json.put("action_type", action_type);
			}
		} catch (JSONException e) {}
		try {
			if(__tag__source_type) {
			json.put("source_type", source_type);
			}
		} catch (JSONException e) {}
		try {
			if(__tag__gmall_product && gmall_product != null) {
			json.put("gmall_product", gmall_product.tojson());
			}
		} catch (JSONException e) {}
		try {
			if(__tag__vmall_product && vmall_product != null) {
			json.put("vmall_product", vmall_product.tojson());
			}
		} catch (JSONException e) {}
		try {
			if(__tag__activity && activity != null) {
			json.put("activity", activity.tojson());
			}
		} catch (JSONException e) {}
		return json;
	}
	
	@Override
	public Produck_ update(YuikelibModel _other) {
		// Merges only the fields tagged in the other instance and leaves the rest as they are; a
		// null argument or this instance returns at once.
		if(_other == null || this == _other) return this;
		// A non-null argument of any other YuikelibModel type fails here with ClassCastException.
		Produck_ other = (Produck_)_other;
		
		if(other.__tag__action_type) {
			action_type = other.action_type;
			__tag__action_type = true;
		}
		if(other.__tag__source_type) {
			source_type = other.source_type;
			__tag__source_type = true;
		}
		if(other.__tag__gmall_product) {
			// Copies the reference, so both instances then share one Product object, and changes
			// made through either are seen by both.
			gmall_product = other.gmall_product;
			__tag__gmall_product = true;
		}
		if(other.__tag__vmall_product) {
			vmall_product = other.vmall_product;
			__tag__vmall_product = true;
		}
		if(other.__tag__activity) {
			activity = other.activity;
			__tag__activity = true;
		}
		
		return this;
	}

	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck) {
			super.keysCheck(json);
		}
		// A missing or unreadable key throws JSONException, which is swallowed: the field and its
		// tag keep their earlier values, so a partial JSON changes only the keys it contains.
		try {
			action_type = json.getLong("action_type");
			__tag__action_type = true;
		} catch(JSONException e) {}
		try {
			source_type = json.getLong("source_type");
			__tag__source_type = true;
		} catch(JSONException e) {}
		try {
			gmall_product = SelneriaModel.loadJsonObject(json.getJSONObject("gmall_product"), Product.class, jsonCheck, super.isCheckJson());
			__tag__gmall_product = true;
		} catch(JSONException e) {}
		try {
			vmall_product = SelneriaModel.loadJsonObject(json.getJSONObject("vmall_product"), Product.class, jsonCheck, super.isCheckJson());
			__tag__vmall_product = true;
		} catch(JSONException e) {}
		try {
			activity = SelneriaModel.loadJsonObject(json.getJSONObject("activity"), Activityx.class, jsonCheck, super.isCheckJson());
			__tag__activity = true;
		} catch(JSONException e) {}
	}
	
	//动作类型
	public long getAction_type() {
		return action_type;
	}

	//动作类型
	public void setAction_type(long action_type) {
		this.action_type = action_type;
		__tag__action_type = true;
	}
	//商品来源类型
	public long getSource_type() {
		return source_type;
	}

	//商品来源类型
	public void setSource_type(long source_type) {
		this.source_type = source_type;
		__tag__source_type = true;
	}
	//商品数据结构
	public Product getGmall_product() {
		return gmall_product;
	}

	//商品数据结构
	public void setGmall_product(Product gmall_product) {
		this.gmall_product = gmall_product;
		__tag__gmall_product = true;
	}
	//虚拟商品数据结构
	public Product getVmall_product() {
		return vmall_product;
	}

	//虚拟商品数据结构
	public void setVmall_product(Product vmall_product) {
		this.vmall_product = vmall_product;
		__tag__vmall_product = true;
	}
	//活动信息
	public Activityx getActivity() {
		return activity;
	}

	//活动信息
	public void setActivity(Activityx activity) {
		this.activity = activity;
		__tag__activity = true;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("=== class Produck_ ===\n");
	
		if(__tag__action_type) {
		sb.append("action_type: " + action_type + "\n");
		}
		if(__tag__source_type) {
		sb.append("source_type: " + source_type + "\n");
		}
		if(gmall_product != null && __tag__gmall_product) {
		sb.append("--- the class Product begin ---\n");
		sb.append(gmall_product.toString() + "\n");
		sb.append("--- the class Product end -----\n");
		}
		if(vmall_product != null && __tag__vmall_product) {
		sb.append("--- the class Product begin ---\n");
		sb.append(vmall_product.toString() + "\n");
		sb.append("--- the class Product end -----\n");
		}
		if(activity != null && __tag__activity) {
		sb.append("--- the class Activityx begin ---\n");
		sb.append(activity.toString() + "\n");
		sb.append("--- the class Activityx end -----\n");
		}
	
		// trim drops the trailing newline; with no tagged fields the result is only the header
		// line.
		return sb.toString().trim();
	}
}

/*
 * Groups four optional Ads sets and moves them between org.json objects and Java fields, pairing
 * each field with a boolean tag that records whether it has been given a value. Setters, loadjson
 * and update raise tags, and only initclear lowers them. tojson, toString and update read the
 * tags, so a field never set stays out of JSON output, printed text and merges even when it holds
 * an object. nullclear is the exception: it fills null sets without touching any tag.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AdPack extends SelneriaModel {

	private static final long serialVersionUID = -8329660919159645440L;
	
	// 开场广告
	private Ads launch_ads;
	// 活动列表页面中的广告
	private Ads activity_list_ads;
	// 品质生活首页中的广告
	private Ads quality_ads;
	// 品牌精选首页中的广告
	private Ads brand_ads;
	
	private boolean __tag__launch_ads = false;
	private boolean __tag__activity_list_ads = false;
	private boolean __tag__quality_ads = false;
	private boolean __tag__brand_ads = false;
	
	public AdPack() {
		super();
	}
	
	@Override
	public void initclear() {
		this.launch_ads = null;
		__tag__launch_ads = false;
		this.activity_list_ads = null;
		__tag__activity_list_ads = false;
		this.quality_ads = null;
		__tag__quality_ads = false;
		this.brand_ads = null;
		__tag__brand_ads = false;
	}
	
	@Override
	public AdPack nullclear() {
		if (this.launch_ads == null) {
			this.launch_ads = new Ads();
			this.launch_ads.nullclear();
		} else {
			this.launch_ads.nullclear();
		}
		if (this.activity_list_ads == null) {
			this.activity_list_ads = new Ads();
			this.activity_list_ads.nullclear();
		} else {
			this.activity_list_ads.nullclear();
		}
		if (this.quality_ads == null) {
			this.quality_ads = new Ads();
			this.quality_ads.nullclear();
		} else {
			this.quality_ads.nullclear();
		}
		if (this.brand_ads == null) {
			this.brand_ads = new Ads();
			this.brand_ads.nullclear();
		} else {
			this.brand_ads.nullclear();
		}
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		// Each key is written in its own try block, so a JSONException while writing one set drops
		// only that key.
		try {
			if (__tag__launch_ads && launch_ads != null) {
				json.put("launch_ads", launch_ads.tojson());
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__activity_list_ads && activity_list_ads != null) {
				json.put("activity_list_ads", activity_list_ads.tojson());
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__quality_ads && quality_ads != null) {
				json.put("quality_ads", quality_ads.tojson());
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__brand_ads && brand_ads != null) {
				json.put("brand_ads", brand_ads.tojson());
			}
		} catch (JSONException e) {
		}
		return json;
	}
	
	@Override
	public AdPack update(YuikelibModel _other) {
		// Null or this itself returns unchanged; any other argument must be an AdPack, otherwise
		// the cast throws ClassCastException.
		if ((_other == null) || (this == _other)) {
			return this;
		}
		
		AdPack other = (AdPack)_other;
		// Only sets tagged in other are copied, and the Ads reference is shared rather than
		// cloned. Example: if other was loaded from an object holding only brand_ads, only
		// brand_ads and its tag change here.
		if (other.__tag__launch_ads) {
			this.launch_ads = other.launch_ads;
			__tag__launch_ads = true;
		}
		if (other.__tag__activity_list_ads) {
			this.activity_list_ads = other.activity_list_ads;
			__tag__activity_list_ads = true;
		}
		if (other.__tag__quality_ads) {
			this.quality_ads = other.quality_ads;
			__tag__quality_ads = true;
		}
		if (other.__tag__brand_ads) {
			this.brand_ads = other.brand_ads;
			__tag__brand_ads = true;
		}
		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {

		if (jsonCheck) {
			super.keysCheck(json);
		}
		
		// the member field: launch_ads, require: false, json type: Object, la type: Ads
		try {
			// If the key is absent or not a JSON object, getJSONObject throws and the catch leaves
			// this field and its tag as before, so loading a partial object keeps earlier values
			// for the missing keys.
			this.launch_ads = loadJsonObject(json.getJSONObject("launch_ads"), Ads.class, jsonCheck, isCheckJson());
			__tag__launch_ads = true;
		} catch (JSONException e) {
		}
		// the member field: activity_list_ads, require: false, json type: Object, la type: Ads
		try {
			this.activity_list_ads = loadJsonObject(json.getJSONObject("activity_list_ads"), Ads.class, jsonCheck, isCheckJson());
			__tag__activity_list_ads = true;
		} catch (JSONException e) {
		}
		// the member field: quality_ads, require: false, json type: Object, la type: Ads
		try {
			this.quality_ads = loadJsonObject(json.getJSONObject("quality_ads"), Ads.class, jsonCheck, isCheckJson());
			__tag__quality_ads = true;
		} catch (JSONException e) {
		}
		// the member field: brand_ads, require: false, json type: Object, la type: Ads
		try {
			this.brand_ads = loadJsonObject(json.getJSONObject("brand_ads"), Ads.class, jsonCheck, isCheckJson());
			__tag__brand_ads = true;
		} catch (JSONException e) {
		}
	}

	
	// launch_ads require method
	public Ads getLaunch_ads() {
		return this.launch_ads;
	}

	public void setLaunch_ads(Ads launch_ads) {
		// The tag goes up even for a null argument, so a later update copies that null into its
		// target.
		this.launch_ads = launch_ads;
		__tag__launch_ads = true;
	}

	// activity_list_ads require method
	public Ads getActivity_list_ads() {
		return this.activity_list_ads;
	}

	public void setActivity_list_ads(Ads activity_list_ads) {
		this.activity_list_ads = activity_list_ads;
		__tag__activity_list_ads = true;
	}

	// quality_ads require method
	public Ads getQuality_ads() {
		return this.quality_ads;
	}

	public void setQuality_ads(Ads quality_ads) {
		this.quality_ads = quality_ads;
		__tag__quality_ads = true;
	}

	// brand_ads require method
	public Ads getBrand_ads() {
		return this.brand_ads;
	}

	public void setBrand_ads(Ads brand_ads) {
		this.brand_ads = brand_ads;
		__tag__brand_ads = true;
	}

	@Override
	public String toString() {
		
		// Only sets that are both tagged and non-null are printed; with none, trim leaves just the
		// header line.
		StringBuilder sb = new StringBuilder("=== class AdPack ===\n");
		
		if (this.launch_ads != null && __tag__launch_ads ) {
			sb.append("--- the class Ads begin ---\n");
			sb.append(this.launch_ads.toString() + "\n");
			sb.append("--- the class Ads end -----\n");
		}
		
		if (this.activity_list_ads != null && __tag__activity_list_ads ) {
			sb.append("--- the class Ads begin ---\n");
			sb.append(this.activity_list_ads.toString() + "\n");
			sb.append("--- the class Ads end -----\n");
		}
		
		if (this.quality_ads != null && __tag__quality_ads ) {
			sb.append("--- the class Ads begin ---\n");
			sb.append(this.quality_ads.toString() + "\n");
			sb.append("--- the class Ads end -----\n");
		}
		
		if (this.brand_ads != null && __tag__brand_ads ) {
			sb.append("--- the class Ads begin ---\n");
			sb.append(this.brand_ads.toString() + "\n");
			sb.append("--- the class Ads end -----\n");
		}
		
		return sb.toString().trim();
	}
}

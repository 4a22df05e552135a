/*
 * Holds four link strings and a nested review configuration, and tracks for each field whether it
 * has been set, so that serializing and merging touch only set fields. loadjson fills fields from
 * a JSONObject, tojson writes the set ones back, update merges in set fields from another
 * instance, initclear resets values and flags, and nullclear builds the nested review chain. The
 * nested part is handed to LcConfigTaobaoReview's own methods, which pass down to the comment and
 * extra classes in the same way.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcConfigTaobao extends YuikelibModel {

	private static final long serialVersionUID = -3146506874635343529L;
	
	/**
	 * 购物车
	 */
	private String taobao_cart_url;
	/**
	 * 收藏夹
	 */
	private String taobao_fav_url;
	/**
	 * 所有订单
	 */
	private String taobao_order_url;
	/**
	 * 物流
	 */
	private String taobao_wuliu_url;
	private LcConfigTaobaoReview taobao_review_json;
	
	/**
	 * Each __tag__ flag records whether its field got a value from a setter, loadjson or update;
	 * tojson, toString and update act only on flagged fields, so a field still at its default is
	 * left out rather than written.
	 */
	private boolean __tag__taobao_cart_url = false;
	private boolean __tag__taobao_fav_url = false;
	private boolean __tag__taobao_order_url = false;
	private boolean __tag__taobao_wuliu_url = false;
	private boolean __tag__taobao_review_json = false;
	
	/**
	 * After this call every flag is false, so tojson returns an empty JSONObject until something
	 * is set or loaded.
	 */
	@Override
	public void initclear() {
		
		taobao_cart_url = STRING_DEFAULT;
		__tag__taobao_cart_url = false;
		
		taobao_fav_url = STRING_DEFAULT;
		__tag__taobao_fav_url = false;
		
		taobao_order_url = STRING_DEFAULT;
		__tag__taobao_order_url = false;
		
		taobao_wuliu_url = STRING_DEFAULT;
		__tag__taobao_wuliu_url = false;
		
		taobao_review_json = null;
		__tag__taobao_review_json = false;
	}
	
	/**
	 * Makes sure the review chain exists down to the innermost extra object, reusing an existing
	 * instance; no flag is set, so a review created here stays out of tojson until it is set or
	 * loaded.
	 */
	@Override
	public LcConfigTaobao nullclear() {
		
		if(taobao_review_json == null){
			taobao_review_json = new LcConfigTaobaoReview();
			taobao_review_json.nullclear();
		}else{
			taobao_review_json.nullclear();
		}
		return this;
	}
	
	/**
	 * String fields are checked only by their flag, while the review also needs a non-null value
	 * and is written as its own tojson result; each put has its own try block, so one failure does
	 * not stop the other keys.
	 */
	@Override
	public JSONObject tojson() {
		
		JSONObject json = new JSONObject();
		
		try {
			if(__tag__taobao_cart_url){
				json.put("taobao_cart_url", taobao_cart_url);
			}
		} catch (JSONException e) {}

		try {
			if(__tag__taobao_fav_url){
				json.put("taobao_fav_url", taobao_fav_url);
			}
		} catch (JSONException e) {}

		try {
			if(__tag__taobao_order_url){
				json.put("taobao_order_url", taobao_order_url);
			}
		} catch (JSONException e) {}

		try {
			if(__tag__taobao_wuliu_url){
				json.put("taobao_wuliu_url", taobao_wuliu_url);
			}
		} catch (JSONException e) {}

		try {
			if(__tag__taobao_review_json && taobao_review_json != null){
				json.put("taobao_review_json", taobao_review_json.tojson());
			}
		} catch (JSONException e) {}

		return json;
	}
	
	/**
	 * Only fields flagged on the other instance are copied, and their flags turn on here; flags
	 * never turn off. A null argument or this same instance changes nothing, and another model
	 * type fails the cast. The review is shared by reference, so later changes through either
	 * instance show in both.
	 */
	@Override
	public LcConfigTaobao update(YuikelibModel _other) {

		if(_other != null && this != _other){
			
			LcConfigTaobao other = (LcConfigTaobao)_other;
			
			if(other.__tag__taobao_cart_url){
				taobao_cart_url = other.taobao_cart_url;
				__tag__taobao_cart_url = true;
			}
			
			if(other.__tag__taobao_fav_url){
				taobao_fav_url = other.taobao_fav_url;
				__tag__taobao_fav_url = true;
			}
			
			if(other.__tag__taobao_order_url){
				taobao_order_url = other.taobao_order_url;
				__tag__taobao_order_url = true;
			}
			
			if(other.__tag__taobao_wuliu_url){
				taobao_wuliu_url = other.taobao_wuliu_url;
				__tag__taobao_wuliu_url = true;
			}
			
			if(other.__tag__taobao_review_json){
				taobao_review_json = other.taobao_review_json;
				__tag__taobao_review_json = true;
			}
			
		}
		
		return this;
	}
	
	/**
	 * Each key is read in its own try block, so a missing or unreadable key leaves that field and
	 * its flag as they were; loading {"taobao_fav_url": "x"} onto a filled object changes only
	 * taobao_fav_url.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		
		if(jsonCheck){
			super.keysCheck(json);
		}
		
		try {
			taobao_cart_url = json.getString("taobao_cart_url");
			__tag__taobao_cart_url = true;
		} catch (JSONException e) {}
		
		try {
			taobao_fav_url = json.getString("taobao_fav_url");
			__tag__taobao_fav_url = true;
		} catch (JSONException e) {}
		
		try {
			taobao_order_url = json.getString("taobao_order_url");
			__tag__taobao_order_url = true;
		} catch (JSONException e) {}
		
		try {
			taobao_wuliu_url = json.getString("taobao_wuliu_url");
			__tag__taobao_wuliu_url = true;
		} catch (JSONException e) {}
		
		try {
			taobao_review_json = (LcConfigTaobaoReview)YuikelibModel.loadJsonObject(json.getJSONObject("taobao_review_json"), LcConfigTaobaoReview.class, jsonCheck, this.isCheckJson());
			__tag__taobao_review_json = true;
		} catch (JSONException e) {}
		
	}
	
	public String getTaobao_cart_url(){
		return this.taobao_cart_url;
	}

	public void setTaobao_cart_url(String taobao_cart_url){
		this.taobao_cart_url = taobao_cart_url;
		__tag__taobao_cart_url = true;
	}
	
	public String getTaobao_fav_url(){
		return this.taobao_fav_url;
	}

	public void setTaobao_fav_url(String taobao_fav_url){
		this.taobao_fav_url = taobao_fav_url;
		__tag__taobao_fav_url = true;
	}
	
	public String getTaobao_order_url(){
		return this.taobao_order_url;
	}

	public void setTaobao_order_url(String taobao_order_url){
		this.taobao_order_url = taobao_order_url;
		__tag__taobao_order_url = true;
	}
	
	public String getTaobao_wuliu_url(){
		return this.taobao_wuliu_url;
	}

	public void setTaobao_wuliu_url(String taobao_wuliu_url){
		this.taobao_wuliu_url = taobao_wuliu_url;
		__tag__taobao_wuliu_url = true;
	}
	
	public LcConfigTaobaoReview getTaobao_review_json(){
		return this.taobao_review_json;
	}

	public void setTaobao_review_json(LcConfigTaobaoReview taobao_review_json){
		this.taobao_review_json = taobao_review_json;
		__tag__taobao_review_json = true;
	}
	
	/**
	 * Lists flagged, non-null fields one per line, with the review's text between begin and end
	 * markers; trim drops the final newline.
	 */
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder("=== class LcConfigTaobao ===\n");
		
		if(__tag__taobao_cart_url && taobao_cart_url != null){
			sb.append("taobao_cart_url: "+taobao_cart_url+"\n");
		}
		
		if(__tag__taobao_fav_url && taobao_fav_url != null){
			sb.append("taobao_fav_url: "+taobao_fav_url+"\n");
		}
		
		if(__tag__taobao_order_url && taobao_order_url != null){
			sb.append("taobao_order_url: "+taobao_order_url+"\n");
		}
		
		if(__tag__taobao_wuliu_url && taobao_wuliu_url != null){
			sb.append("taobao_wuliu_url: "+taobao_wuliu_url+"\n");
		}
		
		if(taobao_review_json != null && __tag__taobao_review_json){
			sb.append("--- the class LcConfigTaobaoReview begin ---\n");
			sb.append(taobao_review_json.toString()+"\n");
			sb.append("--- the class LcConfigTaobaoReview end -----\n");
		}
		
		return sb.toString().trim();
	}

}

/*
 * Holds cart, fav, order and wuliu URL strings plus an optional nested TaobaoReviewConfig, keyed
 * in JSON as taobao_cart_url and so on, with the review under taobao_review_json. toJson always
 * writes the four strings but writes the review only when it is non-null. fillFromJson reads each
 * key separately and builds the review through JsonModel.fromJson with the same clear flag and
 * strict mode. There are no setters, so the fields change only through initFields and
 * fillFromJson.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TaobaoConfig extends JsonModel {
	private static final long serialVersionUID = -3146506874635343529L;

	private String cartUrl;
	private String favUrl;
	private String orderUrl;
	private String wuliuUrl;
	/**
	 * Null until taobao_review_json is read, so callers of getReview must handle null.
	 */
	private TaobaoReviewConfig review;

	@Override
	public void initFields() {
		cartUrl = defaultString;
		favUrl = defaultString;
		orderUrl = defaultString;
		wuliuUrl = defaultString;
		review = null;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
				
		try { json.put("taobao_cart_url", cartUrl); } catch (JSONException e) {};
		try { json.put("taobao_fav_url", favUrl); } catch (JSONException e) {};
		try { json.put("taobao_order_url", orderUrl); } catch (JSONException e) {};
		try { json.put("taobao_wuliu_url", wuliuUrl); } catch (JSONException e) {};
		try { if(review != null) json.put("taobao_review_json", review.toJson()); } catch (JSONException e) {};

		return json;
	}

	@Override
	public void fillFromJson(JSONObject json, boolean clear) {
		if(clear) super.checkModel(json);
		
		try { cartUrl = json.getString("taobao_cart_url"); } catch (JSONException e) {};
		try { favUrl = json.getString("taobao_fav_url"); } catch (JSONException e) {};
		try { orderUrl = json.getString("taobao_order_url"); } catch (JSONException e) {};
		try { wuliuUrl = json.getString("taobao_wuliu_url"); } catch (JSONException e) {};
		// If taobao_review_json is missing or is not an object, the exception is swallowed and
		// review keeps its prior value.
		try { review = JsonModel.fromJson(json.getJSONObject("taobao_review_json"), TaobaoReviewConfig.class, clear, super.getStrictMode()); } catch (JSONException e) {};
	}

	public String getCartUrl() {
		return cartUrl;
	}

	public String getFavUrl() {
		return favUrl;
	}

	public String getOrderUrl() {
		return orderUrl;
	}

	public String getWuliuUrl() {
		return wuliuUrl;
	}

	public TaobaoReviewConfig getReview() {
		return review;
	}
	
	public String toString() {
		StringBuilder sbd = new StringBuilder();
		
		sbd.append("=== class LcConfigTaobao ===\n");
		if(cartUrl != defaultString) sbd.append("taobao_cart_url: " + cartUrl + "\n");
		if(favUrl != defaultString) sbd.append("taobao_fav_url: " + favUrl + "\n");
		if(orderUrl != defaultString) sbd.append("taobao_order_url: " + orderUrl + "\n");
		if(wuliuUrl != defaultString) sbd.append("taobao_wuliu_url: " + wuliuUrl + "\n");
		// The nested toString output is trimmed, so the newline appended here keeps the end marker
		// on its own line.
		if(review != null) { sbd.append("--- the class LcConfigTaobaoReview begin ---\n"); sbd.append(review.toString() + "\n"); sbd.append("--- the class LcConfigTaobaoReview end -----\n"); }
		
		return sbd.toString().trim();
	}
}

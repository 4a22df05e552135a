/*
 * Holds four link strings and an optional nested review block, and converts them to and from an
 * org.json JSONObject under taobao_-prefixed keys. parseJson fills the fields key by key and hands
 * the taobao_review_json object to the inherited parseModel, which yields a ConfigTaobaoReview;
 * toJson mirrors this by embedding review.toJson(). resetFields sets the inherited marker values,
 * and toString prints only the fields that are not those markers.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigTaobao extends BaseModel {

	private static final long serialVersionUID = -3146506874635343529L;
	private String cartUrl;
	private String favUrl;
	private String orderUrl;
	private String wuliuUrl;
	/**
	 * Stays null when the input has no taobao_review_json object, so callers of getReview must
	 * check for null.
	 */
	private ConfigTaobaoReview review;

	@Override
	public void resetFields() {
		cartUrl = NULL_STRING;
		favUrl = NULL_STRING;
		orderUrl = NULL_STRING;
		wuliuUrl = NULL_STRING;
		review = null;
	}

	@Override
	public JSONObject toJson() {
		JSONObject result = new JSONObject();
		// Each put sits in its own try with an empty catch, so a key that fails is silently
		// dropped and the remaining keys are still written.
		try { result.put("taobao_cart_url", cartUrl); } catch (JSONException e) { }
		try { result.put("taobao_fav_url", favUrl); } catch (JSONException e) { }
		try { result.put("taobao_order_url", orderUrl); } catch (JSONException e) { }
		try { result.put("taobao_wuliu_url", wuliuUrl); } catch (JSONException e) { }
		// taobao_review_json is written only when review is non-null, so a model without a review
		// serializes without that key.
		if(review != null) try { result.put("taobao_review_json", review.toJson()); } catch (JSONException e) { }
		return result;
	}

	@Override
	public void parseJson(JSONObject json, boolean useDone) {
		if(useDone) super.checkJson(json);
		// A missing key throws inside its own try and leaves that field unchanged, so a partial
		// JSON object fills only the keys it carries.
		try { cartUrl = json.getString("taobao_cart_url"); } catch (JSONException e) { }
		try { favUrl = json.getString("taobao_fav_url"); } catch (JSONException e) { }
		try { orderUrl = json.getString("taobao_order_url"); } catch (JSONException e) { }
		try { wuliuUrl = json.getString("taobao_wuliu_url"); } catch (JSONException e) { }
		try { review = parseModel(json.getJSONObject("taobao_review_json"), ConfigTaobaoReview.class, useDone); } catch (JSONException e) { }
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

	public ConfigTaobaoReview getReview() {
		return review;
	}

	//region override toString
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder("=== class LcConfigTaobao ===\n");
		if(cartUrl != NULL_STRING) result.append("taobao_cart_url: " + cartUrl + "\n");
		if(favUrl != NULL_STRING) result.append("taobao_fav_url: " + favUrl + "\n");
		if(orderUrl != NULL_STRING) result.append("taobao_order_url: " + orderUrl + "\n");
		if(wuliuUrl != NULL_STRING) result.append("taobao_wuliu_url: " + wuliuUrl + "\n");
		if(review != null) {
			result.append("--- the class LcConfigTaobaoReview begin ---\n");
			result.append(review.toString() + "\n");
			result.append("--- the class LcConfigTaobaoReview end -----\n");
		}
		return result.toString().trim();
	}
	//endregion
}

/*
 * Describes one coupon promotion by numeric id and title, mapped to the JSON keys id and title;
 * the Java field promoId is stored under the plain key id.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponPromoItem extends JsonModel {
	private static final long serialVersionUID = -8769531761820599158L;
	
	private long promoId;
	
	private String title;
	
	@Override
	public void initFields() {
		promoId = defaultLong;
		title = defaultString;
	}
	
	@Override
	public JSONObject toJson() {
		final JSONObject json = new JSONObject();
		try { json.put("id", promoId); } catch (JSONException e) {}
		try { json.put("title", title); } catch (JSONException e) {}
		return json;
	}
	
	@Override
	public void fillFromJson(JSONObject json, boolean checkSuper) {
		if (checkSuper) { super.checkModel(json); }
		// getLong on a missing id throws and is swallowed, so promoId keeps its earlier value; the
		// title read below still runs.
		try { promoId = json.getLong("id"); } catch (JSONException e) {}
		try { title = json.getString("title"); } catch (JSONException e) {}
	}

	public long getPromoId() {
		return promoId;
	}

	public String getTitle() {
		return title;
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("=== class CouponPromok ===\n");
		if(promoId != defaultLong) builder.append("id: " + promoId + "\n");
		if(title != defaultString) builder.append("title: " + title + "\n");
		return builder.toString().trim();
	}
}

/*
 * Records how often and when a brand was visited, keyed by brand id, and converts these three long
 * fields to and from JSON under visited_count, lastvisited_time and brand_id. The attached brand
 * object is neither written by toJson nor read by fillFromJson, so it is lost on a JSON round
 * trip.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

// 品牌浏览历史
public class BrandVisited extends JsonModel {
	private static final long serialVersionUID = -7910586053171740125L;
	
	// 浏览次数
	private long visitedCount;
	private long lastvisitedTime;
	
	// 品牌id
	private long brandId;
	
	// 品牌的相关信息
	public Brand brand = null;
	
	@Override
	public void initFields() {
		visitedCount = defaultLong;
		lastvisitedTime = defaultLong;
		brandId = defaultLong;
	}

	@Override
	public JSONObject toJson() {
		final JSONObject json = new JSONObject();
		try { json.put("visited_count", visitedCount); } catch (JSONException e) {}
		try { json.put("lastvisited_time", lastvisitedTime); } catch (JSONException e) {}
		try { json.put("brand_id", brandId); } catch (JSONException e) {}
		return json;
	}

	@Override
	public void fillFromJson(JSONObject json, boolean checkSuper) {
		if (checkSuper) { super.checkModel(json); }
		// Each key is read in its own try, so a missing or non-numeric key leaves only that field
		// unchanged.
		try { visitedCount = json.getLong("visited_count"); } catch (JSONException e) {}
		try { lastvisitedTime = json.getLong("lastvisited_time"); } catch (JSONException e) {}
		try { brandId = json.getLong("brand_id"); } catch (JSONException e) {}
	}

	public long getVisitedCount() {
		return visitedCount;
	}


	public void setVisitedCount(long visitedCount) {
		this.visitedCount = visitedCount;
	}


	public void setLastvisitedTime(long lastvisitedTime) {
		this.lastvisitedTime = lastvisitedTime;
	}


	public long getBrandId() {
		return brandId;
	}


	public void setBrandId(long brandId) {
		this.brandId = brandId;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("=== class LcBrandVisited ===\n");
		// Fields still equal to the default long are left out of the text.
		if(visitedCount != defaultLong) builder.append("visited_count: " + visitedCount + "\n");
		if(lastvisitedTime != defaultLong) builder.append("lastvisited_time: " + lastvisitedTime + "\n");
		if(brandId != defaultLong) builder.append("brand_id: " + brandId + "\n");
		return builder.toString().trim();
	}
	
}

/*
 * Wraps a geocoding reply made of a numeric status and an optional nested BaiduGeocodingResult,
 * and converts both to and from JSON. There are no setters, so the fields change only through
 * initFields and fillFromJson.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduGeocodingResponse extends JsonModel {
	private static final long serialVersionUID = 4441285251328822044L;

	private long status;
	private BaiduGeocodingResult result;
	
	@Override
	public void initFields(){
		status = defaultLong;
		result = null;
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try { json.put("status", status); } catch (JSONException e) {}
		// The result key is written only when a result exists, so a reply without one serialises
		// as just its status.
		try { if(result != null) {json.put("result", result.toJson());} } catch (JSONException e) {}
		return json;
	}
	
	@Override
	public void fillFromJson(JSONObject json, boolean throwException) {
		
		if(throwException) {
			super.checkModel(json);
		}
		
		try { status = json.getLong("status"); } catch (JSONException e) {}
		// The nested object is parsed by JsonModel.fromJson with the same throwException flag and
		// strict mode. If result is absent, the JSONException is swallowed and the field stays
		// null.
		try { result = JsonModel.fromJson(json.getJSONObject("result"), BaiduGeocodingResult.class, throwException, getStrictMode()); } catch (JSONException e) {}
		
	}
	
	public long getStatus() {
		return status;
	}
	
	public BaiduGeocodingResult getResult() {
		return result;
	}
	
	@Override
	public String toString() {
		final StringBuilder stb = new StringBuilder("=== class BaiduGeocodingRes ===\n");

		if(status != defaultLong)
			stb.append("status: " + status + "\n");
		if(result != null) {
			stb.append("--- the class BaiduGeocodingResult begin ---\n");
			stb.append(result.toString() + "\n");
			stb.append("--- the class BaiduGeocodingResult end -----\n");
		}
		
		return stb.toString().trim();
	}
}

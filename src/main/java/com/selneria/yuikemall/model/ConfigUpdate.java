/*
 * Holds update metadata: a size, a list of URLs, a numeric version code, a version name and an
 * update log, each mapped to a serv_-prefixed JSON key. parseJson reads the scalar fields with
 * getLong and getString and turns the serv_urls array into an ArrayList<String> through the
 * inherited parseModelList. toJson converts the list back with toJsonArray. After resetFields, the
 * numeric fields hold NULL_LONG, and toString uses that value to skip them.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigUpdate extends BaseModel {

	private static final long serialVersionUID = 5574198611442596499L;
	private long servSize;
	/**
	 * Null until parsed from a serv_urls array; getServUrls returns this same list, so callers
	 * that modify it change this model.
	 */
	private ArrayList<String> servUrls;
	private long servVerCode;
	private String servVerName;
	private String servUpLog;

	@Override
	public void resetFields() {
		servSize = NULL_LONG;
		servUrls = null;
		servVerCode = NULL_LONG;
		servVerName = NULL_STRING;
		servUpLog = NULL_STRING;
	}

	@Override
	public JSONObject toJson() {
		JSONObject result = new JSONObject();
		try { result.put("serv_size", servSize); } catch (JSONException e) { }
		try { result.put("serv_urls", toJsonArray(servUrls)); } catch (JSONException e) { }
		try { result.put("serv_vercode", servVerCode); } catch (JSONException e) { }
		try { result.put("serv_vername", servVerName); } catch (JSONException e) { }
		try { result.put("serv_uplog", servUpLog); } catch (JSONException e) { }
		return result;
	}

	@Override
	public void parseJson(JSONObject json, boolean useDone) {
		if(useDone) super.checkJson(json);
		try { servSize = json.getLong("serv_size"); } catch (JSONException e) { }
		// A missing serv_urls key leaves the list null, which is why toString checks for null
		// before calling size.
		try { servUrls = parseModelList(json.getJSONArray("serv_urls"), String.class, useDone); } catch (JSONException e) { }
		try { servVerCode = json.getLong("serv_vercode"); } catch (JSONException e) { }
		try { servVerName = json.getString("serv_vername"); } catch (JSONException e) { }
		try { servUpLog = json.getString("serv_uplog"); } catch (JSONException e) { }
	}

	public long getServSize() {
		return servSize;
	}

	public ArrayList<String> getServUrls() {
		return servUrls;
	}

	public long getServVerCode() {
		return servVerCode;
	}

	public String getServVerName() {
		return servVerName;
	}

	public String getServUpLog() {
		return servUpLog;
	}

	//region override toString
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder("=== class LcConfigUpdate ===\n");
		if(servSize != NULL_LONG) result.append("serv_size: " + servSize + "\n");
		if(servUrls != null) {
			result.append("serv_urls<class String> size: " + servUrls.size() + "\n");
			// Only the list size and its first URL are printed: three URLs give size: 3 and just
			// the first one, and an empty list prints the size line alone.
			if(servUrls.size() > 0) {
				result.append("--- the first String begin ---\n");
				result.append(servUrls.get(0).toString() + "\n");
				result.append("--- the first String end -----\n");
			}
		}
		if(servVerCode != NULL_LONG) result.append("serv_vercode: " + servVerCode + "\n");
		if(servVerName != NULL_STRING) result.append("serv_vername: " + servVerName + "\n");
		if(servUpLog != NULL_STRING) result.append("serv_uplog: " + servUpLog + "\n");
		return result.toString().trim();
	}
	//endregion
}

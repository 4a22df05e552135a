/*
 * Holds a method string, a request string, a needremovehtmltag flag and an optional nested
 * ConfigTaobaoReviewCommentExtra. parseJson reads each key in its own try, so absent keys keep
 * their reset or earlier values. toJson writes the fields back under the same names, with extra
 * nested as its own JSON object.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigTaobaoReviewComment extends BaseModel {

	private static final long serialVersionUID = -1699849607466164570L;
	private ConfigTaobaoReviewCommentExtra extra;
	private String method;
	private String request;
	private Boolean needRemoveHtmlTag; //needremovehtmltag

	@Override
	public void resetFields() {
		extra = null;
		method = NULL_STRING;
		request = NULL_STRING;
		needRemoveHtmlTag = NULL_BOOLEAN;
	}

	@Override
	public JSONObject toJson() {
		JSONObject result = new JSONObject();
		if(extra != null) try { result.put("extra", extra.toJson()); } catch (JSONException e) { }
		try { result.put("method", method); } catch (JSONException e) { }
		try { result.put("request", request); } catch (JSONException e) { }
		// The flag goes out under the lowercase key needremovehtmltag, the same key parseJson
		// reads.
		try { result.put("needremovehtmltag", needRemoveHtmlTag); } catch (JSONException e) { }
		return result;
	}

	@Override
	public void parseJson(JSONObject json, boolean useDone) {
		if(useDone) super.checkJson(json);
		// Parsed before the scalar keys, but each step is independent, so a bad extra object does
		// not stop method, request or the flag from being read.
		try { extra = parseModel(json.getJSONObject("extra"), ConfigTaobaoReviewCommentExtra.class, useDone); } catch (JSONException e) { }
		try { method = json.getString("method"); } catch (JSONException e) { }
		try { request = json.getString("request"); } catch (JSONException e) { }
		// getBoolean throws for a missing key, leaving needRemoveHtmlTag at its prior value;
		// org.json also accepts the strings true and false here.
		try { needRemoveHtmlTag = json.getBoolean("needremovehtmltag"); } catch (JSONException e) { }
	}

	public ConfigTaobaoReviewCommentExtra getExtra() {
		return extra;
	}

	public String getMethod() {
		return method;
	}

	public String getRequest() {
		return request;
	}

	public Boolean getNeedRemoveHtmlTag() {
		return needRemoveHtmlTag;
	}

	//region override toString
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder("=== class LcConfigTaobaoReviewComment ===\n");
		if(extra != null) {
			result.append("--- the class LcConfigTaobaoReviewCommentExtra begin ---\n");
			result.append(extra.toString() + "\n");
			result.append("--- the class LcConfigTaobaoReviewCommentExtra end -----\n");
		}
		if(method != NULL_STRING) result.append("method: " + method + "\n");
		if(request != NULL_STRING) result.append("request: " + request + "\n");
		if(needRemoveHtmlTag != NULL_BOOLEAN) result.append("needremovehtmltag: " + needRemoveHtmlTag + "\n");
		return result.toString().trim();
	}
	//endregion
}

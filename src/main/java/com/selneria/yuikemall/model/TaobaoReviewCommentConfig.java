/*
 * Holds a method string, a request string, a needRemoveHtmlTag flag and an optional nested
 * TaobaoReviewCommentExtraConfig under the key extra. It round-trips through JSON like the other
 * configs, but the flag is read leniently so that several value types are accepted.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TaobaoReviewCommentConfig extends JsonModel {
	private static final long serialVersionUID = -1699849607466164570L;

	private TaobaoReviewCommentExtraConfig extra;
	private String method;
	private String request;
	private Boolean needRemoveHtmlTag;

	@Override
	public void initFields() {
		extra = null;
		method = defaultString;
		request = defaultString;
		needRemoveHtmlTag = defaultBoolean;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
				
		try { if(extra != null) json.put("extra", extra.toJson()); } catch (JSONException e) {};
		try { json.put("method", method); } catch (JSONException e) {};
		try { json.put("request", request); } catch (JSONException e) {};
		try { json.put("needremovehtmltag", needRemoveHtmlTag); } catch (JSONException e) {};

		return json;
	}

	@Override
	public void fillFromJson(JSONObject json, boolean clear) {
		if(clear) super.checkModel(json);
		
		try { extra = JsonModel.fromJson(json.getJSONObject("extra"), TaobaoReviewCommentExtraConfig.class, clear, super.getStrictMode()); } catch (JSONException e) {};
		try { method = json.getString("method"); } catch (JSONException e) {};
		try { request = json.getString("request"); } catch (JSONException e) {};
		// The flag is tried three ways in turn: first as a JSON boolean, then as an integer where
		// any value above zero is true (1 gives true, while 0 or -1 give false), and finally as
		// the text form of whatever is stored, passed to BooleanUtil.isTruthy. If the key is
		// missing, json.get throws as well and the field is left unchanged.
		try { needRemoveHtmlTag = json.getBoolean("needremovehtmltag"); } catch (JSONException e) {try { needRemoveHtmlTag = json.getInt("needremovehtmltag") > 0; } catch (JSONException e2) { try {needRemoveHtmlTag = BooleanUtil.isTruthy("" + json.get("needremovehtmltag")); } catch (JSONException e3) {}} };
	}

	public TaobaoReviewCommentExtraConfig getExtra() {
		return extra;
	}

	public String getMethod() {
		return method;
	}

	public String getRequest() {
		return request;
	}

	public Boolean getNeedRemoveHtmlTag() {
		// Maps a null flag to false, so this getter never returns null.
		return needRemoveHtmlTag == null ? false : needRemoveHtmlTag;
	}

	public String toString() {
		StringBuilder sbd = new StringBuilder();
		
		sbd.append("=== class LcConfigTaobaoReviewComment ===\n");
		if(extra != null) { sbd.append("--- the class LcConfigTaobaoReviewCommentExtra begin ---\n"); sbd.append(extra.toString() + "\n"); sbd.append("--- the class LcConfigTaobaoReviewCommentExtra end -----\n"); }
		if(method != defaultString) sbd.append("method: " + method + "\n");
		if(request != defaultString) sbd.append("request: " + request + "\n");
		if(needRemoveHtmlTag != defaultBoolean) sbd.append("needremovehtmltag: " + needRemoveHtmlTag + "\n");
		
		return sbd.toString().trim();
	}
	
}

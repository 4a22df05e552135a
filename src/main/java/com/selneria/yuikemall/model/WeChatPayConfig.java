/*
 * Holds five string settings and maps them to and from JSON, with a getter and setter for each.
 * The first is keyed app_secert, and that spelling is used in toJson, fillFromJson and toString
 * alike, so a rename must change all three and stay readable against stored data. toString prints
 * every non-default value in full.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatPayConfig extends JsonModel {
	private static final long serialVersionUID = -2427462288613157809L;
	
	private String appSecret;
	private String partnerId;
	private String appKey;
	private String appId;
	private String partnerKey;
	
	@Override
	public void initFields() {
		appSecret = defaultString;
		partnerId = defaultString;
		appKey = defaultString;
		appId = defaultString;
		partnerKey = defaultString;
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		
		// All five puts run regardless of value, and each has its own try, so one failure leaves
		// the other keys in place.
		try { json.put("app_secert", appSecret); } catch (JSONException e) {};
		try { json.put("partner_id", partnerId); } catch (JSONException e) {};
		try { json.put("app_key", appKey); } catch (JSONException e) {};
		try { json.put("app_id", appId); } catch (JSONException e) {};
		try { json.put("partner_key", partnerKey); } catch (JSONException e) {};
		
		return json;
	}
	
	@Override
	public void fillFromJson(JSONObject json, boolean clear) {
		if(clear) super.checkModel(json);
		
		// Keys absent from json leave the matching field unchanged, so with clear false new values
		// merge onto the existing ones.
		try { appSecret = json.getString("app_secert"); } catch (JSONException e) {};
		try { partnerId = json.getString("partner_id"); } catch (JSONException e) {};
		try { appKey = json.getString("app_key"); } catch (JSONException e) {};
		try { appId = json.getString("app_id"); } catch (JSONException e) {};
		try { partnerKey = json.getString("partner_key"); } catch (JSONException e) {};
	}

	public String getAppSecret() {
		return appSecret;
	}

	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getPartnerKey() {
		return partnerKey;
	}

	public void setPartnerKey(String partnerKey) {
		this.partnerKey = partnerKey;
	}

	public String toString() {
		StringBuilder sbd = new StringBuilder();

		sbd.append("=== class LcConfigWeChatPay ===\n");
		if(appSecret != defaultString) sbd.append("app_secert: " + appSecret + "\n");
		if(partnerId != defaultString) sbd.append("partner_id: " + partnerId + "\n");
		if(appKey != defaultString) sbd.append("app_key: " + appKey + "\n");
		if(appId != defaultString) sbd.append("app_id: " + appId + "\n");
		if(partnerKey != defaultString) sbd.append("partner_key: " + partnerKey + "\n");
		
		return sbd.toString().trim();
	}
}

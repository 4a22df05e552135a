/*
 * Carries the four Alipay settings partner, seller, priv_key and pub_key as strings, read from and
 * written to a flat JSON object with those keys; Config holds an instance of it as its alipay
 * section.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigAlipay extends JsonModel {
	private static final long serialVersionUID = 1080919926573362198L;
	
	private String partner;
	
	private String seller;
	
	private String privKey;
	
	private String pubKey;
	
	@Override
	public void initFields() {
		partner = defaultString;
		seller = defaultString;
		privKey = defaultString;
		pubKey = defaultString;
	}
	
	@Override
	public JSONObject toJson() {
		final JSONObject json = new JSONObject();
		try { json.put("partner", partner); } catch (JSONException e) {}
		try { json.put("seller", seller); } catch (JSONException e) {}
		try { json.put("priv_key", privKey); } catch (JSONException e) {}
		try { json.put("pub_key", pubKey); } catch (JSONException e) {}
		return json;
	}
	
	@Override
	public void fillFromJson(JSONObject json, boolean checkSuper) {
		// Each key is parsed separately; a missing key makes getString throw and leaves just that
		// field at its earlier value.
		if (checkSuper) { super.checkModel(json); }
		try { partner = json.getString("partner"); } catch (JSONException e) {}
		try { seller = json.getString("seller"); } catch (JSONException e) {}
		try { privKey = json.getString("priv_key"); } catch (JSONException e) {}
		try { pubKey = json.getString("pub_key"); } catch (JSONException e) {}
	}

	public String getPartner() {
		return partner;
	}

	public String getSeller() {
		return seller;
	}

	public String getPrivKey() {
		return privKey;
	}

	public String getPubKey() {
		return pubKey;
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("=== class LcConfigAlipay ===\n");
		if (partner != defaultString) builder.append("partner: " + partner + "\n");
		if (seller != defaultString) builder.append("seller: " + seller + "\n");
		// Both key strings go into the debug text whenever they differ from the default, so the
		// output holds their full values.
		if (privKey != defaultString) builder.append("priv_key: " + privKey + "\n");
		if (pubKey != defaultString) builder.append("pub_key: " + pubKey + "\n");
		return builder.toString().trim();
	}
}

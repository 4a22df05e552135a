/*
 * Holds eight string fields, each mapped to a JSON key of the same name, where the camel-case ul
 * fields become snake_case keys such as ul_text for ulText. It is nested under extra in
 * TaobaoReviewCommentConfig. toJson writes all eight, fillFromJson reads each key in its own try
 * block, and the getters return the fields as stored.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TaobaoReviewCommentExtraConfig extends JsonModel {
	private static final long serialVersionUID = 4118922687733873818L;

	private String date;
	private String items;
	private String user;
	private String text;
	/**
	 * ul and its three ul-prefixed companions form a group parallel to date, user and text, so
	 * each pair differs only by the prefix in both the field name and the key. items has no ul
	 * counterpart.
	 */
	private String ul;
	private String ulText;
	private String ulUser;
	private String ulDate;
	
	@Override
	public void initFields() {
		date = defaultString;
		items = defaultString;
		user = defaultString;
		text = defaultString;
		ul = defaultString;
		ulText = defaultString;
		ulUser = defaultString;
		ulDate = defaultString;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
				
		try { json.put("date", date); } catch (JSONException e) {};
		try { json.put("items", items); } catch (JSONException e) {};
		try { json.put("user", user); } catch (JSONException e) {};
		try { json.put("text", text); } catch (JSONException e) {};
		try { json.put("ul", ul); } catch (JSONException e) {};
		try { json.put("ul_text", ulText); } catch (JSONException e) {};
		try { json.put("ul_user", ulUser); } catch (JSONException e) {};
		try { json.put("ul_date", ulDate); } catch (JSONException e) {};

		return json;
	}

	@Override
	public void fillFromJson(JSONObject json, boolean clear) {
		// Each key is read independently, so a JSON object carrying only some of the eight keys
		// updates just those fields and leaves the rest as they were.
		if(clear) super.checkModel(json);
		
		try { date = json.getString("date"); } catch (JSONException e) {};
		try { items = json.getString("items"); } catch (JSONException e) {};
		try { user = json.getString("user"); } catch (JSONException e) {};
		try { text = json.getString("text"); } catch (JSONException e) {};
		try { ul = json.getString("ul"); } catch (JSONException e) {};
		try { ulText = json.getString("ul_text"); } catch (JSONException e) {};
		try { ulUser = json.getString("ul_user"); } catch (JSONException e) {};
		try { ulDate = json.getString("ul_date"); } catch (JSONException e) {};
	}

	public String getDate() {
		return date;
	}

	public String getItems() {
		return items;
	}

	public String getUser() {
		return user;
	}

	public String getText() {
		return text;
	}

	public String getUl() {
		return ul;
	}

	public String getUlText() {
		return ulText;
	}

	public String getUlUser() {
		return ulUser;
	}

	public String getUlDate() {
		return ulDate;
	}

	public String toString() {
		StringBuilder sbd = new StringBuilder();
		
		sbd.append("=== class LcConfigTaobaoReviewCommentExtra ===\n");
		// Fields still holding the default string object from initFields are skipped, so with all
		// eight unset only the header line remains after trim.
		if(date != defaultString) sbd.append("date: " + date + "\n");
		if(items != defaultString) sbd.append("items: " + items + "\n");
		if(user != defaultString) sbd.append("user: " + user + "\n");
		if(text != defaultString) sbd.append("text: " + text + "\n");
		if(ul != defaultString) sbd.append("ul: " + ul + "\n");
		if(ulText != defaultString) sbd.append("ul_text: " + ulText + "\n");
		if(ulUser != defaultString) sbd.append("ul_user: " + ulUser + "\n");
		if(ulDate != defaultString) sbd.append("ul_date: " + ulDate + "\n");
		
		return sbd.toString().trim();
	}
	
}

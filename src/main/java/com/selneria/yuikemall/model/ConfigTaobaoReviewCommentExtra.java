/*
 * Carries eight plain string fields and maps each one to a JSON key of the same name, with the
 * three ul_ keys in snake_case on the wire and camelCase in Java. No nested models are involved,
 * so the key list in parseJson matches the key list in toJson exactly. toString lists only the
 * fields that are not the NULL_STRING marker, one per line.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigTaobaoReviewCommentExtra extends BaseModel {

	private static final long serialVersionUID = 4118922687733873818L;
	private String date;
	private String items;
	private String user;
	private String text;
	private String ul;
	private String ulText;
	private String ulUser;
	private String ulDate;

	@Override
	public void resetFields() {
		date = NULL_STRING;
		items = NULL_STRING;
		user = NULL_STRING;
		text = NULL_STRING;
		ul = NULL_STRING;
		ulText = NULL_STRING;
		ulUser = NULL_STRING;
		ulDate = NULL_STRING;
	}

	@Override
	public JSONObject toJson() {
		JSONObject result = new JSONObject();
		// Puts run in order with independent try blocks; if one put fails, only that key is left
		// out.
		try { result.put("date", date); } catch (JSONException e) { }
		try { result.put("items", items); } catch (JSONException e) { }
		try { result.put("user", user); } catch (JSONException e) { }
		try { result.put("text", text); } catch (JSONException e) { }
		try { result.put("ul", ul); } catch (JSONException e) { }
		try { result.put("ul_text", ulText); } catch (JSONException e) { }
		try { result.put("ul_user", ulUser); } catch (JSONException e) { }
		try { result.put("ul_date", ulDate); } catch (JSONException e) { }
		return result;
	}

	@Override
	public void parseJson(JSONObject json, boolean useDone) {
		if(useDone) super.checkJson(json);
		// Each getString is independent, so JSON carrying only date and text fills those two
		// fields and leaves the other six at their reset or previous values.
		try { date = json.getString("date"); } catch (JSONException e) { }
		try { items = json.getString("items"); } catch (JSONException e) { }
		try { user = json.getString("user"); } catch (JSONException e) { }
		try { text = json.getString("text"); } catch (JSONException e) { }
		try { ul = json.getString("ul"); } catch (JSONException e) { }
		try { ulText = json.getString("ul_text"); } catch (JSONException e) { }
		try { ulUser = json.getString("ul_user"); } catch (JSONException e) { }
		try { ulDate = json.getString("ul_date"); } catch (JSONException e) { }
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

	//region override toString
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder("=== class LcConfigTaobaoReviewCommentExtra ===\n");
		if(date != NULL_STRING) result.append("date: " + date + "\n");
		if(items != NULL_STRING) result.append("items: " + items + "\n");
		if(user != NULL_STRING) result.append("user: " + user + "\n");
		if(text != NULL_STRING) result.append("text: " + text + "\n");
		if(ul != NULL_STRING) result.append("ul: " + ul + "\n");
		if(ulText != NULL_STRING) result.append("ul_text: " + ulText + "\n");
		if(ulUser != NULL_STRING) result.append("ul_user: " + ulUser + "\n");
		if(ulDate != NULL_STRING) result.append("ul_date: " + ulDate + "\n");
		// trim removes the final newline, so an instance with no set fields returns just the
		// header line.
		return result.toString().trim();
	}
	//endregion
}

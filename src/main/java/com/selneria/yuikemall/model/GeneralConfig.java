/*
 * Carries general settings that map one to one onto snake_case JSON keys. These include a base
 * path, refresh and count values, line heights and margins, a tail image, a default sort type,
 * gift texts, a load count, a disclaimer and coupon instructions. It follows the same cycle as
 * AutoRecmdConfig: initFields seeds every field with the inherited default instances, and
 * fillFromJson overwrites only the fields whose keys read successfully. toJson writes every field
 * back, and toString prints only the fields that differ from the defaults. No call order is
 * enforced, so a field that is never read keeps whatever initFields or an earlier fill left in it.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneralConfig extends JsonModel {
	private static final long serialVersionUID = 6471353599743096940L;
	
	/**
	 * Only String, long and Boolean fields appear. Each type has its own shared default, which
	 * initFields assigns and toString compares against.
	 */
	private String httpBasePath;
	private long qualityRefreshInterval;
	private long qualityUpdateCount;
	private long buywebToplineHeight;
	private long buywebBottomlineHeight;
	private long buywebWebviewMargintop;
	private long buywebWebviewMarginbottom;
	private String tailImageUrl;
	private long tailImageXh;
	private long sortTypeDefault;
	/**
	 * Boxed, so it can hold null. getNewUserGift maps null to false.
	 */
	private Boolean newUserGift;
	private String newUserGiftTitle;
	private String newUserGiftMessage;
	private String newUserGiftTarget;
	private String shareGiftTitle;
	private String shareGiftMessage;
	private String shareGiftTarget;
	private long imagelistLoadcount;
	private String disclaimer;
	private String couponInstruction;
	
	/**
	 * A field that fillFromJson cannot read keeps the value assigned here. If this method was
	 * never called, that field stays at Java's null or 0.
	 */
	@Override
	public void initFields() {
		httpBasePath = defaultString;
		qualityRefreshInterval = defaultLong;
		qualityUpdateCount = defaultLong;
		buywebToplineHeight = defaultLong;
		buywebBottomlineHeight = defaultLong;
		buywebWebviewMargintop = defaultLong;
		buywebWebviewMarginbottom = defaultLong;
		tailImageUrl = defaultString;
		tailImageXh = defaultLong;
		sortTypeDefault = defaultLong;
		newUserGift = defaultBoolean;
		newUserGiftTitle = defaultString;
		newUserGiftMessage = defaultString;
		newUserGiftTarget = defaultString;
		shareGiftTitle = defaultString;
		shareGiftMessage = defaultString;
		shareGiftTarget = defaultString;
		imagelistLoadcount = defaultLong;
		disclaimer = defaultString;
		couponInstruction = defaultString;
	}

	/**
	 * Writes all twenty fields, each in its own try so that a failure on one key does not stop the
	 * rest. A null string or a null flag drops out, because org.json removes a key that is put
	 * with null.
	 */
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try { json.put("http_base_path", httpBasePath); } catch (JSONException e) { }
		try { json.put("quality_refresh_interval", qualityRefreshInterval); } catch (JSONException e) { }
		try { json.put("quality_update_count", qualityUpdateCount); } catch (JSONException e) { }
		try { json.put("buyweb_topline_height", buywebToplineHeight); } catch (JSONException e) { }
		try { json.put("buyweb_bottomline_height", buywebBottomlineHeight); } catch (JSONException e) { }
		try { json.put("buyweb_webview_margintop", buywebWebviewMargintop); } catch (JSONException e) { }
		try { json.put("buyweb_webview_marginbottom", buywebWebviewMarginbottom); } catch (JSONException e) { }
		try { json.put("tail_image_url", tailImageUrl); } catch (JSONException e) { }
		try { json.put("tail_image_xh", tailImageXh); } catch (JSONException e) { }
		try { json.put("sort_type_default", sortTypeDefault); } catch (JSONException e) { }
		try { json.put("new_user_gift", newUserGift); } catch (JSONException e) { }
		try { json.put("new_user_gift_title", newUserGiftTitle); } catch (JSONException e) { }
		try { json.put("new_user_gift_message", newUserGiftMessage); } catch (JSONException e) { }
		try { json.put("new_user_gift_target", newUserGiftTarget); } catch (JSONException e) { }
		try { json.put("share_gift_title", shareGiftTitle); } catch (JSONException e) { }
		try { json.put("share_gift_message", shareGiftMessage); } catch (JSONException e) { }
		try { json.put("share_gift_target", shareGiftTarget); } catch (JSONException e) { }
		try { json.put("imagelist_loadcount", imagelistLoadcount); } catch (JSONException e) { }
		try { json.put("disclaimer", disclaimer); } catch (JSONException e) { }
		try { json.put("coupon_instruction", couponInstruction); } catch (JSONException e) { }
		
		return json;
	}

	/**
	 * Strict mode runs the inherited check before any field is touched. Keys are then read one by
	 * one and every JSONException is swallowed, so a partial or mistyped object updates only the
	 * readable fields. For example, in non-strict mode {"sort_type_default": 3} sets
	 * sortTypeDefault to 3 and leaves the other nineteen fields unchanged. new_user_gift uses the
	 * same boolean, integer and text fallbacks as the flags in AutoRecmdConfig, so 1 reads as true
	 * and 0 as false.
	 */
	@Override
	public void fillFromJson(JSONObject json, boolean strict) {
		if (strict) super.checkModel(json);
		
		try { httpBasePath = json.getString("http_base_path"); } catch (JSONException e) { }
		// getLong takes a JSON number and truncates any fraction toward zero, so 2.9 is stored as
		// 2.
		try { qualityRefreshInterval = json.getLong("quality_refresh_interval"); } catch (JSONException e) { }
		try { qualityUpdateCount = json.getLong("quality_update_count"); } catch (JSONException e) { }
		try { buywebToplineHeight = json.getLong("buyweb_topline_height"); } catch (JSONException e) { }
		try { buywebBottomlineHeight = json.getLong("buyweb_bottomline_height"); } catch (JSONException e) { }
		try { buywebWebviewMargintop = json.getLong("buyweb_webview_margintop"); } catch (JSONException e) { }
		try { buywebWebviewMarginbottom = json.getLong("buyweb_webview_marginbottom"); } catch (JSONException e) { }
		try { tailImageUrl = json.getString("tail_image_url"); } catch (JSONException e) { }
		try { tailImageXh = json.getLong("tail_image_xh"); } catch (JSONException e) { }
		// A value that cannot be read as a long, such as "abc", raises a JSONException here. The
		// default sort type then stays as initFields or an earlier fill left it.
		try { sortTypeDefault = json.getLong("sort_type_default"); } catch (JSONException e) { }
		// The flag falls back to a numeric or textual value when it is not a JSON boolean
		try { newUserGift = json.getBoolean("new_user_gift"); } catch (JSONException e) { try { newUserGift = json.getInt("new_user_gift") > 0; } catch (JSONException e2) { try { newUserGift = BooleanUtil.isTruthy("" + json.get("new_user_gift")); } catch (JSONException e3) { } } }
		try { newUserGiftTitle = json.getString("new_user_gift_title"); } catch (JSONException e) { }
		try { newUserGiftMessage = json.getString("new_user_gift_message"); } catch (JSONException e) { }
		try { newUserGiftTarget = json.getString("new_user_gift_target"); } catch (JSONException e) { }
		try { shareGiftTitle = json.getString("share_gift_title"); } catch (JSONException e) { }
		try { shareGiftMessage = json.getString("share_gift_message"); } catch (JSONException e) { }
		try { shareGiftTarget = json.getString("share_gift_target"); } catch (JSONException e) { }
		try { imagelistLoadcount = json.getLong("imagelist_loadcount"); } catch (JSONException e) { }
		try { disclaimer = json.getString("disclaimer"); } catch (JSONException e) { }
		try { couponInstruction = json.getString("coupon_instruction"); } catch (JSONException e) { }
	}

	public long getBuywebToplineHeight() {
		return buywebToplineHeight;
	}

	public long getBuywebBottomlineHeight() {
		return buywebBottomlineHeight;
	}

	public long getBuywebWebviewMargintop() {
		return buywebWebviewMargintop;
	}

	public long getBuywebWebviewMarginbottom() {
		return buywebWebviewMarginbottom;
	}

	public String getTailImageUrl() {
		return tailImageUrl;
	}

	public long getTailImageXh() {
		return tailImageXh;
	}

	public long getSortTypeDefault() {
		return sortTypeDefault;
	}

	/**
	 * Null reads as false, so callers always get a plain true or false.
	 */
	public Boolean getNewUserGift() {
		return newUserGift == null ? false : newUserGift;
	}

	public String getNewUserGiftTitle() {
		return newUserGiftTitle;
	}

	public String getNewUserGiftMessage() {
		return newUserGiftMessage;
	}

	public String getNewUserGiftTarget() {
		return newUserGiftTarget;
	}

	public String getShareGiftTitle() {
		return shareGiftTitle;
	}

	public String getShareGiftMessage() {
		return shareGiftMessage;
	}

	public String getShareGiftTarget() {
		return shareGiftTarget;
	}

	public long getImagelistLoadcount() {
		return imagelistLoadcount;
	}

	public String getDisclaimer() {
		return disclaimer;
	}

	public String getCouponInstruction() {
		return couponInstruction;
	}

	/**
	 * Strings and the flag are compared by reference, and longs by value. A parsed long equal to
	 * defaultLong is hidden as if it were never set. A parsed string whose text matches
	 * defaultString but is a different instance is still shown. The header line always comes
	 * first, and trim removes the trailing newline.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("=== class LcConfigGeneral ===").append("\n");
		// Fields still holding the default instances are left out
		if (httpBasePath != defaultString) sb.append("http_base_path: " + httpBasePath).append("\n");
		if (qualityRefreshInterval != defaultLong) sb.append("quality_refresh_interval: " + qualityRefreshInterval).append("\n");
		if (qualityUpdateCount != defaultLong) sb.append("quality_update_count: " + qualityUpdateCount).append("\n");
		if (buywebToplineHeight != defaultLong) sb.append("buyweb_topline_height: " + buywebToplineHeight).append("\n");
		if (buywebBottomlineHeight != defaultLong) sb.append("buyweb_bottomline_height: " + buywebBottomlineHeight).append("\n");
		if (buywebWebviewMargintop != defaultLong) sb.append("buyweb_webview_margintop: " + buywebWebviewMargintop).append("\n");
		if (buywebWebviewMarginbottom != defaultLong) sb.append("buyweb_webview_marginbottom: " + buywebWebviewMarginbottom).append("\n");
		if (tailImageUrl != defaultString) sb.append("tail_image_url: " + tailImageUrl).append("\n");
		if (tailImageXh != defaultLong) sb.append("tail_image_xh: " + tailImageXh).append("\n");
		if (sortTypeDefault != defaultLong) sb.append("sort_type_default: " + sortTypeDefault).append("\n");
		if (newUserGift != defaultBoolean) sb.append("new_user_gift: " + newUserGift).append("\n");
		if (newUserGiftTitle != defaultString) sb.append("new_user_gift_title: " + newUserGiftTitle).append("\n");
		if (newUserGiftMessage != defaultString) sb.append("new_user_gift_message: " + newUserGiftMessage).append("\n");
		if (newUserGiftTarget != defaultString) sb.append("new_user_gift_target: " + newUserGiftTarget).append("\n");
		if (shareGiftTitle != defaultString) sb.append("share_gift_title: " + shareGiftTitle).append("\n");
		if (shareGiftMessage != defaultString) sb.append("share_gift_message: " + shareGiftMessage).append("\n");
		if (shareGiftTarget != defaultString) sb.append("share_gift_target: " + shareGiftTarget).append("\n");
		if (imagelistLoadcount != defaultLong) sb.append("imagelist_loadcount: " + imagelistLoadcount).append("\n");
		if (disclaimer != defaultString) sb.append("disclaimer: " + disclaimer).append("\n");
		if (couponInstruction != defaultString) sb.append("coupon_instruction: " + couponInstruction).append("\n");
		
		return sb.toString().trim();
	}
	
}

/*
 * Groups up to five ShareFrameConfig children, one under each of the keys qqspace, qqfriend,
 * wxfriend, wxtimeline and sinaweibo. Children start as null, and toJson nests only the ones
 * present. fillFromJson builds each child through JsonModel.fromJson, passing on its own clear
 * flag and strict mode so nested parsing follows the same rules. toString wraps the text of each
 * present child in begin and end marker lines.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareTemplateConfig extends JsonModel {
	private static final long serialVersionUID = -2083080971979982489L;
	
	private ShareFrameConfig qqSpace;
	private ShareFrameConfig qqFriend;
	private ShareFrameConfig wxFriend;
	private ShareFrameConfig wxTimeline;
	private ShareFrameConfig sinaWeibo;

	@Override
	public void initFields() {
		qqSpace = null;
		qqFriend = null;
		wxFriend = null;
		wxTimeline = null;
		sinaWeibo = null;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		
		// A null child is skipped, so its key is absent from the output rather than written as an
		// empty object.
		try { if(qqSpace != null) json.put("qqspace", qqSpace.toJson()); } catch (JSONException e) {};
		try { if(qqFriend != null) json.put("qqfriend", qqFriend.toJson()); } catch (JSONException e) {};
		try { if(wxFriend != null) json.put("wxfriend", wxFriend.toJson()); } catch (JSONException e) {};
		try { if(wxTimeline != null) json.put("wxtimeline", wxTimeline.toJson()); } catch (JSONException e) {};
		try { if(sinaWeibo != null) json.put("sinaweibo", sinaWeibo.toJson()); } catch (JSONException e) {};
		
		return json;
	}

	@Override
	public void fillFromJson(JSONObject json, boolean clear) {
		if(clear) super.checkModel(json);
		
		// getJSONObject throws when the key is missing or is not an object; the exception is
		// caught, so that child keeps its previous value. This means that with clear false an
		// earlier child survives a partial update.
		try { qqSpace = JsonModel.fromJson(json.getJSONObject("qqspace"), ShareFrameConfig.class, clear, super.getStrictMode()); } catch (JSONException e) {};
		try { qqFriend = JsonModel.fromJson(json.getJSONObject("qqfriend"), ShareFrameConfig.class, clear, super.getStrictMode()); } catch (JSONException e) {};
		try { wxFriend = JsonModel.fromJson(json.getJSONObject("wxfriend"), ShareFrameConfig.class, clear, super.getStrictMode()); } catch (JSONException e) {};
		try { wxTimeline = JsonModel.fromJson(json.getJSONObject("wxtimeline"), ShareFrameConfig.class, clear, super.getStrictMode()); } catch (JSONException e) {};
		try { sinaWeibo = JsonModel.fromJson(json.getJSONObject("sinaweibo"), ShareFrameConfig.class, clear, super.getStrictMode()); } catch (JSONException e) {};
	}
	
	public String toString() {
		StringBuilder sbd = new StringBuilder();

		sbd.append("=== class LcConfigShareTemplate ===\n");
		// All five blocks use the same marker text, so in the output they are told apart only by
		// their order: qqspace, qqfriend, wxfriend, wxtimeline, sinaweibo, with absent children
		// left out.
		if(qqSpace != null) { sbd.append("--- the class LcConfigShareFrame begin ---\n"); sbd.append(qqSpace.toString() + "\n"); sbd.append("--- the class LcConfigShareFrame end -----\n"); }
		if(qqFriend != null) { sbd.append("--- the class LcConfigShareFrame begin ---\n"); sbd.append(qqFriend.toString() + "\n"); sbd.append("--- the class LcConfigShareFrame end -----\n"); }
		if(wxFriend != null) { sbd.append("--- the class LcConfigShareFrame begin ---\n"); sbd.append(wxFriend.toString() + "\n"); sbd.append("--- the class LcConfigShareFrame end -----\n"); }
		if(wxTimeline != null) { sbd.append("--- the class LcConfigShareFrame begin ---\n"); sbd.append(wxTimeline.toString() + "\n"); sbd.append("--- the class LcConfigShareFrame end -----\n"); }
		if(sinaWeibo != null) { sbd.append("--- the class LcConfigShareFrame begin ---\n"); sbd.append(sinaWeibo.toString() + "\n"); sbd.append("--- the class LcConfigShareFrame end -----\n"); }
		
		return sbd.toString().trim();
	}
}

/*
 * Holds a title, a message and an icon string plus three numbered groups of activity, album and
 * product strings, each mapped one to one onto a snake_case JSON key. initFields sets all twelve
 * fields to the inherited default string, and toJson writes them all. fillFromJson reads them back
 * key by key, and toString lists only the fields that no longer hold the default.
 * ShareTemplateConfig nests one instance under each of its target keys.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareFrameConfig extends JsonModel {
	private static final long serialVersionUID = 618405296981578279L;
	
	private String title;
	private String message;
	private String icon;
	/**
	 * The rp1, rp2 and rp3 groups have the same shape, and each JSON key is its prefix plus
	 * _activity, _album or _product: for example, rp2Album maps to rp2_album.
	 */
	private String rp1Activity;
	private String rp1Album;
	private String rp1Product;
	private String rp2Activity;
	private String rp2Album;
	private String rp2Product;
	private String rp3Activity;
	private String rp3Album;
	private String rp3Product;

	@Override
	public void initFields() {
		title = defaultString;
		message = defaultString;
		icon = defaultString;
		rp1Activity = defaultString;
		rp1Album = defaultString;
		rp1Product = defaultString;
		rp2Activity = defaultString;
		rp2Album = defaultString;
		rp2Product = defaultString;
		rp3Activity = defaultString;
		rp3Album = defaultString;
		rp3Product = defaultString;
	}

	@Override
	public JSONObject toJson() {
		// All twelve keys are written whatever their values, unlike the nested configs that skip
		// null children. Each put has its own try, so one failing put does not stop the rest.
		JSONObject json = new JSONObject();
		
		try { json.put("title", title); } catch (JSONException e) {};
		try { json.put("message", message); } catch (JSONException e) {};
		try { json.put("icon", icon); } catch (JSONException e) {};
		try { json.put("rp1_activity", rp1Activity); } catch (JSONException e) {};
		try { json.put("rp1_album", rp1Album); } catch (JSONException e) {};
		try { json.put("rp1_product", rp1Product); } catch (JSONException e) {};
		try { json.put("rp2_activity", rp2Activity); } catch (JSONException e) {};
		try { json.put("rp2_album", rp2Album); } catch (JSONException e) {};
		try { json.put("rp2_product", rp2Product); } catch (JSONException e) {};
		try { json.put("rp3_activity", rp3Activity); } catch (JSONException e) {};
		try { json.put("rp3_album", rp3Album); } catch (JSONException e) {};
		try { json.put("rp3_product", rp3Product); } catch (JSONException e) {};
		
		return json;
	}

	@Override
	public void fillFromJson(JSONObject json, boolean clear) {
		// With clear false, checkModel is skipped and keys absent from json leave the current
		// field values in place, so the call merges onto the existing object. With clear true, the
		// object first goes through the inherited checkModel.
		if(clear) super.checkModel(json);
		
		try { title = json.getString("title"); } catch (JSONException e) {};
		try { message = json.getString("message"); } catch (JSONException e) {};
		try { icon = json.getString("icon"); } catch (JSONException e) {};
		try { rp1Activity = json.getString("rp1_activity"); } catch (JSONException e) {};
		try { rp1Album = json.getString("rp1_album"); } catch (JSONException e) {};
		try { rp1Product = json.getString("rp1_product"); } catch (JSONException e) {};
		try { rp2Activity = json.getString("rp2_activity"); } catch (JSONException e) {};
		try { rp2Album = json.getString("rp2_album"); } catch (JSONException e) {};
		try { rp2Product = json.getString("rp2_product"); } catch (JSONException e) {};
		try { rp3Activity = json.getString("rp3_activity"); } catch (JSONException e) {};
		try { rp3Album = json.getString("rp3_album"); } catch (JSONException e) {};
		try { rp3Product = json.getString("rp3_product"); } catch (JSONException e) {};
	}
	
	public String toString() {
		StringBuilder sbd = new StringBuilder();

		sbd.append("=== class LcConfigShareFrame ===\n");
		// The test compares references, so only a field still holding the exact default object
		// assigned in initFields is left out.
		if(title != defaultString) sbd.append("title: " + title + "\n");
		if(message != defaultString) sbd.append("message: " + message + "\n");
		if(icon != defaultString) sbd.append("icon: " + icon + "\n");
		if(rp1Activity != defaultString) sbd.append("rp1_activity: " + rp1Activity + "\n");
		if(rp1Album != defaultString) sbd.append("rp1_album: " + rp1Album + "\n");
		if(rp1Product != defaultString) sbd.append("rp1_product: " + rp1Product + "\n");
		if(rp2Activity != defaultString) sbd.append("rp2_activity: " + rp2Activity + "\n");
		if(rp2Album != defaultString) sbd.append("rp2_album: " + rp2Album + "\n");
		if(rp2Product != defaultString) sbd.append("rp2_product: " + rp2Product + "\n");
		if(rp3Activity != defaultString) sbd.append("rp3_activity: " + rp3Activity + "\n");
		if(rp3Album != defaultString) sbd.append("rp3_album: " + rp3Album + "\n");
		if(rp3Product != defaultString) sbd.append("rp3_product: " + rp3Product + "\n");
		
		return sbd.toString().trim();
	}
}

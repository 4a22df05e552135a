/*
 * Holds one editor's product record of seven fields and converts it to and from a JSONObject with
 * snake_case keys. initFields sets each field to the shared defaultString or defaultLong,
 * fillFromJson overwrites each field whose key reads successfully, and toJson writes all seven
 * back under the same keys. toString uses those defaults to skip unfilled fields.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductEditor extends JsonModel {

	private static final long serialVersionUID = -8363657791774172064L;
	
	
	private String editorName;
	private String flagUrl;
	private String editorLogoUrl;
	private long taobaoVolume;
	private String taobaoPicUrl;
	private long taobaoNumIid;
	private String description;


	/**
	 * Resets every field to the inherited defaults, which toString treats as the "not set" marker.
	 */
	@Override
	public void initFields() {

		editorName = defaultString;
		flagUrl = defaultString;
		editorLogoUrl = defaultString;
		taobaoVolume = defaultLong;
		taobaoPicUrl = defaultString;
		taobaoNumIid = defaultLong;
		description = defaultString;

	}

	@Override
	public JSONObject toJson() {
		// Each put has its own try, so a failure drops only that key, not the whole object.
		JSONObject obj = new JSONObject();
		try{obj.put("editor_name", editorName);}catch(JSONException e){}
		try{obj.put("flag_url", flagUrl);}catch(JSONException e){}
		try{obj.put("editor_logo_url", editorLogoUrl);}catch(JSONException e){}
		try{obj.put("taobao_volume", taobaoVolume);}catch(JSONException e){}
		try{obj.put("taobao_pic_url", taobaoPicUrl);}catch(JSONException e){}
		try{obj.put("taobao_num_iid", taobaoNumIid);}catch(JSONException e){}
		try{obj.put("description", description);}catch(JSONException e){}
		return obj;
	}

	@Override
	public void fillFromJson(JSONObject obj, boolean checkModel) {
		// With checkModel false, the superclass check is skipped.
		if(checkModel) super.checkModel(obj);
		// A missing or unreadable key throws and is ignored, so that field keeps its previous
		// value; input holding only "editor_name" leaves the other six fields unchanged.
		try{editorName = obj.getString("editor_name");}catch(JSONException e){}
		try{flagUrl = obj.getString("flag_url");}catch(JSONException e){}
		try{editorLogoUrl = obj.getString("editor_logo_url");}catch(JSONException e){}
		try{taobaoVolume = obj.getLong("taobao_volume");}catch(JSONException e){}
		try{taobaoPicUrl = obj.getString("taobao_pic_url");}catch(JSONException e){}
		try{taobaoNumIid = obj.getLong("taobao_num_iid");}catch(JSONException e){}
		try{description = obj.getString("description");}catch(JSONException e){}
	}
	
	
	public String getEditorName() {
		return editorName;
	}


	public String getFlagUrl() {
		return flagUrl;
	}

	public String getEditorLogoUrl() {
		return editorLogoUrl;
	}

	public long getTaobaoVolume() {
		return taobaoVolume;
	}


	public String getTaobaoPicUrl() {
		return taobaoPicUrl;
	}


	public long getTaobaoNumIid() {
		return taobaoNumIid;
	}


	public String getDescription() {
		return description;
	}

	
	
    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class Productk ===\n");
		// This is a reference comparison: only the exact defaultString instance is skipped, so an
		// equal string read from JSON is still printed.
		if (editorName != defaultString) sb.append("editor_name: " + editorName + "\n");
		if (flagUrl != defaultString) sb.append("flag_url: " + flagUrl + "\n");
		if (editorLogoUrl != defaultString) sb.append("editor_logo_url: " + editorLogoUrl + "\n");
		if (taobaoVolume != defaultLong) sb.append("taobao_volume: " + taobaoVolume + "\n");
		if (taobaoPicUrl != defaultString) sb.append("taobao_pic_url: " + taobaoPicUrl + "\n");
		if (taobaoNumIid != defaultLong) sb.append("taobao_num_iid: " + taobaoNumIid + "\n");
		if (description != defaultString) sb.append("description: " + description + "\n");
		// trim drops the last line's trailing newline.
		return sb.toString().trim();
	}


}

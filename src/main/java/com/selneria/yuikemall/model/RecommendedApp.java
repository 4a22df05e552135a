/*
 * Holds one recommended app's display data and four regex filter patterns, read from and written
 * to JSON with snake_case keys. Each key is read or written in its own try block, so a missing or
 * mistyped key only skips that field and the rest still load. When a key is skipped during
 * parsing, the field keeps its earlier value, which is the BaseModel sentinel after resetFields.
 * AppFilter reads the package name and the four pattern getters to decide whether the app is
 * shown.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendedApp extends BaseModel {
	private String key;
	//名称
	private String title;
	//描述
	private String description;
	//图标
	private String logoUrl;
	//下载链接
	private String downloadUrl;
	//下载量
	private long downloadCount;
	//应用包名
	private String packageName;
	
	//以下为应用是否推荐的过滤条件
	//包含渠道（正则表达式）
	private String includeChannels;
	//排除渠道（正则表达式）
	private String excludeChannels;
	//包含客户端版本（正则表达式）
	private String includeVercodes;
	//排除客户端版本（正则表达式）
	private String excludeVercodes;
	
	/**
	 * checked and position are not touched by resetFields, toJson, parseJson or toString, so they
	 * keep whatever value callers assign, starting at false and -1.
	 */
	public boolean checked = false;
	public long position = -1;
	
	private static final long serialVersionUID = 5397342281824624050L;
	
	/**
	 * Puts every JSON-backed field back to the BaseModel sentinels; toString relies on these exact
	 * sentinel values to tell unset fields apart.
	 */
	@Override
	public void resetFields() {
		title = NULL_STRING;
		description = NULL_STRING;
		logoUrl = NULL_STRING;
		downloadUrl = NULL_STRING;
		key = NULL_STRING;
		downloadCount = NULL_LONG;
		packageName = NULL_STRING;
		includeChannels = NULL_STRING;
		excludeChannels = NULL_STRING;
		includeVercodes = NULL_STRING;
		excludeVercodes = NULL_STRING;
	}

	@Override
	public JSONObject toJson() {
		// Keys mirror those read in parseJson, so an object written here can be parsed back into
		// the same fields.
		JSONObject object = new JSONObject();
		try { object.put("title", title); } catch(JSONException ex) { }
		try { object.put("description", description); } catch(JSONException ex) { }
		try { object.put("logo_url", logoUrl); } catch(JSONException ex) { }
		try { object.put("download_url", downloadUrl); } catch(JSONException ex) { }
		try { object.put("key", key); } catch(JSONException ex) { }
		try { object.put("download_count", downloadCount); } catch(JSONException ex) { }
		try { object.put("package_name", packageName); } catch(JSONException ex) { }
		try { object.put("include_channels", includeChannels); } catch(JSONException ex) { }
		try { object.put("exclude_channels", excludeChannels); } catch(JSONException ex) { }
		try { object.put("include_vercodes", includeVercodes); } catch(JSONException ex) { }
		try { object.put("exclude_vercodes", excludeVercodes); } catch(JSONException ex) { }
		return object;
	}

	@Override
	public void parseJson(JSONObject object, boolean dataIsRequired) {
		// The base check runs only when data is required; with false the fields are read directly
		// and any absent key is simply skipped.
		if(dataIsRequired) {
			super.checkJson(object);
		}
		try { title = object.getString("title"); } catch(JSONException ex) { }
		try { description = object.getString("description"); } catch(JSONException ex) { }
		try { logoUrl = object.getString("logo_url"); } catch(JSONException ex) { }
		try { downloadUrl = object.getString("download_url"); } catch(JSONException ex) { }
		try { key = object.getString("key"); } catch(JSONException ex) { }
		// A download_count value that getLong cannot turn into a long throws and is skipped,
		// leaving downloadCount at its previous value.
		try { downloadCount = object.getLong("download_count"); } catch(JSONException ex) { }
		try { packageName = object.getString("package_name"); } catch(JSONException ex) { }
		// The four filter patterns are kept as raw strings; they are only compiled as regular
		// expressions when AppFilter calls String.matches on them.
		try { includeChannels = object.getString("include_channels"); } catch(JSONException ex) { }
		try { excludeChannels = object.getString("exclude_channels"); } catch(JSONException ex) { }
		try { includeVercodes = object.getString("include_vercodes"); } catch(JSONException ex) { }
		try { excludeVercodes = object.getString("exclude_vercodes"); } catch(JSONException ex) { }
	}


	public String getTitle() { return title; }
	public String getDescription() { return description; }
	public String getLogoUrl() { return logoUrl; }
	public String getDownloadUrl() { return downloadUrl; }
	public String getKey() { return key; }
	public String getPackageName() { return packageName; }
	public String getIncludeChannels() { return includeChannels; }
	public String getExcludeChannels() { return excludeChannels; }
	public String getIncludeVercodes() { return includeVercodes; }
	public String getExcludeVercodes() { return excludeVercodes; }
	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class Recmdapp ===\n");
		// Uses != rather than equals, so a field is skipped only while it still holds the very
		// sentinel value assigned in resetFields.
		if(title != NULL_STRING) { sb.append("title: " + title + "\n"); }
		if(description != NULL_STRING) { sb.append("description: " + description + "\n"); }
		if(logoUrl != NULL_STRING) { sb.append("logo_url: " + logoUrl + "\n"); }
		if(downloadUrl != NULL_STRING) { sb.append("download_url: " + downloadUrl + "\n"); }
		if(key != NULL_STRING) { sb.append("key: " + key + "\n"); }
		if(downloadCount != NULL_LONG) { sb.append("download_count: " + downloadCount + "\n"); }
		if(packageName != NULL_STRING) { sb.append("package_name: " + packageName + "\n"); }
		if(includeChannels != NULL_STRING) { sb.append("include_channels: " + includeChannels + "\n"); }
		if(excludeChannels != NULL_STRING) { sb.append("exclude_channels: " + excludeChannels + "\n"); }
		if(includeVercodes != NULL_STRING) { sb.append("include_vercodes: " + includeVercodes + "\n"); }
		if(excludeVercodes != NULL_STRING) { sb.append("exclude_vercodes: " + excludeVercodes + "\n"); }
		// trim drops the newline appended after the last printed field.
		return sb.toString().trim();
	}
}

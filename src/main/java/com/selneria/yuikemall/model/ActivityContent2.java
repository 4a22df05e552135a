/*
 * Holds one activity's content: a list of Product items, a description, and a title picture's URL
 * and pixel size. These are converted to and from JSON under snake_case keys. initFields sets the
 * defaults, fillFromJson overwrites fields one key at a time, and toJson writes them back under
 * the same keys. toString shows only the fields that differ from their defaults.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动内容的数据项
 */
public class ActivityContent2 extends SharableModel {
	private static final long serialVersionUID = -7824320090143690570L;
	
	private ArrayList<Product> items;
	private String description;
	private long titlePicWidth;
	private long titlePicHeight;
	private String titlePicUrl;

	/**
	 * 为Model中的每个field填上初值
	 */
	@Override
	public void initFields() {
		// The item list starts as null rather than empty, and toString checks for null before it
		// reads the size.
		items = null;
		description = defaultString;
		titlePicWidth = defaultLong;
		titlePicHeight = defaultLong;
		titlePicUrl = defaultString;
	}

	/**
	 * 将本对象转换成JsonObject
	 */
	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		
		// Each put has its own try, so one failing key does not stop the rest from being written.
		try { jsonObject.put("items", listToJson(items)); } catch (JSONException e) { }
		try { jsonObject.put("description", description); } catch (JSONException e) { }
		try { jsonObject.put("title_pic_width", titlePicWidth); } catch (JSONException e) { }
		try { jsonObject.put("title_pic_height", titlePicHeight); } catch (JSONException e) { }
		try { jsonObject.put("title_pic_url", titlePicUrl); } catch (JSONException e) { }

		return jsonObject;
	}

	/**
	 * 从JsonObject中读取各字段
	 */
	@Override
	public void fillFromJson(JSONObject json, boolean isAll) {
		// The model check runs only for a full fill; a partial fill goes straight to reading the
		// keys.
		if(isAll) super.checkModel(json);
		
		// A missing or wrongly typed key throws JSONException, which is dropped, so that field
		// keeps its previous value. The isAll flag and the strict mode are passed on to the nested
		// Product parse.
		try { items = listFromJson(json.getJSONArray("items"), Product.class, isAll, getStrictMode()); } catch (JSONException e) { }
		try { description = json.getString("description"); } catch (JSONException e) { }
		try { titlePicWidth = json.getLong("title_pic_width"); } catch (JSONException e) { }
		try { titlePicHeight = json.getLong("title_pic_height"); } catch (JSONException e) { }
		try { titlePicUrl = json.getString("title_pic_url"); } catch (JSONException e) { }
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("=== class ActivityContentDataItem ===\n");
		
		if(items != null) {
			builder.append("items<class Product> size: " + items.size() + "\n");
			
			// Only the first Product is printed in full; the other items appear only in the size
			// count.
			if(items.size() > 0) {
				builder.append("--- the first Product begin ---\n");
				builder.append(items.get(0).toString() + "\n");
				builder.append("--- the first Product end -----\n");
			}
		}
		if(description != defaultString) builder.append("description: " + description + "\n");
		if(titlePicWidth != defaultLong) builder.append("title_pic_width: " + titlePicWidth + "\n");
		if(titlePicHeight != defaultLong) builder.append("title_pic_height: " + titlePicHeight + "\n");
		if(titlePicUrl != defaultString) builder.append("title_pic_url: " + titlePicUrl + "\n");
		
		// trim drops the trailing newline left by the last appended line.
		return builder.toString().trim();
	}

	
	/**
	 * getters
	 */
	public ArrayList<Product> getItems() {
		return items;
	}
	public String getDescription() {
		return description;
	}
	public long getTitlePicWidth() {
		return titlePicWidth;
	}
	public long getTitlePicHeight() {
		return titlePicHeight;
	}
	public String getTitlePicUrl() {
		return titlePicUrl;
	}
}

/*
 * Holds a headline block made of a picture url, a url, a title and a list of HeadLine entries,
 * each field tracked by a set flag as in HeadLine. The list is the one nested part: tojson
 * converts it through the inherited tojson(list) helper, loadjson builds it through
 * SelneriaModel.loadJsonArray with HeadLine as the element class, and toString reports its size
 * and first entry.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadLineData extends SelneriaModel {

	private static final long serialVersionUID = 8030382442440908118L;

	@Override
	public void initclear() {
		__tag__pic_url = false;
		pic_url = STRING_DEFAULT;

		__tag__url = false;
		url = STRING_DEFAULT;

		// The list resets to null rather than to an empty list, so getItems returns null until a
		// list is set or loaded.
		__tag__items = false;
		items = null;

		__tag__title = false;
		title = STRING_DEFAULT;

	}

	@Override
	public HeadLineData nullclear() {
		return this;
	}

	private boolean __tag__pic_url = false;
	private String pic_url;
	private boolean __tag__url = false;
	private String url;
	private boolean __tag__items = false;
	private ArrayList<HeadLine> items;

	private boolean __tag__title = false;
	private String title;

	@Override
	public JSONObject tojson() {
		final JSONObject json = new JSONObject();
		try {
			if (__tag__pic_url)
				json.put("pic_url", this.pic_url);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__url)
				json.put("url", this.url);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__items)
				json.put("items", this.tojson(this.items));
		} catch (JSONException e1) {
		}
		try {
			if (__tag__title)
				json.put("title", this.title);
		} catch (JSONException e1) {
		}
		return json;
	}

	@Override
	public HeadLineData update(YuikelibModel _other) {
		if (_other == null || this == _other)
			return this;
		HeadLineData other = (HeadLineData) _other;
		if (other.__tag__pic_url) {
			this.pic_url = other.pic_url;
			this.__tag__pic_url = true;
		}
		if (other.__tag__url) {
			this.url = other.url;
			this.__tag__url = true;
		}
		if (other.__tag__items) {
			// Copies the list reference, so both objects then share one list and a change to its
			// entries shows in both.
			this.items = other.items;
			this.__tag__items = true;
		}
		if (other.__tag__title) {
			this.title = other.title;
			this.__tag__title = true;
		}
		return this;
	}

	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) {
			super.keysCheck(json);
		}
		try {
			this.pic_url = json.getString("pic_url");
			this.__tag__pic_url = true;
		} catch (JSONException e1) {
		}
		try {
			this.url = json.getString("url");
			this.__tag__url = true;
		} catch (JSONException e1) {
		}
		try {
			// jsonCheck and isCheckJson() are passed on to the loader; the flag is raised only if
			// reading and loading the array finish without JSONException, otherwise items keeps
			// its earlier value.
			this.items = SelneriaModel.loadJsonArray(json.getJSONArray("items"),
					HeadLine.class, jsonCheck, isCheckJson());
			this.__tag__items = true;
		} catch (JSONException e1) {
		}
		try {
			this.title = json.getString("title");
			this.__tag__title = true;
		} catch (JSONException e1) {
		}
	}

	public String getPic_url() {
		return this.pic_url;
	}

	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
		this.__tag__pic_url = true;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
		this.__tag__url = true;
	}

	public ArrayList<HeadLine> getItems() {
		return this.items;
	}

	/**
	 * A null list is accepted and still raises the flag, so a later update copies that null onto
	 * another object.
	 */
	public void setItems(ArrayList<HeadLine> items) {
		this.items = items;
		this.__tag__items = true;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
		this.__tag__title = true;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class HeadLineData ===\n");
		if (__tag__pic_url && this.pic_url != null) {
			sb.append("pic_url: " + this.pic_url + "\n");
		}
		if (__tag__url && this.url != null) {
			sb.append("url: " + this.url + "\n");
		}
		// Prints only the list size and the first entry's own toString between marker lines; an
		// empty list prints the size line alone.
		if (__tag__items && this.items != null) {
			sb.append("items<class HeadLine> size: " + this.items.size() + "\n");
			if (this.items.size() > 0) {
				sb.append("--- the first HeadLine begin ---\n");
				sb.append(this.items.get(0).toString() + "\n");
				sb.append("--- the first HeadLine end -----\n");
			}
		}
		if (__tag__title && this.title != null) {
			sb.append("title: " + this.title + "\n");
		}
		return sb.toString().trim();
	}
}

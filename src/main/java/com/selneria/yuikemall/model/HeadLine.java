/*
 * Holds a headline record of five fields, each paired with a private boolean flag that records
 * whether that field has been set. Setters, loadjson and update raise flags, and only initclear
 * lowers them, resetting the values to defaults. tojson, update and toString consult the flags, so
 * a field that was never set is left out of the JSON, not copied onto another object and not
 * printed, whatever value it holds.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadLine extends SelneriaModel {

	/**
	 * Fixed serialization id; changing it stops HeadLine objects serialized earlier from
	 * deserializing.
	 */
	private static final long serialVersionUID = -1379397154804116518L;

	/**
	 * Returns every field to the unset state, with each flag false and each value at 0 or
	 * STRING_DEFAULT, so a following tojson yields an empty object.
	 */
	@Override
	public void initclear() {
		__tag__id = false;
		id = 0;

		__tag__title = false;
		title = STRING_DEFAULT;

		__tag__sub_tag = false;
		sub_tag = STRING_DEFAULT;

		__tag__sub_title = false;
		sub_title = STRING_DEFAULT;

		__tag__url = false;
		url = STRING_DEFAULT;

	}

	@Override
	public HeadLine nullclear() {
		return this;
	}

	/**
	 * Each __tag__ flag marks whether the field after it has been set; the getters ignore the
	 * flags and return the stored value either way.
	 */
	private boolean __tag__id = false;
	private long id;
	private boolean __tag__title = false;
	private String title;
	private boolean __tag__sub_tag = false;
	private String sub_tag;
	private boolean __tag__sub_title = false;
	private String sub_title;
	private boolean __tag__url = false;
	private String url;

	@Override
	public JSONObject tojson() {
		final JSONObject json = new JSONObject();
		try {
			// Each put sits in its own try, so a field that fails to serialize is skipped while
			// the others are still written.
			if (__tag__id)
				json.put("id", this.id);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__title)
				json.put("title", this.title);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__sub_tag)
				json.put("sub_tag", this.sub_tag);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__sub_title)
				json.put("sub_title", this.sub_title);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__url)
				json.put("url", this.url);
		} catch (JSONException e1) {
		}
		return json;
	}

	@Override
	public HeadLine update(YuikelibModel _other) {
		// A null or self argument changes nothing; any other argument must be a HeadLine, or the
		// cast throws ClassCastException.
		if (_other == null || this == _other)
			return this;
		HeadLine other = (HeadLine) _other;
		// Only fields flagged in other are copied, so a partly filled HeadLine overwrites just
		// those and leaves the rest of this object as it was.
		if (other.__tag__id) {
			this.id = other.id;
			this.__tag__id = true;
		}
		if (other.__tag__title) {
			this.title = other.title;
			this.__tag__title = true;
		}
		if (other.__tag__sub_tag) {
			this.sub_tag = other.sub_tag;
			this.__tag__sub_tag = true;
		}
		if (other.__tag__sub_title) {
			this.sub_title = other.sub_title;
			this.__tag__sub_title = true;
		}
		if (other.__tag__url) {
			this.url = other.url;
			this.__tag__url = true;
		}
		return this;
	}

	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) {
			super.keysCheck(json);
		}
		// Each key is read in its own try: when a read throws, the assignment and its flag are
		// skipped, so the field keeps any earlier value and flag, and loading never lowers a flag.
		try {
			this.id = json.getLong("id");
			this.__tag__id = true;
		} catch (JSONException e1) {
		}
		try {
			this.title = json.getString("title");
			this.__tag__title = true;
		} catch (JSONException e1) {
		}
		try {
			this.sub_tag = json.getString("sub_tag");
			this.__tag__sub_tag = true;
		} catch (JSONException e1) {
		}
		try {
			this.sub_title = json.getString("sub_title");
			this.__tag__sub_title = true;
		} catch (JSONException e1) {
		}
		try {
			this.url = json.getString("url");
			this.__tag__url = true;
		} catch (JSONException e1) {
		}
	}

	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		this.id = id;
		this.__tag__id = true;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
		this.__tag__title = true;
	}

	public String getSub_tag() {
		return this.sub_tag;
	}

	public void setSub_tag(String sub_tag) {
		this.sub_tag = sub_tag;
		this.__tag__sub_tag = true;
	}

	public String getSub_title() {
		return this.sub_title;
	}

	public void setSub_title(String sub_title) {
		this.sub_title = sub_title;
		this.__tag__sub_title = true;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
		this.__tag__url = true;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class HeadLine ===\n");
		if (__tag__id) {
			sb.append("id: " + this.id + "\n");
		}
		if (__tag__title && this.title != null) {
			sb.append("title: " + this.title + "\n");
		}
		if (__tag__sub_tag && this.sub_tag != null) {
			sb.append("sub_tag: " + this.sub_tag + "\n");
		}
		if (__tag__sub_title && this.sub_title != null) {
			sb.append("sub_title: " + this.sub_title + "\n");
		}
		if (__tag__url && this.url != null) {
			sb.append("url: " + this.url + "\n");
		}
		// Trimming drops the last newline, so an object with nothing set prints only its header
		// line.
		return sb.toString().trim();
	}
}

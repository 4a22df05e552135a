/*
 * Describes one content element of an activity: a type string, text content, an image URL and the
 * image height and width as longs. It uses the same tag-per-field scheme as the other models: only
 * fields that a setter, loadjson or update has tagged are serialized, merged or printed. It also
 * has two public fields holding a next image URL and a pre-download flag, and these sit outside
 * that scheme.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityContentDataElement extends SelneriaModel{
	private static final long serialVersionUID = -2725864856128701484L;

	// can be null
	private String element_type;
	private boolean __tag__element_type = false;
	// 内容标题
	private String content;
	private boolean __tag__content = false;
	// 内容的图片url
	private String url;
	private boolean __tag__url = false;
	// 图片高度
	private long height;
	private boolean __tag__height = false;
	// 图片宽度
	private long width;
	private boolean __tag__width = false;

	/**
	 * Height and width reset to 0, and the strings to the string default; all tags are cleared.
	 */
	@Override
	public void initclear() {
		this.element_type = STRING_DEFAULT;
		this.__tag__element_type = false;
		this.content = STRING_DEFAULT;
		this.__tag__content = false;
		this.url = STRING_DEFAULT;
		this.__tag__url = false;
		this.height = 0l;
		this.__tag__height = false;
		this.width = 0l;
		this.__tag__width = false;
	}

	@Override
	public ActivityContentDataElement nullclear() {
		return this;
	}

	/**
	 * Height and width are written whenever tagged, so a tagged 0 still appears in the output.
	 */
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {
			if (this.__tag__element_type)
				json.put("element_type", this.element_type);
		}
		catch (JSONException e) {
		}

		try {
			if (this.__tag__content)
				json.put("content", this.content);
		}
		catch (JSONException e) {
		}

		try {
			if (this.__tag__url)
				json.put("url", this.url);
		}
		catch (JSONException e) {
		}

		try {
			if (this.__tag__height)
				json.put("height", this.height);
		}
		catch (JSONException e) {
		}

		try {
			if (this.__tag__width)
				json.put("width", this.width);
		}
		catch (JSONException e) {
		}

		return json;
	}

	/**
	 * Copies each field tagged on other, together with its tag. Returns at once on null or on this
	 * itself.
	 */
	@Override
	public ActivityContentDataElement update(YuikelibModel _other) {
		if (_other == null)
			return this;
		if (this == _other)
			return this;

		ActivityContentDataElement other = (ActivityContentDataElement) _other;
		if (other.__tag__element_type) {
			this.element_type = other.element_type;
			this.__tag__element_type = true;
		}

		if (other.__tag__content) {
			this.content = other.content;
			this.__tag__content = true;
		}

		if (other.__tag__url) {
			this.url = other.url;
			this.__tag__url = true;
		}

		if (other.__tag__height) {
			this.height = other.height;
			this.__tag__height = true;
		}

		if (other.__tag__width) {
			this.width = other.width;
			this.__tag__width = true;
		}

		return this;
	}

	/**
	 * height and width are read with getLong. A missing or non-numeric value throws, which skips
	 * the field and leaves its previous value and tag.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) {
			super.keysCheck(json);
		}

		try {
			this.element_type = json.getString("element_type");
			this.__tag__element_type = true;
		}
		catch (JSONException e) {
		}

		try {
			this.content = json.getString("content");
			this.__tag__content = true;
		}
		catch (JSONException e) {
		}

		try {
			this.url = json.getString("url");
			this.__tag__url = true;
		}
		catch (JSONException e) {
		}

		try {
			this.height = json.getLong("height");
			this.__tag__height = true;
		}
		catch (JSONException e) {
		}

		try {
			this.width = json.getLong("width");
			this.__tag__width = true;
		}
		catch (JSONException e) {
		}
	}

	public String getElement_type() {
		return element_type;
	}

	public void setElement_type(String element_type) {
		this.element_type = element_type;
		this.__tag__element_type = true;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
		this.__tag__content = true;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
		this.__tag__url = true;
	}

	public long getHeight() {
		return height;
	}

	public void setHeight(long height) {
		this.height = height;
		this.__tag__height = true;
	}

	public long getWidth() {
		return width;
	}

	public void setWidth(long width) {
		this.width = width;
		this.__tag__width = true;
	}
	
	/**
	 * These two public fields have no tags. initclear, update, tojson, loadjson and toString never
	 * touch them, so they keep their values across reloads and merges.
	 */
	public String next_image_url;
	public boolean next_imageContentPreDownloaded = false;

	/**
	 * Strings are printed only when tagged and non-null. Height and width need only their tag, so
	 * a tagged 0 is printed.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder(
				"=== class ActivityContentDataElement ===\n");

		if (this.__tag__element_type && this.element_type != null)
			sb.append("element_type: " + this.element_type + "\n");

		if (this.__tag__content && this.content != null)
			sb.append("content: " + this.content + "\n");

		if (this.__tag__url && this.url != null)
			sb.append("url: " + this.url + "\n");

		if (this.__tag__height)
			sb.append("height: " + this.height + "\n");

		if (this.__tag__width)
			sb.append("width: " + this.width + "\n");

		return sb.toString().trim();
	}
}

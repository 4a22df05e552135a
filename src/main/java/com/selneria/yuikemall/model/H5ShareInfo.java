/*
 * Carries the text, link and image fields used to share an H5 page, and converts them to and from
 * org.json objects. All eight fields are strings, and each has a __tag__ flag that setters,
 * loadjson and update raise and initclear lowers. tojson, update and toString consider only
 * flagged fields, so an object filled from a partial payload writes and merges only the keys it
 * actually received.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class H5ShareInfo extends SelneriaModel {
	private static final long serialVersionUID = -1565229938182027437L;
	private String imgUrl;
	private String title;
	private String desc;
	private String link;
	private String dataUrl;
	private String type;
	private String imgUrlSrc;
	private String imgUrlIcon;

	/**
	 * Presence flags; a field counts as set once its flag is true, even if its value is empty.
	 */
	private boolean __tag__imgUrl = false;
	private boolean __tag__title = false;
	private boolean __tag__desc = false;
	private boolean __tag__link = false;
	private boolean __tag__dataUrl = false;
	private boolean __tag__type = false;
	private boolean __tag__imgUrlSrc = false;
	private boolean __tag__imgUrlIcon = false;

	public H5ShareInfo() {}

	@Override
	public void initclear() {
		// Every field returns to the shared string default with its flag lowered, so a cleared
		// object serializes to an empty JSON object.
		this.imgUrl = STRING_DEFAULT;
		this.__tag__imgUrl = false;
		this.title = STRING_DEFAULT;
		this.__tag__title = false;
		this.desc = STRING_DEFAULT;
		this.__tag__desc = false;
		this.link = STRING_DEFAULT;
		this.__tag__link = false;
		this.dataUrl = STRING_DEFAULT;
		this.__tag__dataUrl = false;
		this.type = STRING_DEFAULT;
		this.__tag__type = false;
		this.imgUrlSrc = STRING_DEFAULT;
		this.__tag__imgUrlSrc = false;
		this.imgUrlIcon = STRING_DEFAULT;
		this.__tag__imgUrlIcon = false;

	}

	@Override
	public H5ShareInfo nullclear() {
		return this;
	}

	/**
	* 转换为json对象。
	* @return
	*/
	@Override
	public JSONObject tojson() {
		// Each key is written only when flagged and in its own try block, so one failed put does
		// not block the rest.
		JSONObject json = new JSONObject();
		try {
			if (this.__tag__imgUrl) {
				json.put("imgUrl", this.imgUrl);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__title) {
				json.put("title", this.title);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__desc) {
				json.put("desc", this.desc);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__link) {
				json.put("link", this.link);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__dataUrl) {
				json.put("dataUrl", this.dataUrl);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__type) {
				json.put("type", this.type);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__imgUrlSrc) {
				json.put("imgUrlSrc", this.imgUrlSrc);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__imgUrlIcon) {
				json.put("imgUrlIcon", this.imgUrlIcon);
			}
		} catch (JSONException e1) {}
		return json;
	}

	/**
	* 合并model，就是将另一个对象的值覆盖到自身中去
	* @param _other
	* @return
	*/
	@Override
	public H5ShareInfo update(YuikelibModel _other) {
		// Flagged fields of the argument overwrite this object's values and become flagged here;
		// null or self changes nothing. The argument must be an H5ShareInfo or the cast throws.
		if (_other != null && this != _other) {
			H5ShareInfo other = (H5ShareInfo) _other;
			if (other.__tag__imgUrl) {
				this.imgUrl = other.imgUrl;
				this.__tag__imgUrl = true;
			}
			if (other.__tag__title) {
				this.title = other.title;
				this.__tag__title = true;
			}
			if (other.__tag__desc) {
				this.desc = other.desc;
				this.__tag__desc = true;
			}
			if (other.__tag__link) {
				this.link = other.link;
				this.__tag__link = true;
			}
			if (other.__tag__dataUrl) {
				this.dataUrl = other.dataUrl;
				this.__tag__dataUrl = true;
			}
			if (other.__tag__type) {
				this.type = other.type;
				this.__tag__type = true;
			}
			if (other.__tag__imgUrlSrc) {
				this.imgUrlSrc = other.imgUrlSrc;
				this.__tag__imgUrlSrc = true;
			}
			if (other.__tag__imgUrlIcon) {
				this.imgUrlIcon = other.imgUrlIcon;
				this.__tag__imgUrlIcon = true;
			}
		}
		return this;
	}

	/**
	* 从json对象加载内容。
	* @param json
	* @param jsonCheck 是否要检查key合法性
	*/
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		// Key validation, when requested, runs before any field is read.
		if (jsonCheck) {
			super.keysCheck(json);
		}
		try {
			// Each key is read independently; a missing or unreadable one throws JSONException,
			// which is swallowed, so that field and its flag keep their earlier state. Loading
			// onto a used object therefore never clears fields the payload omits.
			this.imgUrl = json.getString("imgUrl");
			this.__tag__imgUrl = true;
		} catch (JSONException e) {}
		try {
			this.title = json.getString("title");
			this.__tag__title = true;
		} catch (JSONException e) {}
		try {
			this.desc = json.getString("desc");
			this.__tag__desc = true;
		} catch (JSONException e) {}
		try {
			this.link = json.getString("link");
			this.__tag__link = true;
		} catch (JSONException e) {}
		try {
			this.dataUrl = json.getString("dataUrl");
			this.__tag__dataUrl = true;
		} catch (JSONException e) {}
		try {
			this.type = json.getString("type");
			this.__tag__type = true;
		} catch (JSONException e) {}
		try {
			this.imgUrlSrc = json.getString("imgUrlSrc");
			this.__tag__imgUrlSrc = true;
		} catch (JSONException e) {}
		try {
			this.imgUrlIcon = json.getString("imgUrlIcon");
			this.__tag__imgUrlIcon = true;
		} catch (JSONException e) {}

	}

	public String getImgUrl() {
		return this.imgUrl;
	}
	public void setImgUrl(String imgUrl) {
		// Flags the field even for null or empty input, so the value is then emitted by tojson and
		// copied by update.
		this.imgUrl = imgUrl;
		__tag__imgUrl = true;
	}

	public String getTitle() {
		return this.title;
	}
	public void setTitle(String title) {
		this.title = title;
		__tag__title = true;
	}

	public String getDesc() {
		return this.desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
		__tag__desc = true;
	}

	public String getLink() {
		return this.link;
	}
	public void setLink(String link) {
		this.link = link;
		__tag__link = true;
	}

	public String getDataUrl() {
		return this.dataUrl;
	}
	public void setDataUrl(String dataUrl) {
		this.dataUrl = dataUrl;
		__tag__dataUrl = true;
	}

	public String getType() {
		return this.type;
	}
	public void setType(String type) {
		this.type = type;
		__tag__type = true;
	}

	public String getImgUrlSrc() {
		return this.imgUrlSrc;
	}
	public void setImgUrlSrc(String imgUrlSrc) {
		this.imgUrlSrc = imgUrlSrc;
		__tag__imgUrlSrc = true;
	}

	public String getImgUrlIcon() {
		return this.imgUrlIcon;
	}
	public void setImgUrlIcon(String imgUrlIcon) {
		this.imgUrlIcon = imgUrlIcon;
		__tag__imgUrlIcon = true;
	}

	/**
	* 显示model中已设置的属性值。
	*/
	@Override
	public String toString() {
		// Fields are printed only when flagged and non-null, in declaration order.
		StringBuilder sb = new StringBuilder();
		sb.append("=== class H5ShareInfo ===\n");
		if (__tag__imgUrl && this.imgUrl != null) {
			sb.append("imgUrl: " + this.imgUrl + "\n");
		}
		if (__tag__title && this.title != null) {
			sb.append("title: " + this.title + "\n");
		}
		if (__tag__desc && this.desc != null) {
			sb.append("desc: " + this.desc + "\n");
		}
		if (__tag__link && this.link != null) {
			sb.append("link: " + this.link + "\n");
		}
		if (__tag__dataUrl && this.dataUrl != null) {
			sb.append("dataUrl: " + this.dataUrl + "\n");
		}
		if (__tag__type && this.type != null) {
			sb.append("type: " + this.type + "\n");
		}
		if (__tag__imgUrlSrc && this.imgUrlSrc != null) {
			sb.append("imgUrlSrc: " + this.imgUrlSrc + "\n");
		}
		if (__tag__imgUrlIcon && this.imgUrlIcon != null) {
			sb.append("imgUrlIcon: " + this.imgUrlIcon + "\n");
		}
		// Trimming removes the trailing newline after the last printed field.
		return sb.toString().trim();
	}



}

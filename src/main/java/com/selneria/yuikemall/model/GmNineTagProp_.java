/*
 * Describes one tag entry with text ids, a title, three Boolean switches, a list of
 * DiscTagPropItem content, a numeric id, an image URL, a crowd type and a coupon money range, and
 * maps it to and from org.json objects. As in the sibling models, every field carries a __tag__
 * flag: setters, loadjson and update raise it, initclear lowers it, and tojson, update and
 * toString handle only flagged fields. The three Boolean fields differ in two ways: loadjson
 * accepts them as JSON booleans, numbers or other values through a fallback chain, and their
 * getters turn a stored null into false.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GmNineTagProp_ extends SelneriaModel {
	private static final long serialVersionUID = 765390207727237450L;
	private String cids;
	private String title;
	/**
	 * Boxed Boolean fields may hold null, for instance after a setter is given null; toString
	 * skips them then and the getters report false.
	 */
	private Boolean is_default;
	private Boolean is_fixed;
	private ArrayList<DiscTagPropItem> content_items;
	private long id;
	private String pic_url;
	private long crowd_type;
	private Boolean is_hight_commission_plan;
	private long max_coupon_money;
	private long min_coupon_money;

	/**
	 * Presence flags; a flag stays true even if its field later holds a default value.
	 */
	private boolean __tag__cids = false;
	private boolean __tag__title = false;
	private boolean __tag__is_default = false;
	private boolean __tag__is_fixed = false;
	private boolean __tag__content_items = false;
	private boolean __tag__id = false;
	private boolean __tag__pic_url = false;
	private boolean __tag__crowd_type = false;
	private boolean __tag__is_hight_commission_plan = false;
	private boolean __tag__max_coupon_money = false;
	private boolean __tag__min_coupon_money = false;

	/**
	 * Package-private, so only code in this package can construct an instance directly.
	 */
	GmNineTagProp_() {}

	@Override
	public void initclear() {
		// Both text fields start as empty strings here, while pic_url uses the shared string
		// default.
		this.cids = "";
		this.__tag__cids = false;
		this.title = "";
		this.__tag__title = false;
		// Both switches start as true but unflagged, so tojson leaves them out until they are set
		// or loaded.
		this.is_default = true;
		this.__tag__is_default = false;
		this.is_fixed = true;
		this.__tag__is_fixed = false;
		this.content_items = null;
		this.__tag__content_items = false;
		this.id = 0;
		this.__tag__id = false;
		this.pic_url = STRING_DEFAULT;
		this.__tag__pic_url = false;
		this.crowd_type = 0;
		this.__tag__crowd_type = false;
		// This switch starts from the shared Boolean default instead of true.
		this.is_hight_commission_plan = BOOLEAN_DEFAULT;
		this.__tag__is_hight_commission_plan = false;
		this.max_coupon_money = 0;
		this.__tag__max_coupon_money = false;
		this.min_coupon_money = 0;
		this.__tag__min_coupon_money = false;

	}

	@Override
	public GmNineTagProp_ nullclear() {
		return this;
	}

	/**
	* 转换为json对象。
	* @return
	*/
	@Override
	public JSONObject tojson() {
		// Only flagged fields are written, each inside its own try block, so one failed put does
		// not stop the later keys.
		JSONObject json = new JSONObject();
		try {
			if (this.__tag__cids) {
				json.put("cids", this.cids);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__title) {
				json.put("title", this.title);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__is_default) {
				json.put("is_default", this.is_default);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__is_fixed) {
				json.put("is_fixed", this.is_fixed);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__content_items) {
				json.put("content_items", tojson(this.content_items));
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__id) {
				json.put("id", this.id);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__pic_url) {
				json.put("pic_url", this.pic_url);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__crowd_type) {
				json.put("crowd_type", this.crowd_type);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__is_hight_commission_plan) {
				json.put("is_hight_commission_plan", this.is_hight_commission_plan);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__max_coupon_money) {
				json.put("max_coupon_money", this.max_coupon_money);
			}
		} catch (JSONException e1) {}
		try {
			if (this.__tag__min_coupon_money) {
				json.put("min_coupon_money", this.min_coupon_money);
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
	public GmNineTagProp_ update(YuikelibModel _other) {
		// Copies each flagged field of the argument and flags it here, leaving unflagged fields
		// untouched; null or self is a no-op. A non-GmNineTagProp_ argument makes the cast throw.
		if (_other != null && this != _other) {
			GmNineTagProp_ other = (GmNineTagProp_) _other;
			if (other.__tag__cids) {
				this.cids = other.cids;
				this.__tag__cids = true;
			}
			if (other.__tag__title) {
				this.title = other.title;
				this.__tag__title = true;
			}
			if (other.__tag__is_default) {
				this.is_default = other.is_default;
				this.__tag__is_default = true;
			}
			if (other.__tag__is_fixed) {
				this.is_fixed = other.is_fixed;
				this.__tag__is_fixed = true;
			}
			if (other.__tag__content_items) {
				// The content list is shared by reference with the argument, not copied.
				this.content_items = other.content_items;
				this.__tag__content_items = true;
			}
			if (other.__tag__id) {
				this.id = other.id;
				this.__tag__id = true;
			}
			if (other.__tag__pic_url) {
				this.pic_url = other.pic_url;
				this.__tag__pic_url = true;
			}
			if (other.__tag__crowd_type) {
				this.crowd_type = other.crowd_type;
				this.__tag__crowd_type = true;
			}
			if (other.__tag__is_hight_commission_plan) {
				this.is_hight_commission_plan = other.is_hight_commission_plan;
				this.__tag__is_hight_commission_plan = true;
			}
			if (other.__tag__max_coupon_money) {
				this.max_coupon_money = other.max_coupon_money;
				this.__tag__max_coupon_money = true;
			}
			if (other.__tag__min_coupon_money) {
				this.min_coupon_money = other.min_coupon_money;
				this.__tag__min_coupon_money = true;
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
		// Key validation, when requested, happens before any field is read.
		if (jsonCheck) {
			super.keysCheck(json);
		}
		try {
			// A missing or unreadable key is swallowed, so the field keeps its previous value and
			// flag.
			this.cids = json.getString("cids");
			this.__tag__cids = true;
		} catch (JSONException e) {}
		try {
			this.title = json.getString("title");
			this.__tag__title = true;
		} catch (JSONException e) {}
		// Three attempts in turn: a JSON boolean; then an int, where any value above zero means
		// true (2 gives true, 0 or -1 gives false); then the raw value as a string passed to
		// BaseModel.boolValue. A missing key fails all three, leaving the field and its flag
		// unchanged.
		try {
			this.is_default = json.getBoolean("is_default");
			this.__tag__is_default = true;
		} catch (JSONException e) {
			try {
				this.is_default = json.getInt("is_default") > 0 ? true : false;
				this.__tag__is_default = true;
			} catch (JSONException e1) {
				try {
					this.is_default = BaseModel.boolValue(json.get("is_default") + "");
					this.__tag__is_default = true;
				} catch (JSONException e2) {}
			}
		}
		try {
			this.is_fixed = json.getBoolean("is_fixed");
			this.__tag__is_fixed = true;
		} catch (JSONException e) {
			try {
				this.is_fixed = json.getInt("is_fixed") > 0 ? true : false;
				this.__tag__is_fixed = true;
			} catch (JSONException e1) {
				try {
					this.is_fixed = BaseModel.boolValue(json.get("is_fixed") + "");
					this.__tag__is_fixed = true;
				} catch (JSONException e2) {}
			}
		}
		try {
			// Nested items are loaded with the same check settings as this object.
			this.content_items = SelneriaModel.<DiscTagPropItem>loadJsonArray(json.getJSONArray("content_items"), DiscTagPropItem.class, jsonCheck, isCheckJson());
			this.__tag__content_items = true;
		} catch (JSONException e) {}
		try {
			// A missing id leaves the field at its previous value, which is 0 right after
			// initclear.
			this.id = json.getLong("id");
			this.__tag__id = true;
		} catch (JSONException e) {}
		try {
			this.pic_url = json.getString("pic_url");
			this.__tag__pic_url = true;
		} catch (JSONException e) {}
		try {
			this.crowd_type = json.getLong("crowd_type");
			this.__tag__crowd_type = true;
		} catch (JSONException e) {}
		try {
			// Same three-step fallback as is_default, so a numeric 1 from the payload becomes
			// true.
			this.is_hight_commission_plan = json.getBoolean("is_hight_commission_plan");
			this.__tag__is_hight_commission_plan = true;
		} catch (JSONException e) {
			try {
				this.is_hight_commission_plan = json.getInt("is_hight_commission_plan") > 0 ? true : false;
				this.__tag__is_hight_commission_plan = true;
			} catch (JSONException e1) {
				try {
					this.is_hight_commission_plan = BaseModel.boolValue(json.get("is_hight_commission_plan") + "");
					this.__tag__is_hight_commission_plan = true;
				} catch (JSONException e2) {}
			}
		}
		try {
			// The coupon range bounds are read independently; nothing here requires min to be at
			// most max.
			this.max_coupon_money = json.getLong("max_coupon_money");
			this.__tag__max_coupon_money = true;
		} catch (JSONException e) {}
		try {
			this.min_coupon_money = json.getLong("min_coupon_money");
			this.__tag__min_coupon_money = true;
		} catch (JSONException e) {}

	}

	public String getCids() {
		return this.cids;
	}
	public void setCids(String cids) {
		this.cids = cids;
		__tag__cids = true;
	}

	public String getTitle() {
		return this.title;
	}
	public void setTitle(String title) {
		this.title = title;
		__tag__title = true;
	}

	public Boolean getIs_default() {
		// A stored null is reported as false, so callers never get null from this getter.
		return this.is_default == null ? false : this.is_default;
	}
	public void setIs_default(Boolean is_default) {
		// Flags the field even for null; toString will then skip it while getIs_default reports
		// false.
		this.is_default = is_default;
		__tag__is_default = true;
	}

	public Boolean getIs_fixed() {
		return this.is_fixed == null ? false : this.is_fixed;
	}
	public void setIs_fixed(Boolean is_fixed) {
		this.is_fixed = is_fixed;
		__tag__is_fixed = true;
	}

	public ArrayList<DiscTagPropItem> getContent_items() {
		return this.content_items;
	}
	public void setContent_items(ArrayList<DiscTagPropItem> content_items) {
		this.content_items = content_items;
		__tag__content_items = true;
	}

	public long getId() {
		return this.id;
	}
	public void setId(long id) {
		this.id = id;
		__tag__id = true;
	}

	public String getPic_url() {
		return this.pic_url;
	}
	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
		__tag__pic_url = true;
	}

	public long getCrowd_type() {
		return this.crowd_type;
	}
	public void setCrowd_type(long crowd_type) {
		this.crowd_type = crowd_type;
		__tag__crowd_type = true;
	}

	/**
	 * Null-to-false mapping, same as the other Boolean getters.
	 */
	public Boolean getIs_hight_commission_plan() {
		return this.is_hight_commission_plan == null ? false : this.is_hight_commission_plan;
	}
	public void setIs_hight_commission_plan(Boolean is_hight_commission_plan) {
		this.is_hight_commission_plan = is_hight_commission_plan;
		__tag__is_hight_commission_plan = true;
	}

	public long getMax_coupon_money() {
		return this.max_coupon_money;
	}
	public void setMax_coupon_money(long max_coupon_money) {
		this.max_coupon_money = max_coupon_money;
		__tag__max_coupon_money = true;
	}

	public long getMin_coupon_money() {
		return this.min_coupon_money;
	}
	public void setMin_coupon_money(long min_coupon_money) {
		this.min_coupon_money = min_coupon_money;
		__tag__min_coupon_money = true;
	}

	/**
	* 显示model中已设置的属性值。
	*/
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class GmNineTagProp_ ===\n");
		// Object fields print only when flagged and non-null, while primitive fields print
		// whenever flagged.
		if (__tag__cids && this.cids != null) {
			sb.append("cids: " + this.cids + "\n");
		}
		if (__tag__title && this.title != null) {
			sb.append("title: " + this.title + "\n");
		}
		if (__tag__is_default && this.is_default != null) {
			sb.append("is_default: " + this.is_default + "\n");
		}
		if (__tag__is_fixed && this.is_fixed != null) {
			sb.append("is_fixed: " + this.is_fixed + "\n");
		}
		if (__tag__content_items && this.content_items != null) {
			// The list is summarized by its size and its first element only, so large lists stay
			// short in logs.
			sb.append("content_items<class DiscTagPropItem> size: " + this.content_items.size() + "\n");
			if (this.content_items.size() > 0) {
				sb.append("--- the first DiscTagPropItem begin ---\n");
				sb.append(this.content_items.get(0).toString() + "\n");
				sb.append("--- the first DiscTagPropItem end -----\n");
			}
		}
		if (__tag__id) {
			sb.append("id: " + this.id + "\n");
		}
		if (__tag__pic_url && this.pic_url != null) {
			sb.append("pic_url: " + this.pic_url + "\n");
		}
		if (__tag__crowd_type) {
			sb.append("crowd_type: " + this.crowd_type + "\n");
		}
		if (__tag__is_hight_commission_plan && this.is_hight_commission_plan != null) {
			sb.append("is_hight_commission_plan: " + this.is_hight_commission_plan + "\n");
		}
		if (__tag__max_coupon_money) {
			sb.append("max_coupon_money: " + this.max_coupon_money + "\n");
		}
		if (__tag__min_coupon_money) {
			sb.append("min_coupon_money: " + this.min_coupon_money + "\n");
		}
		// Trimming removes the final newline from the last printed field.
		return sb.toString().trim();
	}



}

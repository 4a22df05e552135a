/*
 * Holds one coupon record as plain fields, each paired with a boolean tag that records whether the
 * field has been given a value, so a zero or default value can be told apart from one never set.
 * Setters, loadjson and update set tags, and initclear is the only method here that clears them.
 * tojson, toString and update read the tags and act on tagged fields alone, so a partly filled
 * object can be serialized or merged without overwriting data with defaults. Numeric fields are
 * longs and the price, money and text fields are Strings, carried as given with no parsing.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Coupon extends SelneriaModel {
	private static final long serialVersionUID = -7430370138096465553L;

	/**
	 * Identifiers and times are stored as raw longs, and nothing in this class interprets their
	 * units or meaning.
	 */
	private long id;
	/**
	 * Set to true by setId, loadjson or update, and set back to false only by initclear; every
	 * later field follows the same field-plus-tag pattern.
	 */
	private boolean __tag__id = false;

	private long yk_user_id;
	private boolean __tag__yk_user_id = false;

	/**
	 * Kept as a String rather than a number, as is money below, so whatever text the JSON holds is
	 * stored and written back unchanged and no arithmetic is done on it here.
	 */
	private String min_final_price;
	private boolean __tag__min_final_price = false;

	private long status;
	private boolean __tag__status = false;

	private long use_time;
	private boolean __tag__use_time = false;

	private long object_id;
	private boolean __tag__object_id = false;

	private long order_id;
	private boolean __tag__order_id = false;

	private long object_type;
	private boolean __tag__object_type = false;

	private long send_type;
	private boolean __tag__send_type = false;

	private long order_sku_id;
	private boolean __tag__order_sku_id = false;

	private String title;
	private boolean __tag__title = false;

	private String coupon_sn;
	private boolean __tag__coupon_sn = false;

	private long trade_id;
	private boolean __tag__trade_id = false;

	private long use_start_time;
	private boolean __tag__use_start_time = false;

	private String money;
	private boolean __tag__money = false;

	private long use_end_time;
	private boolean __tag__use_end_time = false;

	private String use_desc;
	private boolean __tag__use_desc = false;

	private long created_time;
	private boolean __tag__created_time = false;

	private long coupon_type_id;
	private boolean __tag__coupon_type_id = false;

	/**
	 * Resets every field to 0 or STRING_DEFAULT and clears every tag, so afterwards tojson yields
	 * an empty object and toString yields only the header line. Clearing the tags is what matters
	 * for output, because tojson looks only at tags, never at values.
	 */
	public void initclear() {
		id = 0;
		__tag__id = false;

		yk_user_id = 0;
		__tag__yk_user_id = false;

		min_final_price = STRING_DEFAULT;
		__tag__min_final_price = false;

		status = 0;
		__tag__status = false;

		use_time = 0;
		__tag__use_time = false;

		object_id = 0;
		__tag__object_id = false;

		order_id = 0;
		__tag__order_id = false;

		object_type = 0;
		__tag__object_type = false;

		send_type = 0;
		__tag__send_type = false;

		order_sku_id = 0;
		__tag__order_sku_id = false;

		title = STRING_DEFAULT;
		__tag__title = false;

		coupon_sn = STRING_DEFAULT;
		__tag__coupon_sn = false;

		trade_id = 0;
		__tag__trade_id = false;

		use_start_time = 0;
		__tag__use_start_time = false;

		money = STRING_DEFAULT;
		__tag__money = false;

		use_end_time = 0;
		__tag__use_end_time = false;

		use_desc = STRING_DEFAULT;
		__tag__use_desc = false;

		created_time = 0;
		__tag__created_time = false;

		coupon_type_id = 0;
		__tag__coupon_type_id = false;

	}

	/**
	 * Returns this instance without touching any field or tag, so it can sit in a call chain.
	 */
	public Coupon nullclear() {

		return this;
	}

	/**
	 * Builds a new JSON object holding only the tagged fields, each under a key equal to its field
	 * name. For example, after setId(7) and setTitle("A") the result holds just the keys id and
	 * title with values 7 and "A".
	 */
	public JSONObject tojson() {
		JSONObject json = new JSONObject();

		try {
			// Each field has its own try block, so a JSONException on one put drops only that key
			// and the remaining fields are still written. Inclusion depends on the tag, not the
			// value, so a tagged 0 is written and an untagged non-zero value is not.
			if(__tag__id) {
				json.put("id", id);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__yk_user_id) {
				json.put("yk_user_id", yk_user_id);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__min_final_price) {
				// With org.json a put of a null value removes the key, so a tagged String field
				// holding null is left out of the output rather than written as null.
				json.put("min_final_price", min_final_price);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__status) {
				json.put("status", status);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__use_time) {
				json.put("use_time", use_time);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__object_id) {
				json.put("object_id", object_id);
			}
		}catch(JSONException e) { }
		
		try {
			if(__tag__order_id) {
				json.put("order_id", order_id);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__object_type) {
				json.put("object_type", object_type);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__send_type) {
				json.put("send_type", send_type);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__order_sku_id) {
				json.put("order_sku_id", order_sku_id);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__title) {
				json.put("title", title);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__coupon_sn) {
				json.put("coupon_sn", coupon_sn);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__trade_id) {
				json.put("trade_id", trade_id);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__use_start_time) {
				json.put("use_start_time", use_start_time);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__money) {
				json.put("money", money);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__use_end_time) {
				json.put("use_end_time", use_end_time);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__use_desc) {
				json.put("use_desc", use_desc);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__created_time) {
				json.put("created_time", created_time);
			}
		}catch(JSONException e) { }

		try {
			if(__tag__coupon_type_id) {
				json.put("coupon_type_id", coupon_type_id);
			}
		}catch(JSONException e) { }

		return json;
	}


	/**
	 * Merges another Coupon into this one: each field tagged in the other overwrites the matching
	 * field here and tags it, while fields the other never set keep their current values and tags.
	 * For example, if this has title "A" tagged and the other has only status 2 tagged, the result
	 * keeps title "A" and gains status 2. Returns this for chaining.
	 */
	public Coupon update(YuikelibModel _other) {
		
		// A null argument or this very object is a no-op, so merging an object into itself leaves
		// it unchanged.
		if(_other == null) return this;
		if(this == _other) return this;
		
		// The cast throws ClassCastException for any other model type, so callers must pass a
		// Coupon.
		Coupon other = (Coupon)_other;

		if(other.__tag__id) {
			id = other.id;
			__tag__id = true;
		}

		if(other.__tag__yk_user_id) {
			yk_user_id = other.yk_user_id;
			__tag__yk_user_id = true;
		}

		if(other.__tag__min_final_price) {
			min_final_price = other.min_final_price;
			__tag__min_final_price = true;
		}

		if(other.__tag__status) {
			status = other.status;
			__tag__status = true;
		}

		if(other.__tag__use_time) {
			use_time = other.use_time;
			__tag__use_time = true;
		}

		if(other.__tag__object_id) {
			object_id = other.object_id;
			__tag__object_id = true;
		}

		if(other.__tag__order_id) {
			order_id = other.order_id;
			__tag__order_id = true;
		}

		if(other.__tag__object_type) {
			object_type = other.object_type;
			__tag__object_type = true;
		}

		if(other.__tag__send_type) {
			send_type = other.send_type;
			__tag__send_type = true;
		}

		if(other.__tag__order_sku_id) {
			order_sku_id = other.order_sku_id;
			__tag__order_sku_id = true;
		}

		if(other.__tag__title) {
			title = other.title;
			__tag__title = true;
		}

		if(other.__tag__coupon_sn) {
			coupon_sn = other.coupon_sn;
			__tag__coupon_sn = true;
		}

		if(other.__tag__trade_id) {
			trade_id = other.trade_id;
			__tag__trade_id = true;
		}

		if(other.__tag__use_start_time) {
			use_start_time = other.use_start_time;
			__tag__use_start_time = true;
		}

		if(other.__tag__money) {
			money = other.money;
			__tag__money = true;
		}

		if(other.__tag__use_end_time) {
			use_end_time = other.use_end_time;
			__tag__use_end_time = true;
		}

		if(other.__tag__use_desc) {
			use_desc = other.use_desc;
			__tag__use_desc = true;
		}

		if(other.__tag__created_time) {
			created_time = other.created_time;
			__tag__created_time = true;
		}

		if(other.__tag__coupon_type_id) {
			coupon_type_id = other.coupon_type_id;
			__tag__coupon_type_id = true;
		}

		return this;
	}

	/**
	 * Reads each known key from the JSON into its field and tags it. A key that is missing, or
	 * cannot be read as the field's type, throws JSONException. That exception is caught, so the
	 * field keeps its previous value and tag while the rest still load. Loading into an object
	 * that already holds data therefore merges: absent keys leave the old values in place.
	 */
	public void loadjson(JSONObject json, boolean jsonCheck) {

		// The parent's keysCheck runs first and only when jsonCheck is true, so whatever it does
		// with the key set happens before any field is assigned.
		if(jsonCheck) {
			super.keysCheck(json);
		}
		

		try {
			this.id = json.getLong("id");
			// The tag is set after the read, so a failed getLong skips this line and never marks a
			// field that received no value.
			__tag__id = true;
		}catch(JSONException e) { }

		try {
			this.yk_user_id = json.getLong("yk_user_id");
			__tag__yk_user_id = true;
		}catch(JSONException e) { }

		try {
			this.min_final_price = json.getString("min_final_price");
			__tag__min_final_price = true;
		}catch(JSONException e) { }

		try {
			this.status = json.getLong("status");
			__tag__status = true;
		}catch(JSONException e) { }

		try {
			this.use_time = json.getLong("use_time");
			__tag__use_time = true;
		}catch(JSONException e) { }

		try {
			this.object_id = json.getLong("object_id");
			__tag__object_id = true;
		}catch(JSONException e) { }
		
		try {
			this.order_id = json.getLong("order_id");
			__tag__order_id = true;
		}catch(JSONException e) { }

		try {
			this.object_type = json.getLong("object_type");
			__tag__object_type = true;
		}catch(JSONException e) { }

		try {
			this.send_type = json.getLong("send_type");
			__tag__send_type = true;
		}catch(JSONException e) { }

		try {
			this.order_sku_id = json.getLong("order_sku_id");
			__tag__order_sku_id = true;
		}catch(JSONException e) { }

		try {
			this.title = json.getString("title");
			__tag__title = true;
		}catch(JSONException e) { }

		try {
			this.coupon_sn = json.getString("coupon_sn");
			__tag__coupon_sn = true;
		}catch(JSONException e) { }

		try {
			this.trade_id = json.getLong("trade_id");
			__tag__trade_id = true;
		}catch(JSONException e) { }

		try {
			this.use_start_time = json.getLong("use_start_time");
			__tag__use_start_time = true;
		}catch(JSONException e) { }

		try {
			this.money = json.getString("money");
			__tag__money = true;
		}catch(JSONException e) { }

		try {
			this.use_end_time = json.getLong("use_end_time");
			__tag__use_end_time = true;
		}catch(JSONException e) { }

		try {
			this.use_desc = json.getString("use_desc");
			__tag__use_desc = true;
		}catch(JSONException e) { }

		try {
			this.created_time = json.getLong("created_time");
			__tag__created_time = true;
		}catch(JSONException e) { }

		try {
			this.coupon_type_id = json.getLong("coupon_type_id");
			__tag__coupon_type_id = true;
		}catch(JSONException e) { }
	}


	public long getId() {
		return id;
	}
	/**
	 * Tags the field even when the value is 0, so tojson then writes id as 0. The same holds for
	 * every setter below, and the String setters tag a null value too.
	 */
	public void setId(long id) {
		this.id = id;
		__tag__id = true;
	}

	public long getYk_user_id() {
		return yk_user_id;
	}
	public void setYk_user_id(long yk_user_id) {
		this.yk_user_id = yk_user_id;
		__tag__yk_user_id = true;
	}

	public String getMin_final_price() {
		return min_final_price;
	}
	public void setMin_final_price(String min_final_price) {
		this.min_final_price = min_final_price;
		__tag__min_final_price = true;
	}

	public long getStatus() {
		return status;
	}
	public void setStatus(long status) {
		this.status = status;
		__tag__status = true;
	}

	public long getUse_time() {
		return use_time;
	}
	public void setUse_time(long use_time) {
		this.use_time = use_time;
		__tag__use_time = true;
	}

	public long getObject_id() {
		return object_id;
	}
	public void setObject_id(long object_id) {
		this.object_id = object_id;
		__tag__object_id = true;
	}
	
	public long getOrder_id() {
		return order_id;
	}
	public void setOrder_id(long order_id) {
		this.order_id = order_id;
		__tag__order_id = true;
	}

	public long getObject_type() {
		return object_type;
	}
	public void setObject_type(long object_type) {
		this.object_type = object_type;
		__tag__object_type = true;
	}

	public long getSend_type() {
		return send_type;
	}
	public void setSend_type(long send_type) {
		this.send_type = send_type;
		__tag__send_type = true;
	}

	public long getOrder_sku_id() {
		return order_sku_id;
	}
	public void setOrder_sku_id(long order_sku_id) {
		this.order_sku_id = order_sku_id;
		__tag__order_sku_id = true;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
		__tag__title = true;
	}

	public String getCoupon_sn() {
		return coupon_sn;
	}
	public void setCoupon_sn(String coupon_sn) {
		this.coupon_sn = coupon_sn;
		__tag__coupon_sn = true;
	}

	public long getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(long trade_id) {
		this.trade_id = trade_id;
		__tag__trade_id = true;
	}

	public long getUse_start_time() {
		return use_start_time;
	}
	public void setUse_start_time(long use_start_time) {
		this.use_start_time = use_start_time;
		__tag__use_start_time = true;
	}

	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
		__tag__money = true;
	}

	public long getUse_end_time() {
		return use_end_time;
	}
	public void setUse_end_time(long use_end_time) {
		this.use_end_time = use_end_time;
		__tag__use_end_time = true;
	}

	public String getUse_desc() {
		return use_desc;
	}
	public void setUse_desc(String use_desc) {
		this.use_desc = use_desc;
		__tag__use_desc = true;
	}

	public long getCreated_time() {
		return created_time;
	}
	public void setCreated_time(long created_time) {
		this.created_time = created_time;
		__tag__created_time = true;
	}

	public long getCoupon_type_id() {
		return coupon_type_id;
	}
	public void setCoupon_type_id(long coupon_type_id) {
		this.coupon_type_id = coupon_type_id;
		__tag__coupon_type_id = true;
	}

	/**
	 * Lists the tagged fields one per line under a header. The final trim drops the trailing
	 * newline, so a Coupon with only id 5 set prints two lines: the header and "id: 5".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class Coupon ===\n");
		if(__tag__id) {
			sb.append("id: " + this.id + "\n");
		}
		if(__tag__yk_user_id) {
			sb.append("yk_user_id: " + this.yk_user_id + "\n");
		}
		// String fields also need a non-null value here, so the text "null" is never printed for a
		// tagged field that holds null.
		if(__tag__min_final_price && this.min_final_price != null) {
			sb.append("min_final_price: " + this.min_final_price + "\n");
		}
		if(__tag__status) {
			sb.append("status: " + this.status + "\n");
		}
		if(__tag__use_time) {
			sb.append("use_time: " + this.use_time + "\n");
		}
		if(__tag__object_id) {
			sb.append("object_id: " + this.object_id + "\n");
		}
		if(__tag__order_id) {
			sb.append("order_id: " + this.order_id + "\n");
		}
		if(__tag__object_type) {
			sb.append("object_type: " + this.object_type + "\n");
		}
		if(__tag__send_type) {
			sb.append("send_type: " + this.send_type + "\n");
		}
		if(__tag__order_sku_id) {
			sb.append("order_sku_id: " + this.order_sku_id + "\n");
		}
		if(__tag__title && this.title != null) {
			sb.append("title: " + this.title + "\n");
		}
		if(__tag__coupon_sn && this.coupon_sn != null) {
			sb.append("coupon_sn: " + this.coupon_sn + "\n");
		}
		if(__tag__trade_id) {
			sb.append("trade_id: " + this.trade_id + "\n");
		}
		if(__tag__use_start_time) {
			sb.append("use_start_time: " + this.use_start_time + "\n");
		}
		if(__tag__money && this.money != null) {
			sb.append("money: " + this.money + "\n");
		}
		if(__tag__use_end_time) {
			sb.append("use_end_time: " + this.use_end_time + "\n");
		}
		if(__tag__use_desc && this.use_desc != null) {
			sb.append("use_desc: " + this.use_desc + "\n");
		}
		if(__tag__created_time) {
			sb.append("created_time: " + this.created_time + "\n");
		}
		if(__tag__coupon_type_id) {
			sb.append("coupon_type_id: " + this.coupon_type_id + "\n");
		}
		return sb.toString().trim();
	}

}

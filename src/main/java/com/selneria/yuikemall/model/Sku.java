/*
 * Holds one item record (ids, title, prices, style, size, quantity, coupon, refund and lottery
 * data) that is read from and written to JSON. Each persisted field is paired with a private
 * __tag__ flag that records whether the value was actually supplied. loadjson sets a field and its
 * flag only when the key can be read, and setters and update also raise flags. tojson, toString
 * and update consider only flagged fields, so a value of 0 or a default can be told apart from an
 * absent one. initclear resets every persisted value and lowers every flag, while nullclear fills
 * the three nested objects with fresh instances without flagging them.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * loadjson, tojson and update rely on members inherited from SelneriaModel or its ancestors, such
 * as keysCheck, loadJsonObject, isCheckJson, STRING_DEFAULT and BOOLEAN_DEFAULT; update takes the
 * wider YuikelibModel type as its argument.
 */
public class Sku extends SelneriaModel {

	/**
	 * Public display state with no __tag__ flag, so tojson, update, initclear and toString all
	 * ignore it, and a freshly constructed Sku holds false here.
	 */
	public boolean isNotSelected_forUI;
	/**
	 * Back reference to a CartBrand for display; like the field above, this class never flags,
	 * copies, clears or serializes it.
	 */
	public CartBrand mParentCartBrand_forUI;
	/**
	 * Separate from the persisted status field below: loadjson, setStatus, update and tojson touch
	 * only status, never this one.
	 */
	public long m_status;
	/**
	 * Fixed Java serialization version; changing it makes streams written with the old value fail
	 * to deserialize into this class.
	 */
	private static final long serialVersionUID = -3166913783264922562L;
	
	/**
	 * Persisted fields. Each has a matching __tag__ flag declared after update, and a new Sku
	 * leaves these at Java defaults (0 and null) until initclear, a setter or a load assigns them.
	 */
	private long sku_id;
	private long trade_id;
	private long order_id;
	private long yk_user_id;
	private long taobao_num_iid;
	private String taobao_title;
	private String taobao_pic_url;
	/**
	 * Prices, fees and ykcoin are kept as text exactly as read by getString; nothing in this class
	 * parses them or checks them as numbers.
	 */
	private String taobao_price;
	private String taobao_selling_price;
	private String money_symbol;
	private String style_key;
	private String style;
	private String size_key;
	private String size;
	private long quantity;
	private long status;
	private long number;
	private String old_price;
	private String final_price;
	private String cut_price;
	private String product_id;
	private long created_time;
	private String supplier;
	private long hold_quantity;
	private long add_time;
	/**
	 * Boxed Boolean, so it can hold null; getIs_use_coupon reports null as false, while toString
	 * skips a null value.
	 */
	private Boolean is_use_coupon;
	/**
	 * The nested promos, promo and refund objects are built through loadJsonObject, written
	 * through their own tojson, and shared by reference when update copies them.
	 */
	private CouponPromo promos;
	private long default_promo_id;
	private String coupon_fee;
	private CouponPromok promo;
	private long order_sku_id;
	private SkuRefund refund;
	private long integral;
	private String ykcoin;
	private long lottery_id;
	private String lottery_title;
	private long join_agent_id;
	private long lottery_period;
	
	/**
	 * Restores every persisted field to its default and lowers its flag, after which tojson
	 * returns an empty object and toString returns only the header line. Strings go to
	 * STRING_DEFAULT, numbers to 0, nested objects to null and is_use_coupon to BOOLEAN_DEFAULT;
	 * the three public display fields are left alone.
	 */
	public void initclear() {
		this.sku_id = 0L;
		__tag__sku_id = false;
		this.trade_id = 0L;
		__tag__trade_id = false;
		this.order_id = 0L;
		__tag__order_id = false;
		this.yk_user_id = 0L;
		__tag__yk_user_id = false;
		this.taobao_num_iid = 0L;
		__tag__taobao_num_iid = false;
		this.taobao_title = STRING_DEFAULT;
		__tag__taobao_title = false;
		this.taobao_pic_url = STRING_DEFAULT;
		__tag__taobao_pic_url = false;
		this.taobao_price = STRING_DEFAULT;
		__tag__taobao_price = false;
		this.taobao_selling_price = STRING_DEFAULT;
		__tag__taobao_selling_price = false;
		// money_symbol alone gets a fixed default, the U+00A5 currency sign, rather than
		// STRING_DEFAULT; its flag is still lowered, so tojson omits it until it is set or loaded.
		this.money_symbol = "\u00a5";
		__tag__money_symbol = false;
		this.style_key = STRING_DEFAULT;
		__tag__style_key = false;
		this.style = STRING_DEFAULT;
		__tag__style = false;
		this.size_key = STRING_DEFAULT;
		__tag__size_key = false;
		this.size = STRING_DEFAULT;
		__tag__size = false;
		this.quantity = 0L;
		__tag__quantity = false;
		this.status = 0L;
		__tag__status = false;
		this.number = 0L;
		__tag__number = false;
		this.old_price = STRING_DEFAULT;
		__tag__old_price = false;
		this.final_price = STRING_DEFAULT;
		__tag__final_price = false;
		this.cut_price = STRING_DEFAULT;
		__tag__cut_price = false;
		this.product_id = STRING_DEFAULT;
		__tag__product_id = false;
		this.created_time = 0L;
		__tag__created_time = false;
		this.supplier = STRING_DEFAULT;
		__tag__supplier = false;
		this.hold_quantity = 0L;
		__tag__hold_quantity = false;
		this.add_time = 0L;
		__tag__add_time = false;
		this.is_use_coupon = BOOLEAN_DEFAULT;
		__tag__is_use_coupon = false;
		// After initclear the three nested references are null; calling nullclear is what replaces
		// them with empty instances.
		this.promos = null;
		__tag__promos = false;
		this.default_promo_id = 0L;
		__tag__default_promo_id = false;
		this.coupon_fee = STRING_DEFAULT;
		__tag__coupon_fee = false;
		this.promo = null;
		__tag__promo = false;
		this.order_sku_id = 0L;
		__tag__order_sku_id = false;
		this.refund = null;
		__tag__refund = false;
		this.integral = 0L;
		__tag__integral = false;
		this.ykcoin = STRING_DEFAULT;
		__tag__ykcoin = false;
		this.lottery_id = 0L;
		__tag__lottery_id = false;
		this.lottery_title = STRING_DEFAULT;
		__tag__lottery_title = false;
		this.join_agent_id = 0L;
		__tag__join_agent_id = false;
		this.lottery_period = 0L;
		__tag__lottery_period = false;
	}
	
	/**
	 * Ensures promos, promo and refund are non-null by creating an empty instance for each one
	 * that is null, then calls nullclear on each of them. Flags are not changed, so a newly
	 * created nested object stays out of tojson and toString unless its flag was already set.
	 * Returns this for chaining, as in new Sku().nullclear().
	 */
	public Sku nullclear() {
		if(promos == null) {
			this.promos = new CouponPromo();
			this.promos.nullclear();
		} else {
			this.promos.nullclear();
		}
		if(promo == null) {
			this.promo = new CouponPromok();
			this.promo.nullclear();
		} else {
			this.promo.nullclear();
		}
		if(refund == null) {
			this.refund = new SkuRefund();
			this.refund.nullclear();
		} else {
			this.refund.nullclear();
		}
		return this;
	}
	
	/**
	 * Builds a new JSONObject holding only flagged fields, under the same key names loadjson
	 * reads. Example: after setSku_id(7) and setQuantity(0) on a new Sku, the result has exactly
	 * the keys sku_id and quantity, and quantity 0 is kept because its flag is set; untouched
	 * fields produce no key.
	 */
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
	
		// Each put has its own try, so a JSONException on one key is dropped silently and the
		// remaining keys are still written.
		try{if(__tag__sku_id)json.put("sku_id", this.sku_id);}catch(JSONException e){}
		try{if(__tag__trade_id)json.put("trade_id", this.trade_id);}catch(JSONException e){}
		try{if(__tag__order_id)json.put("order_id", this.order_id);}catch(JSONException e){}
		try{if(__tag__yk_user_id)json.put("yk_user_id", this.yk_user_id);}catch(JSONException e){}
		try{if(__tag__taobao_num_iid)json.put("taobao_num_iid", this.taobao_num_iid);}catch(JSONException e){}
		// In org.json, putting a null value removes the key, so a flagged String field that holds
		// null is left out of the result.
		try{if(__tag__taobao_title)json.put("taobao_title", this.taobao_title);}catch(JSONException e){}
		try{if(__tag__taobao_pic_url)json.put("taobao_pic_url", this.taobao_pic_url);}catch(JSONException e){}
		try{if(__tag__taobao_price)json.put("taobao_price", this.taobao_price);}catch(JSONException e){}
		try{if(__tag__taobao_selling_price)json.put("taobao_selling_price", this.taobao_selling_price);}catch(JSONException e){}
		try{if(__tag__money_symbol)json.put("money_symbol", this.money_symbol);}catch(JSONException e){}
		try{if(__tag__style_key)json.put("style_key", this.style_key);}catch(JSONException e){}
		try{if(__tag__style)json.put("style", this.style);}catch(JSONException e){}
		try{if(__tag__size_key)json.put("size_key", this.size_key);}catch(JSONException e){}
		try{if(__tag__size)json.put("size", this.size);}catch(JSONException e){}
		try{if(__tag__quantity)json.put("quantity", this.quantity);}catch(JSONException e){}
		try{if(__tag__status)json.put("status", this.status);}catch(JSONException e){}
		try{if(__tag__number)json.put("number", this.number);}catch(JSONException e){}
		try{if(__tag__old_price)json.put("old_price", this.old_price);}catch(JSONException e){}
		try{if(__tag__final_price)json.put("final_price", this.final_price);}catch(JSONException e){}
		try{if(__tag__cut_price)json.put("cut_price", this.cut_price);}catch(JSONException e){}
		try{if(__tag__product_id)json.put("product_id", this.product_id);}catch(JSONException e){}
		try{if(__tag__created_time)json.put("created_time", this.created_time);}catch(JSONException e){}
		try{if(__tag__supplier)json.put("supplier", this.supplier);}catch(JSONException e){}
		try{if(__tag__hold_quantity)json.put("hold_quantity", this.hold_quantity);}catch(JSONException e){}
		try{if(__tag__add_time)json.put("add_time", this.add_time);}catch(JSONException e){}
		// is_use_coupon is a Boolean, so this call binds to the Object overload of put without
		// unboxing, and a null value does not throw here.
		try{if(__tag__is_use_coupon)json.put("is_use_coupon", this.is_use_coupon);}catch(JSONException e){}
		// Nested objects need both the flag and a non-null reference. A flagged but null promos,
		// promo or refund yields no key rather than a NullPointerException; otherwise the value is
		// the nested object's own tojson result.
		try{if(__tag__promos)if(promos != null)json.put("promos", this.promos.tojson());}catch(JSONException e){}
		try{if(__tag__default_promo_id)json.put("default_promo_id", this.default_promo_id);}catch(JSONException e){}
		try{if(__tag__coupon_fee)json.put("coupon_fee", this.coupon_fee);}catch(JSONException e){}
		try{if(__tag__promo)if(promo != null)json.put("promo", this.promo.tojson());}catch(JSONException e){}
		try{if(__tag__order_sku_id)json.put("order_sku_id", this.order_sku_id);}catch(JSONException e){}
		try{if(__tag__refund)if(refund != null)json.put("refund", this.refund.tojson());}catch(JSONException e){}
		try{if(__tag__integral)json.put("integral", this.integral);}catch(JSONException e){}
		try{if(__tag__ykcoin)json.put("ykcoin", this.ykcoin);}catch(JSONException e){}
		try{if(__tag__lottery_id)json.put("lottery_id", this.lottery_id);}catch(JSONException e){}
		try{if(__tag__lottery_title)json.put("lottery_title", this.lottery_title);}catch(JSONException e){}
		try{if(__tag__join_agent_id)json.put("join_agent_id", this.join_agent_id);}catch(JSONException e){}
		try{if(__tag__lottery_period)json.put("lottery_period", this.lottery_period);}catch(JSONException e){}
		
		return json;
	}
	
	/**
	 * Merges another Sku into this one. Each field flagged in other overwrites the local value and
	 * raises the local flag, while fields not flagged in other keep their local value and flag, so
	 * flags here are only raised, never lowered. Example: if this has quantity 3 flagged and other
	 * has only size "M" flagged, the result keeps quantity 3 and takes size "M". Returns this.
	 */
	@SuppressWarnings("unused")
	public Sku update(YuikelibModel _other) {
		// A null argument, or this object passed to itself, leaves everything unchanged.
		if (_other == null) {return this;}
		if (this == _other) {return this;}
		// Any YuikelibModel that is not a Sku makes this cast throw ClassCastException before any
		// field changes.
		Sku other = (Sku) _other;
		if(other.__tag__sku_id) {
			this.sku_id = other.sku_id;
			this.__tag__sku_id = true;
		}
		if(other.__tag__trade_id) {
			this.trade_id = other.trade_id;
			this.__tag__trade_id = true;
		}
		if(other.__tag__order_id) {
			this.order_id = other.order_id;
			this.__tag__order_id = true;
		}
		if(other.__tag__yk_user_id) {
			this.yk_user_id = other.yk_user_id;
			this.__tag__yk_user_id = true;
		}
		if(other.__tag__taobao_num_iid) {
			this.taobao_num_iid = other.taobao_num_iid;
			this.__tag__taobao_num_iid = true;
		}
		if(other.__tag__taobao_title) {
			this.taobao_title = other.taobao_title;
			this.__tag__taobao_title = true;
		}
		if(other.__tag__taobao_pic_url) {
			this.taobao_pic_url = other.taobao_pic_url;
			this.__tag__taobao_pic_url = true;
		}
		if(other.__tag__taobao_price) {
			this.taobao_price = other.taobao_price;
			this.__tag__taobao_price = true;
		}
		if(other.__tag__taobao_selling_price) {
			this.taobao_selling_price = other.taobao_selling_price;
			this.__tag__taobao_selling_price = true;
		}
		if(other.__tag__money_symbol) {
			this.money_symbol = other.money_symbol;
			this.__tag__money_symbol = true;
		}
		if(other.__tag__style_key) {
			this.style_key = other.style_key;
			this.__tag__style_key = true;
		}
		if(other.__tag__style) {
			this.style = other.style;
			this.__tag__style = true;
		}
		if(other.__tag__size_key) {
			this.size_key = other.size_key;
			this.__tag__size_key = true;
		}
		if(other.__tag__size) {
			this.size = other.size;
			this.__tag__size = true;
		}
		if(other.__tag__quantity) {
			this.quantity = other.quantity;
			this.__tag__quantity = true;
		}
		if(other.__tag__status) {
			this.status = other.status;
			this.__tag__status = true;
		}
		if(other.__tag__number) {
			this.number = other.number;
			this.__tag__number = true;
		}
		if(other.__tag__old_price) {
			this.old_price = other.old_price;
			this.__tag__old_price = true;
		}
		if(other.__tag__final_price) {
			this.final_price = other.final_price;
			this.__tag__final_price = true;
		}
		if(other.__tag__cut_price) {
			this.cut_price = other.cut_price;
			this.__tag__cut_price = true;
		}
		if(other.__tag__product_id) {
			this.product_id = other.product_id;
			this.__tag__product_id = true;
		}
		if(other.__tag__created_time) {
			this.created_time = other.created_time;
			this.__tag__created_time = true;
		}
		if(other.__tag__supplier) {
			this.supplier = other.supplier;
			this.__tag__supplier = true;
		}
		if(other.__tag__hold_quantity) {
			this.hold_quantity = other.hold_quantity;
			this.__tag__hold_quantity = true;
		}
		if(other.__tag__add_time) {
			this.add_time = other.add_time;
			this.__tag__add_time = true;
		}
		if(other.__tag__is_use_coupon) {
			this.is_use_coupon = other.is_use_coupon;
			this.__tag__is_use_coupon = true;
		}
		// Nested objects are assigned by reference, not copied, so both Sku instances then point
		// at the same CouponPromo, and likewise for promo and refund; a change made through either
		// Sku is visible through the other.
		if(other.__tag__promos) {
			this.promos = other.promos;
			this.__tag__promos = true;
		}
		if(other.__tag__default_promo_id) {
			this.default_promo_id = other.default_promo_id;
			this.__tag__default_promo_id = true;
		}
		if(other.__tag__coupon_fee) {
			this.coupon_fee = other.coupon_fee;
			this.__tag__coupon_fee = true;
		}
		if(other.__tag__promo) {
			this.promo = other.promo;
			this.__tag__promo = true;
		}
		if(other.__tag__order_sku_id) {
			this.order_sku_id = other.order_sku_id;
			this.__tag__order_sku_id = true;
		}
		if(other.__tag__refund) {
			this.refund = other.refund;
			this.__tag__refund = true;
		}
		if(other.__tag__integral) {
			this.integral = other.integral;
			this.__tag__integral = true;
		}
		if(other.__tag__ykcoin) {
			this.ykcoin = other.ykcoin;
			this.__tag__ykcoin = true;
		}
		if(other.__tag__lottery_id) {
			this.lottery_id = other.lottery_id;
			this.__tag__lottery_id = true;
		}
		if(other.__tag__lottery_title) {
			this.lottery_title = other.lottery_title;
			this.__tag__lottery_title = true;
		}
		if(other.__tag__join_agent_id) {
			this.join_agent_id = other.join_agent_id;
			this.__tag__join_agent_id = true;
		}
		if(other.__tag__lottery_period) {
			this.lottery_period = other.lottery_period;
			this.__tag__lottery_period = true;
		}
		return this;
	}

	// each flag marks whether the matching field has been set
	private boolean __tag__sku_id;
	private boolean __tag__trade_id;
	private boolean __tag__order_id;
	private boolean __tag__yk_user_id;
	private boolean __tag__taobao_num_iid;
	private boolean __tag__taobao_title;
	private boolean __tag__taobao_pic_url;
	private boolean __tag__taobao_price;
	private boolean __tag__taobao_selling_price;
	private boolean __tag__money_symbol;
	private boolean __tag__style_key;
	private boolean __tag__style;
	private boolean __tag__size_key;
	private boolean __tag__size;
	private boolean __tag__quantity;
	private boolean __tag__status;
	private boolean __tag__number;
	private boolean __tag__old_price;
	private boolean __tag__final_price;
	private boolean __tag__cut_price;
	private boolean __tag__product_id;
	private boolean __tag__created_time;
	private boolean __tag__supplier;
	private boolean __tag__hold_quantity;
	private boolean __tag__add_time;
	private boolean __tag__is_use_coupon;
	private boolean __tag__promos;
	private boolean __tag__default_promo_id;
	private boolean __tag__coupon_fee;
	private boolean __tag__promo;
	private boolean __tag__order_sku_id;
	private boolean __tag__refund;
	private boolean __tag__integral;
	private boolean __tag__ykcoin;
	private boolean __tag__lottery_id;
	private boolean __tag__lottery_title;
	private boolean __tag__join_agent_id;
	private boolean __tag__lottery_period;

	/**
	 * Reads each listed key from json into the matching field and raises that field's flag only
	 * when the read succeeds. A key that is missing or cannot be read as the wanted type throws
	 * JSONException, which is swallowed, leaving that field and its flag as they were. Loading
	 * into an already used object therefore merges rather than replaces. json must be non-null,
	 * since the reads dereference it.
	 */
	public void loadjson(JSONObject json, boolean jsonCheck) {
		// When jsonCheck is true, the inherited keysCheck runs on the whole object before any
		// field is assigned.
		if(jsonCheck) {super.keysCheck(json);}
		try {
			// With org.json, getLong also accepts a numeric string, so "12" and 12 both give 12.
			this.sku_id = json.getLong("sku_id");
			this.__tag__sku_id = true;
		} catch (JSONException e) {}
		try {
			this.trade_id = json.getLong("trade_id");
			this.__tag__trade_id = true;
		} catch (JSONException e) {}
		try {
			this.order_id = json.getLong("order_id");
			this.__tag__order_id = true;
		} catch (JSONException e) {}
		try {
			this.yk_user_id = json.getLong("yk_user_id");
			this.__tag__yk_user_id = true;
		} catch (JSONException e) {}
		try {
			this.taobao_num_iid = json.getLong("taobao_num_iid");
			this.__tag__taobao_num_iid = true;
		} catch (JSONException e) {}
		try {
			this.taobao_title = json.getString("taobao_title");
			this.__tag__taobao_title = true;
		} catch (JSONException e) {}
		try {
			this.taobao_pic_url = json.getString("taobao_pic_url");
			this.__tag__taobao_pic_url = true;
		} catch (JSONException e) {}
		try {
			this.taobao_price = json.getString("taobao_price");
			this.__tag__taobao_price = true;
		} catch (JSONException e) {}
		try {
			this.taobao_selling_price = json.getString("taobao_selling_price");
			this.__tag__taobao_selling_price = true;
		} catch (JSONException e) {}
		try {
			// A missing money_symbol key keeps the value already held, which after initclear is
			// the U+00A5 default, and its flag stays lowered.
			this.money_symbol = json.getString("money_symbol");
			this.__tag__money_symbol = true;
		} catch (JSONException e) {}
		try {
			this.style_key = json.getString("style_key");
			this.__tag__style_key = true;
		} catch (JSONException e) {}
		try {
			this.style = json.getString("style");
			this.__tag__style = true;
		} catch (JSONException e) {}
		try {
			this.size_key = json.getString("size_key");
			this.__tag__size_key = true;
		} catch (JSONException e) {}
		try {
			this.size = json.getString("size");
			this.__tag__size = true;
		} catch (JSONException e) {}
		try {
			this.quantity = json.getLong("quantity");
			this.__tag__quantity = true;
		} catch (JSONException e) {}
		try {
			this.status = json.getLong("status");
			this.__tag__status = true;
		} catch (JSONException e) {}
		try {
			this.number = json.getLong("number");
			this.__tag__number = true;
		} catch (JSONException e) {}
		try {
			this.old_price = json.getString("old_price");
			this.__tag__old_price = true;
		} catch (JSONException e) {}
		try {
			this.final_price = json.getString("final_price");
			this.__tag__final_price = true;
		} catch (JSONException e) {}
		try {
			this.cut_price = json.getString("cut_price");
			this.__tag__cut_price = true;
		} catch (JSONException e) {}
		try {
			this.product_id = json.getString("product_id");
			this.__tag__product_id = true;
		} catch (JSONException e) {}
		try {
			this.created_time = json.getLong("created_time");
			this.__tag__created_time = true;
		} catch (JSONException e) {}
		try {
			this.supplier = json.getString("supplier");
			this.__tag__supplier = true;
		} catch (JSONException e) {}
		try {
			this.hold_quantity = json.getLong("hold_quantity");
			this.__tag__hold_quantity = true;
		} catch (JSONException e) {}
		try {
			this.add_time = json.getLong("add_time");
			this.__tag__add_time = true;
		} catch (JSONException e) {}
		// accept a boolean, a number, or any other value parsed as text
		try {
			this.is_use_coupon = json.getBoolean("is_use_coupon");
			this.__tag__is_use_coupon = true;
		} catch (JSONException e) {
			try {
				// Second attempt: a number counts as true only when it is greater than zero, so 1
				// or 2 give true and 0 or -1 give false.
				this.is_use_coupon = (json.getInt("is_use_coupon") > 0);
				this.__tag__is_use_coupon = true;
			} catch (JSONException ex) {
				try {
					// Last attempt: whatever value is present is turned into text and passed to
					// BaseModel.boolValue. If the key is absent, json.get throws and is_use_coupon
					// keeps its previous value and flag.
					this.is_use_coupon = BaseModel.boolValue("" + json.get("is_use_coupon"));
					this.__tag__is_use_coupon = true;
				} catch (JSONException ex2) {}
			}
		}
		try {
			// getJSONObject throws when promos is absent or not an object, which keeps the
			// previous promos and flag. Otherwise the inherited loadJsonObject builds a
			// CouponPromo from it, receiving both the caller's jsonCheck and this object's
			// isCheckJson() setting. The result replaces the old instance rather than being merged
			// into it.
			this.promos = loadJsonObject(json.getJSONObject("promos"), CouponPromo.class, jsonCheck, isCheckJson());
			this.__tag__promos = true;
		} catch (JSONException e) {}
		try {
			this.default_promo_id = json.getLong("default_promo_id");
			this.__tag__default_promo_id = true;
		} catch (JSONException e) {}
		try {
			this.coupon_fee = json.getString("coupon_fee");
			this.__tag__coupon_fee = true;
		} catch (JSONException e) {}
		try {
			this.promo = loadJsonObject(json.getJSONObject("promo"), CouponPromok.class, jsonCheck, isCheckJson());
			this.__tag__promo = true;
		} catch (JSONException e) {}
		try {
			this.order_sku_id = json.getLong("order_sku_id");
			this.__tag__order_sku_id = true;
		} catch (JSONException e) {}
		try {
			// Same pattern as promos, producing a SkuRefund; an absent refund key leaves the
			// previous reference in place.
			this.refund = loadJsonObject(json.getJSONObject("refund"), SkuRefund.class, jsonCheck, isCheckJson());
			this.__tag__refund = true;
		} catch (JSONException e) {}
		try {
			this.integral = json.getLong("integral");
			this.__tag__integral = true;
		} catch (JSONException e) {}
		try {
			this.ykcoin = json.getString("ykcoin");
			this.__tag__ykcoin = true;
		} catch (JSONException e) {}
		try {
			this.lottery_id = json.getLong("lottery_id");
			this.__tag__lottery_id = true;
		} catch (JSONException e) {}
		try {
			this.lottery_title = json.getString("lottery_title");
			this.__tag__lottery_title = true;
		} catch (JSONException e) {}
		try {
			this.join_agent_id = json.getLong("join_agent_id");
			this.__tag__join_agent_id = true;
		} catch (JSONException e) {}
		try {
			this.lottery_period = json.getLong("lottery_period");
			this.__tag__lottery_period = true;
		} catch (JSONException e) {}
	}

	/**
	 * Lowers every flag explicitly. Field values stay at Java defaults, so Strings, including
	 * money_symbol, start as null, as do is_use_coupon and the nested objects, until initclear,
	 * nullclear, a setter or loadjson fills them.
	 */
	public Sku() {
		this.__tag__sku_id = false;
		this.__tag__trade_id = false;
		this.__tag__order_id = false;
		this.__tag__yk_user_id = false;
		this.__tag__taobao_num_iid = false;
		this.__tag__taobao_title = false;
		this.__tag__taobao_pic_url = false;
		this.__tag__taobao_price = false;
		this.__tag__taobao_selling_price = false;
		this.__tag__money_symbol = false;
		this.__tag__style_key = false;
		this.__tag__style = false;
		this.__tag__size_key = false;
		this.__tag__size = false;
		this.__tag__quantity = false;
		this.__tag__status = false;
		this.__tag__number = false;
		this.__tag__old_price = false;
		this.__tag__final_price = false;
		this.__tag__cut_price = false;
		this.__tag__product_id = false;
		this.__tag__created_time = false;
		this.__tag__supplier = false;
		this.__tag__hold_quantity = false;
		this.__tag__add_time = false;
		this.__tag__is_use_coupon = false;
		this.__tag__promos = false;
		this.__tag__default_promo_id = false;
		this.__tag__coupon_fee = false;
		this.__tag__promo = false;
		this.__tag__order_sku_id = false;
		this.__tag__refund = false;
		this.__tag__integral = false;
		this.__tag__ykcoin = false;
		this.__tag__lottery_id = false;
		this.__tag__lottery_title = false;
		this.__tag__join_agent_id = false;
		this.__tag__lottery_period = false;
	}
	
	
	//== setter and getter start ==
	public long getSku_id() {
		// Getters return the raw field whether or not its flag is set, so an unset field reads as
		// its current default and gives no sign of absence.
		return sku_id;
	}
	/**
	 * Each setter stores the value and raises the field's flag, even for 0, null or the default
	 * value, so the value is then written by tojson and copied by update.
	 */
	public void setSku_id(long sku_id) {
		this.sku_id = sku_id;
		this.__tag__sku_id = true;
	}
	public long getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(long trade_id) {
		this.trade_id = trade_id;
		this.__tag__trade_id = true;
	}
	public long getOrder_id() {
		return order_id;
	}
	public void setOrder_id(long order_id) {
		this.order_id = order_id;
		this.__tag__order_id = true;
	}
	public long getYk_user_id() {
		return yk_user_id;
	}
	public void setYk_user_id(long yk_user_id) {
		this.yk_user_id = yk_user_id;
		this.__tag__yk_user_id = true;
	}
	public long getTaobao_num_iid() {
		return taobao_num_iid;
	}
	public void setTaobao_num_iid(long taobao_num_iid) {
		this.taobao_num_iid = taobao_num_iid;
		this.__tag__taobao_num_iid = true;
	}
	public String getTaobao_title() {
		return taobao_title;
	}
	public void setTaobao_title(String taobao_title) {
		this.taobao_title = taobao_title;
		this.__tag__taobao_title = true;
	}
	public String getTaobao_pic_url() {
		return taobao_pic_url;
	}
	public void setTaobao_pic_url(String taobao_pic_url) {
		this.taobao_pic_url = taobao_pic_url;
		this.__tag__taobao_pic_url = true;
	}
	public String getTaobao_price() {
		return taobao_price;
	}
	public void setTaobao_price(String taobao_price) {
		this.taobao_price = taobao_price;
		this.__tag__taobao_price = true;
	}
	public String getTaobao_selling_price() {
		return taobao_selling_price;
	}
	public void setTaobao_selling_price(String taobao_selling_price) {
		this.taobao_selling_price = taobao_selling_price;
		this.__tag__taobao_selling_price = true;
	}
	public String getMoney_symbol() {
		return money_symbol;
	}
	public void setMoney_symbol(String money_symbol) {
		this.money_symbol = money_symbol;
		this.__tag__money_symbol = true;
	}
	public String getStyle_key() {
		return style_key;
	}
	public void setStyle_key(String style_key) {
		this.style_key = style_key;
		this.__tag__style_key = true;
	}
	public String getStyle() {
		return style;
	}
	public void setStyle(String style) {
		this.style = style;
		this.__tag__style = true;
	}
	public String getSize_key() {
		return size_key;
	}
	public void setSize_key(String size_key) {
		this.size_key = size_key;
		this.__tag__size_key = true;
	}
	public String getSize() {
		return size;
	}
	public void setSize(String size) {
		this.size = size;
		this.__tag__size = true;
	}
	public long getQuantity() {
		return quantity;
	}
	public void setQuantity(long quantity) {
		this.quantity = quantity;
		this.__tag__quantity = true;
	}
	public long getStatus() {
		return status;
	}
	public void setStatus(long status) {
		this.status = status;
		this.__tag__status = true;
	}
	public long getNumber() {
		return number;
	}
	public void setNumber(long number) {
		this.number = number;
		this.__tag__number = true;
	}
	public String getOld_price() {
		return old_price;
	}
	public void setOld_price(String old_price) {
		this.old_price = old_price;
		this.__tag__old_price = true;
	}
	public String getFinal_price() {
		return final_price;
	}
	public void setFinal_price(String final_price) {
		this.final_price = final_price;
		this.__tag__final_price = true;
	}
	public String getCut_price() {
		return cut_price;
	}
	public void setCut_price(String cut_price) {
		this.cut_price = cut_price;
		this.__tag__cut_price = true;
	}
	public String getProduct_id() {
		return product_id;
	}
	public void setProduct_id(String product_id) {
		this.product_id = product_id;
		this.__tag__product_id = true;
	}
	public long getCreated_time() {
		return created_time;
	}
	public void setCreated_time(long created_time) {
		this.created_time = created_time;
		this.__tag__created_time = true;
	}
	public String getSupplier() {
		return supplier;
	}
	public void setSupplier(String supplier) {
		this.supplier = supplier;
		this.__tag__supplier = true;
	}
	public long getHold_quantity() {
		return hold_quantity;
	}
	public void setHold_quantity(long hold_quantity) {
		this.hold_quantity = hold_quantity;
		this.__tag__hold_quantity = true;
	}
	public long getAdd_time() {
		return add_time;
	}
	public void setAdd_time(long add_time) {
		this.add_time = add_time;
		this.__tag__add_time = true;
	}
	public Boolean getIs_use_coupon() {
		// Unlike the other getters, this one never returns null: a null is reported as false.
		return is_use_coupon == null ? false : is_use_coupon;
	}
	public void setIs_use_coupon(Boolean is_use_coupon) {
		this.is_use_coupon = is_use_coupon;
		this.__tag__is_use_coupon = true;
	}
	public CouponPromo getPromos() {
		return promos;
	}
	/**
	 * Stores the reference as given. A null argument still raises the flag, and tojson and
	 * toString then skip the key because the reference is null.
	 */
	public void setPromos(CouponPromo promos) {
		this.promos = promos;
		this.__tag__promos = true;
	}
	public long getDefault_promo_id() {
		return default_promo_id;
	}
	public void setDefault_promo_id(long default_promo_id) {
		this.default_promo_id = default_promo_id;
		this.__tag__default_promo_id = true;
	}
	public String getCoupon_fee() {
		return coupon_fee;
	}
	public void setCoupon_fee(String coupon_fee) {
		this.coupon_fee = coupon_fee;
		this.__tag__coupon_fee = true;
	}
	public CouponPromok getPromo() {
		return promo;
	}
	public void setPromo(CouponPromok promo) {
		this.promo = promo;
		this.__tag__promo = true;
	}
	public long getOrder_sku_id() {
		return order_sku_id;
	}
	public void setOrder_sku_id(long order_sku_id) {
		this.order_sku_id = order_sku_id;
		this.__tag__order_sku_id = true;
	}
	public SkuRefund getRefund() {
		return refund;
	}
	public void setRefund(SkuRefund refund) {
		this.refund = refund;
		this.__tag__refund = true;
	}
	public long getIntegral() {
		return integral;
	}
	public void setIntegral(long integral) {
		this.integral = integral;
		this.__tag__integral = true;
	}
	public String getYkcoin() {
		return ykcoin;
	}
	public void setYkcoin(String ykcoin) {
		this.ykcoin = ykcoin;
		this.__tag__ykcoin = true;
	}
	public long getLottery_id() {
		return lottery_id;
	}
	public void setLottery_id(long lottery_id) {
		this.lottery_id = lottery_id;
		this.__tag__lottery_id = true;
	}
	public String getLottery_title() {
		return lottery_title;
	}
	public void setLottery_title(String lottery_title) {
		this.lottery_title = lottery_title;
		this.__tag__lottery_title = true;
	}
	public long getJoin_agent_id() {
		return join_agent_id;
	}
	public void setJoin_agent_id(long join_agent_id) {
		this.join_agent_id = join_agent_id;
		this.__tag__join_agent_id = true;
	}
	public long getLottery_period() {
		return lottery_period;
	}
	public void setLottery_period(long lottery_period) {
		this.lottery_period = lottery_period;
		this.__tag__lottery_period = true;
	}
	//== setter and getter end ==
	
	
	@SuppressWarnings("unused")
	public String toString() {
		// Builds a text dump that starts with a header line, then adds one "name: value" line per
		// flagged field in declaration order. String and Boolean fields also need a non-null
		// value, and nested objects are wrapped in begin and end marker lines around their own
		// toString. For a Sku with only sku_id 5 set, the result is the header line followed by
		// "sku_id: 5".
		StringBuilder sb = new StringBuilder("=== class Sku ===\n");
		if (this.__tag__sku_id) {sb.append("sku_id: " + this.sku_id + "\n");}
		if (this.__tag__trade_id) {sb.append("trade_id: " + this.trade_id + "\n");}
		if (this.__tag__order_id) {sb.append("order_id: " + this.order_id + "\n");}
		if (this.__tag__yk_user_id) {sb.append("yk_user_id: " + this.yk_user_id + "\n");}
		if (this.__tag__taobao_num_iid) {sb.append("taobao_num_iid: " + this.taobao_num_iid + "\n");}
		// String fields print only when non-null as well, so a flagged null String drops out of
		// the dump, while flagged numeric fields print whenever their flag is set.
		if(this.__tag__taobao_title)if(taobao_title != null) {sb.append("taobao_title: " + this.taobao_title + "\n");}
		if(this.__tag__taobao_pic_url)if(taobao_pic_url != null) {sb.append("taobao_pic_url: " + this.taobao_pic_url + "\n");}
		if(this.__tag__taobao_price)if(taobao_price != null) {sb.append("taobao_price: " + this.taobao_price + "\n");}
		if(this.__tag__taobao_selling_price)if(taobao_selling_price != null) {sb.append("taobao_selling_price: " + this.taobao_selling_price + "\n");}
		if(this.__tag__money_symbol)if(money_symbol != null) {sb.append("money_symbol: " + this.money_symbol + "\n");}
		if(this.__tag__style_key)if(style_key != null) {sb.append("style_key: " + this.style_key + "\n");}
		if(this.__tag__style)if(style != null) {sb.append("style: " + this.style + "\n");}
		if(this.__tag__size_key)if(size_key != null) {sb.append("size_key: " + this.size_key + "\n");}
		if(this.__tag__size)if(size != null) {sb.append("size: " + this.size + "\n");}
		if (this.__tag__quantity) {sb.append("quantity: " + this.quantity + "\n");}
		if (this.__tag__status) {sb.append("status: " + this.status + "\n");}
		if (this.__tag__number) {sb.append("number: " + this.number + "\n");}
		if(this.__tag__old_price)if(old_price != null) {sb.append("old_price: " + this.old_price + "\n");}
		if(this.__tag__final_price)if(final_price != null) {sb.append("final_price: " + this.final_price + "\n");}
		if(this.__tag__cut_price)if(cut_price != null) {sb.append("cut_price: " + this.cut_price + "\n");}
		if(this.__tag__product_id)if(product_id != null) {sb.append("product_id: " + this.product_id + "\n");}
		if (this.__tag__created_time) {sb.append("created_time: " + this.created_time + "\n");}
		if(this.__tag__supplier)if(supplier != null) {sb.append("supplier: " + this.supplier + "\n");}
		if (this.__tag__hold_quantity) {sb.append("hold_quantity: " + this.hold_quantity + "\n");}
		if (this.__tag__add_time) {sb.append("add_time: " + this.add_time + "\n");}
		if (this.__tag__is_use_coupon) {if(is_use_coupon != null) {sb.append("is_use_coupon: " + this.is_use_coupon + "\n");}}
		// Nested blocks check the reference as well as the flag, so a flagged but null nested
		// object prints nothing instead of throwing.
		if (this.promos != null) {
			if(this.__tag__promos) {
				sb.append("--- the class CouponPromo begin ---\n");
				sb.append(this.promos.toString()+"\n");
				sb.append("--- the class CouponPromo end -----\n");
			}
		}
		if (this.__tag__default_promo_id) {sb.append("default_promo_id: " + this.default_promo_id + "\n");}
		if (this.__tag__coupon_fee) {if(coupon_fee != null) {sb.append("coupon_fee: " + this.coupon_fee + "\n");}}
		if (this.promo != null) {
			if(this.__tag__promo) {
				sb.append("--- the class CouponPromok begin ---\n");
				sb.append(this.promo.toString()+"\n");
				sb.append("--- the class CouponPromok end -----\n");
			}
		}
		if (this.__tag__order_sku_id) {sb.append("order_sku_id: " + this.order_sku_id + "\n");}
		if (this.refund != null) {
			if(this.__tag__refund) {
				sb.append("--- the class SkuRefund begin ---\n");
				sb.append(this.refund.toString()+"\n");
				sb.append("--- the class SkuRefund end -----\n");
			}
		}
		if (this.__tag__integral) {sb.append("integral: " + this.integral + "\n");}
		if(this.__tag__ykcoin)if(ykcoin != null) {sb.append("ykcoin: " + this.ykcoin + "\n");}
		if (this.__tag__lottery_id) {sb.append("lottery_id: " + this.lottery_id + "\n");}
		if(this.__tag__lottery_title)if(lottery_title != null) {sb.append("lottery_title: " + this.lottery_title + "\n");}
		if (this.__tag__join_agent_id) {sb.append("join_agent_id: " + this.join_agent_id + "\n");}
		if (this.__tag__lottery_period) {sb.append("lottery_period: " + this.lottery_period + "\n");}
		// trim drops the final newline and also any leading or trailing whitespace carried by the
		// last printed value.
		return sb.toString().trim();
	}

}

/*
 * Holds one order record as a set of optional fields, each paired with a presence flag that
 * setters, loadjson and update raise and only initclear lowers. tojson, toString and update act
 * only on flagged fields. So a partly filled object serialises to just the keys that were set or
 * read, and merging one object into another overwrites only what the source carries. Five fields
 * are nested models: loadjson builds them through SelneriaModel.loadJsonObject, and tojson writes
 * them through their own tojson. nullclear fills empty nested slots without flagging them, so it
 * changes what getters return but not the JSON output.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderCreate extends SelneriaModel {

	/**
	 * Pins the serialization version, so recompiling this class alone does not change the version
	 * number that serialized instances are checked against.
	 */
	private static final long serialVersionUID = -860490071167053094L;
	private long yk_user_id;
	/**
	 * Each __tag__ flag records whether its field holds a value that was set, loaded or merged. A
	 * field whose flag is false is left out of tojson, toString and update, even when its value is
	 * non-zero.
	 */
	private boolean __tag__yk_user_id = false;
	private long order_type;
	private boolean __tag__order_type = false;
	private long status;
	private boolean __tag__status = false;
	private long order_from;
	private boolean __tag__order_from = false;
	private long end_time;
	private boolean __tag__end_time = false;
	private long created_time;
	private boolean __tag__created_time = false;
	private long trade_id;
	private boolean __tag__trade_id = false;
	/**
	 * Nested models are held by reference: the setters and update store the given object itself,
	 * so two OrderCreate instances can end up sharing one OrderPrice, and a change through one
	 * shows in the other.
	 */
	private OrderPrice price;
	private boolean __tag__price = false;
	/**
	 * Fee amounts are kept as strings, read with getString and written back as given, so this
	 * class does no numeric parsing or rounding of them.
	 */
	private String coupon_fee;
	private boolean __tag__coupon_fee = false;
	private MyOrderStatusExtra status_extra;
	private boolean __tag__status_extra = false;
	private long pay_type;
	private boolean __tag__pay_type = false;
	private String status_desc;
	private boolean __tag__status_desc = false;
	private String pay_fee;
	private boolean __tag__pay_fee = false;
	private long progress_index;
	private boolean __tag__progress_index = false;
	private YkCoin ykcoin;
	private boolean __tag__ykcoin = false;
	private YkWallet wallet;
	private boolean __tag__wallet = false;
	private long settlement_status;
	private boolean __tag__settlement_status = false;
	private String city;
	private boolean __tag__city = false;
	private String ip;
	private boolean __tag__ip = false;
	private OrderFreight freight;
	private boolean __tag__freight = false;
	private String province;
	private boolean __tag__province = false;
	private long merchant_id;
	private boolean __tag__merchant_id = false;

	/**
	 * Resets each field to its empty value (0 for numbers, STRING_DEFAULT for strings, null for
	 * nested models) and lowers every flag. It is the only way to clear flags, and afterwards
	 * tojson yields an empty object.
	 */
	public void initclear() {
		yk_user_id = 0;
		__tag__yk_user_id = false;
		order_type = 0;
		__tag__order_type = false;
		status = 0;
		__tag__status = false;
		order_from = 0;
		__tag__order_from = false;
		end_time = 0;
		__tag__end_time = false;
		created_time = 0;
		__tag__created_time = false;
		trade_id = 0;
		__tag__trade_id = false;
		price = null;
		__tag__price = false;
		coupon_fee = STRING_DEFAULT;
		__tag__coupon_fee = false;
		status_extra = null;
		__tag__status_extra = false;
		pay_type = 0;
		__tag__pay_type = false;
		status_desc = STRING_DEFAULT;
		__tag__status_desc = false;
		pay_fee = STRING_DEFAULT;
		__tag__pay_fee = false;
		progress_index = 0;
		__tag__progress_index = false;
		ykcoin = null;
		__tag__ykcoin = false;
		wallet = null;
		__tag__wallet = false;
		settlement_status = 0;
		__tag__settlement_status = false;
		city = STRING_DEFAULT;
		__tag__city = false;
		ip = STRING_DEFAULT;
		__tag__ip = false;
		freight = null;
		__tag__freight = false;
		province = STRING_DEFAULT;
		__tag__province = false;
		merchant_id = 0;
		__tag__merchant_id = false;
	}

	/**
	 * Replaces each null nested model with a fresh one and then calls nullclear on all five,
	 * whether existing or new, so the five nested getters return non-null afterwards. The presence
	 * flags are not touched: a nested model created here is still omitted by tojson and toString
	 * until its setter is called. Returns this so it can be chained.
	 */
	public OrderCreate nullclear() {
		if (price == null) {
			price = new OrderPrice();
			price.nullclear();
		} else {
			price.nullclear();
		}
		if (status_extra == null) {
			status_extra = new MyOrderStatusExtra();
			status_extra.nullclear();
		} else {
			status_extra.nullclear();
		}
		if (ykcoin == null) {
			ykcoin = new YkCoin();
			ykcoin.nullclear();
		} else {
			ykcoin.nullclear();
		}
		if (wallet == null) {
			wallet = new YkWallet();
			wallet.nullclear();
		} else {
			wallet.nullclear();
		}
		if (freight == null) {
			freight = new OrderFreight();
			freight.nullclear();
		} else {
			freight.nullclear();
		}
		return this;
	}

	/**
	 * Builds a new JSONObject on each call, holding only the flagged fields, with nested models
	 * converted through their own tojson. Each put sits in its own try, so an exception on one key
	 * is swallowed and the remaining keys are still written.
	 */
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {
			if (__tag__yk_user_id) {
				json.put("yk_user_id", yk_user_id);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__order_type) {
				json.put("order_type", order_type);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__status) {
				json.put("status", status);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__order_from) {
				json.put("order_from", order_from);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__end_time) {
				json.put("end_time", end_time);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__created_time) {
				json.put("created_time", created_time);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__trade_id) {
				json.put("trade_id", trade_id);
			}
		} catch (JSONException e) {
		}
		try {
			// A nested model is written only when it is both flagged and non-null, so
			// setPrice(null) raises the flag but adds no "price" key.
			if (__tag__price && price != null) {
				json.put("price", price.tojson());
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__coupon_fee) {
				// With org.json, putting a null value removes the key, so a flagged string field
				// that is null is also left out of the output.
				json.put("coupon_fee", coupon_fee);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__status_extra && status_extra != null) {
				json.put("status_extra", status_extra.tojson());
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__pay_type) {
				json.put("pay_type", pay_type);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__status_desc) {
				json.put("status_desc", status_desc);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__pay_fee) {
				json.put("pay_fee", pay_fee);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__progress_index) {
				json.put("progress_index", progress_index);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__ykcoin && ykcoin != null) {
				json.put("ykcoin", ykcoin.tojson());
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__wallet && wallet != null) {
				json.put("wallet", wallet.tojson());
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__settlement_status) {
				json.put("settlement_status", settlement_status);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__city) {
				json.put("city", city);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__ip) {
				json.put("ip", ip);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__freight && freight != null) {
				json.put("freight", freight.tojson());
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__province) {
				json.put("province", province);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__merchant_id) {
				json.put("merchant_id", merchant_id);
			}
		} catch (JSONException e) {
		}
		return json;
	}

	/**
	 * Merges another OrderCreate into this one. For each field flagged in the source, the value is
	 * copied and the flag is raised here; fields the source never flagged keep their current
	 * values. For example, if this object has status 1 and a city, and the source has only status
	 * 4 flagged, the result has status 4 and the old city. Returns this.
	 */
	public OrderCreate update(YuikelibModel _other) {
		if (_other == null) return this;
		if (this == _other) return this;
		// A null source, or this object itself, returns early and unchanged. Any YuikelibModel
		// that is not an OrderCreate throws ClassCastException here.
		OrderCreate other = (OrderCreate)_other;
		if (other.__tag__yk_user_id) {
			yk_user_id = other.yk_user_id;
			__tag__yk_user_id = true;
		}
		if (other.__tag__order_type) {
			order_type = other.order_type;
			__tag__order_type = true;
		}
		if (other.__tag__status) {
			status = other.status;
			__tag__status = true;
		}
		if (other.__tag__order_from) {
			order_from = other.order_from;
			__tag__order_from = true;
		}
		if (other.__tag__end_time) {
			end_time = other.end_time;
			__tag__end_time = true;
		}
		if (other.__tag__created_time) {
			created_time = other.created_time;
			__tag__created_time = true;
		}
		if (other.__tag__trade_id) {
			trade_id = other.trade_id;
			__tag__trade_id = true;
		}
		// The source's OrderPrice is adopted as is, not merged field by field into the existing
		// one; a flagged null price replaces a non-null one here.
		if (other.__tag__price) {
			price = other.price;
			__tag__price = true;
		}
		if (other.__tag__coupon_fee) {
			coupon_fee = other.coupon_fee;
			__tag__coupon_fee = true;
		}
		if (other.__tag__status_extra) {
			status_extra = other.status_extra;
			__tag__status_extra = true;
		}
		if (other.__tag__pay_type) {
			pay_type = other.pay_type;
			__tag__pay_type = true;
		}
		if (other.__tag__status_desc) {
			status_desc = other.status_desc;
			__tag__status_desc = true;
		}
		if (other.__tag__pay_fee) {
			pay_fee = other.pay_fee;
			__tag__pay_fee = true;
		}
		if (other.__tag__progress_index) {
			progress_index = other.progress_index;
			__tag__progress_index = true;
		}
		if (other.__tag__ykcoin) {
			ykcoin = other.ykcoin;
			__tag__ykcoin = true;
		}
		if (other.__tag__wallet) {
			wallet = other.wallet;
			__tag__wallet = true;
		}
		if (other.__tag__settlement_status) {
			settlement_status = other.settlement_status;
			__tag__settlement_status = true;
		}
		if (other.__tag__city) {
			city = other.city;
			__tag__city = true;
		}
		if (other.__tag__ip) {
			ip = other.ip;
			__tag__ip = true;
		}
		if (other.__tag__freight) {
			freight = other.freight;
			__tag__freight = true;
		}
		if (other.__tag__province) {
			province = other.province;
			__tag__province = true;
		}
		if (other.__tag__merchant_id) {
			merchant_id = other.merchant_id;
			__tag__merchant_id = true;
		}
		return this;
	}

	/**
	 * Reads each known key independently. A key that is absent, or that cannot be read as the
	 * expected type, raises JSONException, which is swallowed, leaving that field and its flag as
	 * they were. A load therefore clears nothing: keys missing from json keep the values from
	 * earlier sets or loads, so call initclear first for a fresh read. json must not be null,
	 * because the NullPointerException from the reads is not caught here.
	 */
	public void loadjson(JSONObject json, boolean jsonCheck) {
		// keysCheck sees the raw object before any field is read. jsonCheck is also passed on to
		// each nested load below.
		if (jsonCheck){
			super.keysCheck(json);
		}
		try {
			yk_user_id = json.getLong("yk_user_id");
			// The flag is raised only after the read succeeds, so a failed read leaves a false
			// flag false.
			__tag__yk_user_id = true;
		} catch (JSONException e) {
		}
		try {
			order_type = json.getLong("order_type");
			__tag__order_type = true;
		} catch (JSONException e) {
		}
		try {
			status = json.getLong("status");
			__tag__status = true;
		} catch (JSONException e) {
		}
		try {
			order_from = json.getLong("order_from");
			__tag__order_from = true;
		} catch (JSONException e) {
		}
		try {
			end_time = json.getLong("end_time");
			__tag__end_time = true;
		} catch (JSONException e) {
		}
		try {
			created_time = json.getLong("created_time");
			__tag__created_time = true;
		} catch (JSONException e) {
		}
		try {
			trade_id = json.getLong("trade_id");
			__tag__trade_id = true;
		} catch (JSONException e) {
		}
		try {
			// The sub-object under "price" is handed to SelneriaModel.loadJsonObject. If "price"
			// is missing or not an object, getJSONObject throws before that call and the existing
			// price stays.
			price = SelneriaModel.loadJsonObject(json.getJSONObject("price"), OrderPrice.class, jsonCheck, isCheckJson());
			__tag__price = true;
		} catch (JSONException e) {
		}
		try {
			coupon_fee = json.getString("coupon_fee");
			__tag__coupon_fee = true;
		} catch (JSONException e) {
		}
		try {
			status_extra = SelneriaModel.loadJsonObject(json.getJSONObject("status_extra"), MyOrderStatusExtra.class, jsonCheck, isCheckJson());
			__tag__status_extra = true;
		} catch (JSONException e) {
		}
		try {
			pay_type = json.getLong("pay_type");
			__tag__pay_type = true;
		} catch (JSONException e) {
		}
		try {
			status_desc = json.getString("status_desc");
			__tag__status_desc = true;
		} catch (JSONException e) {
		}
		try {
			pay_fee = json.getString("pay_fee");
			__tag__pay_fee = true;
		} catch (JSONException e) {
		}
		try {
			progress_index = json.getLong("progress_index");
			__tag__progress_index = true;
		} catch (JSONException e) {
		}
		try {
			ykcoin = SelneriaModel.loadJsonObject(json.getJSONObject("ykcoin"), YkCoin.class, jsonCheck, isCheckJson());
			__tag__ykcoin = true;
		} catch (JSONException e) {
		}
		try {
			wallet = SelneriaModel.loadJsonObject(json.getJSONObject("wallet"), YkWallet.class, jsonCheck, isCheckJson());
			__tag__wallet = true;
		} catch (JSONException e) {
		}
		try {
			settlement_status = json.getLong("settlement_status");
			__tag__settlement_status = true;
		} catch (JSONException e) {
		}
		try {
			city = json.getString("city");
			__tag__city = true;
		} catch (JSONException e) {
		}
		try {
			ip = json.getString("ip");
			__tag__ip = true;
		} catch (JSONException e) {
		}
		try {
			freight = SelneriaModel.loadJsonObject(json.getJSONObject("freight"), OrderFreight.class, jsonCheck, isCheckJson());
			__tag__freight = true;
		} catch (JSONException e) {
		}
		try {
			province = json.getString("province");
			__tag__province = true;
		} catch (JSONException e) {
		}
		try {
			merchant_id = json.getLong("merchant_id");
			__tag__merchant_id = true;
		} catch (JSONException e) {
		}
	}

	/**
	 * Getters return the stored value whether or not its flag is set, so a 0 here does not tell an
	 * unset field from one set to 0. The flags are private and show only through tojson and
	 * toString.
	 */
	public long getYk_user_id() {
		return yk_user_id;
	}

	/**
	 * Every setter raises its field's flag, so even setting 0 or an empty string puts that key
	 * into the tojson output.
	 */
	public void setYk_user_id(long yk_user_id) {
		this.yk_user_id = yk_user_id;
		__tag__yk_user_id = true;
	}

	public long getOrder_type() {
		return order_type;
	}

	public void setOrder_type(long order_type) {
		this.order_type = order_type;
		__tag__order_type = true;
	}

	public long getStatus() {
		return status;
	}

	public void setStatus(long status) {
		this.status = status;
		__tag__status = true;
	}

	public long getOrder_from() {
		return order_from;
	}

	public void setOrder_from(long order_from) {
		this.order_from = order_from;
		__tag__order_from = true;
	}

	public long getEnd_time() {
		return end_time;
	}

	public void setEnd_time(long end_time) {
		this.end_time = end_time;
		__tag__end_time = true;
	}

	public long getCreated_time() {
		return created_time;
	}

	public void setCreated_time(long created_time) {
		this.created_time = created_time;
		__tag__created_time = true;
	}

	public long getTrade_id() {
		return trade_id;
	}

	public void setTrade_id(long trade_id) {
		this.trade_id = trade_id;
		__tag__trade_id = true;
	}

	public OrderPrice getPrice() {
		return price;
	}

	public void setPrice(OrderPrice price) {
		this.price = price;
		__tag__price = true;
	}

	public String getCoupon_fee() {
		return coupon_fee;
	}

	public void setCoupon_fee(String coupon_fee) {
		this.coupon_fee = coupon_fee;
		__tag__coupon_fee = true;
	}

	public MyOrderStatusExtra getStatus_extra() {
		return status_extra;
	}

	public void setStatus_extra(MyOrderStatusExtra status_extra) {
		this.status_extra = status_extra;
		__tag__status_extra = true;
	}

	public long getPay_type() {
		return pay_type;
	}

	public void setPay_type(long pay_type) {
		this.pay_type = pay_type;
		__tag__pay_type = true;
	}

	public String getStatus_desc() {
		return status_desc;
	}

	public void setStatus_desc(String status_desc) {
		this.status_desc = status_desc;
		__tag__status_desc = true;
	}

	public String getPay_fee() {
		return pay_fee;
	}

	public void setPay_fee(String pay_fee) {
		this.pay_fee = pay_fee;
		__tag__pay_fee = true;
	}

	public long getProgress_index() {
		return progress_index;
	}

	public void setProgress_index(long progress_index) {
		this.progress_index = progress_index;
		__tag__progress_index = true;
	}

	public YkCoin getYkcoin() {
		return ykcoin;
	}

	public void setYkcoin(YkCoin ykcoin) {
		this.ykcoin = ykcoin;
		__tag__ykcoin = true;
	}

	public YkWallet getWallet() {
		return wallet;
	}

	public void setWallet(YkWallet wallet) {
		this.wallet = wallet;
		__tag__wallet = true;
	}

	public long getSettlement_status() {
		return settlement_status;
	}

	public void setSettlement_status(long settlement_status) {
		this.settlement_status = settlement_status;
		__tag__settlement_status = true;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
		__tag__city = true;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
		__tag__ip = true;
	}

	public OrderFreight getFreight() {
		return freight;
	}

	public void setFreight(OrderFreight freight) {
		this.freight = freight;
		__tag__freight = true;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
		__tag__province = true;
	}

	public long getMerchant_id() {
		return merchant_id;
	}

	public void setMerchant_id(long merchant_id) {
		this.merchant_id = merchant_id;
		__tag__merchant_id = true;
	}

	/**
	 * Lists the flagged fields one per line under a header line, wrapping each nested model's own
	 * toString between begin and end marker lines. Strings and nested models must also be non-null
	 * to appear, while numbers need only the flag.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder("=== class OrderCreate ===\n");
		if (__tag__yk_user_id) {
			sb.append("yk_user_id: "+yk_user_id+"\n");
		}
		if (__tag__order_type) {
			sb.append("order_type: "+order_type+"\n");
		}
		if (__tag__status) {
			sb.append("status: "+status+"\n");
		}
		if (__tag__order_from) {
			sb.append("order_from: "+order_from+"\n");
		}
		if (__tag__end_time) {
			sb.append("end_time: "+end_time+"\n");
		}
		if (__tag__created_time) {
			sb.append("created_time: "+created_time+"\n");
		}
		if (__tag__trade_id) {
			sb.append("trade_id: "+trade_id+"\n");
		}
		if (price!=null && __tag__price) {
			sb.append("--- the class OrderPrice begin ---\n");
			sb.append(price.toString()+"\n");
			sb.append("--- the class OrderPrice end -----\n");
		}
		if (__tag__coupon_fee && coupon_fee!=null) {
			sb.append("coupon_fee: "+coupon_fee+"\n");
		}
		if (status_extra!=null && __tag__status_extra) {
			sb.append("--- the class MyOrderStatusExtra begin ---\n");
			sb.append(status_extra.toString()+"\n");
			sb.append("--- the class MyOrderStatusExtra end -----\n");
		}
		if (__tag__pay_type) {
			sb.append("pay_type: "+pay_type+"\n");
		}
		if (__tag__status_desc && status_desc!=null) {
			sb.append("status_desc: "+status_desc+"\n");
		}
		if (__tag__pay_fee && pay_fee!=null) {
			sb.append("pay_fee: "+pay_fee+"\n");
		}
		if (__tag__progress_index) {
			sb.append("progress_index: "+progress_index+"\n");
		}
		if (ykcoin!=null && __tag__ykcoin) {
			sb.append("--- the class YkCoin begin ---\n");
			sb.append(ykcoin.toString()+"\n");
			sb.append("--- the class YkCoin end -----\n");
		}
		if (wallet!=null && __tag__wallet) {
			sb.append("--- the class YkWallet begin ---\n");
			sb.append(wallet.toString()+"\n");
			sb.append("--- the class YkWallet end -----\n");
		}
		if (__tag__settlement_status) {
			sb.append("settlement_status: "+settlement_status+"\n");
		}
		if (__tag__city && city!=null) {
			sb.append("city: "+city+"\n");
		}
		if (__tag__ip && ip!=null) {
			sb.append("ip: "+ip+"\n");
		}
		if (freight!=null && __tag__freight) {
			sb.append("--- the class OrderFreight begin ---\n");
			sb.append(freight.toString()+"\n");
			sb.append("--- the class OrderFreight end -----\n");
		}
		if (__tag__province && province!=null) {
			sb.append("province: "+province+"\n");
		}
		if (__tag__merchant_id) {
			sb.append("merchant_id: "+merchant_id+"\n");
		}
		// The trim drops the trailing newline, so an object with only status 3 set renders as the
		// header, a newline, then "status: 3". It also strips trailing spaces that belong to the
		// last printed value, so a province of "x  " prints as "province: x".
		return sb.toString().trim();
	}
}

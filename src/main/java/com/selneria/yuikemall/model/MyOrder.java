/*
 * Holds one order record as a set of fields, each serialized one paired with a private boolean
 * __tag__ flag that records whether a value was actually supplied rather than left at its default.
 * Setters, loadjson and update raise a field's flag when they write it, and initclear lowers all
 * of them. tojson and toString read the flags to decide which fields to emit, so a partly filled
 * order is serialized without invented defaults. Nested objects and lists are built through
 * SelneriaModel's loaders on input and rendered through their own tojson and toString on output.
 * nullclear fills null nested objects without flagging them, and loadjson never clears first, so
 * initclear must come before loading into a reused instance when stale values must not survive.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each serialized field below is paired with a private __tag__ flag named after it. The public
 * m_status field has no flag and is not read or written by update, initclear, loadjson, tojson or
 * toString, so it never survives a JSON round trip.
 */
public class MyOrder extends SelneriaModel 
{
	/**
	 * Java serialization compares this value when reading a stored MyOrder, and a changed value
	 * rejects streams written under the old one.
	 */
	private static final long serialVersionUID = 1544245434472552736L;

	/**
	 * Merges another order into this one field by field: only fields whose flag is set on the
	 * other object are copied, and each copied field's flag is raised here too. Unflagged fields
	 * in the other never overwrite values here. Example: this has status 3 flagged, and other has
	 * order_id 9 flagged and status unflagged; afterwards this holds order_id 9 and still status
	 * 3.
	 */
	@Override
	public MyOrder update(YuikelibModel _other)
	{
		// A null argument is a no-op rather than an error and returns this unchanged.
		if(_other == null) return this;
		// Merging an object into itself would copy every field onto itself, so it returns early.
		if(this == _other) return this;
		// The cast throws ClassCastException if another YuikelibModel subtype is passed, and it
		// does so before any field here has been changed.
		MyOrder other = (MyOrder)_other;
		
		// Scalars are copied by value, and no copy reads another field, so the order of these
		// lines does not affect the result.
		if(other.__tag__trade_id) { this.trade_id=other.trade_id; this.__tag__trade_id=true; } 
		if(other.__tag__order_id) { this.order_id=other.order_id; this.__tag__order_id=true; } 
		if(other.__tag__yk_user_id) { this.yk_user_id=other.yk_user_id; this.__tag__yk_user_id=true; } 
		if(other.__tag__brand_id) { this.brand_id=other.brand_id; this.__tag__brand_id=true; } 
		if(other.__tag__brand_title) { this.brand_title=other.brand_title; this.__tag__brand_title=true; } 
		if(other.__tag__brand_type) { this.brand_type=other.brand_type; this.__tag__brand_type=true; } 
		if(other.__tag__buyer_message) { this.buyer_message=other.buyer_message; this.__tag__buyer_message=true; } 
		if(other.__tag__pay_time) { this.pay_time=other.pay_time; this.__tag__pay_time=true; } 
		if(other.__tag__seller_send_goods_time) { this.seller_send_goods_time=other.seller_send_goods_time; this.__tag__seller_send_goods_time=true; } 
		if(other.__tag__buyer_confirm_goods_time) { this.buyer_confirm_goods_time=other.buyer_confirm_goods_time; this.__tag__buyer_confirm_goods_time=true; } 
		if(other.__tag__end_time) { this.end_time=other.end_time; this.__tag__end_time=true; } 
		if(other.__tag__created_time) { this.created_time=other.created_time; this.__tag__created_time=true; } 
		if(other.__tag__price) { this.price=other.price; this.__tag__price=true; } 
		// Nested objects and lists are copied by reference, not cloned. After a merge both orders
		// share the same skus ArrayList, so later changes through either one are visible in both;
		// the same holds for every nested field.
		if(other.__tag__skus) { this.skus=other.skus; this.__tag__skus=true; } 
		if(other.__tag__status_extra) { this.status_extra=other.status_extra; this.__tag__status_extra=true; } 
		if(other.__tag__status) { this.status=other.status; this.__tag__status=true; } 
		if(other.__tag__address) { this.address=other.address; this.__tag__address=true; } 
		if(other.__tag__shop_groups) { this.shop_groups=other.shop_groups; this.__tag__shop_groups=true; } 
		if(other.__tag__order_from) { this.order_from=other.order_from; this.__tag__order_from=true; } 
		if(other.__tag__order_type) { this.order_type=other.order_type; this.__tag__order_type=true; } 
		if(other.__tag__pay_account_id) { this.pay_account_id=other.pay_account_id; this.__tag__pay_account_id=true; } 
		if(other.__tag__pay_fee) { this.pay_fee=other.pay_fee; this.__tag__pay_fee=true; } 
		if(other.__tag__seller_memo) { this.seller_memo=other.seller_memo; this.__tag__seller_memo=true; } 
		if(other.__tag__coupon_fee) { this.coupon_fee=other.coupon_fee; this.__tag__coupon_fee=true; } 
		if(other.__tag__pay_account) { this.pay_account=other.pay_account; this.__tag__pay_account=true; } 
		if(other.__tag__pay_type) { this.pay_type=other.pay_type; this.__tag__pay_type=true; } 
		if(other.__tag__pay_no) { this.pay_no=other.pay_no; this.__tag__pay_no=true; } 
		if(other.__tag__promo) { this.promo=other.promo; this.__tag__promo=true; } 
		if(other.__tag__status_desc) { this.status_desc=other.status_desc; this.__tag__status_desc=true; } 
		if(other.__tag__is_delete) { this.is_delete=other.is_delete; this.__tag__is_delete=true; } 
		if(other.__tag__is_cancel) { this.is_cancel=other.is_cancel; this.__tag__is_cancel=true; } 
		if(other.__tag__refund_order_sku_ids) { this.refund_order_sku_ids=other.refund_order_sku_ids; this.__tag__refund_order_sku_ids=true; } 
		if(other.__tag__refund_order_skus_count) { this.refund_order_skus_count=other.refund_order_skus_count; this.__tag__refund_order_skus_count=true; } 
		if(other.__tag__is_back_freight_fee) { this.is_back_freight_fee=other.is_back_freight_fee; this.__tag__is_back_freight_fee=true; } 
		if(other.__tag__pay_type_extra) { this.pay_type_extra=other.pay_type_extra; this.__tag__pay_type_extra=true; } 
		if(other.__tag__progress_index) { this.progress_index=other.progress_index; this.__tag__progress_index=true; } 
		if(other.__tag__infos) { this.infos=other.infos; this.__tag__infos=true; } 
		if(other.__tag__service_phone) { this.service_phone=other.service_phone; this.__tag__service_phone=true; } 
		if(other.__tag__mjs_promo) { this.mjs_promo=other.mjs_promo; this.__tag__mjs_promo=true; } 
		if(other.__tag__ykcoin) { this.ykcoin=other.ykcoin; this.__tag__ykcoin=true; } 
		if(other.__tag__wallet) { this.wallet=other.wallet; this.__tag__wallet=true; } 
		if(other.__tag__freight) { this.freight=other.freight; this.__tag__freight=true; } 
		if(other.__tag__is_can_rate) { this.is_can_rate=other.is_can_rate; this.__tag__is_can_rate=true; } 
		// Returning this lets merges be chained. For example, in a.update(b).update(c), c wins for
		// fields flagged in both b and c.
		return this;
	}
	/**
	 * Resets every serialized field to its default and lowers every flag, so tojson afterwards
	 * returns an empty JSON object and toString returns only the header line. Long fields become
	 * 0, strings STRING_DEFAULT, Boolean fields BOOLEAN_DEFAULT, and nested objects and lists
	 * null. m_status is left as it was.
	 */
	@Override
	public void initclear()
	{
		this.trade_id=0;
		this.__tag__trade_id=false;
		this.order_id=0;
		this.__tag__order_id=false;
		this.yk_user_id=0;
		this.__tag__yk_user_id=false;
		this.brand_id=0;
		this.__tag__brand_id=false;
		this.brand_title=STRING_DEFAULT;
		this.__tag__brand_title=false;
		this.brand_type=0;
		this.__tag__brand_type=false;
		this.buyer_message=STRING_DEFAULT;
		this.__tag__buyer_message=false;
		this.pay_time=0;
		this.__tag__pay_time=false;
		this.seller_send_goods_time=0;
		this.__tag__seller_send_goods_time=false;
		this.buyer_confirm_goods_time=0;
		this.__tag__buyer_confirm_goods_time=false;
		this.end_time=0;
		this.__tag__end_time=false;
		this.created_time=0;
		this.__tag__created_time=false;
		// Nested objects and lists are dropped to null here, so their getters return null until
		// loadjson, a setter or nullclear supplies an instance.
		this.price=null;
		this.__tag__price=false;
		this.skus=null;
		this.__tag__skus=false;
		this.status_extra=null;
		this.__tag__status_extra=false;
		this.status=0;
		this.__tag__status=false;
		this.address=null;
		this.__tag__address=false;
		this.shop_groups=null;
		this.__tag__shop_groups=false;
		this.order_from=0;
		this.__tag__order_from=false;
		this.order_type=0;
		this.__tag__order_type=false;
		this.pay_account_id=0;
		this.__tag__pay_account_id=false;
		// pay_fee, seller_memo and coupon_fee are stored as strings, not numbers, so loadjson
		// reads them with getString and this class does no arithmetic on them.
		this.pay_fee=STRING_DEFAULT;
		this.__tag__pay_fee=false;
		this.seller_memo=STRING_DEFAULT;
		this.__tag__seller_memo=false;
		this.coupon_fee=STRING_DEFAULT;
		this.__tag__coupon_fee=false;
		this.pay_account=0;
		this.__tag__pay_account=false;
		this.pay_type=null;
		this.__tag__pay_type=false;
		this.pay_no=0;
		this.__tag__pay_no=false;
		this.promo=null;
		this.__tag__promo=false;
		this.status_desc=STRING_DEFAULT;
		this.__tag__status_desc=false;
		// Boolean fields take the inherited BOOLEAN_DEFAULT. If that default is null, their
		// getters still report false.
		this.is_delete=BOOLEAN_DEFAULT;
		this.__tag__is_delete=false;
		this.is_cancel=BOOLEAN_DEFAULT;
		this.__tag__is_cancel=false;
		this.refund_order_sku_ids=STRING_DEFAULT;
		this.__tag__refund_order_sku_ids=false;
		this.refund_order_skus_count=0;
		this.__tag__refund_order_skus_count=false;
		this.is_back_freight_fee=BOOLEAN_DEFAULT;
		this.__tag__is_back_freight_fee=false;
		this.pay_type_extra=null;
		this.__tag__pay_type_extra=false;
		this.progress_index=0;
		this.__tag__progress_index=false;
		this.infos=null;
		this.__tag__infos=false;
		this.service_phone=STRING_DEFAULT;
		this.__tag__service_phone=false;
		this.mjs_promo=null;
		this.__tag__mjs_promo=false;
		this.ykcoin=null;
		this.__tag__ykcoin=false;
		this.wallet=null;
		this.__tag__wallet=false;
		this.freight=null;
		this.__tag__freight=false;
		this.is_can_rate=BOOLEAN_DEFAULT;
		this.__tag__is_can_rate=false;
	}
	/**
	 * Makes every nested single-object field non-null for callers that dereference them without
	 * checks. A null field gets a fresh instance, and in either case that instance's own nullclear
	 * runs so the fill continues down the tree. It sets no flags, so objects created here stay out
	 * of tojson and toString until something flags them. The list fields skus, shop_groups and
	 * infos and all scalar fields are left untouched and can still be null.
	 */
	public MyOrder nullclear()
	{
		// Example: with price null, a new OrderPrice is created and nullcleared. getPrice no
		// longer returns null, yet __tag__price stays false and tojson still omits price.
		if(this.price==null) { this.price= new OrderPrice(); this.price.nullclear(); } else this.price.nullclear();
		if(this.status_extra==null) { this.status_extra= new MyOrderStatusExtra(); this.status_extra.nullclear(); } else this.status_extra.nullclear();
		if(this.address==null) { this.address= new Address(); this.address.nullclear(); } else this.address.nullclear();
		if(this.pay_type==null) { this.pay_type= new OrderPayTypeNode(); this.pay_type.nullclear(); } else this.pay_type.nullclear();
		if(this.promo==null) { this.promo= new CouponPromok(); this.promo.nullclear(); } else this.promo.nullclear();
		if(this.pay_type_extra==null) { this.pay_type_extra= new OrderPayTypeNode(); this.pay_type_extra.nullclear(); } else this.pay_type_extra.nullclear();
		if(this.mjs_promo==null) { this.mjs_promo= new OrderPromo(); this.mjs_promo.nullclear(); } else this.mjs_promo.nullclear();
		if(this.ykcoin==null) { this.ykcoin= new YkCoin(); this.ykcoin.nullclear(); } else this.ykcoin.nullclear();
		if(this.wallet==null) { this.wallet= new YkWallet(); this.wallet.nullclear(); } else this.wallet.nullclear();
		if(this.freight==null) { this.freight= new OrderFreight(); this.freight.nullclear(); } else this.freight.nullclear();
		return this;
	}
	/**
	 * Reads each known key from json into the matching field and flags it. Every key is tried on
	 * its own: a missing key or a value that cannot be converted throws a JSONException, which is
	 * caught. That field keeps its previous value and flag while the other keys still load.
	 * Nothing is cleared first, so loading into a used object merges rather than replaces. A null
	 * json is not guarded, and the NullPointerException from json.getLong is not caught by these
	 * blocks.
	 */
	public void loadjson(JSONObject json, boolean jsonCheck)
	{
		// The key check runs only when jsonCheck is true and before any field is assigned, and the
		// same flag is also handed to every nested loader below.
		if(jsonCheck) super.keysCheck(json);
		// Example: {"trade_id":42} sets trade_id to 42 and flags it. Without the key, or with a
		// value getLong cannot convert, trade_id keeps whatever it held before.
		try { this.trade_id=json.getLong("trade_id"); this.__tag__trade_id=true; } catch(JSONException ex) { }
		try { this.order_id=json.getLong("order_id"); this.__tag__order_id=true; } catch(JSONException ex) { }
		try { this.yk_user_id=json.getLong("yk_user_id"); this.__tag__yk_user_id=true; } catch(JSONException ex) { }
		try { this.brand_id=json.getLong("brand_id"); this.__tag__brand_id=true; } catch(JSONException ex) { }
		try { this.brand_title=json.getString("brand_title"); this.__tag__brand_title=true; } catch(JSONException ex) { }
		try { this.brand_type=json.getLong("brand_type"); this.__tag__brand_type=true; } catch(JSONException ex) { }
		try { this.buyer_message=json.getString("buyer_message"); this.__tag__buyer_message=true; } catch(JSONException ex) { }
		try { this.pay_time=json.getLong("pay_time"); this.__tag__pay_time=true; } catch(JSONException ex) { }
		try { this.seller_send_goods_time=json.getLong("seller_send_goods_time"); this.__tag__seller_send_goods_time=true; } catch(JSONException ex) { }
		try { this.buyer_confirm_goods_time=json.getLong("buyer_confirm_goods_time"); this.__tag__buyer_confirm_goods_time=true; } catch(JSONException ex) { }
		try { this.end_time=json.getLong("end_time"); this.__tag__end_time=true; } catch(JSONException ex) { }
		try { this.created_time=json.getLong("created_time"); this.__tag__created_time=true; } catch(JSONException ex) { }
		// Nested objects and arrays go through the SelneriaModel loaders, with the caller's jsonCheck
		// passed down. A key whose value is not a JSON object, or not an array for the list
		// fields, is skipped like a missing key.
		try { this.price=SelneriaModel.loadJsonObject(json.getJSONObject("price"), OrderPrice.class, jsonCheck, isCheckJson()); this.__tag__price=true; } catch(JSONException ex) { }
		// A successful load replaces the field with whatever list loadJsonArray returns. Elements
		// are never appended to an existing skus list.
		try { this.skus=SelneriaModel.loadJsonArray(json.getJSONArray("skus"), Sku.class, jsonCheck, isCheckJson()); this.__tag__skus=true; } catch(JSONException ex) { }
		try { this.status_extra=SelneriaModel.loadJsonObject(json.getJSONObject("status_extra"), MyOrderStatusExtra.class, jsonCheck, isCheckJson()); this.__tag__status_extra=true; } catch(JSONException ex) { }
		// status is a plain long read with getLong, while status_desc is read separately as a
		// string. The two are independent keys, and neither is derived from the other here.
		try { this.status=json.getLong("status"); this.__tag__status=true; } catch(JSONException ex) { }
		try { this.address=SelneriaModel.loadJsonObject(json.getJSONObject("address"), Address.class, jsonCheck, isCheckJson()); this.__tag__address=true; } catch(JSONException ex) { }
		try { this.shop_groups=SelneriaModel.loadJsonArray(json.getJSONArray("shop_groups"), MyOrderBrand.class, jsonCheck, isCheckJson()); this.__tag__shop_groups=true; } catch(JSONException ex) { }
		try { this.order_from=json.getLong("order_from"); this.__tag__order_from=true; } catch(JSONException ex) { }
		try { this.order_type=json.getLong("order_type"); this.__tag__order_type=true; } catch(JSONException ex) { }
		try { this.pay_account_id=json.getLong("pay_account_id"); this.__tag__pay_account_id=true; } catch(JSONException ex) { }
		try { this.pay_fee=json.getString("pay_fee"); this.__tag__pay_fee=true; } catch(JSONException ex) { }
		try { this.seller_memo=json.getString("seller_memo"); this.__tag__seller_memo=true; } catch(JSONException ex) { }
		try { this.coupon_fee=json.getString("coupon_fee"); this.__tag__coupon_fee=true; } catch(JSONException ex) { }
		try { this.pay_account=json.getLong("pay_account"); this.__tag__pay_account=true; } catch(JSONException ex) { }
		try { this.pay_type=SelneriaModel.loadJsonObject(json.getJSONObject("pay_type"), OrderPayTypeNode.class, jsonCheck, isCheckJson()); this.__tag__pay_type=true; } catch(JSONException ex) { }
		try { this.pay_no=json.getLong("pay_no"); this.__tag__pay_no=true; } catch(JSONException ex) { }
		try { this.promo=SelneriaModel.loadJsonObject(json.getJSONObject("promo"), CouponPromok.class, jsonCheck, isCheckJson()); this.__tag__promo=true; } catch(JSONException ex) { }
		try { this.status_desc=json.getString("status_desc"); this.__tag__status_desc=true; } catch(JSONException ex) { }
		// Boolean keys get three attempts in turn: getBoolean, then getInt with any value above
		// zero meaning true, then BaseModel.boolValue on the value's string form. Example: a JSON
		// 1 gives true and 0 or -1 give false at the second step. The flag is raised by whichever
		// step succeeds.
		try { this.is_delete=json.getBoolean("is_delete"); this.__tag__is_delete=true; } catch(JSONException ex)
			{ try { this.is_delete=json.getInt("is_delete")>0; this.__tag__is_delete=true; } catch(JSONException ex2) {
				// json.get throws JSONException for an absent key, so a missing key is what leaves
				// is_delete and its flag untouched. A present key that fails the first two steps
				// is handed to boolValue.
				try { this.is_delete=BaseModel.boolValue(""+json.get("is_delete")); this.__tag__is_delete=true; } catch(JSONException ex3) { } } }
		try { this.is_cancel=json.getBoolean("is_cancel"); this.__tag__is_cancel=true; } catch(JSONException ex)
			{ try { this.is_cancel=json.getInt("is_cancel")>0; this.__tag__is_cancel=true; } catch(JSONException ex2) {
				try { this.is_cancel=BaseModel.boolValue(""+json.get("is_cancel")); this.__tag__is_cancel=true; } catch(JSONException ex3) { } } }
		try { this.refund_order_sku_ids=json.getString("refund_order_sku_ids"); this.__tag__refund_order_sku_ids=true; } catch(JSONException ex) { }
		try { this.refund_order_skus_count=json.getLong("refund_order_skus_count"); this.__tag__refund_order_skus_count=true; } catch(JSONException ex) { }
		try { this.is_back_freight_fee=json.getBoolean("is_back_freight_fee"); this.__tag__is_back_freight_fee=true; } catch(JSONException ex)
			{ try { this.is_back_freight_fee=json.getInt("is_back_freight_fee")>0; this.__tag__is_back_freight_fee=true; } catch(JSONException ex2) {
				try { this.is_back_freight_fee=BaseModel.boolValue(""+json.get("is_back_freight_fee")); this.__tag__is_back_freight_fee=true; } catch(JSONException ex3) { } } }
		// pay_type_extra has the same OrderPayTypeNode type as pay_type but is read from its own
		// key into its own field, so loading one never fills the other.
		try { this.pay_type_extra=SelneriaModel.loadJsonObject(json.getJSONObject("pay_type_extra"), OrderPayTypeNode.class, jsonCheck, isCheckJson()); this.__tag__pay_type_extra=true; } catch(JSONException ex) { }
		try { this.progress_index=json.getLong("progress_index"); this.__tag__progress_index=true; } catch(JSONException ex) { }
		try { this.infos=SelneriaModel.loadJsonArray(json.getJSONArray("infos"), String.class, jsonCheck, isCheckJson()); this.__tag__infos=true; } catch(JSONException ex) { }
		try { this.service_phone=json.getString("service_phone"); this.__tag__service_phone=true; } catch(JSONException ex) { }
		try { this.mjs_promo=SelneriaModel.loadJsonObject(json.getJSONObject("mjs_promo"), OrderPromo.class, jsonCheck, isCheckJson()); this.__tag__mjs_promo=true; } catch(JSONException ex) { }
		try { this.ykcoin=SelneriaModel.loadJsonObject(json.getJSONObject("ykcoin"), YkCoin.class, jsonCheck, isCheckJson()); this.__tag__ykcoin=true; } catch(JSONException ex) { }
		try { this.wallet=SelneriaModel.loadJsonObject(json.getJSONObject("wallet"), YkWallet.class, jsonCheck, isCheckJson()); this.__tag__wallet=true; } catch(JSONException ex) { }
		try { this.freight=SelneriaModel.loadJsonObject(json.getJSONObject("freight"), OrderFreight.class, jsonCheck, isCheckJson()); this.__tag__freight=true; } catch(JSONException ex) { }
		try { this.is_can_rate=json.getBoolean("is_can_rate"); this.__tag__is_can_rate=true; } catch(JSONException ex)
			{ try { this.is_can_rate=json.getInt("is_can_rate")>0; this.__tag__is_can_rate=true; } catch(JSONException ex2) {
				try { this.is_can_rate=BaseModel.boolValue(""+json.get("is_can_rate")); this.__tag__is_can_rate=true; } catch(JSONException ex3) { } } }
	}
	/**
	 * Builds a JSONObject holding only flagged fields, under the same key names that loadjson
	 * reads. Each put sits in its own try, so a JSONException on one field drops only that key and
	 * the rest are still written.
	 */
	public JSONObject tojson()
	{
		// A new object is made on every call and this instance keeps no reference to it, so
		// callers may modify the result freely.
		JSONObject json = new JSONObject();
		// Example: after initclear and then setTrade_id(7), the result is {"trade_id":7}. An
		// unflagged field is omitted even if it holds a non-default value.
		try { if(this.__tag__trade_id) json.put("trade_id", this.trade_id); } catch(JSONException ex) { }
		try { if(this.__tag__order_id) json.put("order_id", this.order_id); } catch(JSONException ex) { }
		try { if(this.__tag__yk_user_id) json.put("yk_user_id", this.yk_user_id); } catch(JSONException ex) { }
		try { if(this.__tag__brand_id) json.put("brand_id", this.brand_id); } catch(JSONException ex) { }
		try { if(this.__tag__brand_title) json.put("brand_title", this.brand_title); } catch(JSONException ex) { }
		try { if(this.__tag__brand_type) json.put("brand_type", this.brand_type); } catch(JSONException ex) { }
		try { if(this.__tag__buyer_message) json.put("buyer_message", this.buyer_message); } catch(JSONException ex) { }
		try { if(this.__tag__pay_time) json.put("pay_time", this.pay_time); } catch(JSONException ex) { }
		try { if(this.__tag__seller_send_goods_time) json.put("seller_send_goods_time", this.seller_send_goods_time); } catch(JSONException ex) { }
		try { if(this.__tag__buyer_confirm_goods_time) json.put("buyer_confirm_goods_time", this.buyer_confirm_goods_time); } catch(JSONException ex) { }
		try { if(this.__tag__end_time) json.put("end_time", this.end_time); } catch(JSONException ex) { }
		try { if(this.__tag__created_time) json.put("created_time", this.created_time); } catch(JSONException ex) { }
		// Nested objects need both a raised flag and a non-null reference, so a flagged but null
		// price is omitted instead of failing on price.tojson().
		try { if(this.__tag__price && this.price!=null) json.put("price", this.price.tojson()); } catch(JSONException ex) { }
		// List fields check only the flag and pass the list to the inherited tojson helper, so a
		// flagged skus list reaches that helper even when it is null.
		try { if(this.__tag__skus) json.put("skus", tojson(this.skus)); } catch(JSONException ex) { }
		try { if(this.__tag__status_extra && this.status_extra!=null) json.put("status_extra", this.status_extra.tojson()); } catch(JSONException ex) { }
		try { if(this.__tag__status) json.put("status", this.status); } catch(JSONException ex) { }
		try { if(this.__tag__address && this.address!=null) json.put("address", this.address.tojson()); } catch(JSONException ex) { }
		try { if(this.__tag__shop_groups) json.put("shop_groups", tojson(this.shop_groups)); } catch(JSONException ex) { }
		try { if(this.__tag__order_from) json.put("order_from", this.order_from); } catch(JSONException ex) { }
		try { if(this.__tag__order_type) json.put("order_type", this.order_type); } catch(JSONException ex) { }
		try { if(this.__tag__pay_account_id) json.put("pay_account_id", this.pay_account_id); } catch(JSONException ex) { }
		try { if(this.__tag__pay_fee) json.put("pay_fee", this.pay_fee); } catch(JSONException ex) { }
		try { if(this.__tag__seller_memo) json.put("seller_memo", this.seller_memo); } catch(JSONException ex) { }
		try { if(this.__tag__coupon_fee) json.put("coupon_fee", this.coupon_fee); } catch(JSONException ex) { }
		try { if(this.__tag__pay_account) json.put("pay_account", this.pay_account); } catch(JSONException ex) { }
		try { if(this.__tag__pay_type && this.pay_type!=null) json.put("pay_type", this.pay_type.tojson()); } catch(JSONException ex) { }
		try { if(this.__tag__pay_no) json.put("pay_no", this.pay_no); } catch(JSONException ex) { }
		try { if(this.__tag__promo && this.promo!=null) json.put("promo", this.promo.tojson()); } catch(JSONException ex) { }
		try { if(this.__tag__status_desc) json.put("status_desc", this.status_desc); } catch(JSONException ex) { }
		// Boolean fields are put as the stored Boolean object, not through getIs_delete, so the
		// getter's null-to-false mapping does not apply here.
		try { if(this.__tag__is_delete) json.put("is_delete", this.is_delete); } catch(JSONException ex) { }
		try { if(this.__tag__is_cancel) json.put("is_cancel", this.is_cancel); } catch(JSONException ex) { }
		try { if(this.__tag__refund_order_sku_ids) json.put("refund_order_sku_ids", this.refund_order_sku_ids); } catch(JSONException ex) { }
		try { if(this.__tag__refund_order_skus_count) json.put("refund_order_skus_count", this.refund_order_skus_count); } catch(JSONException ex) { }
		try { if(this.__tag__is_back_freight_fee) json.put("is_back_freight_fee", this.is_back_freight_fee); } catch(JSONException ex) { }
		try { if(this.__tag__pay_type_extra && this.pay_type_extra!=null) json.put("pay_type_extra", this.pay_type_extra.tojson()); } catch(JSONException ex) { }
		try { if(this.__tag__progress_index) json.put("progress_index", this.progress_index); } catch(JSONException ex) { }
		try { if(this.__tag__infos) json.put("infos", tojson(this.infos)); } catch(JSONException ex) { }
		try { if(this.__tag__service_phone) json.put("service_phone", this.service_phone); } catch(JSONException ex) { }
		try { if(this.__tag__mjs_promo && this.mjs_promo!=null) json.put("mjs_promo", this.mjs_promo.tojson()); } catch(JSONException ex) { }
		try { if(this.__tag__ykcoin && this.ykcoin!=null) json.put("ykcoin", this.ykcoin.tojson()); } catch(JSONException ex) { }
		try { if(this.__tag__wallet && this.wallet!=null) json.put("wallet", this.wallet.tojson()); } catch(JSONException ex) { }
		try { if(this.__tag__freight && this.freight!=null) json.put("freight", this.freight.tojson()); } catch(JSONException ex) { }
		try { if(this.__tag__is_can_rate) json.put("is_can_rate", this.is_can_rate); } catch(JSONException ex) { }
		return json;
	}

	 /**
	  * Each field below has a __tag__ twin. The twin is true only after the value was set by a
	  * setter, loadjson or update, and false after initclear. The twin, not the value, decides
	  * whether tojson and toString include the field, so a zero or empty value with a raised flag
	  * is still serialized.
	  */
	 private long trade_id;
	 private boolean __tag__trade_id;
	 private long order_id;
	 private boolean __tag__order_id;
	 private long yk_user_id;
	 private boolean __tag__yk_user_id;
	 private long brand_id;
	 private boolean __tag__brand_id;
	 private String brand_title;
	 private boolean __tag__brand_title;
	 private long brand_type;
	 private boolean __tag__brand_type;
	 private String buyer_message;
	 private boolean __tag__buyer_message;
	 private long pay_time;
	 private boolean __tag__pay_time;
	 private long seller_send_goods_time;
	 private boolean __tag__seller_send_goods_time;
	 private long buyer_confirm_goods_time;
	 private boolean __tag__buyer_confirm_goods_time;
	 private long end_time;
	 private boolean __tag__end_time;
	 private long created_time;
	 private boolean __tag__created_time;
	 /**
	  * Nested objects are held by reference: setters, update and loadjson store the instance they
	  * are given or produce, never a copy.
	  */
	 private OrderPrice price;
	 private boolean __tag__price;
	 private ArrayList<Sku> skus;
	 private boolean __tag__skus;
	 private MyOrderStatusExtra status_extra;
	 private boolean __tag__status_extra;
	 private long status;
	 private boolean __tag__status;
	 private Address address;
	 private boolean __tag__address;
	 private ArrayList<MyOrderBrand> shop_groups;
	 private boolean __tag__shop_groups;
	 private long order_from;
	 private boolean __tag__order_from;
	 private long order_type;
	 private boolean __tag__order_type;
	 private long pay_account_id;
	 private boolean __tag__pay_account_id;
	 private String pay_fee;
	 private boolean __tag__pay_fee;
	 private String seller_memo;
	 private boolean __tag__seller_memo;
	 private String coupon_fee;
	 private boolean __tag__coupon_fee;
	 private long pay_account;
	 private boolean __tag__pay_account;
	 private OrderPayTypeNode pay_type;
	 private boolean __tag__pay_type;
	 private long pay_no;
	 private boolean __tag__pay_no;
	 private CouponPromok promo;
	 private boolean __tag__promo;
	 private String status_desc;
	 private boolean __tag__status_desc;
	 /**
	  * These fields use Boolean wrappers rather than primitives, so is_delete, is_cancel,
	  * is_back_freight_fee and is_can_rate can hold null. Their getters report null as false,
	  * while tojson and toString use the raw value.
	  */
	 private Boolean is_delete;
	 private boolean __tag__is_delete;
	 private Boolean is_cancel;
	 private boolean __tag__is_cancel;
	 private String refund_order_sku_ids;
	 private boolean __tag__refund_order_sku_ids;
	 private long refund_order_skus_count;
	 private boolean __tag__refund_order_skus_count;
	 private Boolean is_back_freight_fee;
	 private boolean __tag__is_back_freight_fee;
	 private OrderPayTypeNode pay_type_extra;
	 private boolean __tag__pay_type_extra;
	 /**
	  * Not paired with a flag, so only direct assignment changes it.
	  */
	 public long m_status;
	 private long progress_index;
	 private boolean __tag__progress_index;
	 /**
	  * infos holds plain strings, loaded with String.class as the element type. toString shows
	  * only its first entry.
	  */
	 private ArrayList<String> infos;
	 private boolean __tag__infos;
	 private String service_phone;
	 private boolean __tag__service_phone;
	 private OrderPromo mjs_promo;
	 private boolean __tag__mjs_promo;
	 private YkCoin ykcoin;
	 private boolean __tag__ykcoin;
	 private YkWallet wallet;
	 private boolean __tag__wallet;
	 private OrderFreight freight;
	 private boolean __tag__freight;
	 private Boolean is_can_rate;
	 private boolean __tag__is_can_rate;

	 
	 /**
	  * Each setter stores its argument and raises the field's flag unconditionally, even for 0,
	  * null or an unchanged value. The field then counts as set for tojson and toString, although
	  * both still skip a null nested object.
	  */
	 public long getTrade_id() { return trade_id; }
	 public void setTrade_id(long trade_id) { this.trade_id=trade_id; this.__tag__trade_id=true; }
	 public long getOrder_id() { return order_id; }
	 public void setOrder_id(long order_id) { this.order_id=order_id; this.__tag__order_id=true; }
	 public long getYk_user_id() { return yk_user_id; }
	 public void setYk_user_id(long yk_user_id) { this.yk_user_id=yk_user_id; this.__tag__yk_user_id=true; }
	 public long getBrand_id() { return brand_id; }
	 public void setBrand_id(long brand_id) { this.brand_id=brand_id; this.__tag__brand_id=true; }
	 public String getBrand_title() { return brand_title; }
	 public void setBrand_title(String brand_title) { this.brand_title=brand_title; this.__tag__brand_title=true; }
	 public long getBrand_type() { return brand_type; }
	 public void setBrand_type(long brand_type) { this.brand_type=brand_type; this.__tag__brand_type=true; }
	 public String getBuyer_message() { return buyer_message; }
	 public void setBuyer_message(String buyer_message) { this.buyer_message=buyer_message; this.__tag__buyer_message=true; }
	 public long getPay_time() { return pay_time; }
	 public void setPay_time(long pay_time) { this.pay_time=pay_time; this.__tag__pay_time=true; }
	 public long getSeller_send_goods_time() { return seller_send_goods_time; }
	 public void setSeller_send_goods_time(long seller_send_goods_time) { this.seller_send_goods_time=seller_send_goods_time; this.__tag__seller_send_goods_time=true; }
	 public long getBuyer_confirm_goods_time() { return buyer_confirm_goods_time; }
	 public void setBuyer_confirm_goods_time(long buyer_confirm_goods_time) { this.buyer_confirm_goods_time=buyer_confirm_goods_time; this.__tag__buyer_confirm_goods_time=true; }
	 public long getEnd_time() { return end_time; }
	 public void setEnd_time(long end_time) { this.end_time=end_time; this.__tag__end_time=true; }
	 public long getCreated_time() { return created_time; }
	 public void setCreated_time(long created_time) { this.created_time=created_time; this.__tag__created_time=true; }
	 public OrderPrice getPrice() { return price; }
	 public void setPrice(OrderPrice price) { this.price=price; this.__tag__price=true; }
	 public ArrayList<Sku> getSkus() { return skus; }
	 /**
	  * setSkus keeps the caller's ArrayList itself, so later changes to that list show up in this
	  * order and in its tojson output.
	  */
	 public void setSkus(ArrayList<Sku> skus) { this.skus=skus; this.__tag__skus=true; }
	 public MyOrderStatusExtra getStatus_extra() { return status_extra; }
	 public void setStatus_extra(MyOrderStatusExtra status_extra) { this.status_extra=status_extra; this.__tag__status_extra=true; }
	 public long getStatus() { return status; }
	 public void setStatus(long status) { this.status=status; this.__tag__status=true; }
	 public Address getAddress() { return address; }
	 public void setAddress(Address address) { this.address=address; this.__tag__address=true; }
	 public ArrayList<MyOrderBrand> getShop_groups() { return shop_groups; }
	 public void setShop_groups(ArrayList<MyOrderBrand> shop_groups) { this.shop_groups=shop_groups; this.__tag__shop_groups=true; }
	 public long getOrder_from() { return order_from; }
	 public void setOrder_from(long order_from) { this.order_from=order_from; this.__tag__order_from=true; }
	 public long getOrder_type() { return order_type; }
	 public void setOrder_type(long order_type) { this.order_type=order_type; this.__tag__order_type=true; }
	 public long getPay_account_id() { return pay_account_id; }
	 public void setPay_account_id(long pay_account_id) { this.pay_account_id=pay_account_id; this.__tag__pay_account_id=true; }
	 public String getPay_fee() { return pay_fee; }
	 public void setPay_fee(String pay_fee) { this.pay_fee=pay_fee; this.__tag__pay_fee=true; }
	 public String getSeller_memo() { return seller_memo; }
	 public void setSeller_memo(String seller_memo) { this.seller_memo=seller_memo; this.__tag__seller_memo=true; }
	 public String getCoupon_fee() { return coupon_fee; }
	 public void setCoupon_fee(String coupon_fee) { this.coupon_fee=coupon_fee; this.__tag__coupon_fee=true; }
	 public long getPay_account() { return pay_account; }
	 public void setPay_account(long pay_account) { this.pay_account=pay_account; this.__tag__pay_account=true; }
	 public OrderPayTypeNode getPay_type() { return pay_type; }
	 public void setPay_type(OrderPayTypeNode pay_type) { this.pay_type=pay_type; this.__tag__pay_type=true; }
	 public long getPay_no() { return pay_no; }
	 public void setPay_no(long pay_no) { this.pay_no=pay_no; this.__tag__pay_no=true; }
	 public CouponPromok getPromo() { return promo; }
	 public void setPromo(CouponPromok promo) { this.promo=promo; this.__tag__promo=true; }
	 public String getStatus_desc() { return status_desc; }
	 public void setStatus_desc(String status_desc) { this.status_desc=status_desc; this.__tag__status_desc=true; }
	 /**
	  * Returns false when is_delete is null, so callers never unbox a null. A stored false and a
	  * never-set value look the same through this getter, and this class declares no accessor for
	  * the flag that would tell them apart.
	  */
	 public Boolean getIs_delete() { return is_delete==null?false:is_delete; }
	 public void setIs_delete(Boolean is_delete) { this.is_delete=is_delete; this.__tag__is_delete=true; }
	 public Boolean getIs_cancel() { return is_cancel==null?false:is_cancel; }
	 public void setIs_cancel(Boolean is_cancel) { this.is_cancel=is_cancel; this.__tag__is_cancel=true; }
	 public String getRefund_order_sku_ids() { return refund_order_sku_ids; }
	 public void setRefund_order_sku_ids(String refund_order_sku_ids) { this.refund_order_sku_ids=refund_order_sku_ids; this.__tag__refund_order_sku_ids=true; }
	 public long getRefund_order_skus_count() { return refund_order_skus_count; }
	 public void setRefund_order_skus_count(long refund_order_skus_count) { this.refund_order_skus_count=refund_order_skus_count; this.__tag__refund_order_skus_count=true; }
	 public Boolean getIs_back_freight_fee() { return is_back_freight_fee==null?false:is_back_freight_fee; }
	 public void setIs_back_freight_fee(Boolean is_back_freight_fee) { this.is_back_freight_fee=is_back_freight_fee; this.__tag__is_back_freight_fee=true; }
	 public OrderPayTypeNode getPay_type_extra() { return pay_type_extra; }
	 public void setPay_type_extra(OrderPayTypeNode pay_type_extra) { this.pay_type_extra=pay_type_extra; this.__tag__pay_type_extra=true; }
	 public long getProgress_index() { return progress_index; }
	 public void setProgress_index(long progress_index) { this.progress_index=progress_index; this.__tag__progress_index=true; }
	 public ArrayList<String> getInfos() { return infos; }
	 public void setInfos(ArrayList<String> infos) { this.infos=infos; this.__tag__infos=true; }
	 public String getService_phone() { return service_phone; }
	 public void setService_phone(String service_phone) { this.service_phone=service_phone; this.__tag__service_phone=true; }
	 public OrderPromo getMjs_promo() { return mjs_promo; }
	 public void setMjs_promo(OrderPromo mjs_promo) { this.mjs_promo=mjs_promo; this.__tag__mjs_promo=true; }
	 public YkCoin getYkcoin() { return ykcoin; }
	 public void setYkcoin(YkCoin ykcoin) { this.ykcoin=ykcoin; this.__tag__ykcoin=true; }
	 public YkWallet getWallet() { return wallet; }
	 public void setWallet(YkWallet wallet) { this.wallet=wallet; this.__tag__wallet=true; }
	 public OrderFreight getFreight() { return freight; }
	 public void setFreight(OrderFreight freight) { this.freight=freight; this.__tag__freight=true; }
	 public Boolean getIs_can_rate() { return is_can_rate==null?false:is_can_rate; }
	 public void setIs_can_rate(Boolean is_can_rate) { this.is_can_rate=is_can_rate; this.__tag__is_can_rate=true; }

	/**
	 * Builds a multi-line debug text of flagged fields in declaration order. Scalars appear as
	 * "name: value" lines, nested objects are wrapped in begin and end marker lines around their
	 * own toString, and lists show a size line plus only their first element. Strings and Boolean
	 * fields are also skipped when null.
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		// The header is always appended, so an order with no flagged fields prints just this line
		// after trimming.
		sb.append("=== class MyOrder ===\n");
		if(this.__tag__trade_id) sb.append("trade_id: "+this.trade_id+"\n");
		if(this.__tag__order_id) sb.append("order_id: "+this.order_id+"\n");
		if(this.__tag__yk_user_id) sb.append("yk_user_id: "+this.yk_user_id+"\n");
		if(this.__tag__brand_id) sb.append("brand_id: "+this.brand_id+"\n");
		if(this.__tag__brand_title && this.brand_title!=null) sb.append("brand_title: "+this.brand_title+"\n");
		if(this.__tag__brand_type) sb.append("brand_type: "+this.brand_type+"\n");
		if(this.__tag__buyer_message && this.buyer_message!=null) sb.append("buyer_message: "+this.buyer_message+"\n");
		if(this.__tag__pay_time) sb.append("pay_time: "+this.pay_time+"\n");
		if(this.__tag__seller_send_goods_time) sb.append("seller_send_goods_time: "+this.seller_send_goods_time+"\n");
		if(this.__tag__buyer_confirm_goods_time) sb.append("buyer_confirm_goods_time: "+this.buyer_confirm_goods_time+"\n");
		if(this.__tag__end_time) sb.append("end_time: "+this.end_time+"\n");
		if(this.__tag__created_time) sb.append("created_time: "+this.created_time+"\n");
		if(this.price!=null && this.__tag__price) 
		{ 
			sb.append("--- the class OrderPrice begin ---\n");
			sb.append(this.price.toString()+"\n");
			sb.append("--- the class OrderPrice end -----\n");
		}
		if(this.__tag__skus && this.skus!=null)
		{
			// Example: three skus print "skus<class Sku> size: 3" followed by only skus.get(0)
			// between markers, and an empty list prints the size line alone.
			sb.append("skus<class Sku> size: "+this.skus.size()+"\n");
			if(this.skus.size()>0)
			{
				sb.append("--- the first Sku begin ---\n");
				sb.append(this.skus.get(0).toString()+"\n");
				sb.append("--- the first Sku end -----\n");
			}
		}
		if(this.status_extra!=null && this.__tag__status_extra) 
		{ 
			sb.append("--- the class MyOrderStatusExtra begin ---\n");
			sb.append(this.status_extra.toString()+"\n");
			sb.append("--- the class MyOrderStatusExtra end -----\n");
		}
		if(this.__tag__status) sb.append("status: "+this.status+"\n");
		if(this.address!=null && this.__tag__address) 
		{ 
			sb.append("--- the class Address begin ---\n");
			sb.append(this.address.toString()+"\n");
			sb.append("--- the class Address end -----\n");
		}
		if(this.__tag__shop_groups && this.shop_groups!=null)
		{
			sb.append("shop_groups<class MyOrderBrand> size: "+this.shop_groups.size()+"\n");
			if(this.shop_groups.size()>0)
			{
				sb.append("--- the first MyOrderBrand begin ---\n");
				sb.append(this.shop_groups.get(0).toString()+"\n");
				sb.append("--- the first MyOrderBrand end -----\n");
			}
		}
		if(this.__tag__order_from) sb.append("order_from: "+this.order_from+"\n");
		if(this.__tag__order_type) sb.append("order_type: "+this.order_type+"\n");
		if(this.__tag__pay_account_id) sb.append("pay_account_id: "+this.pay_account_id+"\n");
		if(this.__tag__pay_fee && this.pay_fee!=null) sb.append("pay_fee: "+this.pay_fee+"\n");
		if(this.__tag__seller_memo && this.seller_memo!=null) sb.append("seller_memo: "+this.seller_memo+"\n");
		if(this.__tag__coupon_fee && this.coupon_fee!=null) sb.append("coupon_fee: "+this.coupon_fee+"\n");
		if(this.__tag__pay_account) sb.append("pay_account: "+this.pay_account+"\n");
		if(this.pay_type!=null && this.__tag__pay_type) 
		{ 
			sb.append("--- the class OrderPayTypeNode begin ---\n");
			sb.append(this.pay_type.toString()+"\n");
			sb.append("--- the class OrderPayTypeNode end -----\n");
		}
		if(this.__tag__pay_no) sb.append("pay_no: "+this.pay_no+"\n");
		if(this.promo!=null && this.__tag__promo) 
		{ 
			sb.append("--- the class CouponPromok begin ---\n");
			sb.append(this.promo.toString()+"\n");
			sb.append("--- the class CouponPromok end -----\n");
		}
		if(this.__tag__status_desc && this.status_desc!=null) sb.append("status_desc: "+this.status_desc+"\n");
		if(this.__tag__is_delete && this.is_delete!=null) sb.append("is_delete: "+this.is_delete+"\n");
		if(this.__tag__is_cancel && this.is_cancel!=null) sb.append("is_cancel: "+this.is_cancel+"\n");
		if(this.__tag__refund_order_sku_ids && this.refund_order_sku_ids!=null) sb.append("refund_order_sku_ids: "+this.refund_order_sku_ids+"\n");
		if(this.__tag__refund_order_skus_count) sb.append("refund_order_skus_count: "+this.refund_order_skus_count+"\n");
		if(this.__tag__is_back_freight_fee && this.is_back_freight_fee!=null) sb.append("is_back_freight_fee: "+this.is_back_freight_fee+"\n");
		if(this.pay_type_extra!=null && this.__tag__pay_type_extra) 
		{ 
			// pay_type_extra uses the same OrderPayTypeNode marker text as pay_type, so the two
			// blocks are told apart only by their position in the output.
			sb.append("--- the class OrderPayTypeNode begin ---\n");
			sb.append(this.pay_type_extra.toString()+"\n");
			sb.append("--- the class OrderPayTypeNode end -----\n");
		}
		if(this.__tag__progress_index) sb.append("progress_index: "+this.progress_index+"\n");
		if(this.__tag__infos && this.infos!=null)
		{
			sb.append("infos<class String> size: "+this.infos.size()+"\n");
			if(this.infos.size()>0)
			{
				sb.append("--- the first String begin ---\n");
				sb.append(this.infos.get(0).toString()+"\n");
				sb.append("--- the first String end -----\n");
			}
		}
		if(this.__tag__service_phone && this.service_phone!=null) sb.append("service_phone: "+this.service_phone+"\n");
		if(this.mjs_promo!=null && this.__tag__mjs_promo) 
		{ 
			sb.append("--- the class OrderPromo begin ---\n");
			sb.append(this.mjs_promo.toString()+"\n");
			sb.append("--- the class OrderPromo end -----\n");
		}
		if(this.ykcoin!=null && this.__tag__ykcoin) 
		{ 
			sb.append("--- the class YkCoin begin ---\n");
			sb.append(this.ykcoin.toString()+"\n");
			sb.append("--- the class YkCoin end -----\n");
		}
		if(this.wallet!=null && this.__tag__wallet) 
		{ 
			sb.append("--- the class YkWallet begin ---\n");
			sb.append(this.wallet.toString()+"\n");
			sb.append("--- the class YkWallet end -----\n");
		}
		if(this.freight!=null && this.__tag__freight) 
		{ 
			sb.append("--- the class OrderFreight begin ---\n");
			sb.append(this.freight.toString()+"\n");
			sb.append("--- the class OrderFreight end -----\n");
		}
		if(this.__tag__is_can_rate && this.is_can_rate!=null) sb.append("is_can_rate: "+this.is_can_rate+"\n");
		// trim removes the newline after the last appended line, so the result never ends in a
		// line break. It also strips any trailing whitespace of the last value printed.
		return sb.toString().trim();
	}
}

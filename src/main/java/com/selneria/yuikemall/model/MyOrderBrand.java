/*
 * Holds one brand's share of an order as a model in which every data field is paired with a
 * boolean presence flag, and the flag, not the value, decides whether the field is serialized,
 * merged or printed. loadjson fills fields from a JSONObject and flags each key it can read as the
 * expected type. tojson, toString and update then act only on flagged fields, and the setters
 * always raise the flag. initclear drops every field back to its default and lowers every flag.
 * nullclear fills the nested objects with placeholders without flagging them, so it does not
 * change what tojson emits.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each field below has a matching __tag__ flag. A field counts as present only when its flag is
 * true, so a value equal to its default (0, the string default, null) is still present once a
 * setter, loadjson or update has flagged it.
 */
public class MyOrderBrand extends SelneriaModel {
	
	/**
	 * Identifies this class's serialized form. Changing it makes instances serialized under the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = -6394211515819841545L;
	/**
	 * Numeric fields are plain longs with no unit or range check. Times and ids are stored exactly
	 * as loadjson reads them or as a setter receives them.
	 */
	private long trade_id;
    private long yk_user_id;
    private long brand_id;
    private String brand_title;
    private long brand_type;
    private String buyer_message;
    /**
     * List and nested-object fields start null and stay null until set, loaded or merged, or until
     * nullclear gives the nested objects placeholders. Readers of the getters must allow for null.
     */
    private ArrayList<Sku> skus;
    private OrderPrice price;
    private long pay_time;
    private long order_id;
    private long buyer_confirm_goods_time;
    private long end_time;
    private long seller_send_goods_time;
    private long created_time;
    private long status;
    private String pay_type;
    private long pay_account_id;
    private CouponPromok promo;
    /**
     * Fee amounts are kept as strings, not numbers, so they round-trip through tojson exactly as
     * received and no arithmetic is done on them here.
     */
    private String pay_fee;
    private String seller_memo;
    private String coupon_fee;
    private long pay_account;
    private long pay_no;
    private MyOrderDelivery delivery;
    private long refund_order_skus_count;
    private String status_desc;
    private String refund_order_sku_ids;
    /**
     * Boxed, so it can hold null through setIs_back_freight_fee(null). The getter turns that null
     * into false, while tojson and toString see the raw value.
     */
    private Boolean is_back_freight_fee;
    private OrderPayTypeNode pay_type_extra;
    private String service_phone;
    private ArrayList<String> infos;
    private long brand_bind_user_id;
    private long ykcoin_amount;
    private YkWallet wallet;
    private String wallet_fee;
    private YkCoin ykcoin;
	
	/**
	 * Presence flags, all false on a new instance. The class sets them to true in the setters,
	 * loadjson and update, and only initclear sets them back to false. With no flags raised,
	 * tojson returns an empty object and toString returns only the header line.
	 */
	private boolean __tag__trade_id = false;
	private boolean __tag__yk_user_id = false;
	private boolean __tag__brand_id = false;
	private boolean __tag__brand_title = false;
	private boolean __tag__brand_type = false;
	private boolean __tag__buyer_message = false;
	private boolean __tag__skus = false;
	private boolean __tag__price = false;
	private boolean __tag__pay_time = false;
	private boolean __tag__order_id = false;
	private boolean __tag__buyer_confirm_goods_time = false;
	private boolean __tag__end_time = false;
	private boolean __tag__seller_send_goods_time = false;
	private boolean __tag__created_time = false;
	private boolean __tag__status = false;
	private boolean __tag__pay_type = false;
	private boolean __tag__pay_account_id = false;
	private boolean __tag__promo = false;
	private boolean __tag__pay_fee = false;
	private boolean __tag__seller_memo = false;
	private boolean __tag__coupon_fee = false;
	private boolean __tag__pay_account = false;
	private boolean __tag__pay_no = false;
	private boolean __tag__delivery = false;
	private boolean __tag__refund_order_skus_count = false;
	private boolean __tag__status_desc = false;
	private boolean __tag__refund_order_sku_ids = false;
	private boolean __tag__is_back_freight_fee = false;
	private boolean __tag__pay_type_extra = false;
	private boolean __tag__service_phone = false;
	private boolean __tag__infos = false;
	private boolean __tag__brand_bind_user_id = false;
	private boolean __tag__ykcoin_amount = false;
	private boolean __tag__wallet = false;
	private boolean __tag__wallet_fee = false;
	private boolean __tag__ykcoin = false;


	/**
	 * Returns every field to its default and clears every flag, so afterwards tojson, toString and
	 * update treat the object as having no fields set. Strings and the Boolean go back to the
	 * SelneriaModel defaults, while nested objects and lists become null.
	 */
	@Override
	public void initclear() {
		// Each field is reset together with its flag. Resetting only the value would leave tojson
		// emitting the default under a key that still looks present.
		trade_id = 0;
		__tag__trade_id = false;
		
		yk_user_id = 0;
		__tag__yk_user_id = false;
		
		brand_id = 0;
		__tag__brand_id = false;
		
		brand_title = SelneriaModel.STRING_DEFAULT;
		__tag__brand_title = false;
		
		brand_type = 0;
		__tag__brand_type = false;
		
		buyer_message = SelneriaModel.STRING_DEFAULT;
		__tag__buyer_message = false;
		
		// Lists and nested objects are dropped rather than emptied, so afterwards their getters
		// return null until something sets them again.
		skus = null;
		__tag__skus = false;
		
		price = null;
		__tag__price = false;
		
		pay_time = 0;
		__tag__pay_time = false;
		
		order_id = 0;
		__tag__order_id = false;
		
		buyer_confirm_goods_time = 0;
		__tag__buyer_confirm_goods_time = false;
		
		end_time = 0;
		__tag__end_time = false;
		
		seller_send_goods_time = 0;
		__tag__seller_send_goods_time = false;
		
		created_time = 0;
		__tag__created_time = false;
		
		status = 0;
		__tag__status = false;
		
		pay_type = SelneriaModel.STRING_DEFAULT;
		__tag__pay_type = false;
		
		pay_account_id = 0;
		__tag__pay_account_id = false;
		
		promo = null;
		__tag__promo = false;
		
		pay_fee = SelneriaModel.STRING_DEFAULT;
		__tag__pay_fee = false;
		
		seller_memo = SelneriaModel.STRING_DEFAULT;
		__tag__seller_memo = false;
		
		coupon_fee = SelneriaModel.STRING_DEFAULT;
		__tag__coupon_fee = false;
		
		pay_account = 0;
		__tag__pay_account = false;
		
		pay_no = 0;
		__tag__pay_no = false;
		
		delivery = null;
		__tag__delivery = false;
		
		refund_order_skus_count = 0;
		__tag__refund_order_skus_count = false;
		
		status_desc = SelneriaModel.STRING_DEFAULT;
		__tag__status_desc = false;
		
		refund_order_sku_ids = SelneriaModel.STRING_DEFAULT;
		__tag__refund_order_sku_ids = false;
		
		// The boxed flag gets the shared Boolean default instead of null, so the getter and
		// toString behave the same as for any other reset field.
		is_back_freight_fee = SelneriaModel.BOOLEAN_DEFAULT;
		__tag__is_back_freight_fee = false;
		
		pay_type_extra = null;
		__tag__pay_type_extra = false;
		
		service_phone = SelneriaModel.STRING_DEFAULT;
		__tag__service_phone = false;
		
		infos = null;
		__tag__infos = false;
		
		brand_bind_user_id = 0;
		__tag__brand_bind_user_id = false;
		
		ykcoin_amount = 0;
		__tag__ykcoin_amount = false;
		
		wallet = null;
		__tag__wallet = false;
		
		wallet_fee = SelneriaModel.STRING_DEFAULT;
		__tag__wallet_fee = false;
		
		ykcoin = null;
		__tag__ykcoin = false;
		

	}
	

	/**
	 * Guarantees that the six nested objects (price, promo, delivery, pay_type_extra, wallet,
	 * ykcoin) are non-null, and asks each one to do the same for its own children. Their flags are
	 * left untouched, so placeholders created here stay out of tojson, toString and update. The
	 * skus and infos lists are not handled and may remain null. Returns this so it can be chained
	 * after a load.
	 */
	@Override
	public MyOrderBrand nullclear() {


		// A new placeholder is nullclear'ed at once so its own nested members are also non-null.
		// An existing object is cleared in place, which keeps the same reference any other holder
		// shares.
		if (price == null) {
			price = new OrderPrice();
			price.nullclear();
		} else {
			price.nullclear();
		}

		if (promo == null) {
			promo = new CouponPromok();
			promo.nullclear();
		} else {
			promo.nullclear();
		}

		if (delivery == null) {
			delivery = new MyOrderDelivery();
			delivery.nullclear();
		} else {
			delivery.nullclear();
		}

		if (pay_type_extra == null) {
			pay_type_extra = new OrderPayTypeNode();
			pay_type_extra.nullclear();
		} else {
			pay_type_extra.nullclear();
		}

		if (wallet == null) {
			wallet = new YkWallet();
			wallet.nullclear();
		} else {
			wallet.nullclear();
		}

		if (ykcoin == null) {
			ykcoin = new YkCoin();
			ykcoin.nullclear();
		} else {
			ykcoin.nullclear();
		}

		return this;
	}
	
	
	/**
	 * Builds a new JSONObject containing only the flagged fields. For example, after only
	 * setOrder_id(5) on a fresh instance, the result is {"order_id":5}. Each put sits in its own
	 * try, so a JSONException on one key drops that key alone and the rest are still written.
	 */
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		
		try { if (__tag__trade_id)
					json.put("trade_id", trade_id);
		        } catch (JSONException e) {}
		try { if (__tag__yk_user_id)
					json.put("yk_user_id", yk_user_id);
		        } catch (JSONException e) {}
		try { if (__tag__brand_id)
					json.put("brand_id", brand_id);
		        } catch (JSONException e) {}
		try { if (__tag__brand_title)
					json.put("brand_title", brand_title);
		        } catch (JSONException e) {}
		try { if (__tag__brand_type)
					json.put("brand_type", brand_type);
		        } catch (JSONException e) {}
		try { if (__tag__buyer_message)
					json.put("buyer_message", buyer_message);
		        } catch (JSONException e) {}
		// The list goes through the inherited list helper instead of being put directly, so the
		// elements are written in their JSON form.
		try { if (__tag__skus)
					json.put("skus", tojson(skus));
		        } catch (JSONException e) {}
		// Nested objects need both the flag and a non-null value. A flagged but null price is left
		// out entirely instead of producing a key, and the value written is the child's own
		// tojson, so the child's flags decide what appears inside it.
		try { if (__tag__price)
				if (price != null)
					json.put("price", price.tojson());
		        } catch (JSONException e) {}
		try { if (__tag__pay_time)
					json.put("pay_time", pay_time);
		        } catch (JSONException e) {}
		try { if (__tag__order_id)
					json.put("order_id", order_id);
		        } catch (JSONException e) {}
		try { if (__tag__buyer_confirm_goods_time)
					json.put("buyer_confirm_goods_time", buyer_confirm_goods_time);
		        } catch (JSONException e) {}
		try { if (__tag__end_time)
					json.put("end_time", end_time);
		        } catch (JSONException e) {}
		try { if (__tag__seller_send_goods_time)
					json.put("seller_send_goods_time", seller_send_goods_time);
		        } catch (JSONException e) {}
		try { if (__tag__created_time)
					json.put("created_time", created_time);
		        } catch (JSONException e) {}
		try { if (__tag__status)
					json.put("status", status);
		        } catch (JSONException e) {}
		try { if (__tag__pay_type)
					json.put("pay_type", pay_type);
		        } catch (JSONException e) {}
		try { if (__tag__pay_account_id)
					json.put("pay_account_id", pay_account_id);
		        } catch (JSONException e) {}
		try { if (__tag__promo)
				if (promo != null)
					json.put("promo", promo.tojson());
		        } catch (JSONException e) {}
		try { if (__tag__pay_fee)
					json.put("pay_fee", pay_fee);
		        } catch (JSONException e) {}
		try { if (__tag__seller_memo)
					json.put("seller_memo", seller_memo);
		        } catch (JSONException e) {}
		try { if (__tag__coupon_fee)
					json.put("coupon_fee", coupon_fee);
		        } catch (JSONException e) {}
		try { if (__tag__pay_account)
					json.put("pay_account", pay_account);
		        } catch (JSONException e) {}
		try { if (__tag__pay_no)
					json.put("pay_no", pay_no);
		        } catch (JSONException e) {}
		try { if (__tag__delivery)
				if (delivery != null)
					json.put("delivery", delivery.tojson());
		        } catch (JSONException e) {}
		try { if (__tag__refund_order_skus_count)
					json.put("refund_order_skus_count", refund_order_skus_count);
		        } catch (JSONException e) {}
		try { if (__tag__status_desc)
					json.put("status_desc", status_desc);
		        } catch (JSONException e) {}
		try { if (__tag__refund_order_sku_ids)
					json.put("refund_order_sku_ids", refund_order_sku_ids);
		        } catch (JSONException e) {}
		// Written as the boxed Boolean, so it appears as a JSON true or false whatever form
		// loadjson accepted it in.
		try { if (__tag__is_back_freight_fee)
					json.put("is_back_freight_fee", is_back_freight_fee);
		        } catch (JSONException e) {}
		try { if (__tag__pay_type_extra)
				if (pay_type_extra != null)
					json.put("pay_type_extra", pay_type_extra.tojson());
		        } catch (JSONException e) {}
		try { if (__tag__service_phone)
					json.put("service_phone", service_phone);
		        } catch (JSONException e) {}
		// Also uses the list helper, matching how loadjson reads infos through the array loader.
		try { if (__tag__infos)
					json.put("infos", tojson(infos));
		        } catch (JSONException e) {}
		try { if (__tag__brand_bind_user_id)
					json.put("brand_bind_user_id", brand_bind_user_id);
		        } catch (JSONException e) {}
		try { if (__tag__ykcoin_amount)
					json.put("ykcoin_amount", ykcoin_amount);
		        } catch (JSONException e) {}
		try { if (__tag__wallet)
				if (wallet != null)
					json.put("wallet", wallet.tojson());
		        } catch (JSONException e) {}
		try { if (__tag__wallet_fee)
					json.put("wallet_fee", wallet_fee);
		        } catch (JSONException e) {}
		try { if (__tag__ykcoin)
				if (ykcoin != null)
					json.put("ykcoin", ykcoin.tojson());
		        } catch (JSONException e) {}

		
		return json;
	}
	
	/**
	 * Merges another instance into this one, field by field. Each field flagged on the other is
	 * copied and flagged here. Each field unflagged there keeps this instance's value and flag, so
	 * a merge can add or overwrite fields but never clear one. For example, if this has status 2
	 * flagged and the other has only order_id 9 flagged, the result has status 2 and order_id 9. A
	 * null argument or this instance itself leaves everything unchanged, and the method returns
	 * this in every case.
	 */
	@Override
	public MyOrderBrand update(YuikelibModel _other) {
		
		if (_other != null) {
			if (this != _other) {
				
				// The cast assumes the argument is a MyOrderBrand. Any other YuikelibModel subtype
				// causes a ClassCastException before any field has been copied.
				MyOrderBrand other = (MyOrderBrand) _other;
				
				if (other.__tag__trade_id) {
					trade_id = other.trade_id;
					__tag__trade_id = true;
				}
				
				if (other.__tag__yk_user_id) {
					yk_user_id = other.yk_user_id;
					__tag__yk_user_id = true;
				}
				
				if (other.__tag__brand_id) {
					brand_id = other.brand_id;
					__tag__brand_id = true;
				}
				
				if (other.__tag__brand_title) {
					brand_title = other.brand_title;
					__tag__brand_title = true;
				}
				
				if (other.__tag__brand_type) {
					brand_type = other.brand_type;
					__tag__brand_type = true;
				}
				
				if (other.__tag__buyer_message) {
					buyer_message = other.buyer_message;
					__tag__buyer_message = true;
				}
				
				if (other.__tag__skus) {
					// Lists and nested objects are copied by reference, not cloned. After the
					// merge both instances share the same skus list and the same nested objects,
					// so a change made through one is visible through the other.
					skus = other.skus;
					__tag__skus = true;
				}
				
				if (other.__tag__price) {
					price = other.price;
					__tag__price = true;
				}
				
				if (other.__tag__pay_time) {
					pay_time = other.pay_time;
					__tag__pay_time = true;
				}
				
				if (other.__tag__order_id) {
					order_id = other.order_id;
					__tag__order_id = true;
				}
				
				if (other.__tag__buyer_confirm_goods_time) {
					buyer_confirm_goods_time = other.buyer_confirm_goods_time;
					__tag__buyer_confirm_goods_time = true;
				}
				
				if (other.__tag__end_time) {
					end_time = other.end_time;
					__tag__end_time = true;
				}
				
				if (other.__tag__seller_send_goods_time) {
					seller_send_goods_time = other.seller_send_goods_time;
					__tag__seller_send_goods_time = true;
				}
				
				if (other.__tag__created_time) {
					created_time = other.created_time;
					__tag__created_time = true;
				}
				
				if (other.__tag__status) {
					status = other.status;
					__tag__status = true;
				}
				
				if (other.__tag__pay_type) {
					pay_type = other.pay_type;
					__tag__pay_type = true;
				}
				
				if (other.__tag__pay_account_id) {
					pay_account_id = other.pay_account_id;
					__tag__pay_account_id = true;
				}
				
				if (other.__tag__promo) {
					promo = other.promo;
					__tag__promo = true;
				}
				
				if (other.__tag__pay_fee) {
					pay_fee = other.pay_fee;
					__tag__pay_fee = true;
				}
				
				if (other.__tag__seller_memo) {
					seller_memo = other.seller_memo;
					__tag__seller_memo = true;
				}
				
				if (other.__tag__coupon_fee) {
					coupon_fee = other.coupon_fee;
					__tag__coupon_fee = true;
				}
				
				if (other.__tag__pay_account) {
					pay_account = other.pay_account;
					__tag__pay_account = true;
				}
				
				if (other.__tag__pay_no) {
					pay_no = other.pay_no;
					__tag__pay_no = true;
				}
				
				if (other.__tag__delivery) {
					delivery = other.delivery;
					__tag__delivery = true;
				}
				
				if (other.__tag__refund_order_skus_count) {
					refund_order_skus_count = other.refund_order_skus_count;
					__tag__refund_order_skus_count = true;
				}
				
				if (other.__tag__status_desc) {
					status_desc = other.status_desc;
					__tag__status_desc = true;
				}
				
				if (other.__tag__refund_order_sku_ids) {
					refund_order_sku_ids = other.refund_order_sku_ids;
					__tag__refund_order_sku_ids = true;
				}
				
				if (other.__tag__is_back_freight_fee) {
					is_back_freight_fee = other.is_back_freight_fee;
					__tag__is_back_freight_fee = true;
				}
				
				if (other.__tag__pay_type_extra) {
					pay_type_extra = other.pay_type_extra;
					__tag__pay_type_extra = true;
				}
				
				if (other.__tag__service_phone) {
					service_phone = other.service_phone;
					__tag__service_phone = true;
				}
				
				if (other.__tag__infos) {
					infos = other.infos;
					__tag__infos = true;
				}
				
				if (other.__tag__brand_bind_user_id) {
					brand_bind_user_id = other.brand_bind_user_id;
					__tag__brand_bind_user_id = true;
				}
				
				if (other.__tag__ykcoin_amount) {
					ykcoin_amount = other.ykcoin_amount;
					__tag__ykcoin_amount = true;
				}
				
				if (other.__tag__wallet) {
					wallet = other.wallet;
					__tag__wallet = true;
				}
				
				if (other.__tag__wallet_fee) {
					wallet_fee = other.wallet_fee;
					__tag__wallet_fee = true;
				}
				
				if (other.__tag__ykcoin) {
					ykcoin = other.ykcoin;
					__tag__ykcoin = true;
				}
				

			}
		}
		
		return this;
	}
	

	/**
	 * Reads every known key from json, setting each field and its flag only when that key can be
	 * read as the expected type. A key that is absent or unreadable throws a JSONException, which
	 * is swallowed and leaves the field and its flag as they were. Calling this on an instance
	 * that is already populated therefore merges the new keys over the old ones instead of
	 * replacing the whole object. The jsonCheck argument controls the key check here and is passed
	 * on to the nested loaders.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		
		// The key check runs on the whole object before any field is read, and only when jsonCheck
		// is true.
		if (jsonCheck) super.keysCheck(json);
		
		
		try {
			// The field is assigned before the flag in the same try. When getLong throws, neither
			// line runs, so a failed read never leaves the flag raised over a stale value.
			trade_id = json.getLong("trade_id");
			__tag__trade_id = true;
		} catch (JSONException e) {}
		
		try {
			yk_user_id = json.getLong("yk_user_id");
			__tag__yk_user_id = true;
		} catch (JSONException e) {}
		
		try {
			brand_id = json.getLong("brand_id");
			__tag__brand_id = true;
		} catch (JSONException e) {}
		
		try {
			brand_title = json.getString("brand_title");
			__tag__brand_title = true;
		} catch (JSONException e) {}
		
		try {
			brand_type = json.getLong("brand_type");
			__tag__brand_type = true;
		} catch (JSONException e) {}
		
		try {
			buyer_message = json.getString("buyer_message");
			__tag__buyer_message = true;
		} catch (JSONException e) {}
		
		try {
			// Lists and nested objects are built by the superclass loaders. Both this call's
			// jsonCheck and this instance's isCheckJson() are passed down, so nested models are
			// loaded under the same checking settings. Only a JSONException from these loaders is
			// caught here.
			skus = SelneriaModel.loadJsonArray(json.getJSONArray("skus"), Sku.class, jsonCheck, isCheckJson());
			__tag__skus = true;
		} catch (JSONException e) {}
		
		try {
			// A present "price" that is not a JSON object makes getJSONObject throw, so price and
			// its flag keep whatever values they had before the call.
			price = SelneriaModel.loadJsonObject(json.getJSONObject("price"), OrderPrice.class, jsonCheck, isCheckJson());
			__tag__price = true;
		} catch (JSONException e) {}
		
		try {
			pay_time = json.getLong("pay_time");
			__tag__pay_time = true;
		} catch (JSONException e) {}
		
		try {
			order_id = json.getLong("order_id");
			__tag__order_id = true;
		} catch (JSONException e) {}
		
		try {
			buyer_confirm_goods_time = json.getLong("buyer_confirm_goods_time");
			__tag__buyer_confirm_goods_time = true;
		} catch (JSONException e) {}
		
		try {
			end_time = json.getLong("end_time");
			__tag__end_time = true;
		} catch (JSONException e) {}
		
		try {
			seller_send_goods_time = json.getLong("seller_send_goods_time");
			__tag__seller_send_goods_time = true;
		} catch (JSONException e) {}
		
		try {
			created_time = json.getLong("created_time");
			__tag__created_time = true;
		} catch (JSONException e) {}
		
		try {
			status = json.getLong("status");
			__tag__status = true;
		} catch (JSONException e) {}
		
		try {
			pay_type = json.getString("pay_type");
			__tag__pay_type = true;
		} catch (JSONException e) {}
		
		try {
			pay_account_id = json.getLong("pay_account_id");
			__tag__pay_account_id = true;
		} catch (JSONException e) {}
		
		try {
			promo = SelneriaModel.loadJsonObject(json.getJSONObject("promo"), CouponPromok.class, jsonCheck, isCheckJson());
			__tag__promo = true;
		} catch (JSONException e) {}
		
		try {
			pay_fee = json.getString("pay_fee");
			__tag__pay_fee = true;
		} catch (JSONException e) {}
		
		try {
			seller_memo = json.getString("seller_memo");
			__tag__seller_memo = true;
		} catch (JSONException e) {}
		
		try {
			coupon_fee = json.getString("coupon_fee");
			__tag__coupon_fee = true;
		} catch (JSONException e) {}
		
		try {
			pay_account = json.getLong("pay_account");
			__tag__pay_account = true;
		} catch (JSONException e) {}
		
		try {
			pay_no = json.getLong("pay_no");
			__tag__pay_no = true;
		} catch (JSONException e) {}
		
		try {
			delivery = SelneriaModel.loadJsonObject(json.getJSONObject("delivery"), MyOrderDelivery.class, jsonCheck, isCheckJson());
			__tag__delivery = true;
		} catch (JSONException e) {}
		
		try {
			refund_order_skus_count = json.getLong("refund_order_skus_count");
			__tag__refund_order_skus_count = true;
		} catch (JSONException e) {}
		
		try {
			status_desc = json.getString("status_desc");
			__tag__status_desc = true;
		} catch (JSONException e) {}
		
		try {
			refund_order_sku_ids = json.getString("refund_order_sku_ids");
			__tag__refund_order_sku_ids = true;
		} catch (JSONException e) {}
		
		// Accepts the flag in three forms, tried in order: a JSON boolean, then an integer where
		// any value above 0 counts as true, then the value's string form passed to
		// BaseModel.boolValue. For example, {"is_back_freight_fee": 2} fails getBoolean, then
		// getInt returns 2, which gives true; a value of 0 or -1 at that step gives false.
		try {
			is_back_freight_fee = json.getBoolean("is_back_freight_fee");
			__tag__is_back_freight_fee = true;
		} catch (JSONException e) {
			try {
				is_back_freight_fee = json.getInt("is_back_freight_fee") > 0;
				__tag__is_back_freight_fee = true;
			} catch (JSONException e1) {
				try {
					// Concatenating with "" turns any JSON value into its string form. Since
					// json.get throws only when the key is missing, an absent key is the case that
					// leaves this field unflagged. Any present value not read by the first two
					// steps reaches boolValue.
					is_back_freight_fee = BaseModel.boolValue("" + json.get("is_back_freight_fee"));
					__tag__is_back_freight_fee = true;
				} catch (JSONException e2) {}
			}
		}
		
		try {
			pay_type_extra = SelneriaModel.loadJsonObject(json.getJSONObject("pay_type_extra"), OrderPayTypeNode.class, jsonCheck, isCheckJson());
			__tag__pay_type_extra = true;
		} catch (JSONException e) {}
		
		try {
			service_phone = json.getString("service_phone");
			__tag__service_phone = true;
		} catch (JSONException e) {}
		
		try {
			// String elements go through the same array loader as the Sku list, with String.class
			// as the element type.
			infos = SelneriaModel.loadJsonArray(json.getJSONArray("infos"), String.class, jsonCheck, isCheckJson());
			__tag__infos = true;
		} catch (JSONException e) {}
		
		try {
			brand_bind_user_id = json.getLong("brand_bind_user_id");
			__tag__brand_bind_user_id = true;
		} catch (JSONException e) {}
		
		try {
			ykcoin_amount = json.getLong("ykcoin_amount");
			__tag__ykcoin_amount = true;
		} catch (JSONException e) {}
		
		try {
			wallet = SelneriaModel.loadJsonObject(json.getJSONObject("wallet"), YkWallet.class, jsonCheck, isCheckJson());
			__tag__wallet = true;
		} catch (JSONException e) {}
		
		try {
			wallet_fee = json.getString("wallet_fee");
			__tag__wallet_fee = true;
		} catch (JSONException e) {}
		
		try {
			ykcoin = SelneriaModel.loadJsonObject(json.getJSONObject("ykcoin"), YkCoin.class, jsonCheck, isCheckJson());
			__tag__ykcoin = true;
		} catch (JSONException e) {}
		

	}
	

	/**
	 * Getters return the stored value whether or not its flag is set. Reading a field that was
	 * never loaded gives its default, not an error, so the only way to tell absent from default is
	 * through tojson or toString.
	 */
	public long getTrade_id() {
		return trade_id;
	}

	/**
	 * Every setter raises the flag unconditionally, even for 0, an empty string or null. For
	 * example, setBrand_title(null) makes brand_title present, so it is then copied by update, and
	 * toString skips it only because its value is null.
	 */
	public void setTrade_id(long trade_id) {
		this.trade_id = trade_id;
		__tag__trade_id = true;
	}
	
	public long getYk_user_id() {
		return yk_user_id;
	}

	public void setYk_user_id(long yk_user_id) {
		this.yk_user_id = yk_user_id;
		__tag__yk_user_id = true;
	}
	
	public long getBrand_id() {
		return brand_id;
	}

	public void setBrand_id(long brand_id) {
		this.brand_id = brand_id;
		__tag__brand_id = true;
	}
	
	public String getBrand_title() {
		return brand_title;
	}

	public void setBrand_title(String brand_title) {
		this.brand_title = brand_title;
		__tag__brand_title = true;
	}
	
	public long getBrand_type() {
		return brand_type;
	}

	public void setBrand_type(long brand_type) {
		this.brand_type = brand_type;
		__tag__brand_type = true;
	}
	
	public String getBuyer_message() {
		return buyer_message;
	}

	public void setBuyer_message(String buyer_message) {
		this.buyer_message = buyer_message;
		__tag__buyer_message = true;
	}
	
	public ArrayList<Sku> getSkus() {
		return skus;
	}

	/**
	 * Stores the caller's list by reference. Later changes the caller makes to that list show up
	 * in this object's tojson and toString.
	 */
	public void setSkus(ArrayList<Sku> skus) {
		this.skus = skus;
		__tag__skus = true;
	}
	
	public OrderPrice getPrice() {
		return price;
	}

	public void setPrice(OrderPrice price) {
		this.price = price;
		__tag__price = true;
	}
	
	public long getPay_time() {
		return pay_time;
	}

	public void setPay_time(long pay_time) {
		this.pay_time = pay_time;
		__tag__pay_time = true;
	}
	
	public long getOrder_id() {
		return order_id;
	}

	public void setOrder_id(long order_id) {
		this.order_id = order_id;
		__tag__order_id = true;
	}
	
	public long getBuyer_confirm_goods_time() {
		return buyer_confirm_goods_time;
	}

	public void setBuyer_confirm_goods_time(long buyer_confirm_goods_time) {
		this.buyer_confirm_goods_time = buyer_confirm_goods_time;
		__tag__buyer_confirm_goods_time = true;
	}
	
	public long getEnd_time() {
		return end_time;
	}

	public void setEnd_time(long end_time) {
		this.end_time = end_time;
		__tag__end_time = true;
	}
	
	public long getSeller_send_goods_time() {
		return seller_send_goods_time;
	}

	public void setSeller_send_goods_time(long seller_send_goods_time) {
		this.seller_send_goods_time = seller_send_goods_time;
		__tag__seller_send_goods_time = true;
	}
	
	public long getCreated_time() {
		return created_time;
	}

	public void setCreated_time(long created_time) {
		this.created_time = created_time;
		__tag__created_time = true;
	}
	
	public long getStatus() {
		return status;
	}

	public void setStatus(long status) {
		this.status = status;
		__tag__status = true;
	}
	
	public String getPay_type() {
		return pay_type;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
		__tag__pay_type = true;
	}
	
	public long getPay_account_id() {
		return pay_account_id;
	}

	public void setPay_account_id(long pay_account_id) {
		this.pay_account_id = pay_account_id;
		__tag__pay_account_id = true;
	}
	
	public CouponPromok getPromo() {
		return promo;
	}

	public void setPromo(CouponPromok promo) {
		this.promo = promo;
		__tag__promo = true;
	}
	
	public String getPay_fee() {
		return pay_fee;
	}

	public void setPay_fee(String pay_fee) {
		this.pay_fee = pay_fee;
		__tag__pay_fee = true;
	}
	
	public String getSeller_memo() {
		return seller_memo;
	}

	public void setSeller_memo(String seller_memo) {
		this.seller_memo = seller_memo;
		__tag__seller_memo = true;
	}
	
	public String getCoupon_fee() {
		return coupon_fee;
	}

	public void setCoupon_fee(String coupon_fee) {
		this.coupon_fee = coupon_fee;
		__tag__coupon_fee = true;
	}
	
	public long getPay_account() {
		return pay_account;
	}

	public void setPay_account(long pay_account) {
		this.pay_account = pay_account;
		__tag__pay_account = true;
	}
	
	public long getPay_no() {
		return pay_no;
	}

	public void setPay_no(long pay_no) {
		this.pay_no = pay_no;
		__tag__pay_no = true;
	}
	
	public MyOrderDelivery getDelivery() {
		return delivery;
	}

	public void setDelivery(MyOrderDelivery delivery) {
		this.delivery = delivery;
		__tag__delivery = true;
	}
	
	public long getRefund_order_skus_count() {
		return refund_order_skus_count;
	}

	public void setRefund_order_skus_count(long refund_order_skus_count) {
		this.refund_order_skus_count = refund_order_skus_count;
		__tag__refund_order_skus_count = true;
	}
	
	public String getStatus_desc() {
		return status_desc;
	}

	public void setStatus_desc(String status_desc) {
		this.status_desc = status_desc;
		__tag__status_desc = true;
	}
	
	public String getRefund_order_sku_ids() {
		return refund_order_sku_ids;
	}

	public void setRefund_order_sku_ids(String refund_order_sku_ids) {
		this.refund_order_sku_ids = refund_order_sku_ids;
		__tag__refund_order_sku_ids = true;
	}
	
	/**
	 * Never returns null: a stored null is reported as false, so callers cannot use this getter to
	 * tell a null value from an explicit false.
	 */
	public Boolean getIs_back_freight_fee() {
		return (is_back_freight_fee == null) ? false : is_back_freight_fee;
	}

	/**
	 * Accepts null. The flag is still raised, which is the only way a flagged null reaches tojson
	 * and toString.
	 */
	public void setIs_back_freight_fee(Boolean is_back_freight_fee) {
		this.is_back_freight_fee = is_back_freight_fee;
		__tag__is_back_freight_fee = true;
	}
	
	public OrderPayTypeNode getPay_type_extra() {
		return pay_type_extra;
	}

	public void setPay_type_extra(OrderPayTypeNode pay_type_extra) {
		this.pay_type_extra = pay_type_extra;
		__tag__pay_type_extra = true;
	}
	
	public String getService_phone() {
		return service_phone;
	}

	public void setService_phone(String service_phone) {
		this.service_phone = service_phone;
		__tag__service_phone = true;
	}
	
	public ArrayList<String> getInfos() {
		return infos;
	}

	public void setInfos(ArrayList<String> infos) {
		this.infos = infos;
		__tag__infos = true;
	}
	
	public long getBrand_bind_user_id() {
		return brand_bind_user_id;
	}

	public void setBrand_bind_user_id(long brand_bind_user_id) {
		this.brand_bind_user_id = brand_bind_user_id;
		__tag__brand_bind_user_id = true;
	}
	
	public long getYkcoin_amount() {
		return ykcoin_amount;
	}

	public void setYkcoin_amount(long ykcoin_amount) {
		this.ykcoin_amount = ykcoin_amount;
		__tag__ykcoin_amount = true;
	}
	
	public YkWallet getWallet() {
		return wallet;
	}

	public void setWallet(YkWallet wallet) {
		this.wallet = wallet;
		__tag__wallet = true;
	}
	
	public String getWallet_fee() {
		return wallet_fee;
	}

	public void setWallet_fee(String wallet_fee) {
		this.wallet_fee = wallet_fee;
		__tag__wallet_fee = true;
	}
	
	public YkCoin getYkcoin() {
		return ykcoin;
	}

	public void setYkcoin(YkCoin ykcoin) {
		this.ykcoin = ykcoin;
		__tag__ykcoin = true;
	}
	

	/**
	 * Produces a multi-line debug dump that starts with a class header and then lists only the
	 * flagged fields, each as "name: value". String and Boolean fields are also skipped when null,
	 * and primitives are printed whenever flagged. Nested objects are printed through their own
	 * toString between begin and end marker lines.
	 */
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder("=== class MyOrderBrand ===\n");
		
		if (__tag__trade_id) {
			sb.append("trade_id: ").append(trade_id).append("\n");
		}
		
		if (__tag__yk_user_id) {
			sb.append("yk_user_id: ").append(yk_user_id).append("\n");
		}
		
		if (__tag__brand_id) {
			sb.append("brand_id: ").append(brand_id).append("\n");
		}
		
		if (__tag__brand_title) {
			if (brand_title != null) {
				sb.append("brand_title: ").append(brand_title).append("\n");
			}
		}
		
		if (__tag__brand_type) {
			sb.append("brand_type: ").append(brand_type).append("\n");
		}
		
		if (__tag__buyer_message) {
			if (buyer_message != null) {
				sb.append("buyer_message: ").append(buyer_message).append("\n");
			}
		}
		// Lists print their size and only the first element, however long they are. For example,
		// three skus give "skus<class Sku> size: 3" followed by the first Sku only, while an empty
		// list prints the size line with no markers.
		if (skus != null && __tag__skus) {
			sb.append("skus<class Sku> size: ").append(skus.size()).append("\n");
			if (skus.size() > 0) {
				sb.append("--- the first Sku begin ---").append("\n");
				sb.append(skus.get(0).toString()).append("\n");
				sb.append("--- the first Sku end -----").append("\n");
			}
		}
		// The null test comes first, so a flagged null nested object is silently left out instead
		// of being printed as null.
		if (price != null && __tag__price) {
			sb.append("--- the class OrderPrice begin ---").append("\n");
			sb.append(price.toString()).append("\n");
			sb.append("--- the class OrderPrice end -----").append("\n");
		}
		
		if (__tag__pay_time) {
			sb.append("pay_time: ").append(pay_time).append("\n");
		}
		
		if (__tag__order_id) {
			sb.append("order_id: ").append(order_id).append("\n");
		}
		
		if (__tag__buyer_confirm_goods_time) {
			sb.append("buyer_confirm_goods_time: ").append(buyer_confirm_goods_time).append("\n");
		}
		
		if (__tag__end_time) {
			sb.append("end_time: ").append(end_time).append("\n");
		}
		
		if (__tag__seller_send_goods_time) {
			sb.append("seller_send_goods_time: ").append(seller_send_goods_time).append("\n");
		}
		
		if (__tag__created_time) {
			sb.append("created_time: ").append(created_time).append("\n");
		}
		
		if (__tag__status) {
			sb.append("status: ").append(status).append("\n");
		}
		
		if (__tag__pay_type) {
			if (pay_type != null) {
				sb.append("pay_type: ").append(pay_type).append("\n");
			}
		}
		
		if (__tag__pay_account_id) {
			sb.append("pay_account_id: ").append(pay_account_id).append("\n");
		}
		
		if (promo != null && __tag__promo) {
			sb.append("--- the class CouponPromok begin ---").append("\n");
			sb.append(promo.toString()).append("\n");
			sb.append("--- the class CouponPromok end -----").append("\n");
		}
		if (__tag__pay_fee) {
			if (pay_fee != null) {
				sb.append("pay_fee: ").append(pay_fee).append("\n");
			}
		}
		
		if (__tag__seller_memo) {
			if (seller_memo != null) {
				sb.append("seller_memo: ").append(seller_memo).append("\n");
			}
		}
		
		if (__tag__coupon_fee) {
			if (coupon_fee != null) {
				sb.append("coupon_fee: ").append(coupon_fee).append("\n");
			}
		}
		
		if (__tag__pay_account) {
			sb.append("pay_account: ").append(pay_account).append("\n");
		}
		
		if (__tag__pay_no) {
			sb.append("pay_no: ").append(pay_no).append("\n");
		}
		
		if (delivery != null && __tag__delivery) {
			sb.append("--- the class MyOrderDelivery begin ---").append("\n");
			sb.append(delivery.toString()).append("\n");
			sb.append("--- the class MyOrderDelivery end -----").append("\n");
		}
		
		if (__tag__refund_order_skus_count) {
			sb.append("refund_order_skus_count: ").append(refund_order_skus_count).append("\n");
		}
		
		if (__tag__status_desc) {
			if (status_desc != null) {
				sb.append("status_desc: ").append(status_desc).append("\n");
			}
		}
		
		if (__tag__refund_order_sku_ids) {
			if (refund_order_sku_ids != null) {
				sb.append("refund_order_sku_ids: ").append(refund_order_sku_ids).append("\n");
			}
		}
		
		if (__tag__is_back_freight_fee) {
			if (is_back_freight_fee != null) {
				sb.append("is_back_freight_fee: ").append(is_back_freight_fee).append("\n");
			}
		}
		
		if (pay_type_extra != null && __tag__pay_type_extra) {
			sb.append("--- the class OrderPayTypeNode begin ---").append("\n");
			sb.append(pay_type_extra.toString()).append("\n");
			sb.append("--- the class OrderPayTypeNode end -----").append("\n");
		}
		
		if (__tag__service_phone) {
			if (service_phone != null) {
				sb.append("service_phone: ").append(service_phone).append("\n");
			}
		}
		// Follows the same pattern as skus: the size line, then the first string between marker
		// lines when the list is not empty.
		if (infos != null && __tag__infos) {
			sb.append("infos<class String> size: ").append(infos.size()).append("\n");
			if (infos.size() > 0) {
				sb.append("--- the first String begin ---").append("\n");
				sb.append(infos.get(0).toString()).append("\n");
				sb.append("--- the first String end -----").append("\n");
			}
		}
		
		if (__tag__brand_bind_user_id) {
			sb.append("brand_bind_user_id: ").append(brand_bind_user_id).append("\n");
		}
		
		if (__tag__ykcoin_amount) {
			sb.append("ykcoin_amount: ").append(ykcoin_amount).append("\n");
		}
		
		if (wallet != null && __tag__wallet) {
			sb.append("--- the class YkWallet begin ---").append("\n");
			sb.append(wallet.toString()).append("\n");
			sb.append("--- the class YkWallet end -----").append("\n");
		}
		if (__tag__wallet_fee) {
			if (wallet_fee != null) {
				sb.append("wallet_fee: ").append(wallet_fee).append("\n");
			}
		}
		
		if (ykcoin != null && __tag__ykcoin) {
			sb.append("--- the class YkCoin begin ---").append("\n");
			sb.append(ykcoin.toString()).append("\n");
			sb.append("--- the class YkCoin end -----").append("\n");
		}
		
		// trim removes the newline after the last appended line. When nothing is flagged, only the
		// header text is left.
		return sb.toString().trim();
	}
}

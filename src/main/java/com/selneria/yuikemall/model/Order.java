/*
 * Holds an order being prepared at checkout: address, shop groups, price details, coupons and
 * promotions, coin, wallet and freight sub-objects, plus an integral-buy flag. Every field is
 * paired with a boolean that records whether it was supplied. loadjson fills the fields from JSON
 * and delegates nested objects and the shop-group list to the base-class loaders. tojson, update
 * and toString consider only fields whose flag is set. initclear wipes values and flags, nullclear
 * fills missing sub-objects in place without flagging them, and update merges another Order by
 * sharing references instead of copying them.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Order extends SelneriaModel {

	private static final long serialVersionUID = -3038651484301434609L;

	private long address_id;// 默认的地址

	/**
	 * A list of OrderBrand entries; it is built by loadJsonArray and written back through the
	 * inherited tojson(list) helper.
	 */
	private ArrayList<OrderBrand> shop_groups;// 购物车信息，按品牌商家分组

	private long order_from;// 产生此订单的来源，版本号，api-方式

	private Address address;// 默认地址

	private OrderPrice price;// 订单金额详情

	private CouponPromo promos;// 可用优惠券列表

	private long default_promo_id;// 默认优惠券

	private OrderPromo mjs_promo;// 优惠信息

	private YkCoin ykcoin;// YkCoin 信息

	private YkWallet wallet;// YkWallet 信息

	private long mid;// Mid

	private OrderFreight freight;// 运费

	/**
	 * A boxed Boolean, so it can be null unlike the other scalar fields; the getter hides that
	 * null as false.
	 */
	private Boolean is_integral_buy;// 是否为积分兑换

	private boolean __tag__address_id = false;// 默认的地址
	private boolean __tag__shop_groups = false;// 购物车信息，按品牌商家分组
	private boolean __tag__order_from = false;// 产生此订单的来源，版本号，api-方式
	private boolean __tag__address = false;// 默认地址
	private boolean __tag__price = false;// 订单金额详情
	private boolean __tag__promos = false;// 可用优惠券列表
	private boolean __tag__default_promo_id = false;// 默认优惠券
	private boolean __tag__mjs_promo = false;// 优惠信息
	private boolean __tag__ykcoin = false;// YkCoin 信息
	private boolean __tag__wallet = false;// YkWallet 信息
	private boolean __tag__mid = false;// Mid
	private boolean __tag__freight = false;// 运费
	private boolean __tag__is_integral_buy = false;// 是否为积分兑换

	/**
	 * Clears every value and flag, so a following tojson returns an empty object; is_integral_buy
	 * goes back to BOOLEAN_DEFAULT rather than to null.
	 */
	@Override
	public void initclear() {
		this.address_id = 0;
		this.__tag__address_id = false;
		
		this.shop_groups = null;
		this.__tag__shop_groups = false;
		
		this.order_from = 0;
		this.__tag__order_from = false;
		
		this.address = null;
		this.__tag__address = false;
		
		this.price = null;
		this.__tag__price = false;
		
		this.promos = null;
		this.__tag__promos = false;
		
		this.default_promo_id = 0;
		this.__tag__default_promo_id = false;
		
		this.mjs_promo = null;
		this.__tag__mjs_promo = false;
		
		this.ykcoin = null;
		this.__tag__ykcoin = false;
		
		this.wallet = null;
		this.__tag__wallet = false;
		
		this.mid = 0;
		this.__tag__mid = false;
		
		this.freight = null;
		this.__tag__freight = false;
		
		this.is_integral_buy = BOOLEAN_DEFAULT;
		this.__tag__is_integral_buy = false;
		
	}
	
	/**
	 * Replaces each of the seven null sub-objects with a new, recursively cleared instance and
	 * clears existing ones in place; shop_groups, is_integral_buy and all flags are left as they
	 * are, so new instances stay out of tojson until flagged.
	 */
	@Override
	public Order nullclear() {

		if (address == null) {
			address = new Address();
			address.nullclear();
		} else {
			address.nullclear();
		}
		if (price == null) {
			price = new OrderPrice();
			price.nullclear();
		} else {
			price.nullclear();
		}
		if (promos == null) {
			promos = new CouponPromo();
			promos.nullclear();
		} else {
			promos.nullclear();
		}
		if (mjs_promo == null) {
			mjs_promo = new OrderPromo();
			mjs_promo.nullclear();
		} else {
			mjs_promo.nullclear();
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
	 * Each field is guarded by its own try, so one failing put loses only that key; sub-objects
	 * need both their flag and a non-null value.
	 */
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		try {
			if (__tag__address_id) {
				json.put("address_id", this.address_id);
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__shop_groups) {
				// Only the flag is checked here, and the whole list goes through the base-class
				// helper.
				json.put("shop_groups", tojson(shop_groups));
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__order_from) {
				json.put("order_from", this.order_from);
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__address && address != null) {
				json.put("address", address.tojson());
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__price && price != null) {
				json.put("price", price.tojson());
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__promos && promos != null) {
				json.put("promos", promos.tojson());
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__default_promo_id) {
				json.put("default_promo_id", this.default_promo_id);
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__mjs_promo && mjs_promo != null) {
				json.put("mjs_promo", mjs_promo.tojson());
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__ykcoin && ykcoin != null) {
				json.put("ykcoin", ykcoin.tojson());
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__wallet && wallet != null) {
				json.put("wallet", wallet.tojson());
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__mid) {
				json.put("mid", this.mid);
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__freight && freight != null) {
				json.put("freight", freight.tojson());
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__is_integral_buy) {
				json.put("is_integral_buy", this.is_integral_buy);
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		
		return json;
		
	}

	/**
	 * Copies flagged fields from other, leaving the others unchanged; sub-objects and the
	 * shop_groups list are assigned by reference, so later changes through either Order show in
	 * both. Passing null or this returns unchanged, and any other model class fails the cast.
	 */
	@Override
	public Order update(YuikelibModel _other) {
		
		if (_other == null || this == _other) return this;
		Order other = (Order) _other;
		
		if (other.__tag__address_id) {
			this.address_id = other.address_id;
			__tag__address_id = true;
		}
		if (other.__tag__shop_groups) {
			this.shop_groups = other.shop_groups;
			__tag__shop_groups = true;
		}
		if (other.__tag__order_from) {
			this.order_from = other.order_from;
			__tag__order_from = true;
		}
		if (other.__tag__address) {
			this.address = other.address;
			__tag__address = true;
		}
		if (other.__tag__price) {
			this.price = other.price;
			__tag__price = true;
		}
		if (other.__tag__promos) {
			this.promos = other.promos;
			__tag__promos = true;
		}
		if (other.__tag__default_promo_id) {
			this.default_promo_id = other.default_promo_id;
			__tag__default_promo_id = true;
		}
		if (other.__tag__mjs_promo) {
			this.mjs_promo = other.mjs_promo;
			__tag__mjs_promo = true;
		}
		if (other.__tag__ykcoin) {
			this.ykcoin = other.ykcoin;
			__tag__ykcoin = true;
		}
		if (other.__tag__wallet) {
			this.wallet = other.wallet;
			__tag__wallet = true;
		}
		if (other.__tag__mid) {
			this.mid = other.mid;
			__tag__mid = true;
		}
		if (other.__tag__freight) {
			this.freight = other.freight;
			__tag__freight = true;
		}
		if (other.__tag__is_integral_buy) {
			this.is_integral_buy = other.is_integral_buy;
			__tag__is_integral_buy = true;
		}
		return this;
		
	}

	/**
	 * A key that is missing or of the wrong type throws JSONException, which is caught, so that
	 * field and its flag keep their earlier state; the remaining keys still load.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) super.keysCheck(json);
		
		try {
			this.address_id = json.getLong("address_id");
			__tag__address_id = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			// The list loader gets the same check settings, so each OrderBrand is checked the same
			// way as this object.
			this.shop_groups = SelneriaModel.<OrderBrand>loadJsonArray(json.getJSONArray("shop_groups"), OrderBrand.class, jsonCheck, isCheckJson());
			__tag__shop_groups = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.order_from = json.getLong("order_from");
			__tag__order_from = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.address = SelneriaModel.<Address>loadJsonObject(json.getJSONObject("address"), Address.class, jsonCheck, isCheckJson());
			__tag__address = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.price = SelneriaModel.<OrderPrice>loadJsonObject(json.getJSONObject("price"), OrderPrice.class, jsonCheck, isCheckJson());
			__tag__price = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.promos = SelneriaModel.<CouponPromo>loadJsonObject(json.getJSONObject("promos"), CouponPromo.class, jsonCheck, isCheckJson());
			__tag__promos = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.default_promo_id = json.getLong("default_promo_id");
			__tag__default_promo_id = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.mjs_promo = SelneriaModel.<OrderPromo>loadJsonObject(json.getJSONObject("mjs_promo"), OrderPromo.class, jsonCheck, isCheckJson());
			__tag__mjs_promo = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.ykcoin = SelneriaModel.<YkCoin>loadJsonObject(json.getJSONObject("ykcoin"), YkCoin.class, jsonCheck, isCheckJson());
			__tag__ykcoin = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.wallet = SelneriaModel.<YkWallet>loadJsonObject(json.getJSONObject("wallet"), YkWallet.class, jsonCheck, isCheckJson());
			__tag__wallet = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.mid = json.getLong("mid");
			__tag__mid = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.freight = SelneriaModel.<OrderFreight>loadJsonObject(json.getJSONObject("freight"), OrderFreight.class, jsonCheck, isCheckJson());
			__tag__freight = true;
		} catch (JSONException e) {
			// NOTHING
		}
		// accepts a boolean, a number (>0 is true) or any value parsed by boolValue
		try {
			// true or "true" succeeds in getBoolean; 2 fails there, and getInt then gives 2 > 0,
			// so true; 0 gives false; anything else goes to the third step. An absent key makes
			// json.get throw as well, so the field and its flag stay unchanged.
			this.is_integral_buy = json.getBoolean("is_integral_buy");
			__tag__is_integral_buy = true;
		} catch (JSONException e) {
			try {
				this.is_integral_buy = json.getInt("is_integral_buy") > 0;
				__tag__is_integral_buy = true;
			} catch (JSONException e1) {
				try {
					// Concatenating with "" turns any JSON value into its text form before
					// boolValue reads it.
					this.is_integral_buy = BaseModel.boolValue(json.get("is_integral_buy")+"");
					__tag__is_integral_buy = true;
				} catch (JSONException e2) {
					// NOTHING
				}
			}
		}
		
	}

	public long getAddress_id() {
		return address_id;
	}
	
	/**
	 * Like every setter here, this flags the field even for 0 or null, so the value counts as
	 * supplied in tojson, update and toString.
	 */
	public void setAddress_id(long address_id) {
		this.address_id = address_id;
		__tag__address_id = true;
	}
	public ArrayList<OrderBrand> getShop_groups() {
		return shop_groups;
	}
	
	public void setShop_groups(ArrayList<OrderBrand> shop_groups) {
		this.shop_groups = shop_groups;
		__tag__shop_groups = true;
	}
	public long getOrder_from() {
		return order_from;
	}
	
	public void setOrder_from(long order_from) {
		this.order_from = order_from;
		__tag__order_from = true;
	}
	public Address getAddress() {
		return address;
	}
	
	public void setAddress(Address address) {
		this.address = address;
		__tag__address = true;
	}
	public OrderPrice getPrice() {
		return price;
	}
	
	public void setPrice(OrderPrice price) {
		this.price = price;
		__tag__price = true;
	}
	public CouponPromo getPromos() {
		return promos;
	}
	
	public void setPromos(CouponPromo promos) {
		this.promos = promos;
		__tag__promos = true;
	}
	public long getDefault_promo_id() {
		return default_promo_id;
	}
	
	public void setDefault_promo_id(long default_promo_id) {
		this.default_promo_id = default_promo_id;
		__tag__default_promo_id = true;
	}
	public OrderPromo getMjs_promo() {
		return mjs_promo;
	}
	
	public void setMjs_promo(OrderPromo mjs_promo) {
		this.mjs_promo = mjs_promo;
		__tag__mjs_promo = true;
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
	public long getMid() {
		return mid;
	}
	
	public void setMid(long mid) {
		this.mid = mid;
		__tag__mid = true;
	}
	public OrderFreight getFreight() {
		return freight;
	}
	
	public void setFreight(OrderFreight freight) {
		this.freight = freight;
		__tag__freight = true;
	}
	/**
	 * Maps null to false for callers, but tojson and toString read the raw field, so a flagged
	 * null is not printed by toString even though this getter returns false.
	 */
	public Boolean getIs_integral_buy() {
		return is_integral_buy == null ? false : is_integral_buy;
	}
	
	public void setIs_integral_buy(Boolean is_integral_buy) {
		this.is_integral_buy = is_integral_buy;
		__tag__is_integral_buy = true;
	}

	/**
	 * Sections follow tojson's key order; for shop_groups it prints only the list size and the
	 * first entry, e.g. three groups give "size: 3" followed by group 0, and trim removes the
	 * final newline.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class Order ===\n");
		
		if (__tag__address_id) {
			sb.append("address_id: " + address_id + "\n");
		}
		if (__tag__shop_groups && shop_groups != null) {
			sb.append("shop_groups<class OrderBrand> size: " + shop_groups.size() + "\n");
			if (shop_groups.size() > 0) {
				sb.append("--- the first OrderBrand begin ---\n");
				sb.append(shop_groups.get(0).toString() + "\n");
				sb.append("--- the first OrderBrand end -----\n");
			}
		}
		if (__tag__order_from) {
			sb.append("order_from: " + order_from + "\n");
		}
		if (address != null && __tag__address) {
			sb.append("--- the class Address begin ---\n");
			sb.append(address.toString() + "\n");
			sb.append("--- the class Address end -----\n");
		}
		if (price != null && __tag__price) {
			sb.append("--- the class OrderPrice begin ---\n");
			sb.append(price.toString() + "\n");
			sb.append("--- the class OrderPrice end -----\n");
		}
		if (promos != null && __tag__promos) {
			sb.append("--- the class CouponPromo begin ---\n");
			sb.append(promos.toString() + "\n");
			sb.append("--- the class CouponPromo end -----\n");
		}
		if (__tag__default_promo_id) {
			sb.append("default_promo_id: " + default_promo_id + "\n");
		}
		if (mjs_promo != null && __tag__mjs_promo) {
			sb.append("--- the class OrderPromo begin ---\n");
			sb.append(mjs_promo.toString() + "\n");
			sb.append("--- the class OrderPromo end -----\n");
		}
		if (ykcoin != null && __tag__ykcoin) {
			sb.append("--- the class YkCoin begin ---\n");
			sb.append(ykcoin.toString() + "\n");
			sb.append("--- the class YkCoin end -----\n");
		}
		if (wallet != null && __tag__wallet) {
			sb.append("--- the class YkWallet begin ---\n");
			sb.append(wallet.toString() + "\n");
			sb.append("--- the class YkWallet end -----\n");
		}
		if (__tag__mid) {
			sb.append("mid: " + mid + "\n");
		}
		if (freight != null && __tag__freight) {
			sb.append("--- the class OrderFreight begin ---\n");
			sb.append(freight.toString() + "\n");
			sb.append("--- the class OrderFreight end -----\n");
		}
		if (__tag__is_integral_buy && is_integral_buy != null) {
			sb.append("is_integral_buy: " + is_integral_buy + "\n");
		}
		
		return sb.toString().trim();
		
	}

}

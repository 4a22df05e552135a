/*
 * Carries an order's price breakdown and converts it to and from org.json objects. The breakdown
 * has the original, discount, final and paid amounts, the coupon, wallet, coin and freight parts,
 * and a coin count and points. Money values are kept as strings exactly as received, so no
 * arithmetic or rounding happens here; only ykcoin_amount and integral are parsed as long. Each
 * value has a boolean tag, set by its setter or a successful parse and cleared by initclear.
 * tojson, update and toString read the tags so that only set values are written, merged or
 * printed.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPrice extends SelneriaModel {

	private static final long serialVersionUID = 6485352407303446332L;
	
	/**
	 * The tag, not the value, marks presence: setOld_price(null) tags the field, yet tojson's put
	 * of null leaves the key out and toString skips it.
	 */
	private boolean __tag__old_price=false;
	private String old_price;//订单原价格
	private boolean __tag__cut_price=false;
	private String cut_price;//折扣价格
	private boolean __tag__final_price=false;
	private String final_price;//最终价格
	private boolean __tag__final_price_raw=false;
	private String final_price_raw;//最终价格(原始）
	private boolean __tag__coupon_fee=false;
	private String coupon_fee;//优惠券优惠
	private boolean __tag__pay_fee=false;
	private String pay_fee;//实付价格
	private boolean __tag__pay_fee_raw=false;
	private String pay_fee_raw;//实付价格(原始）
	/**
	 * A long, unlike the money fields. loadjson keeps it only if getLong succeeds; otherwise the
	 * previous count stays.
	 */
	private boolean __tag__ykcoin_amount=false;
	private long ykcoin_amount;//使用的柚子币数量
	private boolean __tag__wallet_fee=false;
	private String wallet_fee;//余额支付的钱
	private boolean __tag__ykcoin=false;
	private String ykcoin;//柚子币抵现钱
	private boolean __tag__freight_fee=false;
	private String freight_fee;//总运费
	private boolean __tag__integral=false;
	private long integral;//积分

	/**
	 * All values go back to their defaults, with 0 for the two longs, and every tag is cleared.
	 * loadjson does not call this, so call it first when a fresh parse must not keep old values.
	 */
	@Override
	public void initclear() {

		old_price=STRING_DEFAULT;
		__tag__old_price=false;
		cut_price=STRING_DEFAULT;
		__tag__cut_price=false;
		final_price=STRING_DEFAULT;
		__tag__final_price=false;
		final_price_raw=STRING_DEFAULT;
		__tag__final_price_raw=false;
		coupon_fee=STRING_DEFAULT;
		__tag__coupon_fee=false;
		pay_fee=STRING_DEFAULT;
		__tag__pay_fee=false;
		pay_fee_raw=STRING_DEFAULT;
		__tag__pay_fee_raw=false;
		ykcoin_amount=0;
		__tag__ykcoin_amount=false;
		wallet_fee=STRING_DEFAULT;
		__tag__wallet_fee=false;
		ykcoin=STRING_DEFAULT;
		__tag__ykcoin=false;
		freight_fee=STRING_DEFAULT;
		__tag__freight_fee=false;
		integral=0;
		__tag__integral=false;

	}
	
	/**
	 * Returns the object itself without clearing any field.
	 */
	@Override
	public OrderPrice nullclear() {
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		// Keys are added in declaration order, each only when tagged. A JSONException on one key
		// drops just that key.
		JSONObject json=new JSONObject();
		
		try{if(__tag__old_price)json.put("old_price", old_price);}catch(JSONException e){};
		
		try{if(__tag__cut_price)json.put("cut_price", cut_price);}catch(JSONException e){};
		
		try{if(__tag__final_price)json.put("final_price", final_price);}catch(JSONException e){};
		
		try{if(__tag__final_price_raw)json.put("final_price_raw", final_price_raw);}catch(JSONException e){};
		
		try{if(__tag__coupon_fee)json.put("coupon_fee", coupon_fee);}catch(JSONException e){};
		
		try{if(__tag__pay_fee)json.put("pay_fee", pay_fee);}catch(JSONException e){};
		
		try{if(__tag__pay_fee_raw)json.put("pay_fee_raw", pay_fee_raw);}catch(JSONException e){};
		
		// Untagged longs are omitted rather than written as 0, so a fresh object with only pay_fee
		// set serialises to a single key.
		try{if(__tag__ykcoin_amount)json.put("ykcoin_amount", ykcoin_amount);}catch(JSONException e){};
		
		try{if(__tag__wallet_fee)json.put("wallet_fee", wallet_fee);}catch(JSONException e){};
		
		try{if(__tag__ykcoin)json.put("ykcoin", ykcoin);}catch(JSONException e){};
		
		try{if(__tag__freight_fee)json.put("freight_fee", freight_fee);}catch(JSONException e){};
		
		try{if(__tag__integral)json.put("integral", integral);}catch(JSONException e){};
		
		return json;
	}
	
	@Override
	public OrderPrice update(YuikelibModel _other) {
		// Null or self returns at once. Any other model type throws ClassCastException at the
		// cast.
		if(_other==null || this == _other) return this;
		
		OrderPrice other=(OrderPrice)_other;

		// Merges field by field: values tagged in other overwrite this object's and gain a tag. An
		// other holding only pay_fee "9.90" changes pay_fee alone.
		if(other.__tag__old_price) { old_price=other.old_price; __tag__old_price=true; };
		if(other.__tag__cut_price) { cut_price=other.cut_price; __tag__cut_price=true; };
		if(other.__tag__final_price) { final_price=other.final_price; __tag__final_price=true; };
		if(other.__tag__final_price_raw) { final_price_raw=other.final_price_raw; __tag__final_price_raw=true; };
		if(other.__tag__coupon_fee) { coupon_fee=other.coupon_fee; __tag__coupon_fee=true; };
		if(other.__tag__pay_fee) { pay_fee=other.pay_fee; __tag__pay_fee=true; };
		if(other.__tag__pay_fee_raw) { pay_fee_raw=other.pay_fee_raw; __tag__pay_fee_raw=true; };
		if(other.__tag__ykcoin_amount) { ykcoin_amount=other.ykcoin_amount; __tag__ykcoin_amount=true; };
		if(other.__tag__wallet_fee) { wallet_fee=other.wallet_fee; __tag__wallet_fee=true; };
		if(other.__tag__ykcoin) { ykcoin=other.ykcoin; __tag__ykcoin=true; };
		if(other.__tag__freight_fee) { freight_fee=other.freight_fee; __tag__freight_fee=true; };
		if(other.__tag__integral) { integral=other.integral; __tag__integral=true; };

		return this;
	}

	@Override
	public void loadjson(JSONObject json,boolean isdefault) {

		// isdefault only gates the inherited keysCheck; the field parsing below is the same either
		// way.
		if(isdefault)super.keysCheck(json);

		
		// Each key is parsed separately and a failure is swallowed, so a response without
		// old_price keeps whatever value and tag the object already had.
		try {
			old_price=json.getString("old_price");
			__tag__old_price = true;
		} catch (JSONException e) {}

		try {
			cut_price=json.getString("cut_price");
			__tag__cut_price = true;
		} catch (JSONException e) {}

		try {
			final_price=json.getString("final_price");
			__tag__final_price = true;
		} catch (JSONException e) {}

		try {
			final_price_raw=json.getString("final_price_raw");
			__tag__final_price_raw = true;
		} catch (JSONException e) {}

		try {
			coupon_fee=json.getString("coupon_fee");
			__tag__coupon_fee = true;
		} catch (JSONException e) {}

		try {
			pay_fee=json.getString("pay_fee");
			__tag__pay_fee = true;
		} catch (JSONException e) {}

		try {
			pay_fee_raw=json.getString("pay_fee_raw");
			__tag__pay_fee_raw = true;
		} catch (JSONException e) {}

		try {
			// getLong throws for a missing key or a value it cannot read as a number, leaving the
			// old count and its tag untouched.
			ykcoin_amount=json.getLong("ykcoin_amount");
			__tag__ykcoin_amount = true;
		} catch (JSONException e) {}

		try {
			wallet_fee=json.getString("wallet_fee");
			__tag__wallet_fee = true;
		} catch (JSONException e) {}

		try {
			ykcoin=json.getString("ykcoin");
			__tag__ykcoin = true;
		} catch (JSONException e) {}

		try {
			freight_fee=json.getString("freight_fee");
			__tag__freight_fee = true;
		} catch (JSONException e) {}

		try {
			// Parsed and guarded like ykcoin_amount.
			integral=json.getLong("integral");
			__tag__integral = true;
		} catch (JSONException e) {}

		

	}


	/**
	 * Returns the stored text, which stays STRING_DEFAULT until set or loaded.
	 */
	public String getOld_price() { return old_price; }



	/** @see getOld_price **/
	public void setOld_price(String val) { old_price=val; __tag__old_price=true; }

	

	public String getCut_price() { return cut_price; }



	/** @see getCut_price **/
	public void setCut_price(String val) { cut_price=val; __tag__cut_price=true; }

	

	public String getFinal_price() { return final_price; }



	/** @see getFinal_price **/
	public void setFinal_price(String val) { final_price=val; __tag__final_price=true; }

	

	public String getFinal_price_raw() { return final_price_raw; }



	/** @see getFinal_price_raw **/
	public void setFinal_price_raw(String val) { final_price_raw=val; __tag__final_price_raw=true; }

	

	public String getCoupon_fee() { return coupon_fee; }



	/** @see getCoupon_fee **/
	public void setCoupon_fee(String val) { coupon_fee=val; __tag__coupon_fee=true; }

	

	public String getPay_fee() { return pay_fee; }



	/** @see getPay_fee **/
	public void setPay_fee(String val) { pay_fee=val; __tag__pay_fee=true; }

	

	public String getPay_fee_raw() { return pay_fee_raw; }



	/** @see getPay_fee_raw **/
	public void setPay_fee_raw(String val) { pay_fee_raw=val; __tag__pay_fee_raw=true; }

	

	/**
	 * Returns 0 both when unset and when set to 0, because this class defines no getter for the
	 * tag.
	 */
	public long getYkcoin_amount() { return ykcoin_amount; }



	/** @see getYkcoin_amount **/
	public void setYkcoin_amount(long val) { ykcoin_amount=val; __tag__ykcoin_amount=true; }

	

	public String getWallet_fee() { return wallet_fee; }



	/** @see getWallet_fee **/
	public void setWallet_fee(String val) { wallet_fee=val; __tag__wallet_fee=true; }

	

	public String getYkcoin() { return ykcoin; }



	/** @see getYkcoin **/
	public void setYkcoin(String val) { ykcoin=val; __tag__ykcoin=true; }

	

	public String getFreight_fee() { return freight_fee; }



	/** @see getFreight_fee **/
	public void setFreight_fee(String val) { freight_fee=val; __tag__freight_fee=true; }

	

	public long getIntegral() { return integral; }



	/** @see getIntegral **/
	public void setIntegral(long val) { integral=val; __tag__integral=true; }

	

	public String toString() { 
		StringBuilder sb=new StringBuilder();
		
		sb.append("=== class OrderPrice ===\n");

		// String fields print only when tagged and non-null; the two long fields need only the
		// tag.
		if(__tag__old_price&&old_price!=null)sb.append("old_price: "+old_price+"\n");
		if(__tag__cut_price&&cut_price!=null)sb.append("cut_price: "+cut_price+"\n");
		if(__tag__final_price&&final_price!=null)sb.append("final_price: "+final_price+"\n");
		if(__tag__final_price_raw&&final_price_raw!=null)sb.append("final_price_raw: "+final_price_raw+"\n");
		if(__tag__coupon_fee&&coupon_fee!=null)sb.append("coupon_fee: "+coupon_fee+"\n");
		if(__tag__pay_fee&&pay_fee!=null)sb.append("pay_fee: "+pay_fee+"\n");
		if(__tag__pay_fee_raw&&pay_fee_raw!=null)sb.append("pay_fee_raw: "+pay_fee_raw+"\n");
		if(__tag__ykcoin_amount)sb.append("ykcoin_amount: "+ykcoin_amount+"\n");
		if(__tag__wallet_fee&&wallet_fee!=null)sb.append("wallet_fee: "+wallet_fee+"\n");
		if(__tag__ykcoin&&ykcoin!=null)sb.append("ykcoin: "+ykcoin+"\n");
		if(__tag__freight_fee&&freight_fee!=null)sb.append("freight_fee: "+freight_fee+"\n");
		if(__tag__integral)sb.append("integral: "+integral+"\n");
		

		// trim removes the trailing newline, and a fully untagged object prints only the header
		// line.
		return sb.toString().trim();
	}

}

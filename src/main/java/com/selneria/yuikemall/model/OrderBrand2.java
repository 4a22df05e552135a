/*
 * Holds one brand's section of an order: brand id and title, the buyer's message, a list of Sku,
 * an OrderPrice, a CouponPromo and a default promo id. toJson writes these fields to a JSONObject,
 * and fillFromJson reads them back under the same snake_case keys. Each key is handled in its own
 * try block, so a missing or mistyped key affects only that field. toString gives a readable
 * summary that leaves out fields still at their defaults.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderBrand2 extends SharableModel {


	private static final long serialVersionUID = -8841115018699224847L;
	
	private long brandId;
	private String buyerMessage;
	private ArrayList<Sku> skus;
	private String brandTitle;
	private OrderPrice price;
	private CouponPromo promos;
	private long defaultPromoId;
	
	/**
	 * The list and nested objects start as null, and toJson and toString check for this before
	 * using them.
	 */
	@Override
	public void initFields() {
		this.brandId = this.defaultLong;
		this.buyerMessage = this.defaultString;
		this.skus = null;
		this.brandTitle = this.defaultString;
		this.price = null;
		this.promos = null;
		this.defaultPromoId = this.defaultLong;
	}

	@Override
	public JSONObject toJson() {
		
		JSONObject obj = new JSONObject();
		// Each put has its own try block, so a JSONException on one key does not stop the later
		// keys from being written.
		try {
			obj.put("brand_id", brandId);
		} catch(JSONException ex) {
		}
		try {
			obj.put("buyer_message", buyerMessage);
		} catch(JSONException ex) {
		}
		try {
			obj.put("skus", listToJson(skus));
		} catch(JSONException ex) {
		}
		try {
			obj.put("brand_title", brandTitle);
		} catch(JSONException ex) {
		}
		try {
			// When price or promos is null, its key is left out of the JSON entirely.
			if(this.price != null) {
				obj.put("price", this.price.toJson());
			}
		} catch(JSONException ex) {
		}
		try {
			if(this.promos != null) {
				obj.put("promos", this.promos.toJson());
			}
		} catch(JSONException ex) {
		}
		try {
			obj.put("default_promo_id", defaultPromoId);
		} catch(JSONException ex) {
		}
		
		return obj;
		
	}

	@Override
	public void fillFromJson(JSONObject obj, boolean performClear) {
		
		// checkModel runs only when performClear is true. The same flag, with the strict mode, is
		// passed to the nested Sku, OrderPrice and CouponPromo reads.
		if(performClear) {
			super.checkModel(obj);
		}
		
		try {
			// getLong throws when the key is absent or not numeric. The exception is swallowed, so
			// brandId keeps whatever value it had before.
			this.brandId = obj.getLong("brand_id");
		} catch(JSONException ex) {
		}
		try {
			this.buyerMessage = obj.getString("buyer_message");
		} catch(JSONException ex) {
		}
		try {
			this.skus = SharableModel.listFromJson(obj.getJSONArray("skus"), Sku.class, performClear, super.getStrictMode());
		} catch(JSONException ex) {
		}
		try {
			this.brandTitle = obj.getString("brand_title");
		} catch(JSONException ex) {
		}
		try {
			this.price = SharableModel.fromJson(obj.getJSONObject("price"), OrderPrice.class, performClear, super.getStrictMode());
		} catch(JSONException ex) {
		}
		try {
			this.promos = SharableModel.fromJson(obj.getJSONObject("promos"), CouponPromo.class, performClear, super.getStrictMode());
		} catch(JSONException ex) {
		}
		try {
			this.defaultPromoId = obj.getLong("default_promo_id");
		} catch(JSONException ex) {
		}
		
	}

	public void setBrandId(long brandId) {
		this.brandId = brandId;
	}

	public String getBuyerMessage() {
		return buyerMessage;
	}

	public void setBuyerMessage(String buyerMessage) {
		this.buyerMessage = buyerMessage;
	}

	public ArrayList<Sku> getSkus() {
		return skus;
	}

	public void setSkus(ArrayList<Sku> skus) {
		this.skus = skus;
	}

	public String getBrandTitle() {
		return brandTitle;
	}

	public OrderPrice getPrice() {
		return price;
	}

	public CouponPromo getPromos() {
		return promos;
	}

	public void setDefaultPromoId(long defaultPromoId) {
		this.defaultPromoId = defaultPromoId;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class OrderBrand ===\n");
		if(this.brandId != defaultLong)
		{
			sb.append("brand_id: " + this.brandId + "\n");
		}
		// This is a reference comparison, so only the defaultString instance itself is skipped.
		if(this.buyerMessage != defaultString)
		{
			sb.append("buyer_message: " + this.buyerMessage + "\n");
		}
		if(this.skus != null)
		{
			sb.append("skus<class Sku> size: " + this.skus.size() + "\n");
			// Only the list size and the first Sku are printed, which keeps the output short for
			// long lists.
			if(this.skus.size() > 0)
			{
				sb.append("--- the first Sku begin ---\n");
				sb.append(this.skus.get(0).toString() + "\n");
				sb.append("--- the first Sku end -----\n");
			}
		}
		if(this.brandTitle != defaultString)
		{
			sb.append("brand_title: " + this.brandTitle + "\n");
		}
		if(this.price != null)
		{
			sb.append("--- the class OrderPrice begin ---\n");
			sb.append(this.price.toString() + "\n");
			sb.append("--- the class OrderPrice end -----\n");
		}
		if(this.promos != null)
		{
			sb.append("--- the class CouponPromo begin ---\n");
			sb.append(this.promos.toString() + "\n");
			sb.append("--- the class CouponPromo end -----\n");
		}
		if(this.defaultPromoId != defaultLong)
		{
			sb.append("default_promo_id: " + this.defaultPromoId + "\n");
		}
		// trim removes the trailing newline left by the last appended line.
		return sb.toString().trim();
	}

}

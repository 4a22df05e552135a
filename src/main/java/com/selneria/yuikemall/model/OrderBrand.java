/*
 * Holds one brand's portion of an order as a JSON-backed model: two long ids, two strings, a Sku
 * list and three nested models, each paired with a flag that records whether it has been assigned.
 * Setters, loadjson and update raise these flags and initclear lowers them, while tojson, toString
 * and update act only on flagged fields. loadjson builds the nested models and the list through
 * superclass helpers, nullclear fills in missing nested models, and update shares nested objects
 * by reference.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderBrand extends SelneriaModel {

	private static final long serialVersionUID = -8841115018699224847L;


	/**
	 * The flag, not the value, decides presence: after setBrand_id(0) the id is written by tojson
	 * as 0, while an id that was never set is left out entirely.
	 */
	private boolean __tag__brand_id = false;
	private long brand_id;
	public long getBrand_id(){return this.brand_id;}
	public void setBrand_id(long brand_id){this.brand_id = brand_id;this.__tag__brand_id = true;}

	private boolean __tag__buyer_message = false;
	private String buyer_message;
	public String getBuyer_message(){return this.buyer_message;}
	public void setBuyer_message(String buyer_message){this.buyer_message = buyer_message;this.__tag__buyer_message = true;}

	private boolean __tag__skus = false;
	private ArrayList<Sku> skus;
	public ArrayList<Sku> getSkus(){return this.skus;}
	public void setSkus(ArrayList<Sku> skus){this.skus = skus;this.__tag__skus = true;}

	private boolean __tag__brand_title = false;
	private String brand_title;
	public String getBrand_title(){return this.brand_title;}
	public void setBrand_title(String brand_title){this.brand_title = brand_title;this.__tag__brand_title = true;}

	private boolean __tag__price = false;
	private OrderPrice price;
	public OrderPrice getPrice(){return this.price;}
	public void setPrice(OrderPrice price){this.price = price;this.__tag__price = true;}

	private boolean __tag__promos = false;
	private CouponPromo promos;
	public CouponPromo getPromos(){return this.promos;}
	public void setPromos(CouponPromo promos){this.promos = promos;this.__tag__promos = true;}

	private boolean __tag__default_promo_id = false;
	private long default_promo_id;
	public long getDefault_promo_id(){return this.default_promo_id;}
	public void setDefault_promo_id(long default_promo_id){this.default_promo_id = default_promo_id;this.__tag__default_promo_id = true;}

	private boolean __tag__freight = false;
	private OrderFreight freight;
	public OrderFreight getFreight(){return this.freight;}
	public void setFreight(OrderFreight freight){this.freight = freight;this.__tag__freight = true;}

	/**
	 * Returns every value to its default and lowers every flag, so a following tojson gives an
	 * empty object and a following update from this instance copies nothing.
	 */
	@Override
	public void initclear(){
		this.brand_id = 0;
		this.__tag__brand_id = false;;
		this.buyer_message = STRING_DEFAULT;
		this.__tag__buyer_message = false;;
		this.skus = null;
		this.__tag__skus = false;;
		this.brand_title = STRING_DEFAULT;
		this.__tag__brand_title = false;;
		this.price = null;
		this.__tag__price = false;;
		this.promos = null;
		this.__tag__promos = false;;
		this.default_promo_id = 0;
		this.__tag__default_promo_id = false;;
		this.freight = null;
		this.__tag__freight = false;;
	}

	/**
	 * Each of price, promos and freight is created if null and then cleared in turn, recursing
	 * into its own children. The flags are not touched, so a child created here is still omitted
	 * by tojson and toString until it is set. skus and the strings are left as they are.
	 */
	@Override
	public OrderBrand nullclear(){
		if(this.price == null){
			this.price = new OrderPrice();
			this.price.nullclear();
		} else{
			this.price.nullclear();
		}
		if(this.promos == null){
			this.promos = new CouponPromo();
			this.promos.nullclear();
		} else{
			this.promos.nullclear();
		}
		if(this.freight == null){
			this.freight = new OrderFreight();
			this.freight.nullclear();
		} else{
			this.freight.nullclear();
		}
		return this;
	}

	/**
	 * Each put has its own try, so a failure drops only that key. A nested model needs both its
	 * flag and a non-null value to be written, whereas skus goes to the inherited list converter
	 * whenever flagged.
	 */
	@Override
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		try {
			if(this.__tag__brand_id)json.put("brand_id", this.brand_id);
		} catch (JSONException e) {}
		try {
			if(this.__tag__buyer_message)json.put("buyer_message", this.buyer_message);
		} catch (JSONException e) {}
		try {
			if(this.__tag__skus)json.put("skus", tojson(skus));
		} catch (JSONException e) {}
		try {
			if(this.__tag__brand_title)json.put("brand_title", this.brand_title);
		} catch (JSONException e) {}
		try {
			if(this.__tag__price && price!=null)json.put("price", price.tojson());
		} catch (JSONException e) {}
		try {
			if(this.__tag__promos && promos!=null)json.put("promos", promos.tojson());
		} catch (JSONException e) {}
		try {
			if(this.__tag__default_promo_id)json.put("default_promo_id", this.default_promo_id);
		} catch (JSONException e) {}
		try {
			if(this.__tag__freight && freight!=null)json.put("freight", freight.tojson());
		} catch (JSONException e) {}
		return json;
	}

	/**
	 * Merges another OrderBrand into this one: only fields flagged on the other side are copied,
	 * and each copied field becomes flagged here, so unset fields of the other never erase values
	 * already held. Nested models and the list are shared, not cloned, so later edits through
	 * either object reach both.
	 */
	@Override
	public OrderBrand update(YuikelibModel _other){
		// A null argument or this same instance returns unchanged; any other model type fails the
		// cast with ClassCastException.
		if(_other==null||this==_other)return this;		final OrderBrand other = (OrderBrand)_other;
		if(other.__tag__brand_id){this.brand_id = other.brand_id; this.__tag__brand_id = true;}
		if(other.__tag__buyer_message){this.buyer_message = other.buyer_message; this.__tag__buyer_message = true;}
		if(other.__tag__skus){this.skus = other.skus; this.__tag__skus = true;}
		if(other.__tag__brand_title){this.brand_title = other.brand_title; this.__tag__brand_title = true;}
		if(other.__tag__price){
			this.price = other.price;
			this.__tag__price = true;
		}
		if(other.__tag__promos){
			this.promos = other.promos;
			this.__tag__promos = true;
		}
		if(other.__tag__default_promo_id){this.default_promo_id = other.default_promo_id; this.__tag__default_promo_id = true;}
		if(other.__tag__freight){
			this.freight = other.freight;
			this.__tag__freight = true;
		}
		return this;
	}

	/**
	 * The key check runs first and only when jsonCheck is true; then every key is read in its own
	 * try, and a missing key or a value of the wrong JSON type leaves that field and its flag
	 * untouched. For example {"brand_id":12,"skus":"x"} sets and flags brand_id, but getJSONArray
	 * fails on "x", so skus keeps its earlier state and, if never set, tojson later gives just
	 * {"brand_id":12}.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck){
		if(jsonCheck)super.keysCheck(json);
		try { this.brand_id = ((long)json.getLong("brand_id")); this.__tag__brand_id = true; } catch (JSONException e) {}
		try { this.buyer_message = ((String)json.getString("buyer_message")); this.__tag__buyer_message = true; } catch (JSONException e) {}
		try { this.skus = (ArrayList<Sku>)loadJsonArray(json.getJSONArray("skus"), Sku.class, jsonCheck,this.isCheckJson()); this.__tag__skus = true; } catch (JSONException e) {}
		try { this.brand_title = ((String)json.getString("brand_title")); this.__tag__brand_title = true; } catch (JSONException e) {}
		try { this.price = (OrderPrice)loadJsonObject(json.getJSONObject("price"), OrderPrice.class, jsonCheck,this.isCheckJson()); this.__tag__price = true; } catch (JSONException e) {}
		try { this.promos = (CouponPromo)loadJsonObject(json.getJSONObject("promos"), CouponPromo.class, jsonCheck,this.isCheckJson()); this.__tag__promos = true; } catch (JSONException e) {}
		try { this.default_promo_id = ((long)json.getLong("default_promo_id")); this.__tag__default_promo_id = true; } catch (JSONException e) {}
		try { this.freight = (OrderFreight)loadJsonObject(json.getJSONObject("freight"), OrderFreight.class, jsonCheck,this.isCheckJson()); this.__tag__freight = true; } catch (JSONException e) {}
	}

	/**
	 * Lists only flagged fields, skipping flagged strings that are null; for skus it prints the
	 * size and, when non-empty, just the first Sku. The final trim drops the trailing newline.
	 */
	@Override
	public String toString() {
		StringBuilder _selneria_$ = new StringBuilder();
		_selneria_$.append("=== class OrderBrand ===\n");
		if(this.__tag__brand_id){
			_selneria_$.append("brand_id: "+ this.brand_id+"\n");
		}
		if(this.__tag__buyer_message && (this.buyer_message != null)){
			_selneria_$.append("buyer_message: "+ this.buyer_message+"\n");
		}
		if(this.__tag__skus && (this.skus != null)){
			_selneria_$.append("skus<class Sku> size: "+ this.skus.size()+"\n");
			if(skus.size()>0){
			_selneria_$.append("--- the first Sku begin ---\n");
			_selneria_$.append(this.skus.get(0).toString()+"\n");
			_selneria_$.append("--- the first Sku end -----\n");
			}
		}
		if(this.__tag__brand_title && (this.brand_title != null)){
			_selneria_$.append("brand_title: "+ this.brand_title+"\n");
		}
		if((this.price != null) && this.__tag__price){
			_selneria_$.append("--- the class OrderPrice begin ---\n");
			_selneria_$.append(this.price.toString()+"\n");
			_selneria_$.append("--- the class OrderPrice end -----\n");
		}
		if((this.promos != null) && this.__tag__promos){
			_selneria_$.append("--- the class CouponPromo begin ---\n");
			_selneria_$.append(this.promos.toString()+"\n");
			_selneria_$.append("--- the class CouponPromo end -----\n");
		}
		if(this.__tag__default_promo_id){
			_selneria_$.append("default_promo_id: "+ this.default_promo_id+"\n");
		}
		if((this.freight != null) && this.__tag__freight){
			_selneria_$.append("--- the class OrderFreight begin ---\n");
			_selneria_$.append(this.freight.toString()+"\n");
			_selneria_$.append("--- the class OrderFreight end -----\n");
		}
		return _selneria_$.toString().trim();
	}
}

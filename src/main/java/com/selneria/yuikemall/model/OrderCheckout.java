/*
 * Pairs a trade id with nested OrderPayType and OrderPrice models in a JSON-backed model, each
 * field carrying a flag that is set on assignment. tojson, toString and update act only on flagged
 * fields, and nullclear supplies empty nested models without flagging them.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderCheckout extends SelneriaModel {

	private static final long serialVersionUID = -5346082722679596207L;


	private boolean __tag__trade_id = false;
	private long trade_id;
	public long getTrade_id(){return this.trade_id;}
	public void setTrade_id(long trade_id){this.trade_id = trade_id;this.__tag__trade_id = true;}

	private boolean __tag__pay_type = false;
	private OrderPayType pay_type;
	public OrderPayType getPay_type(){return this.pay_type;}
	public void setPay_type(OrderPayType pay_type){this.pay_type = pay_type;this.__tag__pay_type = true;}

	private boolean __tag__price = false;
	private OrderPrice price;
	public OrderPrice getPrice(){return this.price;}
	public void setPrice(OrderPrice price){this.price = price;this.__tag__price = true;}

	@Override
	public void initclear(){
		this.trade_id = 0;
		this.__tag__trade_id = false;;
		this.pay_type = null;
		this.__tag__pay_type = false;;
		this.price = null;
		this.__tag__price = false;;
	}

	/**
	 * Creates pay_type or price when null, then clears each; flags stay unchanged, so a child
	 * added here is still left out of tojson until it is set.
	 */
	@Override
	public OrderCheckout nullclear(){
		if(this.pay_type == null){
			this.pay_type = new OrderPayType();
			this.pay_type.nullclear();
		} else{
			this.pay_type.nullclear();
		}
		if(this.price == null){
			this.price = new OrderPrice();
			this.price.nullclear();
		} else{
			this.price.nullclear();
		}
		return this;
	}

	/**
	 * A nested model is written only when flagged and non-null; each put has its own try so one
	 * failure omits just that key.
	 */
	@Override
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		try {
			if(this.__tag__trade_id)json.put("trade_id", this.trade_id);
		} catch (JSONException e) {}
		try {
			if(this.__tag__pay_type && pay_type!=null)json.put("pay_type", pay_type.tojson());
		} catch (JSONException e) {}
		try {
			if(this.__tag__price && price!=null)json.put("price", price.tojson());
		} catch (JSONException e) {}
		return json;
	}

	/**
	 * Copies the flagged fields of another OrderCheckout by reference, so pay_type and price end
	 * up shared between both objects; null or this same instance returns unchanged.
	 */
	@Override
	public OrderCheckout update(YuikelibModel _other){
		if(_other==null||this==_other)return this;		final OrderCheckout other = (OrderCheckout)_other;
		if(other.__tag__trade_id){this.trade_id = other.trade_id; this.__tag__trade_id = true;}
		if(other.__tag__pay_type){
			this.pay_type = other.pay_type;
			this.__tag__pay_type = true;
		}
		if(other.__tag__price){
			this.price = other.price;
			this.__tag__price = true;
		}
		return this;
	}

	/**
	 * After the optional key check, each key is read separately; if pay_type is absent or not a
	 * JSON object, that field and its flag keep their earlier state while trade_id and price still
	 * load.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck){
		if(jsonCheck)super.keysCheck(json);
		try { this.trade_id = ((long)json.getLong("trade_id")); this.__tag__trade_id = true; } catch (JSONException e) {}
		try { this.pay_type = (OrderPayType)loadJsonObject(json.getJSONObject("pay_type"), OrderPayType.class, jsonCheck,this.isCheckJson()); this.__tag__pay_type = true; } catch (JSONException e) {}
		try { this.price = (OrderPrice)loadJsonObject(json.getJSONObject("price"), OrderPrice.class, jsonCheck,this.isCheckJson()); this.__tag__price = true; } catch (JSONException e) {}
	}

	/**
	 * Prints trade_id whenever flagged and each nested model only when both flagged and non-null,
	 * then trims the trailing newline.
	 */
	@Override
	public String toString() {
		StringBuilder _selneria_$ = new StringBuilder();
		_selneria_$.append("=== class OrderCheckout ===\n");
		if(this.__tag__trade_id){
			_selneria_$.append("trade_id: "+ this.trade_id+"\n");
		}
		if((this.pay_type != null) && this.__tag__pay_type){
			_selneria_$.append("--- the class OrderPayType begin ---\n");
			_selneria_$.append(this.pay_type.toString()+"\n");
			_selneria_$.append("--- the class OrderPayType end -----\n");
		}
		if((this.price != null) && this.__tag__price){
			_selneria_$.append("--- the class OrderPrice begin ---\n");
			_selneria_$.append(this.price.toString()+"\n");
			_selneria_$.append("--- the class OrderPrice end -----\n");
		}
		return _selneria_$.toString().trim();
	}
}

/*
 * Holds an order attached to a chat: order, trade and brand ids, two price strings, the brand
 * title and the buyer name, each paired with a flag recording whether it was assigned. The flags
 * follow the same rules as the other chat models: setters, loadjson and update raise them,
 * initclear clears them along with the values, and tojson, update and toString skip anything
 * unflagged. Prices stay strings throughout, read with getString and written back as the same
 * string, so no numeric parsing or rounding happens in this class.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatOrder extends SelneriaModel{
	private static final long serialVersionUID = -7758683703927386511L;
	
	private long order_id;
	private long trade_id;
	private long brand_id;
	/**
	 * final_price and final_price_raw are independent fields with separate flags, so setting or
	 * loading one never changes the other.
	 */
	private String final_price;
	private String final_price_raw;
	private String brand_title;
	private String buyer_name;
	
	private boolean __tag__order_id= false;
	private boolean __tag__trade_id= false;
	private boolean __tag__brand_id= false;
	private boolean __tag__final_price= false;
	private boolean __tag__final_price_raw= false;
	private boolean __tag__brand_title= false;
	private boolean __tag__buyer_name= false;
	
	
	/**
	 * Sets ids to 0, strings to STRING_DEFAULT and every flag to false, so tojson afterwards
	 * yields an empty JSONObject.
	 */
	@Override
	public void initclear(){
		
		order_id = 0l;
		__tag__order_id = false;
		trade_id = 0l;
		__tag__trade_id = false;
		brand_id = 0l;
		__tag__brand_id = false;
		final_price = STRING_DEFAULT;
		__tag__final_price = false;
		final_price_raw = STRING_DEFAULT;
		__tag__final_price_raw = false;
		brand_title = STRING_DEFAULT;
		__tag__brand_title = false;
		buyer_name = STRING_DEFAULT;
		__tag__buyer_name = false;
		
	}
	
	/**
	 * There are no nested objects, so this only returns the instance.
	 */
	@Override
	public ChatOrder nullclear(){
		
		return this;
	}
	
	/**
	 * Builds a new JSONObject containing only flagged fields. Each put is guarded separately, so
	 * one failure does not drop the others.
	 */
	@Override
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		
		try{if(__tag__order_id) {json.put("order_id", order_id);}}catch(JSONException e){;}
		try{if(__tag__trade_id) {json.put("trade_id", trade_id);}}catch(JSONException e){;}
		try{if(__tag__brand_id) {json.put("brand_id", brand_id);}}catch(JSONException e){;}
		try{if(__tag__final_price) {json.put("final_price", final_price);}}catch(JSONException e){;}
		try{if(__tag__final_price_raw) {json.put("final_price_raw", final_price_raw);}}catch(JSONException e){;}
		try{if(__tag__brand_title) {json.put("brand_title", brand_title);}}catch(JSONException e){;}
		try{if(__tag__buyer_name) {json.put("buyer_name", buyer_name);}}catch(JSONException e){;}

		
		return json;
	}
	
	/**
	 * Copies flagged fields from another ChatOrder and flags them here, while unflagged fields
	 * keep their current values. For example, merging from an order that has only buyer_name
	 * flagged changes nothing but buyer_name. A null argument or the same instance does nothing,
	 * and a different type fails the cast.
	 */
	@Override
	public ChatOrder update(YuikelibModel _other){
		
		if(_other != null && this != _other){
			ChatOrder other = (ChatOrder) _other;
			
			if(other.__tag__order_id) {order_id = other.order_id; __tag__order_id = true;}
			if(other.__tag__trade_id) {trade_id = other.trade_id; __tag__trade_id = true;}
			if(other.__tag__brand_id) {brand_id = other.brand_id; __tag__brand_id = true;}
			if(other.__tag__final_price) {final_price = other.final_price; __tag__final_price = true;}
			if(other.__tag__final_price_raw) {final_price_raw = other.final_price_raw; __tag__final_price_raw = true;}
			if(other.__tag__brand_title) {brand_title = other.brand_title; __tag__brand_title = true;}
			if(other.__tag__buyer_name) {buyer_name = other.buyer_name; __tag__buyer_name = true;}
			
		}
		return this;
	}
	
	/**
	 * keysCheck runs first, and only when jsonCheck is true. Each key is then read separately. A
	 * missing or mistyped key throws JSONException, which is swallowed, so that field and its flag
	 * stay as they were.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck){
		
		if(jsonCheck){super.keysCheck(json);}
		
		try{ order_id = json.getLong("order_id"); __tag__order_id = true;}catch(JSONException e){;}
		try{ trade_id = json.getLong("trade_id"); __tag__trade_id = true;}catch(JSONException e){;}
		try{ brand_id = json.getLong("brand_id"); __tag__brand_id = true;}catch(JSONException e){;}
		try{ final_price = json.getString("final_price"); __tag__final_price = true;}catch(JSONException e){;}
		try{ final_price_raw = json.getString("final_price_raw"); __tag__final_price_raw = true;}catch(JSONException e){;}
		try{ brand_title = json.getString("brand_title"); __tag__brand_title = true;}catch(JSONException e){;}
		try{ buyer_name = json.getString("buyer_name"); __tag__buyer_name = true;}catch(JSONException e){;}
		
	}
	
	public long getOrder_id(){
		return order_id;
	}
	
	public void setOrder_id(long order_id){
		this.order_id = order_id;
		__tag__order_id = true;
	}
	
	public long getTrade_id(){
		return trade_id;
	}
	
	public void setTrade_id(long trade_id){
		this.trade_id = trade_id;
		__tag__trade_id = true;
	}
	
	public long getBrand_id(){
		return brand_id;
	}
	
	public void setBrand_id(long brand_id){
		this.brand_id = brand_id;
		__tag__brand_id = true;
	}
	
	public String getFinal_price(){
		return final_price;
	}
	
	/**
	 * Raises the flag even when given null. update then copies the null into another ChatOrder,
	 * while toString leaves that line out.
	 */
	public void setFinal_price(String final_price){
		this.final_price = final_price;
		__tag__final_price = true;
	}
	
	public String getFinal_price_raw(){
		return final_price_raw;
	}
	
	public void setFinal_price_raw(String final_price_raw){
		this.final_price_raw = final_price_raw;
		__tag__final_price_raw = true;
	}
	
	public String getBrand_title(){
		return brand_title;
	}
	
	public void setBrand_title(String brand_title){
		this.brand_title = brand_title;
		__tag__brand_title = true;
	}
	
	public String getBuyer_name(){
		return buyer_name;
	}
	
	public void setBuyer_name(String buyer_name){
		this.buyer_name = buyer_name;
		__tag__buyer_name = true;
	}
	
	
	/**
	 * Prints only flagged fields under a header line, skipping flagged strings that are null. trim
	 * removes the trailing newline, so the result ends with the last printed field.
	 */
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("=== class ChatOrder ===\n");
		if(__tag__order_id){
			sb.append("order_id: " + order_id + "\n");
		}
		if(__tag__trade_id){
			sb.append("trade_id: " + trade_id + "\n");
		}
		if(__tag__brand_id){
			sb.append("brand_id: " + brand_id + "\n");
		}
		if(__tag__final_price && final_price != null){
			sb.append("final_price: " + final_price + "\n");
		}
		if(__tag__final_price_raw && final_price_raw != null){
			sb.append("final_price_raw: " + final_price_raw + "\n");
		}
		if(__tag__brand_title && brand_title != null){
			sb.append("brand_title: " + brand_title + "\n");
		}
		if(__tag__buyer_name && buyer_name != null){
			sb.append("buyer_name: " + buyer_name + "\n");
		}
		return sb.toString().trim();
	}
}

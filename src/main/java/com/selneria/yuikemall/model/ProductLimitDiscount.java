/*
 * Holds a product's limited-time discount as eight fields, each paired with a __tag__ flag that
 * records whether the value was explicitly supplied. Setters, loadjson and update raise a flag,
 * and initclear lowers them all and restores defaults. tojson, update's copy steps and toString
 * each consult the flags, so an untouched field is not emitted, copied or printed even though it
 * holds a default. A JSON round trip therefore reproduces exactly the keys that were set or
 * loaded.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductLimitDiscount extends SelneriaModel {




















//字段部分 开始

	private String economize_money_rate;		
	/**
	 * Paired with economize_money_rate; every field below follows the same value/flag pairing, and
	 * the flag, not the value, decides whether the field counts as present.
	 */
	private boolean __tag__economize_money_rate=false;
	private String money_symbol;		
	private boolean __tag__money_symbol=false;
	private String taobao_selling_price;		
	private boolean __tag__taobao_selling_price=false;
	/**
	 * Both times are plain longs with 0 as the cleared value; no unit or range check is applied
	 * anywhere in this class.
	 */
	private long end_time;		
	private boolean __tag__end_time=false;
	private String tip_msg;		
	private boolean __tag__tip_msg=false;
	private long start_time;		
	private boolean __tag__start_time=false;
	private String economize_money;		
	private boolean __tag__economize_money=false;
	private String discount;		
	private boolean __tag__discount=false;

//字段部分 结束



//初始化部分 开始

	public void initclear(){
		// Each flag is lowered alongside its value, so after this call the object reports no
		// fields present and tojson returns an empty object.
		this.__tag__economize_money_rate=false;
		this.economize_money_rate=STRING_DEFAULT;
		this.__tag__money_symbol=false;
		// money_symbol alone gets a fixed non-empty default, the U+00A5 currency sign, instead of
		// STRING_DEFAULT; its flag is still false, so tojson will not emit it until it is set or
		// loaded.
		this.money_symbol="\u00a5";
		this.__tag__taobao_selling_price=false;
		this.taobao_selling_price=STRING_DEFAULT;
		this.__tag__end_time=false;
		this.end_time=0L;
		this.__tag__tip_msg=false;
		this.tip_msg=STRING_DEFAULT;
		this.__tag__start_time=false;
		this.start_time=0L;
		this.__tag__economize_money=false;
		this.economize_money=STRING_DEFAULT;
		this.__tag__discount=false;
		this.discount=STRING_DEFAULT;
	}

//初始化部分 结束

	public ProductLimitDiscount nullclear(){
		// Returns the same instance unchanged; there are no nested objects here to clear.
		return this;
	}



//序列化部分 开始
	public JSONObject tojson(){
		// Built fresh on each call and only flagged fields are put. With org.json, putting a null
		// value removes the key, so a field flagged true but holding null (for instance after
		// setTip_msg(null)) is also left out.
		JSONObject json = new JSONObject();
		try{
			// Each put has its own try, so a failure skips only that key, and the exception is
			// discarded.
			if(this.__tag__economize_money_rate) json.put("economize_money_rate",this.economize_money_rate);
		}catch(JSONException e){}
		try{
			if(this.__tag__money_symbol) json.put("money_symbol",this.money_symbol);
		}catch(JSONException e){}
		try{
			if(this.__tag__taobao_selling_price) json.put("taobao_selling_price",this.taobao_selling_price);
		}catch(JSONException e){}
		try{
			if(this.__tag__end_time) json.put("end_time",this.end_time);
		}catch(JSONException e){}
		try{
			if(this.__tag__tip_msg) json.put("tip_msg",this.tip_msg);
		}catch(JSONException e){}
		try{
			if(this.__tag__start_time) json.put("start_time",this.start_time);
		}catch(JSONException e){}
		try{
			if(this.__tag__economize_money) json.put("economize_money",this.economize_money);
		}catch(JSONException e){}
		try{
			if(this.__tag__discount) json.put("discount",this.discount);
		}catch(JSONException e){}
		return json;
	}

//序列化部分 结束



//更新部分 开始
	public ProductLimitDiscount update(YuikelibModel _other){
		// A null argument or the instance itself returns at once; otherwise the cast throws
		// ClassCastException for any other YuikelibModel subtype.
		if(_other==null || this==_other) return this;
		ProductLimitDiscount other = (ProductLimitDiscount)_other;
		// Only fields flagged in other are copied, and a copied field's flag becomes true here;
		// flags are never lowered. Example: this has discount "8" flagged, other has only end_time
		// 500 flagged, so the result keeps discount "8" and gains end_time 500.
		if(other.__tag__economize_money_rate){
			this.economize_money_rate = other.economize_money_rate;
			this.__tag__economize_money_rate=true;
		}
		if(other.__tag__money_symbol){
			this.money_symbol = other.money_symbol;
			this.__tag__money_symbol=true;
		}
		if(other.__tag__taobao_selling_price){
			this.taobao_selling_price = other.taobao_selling_price;
			this.__tag__taobao_selling_price=true;
		}
		if(other.__tag__end_time){
			this.end_time = other.end_time;
			this.__tag__end_time=true;
		}
		if(other.__tag__tip_msg){
			this.tip_msg = other.tip_msg;
			this.__tag__tip_msg=true;
		}
		if(other.__tag__start_time){
			this.start_time = other.start_time;
			this.__tag__start_time=true;
		}
		if(other.__tag__economize_money){
			this.economize_money = other.economize_money;
			this.__tag__economize_money=true;
		}
		if(other.__tag__discount){
			this.discount = other.discount;
			this.__tag__discount=true;
		}
		return this;
	}

//更新部分 结束



//反序列化部分 开始
	/**
	 * 反序列化
	 * @param json 反序列化的json
	 * @param jsonCheck 是否对json进行Key检测
	 */
	public void loadjson(JSONObject json, boolean jsonCheck){
		// With jsonCheck true, the superclass keysCheck runs on the whole object before any field
		// is read.
		if(jsonCheck){ super.keysCheck(json);}
		// Each key is read in its own try: a missing key, or one that cannot be read as the
		// requested type, throws, the assignment is skipped and both value and flag keep what they
		// held, so loading into a populated object merges rather than replaces.
		try{
			this.economize_money_rate = json.getString("economize_money_rate");
			this.__tag__economize_money_rate=true;
		}catch(JSONException e){
		}
		try{
			this.money_symbol = json.getString("money_symbol");
			this.__tag__money_symbol=true;
		}catch(JSONException e){
		}
		try{
			this.taobao_selling_price = json.getString("taobao_selling_price");
			this.__tag__taobao_selling_price=true;
		}catch(JSONException e){
		}
		try{
			// Read with getLong, so end_time and start_time are taken only when the value can be
			// read as a long.
			this.end_time = json.getLong("end_time");
			this.__tag__end_time=true;
		}catch(JSONException e){
		}
		try{
			this.tip_msg = json.getString("tip_msg");
			this.__tag__tip_msg=true;
		}catch(JSONException e){
		}
		try{
			this.start_time = json.getLong("start_time");
			this.__tag__start_time=true;
		}catch(JSONException e){
		}
		try{
			this.economize_money = json.getString("economize_money");
			this.__tag__economize_money=true;
		}catch(JSONException e){
		}
		try{
			this.discount = json.getString("discount");
			this.__tag__discount=true;
		}catch(JSONException e){
		}
	}

//反序列化部分 结束

	public String getEconomize_money_rate(){
		return this.economize_money_rate;
	}

	/**
	 * Every setter flags its field even for a null or empty argument, so the field then counts as
	 * present for tojson and update.
	 */
	public void setEconomize_money_rate(String _economize_money_rate){
		this.economize_money_rate = _economize_money_rate;
		this.__tag__economize_money_rate=true;
	}
	public String getMoney_symbol(){
		return this.money_symbol;
	}

	public void setMoney_symbol(String _money_symbol){
		this.money_symbol = _money_symbol;
		this.__tag__money_symbol=true;
	}
	public String getTaobao_selling_price(){
		return this.taobao_selling_price;
	}

	public void setTaobao_selling_price(String _taobao_selling_price){
		this.taobao_selling_price = _taobao_selling_price;
		this.__tag__taobao_selling_price=true;
	}
	public long getEnd_time(){
		return this.end_time;
	}

	public void setEnd_time(long _end_time){
		this.end_time = _end_time;
		this.__tag__end_time=true;
	}
	public String getTip_msg(){
		return this.tip_msg;
	}

	public void setTip_msg(String _tip_msg){
		this.tip_msg = _tip_msg;
		this.__tag__tip_msg=true;
	}
	public long getStart_time(){
		return this.start_time;
	}

	public void setStart_time(long _start_time){
		this.start_time = _start_time;
		this.__tag__start_time=true;
	}
	public String getEconomize_money(){
		return this.economize_money;
	}

	public void setEconomize_money(String _economize_money){
		this.economize_money = _economize_money;
		this.__tag__economize_money=true;
	}
	public String getDiscount(){
		return this.discount;
	}

	public void setDiscount(String _discount){
		this.discount = _discount;
		this.__tag__discount=true;
	}


	public String toString(){
		// The header line comes first. A field line is appended only when flagged, and string
		// fields also need a non-null value; trim drops the final newline, so with nothing flagged
		// the result is just the header.
		StringBuilder sb=new StringBuilder("=== class ProductLimitDiscount ===\n");
		if(this.__tag__economize_money_rate && this.economize_money_rate!=null) sb.append("economize_money_rate: " + this.economize_money_rate + "\n");
		if(this.__tag__money_symbol && this.money_symbol!=null) sb.append("money_symbol: " + this.money_symbol + "\n");
		if(this.__tag__taobao_selling_price && this.taobao_selling_price!=null) sb.append("taobao_selling_price: " + this.taobao_selling_price + "\n");
		// Long fields print whenever flagged, including a value of 0.
		if(this.__tag__end_time) sb.append("end_time: " + this.end_time + "\n");
		if(this.__tag__tip_msg && this.tip_msg!=null) sb.append("tip_msg: " + this.tip_msg + "\n");
		if(this.__tag__start_time) sb.append("start_time: " + this.start_time + "\n");
		if(this.__tag__economize_money && this.economize_money!=null) sb.append("economize_money: " + this.economize_money + "\n");
		if(this.__tag__discount && this.discount!=null) sb.append("discount: " + this.discount + "\n");
		return sb.toString().trim();
	}

	/**
	 * Java serialization compares this value when reading an instance back; changing it makes
	 * previously written instances unreadable.
	 */
	private static final long serialVersionUID = 6036787454028773599L;
}

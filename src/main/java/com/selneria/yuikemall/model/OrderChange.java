/*
 * Holds a change request for one order as a flat JSON-backed model of two long ids and four
 * strings, each paired with a flag recording whether it was assigned. Setters, loadjson and update
 * raise the flags and initclear lowers them; tojson, toString and update carry only flagged
 * fields, so an explicit 0 stays distinct from a value never given.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderChange extends SelneriaModel {

	private static final long serialVersionUID = 1560753386534995918L;


	private boolean __tag__order_id = false;
	private long order_id;
	public long getOrder_id(){return this.order_id;}
	public void setOrder_id(long order_id){this.order_id = order_id;this.__tag__order_id = true;}

	private boolean __tag__reason = false;
	private String reason;
	public String getReason(){return this.reason;}
	public void setReason(String reason){this.reason = reason;this.__tag__reason = true;}

	private boolean __tag__buyer_memo = false;
	private String buyer_memo;
	public String getBuyer_memo(){return this.buyer_memo;}
	public void setBuyer_memo(String buyer_memo){this.buyer_memo = buyer_memo;this.__tag__buyer_memo = true;}

	private boolean __tag__qq = false;
	private String qq;
	public String getQq(){return this.qq;}
	public void setQq(String qq){this.qq = qq;this.__tag__qq = true;}

	private boolean __tag__weixin = false;
	private String weixin;
	public String getWeixin(){return this.weixin;}
	public void setWeixin(String weixin){this.weixin = weixin;this.__tag__weixin = true;}

	private boolean __tag__mid = false;
	private long mid;
	public long getMid(){return this.mid;}
	public void setMid(long mid){this.mid = mid;this.__tag__mid = true;}

	/**
	 * Resets the ids to 0 and the strings to STRING_DEFAULT and lowers all six flags, so tojson
	 * afterward returns an empty object.
	 */
	@Override
	public void initclear(){
		this.order_id = 0;
		this.__tag__order_id = false;;
		this.reason = STRING_DEFAULT;
		this.__tag__reason = false;;
		this.buyer_memo = STRING_DEFAULT;
		this.__tag__buyer_memo = false;;
		this.qq = STRING_DEFAULT;
		this.__tag__qq = false;;
		this.weixin = STRING_DEFAULT;
		this.__tag__weixin = false;;
		this.mid = 0;
		this.__tag__mid = false;;
	}

	/**
	 * There are no nested models to fill in, so this only returns the instance, which keeps call
	 * chains working.
	 */
	@Override
	public OrderChange nullclear(){
		return this;
	}

	/**
	 * Writes only flagged fields; each put sits in its own try so one failure drops just that key.
	 * After setOrder_id(5) alone the result is {"order_id":5}.
	 */
	@Override
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		try {
			if(this.__tag__order_id)json.put("order_id", this.order_id);
		} catch (JSONException e) {}
		try {
			if(this.__tag__reason)json.put("reason", this.reason);
		} catch (JSONException e) {}
		try {
			if(this.__tag__buyer_memo)json.put("buyer_memo", this.buyer_memo);
		} catch (JSONException e) {}
		try {
			if(this.__tag__qq)json.put("qq", this.qq);
		} catch (JSONException e) {}
		try {
			if(this.__tag__weixin)json.put("weixin", this.weixin);
		} catch (JSONException e) {}
		try {
			if(this.__tag__mid)json.put("mid", this.mid);
		} catch (JSONException e) {}
		return json;
	}

	/**
	 * Copies each field the other side has flagged and flags it here; unflagged fields of the
	 * other leave this object's values alone. Null or the same instance returns at once, and any
	 * other model type fails the cast.
	 */
	@Override
	public OrderChange update(YuikelibModel _other){
		if(_other==null||this==_other)return this;		final OrderChange other = (OrderChange)_other;
		if(other.__tag__order_id){this.order_id = other.order_id; this.__tag__order_id = true;}
		if(other.__tag__reason){this.reason = other.reason; this.__tag__reason = true;}
		if(other.__tag__buyer_memo){this.buyer_memo = other.buyer_memo; this.__tag__buyer_memo = true;}
		if(other.__tag__qq){this.qq = other.qq; this.__tag__qq = true;}
		if(other.__tag__weixin){this.weixin = other.weixin; this.__tag__weixin = true;}
		if(other.__tag__mid){this.mid = other.mid; this.__tag__mid = true;}
		return this;
	}

	/**
	 * Runs the key check first when jsonCheck is true, then reads each key separately: a missing
	 * key or a value that getLong or getString rejects leaves that field and its flag as they
	 * were, so loading into a used object keeps earlier values for absent keys.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck){
		if(jsonCheck)super.keysCheck(json);
		try { this.order_id = ((long)json.getLong("order_id")); this.__tag__order_id = true; } catch (JSONException e) {}
		try { this.reason = ((String)json.getString("reason")); this.__tag__reason = true; } catch (JSONException e) {}
		try { this.buyer_memo = ((String)json.getString("buyer_memo")); this.__tag__buyer_memo = true; } catch (JSONException e) {}
		try { this.qq = ((String)json.getString("qq")); this.__tag__qq = true; } catch (JSONException e) {}
		try { this.weixin = ((String)json.getString("weixin")); this.__tag__weixin = true; } catch (JSONException e) {}
		try { this.mid = ((long)json.getLong("mid")); this.__tag__mid = true; } catch (JSONException e) {}
	}

	/**
	 * order_id and mid print whenever flagged, even as 0, while a flagged string that is null is
	 * skipped; trim removes the final newline.
	 */
	@Override
	public String toString() {
		StringBuilder _selneria_$ = new StringBuilder();
		_selneria_$.append("=== class OrderChange ===\n");
		if(this.__tag__order_id){
			_selneria_$.append("order_id: "+ this.order_id+"\n");
		}
		if(this.__tag__reason && (this.reason != null)){
			_selneria_$.append("reason: "+ this.reason+"\n");
		}
		if(this.__tag__buyer_memo && (this.buyer_memo != null)){
			_selneria_$.append("buyer_memo: "+ this.buyer_memo+"\n");
		}
		if(this.__tag__qq && (this.qq != null)){
			_selneria_$.append("qq: "+ this.qq+"\n");
		}
		if(this.__tag__weixin && (this.weixin != null)){
			_selneria_$.append("weixin: "+ this.weixin+"\n");
		}
		if(this.__tag__mid){
			_selneria_$.append("mid: "+ this.mid+"\n");
		}
		return _selneria_$.toString().trim();
	}
}

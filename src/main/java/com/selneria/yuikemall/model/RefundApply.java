/*
 * Holds a refund request: the reason choices, the requested and maximum amounts, a reason id and
 * free-text fields. It converts these to and from org.json objects. Each field has a __tag__ flag
 * that records whether it has been set; setters, loadjson and update raise the flag, and initclear
 * lowers it. tojson, update and toString act only on flagged fields, so a field that was never set
 * is left out of the JSON, is not copied and is not printed, even though it holds a default. The
 * reason choices are RefundApplyReason objects that loadjson builds from a JSON array.
 */
package com.selneria.yuikemall.model;

public class RefundApply extends SelneriaModel {
	
	private static final long serialVersionUID = -6764886202013066985L;
	
	/**
	 * A false __tag__ flag means the paired value is treated as absent, whatever it holds.
	 */
	private boolean __tag__reason_options = false;
	private java.util.ArrayList<com.selneria.yuikemall.model.RefundApplyReason> reason_options; // 原因选项: array of RefundApplyReason
	
	private boolean __tag__amount = false;
	/**
	 * Amounts stay strings exactly as read from or written to JSON; nothing here parses or
	 * compares them as numbers.
	 */
	private String amount; // 金额: string
	
	private boolean __tag__reason_id = false;
	private long reason_id; // 退款原因id: number
	
	private boolean __tag__details = false;
	private String details; // 退款原因: string
	
	private boolean __tag__max_amount = false;
	private String max_amount; // 可退款最大金额: string
	
	private boolean __tag__explan = false;
	private String explan; // explan: string
	
	private boolean __tag__extra_info = false;
	private String extra_info; // extra_info: string
	
	@Override
	public void initclear() {
		reason_options = null;
		__tag__reason_options = false;
		amount = STRING_DEFAULT;
		__tag__amount = false;
		reason_id = 0;
		__tag__reason_id = false;
		details = STRING_DEFAULT;
		__tag__details = false;
		max_amount = STRING_DEFAULT;
		__tag__max_amount = false;
		explan = STRING_DEFAULT;
		__tag__explan = false;
		extra_info = STRING_DEFAULT;
		__tag__extra_info = false;
	}
	
	@Override
	public RefundApply nullclear() {
		
		return this;
	}
	
	@Override
	public org.json.JSONObject tojson() {
		org.json.JSONObject json = new org.json.JSONObject();
		
		// Each put has its own try, so a failure on one field leaves that key out and the
		// remaining fields are still written.
		try {  if( __tag__reason_options ) json.put("reason_options", tojson( reason_options ) );  } catch (org.json.JSONException e) { }
		try {  if( __tag__amount ) json.put("amount", amount );  } catch (org.json.JSONException e) { }
		try {  if( __tag__reason_id ) json.put("reason_id", reason_id );  } catch (org.json.JSONException e) { }
		try {  if( __tag__details ) json.put("details", details );  } catch (org.json.JSONException e) { }
		try {  if( __tag__max_amount ) json.put("max_amount", max_amount );  } catch (org.json.JSONException e) { }
		try {  if( __tag__explan ) json.put("explan", explan );  } catch (org.json.JSONException e) { }
		try {  if( __tag__extra_info ) json.put("extra_info", extra_info );  } catch (org.json.JSONException e) { }
		return json;
	}
	
	@Override
	public RefundApply update(YuikelibModel _other) {
		// Merges rather than replaces: only fields flagged in the other object overwrite this one,
		// so a partial object can patch a full one. A null argument or this object itself leaves
		// everything unchanged, and an argument of another model type fails at the cast.
		if ( _other != null && this != _other ) {
			RefundApply other = (RefundApply) _other;
			// The list is shared by reference, not copied, so later changes to its elements show
			// in both objects.
			if ( other.__tag__reason_options ) { reason_options = other.reason_options; __tag__reason_options = true; }
			if ( other.__tag__amount ) { amount = other.amount; __tag__amount = true; }
			if ( other.__tag__reason_id ) { reason_id = other.reason_id; __tag__reason_id = true; }
			if ( other.__tag__details ) { details = other.details; __tag__details = true; }
			if ( other.__tag__max_amount ) { max_amount = other.max_amount; __tag__max_amount = true; }
			if ( other.__tag__explan ) { explan = other.explan; __tag__explan = true; }
			if ( other.__tag__extra_info ) { extra_info = other.extra_info; __tag__extra_info = true; }
		}
		return this;
	}
	
	@Override
	public void loadjson(org.json.JSONObject json, boolean isCheckJson) {
		if ( isCheckJson ) super.keysCheck(json);
		
		// Each key is read in its own try. A missing or unreadable key throws before the
		// assignment, so that field and its flag keep their earlier values. For example,
		// {"amount":"12.50"} sets only amount and its flag. Call initclear first for a fresh load.
		try {
			org.json.JSONArray json_reason_options = json.getJSONArray( "reason_options" );
			reason_options = SelneriaModel.loadJsonArray( json_reason_options, RefundApplyReason.class, isCheckJson, isCheckJson() );
			__tag__reason_options = true;
		} catch (org.json.JSONException e) { }
		
		try {
			amount = json.getString( "amount" );
			__tag__amount = true;
		} catch (org.json.JSONException e) { }
		
		try {
			reason_id = json.getLong( "reason_id" );
			__tag__reason_id = true;
		} catch (org.json.JSONException e) { }
		
		try {
			details = json.getString( "details" );
			__tag__details = true;
		} catch (org.json.JSONException e) { }
		
		try {
			max_amount = json.getString( "max_amount" );
			__tag__max_amount = true;
		} catch (org.json.JSONException e) { }
		
		try {
			explan = json.getString( "explan" );
			__tag__explan = true;
		} catch (org.json.JSONException e) { }
		
		try {
			extra_info = json.getString( "extra_info" );
			__tag__extra_info = true;
		} catch (org.json.JSONException e) { }
	}
	
	// reason_options getter 原因选项
	public java.util.ArrayList<com.selneria.yuikemall.model.RefundApplyReason> getReason_options() {
		return reason_options;
	}
	// reason_options setter 原因选项
	public void setReason_options(java.util.ArrayList<com.selneria.yuikemall.model.RefundApplyReason> _reason_options) {
		// Any value, null included, marks the field as present.
		this.reason_options = _reason_options;
		this.__tag__reason_options = true;
	}
	
	// amount getter 金额
	public String getAmount() {
		return amount;
	}
	// amount setter 金额
	public void setAmount(String _amount) {
		this.amount = _amount;
		this.__tag__amount = true;
	}
	
	// reason_id getter 退款原因id
	public long getReason_id() {
		return reason_id;
	}
	// reason_id setter 退款原因id
	public void setReason_id(long _reason_id) {
		this.reason_id = _reason_id;
		this.__tag__reason_id = true;
	}
	
	// details getter 退款原因
	public String getDetails() {
		return details;
	}
	// details setter 退款原因
	public void setDetails(String _details) {
		this.details = _details;
		this.__tag__details = true;
	}
	
	// max_amount getter 可退款最大金额
	public String getMax_amount() {
		return max_amount;
	}
	// max_amount setter 可退款最大金额
	public void setMax_amount(String _max_amount) {
		this.max_amount = _max_amount;
		this.__tag__max_amount = true;
	}
	
	// explan getter explan
	public String getExplan() {
		return explan;
	}
	// explan setter explan
	public void setExplan(String _explan) {
		this.explan = _explan;
		this.__tag__explan = true;
	}
	
	// extra_info getter extra_info
	public String getExtra_info() {
		return extra_info;
	}
	// extra_info setter extra_info
	public void setExtra_info(String _extra_info) {
		this.extra_info = _extra_info;
		this.__tag__extra_info = true;
	}
	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class RefundApply ===\n");
		
		// Only the list size and the first element are printed, to keep output short; an empty
		// list prints the size line alone.
		if ( __tag__reason_options && reason_options != null ) {
			sb.append("reason_options<class RefundApplyReason> size: " + reason_options.size() + "\n");
			if ( reason_options.size() > 0 ) {
				sb.append("--- the first RefundApplyReason begin ---\n");
				sb.append(reason_options.get(0).toString() + "\n");
				sb.append("--- the first RefundApplyReason end -----\n");
			}
		}
		
		if ( __tag__amount && amount != null ) sb.append("amount: " + amount + "\n");
		// reason_id is a primitive long, so it needs no null check and prints 0 when flagged but
		// never given another value.
		if ( __tag__reason_id ) sb.append("reason_id: " + reason_id + "\n");
		if ( __tag__details && details != null ) sb.append("details: " + details + "\n");
		if ( __tag__max_amount && max_amount != null ) sb.append("max_amount: " + max_amount + "\n");
		if ( __tag__explan && explan != null ) sb.append("explan: " + explan + "\n");
		if ( __tag__extra_info && extra_info != null ) sb.append("extra_info: " + extra_info + "\n");
		// trim removes the trailing newline left by the last appended line.
		return sb.toString().trim();
	}
	
}

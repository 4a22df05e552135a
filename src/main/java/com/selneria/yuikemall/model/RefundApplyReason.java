/*
 * Holds one refund reason choice (an id, a title and a description), as listed in RefundApply's
 * reason_options. It uses the same flagged-field scheme: each value has a __tag__ flag that
 * setters, loadjson and update set and initclear clears. tojson, update and toString handle only
 * flagged fields, so an unset field is omitted rather than sent as its default.
 */
package com.selneria.yuikemall.model;

public class RefundApplyReason extends SelneriaModel {
	
	private static final long serialVersionUID = 8823107243178859593L;
	
	private boolean __tag__id = false;
	private long id; // 退款理由id: number
	
	private boolean __tag__title = false;
	private String title; // 退款理由标题: string
	
	private boolean __tag__desc = false;
	private String desc; // 退款理由描述: string
	
	@Override
	public void initclear() {
		id = 0;
		__tag__id = false;
		title = STRING_DEFAULT;
		__tag__title = false;
		desc = STRING_DEFAULT;
		__tag__desc = false;
	}
	
	@Override
	public RefundApplyReason nullclear() {
		
		return this;
	}
	
	@Override
	public org.json.JSONObject tojson() {
		org.json.JSONObject json = new org.json.JSONObject();
		
		// A failed put is swallowed, so that key is simply absent from the result.
		try {  if( __tag__id ) json.put("id", id );  } catch (org.json.JSONException e) { }
		try {  if( __tag__title ) json.put("title", title );  } catch (org.json.JSONException e) { }
		try {  if( __tag__desc ) json.put("desc", desc );  } catch (org.json.JSONException e) { }
		return json;
	}
	
	@Override
	public RefundApplyReason update(YuikelibModel _other) {
		// Copies only the fields flagged in the other object; a null argument or the same object
		// changes nothing.
		if ( _other != null && this != _other ) {
			RefundApplyReason other = (RefundApplyReason) _other;
			if ( other.__tag__id ) { id = other.id; __tag__id = true; }
			if ( other.__tag__title ) { title = other.title; __tag__title = true; }
			if ( other.__tag__desc ) { desc = other.desc; __tag__desc = true; }
		}
		return this;
	}
	
	@Override
	public void loadjson(org.json.JSONObject json, boolean isCheckJson) {
		if ( isCheckJson ) super.keysCheck(json);
		
		// If id is missing or unreadable, id and its flag keep their earlier values, and title and
		// desc are still read.
		try {
			id = json.getLong( "id" );
			__tag__id = true;
		} catch (org.json.JSONException e) { }
		
		try {
			title = json.getString( "title" );
			__tag__title = true;
		} catch (org.json.JSONException e) { }
		
		try {
			desc = json.getString( "desc" );
			__tag__desc = true;
		} catch (org.json.JSONException e) { }
	}
	
	// id getter 退款理由id
	public long getId() {
		return id;
	}
	// id setter 退款理由id
	public void setId(long _id) {
		this.id = _id;
		this.__tag__id = true;
	}
	
	// title getter 退款理由标题
	public String getTitle() {
		return title;
	}
	// title setter 退款理由标题
	public void setTitle(String _title) {
		this.title = _title;
		this.__tag__title = true;
	}
	
	// desc getter 退款理由描述
	public String getDesc() {
		return desc;
	}
	// desc setter 退款理由描述
	public void setDesc(String _desc) {
		this.desc = _desc;
		this.__tag__desc = true;
	}
	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class RefundApplyReason ===\n");
		
		// id is printed whenever it is flagged, even when it is 0, because a primitive can't be
		// null.
		if ( __tag__id ) sb.append("id: " + id + "\n");
		if ( __tag__title && title != null ) sb.append("title: " + title + "\n");
		if ( __tag__desc && desc != null ) sb.append("desc: " + desc + "\n");
		return sb.toString().trim();
	}
	
}

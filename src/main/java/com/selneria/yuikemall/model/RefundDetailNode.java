/*
 * Holds the data for one refund step as a partial record. Each field that travels over JSON has a
 * matching __tag__ flag that marks it as present. Setters, loadjson and update set that flag
 * whenever they assign the field, and tojson, toString and update act only on flagged fields, so a
 * key missing from incoming JSON never overwrites a value already held. initclear puts the tracked
 * fields back to their defaults and clears every flag, while nullclear only makes sure delivery is
 * non-null. update shares the list and delivery references with the object it copies from.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 某一步的退款详情
 *
 */
public class RefundDetailNode extends SelneriaModel {
	private static final long serialVersionUID = -3242177668589663354L;

	private ArrayList<String> messages;
	private ArrayList<String> contents;
	private long operate_type;
	private String title;
	private long timeout_time;
	private long operator; // 操作人id
	private Boolean is_edit_apply; // 是否可以编辑申请
	/**
	 * These two public fields are outside the flag scheme: initclear, update, tojson, loadjson and
	 * toString all leave them alone, so they live only on this instance.
	 */
	public String delivery_number_inputed;
	public long delivery_id_selected;
	private Boolean is_again; // 是否可以再次申请
	private Boolean is_submit_delivery; // 是否可以提交物流
	private Boolean is_view_delivery_detail; // 是否可以查看物流详情
	private Boolean is_edit_delivery; // 是否可以编辑物流
	
	private long created_time; // 创建时间
	private ArrayList<MyDelivery> delivery_list; // 物流信息列表
	private MyOrderDelivery delivery; // 物流信息
	
	/**
	 * One presence flag per serialized field. It becomes true once a setter, loadjson or update
	 * assigns the field, and false again after initclear. A field whose flag is false is skipped
	 * by tojson, toString and update even if it holds a value.
	 */
	private boolean __tag__messages = false;
	private boolean __tag__contents = false;
	private boolean __tag__operate_type = false;
	private boolean __tag__title = false;
	private boolean __tag__timeout_time = false;
	private boolean __tag__operator = false;
	private boolean __tag__is_edit_apply = false;
	private boolean __tag__is_again = false;
	private boolean __tag__is_submit_delivery = false;
	private boolean __tag__is_view_delivery_detail = false;
	private boolean __tag__is_edit_delivery = false;
	private boolean __tag__created_time = false;
	private boolean __tag__delivery_list = false;
	private boolean __tag__delivery = false;
	
	@Override
	public void initclear() {
		// Resets each tracked field and clears its flag, so right afterwards tojson yields an
		// empty JSON object.
		messages = null;
		__tag__messages = false;
		contents = null;
		__tag__contents = false;
		operate_type = 0L;
		__tag__operate_type = false;
		title = STRING_DEFAULT;
		__tag__title = false;
		timeout_time = 0L;
		__tag__timeout_time = false;
		operator = 0L;
		__tag__operator = false;
		is_edit_apply = BOOLEAN_DEFAULT;
		__tag__is_edit_apply = false;
		is_again = BOOLEAN_DEFAULT;
		__tag__is_again = false;
		is_submit_delivery = BOOLEAN_DEFAULT;
		__tag__is_submit_delivery = false;
		is_view_delivery_detail = BOOLEAN_DEFAULT;
		__tag__is_view_delivery_detail = false;
		is_edit_delivery = BOOLEAN_DEFAULT;
		__tag__is_edit_delivery = false;
		
		created_time = 0L;
		__tag__created_time = false;
		delivery_list = null;
		__tag__delivery_list = false;
		delivery = null;
		__tag__delivery = false;
		
	}
	
	@Override
	public RefundDetailNode nullclear() {
		// Makes sure delivery is non-null, creating an empty MyOrderDelivery when needed and
		// calling its nullclear in both cases. The flag is not set here, so a delivery created
		// this way stays out of tojson and update until setDelivery or loadjson flags it.
		if(this.delivery == null) {
			this.delivery = new MyOrderDelivery();
			this.delivery.nullclear();
		} else { this.delivery.nullclear(); }
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		// Each key sits in its own try, so a JSONException on one key drops only that key. A
		// flagged title or Boolean that is null is passed to put as null, which org.json treats as
		// removing the key, so it does not appear in the output.
		try { if(__tag__messages) { json.put("messages", super.tojson(messages)); } } catch (JSONException e) {}
		try { if(__tag__contents) { json.put("contents", super.tojson(contents)); } } catch (JSONException e) {}
		try { if(__tag__operate_type) { json.put("operate_type", operate_type); } } catch (JSONException e) {}
		try { if(__tag__title) { json.put("title", title); } } catch (JSONException e) {}
		try { if(__tag__timeout_time) { json.put("timeout_time", timeout_time); } } catch (JSONException e) {}
		try { if(__tag__operator) { json.put("operator", operator); } } catch (JSONException e) {}
		try { if(__tag__is_edit_apply) { json.put("is_edit_apply", is_edit_apply); } } catch (JSONException e) {}
		try { if(__tag__is_again) { json.put("is_again", is_again); } } catch (JSONException e) {}
		try { if(__tag__is_submit_delivery) { json.put("is_submit_delivery", is_submit_delivery); } } catch (JSONException e) {}
		try { if(__tag__is_view_delivery_detail) { json.put("is_view_delivery_detail", is_view_delivery_detail); } } catch (JSONException e) {}
		try { if(__tag__is_edit_delivery) { json.put("is_edit_delivery", is_edit_delivery); } } catch (JSONException e) {}
		
		try { if(__tag__created_time) { json.put("created_time", created_time); } } catch (JSONException e) {}
		try { if(__tag__delivery_list) { json.put("delivery_list", super.tojson(delivery_list)); } } catch (JSONException e) {}
		// Unlike the other fields, delivery also needs a non-null value, because its own tojson is
		// called on it.
		try { if(__tag__delivery && delivery != null) { json.put("delivery", delivery.tojson()); } } catch (JSONException e) {}
		
		return json;
	}
	
	@Override
	public RefundDetailNode update(YuikelibModel _other) {
		// A null argument or this same instance returns this unchanged. Any other argument must be
		// a RefundDetailNode, or the cast throws ClassCastException.
		if(_other == null) { return this; }
		if(this == _other) { return this; }
		
		RefundDetailNode other = (RefundDetailNode)_other;
		
		// Only fields flagged on the other object are copied, and each copied field is flagged
		// here too. Example: if other flagged only title, this object keeps its own messages,
		// operator and the rest, and takes just the new title.
		if(other.__tag__messages) { this.messages = other.messages; this.__tag__messages = true; }
		if(other.__tag__contents) { this.contents = other.contents; this.__tag__contents = true; }
		if(other.__tag__operate_type) { this.operate_type = other.operate_type; this.__tag__operate_type = true; }
		if(other.__tag__title) { this.title = other.title; this.__tag__title = true; }
		if(other.__tag__timeout_time) { this.timeout_time = other.timeout_time; this.__tag__timeout_time = true; }
		if(other.__tag__operator) { this.operator = other.operator; this.__tag__operator = true; }
		if(other.__tag__is_edit_apply) { this.is_edit_apply = other.is_edit_apply; this.__tag__is_edit_apply = true; }
		if(other.__tag__is_again) { this.is_again = other.is_again; this.__tag__is_again = true; }
		if(other.__tag__is_submit_delivery) { this.is_submit_delivery = other.is_submit_delivery; this.__tag__is_submit_delivery = true; }
		if(other.__tag__is_view_delivery_detail) { this.is_view_delivery_detail = other.is_view_delivery_detail; this.__tag__is_view_delivery_detail = true; }
		if(other.__tag__is_edit_delivery) { this.is_edit_delivery = other.is_edit_delivery; this.__tag__is_edit_delivery = true; }
		
		if(other.__tag__created_time) { this.created_time = other.created_time; this.__tag__created_time = true; }
		// delivery_list and delivery are assigned by reference, so later changes made through
		// either object are seen by both.
		if(other.__tag__delivery_list) { this.delivery_list = other.delivery_list; this.__tag__delivery_list = true; }
		if(other.__tag__delivery) { this.delivery = other.delivery; this.__tag__delivery = true; }
		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean __jsoncheck) {
	    // When __jsoncheck is true, the key check runs on the whole object before any field is
	    // read. Each key is then read in its own try, so a missing or wrongly typed key leaves
	    // that field and its flag as they were instead of resetting them.
	    if(__jsoncheck) { super.keysCheck(json); }
		// The base class builds lists from the array with the same name, using the element class
		// passed in (String here, MyDelivery for delivery_list), and the result is cast unchecked
		// to the field's list type.
		try { this.messages = (ArrayList<String>)super.loadJsonArray(json.getJSONArray("messages"), String.class, __jsoncheck, super.isCheckJson()); this.__tag__messages = true; } catch (JSONException e) {}
		try { this.contents = (ArrayList<String>)super.loadJsonArray(json.getJSONArray("contents"), String.class, __jsoncheck, super.isCheckJson()); this.__tag__contents = true; } catch (JSONException e) {}
		try { this.operate_type = json.getLong("operate_type"); this.__tag__operate_type = true; } catch (JSONException e) {}
		try { this.title = json.getString("title"); this.__tag__title = true; } catch (JSONException e) {}
		try { this.timeout_time = json.getLong("timeout_time"); this.__tag__timeout_time = true; } catch (JSONException e) {}
		try { this.operator = json.getLong("operator"); this.__tag__operator = true; } catch (JSONException e) {}
		// Booleans are read in three steps: first a JSON boolean, then an integer where any value
		// above zero means true (1 gives true, 0 or -1 give false), then BaseModel.boolValue on
		// the value's string form. json.get also throws for a missing key, so the flag stays false
		// when the key is absent or all three steps fail with JSONException.
		try { this.is_edit_apply = json.getBoolean("is_edit_apply"); this.__tag__is_edit_apply = true; } catch (JSONException e) {try{this.is_edit_apply = json.getInt("is_edit_apply") > 0; this.__tag__is_edit_apply = true;}catch (JSONException e2){try{this.is_edit_apply = BaseModel.boolValue("" + json.get("is_edit_apply")); this.__tag__is_edit_apply = true;}catch (JSONException e3){}}}
		try { this.is_again = json.getBoolean("is_again"); this.__tag__is_again = true; } catch (JSONException e) {try{this.is_again = json.getInt("is_again") > 0; this.__tag__is_again = true;}catch (JSONException e2){try{this.is_again = BaseModel.boolValue("" + json.get("is_again")); this.__tag__is_again = true;}catch (JSONException e3){}}}
		try { this.is_submit_delivery = json.getBoolean("is_submit_delivery"); this.__tag__is_submit_delivery = true; } catch (JSONException e) {try{this.is_submit_delivery = json.getInt("is_submit_delivery") > 0; this.__tag__is_submit_delivery = true;}catch (JSONException e2){try{this.is_submit_delivery = BaseModel.boolValue("" + json.get("is_submit_delivery")); this.__tag__is_submit_delivery = true;}catch (JSONException e3){}}}
		try { this.is_view_delivery_detail = json.getBoolean("is_view_delivery_detail"); this.__tag__is_view_delivery_detail = true; } catch (JSONException e) {try{this.is_view_delivery_detail = json.getInt("is_view_delivery_detail") > 0; this.__tag__is_view_delivery_detail = true;}catch (JSONException e2){try{this.is_view_delivery_detail = BaseModel.boolValue("" + json.get("is_view_delivery_detail")); this.__tag__is_view_delivery_detail = true;}catch (JSONException e3){}}}
		try { this.is_edit_delivery = json.getBoolean("is_edit_delivery"); this.__tag__is_edit_delivery = true; } catch (JSONException e) {try{this.is_edit_delivery = json.getInt("is_edit_delivery") > 0; this.__tag__is_edit_delivery = true;}catch (JSONException e2){try{this.is_edit_delivery = BaseModel.boolValue("" + json.get("is_edit_delivery")); this.__tag__is_edit_delivery = true;}catch (JSONException e3){}}}
		
		try { this.created_time = json.getLong("created_time"); this.__tag__created_time = true; } catch (JSONException e) {}
		try { this.delivery_list = (ArrayList<MyDelivery>)super.loadJsonArray(json.getJSONArray("delivery_list"), MyDelivery.class, __jsoncheck, super.isCheckJson()); this.__tag__delivery_list = true; } catch (JSONException e) {}
		// delivery is built by the base class from a nested JSON object, and only a successful
		// read flags it.
		try { this.delivery = (MyOrderDelivery)super.loadJsonObject(json.getJSONObject("delivery"), MyOrderDelivery.class, __jsoncheck, super.isCheckJson()); this.__tag__delivery = true; } catch (JSONException e) {}
	}
	
	public ArrayList<String> getMessages() {
		return messages;
	}

	/**
	 * Every setter flags its field even when given null, so the field counts as present for tojson
	 * and update from then on.
	 */
	public void setMessages(ArrayList<String> messages) {
		this.messages = messages;
		this.__tag__messages = true;
	}

	public ArrayList<String> getContents() {
		return contents;
	}

	public void setContents(ArrayList<String> contents) {
		this.contents = contents;
		this.__tag__contents = true;
	}

	public long getOperate_type() {
		return operate_type;
	}

	public void setOperate_type(long operate_type) {
		this.operate_type = operate_type;
		this.__tag__operate_type = true;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
		this.__tag__title = true;
	}

	public long getTimeout_time() {
		return timeout_time;
	}

	public void setTimeout_time(long timeout_time) {
		this.timeout_time = timeout_time;
		this.__tag__timeout_time = true;
	}

	public long getOperator() {
		return operator;
	}

	public void setOperator(long operator) {
		this.operator = operator;
		this.__tag__operator = true;
	}

	/**
	 * The Boolean getters turn a null field into false, so callers never get null from them.
	 */
	public Boolean getIs_edit_apply() {
		return is_edit_apply == null ? false : is_edit_apply;
	}

	public void setIs_edit_apply(Boolean is_edit_apply) {
		this.is_edit_apply = is_edit_apply;
		this.__tag__is_edit_apply = true;
	}

	public Boolean getIs_again() {
		return is_again == null ? false : is_again;
	}

	public void setIs_again(Boolean is_again) {
		this.is_again = is_again;
		this.__tag__is_again = true;
	}

	public Boolean getIs_submit_delivery() {
		return is_submit_delivery == null ? false : is_submit_delivery;
	}

	public void setIs_submit_delivery(Boolean is_submit_delivery) {
		this.is_submit_delivery = is_submit_delivery;
		this.__tag__is_submit_delivery = true;
	}

	public Boolean getIs_view_delivery_detail() {
		return is_view_delivery_detail == null ? false : is_view_delivery_detail;
	}

	public void setIs_view_delivery_detail(Boolean is_view_delivery_detail) {
		this.is_view_delivery_detail = is_view_delivery_detail;
		this.__tag__is_view_delivery_detail = true;
	}

	public Boolean getIs_edit_delivery() {
		return is_edit_delivery == null ? false : is_edit_delivery;
	}

	public void setIs_edit_delivery(Boolean is_edit_delivery) {
		this.is_edit_delivery = is_edit_delivery;
		this.__tag__is_edit_delivery = true;
	}

	public long getCreated_time() {
		return created_time;
	}

	public void setCreated_time(long created_time) {
		this.created_time = created_time;
		this.__tag__created_time = true;
	}

	public ArrayList<MyDelivery> getDelivery_list() {
		return delivery_list;
	}

	public void setDelivery_list(ArrayList<MyDelivery> delivery_list) {
		this.delivery_list = delivery_list;
		this.__tag__delivery_list = true;
	}

	/**
	 * Returns null until delivery is set, loaded or filled in by nullclear, and again after
	 * initclear.
	 */
	public MyOrderDelivery getDelivery() {
		return delivery;
	}

	public void setDelivery(MyOrderDelivery delivery) {
		this.delivery = delivery;
		this.__tag__delivery = true;
	}
	
	@Override
	public String toString() {
		// Writes one line per flagged, non-null field. For a list it prints only the size and the
		// first element: for example, messages ["a","b"] gives "messages<class String> size: 2"
		// followed by "a" between begin and end markers.
		StringBuilder sb = new StringBuilder("=== class RefundDetailNode ===\n");
		if (this.__tag__messages && messages != null) {sb.append("messages<class String> size: " + messages.size() + "\n"); if(messages.size() > 0) {sb.append("--- the first String begin ---\n"); sb.append(messages.get(0).toString()+"\n"); sb.append("--- the first String end -----\n");}}
		if (this.__tag__contents && contents != null) {sb.append("contents<class String> size: " + contents.size() + "\n"); if(contents.size() > 0) {sb.append("--- the first String begin ---\n"); sb.append(contents.get(0).toString()+"\n"); sb.append("--- the first String end -----\n");}}
		if (this.__tag__operate_type) sb.append("operate_type: " + operate_type + "\n");
		if (this.__tag__title && title != null) sb.append("title: " + title + "\n");
		if (this.__tag__timeout_time) sb.append("timeout_time: " + timeout_time + "\n");
		if (this.__tag__operator) sb.append("operator: " + operator + "\n");
		if (this.__tag__is_edit_apply && is_edit_apply != null) sb.append("is_edit_apply: " + is_edit_apply + "\n");
		if (this.__tag__is_again && is_again != null) sb.append("is_again: " + is_again + "\n");
		if (this.__tag__is_submit_delivery && is_submit_delivery != null) sb.append("is_submit_delivery: " + is_submit_delivery + "\n");
		if (this.__tag__is_view_delivery_detail && is_view_delivery_detail != null) sb.append("is_view_delivery_detail: " + is_view_delivery_detail + "\n");
		if (this.__tag__is_edit_delivery && is_edit_delivery != null) sb.append("is_edit_delivery: " + is_edit_delivery + "\n");
		
		if (this.__tag__created_time) sb.append("created_time: " + created_time + "\n");
		if (this.__tag__delivery_list && delivery_list != null) {sb.append("delivery_list<class MyDelivery> size: " + delivery_list.size() + "\n"); if(delivery_list.size() > 0) {sb.append("--- the first MyDelivery begin ---\n"); sb.append(delivery_list.get(0).toString()+"\n"); sb.append("--- the first MyDelivery end -----\n");}}
		if (delivery != null && this.__tag__delivery) {sb.append("--- the class MyOrderDelivery begin ---\n"); sb.append(delivery.toString()+"\n"); sb.append("--- the class MyOrderDelivery end -----\n");}
		
		// The trim drops the trailing newline left by the last appended line.
		return sb.toString().trim();
	}
	
}

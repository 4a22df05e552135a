/*
 * Holds one tracking node of an order's delivery as ten fields, each paired with a private boolean
 * tag that records whether the field has been given a value. Setters, loadjson and update raise a
 * tag when they write its field, and initclear lowers every tag while resetting the values. tojson
 * and toString then include only tagged fields. The tags separate a field that was never set from
 * one set to zero or to the default string, so partial JSON can be merged with update without
 * overwriting values already held.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

//物流跟踪器
public class MyOrderDeliveryNode extends SelneriaModel {
	private static final long serialVersionUID = 4105088339345455226L;

	private String content;
	private long delivery_id;
	private long id;
	private long delivery_no;
	private long delivery_status;
	private String delivery_code;
	private long created_time;
	private String delivery_name;
	private String area_code;
	private String area_name;

	/**
	 * Resets every field to its empty value and clears all ten tags, so afterwards tojson returns
	 * an empty object and toString returns only its header line.
	 */
	@Override
	public void initclear() {
		content = STRING_DEFAULT;
		__tag__content = false;

		delivery_id = 0;
		__tag__delivery_id = false;

		id = 0;
		__tag__id = false;

		delivery_no = 0;
		__tag__delivery_no = false;

		delivery_status = 0;
		__tag__delivery_status = false;

		delivery_code = STRING_DEFAULT;
		__tag__delivery_code = false;

		created_time = 0;
		__tag__created_time = false;

		delivery_name = STRING_DEFAULT;
		__tag__delivery_name = false;

		area_code = STRING_DEFAULT;
		__tag__area_code = false;

		area_name = STRING_DEFAULT;
		__tag__area_name = false;
	}


	/**
	 * Returns this with no field touched, so callers get the same instance back for chaining.
	 */
	@Override
	public MyOrderDeliveryNode nullclear() {
		return this;
	}


	/**
	 * Builds a fresh object holding only tagged fields, keyed by field name; for example, after
	 * setId(5) and setDelivery_status(0) on a cleared node the result is
	 * {"id":5,"delivery_status":0}, where the zero status appears because its tag is set while
	 * untagged zeros are left out. Each put sits in its own try, so one failing key does not stop
	 * the rest.
	 */
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try { if (__tag__content) json.put("content", content); } catch (JSONException e) { }
		try { if (__tag__delivery_id) json.put("delivery_id", delivery_id); } catch (JSONException e) { }
		try { if (__tag__id) json.put("id", id); } catch (JSONException e) { }
		try { if (__tag__delivery_no) json.put("delivery_no", delivery_no); } catch (JSONException e) { }
		try { if (__tag__delivery_status) json.put("delivery_status", delivery_status); } catch (JSONException e) { }
		try { if (__tag__delivery_code) json.put("delivery_code", delivery_code); } catch (JSONException e) { }
		try { if (__tag__created_time) json.put("created_time", created_time); } catch (JSONException e) { }
		try { if (__tag__delivery_name) json.put("delivery_name", delivery_name); } catch (JSONException e) { }
		try { if (__tag__area_code) json.put("area_code", area_code); } catch (JSONException e) { }
		try { if (__tag__area_name) json.put("area_name", area_name); } catch (JSONException e) { }
		return json;
	}

	/**
	 * Merges another node into this one field by field: only fields tagged in other are copied and
	 * tagged here, and the rest keep their current values. A null argument or this same instance
	 * leaves the node unchanged, and an argument of another model class fails the cast with
	 * ClassCastException.
	 */
	@Override
	public MyOrderDeliveryNode update(YuikelibModel _other) {

		if (_other == null) return this;
		if (this == _other) return this;
		MyOrderDeliveryNode other = (MyOrderDeliveryNode) _other;

		// Example: if this has id 7 and delivery_no 100 tagged and other has only delivery_no 200
		// tagged, the result keeps id 7 and takes delivery_no 200.
		if (other.__tag__content) { this.content = other.content; __tag__content = true; }
		if (other.__tag__delivery_id) { this.delivery_id = other.delivery_id; __tag__delivery_id = true; }
		if (other.__tag__id) { this.id = other.id; __tag__id = true; }
		if (other.__tag__delivery_no) { this.delivery_no = other.delivery_no; __tag__delivery_no = true; }
		if (other.__tag__delivery_status) { this.delivery_status = other.delivery_status; __tag__delivery_status = true; }
		if (other.__tag__delivery_code) { this.delivery_code = other.delivery_code; __tag__delivery_code = true; }
		if (other.__tag__created_time) { this.created_time = other.created_time; __tag__created_time = true; }
		if (other.__tag__delivery_name) { this.delivery_name = other.delivery_name; __tag__delivery_name = true; }
		if (other.__tag__area_code) { this.area_code = other.area_code; __tag__area_code = true; }
		if (other.__tag__area_name) { this.area_name = other.area_name; __tag__area_name = true; }
		return this;
	}


	/**
	 * Reads each key on its own: when a key is absent or cannot be read as the field's type, the
	 * JSONException is swallowed and that field and its tag stay as they were. The tag is raised
	 * after the assignment in the same try, so it is set only when the read succeeded. With
	 * jsonCheck true the object is first passed to the superclass keysCheck.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) super.keysCheck(json);
		try { this.content = json.getString("content"); __tag__content = true; } catch (JSONException e) { }
		try { this.delivery_id = json.getLong("delivery_id"); __tag__delivery_id = true; } catch (JSONException e) { }
		try { this.id = json.getLong("id"); __tag__id = true; } catch (JSONException e) { }
		try { this.delivery_no = json.getLong("delivery_no"); __tag__delivery_no = true; } catch (JSONException e) { }
		try { this.delivery_status = json.getLong("delivery_status"); __tag__delivery_status = true; } catch (JSONException e) { }
		try { this.delivery_code = json.getString("delivery_code"); __tag__delivery_code = true; } catch (JSONException e) { }
		try { this.created_time = json.getLong("created_time"); __tag__created_time = true; } catch (JSONException e) { }
		try { this.delivery_name = json.getString("delivery_name"); __tag__delivery_name = true; } catch (JSONException e) { }
		try { this.area_code = json.getString("area_code"); __tag__area_code = true; } catch (JSONException e) { }
		try { this.area_name = json.getString("area_name"); __tag__area_name = true; } catch (JSONException e) { }
	}

	/**
	 * One flag per field, true once the field is assigned through its setter, update or loadjson,
	 * and false again after initclear.
	 */
	private boolean __tag__content = false;
	private boolean __tag__delivery_id = false;
	private boolean __tag__id = false;
	private boolean __tag__delivery_no = false;
	private boolean __tag__delivery_status = false;
	private boolean __tag__delivery_code = false;
	private boolean __tag__created_time = false;
	private boolean __tag__delivery_name = false;
	private boolean __tag__area_code = false;
	private boolean __tag__area_name = false;

	public String getContent () {
		return content;
	}

	/**
	 * Each setter raises its field's tag even for a null or empty value, so the field then counts
	 * as set for tojson, update and toString.
	 */
	public void setContent (String content) {
		this.content = content;
		__tag__content = true;
	}

	public long getDelivery_id () {
		return delivery_id;
	}

	public void setDelivery_id (long delivery_id) {
		this.delivery_id = delivery_id;
		__tag__delivery_id = true;
	}
	 //id
	public long getId () {
		return id;
	}
	 //id
	public void setId (long id) {
		this.id = id;
		__tag__id = true;
	}
	 //运单号
	public long getDelivery_no () {
		return delivery_no;
	}
	 //运单号
	public void setDelivery_no (long delivery_no) {
		this.delivery_no = delivery_no;
		__tag__delivery_no = true;
	}

	public long getDelivery_status () {
		return delivery_status;
	}

	public void setDelivery_status (long delivery_status) {
		this.delivery_status = delivery_status;
		__tag__delivery_status = true;
	}
	 //快递公司代码
	public String getDelivery_code () {
		return delivery_code;
	}
	 //快递公司代码
	public void setDelivery_code (String delivery_code) {
		this.delivery_code = delivery_code;
		__tag__delivery_code = true;
	}

	public long getCreated_time () {
		return created_time;
	}

	public void setCreated_time (long created_time) {
		this.created_time = created_time;
		__tag__created_time = true;
	}

	public String getDelivery_name () {
		return delivery_name;
	}

	public void setDelivery_name (String delivery_name) {
		this.delivery_name = delivery_name;
		__tag__delivery_name = true;
	}
	 //区域代码
	public String getArea_code () {
		return area_code;
	}
	 //区域代码
	public void setArea_code (String area_code) {
		this.area_code = area_code;
		__tag__area_code = true;
	}
	 //区域名称
	public String getArea_name () {
		return area_name;
	}
	 //区域名称
	public void setArea_name (String area_name) {
		this.area_name = area_name;
		__tag__area_name = true;
	}


	/**
	 * Lists tagged fields one per line after a header, skipping tagged string fields that are
	 * null; trim drops the trailing newline. With only id 5 tagged the result is the header line
	 * followed by "id: 5".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("=== class MyOrderDeliveryNode ===\n");

		if (__tag__content && content != null) sb.append("content: " + content + "\n");
		if (__tag__delivery_id) sb.append("delivery_id: " + delivery_id + "\n");
		if (__tag__id) sb.append("id: " + id + "\n");
		if (__tag__delivery_no) sb.append("delivery_no: " + delivery_no + "\n");
		if (__tag__delivery_status) sb.append("delivery_status: " + delivery_status + "\n");
		if (__tag__delivery_code && delivery_code != null) sb.append("delivery_code: " + delivery_code + "\n");
		if (__tag__created_time) sb.append("created_time: " + created_time + "\n");
		if (__tag__delivery_name && delivery_name != null) sb.append("delivery_name: " + delivery_name + "\n");
		if (__tag__area_code && area_code != null) sb.append("area_code: " + area_code + "\n");
		if (__tag__area_name && area_name != null) sb.append("area_name: " + area_name + "\n");
		return sb.toString().trim();
	}
}

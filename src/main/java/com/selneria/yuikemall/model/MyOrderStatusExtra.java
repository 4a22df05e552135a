/*
 * Carries the extra status text and timing for an order payment: a title, a message and two long
 * time values. Each field is tagged when set, in the same way as the other models, so tojson,
 * update and toString handle only tagged fields and loadjson tags only the keys it reads.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

//订单支付扩展内容类
public class MyOrderStatusExtra extends SelneriaModel {
	private static final long serialVersionUID = -367276733805898547L;

	private String title;
	private String message;
	private long timeout_time;
	private long now_time;

	/**
	 * Captures the local clock in milliseconds when the object is constructed. It is public and
	 * final and is not reset by initclear, written by tojson, copied by update or read by
	 * loadjson, so it reflects when this instance was built, not the JSON it holds.
	 */
	public final long localtime_created = System.currentTimeMillis();


	@Override
	public void initclear() {
		title = STRING_DEFAULT;
		__tag__title = false;

		message = STRING_DEFAULT;
		__tag__message = false;

		timeout_time = 0;
		__tag__timeout_time = false;

		now_time = 0;
		__tag__now_time = false;

	}


	@Override
	public MyOrderStatusExtra nullclear() {
		return this;
	}


	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try { if (__tag__title) json.put("title", title); } catch (JSONException e) { }
		try { if (__tag__message) json.put("message", message); } catch (JSONException e) { }
		try { if (__tag__timeout_time) json.put("timeout_time", timeout_time); } catch (JSONException e) { }
		try { if (__tag__now_time) json.put("now_time", now_time); } catch (JSONException e) { }
		return json;
	}

	/**
	 * Copies only tagged fields from other; null or the same instance returns this untouched, and
	 * another model class fails the cast.
	 */
	@Override
	public MyOrderStatusExtra update(YuikelibModel _other) {

		if (_other == null) return this;
		if (this == _other) return this;
		MyOrderStatusExtra other = (MyOrderStatusExtra) _other;

		if (other.__tag__title) { this.title = other.title; __tag__title = true; }
		if (other.__tag__message) { this.message = other.message; __tag__message = true; }
		if (other.__tag__timeout_time) { this.timeout_time = other.timeout_time; __tag__timeout_time = true; }
		if (other.__tag__now_time) { this.now_time = other.now_time; __tag__now_time = true; }
		return this;
	}


	/**
	 * A missing or unreadable key leaves its field and tag unchanged; for example {"title":"x"}
	 * tags only title and leaves message, timeout_time and now_time as they were.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) super.keysCheck(json);
		try { this.title = json.getString("title"); __tag__title = true; } catch (JSONException e) { }
		try { this.message = json.getString("message"); __tag__message = true; } catch (JSONException e) { }
		try { this.timeout_time = json.getLong("timeout_time"); __tag__timeout_time = true; } catch (JSONException e) { }
		try { this.now_time = json.getLong("now_time"); __tag__now_time = true; } catch (JSONException e) { }
	}

	private boolean __tag__title = false;
	private boolean __tag__message = false;
	private boolean __tag__timeout_time = false;
	private boolean __tag__now_time = false;

	 //标题
	public String getTitle () {
		return title;
	}
	 //标题
	public void setTitle (String title) {
		this.title = title;
		__tag__title = true;
	}
	 //详细描述说明
	public String getMessage () {
		return message;
	}
	 //详细描述说明
	public void setMessage (String message) {
		this.message = message;
		__tag__message = true;
	}
	 //订单支付超时时间
	public long getTimeout_time () {
		return timeout_time;
	}
	 //订单支付超时时间
	public void setTimeout_time (long timeout_time) {
		this.timeout_time = timeout_time;
		__tag__timeout_time = true;
	}

	public long getNow_time () {
		return now_time;
	}

	public void setNow_time (long now_time) {
		this.now_time = now_time;
		__tag__now_time = true;
	}


	/**
	 * Tagged strings that are null are skipped; the two time values print as raw numbers.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("=== class MyOrderStatusExtra ===\n");

		if (__tag__title && title != null) sb.append("title: " + title + "\n");
		if (__tag__message && message != null) sb.append("message: " + message + "\n");
		if (__tag__timeout_time) sb.append("timeout_time: " + timeout_time + "\n");
		if (__tag__now_time) sb.append("now_time: " + now_time + "\n");
		return sb.toString().trim();
	}
}

/*
 * Carries a time window as two longs, a picture URL and a list of ModeboxPrt items, each with a
 * flag marking whether it was set. Values enter through setters, loadjson or update, each of which
 * raises the matching flag, and initclear zeroes the values and lowers every flag. tojson and
 * toString emit only flagged fields. update copies only the fields flagged on the other object, so
 * absent fields never overwrite present ones.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ModeboxPrtHB extends SelneriaModel {

	private static final long serialVersionUID = 5279489720060202932L;

	private long end_time;
	/**
	 * A zero end_time is a real value once flagged; the flag, not the number, tells whether the
	 * field was supplied.
	 */
	private boolean __tag__end_time = false; 

	private java.util.ArrayList<ModeboxPrt> items;
	private boolean __tag__items = false; 

	private long start_time;
	private boolean __tag__start_time = false; 

	private String top_pic_url;
	private boolean __tag__top_pic_url = false; 

	public void initclear() {
		end_time =  0L;
		__tag__end_time = false;
		items =  null;
		__tag__items = false;
		start_time =  0L;
		__tag__start_time = false;
		top_pic_url =  STRING_DEFAULT;
		__tag__top_pic_url = false;
	}
	
	@Override
	public ModeboxPrtHB nullclear() {
		// No field here needs a non-null default, so the object is returned unchanged.
		return this;
	}

	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {
			if(__tag__end_time) json.put("end_time", end_time);
		}
		catch (JSONException e) { }
		try {
			if(__tag__items) json.put("items", tojson(items));
		}
		catch (JSONException e) { }
		try {
			if(__tag__start_time) json.put("start_time", start_time);
		}
		catch (JSONException e) { }
		try {
			// org.json removes a key whose value is null, so a flagged but null URL is left out of
			// the output.
			if(__tag__top_pic_url) json.put("top_pic_url", top_pic_url);
		}
		catch (JSONException e) { }
		return json;
	}

	public ModeboxPrtHB update (YuikelibModel _other)
	{
		if (_other != null && this != _other)
		{
			// Any other model type makes this cast throw ClassCastException. The items list is
			// shared by reference, not copied.
			ModeboxPrtHB other = (ModeboxPrtHB) _other;
			if (other.__tag__end_time) {
				end_time = other.end_time;
				__tag__end_time = true;
			}
			if (other.__tag__items) {
				items = other.items;
				__tag__items = true;
			}
			if (other.__tag__start_time) {
				start_time = other.start_time;
				__tag__start_time = true;
			}
			if (other.__tag__top_pic_url) {
				top_pic_url = other.top_pic_url;
				__tag__top_pic_url = true;
			}
		}
		return this;
	}

	public void loadjson(JSONObject json, boolean jsonCheck)
	{
		if(jsonCheck) super.keysCheck(json);
		try {
			// getLong throws for a missing or non-numeric value, so such a key is skipped and the
			// old value and flag stay as they were.
			end_time = json.getLong("end_time");
			__tag__end_time = true;
		}
		catch (JSONException e) { }
		try {
			items = loadJsonArray(json.getJSONArray("items"), ModeboxPrt.class, jsonCheck, isCheckJson());
			__tag__items = true;
		}
		catch (JSONException e) { }
		try {
			start_time = json.getLong("start_time");
			__tag__start_time = true;
		}
		catch (JSONException e) { }
		try {
			// A missing key leaves the previous URL and its flag unchanged.
			top_pic_url = json.getString("top_pic_url");
			__tag__top_pic_url = true;
		}
		catch (JSONException e) { }
	}

	public long getEnd_time() {
		return end_time;
	}

	public void setEnd_time(long end_time) {
		this.end_time = end_time;
		__tag__end_time = true;
	}

	public java.util.ArrayList<ModeboxPrt> getItems() {
		return items;
	}

	public void setItems(java.util.ArrayList<ModeboxPrt> items) {
		this.items = items;
		__tag__items = true;
	}

	public long getStart_time() {
		return start_time;
	}

	public void setStart_time(long start_time) {
		this.start_time = start_time;
		__tag__start_time = true;
	}

	public String getTop_pic_url() {
		return top_pic_url;
	}

	public void setTop_pic_url(String top_pic_url) {
		this.top_pic_url = top_pic_url;
		__tag__top_pic_url = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class ModeboxPrtHB ===\n");
		// For example, after setEnd_time(0) this prints "end_time: 0", while an unset end_time
		// prints nothing.
		if(__tag__end_time) {
			sb.append("end_time: "+ end_time +"\n");
		}
		if(__tag__items && items != null) {
			sb.append("items<class ModeboxPrt> size: "+ items.size() +"\n");
			if(items.size() > 0) {
				sb.append("--- the first ModeboxPrt begin ---\n");
				sb.append(items.get(0).toString() +"\n");
				sb.append("--- the first ModeboxPrt end -----\n");
			}
		}
		if(__tag__start_time) {
			sb.append("start_time: "+ start_time +"\n");
		}
		if(__tag__top_pic_url && top_pic_url != null) {
			sb.append("top_pic_url: "+ top_pic_url +"\n");
		}
		// trim drops the final newline, and when no field is flagged it leaves only the header
		// line.
		return sb.toString().trim();
	}

}

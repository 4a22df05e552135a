/*
 * Holds a string machine_id and a long mid, each paired with a tag that marks whether it has been
 * assigned. Setters, loadjson and update raise the tags, initclear resets both values and tags,
 * and tojson, update and toString act only on tagged fields.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/** 匿名用户 **/
public class LcAnonymousUser extends SelneriaModel {

	private static final long serialVersionUID = -4890124185421132012L;

	private String machine_id;
	private boolean __tag__machine_id = false;

	private long mid;
	private boolean __tag__mid = false;


	public void initclear() {
		machine_id = STRING_DEFAULT;
		__tag__machine_id = false;

		// mid resets to 0 with its tag false, so it is left out of tojson and toString rather than
		// output as 0.
		mid = 0L;
		__tag__mid = false;

	}

	public LcAnonymousUser nullclear() {
		return this;
	}

	public JSONObject tojson() {
		final JSONObject json = new JSONObject();
		try {
			if(__tag__machine_id) json.put("machine_id", machine_id);
		} catch (JSONException e) {
		}
		try {
			if(__tag__mid) json.put("mid", mid);
		} catch (JSONException e) {
		}

		return json;
	}

	@SuppressWarnings("all")
	public LcAnonymousUser update(YuikelibModel _other) {
		if(_other == null || this == _other) return this;
		final LcAnonymousUser other = (LcAnonymousUser) _other;
		if(other != null) {

			if(other.__tag__machine_id) {
				machine_id = other.machine_id;
				__tag__machine_id = true;
			}

			if(other.__tag__mid) {
				mid = other.mid;
				__tag__mid = true;
			}

		}

		return this;
	}


	public void loadjson(JSONObject json, boolean jsonCheck) {

		if(jsonCheck) super.keysCheck(json);

		try {
			machine_id = json.getString("machine_id");
			__tag__machine_id = true;
		} catch (JSONException e) {
		}

		try {
			// A mid value that getLong can't convert throws a JSONException, which is swallowed,
			// so mid and its tag keep their previous state.
			mid = json.getLong("mid");
			__tag__mid = true;
		} catch (JSONException e) {
		}



	}

	public String getMachine_id() {
		return machine_id;
	}

	public void setMachine_id(String machine_id) {
		this.machine_id = machine_id;
		__tag__machine_id = true;
	}

	public long getMid() {
		return mid;
	}

	public void setMid(long mid) {
		this.mid = mid;
		__tag__mid = true;
	}

	public String toString() {
		final StringBuilder sb = new StringBuilder("=== class LcAnonymousUser ===\n");

		if(__tag__machine_id && machine_id != null) sb.append("machine_id: " + machine_id + "\n");
		// mid has no null check because it is a primitive, so a tagged 0 still prints.
		if(__tag__mid) sb.append("mid: " + mid + "\n");

		return sb.toString().trim();
	}


}

/*
 * Holds a numeric id and two strings, code and name, each paired with a flag recording whether it
 * was set. loadjson, the setters and update raise flags. tojson, update and toString then handle
 * only flagged fields, and initclear resets the values and lowers every flag.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDelivery extends SelneriaModel {

	private static final long serialVersionUID = 6615401063669034256L;

	private long id;
	/**
	 * Lets an id of 0 be told apart from an id that was never supplied.
	 */
	private boolean __tag__id = false; 

	private String code;
	private boolean __tag__code = false; 

	private String name;
	private boolean __tag__name = false; 

	public void initclear() {
		id =  0L;
		__tag__id = false;
		code =  STRING_DEFAULT;
		__tag__code = false;
		name =  STRING_DEFAULT;
		__tag__name = false;
	}
	
	@Override
	public MyDelivery nullclear() {
		return this;
	}

	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {
			if(__tag__id) json.put("id", id);
		}
		catch (JSONException e) { }
		try {
			// If code is flagged but null, org.json's put removes the key instead of writing a
			// null.
			if(__tag__code) json.put("code", code);
		}
		catch (JSONException e) { }
		try {
			if(__tag__name) json.put("name", name);
		}
		catch (JSONException e) { }
		return json;
	}

	public MyDelivery update (YuikelibModel _other)
	{
		if (_other != null && this != _other)
		{
			// Any other model type makes this cast throw ClassCastException. Only fields flagged
			// on the other object overwrite this one.
			MyDelivery other = (MyDelivery) _other;
			if (other.__tag__id) {
				id = other.id;
				__tag__id = true;
			}
			if (other.__tag__code) {
				code = other.code;
				__tag__code = true;
			}
			if (other.__tag__name) {
				name = other.name;
				__tag__name = true;
			}
		}
		return this;
	}

	public void loadjson(JSONObject json, boolean jsonCheck)
	{
		if(jsonCheck) super.keysCheck(json);
		try {
			// Each key is read in its own try, so one missing or mistyped key does not stop the
			// keys after it from loading.
			id = json.getLong("id");
			__tag__id = true;
		}
		catch (JSONException e) { }
		try {
			code = json.getString("code");
			__tag__code = true;
		}
		catch (JSONException e) { }
		try {
			name = json.getString("name");
			__tag__name = true;
		}
		catch (JSONException e) { }
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
		__tag__id = true;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
		__tag__code = true;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		__tag__name = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class MyDelivery ===\n");
		if(__tag__id) {
			sb.append("id: "+ id +"\n");
		}
		// A flagged null string is skipped here, just as tojson leaves it out.
		if(__tag__code && code != null) {
			sb.append("code: "+ code +"\n");
		}
		if(__tag__name && name != null) {
			sb.append("name: "+ name +"\n");
		}
		return sb.toString().trim();
	}

}

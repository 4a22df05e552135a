/*
 * Holds a numeric id and time, each with a flag that loadjson or a setter sets and that tojson,
 * update and toString read so they handle only fields that were supplied. Nothing is nested here,
 * so nullclear has nothing to fill and returns this unchanged.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TencWeiboShareResult extends SelneriaModel {
	private static final long serialVersionUID = -7636173671063554962L;
	
	private long id;
	private boolean __tag__id=false;
	
	private long time;
	private boolean __tag__time=false;
	
	@Override
	public void initclear() {
		this.id = 0;
		this.__tag__id=false;
		this.time = 0;
		this.__tag__time=false;
		
	}

	@Override
	public TencWeiboShareResult nullclear() {
		return this;
	}

	@Override
	public JSONObject tojson() {
		final JSONObject json = new JSONObject();
		
		try {
			if (this.__tag__id) json.put( "id", this.id);
		} catch (JSONException e1) { }
		
		try {
			if (this.__tag__time) json.put( "time", this.time);
		} catch (JSONException e1) { }
		
		return json;
	}

	@Override
	public TencWeiboShareResult update(YuikelibModel _other) {
		if (_other==null) return this;
		if (this==_other) return this;
		
		// A field is copied only when the other's flag is set, so merging {id:5} into
		// {id:1,time:9} gives id 5 and time 9.
		final TencWeiboShareResult other = (TencWeiboShareResult) _other;
		if (other.__tag__id) {
			this.id = other.id;
			this.__tag__id=true;
		}
		if (other.__tag__time) {
			this.time = other.time;
			this.__tag__time=true;
		}
		
		return this;
	}

	@Override
	public void loadjson(JSONObject json,boolean jsonCheck) {
		if(jsonCheck) super.keysCheck(json);
		
		try {
			this.id = json.getLong("id");
			this.__tag__id=true;
		} catch (JSONException e) { }
		
		try {
			// If "time" is absent or can't be read as a long, time keeps its previous value and
			// flag; id has already been read on its own.
			this.time = json.getLong("time");
			this.__tag__time=true;
		} catch (JSONException e) { }
		
	}
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
		this.__tag__id=true;
	}
	
	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
		this.__tag__time=true;
	}
	

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("=== class TencWeiboShareResult ===\n");
		
		if (this.__tag__id) sb.append("id: " + this.id + "\n");
		
		if (this.__tag__time) sb.append("time: " + this.time + "\n");

		
		return sb.toString().trim();
	}

}

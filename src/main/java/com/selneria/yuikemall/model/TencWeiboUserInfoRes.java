/*
 * Wraps a user-profile lookup result: a code, a sequence id, a message, an error code and a nested
 * TencWeiboUserInfo, each with a presence flag. loadjson parses the nested profile through
 * loadJsonObject, passing the check settings on, and flags each key it reads. tojson nests the
 * profile's own JSON under "data", and toString places the profile's text between begin and end
 * lines. update merges only flagged fields and takes the nested profile by reference, while
 * nullclear makes sure data is non-null before callers use it.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TencWeiboUserInfoRes extends SelneriaModel {
	private static final long serialVersionUID = 6152613875773117871L;
	
	private long ret;
	private boolean __tag__ret=false;
	
	private TencWeiboUserInfo data;
	private boolean __tag__data=false;
	
	private long seqid;
	private boolean __tag__seqid=false;
	
	private String msg;
	private boolean __tag__msg=false;
	
	private long errcode;
	private boolean __tag__errcode=false;
	
	@Override
	public void initclear() {
		this.ret = 0;
		this.__tag__ret=false;
		this.data = null;
		this.__tag__data=false;
		this.seqid = 0;
		this.__tag__seqid=false;
		this.msg = STRING_DEFAULT;
		this.__tag__msg=false;
		this.errcode = 0;
		this.__tag__errcode=false;
		
	}

	@Override
	public TencWeiboUserInfoRes nullclear() {
		// After this call getData() no longer returns null, but the data flag is left unchanged,
		// so an empty profile created here is still omitted by tojson.
		if (this.data == null) {
			this.data = new TencWeiboUserInfo();
			this.data.nullclear();
		} else {
			this.data.nullclear();
		}

		return this;
	}

	@Override
	public JSONObject tojson() {
		final JSONObject json = new JSONObject();
		
		try {
			if (this.__tag__ret) json.put( "ret", this.ret);
		} catch (JSONException e1) { }
		
		try {
			// The profile's tojson emits only its own flagged fields, so the nested object can be
			// empty when data exists but nothing in it was set.
			if(this.__tag__data && this.data!=null) json.put("data", this.data.tojson());
		} catch (JSONException e1) {
		}
		
		try {
			if (this.__tag__seqid) json.put( "seqid", this.seqid);
		} catch (JSONException e1) { }
		
		try {
			if (this.__tag__msg) json.put( "msg", this.msg);
		} catch (JSONException e1) { }
		
		try {
			if (this.__tag__errcode) json.put( "errcode", this.errcode);
		} catch (JSONException e1) { }
		
		return json;
	}

	@Override
	public TencWeiboUserInfoRes update(YuikelibModel _other) {
		if (_other==null) return this;
		if (this==_other) return this;
		
		final TencWeiboUserInfoRes other = (TencWeiboUserInfoRes) _other;
		if (other.__tag__ret) {
			this.ret = other.ret;
			this.__tag__ret=true;
		}
		if (other.__tag__data) {
			// The other's profile replaces this one whole and the instance is shared, rather than
			// the two profiles' fields being merged.
			this.data = other.data;
			this.__tag__data=true;
		}
		if (other.__tag__seqid) {
			this.seqid = other.seqid;
			this.__tag__seqid=true;
		}
		if (other.__tag__msg) {
			this.msg = other.msg;
			this.__tag__msg=true;
		}
		if (other.__tag__errcode) {
			this.errcode = other.errcode;
			this.__tag__errcode=true;
		}
		
		return this;
	}

	@Override
	public void loadjson(JSONObject json,boolean jsonCheck) {
		if(jsonCheck) super.keysCheck(json);
		
		try {
			this.ret = json.getLong("ret");
			this.__tag__ret=true;
		} catch (JSONException e) { }
		
		try {
			// A missing or non-object "data" makes getJSONObject throw before the assignment, so
			// the previous profile and its flag survive.
			this.data = (TencWeiboUserInfo)loadJsonObject(json.getJSONObject("data"), TencWeiboUserInfo.class,jsonCheck,super.isCheckJson());
			this.__tag__data=true;
		} catch (JSONException e) {
		}
		
		try {
			this.seqid = json.getLong("seqid");
			this.__tag__seqid=true;
		} catch (JSONException e) { }
		
		try {
			this.msg = json.getString("msg");
			this.__tag__msg=true;
		} catch (JSONException e) { }
		
		try {
			this.errcode = json.getLong("errcode");
			this.__tag__errcode=true;
		} catch (JSONException e) { }
		
	}
	public long getRet() {
		return ret;
	}

	public void setRet(long ret) {
		this.ret = ret;
		this.__tag__ret=true;
	}
	
	public TencWeiboUserInfo getData() {
		return data;
	}

	public void setData(TencWeiboUserInfo data) {
		this.data = data;
		this.__tag__data=true;
	}
	
	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
		this.__tag__seqid=true;
	}
	
	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
		this.__tag__msg=true;
	}
	
	public long getErrcode() {
		return errcode;
	}

	public void setErrcode(long errcode) {
		this.errcode = errcode;
		this.__tag__errcode=true;
	}
	

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("=== class TencWeiboUserInfoRes ===\n");
		
		if (this.__tag__ret) sb.append("ret: " + this.ret + "\n");
		
		// data must be non-null as well as flagged, because setData(null) can set the flag with no
		// object behind it.
		if (this.data!=null && this.__tag__data) {
			sb.append("--- the class TencWeiboUserInfo begin ---\n");
			sb.append(this.data.toString() + "\n");
			sb.append("--- the class TencWeiboUserInfo end -----\n");
		}
		if (this.__tag__seqid) sb.append("seqid: " + this.seqid + "\n");
		
		if (this.__tag__msg && this.msg != null) sb.append("msg: " + this.msg+ "\n");
		
		if (this.__tag__errcode) sb.append("errcode: " + this.errcode + "\n");

		
		return sb.toString().trim();
	}

}

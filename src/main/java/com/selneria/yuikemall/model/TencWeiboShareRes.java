/*
 * Holds a share response made of a code, a nested result, a sequence id, a message, an image URL
 * and an error code, and pairs each with a presence flag. The flags decide what reaches output:
 * loadjson sets a flag only when its key reads without a JSONException, and the setters set theirs
 * too. tojson and toString emit only flagged fields, so an unset field is left out rather than
 * written as its default. update copies only the other object's flagged fields, so a partial
 * object can overlay a full one. initclear resets values and flags, and nullclear fills in the
 * nested result.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TencWeiboShareRes extends SelneriaModel {
	private static final long serialVersionUID = -6004186561568279283L;
	
	private long ret;
	/**
	 * Set to true once ret is loaded or assigned; every field below has the same kind of flag.
	 */
	private boolean __tag__ret=false;
	
	private TencWeiboShareResult data;
	private boolean __tag__data=false;
	
	private long seqid;
	private boolean __tag__seqid=false;
	
	private String msg;
	private boolean __tag__msg=false;
	
	private String imgurl;
	private boolean __tag__imgurl=false;
	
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
		// Strings go back to the shared STRING_DEFAULT and numbers to 0, and each flag is cleared
		// so that none of them is serialized.
		this.msg = STRING_DEFAULT;
		this.__tag__msg=false;
		this.imgurl = STRING_DEFAULT;
		this.__tag__imgurl=false;
		this.errcode = 0;
		this.__tag__errcode=false;
		
	}

	@Override
	public TencWeiboShareRes nullclear() {
		// After this, data is non-null, but __tag__data stays as it was, so a result created here
		// and never loaded is still not emitted by tojson.
		if (this.data == null) {
			this.data = new TencWeiboShareResult();
			this.data.nullclear();
		} else {
			this.data.nullclear();
		}
		
		return this;
	}

	@Override
	public JSONObject tojson() {
		final JSONObject json = new JSONObject();
		
		// Each put sits in its own try, so a JSONException on one key drops only that key and the
		// rest are still written.
		try {
			if (this.__tag__ret) json.put( "ret", this.ret);
		} catch (JSONException e1) { }
		
		try {
			// Both checks are needed because setData(null) or update can set the flag while data
			// is still null.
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
			if (this.__tag__imgurl) json.put( "imgurl", this.imgurl);
		} catch (JSONException e1) { }
		
		try {
			if (this.__tag__errcode) json.put( "errcode", this.errcode);
		} catch (JSONException e1) { }
		
		return json;
	}

	@Override
	public TencWeiboShareRes update(YuikelibModel _other) {
		if (_other==null) return this;
		if (this==_other) return this;
		
		// A model of another type throws ClassCastException here; the null and self checks above
		// return before the cast.
		final TencWeiboShareRes other = (TencWeiboShareRes) _other;
		if (other.__tag__ret) {
			this.ret = other.ret;
			this.__tag__ret=true;
		}
		if (other.__tag__data) {
			// The nested result is shared by reference, not merged field by field, so later
			// changes made through either object show in both.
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
		if (other.__tag__imgurl) {
			this.imgurl = other.imgurl;
			this.__tag__imgurl=true;
		}
		if (other.__tag__errcode) {
			this.errcode = other.errcode;
			this.__tag__errcode=true;
		}
		
		return this;
	}

	@Override
	public void loadjson(JSONObject json,boolean jsonCheck) {
		// With jsonCheck, the superclass's keysCheck runs on the whole object before any field is
		// read.
		if(jsonCheck) super.keysCheck(json);
		
		try {
			// A missing key, or a value getLong can't convert, throws and leaves the old value and
			// flag alone; for example {"ret":0} sets ret to 0 and flags it, while {} leaves ret
			// untouched.
			this.ret = json.getLong("ret");
			this.__tag__ret=true;
		} catch (JSONException e) { }
		
		try {
			// jsonCheck and isCheckJson() are passed on to loadJsonObject for the nested object;
			// if "data" is absent or not an object, getJSONObject throws and data keeps its
			// previous state and flag.
			this.data = (TencWeiboShareResult)loadJsonObject(json.getJSONObject("data"), TencWeiboShareResult.class,jsonCheck,super.isCheckJson());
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
			this.imgurl = json.getString("imgurl");
			this.__tag__imgurl=true;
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
	
	public TencWeiboShareResult getData() {
		return data;
	}

	public void setData(TencWeiboShareResult data) {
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
	
	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
		this.__tag__imgurl=true;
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
		final StringBuilder sb = new StringBuilder("=== class TencWeiboShareRes ===\n");
		
		if (this.__tag__ret) sb.append("ret: " + this.ret + "\n");
		
		if (this.data!=null && this.__tag__data) {
			sb.append("--- the class TencWeiboShareResult begin ---\n");
			sb.append(this.data.toString() + "\n");
			sb.append("--- the class TencWeiboShareResult end -----\n");
		}
		if (this.__tag__seqid) sb.append("seqid: " + this.seqid + "\n");
		
		if (this.__tag__msg && this.msg != null) sb.append("msg: " + this.msg+ "\n");
		
		if (this.__tag__imgurl && this.imgurl != null) sb.append("imgurl: " + this.imgurl+ "\n");
		
		if (this.__tag__errcode) sb.append("errcode: " + this.errcode + "\n");

		
		// trim strips the trailing newline of the last line, so an object with no flags set yields
		// only the header line.
		return sb.toString().trim();
	}

}

/*
 * Holds a user profile of six strings and two counts, each paired with a flag recording that the
 * field was loaded or set. loadjson reads each key on its own and flags those that succeed.
 * tojson, update and toString then act only on flagged fields, so a partly filled profile
 * serializes to just its known keys and can be merged onto another without wiping fields the
 * source lacks. initclear returns every value to its default and clears every flag, and nullclear
 * returns this as is because no field holds a nested model.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TencWeiboUserInfo extends SelneriaModel {
	private static final long serialVersionUID = 6810623437662978758L;
	
	private String name;
	/**
	 * Flags start false, so a fresh instance serializes to an empty object until fields are set.
	 */
	private boolean __tag__name=false;
	
	private String nick;
	private boolean __tag__nick=false;
	
	private long idolnum;
	private boolean __tag__idolnum=false;
	
	private long fansnum;
	private boolean __tag__fansnum=false;
	
	private String openid;
	private boolean __tag__openid=false;
	
	private String head;
	private boolean __tag__head=false;
	
	private String https_head;
	private boolean __tag__https_head=false;
	
	private String introduction;
	private boolean __tag__introduction=false;
	
	@Override
	public void initclear() {
		// Clearing the flag matters more than the value, because with the flag false tojson skips
		// the field whatever it holds.
		this.name = STRING_DEFAULT;
		this.__tag__name=false;
		this.nick = STRING_DEFAULT;
		this.__tag__nick=false;
		this.idolnum = 0;
		this.__tag__idolnum=false;
		this.fansnum = 0;
		this.__tag__fansnum=false;
		this.openid = STRING_DEFAULT;
		this.__tag__openid=false;
		this.head = STRING_DEFAULT;
		this.__tag__head=false;
		this.https_head = STRING_DEFAULT;
		this.__tag__https_head=false;
		this.introduction = STRING_DEFAULT;
		this.__tag__introduction=false;
		
	}

	@Override
	public TencWeiboUserInfo nullclear() {
		return this;
	}

	@Override
	public JSONObject tojson() {
		final JSONObject json = new JSONObject();
		
		try {
			if (this.__tag__name) json.put( "name", this.name);
		} catch (JSONException e1) { }
		
		try {
			if (this.__tag__nick) json.put( "nick", this.nick);
		} catch (JSONException e1) { }
		
		try {
			// Counts are written even when zero as long as the flag is set, so a loaded 0 is told
			// apart from an absent key.
			if (this.__tag__idolnum) json.put( "idolnum", this.idolnum);
		} catch (JSONException e1) { }
		
		try {
			if (this.__tag__fansnum) json.put( "fansnum", this.fansnum);
		} catch (JSONException e1) { }
		
		try {
			if (this.__tag__openid) json.put( "openid", this.openid);
		} catch (JSONException e1) { }
		
		try {
			if (this.__tag__head) json.put( "head", this.head);
		} catch (JSONException e1) { }
		
		try {
			if (this.__tag__https_head) json.put( "https_head", this.https_head);
		} catch (JSONException e1) { }
		
		try {
			if (this.__tag__introduction) json.put( "introduction", this.introduction);
		} catch (JSONException e1) { }
		
		return json;
	}

	@Override
	public TencWeiboUserInfo update(YuikelibModel _other) {
		if (_other==null) return this;
		if (this==_other) return this;
		
		// A model of another type throws ClassCastException here; null and the same instance
		// return earlier without changes.
		final TencWeiboUserInfo other = (TencWeiboUserInfo) _other;
		if (other.__tag__name) {
			// Strings are copied by reference, and since String is immutable the two objects can't
			// affect each other through them afterwards.
			this.name = other.name;
			this.__tag__name=true;
		}
		if (other.__tag__nick) {
			this.nick = other.nick;
			this.__tag__nick=true;
		}
		if (other.__tag__idolnum) {
			this.idolnum = other.idolnum;
			this.__tag__idolnum=true;
		}
		if (other.__tag__fansnum) {
			this.fansnum = other.fansnum;
			this.__tag__fansnum=true;
		}
		if (other.__tag__openid) {
			this.openid = other.openid;
			this.__tag__openid=true;
		}
		if (other.__tag__head) {
			this.head = other.head;
			this.__tag__head=true;
		}
		if (other.__tag__https_head) {
			this.https_head = other.https_head;
			this.__tag__https_head=true;
		}
		if (other.__tag__introduction) {
			this.introduction = other.introduction;
			this.__tag__introduction=true;
		}
		
		return this;
	}

	@Override
	public void loadjson(JSONObject json,boolean jsonCheck) {
		// When jsonCheck is true, the superclass's keysCheck sees the object before any field is
		// parsed.
		if(jsonCheck) super.keysCheck(json);
		
		try {
			// getString throws JSONException for a missing key, which leaves name and its flag as
			// they were; each later key is still tried.
			this.name = json.getString("name");
			this.__tag__name=true;
		} catch (JSONException e) { }
		
		try {
			this.nick = json.getString("nick");
			this.__tag__nick=true;
		} catch (JSONException e) { }
		
		try {
			// A non-numeric idolnum string makes getLong throw, so the count keeps its old value
			// instead of becoming 0.
			this.idolnum = json.getLong("idolnum");
			this.__tag__idolnum=true;
		} catch (JSONException e) { }
		
		try {
			this.fansnum = json.getLong("fansnum");
			this.__tag__fansnum=true;
		} catch (JSONException e) { }
		
		try {
			this.openid = json.getString("openid");
			this.__tag__openid=true;
		} catch (JSONException e) { }
		
		try {
			this.head = json.getString("head");
			this.__tag__head=true;
		} catch (JSONException e) { }
		
		try {
			this.https_head = json.getString("https_head");
			this.__tag__https_head=true;
		} catch (JSONException e) { }
		
		try {
			this.introduction = json.getString("introduction");
			this.__tag__introduction=true;
		} catch (JSONException e) { }
		
	}
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		this.__tag__name=true;
	}
	
	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
		this.__tag__nick=true;
	}
	
	public long getIdolnum() {
		return idolnum;
	}

	public void setIdolnum(long idolnum) {
		this.idolnum = idolnum;
		this.__tag__idolnum=true;
	}
	
	public long getFansnum() {
		return fansnum;
	}

	public void setFansnum(long fansnum) {
		this.fansnum = fansnum;
		this.__tag__fansnum=true;
	}
	
	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
		this.__tag__openid=true;
	}
	
	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
		this.__tag__head=true;
	}
	
	public String getHttps_head() {
		return https_head;
	}

	public void setHttps_head(String https_head) {
		this.https_head = https_head;
		this.__tag__https_head=true;
	}
	
	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
		this.__tag__introduction=true;
	}
	

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("=== class TencWeiboUserInfo ===\n");
		
		// String fields that are flagged but null are skipped, while numeric fields need only the
		// flag.
		if (this.__tag__name && this.name != null) sb.append("name: " + this.name+ "\n");
		
		if (this.__tag__nick && this.nick != null) sb.append("nick: " + this.nick+ "\n");
		
		if (this.__tag__idolnum) sb.append("idolnum: " + this.idolnum + "\n");
		
		if (this.__tag__fansnum) sb.append("fansnum: " + this.fansnum + "\n");
		
		if (this.__tag__openid && this.openid != null) sb.append("openid: " + this.openid+ "\n");
		
		if (this.__tag__head && this.head != null) sb.append("head: " + this.head+ "\n");
		
		if (this.__tag__https_head && this.https_head != null) sb.append("https_head: " + this.https_head+ "\n");
		
		if (this.__tag__introduction && this.introduction != null) sb.append("introduction: " + this.introduction+ "\n");

		
		// trim removes the final newline, so with no flags set the result is the header alone.
		return sb.toString().trim();
	}

}

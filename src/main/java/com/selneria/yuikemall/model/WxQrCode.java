/*
 * Holds one record of string and long values that round-trips through org.json, with a boolean tag
 * beside each value recording whether it was ever set. Setters, loadjson and update set a tag
 * whenever they store a value. tojson and toString only output tagged values. initclear resets
 * every value and clears every tag, so calling it before loadjson gives an object that reflects
 * only the keys present in that JSON. Values and tags are plain instance fields with no locking.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class WxQrCode extends SelneriaModel {
	private static final long serialVersionUID = -3460142297516246996L;
	
	/**
	 * Each value is written to and read from a JSON key spelled exactly like the field, so
	 * renaming a field changes the JSON format.
	 */
	private String template;
	private long qrcode_expire_time;
	private String qrcode_qiniu_uri;
	private String qrcode_expire_msg;
	private String media_id;
	private String created_at;
	private String xtime;
	private long expire_time;
	private String type;
	
	/**
	 * A tag is true once its value has been stored by a setter, loadjson or update, even when the
	 * stored value is empty or zero; only initclear sets it back to false.
	 */
	private boolean __tag__template = false;
	private boolean __tag__qrcode_expire_time = false;
	private boolean __tag__qrcode_qiniu_uri = false;
	private boolean __tag__qrcode_expire_msg = false;
	private boolean __tag__media_id = false;
	private boolean __tag__created_at = false;
	private boolean __tag__xtime = false;
	private boolean __tag__expire_time = false;
	private boolean __tag__type = false;

	/**
	 * Resets each string to STRING_DEFAULT and each long to 0, and clears every tag, so afterwards
	 * tojson returns an empty object.
	 */
	@Override
	public void initclear() {
		template = STRING_DEFAULT;
		__tag__template = false;
		qrcode_expire_time = 0L;
		__tag__qrcode_expire_time = false;
		qrcode_qiniu_uri = STRING_DEFAULT;
		__tag__qrcode_qiniu_uri = false;
		qrcode_expire_msg = STRING_DEFAULT;
		__tag__qrcode_expire_msg = false;
		media_id = STRING_DEFAULT;
		__tag__media_id = false;
		created_at = STRING_DEFAULT;
		__tag__created_at = false;
		xtime = STRING_DEFAULT;
		__tag__xtime = false;
		expire_time = 0L;
		__tag__expire_time = false;
		type = STRING_DEFAULT;
		__tag__type = false;
	}

	/**
	 * There is no nested model here, so this returns the object unchanged.
	 */
	@Override
	public WxQrCode nullclear() {
		return this;
	}

	/**
	 * Builds a new JSONObject from tagged fields only; for example, after initclear and then
	 * setTemplate("a"), the result is {"template":"a"}.
	 */
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		// With org.json, putting a null value removes the key, so a tagged field that holds null
		// is left out of the output.
		try{if(__tag__template) json.put("template", template);}catch(JSONException e){};
		try{if(__tag__qrcode_expire_time) json.put("qrcode_expire_time", qrcode_expire_time);}catch(JSONException e){};
		try{if(__tag__qrcode_qiniu_uri) json.put("qrcode_qiniu_uri", qrcode_qiniu_uri);}catch(JSONException e){};
		try{if(__tag__qrcode_expire_msg) json.put("qrcode_expire_msg", qrcode_expire_msg);}catch(JSONException e){};
		try{if(__tag__media_id) json.put("media_id", media_id);}catch(JSONException e){};
		try{if(__tag__created_at) json.put("created_at", created_at);}catch(JSONException e){};
		try{if(__tag__xtime) json.put("xtime", xtime);}catch(JSONException e){};
		try{if(__tag__expire_time) json.put("expire_time", expire_time);}catch(JSONException e){};
		try{if(__tag__type) json.put("type", type);}catch(JSONException e){};
		
		return json;
	}

	/**
	 * Merges only the fields that are tagged in the other object; for example, if this has
	 * media_id "m1" and the other has only type "t" tagged, the result keeps "m1" and takes "t".
	 */
	@Override
	public WxQrCode update(YuikelibModel _other) {
		// A null argument, or merging the object into itself, leaves the state unchanged.
		if(_other == null || this == _other) return this;
		
		// Passing a model of a different class throws ClassCastException before any field is
		// touched.
		WxQrCode other = (WxQrCode) _other;
		
		if(other.__tag__template) {template = other.template; __tag__template = true;}
		if(other.__tag__qrcode_expire_time) {qrcode_expire_time = other.qrcode_expire_time; __tag__qrcode_expire_time = true;}
		if(other.__tag__qrcode_qiniu_uri) {qrcode_qiniu_uri = other.qrcode_qiniu_uri; __tag__qrcode_qiniu_uri = true;}
		if(other.__tag__qrcode_expire_msg) {qrcode_expire_msg = other.qrcode_expire_msg; __tag__qrcode_expire_msg = true;}
		if(other.__tag__media_id) {media_id = other.media_id; __tag__media_id = true;}
		if(other.__tag__created_at) {created_at = other.created_at; __tag__created_at = true;}
		if(other.__tag__xtime) {xtime = other.xtime; __tag__xtime = true;}
		if(other.__tag__expire_time) {expire_time = other.expire_time; __tag__expire_time = true;}
		if(other.__tag__type) {type = other.type; __tag__type = true;}

		return this;
	}

	/**
	 * Reads each key on its own; a key that is missing or cannot be read as the needed type leaves
	 * that field and its tag as they were, so loadjson adds to existing state rather than
	 * replacing it.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		// The key check runs only when the caller asks for it, before any field is read.
		if(jsonCheck) super.keysCheck(json);
		
		// The tag is set after the getter, so it becomes true only when the read succeeds.
		try{template = json.getString("template"); __tag__template = true;}catch(JSONException e){};
		try{qrcode_expire_time = json.getLong("qrcode_expire_time"); __tag__qrcode_expire_time = true;}catch(JSONException e){};
		try{qrcode_qiniu_uri = json.getString("qrcode_qiniu_uri"); __tag__qrcode_qiniu_uri = true;}catch(JSONException e){};
		try{qrcode_expire_msg = json.getString("qrcode_expire_msg"); __tag__qrcode_expire_msg = true;}catch(JSONException e){};
		try{media_id = json.getString("media_id"); __tag__media_id = true;}catch(JSONException e){};
		try{created_at = json.getString("created_at"); __tag__created_at = true;}catch(JSONException e){};
		try{xtime = json.getString("xtime"); __tag__xtime = true;}catch(JSONException e){};
		try{expire_time = json.getLong("expire_time"); __tag__expire_time = true;}catch(JSONException e){};
		try{type = json.getString("type"); __tag__type = true;}catch(JSONException e){};
	}

	public String getTemplate() {
		return template;
	}

	/**
	 * Each setter also tags its field, so even a null or empty value counts as set for update.
	 */
	public void setTemplate(String template) {
		this.template = template;
		this.__tag__template = true;
	}

	public long getQrcode_expire_time() {
		return qrcode_expire_time;
	}

	public void setQrcode_expire_time(long qrcode_expire_time) {
		this.qrcode_expire_time = qrcode_expire_time;
		this.__tag__qrcode_expire_time = true;
	}

	public String getQrcode_qiniu_uri() {
		return qrcode_qiniu_uri;
	}

	public void setQrcode_qiniu_uri(String qrcode_qiniu_uri) {
		this.qrcode_qiniu_uri = qrcode_qiniu_uri;
		this.__tag__qrcode_qiniu_uri = true;
	}

	public String getQrcode_expire_msg() {
		return qrcode_expire_msg;
	}

	public void setQrcode_expire_msg(String qrcode_expire_msg) {
		this.qrcode_expire_msg = qrcode_expire_msg;
		this.__tag__qrcode_expire_msg = true;
	}

	public String getMedia_id() {
		return media_id;
	}

	public void setMedia_id(String media_id) {
		this.media_id = media_id;
		this.__tag__media_id = true;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
		this.__tag__created_at = true;
	}

	public String getXtime() {
		return xtime;
	}

	public void setXtime(String xtime) {
		this.xtime = xtime;
		this.__tag__xtime = true;
	}

	public long getExpire_time() {
		return expire_time;
	}

	public void setExpire_time(long expire_time) {
		this.expire_time = expire_time;
		this.__tag__expire_time = true;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
		this.__tag__type = true;
	}

	/**
	 * Writes a header line, then one "name: value" line for each tagged field; string fields that
	 * are null are skipped.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class WxQrCode ===\n");
		
		if(__tag__template && template != null) sb.append("template: "+template+"\n");
		// A long cannot be null, so tagged long fields are always printed, including 0.
		if(__tag__qrcode_expire_time) sb.append("qrcode_expire_time: "+qrcode_expire_time+"\n");
		if(__tag__qrcode_qiniu_uri && qrcode_qiniu_uri != null) sb.append("qrcode_qiniu_uri: "+qrcode_qiniu_uri+"\n");
		if(__tag__qrcode_expire_msg && qrcode_expire_msg != null) sb.append("qrcode_expire_msg: "+qrcode_expire_msg+"\n");
		if(__tag__media_id && media_id != null) sb.append("media_id: "+media_id+"\n");
		if(__tag__created_at && created_at != null) sb.append("created_at: "+created_at+"\n");
		if(__tag__xtime && xtime != null) sb.append("xtime: "+xtime+"\n");
		if(__tag__expire_time) sb.append("expire_time: "+expire_time+"\n");
		if(__tag__type && type != null) sb.append("type: "+type+"\n");
		
		// trim removes the last newline; with nothing tagged, only the header line is returned.
		return sb.toString().trim();
	}
}

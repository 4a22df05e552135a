/*
 * Carries the fields of an access-token response: the token, its expiry count, a refresh token,
 * openid, scope and unionid. Each field has a matching flag recording whether it was set through a
 * setter, update or loadjson. tojson, update and toString consider only flagged fields, so a
 * partly filled instance serializes to a partial JSON object. initclear returns every field to its
 * default with flags cleared, and nullclear does nothing here.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiXinAccessToken extends SelneriaModel {

	private static final long serialVersionUID = 1L;
	
	private String access_token;
	private boolean __tag__access_token = false;
	/**
	 * A primitive, so 0 cannot mean absent; only __tag__expires_in tells an unset value from a
	 * real 0, which is why toString checks the flag alone for it.
	 */
	private long expires_in;
	private boolean __tag__expires_in = false;
	private String refresh_token;
	private boolean __tag__refresh_token = false;
	private String openid;
	private boolean __tag__openid = false;
	private String scope;
	private boolean __tag__scope = false;
	private String unionid;
	private boolean __tag__unionid = false;
	
	@Override
	public void initclear() {
		access_token = STRING_DEFAULT;
		__tag__access_token = false;
		expires_in = 0;
		__tag__expires_in = false;
		refresh_token = STRING_DEFAULT;
		__tag__refresh_token = false;
		openid = STRING_DEFAULT;
		__tag__openid = false;
		scope = STRING_DEFAULT;
		__tag__scope = false;
		unionid = STRING_DEFAULT;
		__tag__unionid = false;
	}
	
	@Override
	public WeiXinAccessToken nullclear() {
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		// Each put has its own try so a failure drops only that key; flagged strings are put
		// without the null check that toString applies.
		try{ if(__tag__access_token){json.put("access_token", access_token);} }catch(JSONException e){}
		try{ if(__tag__expires_in){json.put("expires_in", expires_in);} }catch(JSONException e){}
		try{ if(__tag__refresh_token){json.put("refresh_token", refresh_token);} }catch(JSONException e){}
		try{ if(__tag__openid){json.put("openid", openid);} }catch(JSONException e){}
		try{ if(__tag__scope){json.put("scope", scope);} }catch(JSONException e){}
		try{ if(__tag__unionid){json.put("unionid", unionid);} }catch(JSONException e){}
		return json;
	}
	
	@Override
	public WeiXinAccessToken update(YuikelibModel _other) {
		// Merges field by field: only values flagged in other overwrite this one, and flags here
		// are raised but never cleared. For example, if this has access_token flagged and other
		// has only openid flagged, the result keeps access_token and gains openid. Null or self
		// input returns unchanged; another model type fails the cast.
		if(_other!=null && this!=_other){
			WeiXinAccessToken other = (WeiXinAccessToken)_other;
			if(other.__tag__access_token){
				access_token = other.access_token;
				__tag__access_token = true;
			}
			if(other.__tag__expires_in){
				expires_in = other.expires_in;
				__tag__expires_in = true;
			}
			if(other.__tag__refresh_token){
				refresh_token = other.refresh_token;
				__tag__refresh_token = true;
			}
			if(other.__tag__openid){
				openid = other.openid;
				__tag__openid = true;
			}
			if(other.__tag__scope){
				scope = other.scope;
				__tag__scope = true;
			}
			if(other.__tag__unionid){
				unionid = other.unionid;
				__tag__unionid = true;
			}
		}
		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		// keysCheck runs first only when jsonCheck is true. Each key is read independently: a
		// missing key or a value getString or getLong cannot convert throws JSONException, leaving
		// that field and its flag as they were, so absent keys do not erase earlier values.
		if(jsonCheck) super.keysCheck(json);
		try{ access_token = json.getString("access_token"); __tag__access_token = true; }catch(JSONException e){}
		try{ expires_in = json.getLong("expires_in"); __tag__expires_in = true; }catch(JSONException e){}
		try{ refresh_token = json.getString("refresh_token"); __tag__refresh_token = true; }catch(JSONException e){}
		try{ openid = json.getString("openid"); __tag__openid = true; }catch(JSONException e){}
		try{ scope = json.getString("scope"); __tag__scope = true; }catch(JSONException e){}
		try{ unionid = json.getString("unionid"); __tag__unionid = true; }catch(JSONException e){}
	}
	
	public String getAccess_token() {
		return access_token;
	}
	
	public void setAccess_token(String access_token) {
		this.access_token = access_token;
		__tag__access_token = true;
	}
	
	public long getExpires_in() {
		return expires_in;
	}
	
	public void setExpires_in(long expires_in) {
		this.expires_in = expires_in;
		__tag__expires_in = true;
	}
	
	public String getRefresh_token() {
		return refresh_token;
	}
	
	public void setRefresh_token(String refresh_token) {
		this.refresh_token = refresh_token;
		__tag__refresh_token = true;
	}
	
	public String getOpenid() {
		return openid;
	}
	
	public void setOpenid(String openid) {
		this.openid = openid;
		__tag__openid = true;
	}
	
	public String getScope() {
		return scope;
	}
	
	public void setScope(String scope) {
		this.scope = scope;
		__tag__scope = true;
	}
	
	public String getUnionid() {
		return unionid;
	}
	
	public void setUnionid(String unionid) {
		this.unionid = unionid;
		__tag__unionid = true;
	}
	
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("=== class WeiXinAccessToken ===\n");
		// Lists only flagged, non-null fields one per line under a header; trim removes the final
		// newline.
		if(__tag__access_token && access_token!=null){sb.append("access_token: "+access_token+"\n");}
		if(__tag__expires_in){sb.append("expires_in: "+expires_in+"\n");}
		if(__tag__refresh_token && refresh_token!=null){sb.append("refresh_token: "+refresh_token+"\n");}
		if(__tag__openid && openid!=null){sb.append("openid: "+openid+"\n");}
		if(__tag__scope && scope!=null){sb.append("scope: "+scope+"\n");}
		if(__tag__unionid && unionid!=null){sb.append("unionid: "+unionid+"\n");}
		return sb.toString().trim();
	}
	
}

/*
 * Holds a user profile: openid, nickname, sex, location, avatar link, a list of privilege strings,
 * unionid and a numeric mid. Each field is paired with a flag that records whether it was set;
 * loadjson, update and the setters raise flags, while tojson, update and toString act only on
 * flagged fields. The public accessToken field sits outside this scheme, since none of the methods
 * here read, write, serialize or merge it.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiXinUserInfo extends SelneriaModel {

	private static final long serialVersionUID = 1L;
	
	private String openid;
	private boolean __tag__openid = false;
	private String nickname;
	private boolean __tag__nickname = false;
	private String sex;
	private boolean __tag__sex = false;
	private String province;
	private boolean __tag__province = false;
	private String city;
	private boolean __tag__city = false;
	private String country;
	private boolean __tag__country = false;
	private String headimgurl;
	private boolean __tag__headimgurl = false;
	/**
	 * Null after initclear; toString checks for null before reading its size.
	 */
	private ArrayList<String> privilege;
	private boolean __tag__privilege = false;
	private String unionid;
	private boolean __tag__unionid = false;
	/**
	 * A primitive long, so only its flag distinguishes an unset value from 0.
	 */
	private long mid;
	private boolean __tag__mid = false;
	
	/**
	 * Created with each instance; initclear does not reset it and tojson, update, loadjson and
	 * toString ignore it, so its contents are not part of this object's JSON or merges.
	 */
	public WeiXinAccessToken accessToken = new WeiXinAccessToken(); 
	
	/**
	 * Resets each field to its default and clears all ten flags; privilege becomes null rather
	 * than an empty list.
	 */
	@Override
	public void initclear() {
		openid = STRING_DEFAULT;
		__tag__openid = false;
		nickname = STRING_DEFAULT;
		__tag__nickname = false;
		sex = STRING_DEFAULT;
		__tag__sex = false;
		province = STRING_DEFAULT;
		__tag__province = false;
		city = STRING_DEFAULT;
		__tag__city = false;
		country = STRING_DEFAULT;
		__tag__country = false;
		headimgurl = STRING_DEFAULT;
		__tag__headimgurl = false;
		privilege = null;
		__tag__privilege = false;
		unionid = STRING_DEFAULT;
		__tag__unionid = false;
		mid = 0;
		__tag__mid = false;
	}
	
	@Override
	public WeiXinUserInfo nullclear() {
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try{ if(__tag__openid){json.put("openid", openid);} }catch(JSONException e){}
		try{ if(__tag__nickname){json.put("nickname", nickname);} }catch(JSONException e){}
		try{ if(__tag__sex){json.put("sex", sex);} }catch(JSONException e){}
		try{ if(__tag__province){json.put("province", province);} }catch(JSONException e){}
		try{ if(__tag__city){json.put("city", city);} }catch(JSONException e){}
		try{ if(__tag__country){json.put("country", country);} }catch(JSONException e){}
		try{ if(__tag__headimgurl){json.put("headimgurl", headimgurl);} }catch(JSONException e){}
		// The list is converted by the inherited tojson helper before it is put; a JSONException
		// drops just this key.
		try{ if(__tag__privilege){json.put("privilege", tojson(privilege));} }catch(JSONException e){}
		try{ if(__tag__unionid){json.put("unionid", unionid);} }catch(JSONException e){}
		try{ if(__tag__mid){json.put("mid", mid);} }catch(JSONException e){}
		return json;
	}
	
	@Override
	public WeiXinUserInfo update(YuikelibModel _other) {
		// Copies only fields flagged in other, by reference, so the privilege list becomes the
		// same ArrayList in both objects and later changes to it show in each. Null or self input
		// is a no-op; another model type fails the cast.
		if(_other!=null && this!=_other){
			WeiXinUserInfo other = (WeiXinUserInfo)_other;
			if(other.__tag__openid){
				openid = other.openid;
				__tag__openid = true;
			}
			if(other.__tag__nickname){
				nickname = other.nickname;
				__tag__nickname = true;
			}
			if(other.__tag__sex){
				sex = other.sex;
				__tag__sex = true;
			}
			if(other.__tag__province){
				province = other.province;
				__tag__province = true;
			}
			if(other.__tag__city){
				city = other.city;
				__tag__city = true;
			}
			if(other.__tag__country){
				country = other.country;
				__tag__country = true;
			}
			if(other.__tag__headimgurl){
				headimgurl = other.headimgurl;
				__tag__headimgurl = true;
			}
			if(other.__tag__privilege){
				privilege = other.privilege;
				__tag__privilege = true;
			}
			if(other.__tag__unionid){
				unionid = other.unionid;
				__tag__unionid = true;
			}
			if(other.__tag__mid){
				mid = other.mid;
				__tag__mid = true;
			}
		}
		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		// Each key is read in its own try, so one missing or unconvertible value skips only that
		// field and leaves its old value and flag intact; privilege goes through the inherited
		// array loader with String as the element type and both check settings.
		if(jsonCheck) super.keysCheck(json);
		try{ openid = json.getString("openid"); __tag__openid = true; }catch(JSONException e){}
		try{ nickname = json.getString("nickname"); __tag__nickname = true; }catch(JSONException e){}
		try{ sex = json.getString("sex"); __tag__sex = true; }catch(JSONException e){}
		try{ province = json.getString("province"); __tag__province = true; }catch(JSONException e){}
		try{ city = json.getString("city"); __tag__city = true; }catch(JSONException e){}
		try{ country = json.getString("country"); __tag__country = true; }catch(JSONException e){}
		try{ headimgurl = json.getString("headimgurl"); __tag__headimgurl = true; }catch(JSONException e){}
		try{ privilege = SelneriaModel.loadJsonArray(json.getJSONArray("privilege"), String.class, jsonCheck, isCheckJson()); __tag__privilege = true; }catch(JSONException e){}
		try{ unionid = json.getString("unionid"); __tag__unionid = true; }catch(JSONException e){}
		// Read with getLong, so a value that cannot be converted to a long is skipped like a
		// missing key.
		try{ mid = json.getLong("mid"); __tag__mid = true; }catch(JSONException e){}
	}
	
	public String getOpenid() {
		return openid;
	}
	
	public void setOpenid(String openid) {
		this.openid = openid;
		__tag__openid = true;
	}
	
	public String getNickname() {
		return nickname;
	}
	
	public void setNickname(String nickname) {
		this.nickname = nickname;
		__tag__nickname = true;
	}
	
	public String getSex() {
		return sex;
	}
	
	public void setSex(String sex) {
		this.sex = sex;
		__tag__sex = true;
	}
	
	public String getProvince() {
		return province;
	}
	
	public void setProvince(String province) {
		this.province = province;
		__tag__province = true;
	}
	
	public String getCity() {
		return city;
	}
	
	public void setCity(String city) {
		this.city = city;
		__tag__city = true;
	}
	
	public String getCountry() {
		return country;
	}
	
	public void setCountry(String country) {
		this.country = country;
		__tag__country = true;
	}
	
	public String getHeadimgurl() {
		return headimgurl;
	}
	
	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
		__tag__headimgurl = true;
	}
	
	public ArrayList<String> getPrivilege() {
		return privilege;
	}
	
	/**
	 * Any call, even with null, marks privilege as set.
	 */
	public void setPrivilege(ArrayList<String> privilege) {
		this.privilege = privilege;
		__tag__privilege = true;
	}
	
	public String getUnionid() {
		return unionid;
	}
	
	public void setUnionid(String unionid) {
		this.unionid = unionid;
		__tag__unionid = true;
	}
	
	public long getMid() {
		return mid;
	}
	
	public void setMid(long mid) {
		this.mid = mid;
		__tag__mid = true;
	}
	
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("=== class WeiXinUserInfo ===\n");
		if(__tag__openid && openid!=null){sb.append("openid: "+openid+"\n");}
		if(__tag__nickname && nickname!=null){sb.append("nickname: "+nickname+"\n");}
		if(__tag__sex && sex!=null){sb.append("sex: "+sex+"\n");}
		if(__tag__province && province!=null){sb.append("province: "+province+"\n");}
		if(__tag__city && city!=null){sb.append("city: "+city+"\n");}
		if(__tag__country && country!=null){sb.append("country: "+country+"\n");}
		if(__tag__headimgurl && headimgurl!=null){sb.append("headimgurl: "+headimgurl+"\n");}
		// Prints the list size and only the first element, e.g. ["a","b"] gives size 2 followed by
		// a block holding a; an empty list prints just the size line.
		if(__tag__privilege && privilege!=null){
			sb.append("privilege<class String> size: "+privilege.size()+"\n");
			if(privilege.size()>0){
				sb.append("--- the first String begin ---\n");
				sb.append(privilege.get(0).toString()+"\n");
				sb.append("--- the first String end -----\n");
			}
		}
		if(__tag__unionid && unionid!=null){sb.append("unionid: "+unionid+"\n");}
		// The primitive mid has no null case, so the flag alone decides.
		if(__tag__mid){sb.append("mid: "+mid+"\n");}
		return sb.toString().trim();
	}
	
}

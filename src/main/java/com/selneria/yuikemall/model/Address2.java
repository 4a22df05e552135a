/*
 * Models a delivery address with an owner id, contact details, location parts and a default flag,
 * and maps each field to a snake_case JSON key in both directions. fillFromJson reads keys one by
 * one and leaves any field whose key is missing or mistyped at its prior value. merge overlays
 * another Address2 onto this one and copies only the fields the other object has set. toString
 * lists only the fields that differ from their defaults.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

import com.selneria.AppConfig;

public class Address2 extends SharableModel {
	private static final long serialVersionUID = 4098907699842674327L;
	
	private long id;
	private long ykUserId;
	private String name;
	private String phone;
	private String province;
	private String city;
	private String area;
	private String address;
	private String zipCode;
	private Boolean isDefault;
	private long createdTime;

	@Override
	public void initFields(){
		this.id = defaultLong;
		this.ykUserId = defaultLong;
		this.name = defaultString;
		this.phone = defaultString;
		this.province = defaultString;
		this.city = defaultString;
		this.area = defaultString;
		this.address = defaultString;
		this.zipCode = defaultString;
		this.isDefault = defaultBoolean;
		this.createdTime = defaultLong;
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		// Each key is written in its own try block, so one failed put leaves the rest of the
		// object intact.
		try { json.put("id", id); } catch (JSONException e) {}
		try { json.put("yk_user_id", ykUserId); } catch (JSONException e) {}
		try { json.put("name", name); } catch (JSONException e) {}
		try { json.put("phone", phone); } catch (JSONException e) {}
		try { json.put("province", province); } catch (JSONException e) {}
		try { json.put("city", city); } catch (JSONException e) {}
		try { json.put("area", area); } catch (JSONException e) {}
		try { json.put("address", address); } catch (JSONException e) {}
		try { json.put("zip_code", zipCode); } catch (JSONException e) {}
		try { json.put("is_default", isDefault); } catch (JSONException e) {}
		try { json.put("created_time", createdTime); } catch (JSONException e) {}
		
		return json;
	}
	
	/**
	 * Overlays the argument onto this object in place and returns this for chaining. A null
	 * argument or this same instance changes nothing. Any other argument is cast to Address2, so
	 * passing a different JsonModel subtype throws ClassCastException.
	 */
	public Address2 merge(JsonModel Object) {
		if(Object == null || this == Object) {
			if(AppConfig.isDebug() && this == Object) {
			}
			return this;
		}
		
		final Address2 o = (Address2)Object;
		
		// Ids and times are copied only when they differ from defaultLong, so an unset value in
		// the other object never clears a value already set here.
		if(o.id != this.defaultLong)
			this.id = o.id;
		
		if(o.ykUserId != this.defaultLong)
			this.ykUserId = o.ykUserId;
		
		// Strings are compared to defaultString with != and also checked for null, so only set,
		// non-null values overwrite this object's fields.
		if(o.name != this.defaultString && o.name != null)
			this.name = o.name;
		
		if(o.phone != this.defaultString && o.phone != null)
			this.phone = o.phone;
		
		if(o.province != this.defaultString && o.province != null)
			this.province = o.province;
		
		if(o.city != this.defaultString && o.city != null)
			this.city = o.city;
		
		if(o.area != this.defaultString && o.area != null)
			this.area = o.area;
		
		if(o.address != this.defaultString && o.address != null)
			this.address = o.address;
		
		if(o.zipCode != this.defaultString && o.zipCode != null)
			this.zipCode = o.zipCode;
		
		if(o.isDefault != this.defaultBoolean)
			this.isDefault = o.isDefault;
		
		if(o.createdTime != this.defaultLong)
			this.createdTime = o.createdTime;
		
		return this;
	}
	
	@Override
	public void fillFromJson(JSONObject json, boolean throwException) {
		
		// checkModel validation runs only when the caller asks for exceptions. Otherwise, bad
		// input just leaves fields untouched.
		if(throwException) {
			super.checkModel(json);
		}
		
		try { this.id = json.getLong("id"); } catch (JSONException e) {}
		try { this.ykUserId = json.getLong("yk_user_id"); } catch (JSONException e) {}
		try { this.name = json.getString("name"); } catch (JSONException e) {}
		try { this.phone = json.getString("phone"); } catch (JSONException e) {}
		try { this.province = json.getString("province"); } catch (JSONException e) {}
		try { this.city = json.getString("city"); } catch (JSONException e) {}
		try { this.area = json.getString("area"); } catch (JSONException e) {}
		try { this.address = json.getString("address"); } catch (JSONException e) {}
		try { this.zipCode = json.getString("zip_code"); } catch (JSONException e) {}
		// is_default is tried first as a JSON boolean, then as an int where any value above zero
		// means true, then as text through BooleanUtil.isTruthy. For example, 2 gives true at the
		// second step. "yes" fails the first two steps and gives true because it contains y. A
		// missing key fails all three steps and leaves the field unchanged.
		try { this.isDefault = json.getBoolean("is_default"); } catch (JSONException e) {
		try { this.isDefault = json.getInt("is_default") > 0; } catch (JSONException ex2) {
		try { this.isDefault = BooleanUtil.isTruthy(""+json.get("is_default")); } catch (JSONException ex3) {}}}
		try { this.createdTime = json.getLong("created_time"); } catch (JSONException e) {}
		
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName4() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Boolean getIsDefault() {
		// Returns false rather than null when the flag was never filled or was set to null.
		return this.isDefault == null ? false : this.isDefault.booleanValue();
	}

	public void setIsDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}
	
	@Override
	public String toString() {
		// Only fields that differ from their defaults are printed, and the final trim drops the
		// trailing newline.
		StringBuilder stb = new StringBuilder("=== class Address ===\n");

		if(id != defaultLong)
			stb.append("id: " + id + "\n");
		if(ykUserId != defaultLong)
			stb.append("yk_user_id: " + ykUserId + "\n");
		if(name != defaultString)
			stb.append("name: " + name + "\n");
		if(phone != defaultString)
			stb.append("phone: " + phone + "\n");
		if(province != defaultString)
			stb.append("province: " + province + "\n");
		if(city != defaultString)
			stb.append("city: " + city + "\n");
		if(area != defaultString)
			stb.append("area: " + area + "\n");
		if(address != defaultString)
			stb.append("address: " + address + "\n");
		if(zipCode != defaultString)
			stb.append("zip_code: " + zipCode + "\n");
		if(isDefault != defaultBoolean)
			stb.append("is_default: " + isDefault + "\n");
		if(createdTime != defaultLong)
			stb.append("created_time: " + createdTime + "\n");
		
		return stb.toString().trim();
	}

}

/*
 * Holds a phone number and a flag for whether it is registered, using the same presence-flag
 * scheme as RefundDetailNode. Setters, loadjson and update flag each field they assign, while
 * tojson, toString and update act only on flagged fields. initclear resets both fields and clears
 * both flags, and nullclear has nothing to fill in, so it just returns this.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class RegIsRegister extends SelneriaModel {
	private static final long serialVersionUID = 1769536425616378476L;

	private String phone;
	private Boolean is_register;
	
	private boolean __tag__phone = false;
	private boolean __tag__is_register = false;
	
	@Override
	public void initclear() {
		phone = STRING_DEFAULT;
		__tag__phone = false;
		is_register = BOOLEAN_DEFAULT;
		__tag__is_register = false;
		
	}
	
	@Override
	public RegIsRegister nullclear() {
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		try { if(__tag__phone) { json.put("phone", phone); } } catch (JSONException e) {}
		try { if(__tag__is_register) { json.put("is_register", is_register); } } catch (JSONException e) {}
		
		return json;
	}
	
	@Override
	public RegIsRegister update(YuikelibModel _other) {
		if(_other == null) { return this; }
		if(this == _other) { return this; }
		
		// Only fields flagged on other are copied. An argument that is not a RegIsRegister fails
		// the cast with ClassCastException.
		RegIsRegister other = (RegIsRegister)_other;
		
		if(other.__tag__phone) { this.phone = other.phone; this.__tag__phone = true; }
		if(other.__tag__is_register) { this.is_register = other.is_register; this.__tag__is_register = true; }
		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean __jsoncheck) {
	    if(__jsoncheck) { super.keysCheck(json); }
		try { this.phone = json.getString("phone"); this.__tag__phone = true; } catch (JSONException e) {}
		// is_register accepts a JSON boolean, then an integer above zero as true, then
		// BaseModel.boolValue on the string form. If all three fail with JSONException, the
		// previous value and flag stay as they were.
		try { this.is_register = json.getBoolean("is_register"); this.__tag__is_register = true; } catch (JSONException e) {try{this.is_register = json.getInt("is_register") > 0; this.__tag__is_register = true;}catch (JSONException e2){try{this.is_register = BaseModel.boolValue("" + json.get("is_register")); this.__tag__is_register = true;}catch (JSONException e3){}}}
	}
	
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
		this.__tag__phone = true;
	}

	public Boolean getIs_register() {
		// A null is_register reads as false.
		return is_register == null ? false : is_register;
	}

	public void setIs_register(Boolean is_register) {
		this.is_register = is_register;
		this.__tag__is_register = true;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class RegIsRegister ===\n");
		if (this.__tag__phone && phone != null) sb.append("phone: " + phone + "\n");
		if (this.__tag__is_register && is_register != null) sb.append("is_register: " + is_register + "\n");
		
		return sb.toString().trim();
	}
	
}

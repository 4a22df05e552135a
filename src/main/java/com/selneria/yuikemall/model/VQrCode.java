/*
 * Holds four string fields for a QR code record and maps them to and from org.json objects, with a
 * tag flag per field recording whether it has been set. The fields short$uri and long$uri are
 * stored under the JSON keys "short" and "long" in both tojson and loadjson, so a round trip
 * through JSON keeps them. toString, by contrast, labels them with their field names. update
 * merges in only the tagged fields of another VQrCode.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class VQrCode extends SelneriaModel {
	private static final long serialVersionUID = -7658591285444267520L;

	private String qrcodeuribase64;private boolean __tag__qrcodeuribase64 = false;
	private String short$uri;private boolean __tag__short$uri = false;
	private String long$uri;private boolean __tag__long$uri = false;
	private String qrcodeuri;private boolean __tag__qrcodeuri = false;

    @Override
	public void initclear() {
        qrcodeuribase64 = STRING_DEFAULT;
        __tag__qrcodeuribase64 = false;
        short$uri = STRING_DEFAULT;
        __tag__short$uri = false;
        long$uri = STRING_DEFAULT;
        __tag__long$uri = false;
        qrcodeuri = STRING_DEFAULT;
        __tag__qrcodeuri = false;
	}

    @Override
	public VQrCode nullclear() {
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try { if(__tag__qrcodeuribase64) { json.put("qrcodeuribase64", qrcodeuribase64); } } catch (JSONException e) { }
		// The key is "short", not the field name. loadjson reads the same key, so changing one
		// without the other stops tojson output from loading back into this field.
		try { if(__tag__short$uri) { json.put("short", short$uri); } } catch (JSONException e) { }
		try { if(__tag__long$uri) { json.put("long", long$uri); } } catch (JSONException e) { }
		try { if(__tag__qrcodeuri) { json.put("qrcodeuri", qrcodeuri); } } catch (JSONException e) { }
		return json;
	}
	
	@Override
	public VQrCode update(YuikelibModel _other) {
		if(_other == null || this == _other) { return this; }
		// Any argument other than null, this or a VQrCode throws ClassCastException here. Untagged
		// fields of the other object never overwrite values in this one.
		VQrCode other = (VQrCode) _other;
		if(other.__tag__qrcodeuribase64) { qrcodeuribase64 = other.qrcodeuribase64; __tag__qrcodeuribase64 = true; }
		if(other.__tag__short$uri) { short$uri = other.short$uri; __tag__short$uri = true; }
		if(other.__tag__long$uri) { long$uri = other.long$uri; __tag__long$uri = true; }
		if(other.__tag__qrcodeuri) { qrcodeuri = other.qrcodeuri; __tag__qrcodeuri = true; }
        return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck) { super.keysCheck(json); }
		// getString throws JSONException when the key is missing, and the exception is swallowed,
		// so the field and its tag keep their earlier state and the other keys are still read.
		try { this.qrcodeuribase64 = json.getString("qrcodeuribase64"); __tag__qrcodeuribase64 = true; } catch (JSONException e) { }
		try { this.short$uri = json.getString("short"); __tag__short$uri = true; } catch (JSONException e) { }
		try { this.long$uri = json.getString("long"); __tag__long$uri = true; } catch (JSONException e) { }
		try { this.qrcodeuri = json.getString("qrcodeuri"); __tag__qrcodeuri = true; } catch (JSONException e) { }
	}
	
	public String getQrcodeuribase64() { return qrcodeuribase64; }
	public void setQrcodeuribase64(String qrcodeuribase64) { this.qrcodeuribase64 = qrcodeuribase64; __tag__qrcodeuribase64 = true; }
	
	public String getShort$uri() { return short$uri; }
	public void setShort$uri(String short$uri) { this.short$uri = short$uri; __tag__short$uri = true; }
	
	public String getLong$uri() { return long$uri; }
	public void setLong$uri(String long$uri) { this.long$uri = long$uri; __tag__long$uri = true; }
	
	public String getQrcodeuri() { return qrcodeuri; }
	public void setQrcodeuri(String qrcodeuri) { this.qrcodeuri = qrcodeuri; __tag__qrcodeuri = true; }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class VQrCode ===\n");
        // A field set to null through its setter is tagged yet skipped here. tojson still passes
        // it to put, which in org.json removes the key instead of writing null.
        if(__tag__qrcodeuribase64 && qrcodeuribase64 != null) { sb.append("qrcodeuribase64: " + qrcodeuribase64 + "\n");  }
        if(__tag__short$uri && short$uri != null) { sb.append("short$uri: " + short$uri + "\n");  }
        if(__tag__long$uri && long$uri != null) { sb.append("long$uri: " + long$uri + "\n");  }
        if(__tag__qrcodeuri && qrcodeuri != null) { sb.append("qrcodeuri: " + qrcodeuri + "\n");  }
        return sb.toString().trim();
    }
}

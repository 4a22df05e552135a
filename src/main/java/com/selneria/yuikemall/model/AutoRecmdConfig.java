/*
 * Holds a popup configuration that is read from and written to JSON: a message, two button labels,
 * three long timings, two image URLs and two flags. initFields seeds every field with the
 * inherited default instances. fillFromJson overwrites each field whose key can be read, and
 * toJson writes the fields back under the same snake_case keys. A key that is absent or unreadable
 * leaves its field as it was, and toString uses the same default instances to tell set fields from
 * untouched ones.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoRecmdConfig extends JsonModel {
	private static final long serialVersionUID = -8841910957083096942L;

	private String message;
	private String buttonOk;
	private String buttonCancel;
	private long usetimePopup;
	private long xxtimeOk;
	private long xxtimeCancel;
	private Boolean recmdOnlylogin;
	private String recmdImageurl;
	private String recmdImageurlSpace;
	private Boolean authBlankly;
	
	/**
	 * Assigns the shared defaults by reference. The != checks in toString depend on these exact
	 * instances, so a new object equal to a default would still be printed.
	 */
	@Override
	public void initFields() {
		message = defaultString;
		buttonOk = defaultString;
		buttonCancel = defaultString;
		usetimePopup = defaultLong;
		xxtimeOk = defaultLong;
		xxtimeCancel = defaultLong;
		recmdOnlylogin = defaultBoolean;
		recmdImageurl = defaultString;
		recmdImageurlSpace = defaultString;
		authBlankly = defaultBoolean;
	}

	/**
	 * Each put has its own catch, so one failing key does not drop the rest. org.json removes a
	 * key that is put with a null value, so a null string or Boolean is left out rather than
	 * written as JSON null.
	 */
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try { json.put("message", message); } catch (JSONException e) { }
		try { json.put("button_ok", buttonOk); } catch (JSONException e) { }
		try { json.put("button_cancel", buttonCancel); } catch (JSONException e) { }
		try { json.put("usetime_popup", usetimePopup); } catch (JSONException e) { }
		try { json.put("xxtime_ok", xxtimeOk); } catch (JSONException e) { }
		try { json.put("xxtime_cancel", xxtimeCancel); } catch (JSONException e) { }
		try { json.put("recmd_onlylogin", recmdOnlylogin); } catch (JSONException e) { }
		try { json.put("recmd_imageurl", recmdImageurl); } catch (JSONException e) { }
		try { json.put("recmd_imageurl_space", recmdImageurlSpace); } catch (JSONException e) { }
		try { json.put("auth_blankly", authBlankly); } catch (JSONException e) { }
		
		return json;
	}

	/**
	 * In strict mode the inherited check runs on the whole object before any field is read. Each
	 * key is then read on its own. A missing or wrongly typed key raises a JSONException that is
	 * swallowed, which leaves that field unchanged.
	 */
	@Override
	public void fillFromJson(JSONObject json, boolean strict) {
		if (strict) super.checkModel(json);
		
		try { message = json.getString("message"); } catch (JSONException e) { }
		try { buttonOk = json.getString("button_ok"); } catch (JSONException e) { }
		try { buttonCancel = json.getString("button_cancel"); } catch (JSONException e) { }
		try { usetimePopup = json.getLong("usetime_popup"); } catch (JSONException e) { }
		try { xxtimeOk = json.getLong("xxtime_ok"); } catch (JSONException e) { }
		try { xxtimeCancel = json.getLong("xxtime_cancel"); } catch (JSONException e) { }
		// Flags fall back to a numeric or textual value when they are not JSON booleans
		try { recmdOnlylogin = json.getBoolean("recmd_onlylogin"); } catch (JSONException e) { try { recmdOnlylogin = json.getInt("recmd_onlylogin") > 0; } catch (JSONException e2) { try { recmdOnlylogin = BooleanUtil.isTruthy("" + json.get("recmd_onlylogin")); } catch (JSONException e3) { } } }
		try { recmdImageurl = json.getString("recmd_imageurl"); } catch (JSONException e) { }
		try { recmdImageurlSpace = json.getString("recmd_imageurl_space"); } catch (JSONException e) { }
		// The three steps run in order. A JSON boolean is used as it is. Otherwise an integer
		// counts as true only above zero, so 2 gives true while 0 or -1 give false. Otherwise the
		// value's text goes to BooleanUtil.isTruthy. A missing key makes all three steps fail and
		// keeps the old value.
		try { authBlankly = json.getBoolean("auth_blankly"); } catch (JSONException e) { try { authBlankly = json.getInt("auth_blankly") > 0; } catch (JSONException e2) { try { authBlankly = BooleanUtil.isTruthy("" + json.get("auth_blankly")); } catch (JSONException e3) { } } }
	}

	public String getMessage() {
		return message;
	}

	public String getButtonOk() {
		return buttonOk;
	}

	public String getButtonCancel() {
		return buttonCancel;
	}

	public long getUsetimePopup() {
		return usetimePopup;
	}

	public long getXxtimeOk() {
		return xxtimeOk;
	}

	public long getXxtimeCancel() {
		return xxtimeCancel;
	}

	/**
	 * A null flag reads as false, so this getter never returns null.
	 */
	public Boolean getRecmdOnlylogin() {
		return recmdOnlylogin == null ? false : recmdOnlylogin;
	}

	public String getRecmdImageurl() {
		return recmdImageurl;
	}

	public String getRecmdImageurlSpace() {
		return recmdImageurlSpace;
	}

	public Boolean getAuthBlankly() {
		return authBlankly == null ? false : authBlankly;
	}

	/**
	 * Strings and flags are compared by reference and longs by value. A parsed long equal to the
	 * default is therefore hidden, while a parsed string with the default's text is still printed.
	 * trim drops the final newline.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("=== class LcConfigAutoRecmd ===").append("\n");
		// Fields still holding the default instances are left out
		if (message != defaultString) sb.append("message: " + message).append("\n");
		if (buttonOk != defaultString) sb.append("button_ok: " + buttonOk).append("\n");
		if (buttonCancel != defaultString) sb.append("button_cancel: " + buttonCancel).append("\n");
		if (usetimePopup != defaultLong) sb.append("usetime_popup: " + usetimePopup).append("\n");
		if (xxtimeOk != defaultLong) sb.append("xxtime_ok: " + xxtimeOk).append("\n");
		if (xxtimeCancel != defaultLong) sb.append("xxtime_cancel: " + xxtimeCancel).append("\n");
		if (recmdOnlylogin != defaultBoolean) sb.append("recmd_onlylogin: " + recmdOnlylogin).append("\n");
		if (recmdImageurl != defaultString) sb.append("recmd_imageurl: " + recmdImageurl).append("\n");
		if (recmdImageurlSpace != defaultString) sb.append("recmd_imageurl_space: " + recmdImageurlSpace).append("\n");
		if (authBlankly != defaultBoolean) sb.append("auth_blankly: " + authBlankly).append("\n");
		
		return sb.toString().trim();
	}
	
}

/*
 * Holds a result made of a title, a prize title, a numeric prize type and a list of message
 * strings, and converts it to and from org.json objects. Each field is paired with a __tag__ flag
 * that marks it as set. Setters, loadjson and update raise these flags, and initclear lowers them
 * all. tojson, toString and update act only on flagged fields, so an unset field is left out
 * rather than written as its default value.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ShakeResult extends SelneriaModel {

	private static final long serialVersionUID = -3302409298757456771L;

	@Override
	public void initclear() {
		this.title = STRING_DEFAULT;
		this.__tag__title = false;
		this.prize_title = STRING_DEFAULT;
		this.__tag__prize_title = false;
		this.prize_type = 0;
		this.__tag__prize_type = false;
		this.messages = null;
		this.__tag__messages = false;
	}

	@Override
	public ShakeResult nullclear() {
		return this;
	}

	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		// Each key has its own try, so a JSONException drops only that key. A flagged field is
		// written even when it holds its default value, so after setPrize_type(0) the output holds
		// "prize_type":0.
		try {
			if (__tag__title) {
				json.put("title", this.title);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__prize_title) {
				json.put("prize_title", this.prize_title);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__prize_type) {
				json.put("prize_type", this.prize_type);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__messages) {
				json.put("messages", tojson(this.messages));
			}
		} catch (JSONException err) {
		}
		return json;
	}

	@Override
	public ShakeResult update(YuikelibModel _other) {
		// Null or the same instance returns this unchanged, and an argument of another model type
		// fails the cast with ClassCastException. Only fields flagged on other are copied: with
		// this.title "A" and other flagged only for prize_type 3, the result keeps "A" and gains
		// 3.
		if (_other == null || this == _other) { return this; }
		ShakeResult other = (ShakeResult) _other;
		if (other.__tag__title) {
			this.title = other.title;
			this.__tag__title = true;
		}
		if (other.__tag__prize_title) {
			this.prize_title = other.prize_title;
			this.__tag__prize_title = true;
		}
		if (other.__tag__prize_type) {
			this.prize_type = other.prize_type;
			this.__tag__prize_type = true;
		}
		if (other.__tag__messages) {
			// The list reference is shared rather than copied, so later changes to the list show
			// through both objects.
			this.messages = other.messages;
			this.__tag__messages = true;
		}
		return this;
	}

	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) { super.keysCheck(json); }
		// A missing key, or a value that org.json will not return as the requested type, throws
		// inside its own try. The catch leaves that field and its flag as they were, so loading
		// {"title":"x"} changes only title.
		try {
			this.title = (String) json.getString("title");
			this.__tag__title = true;
		} catch (JSONException err) {
		}
		try {
			this.prize_title = (String) json.getString("prize_title");
			this.__tag__prize_title = true;
		} catch (JSONException err) {
		}
		try {
			this.prize_type = (long) json.getLong("prize_type");
			this.__tag__prize_type = true;
		} catch (JSONException err) {
		}
		try {
			this.messages = loadJsonArray(json.getJSONArray("messages"), String.class, jsonCheck, isCheckJson());
			this.__tag__messages = true;
		} catch (JSONException err) {
		}
	}

	private String title;
	private boolean __tag__title = false;

	private String prize_title;
	private boolean __tag__prize_title = false;

	private long prize_type;
	private boolean __tag__prize_type = false;

	private ArrayList<String> messages;
	private boolean __tag__messages = false;

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
		this.__tag__title = true;
	}

	public String getPrize_title() {
		return this.prize_title;
	}

	public void setPrize_title(String prize_title) {
		this.prize_title = prize_title;
		this.__tag__prize_title = true;
	}

	public long getPrize_type() {
		return this.prize_type;
	}

	public void setPrize_type(long prize_type) {
		this.prize_type = prize_type;
		this.__tag__prize_type = true;
	}

	public ArrayList<String> getMessages() {
		return this.messages;
	}

	public void setMessages(ArrayList<String> messages) {
		this.messages = messages;
		this.__tag__messages = true;
	}

	public long retcode;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class ShakeResult ===\n");
		// String fields are printed only when they are both flagged and non-null. For messages,
		// only the size and the first entry are printed.
		if (__tag__title && title != null) {
			sb.append("title: " + title + "\n");
		}
		if (__tag__prize_title && prize_title != null) {
			sb.append("prize_title: " + prize_title + "\n");
		}
		if (__tag__prize_type) {
			sb.append("prize_type: " + prize_type + "\n");
		}
		if (__tag__messages && messages != null) {
			sb.append("messages<class String> size: " + messages.size() + "\n");
			if (messages.size() > 0) {
				sb.append("--- the first String begin ---\n");
				sb.append(messages.get(0).toString() + "\n");
				sb.append("--- the first String end -----\n");
			}
		}
		return sb.toString().trim();
	}
}

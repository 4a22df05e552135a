/*
 * Wraps a single string token in the same assigned-tag pattern as the other models: setToken,
 * loadjson and update raise the tag, initclear lowers it, and tojson and toString output the token
 * only while it is tagged.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Ks3Tokenk extends SelneriaModel {

	private static final long serialVersionUID = 3066835785386990202L;

	private String token;
	private boolean __tag__token = false;


	public void initclear() {
		token = STRING_DEFAULT;
		__tag__token = false;

	}

	public Ks3Tokenk nullclear() {
		return this;
	}

	public JSONObject tojson() {
		final JSONObject json = new JSONObject();
		try {
			if(__tag__token) json.put("token", token);
		} catch (JSONException e) {
		}

		return json;
	}

	@SuppressWarnings("all")
	public Ks3Tokenk update(YuikelibModel _other) {
		// Copies the token only if the other instance has it tagged.
		if(_other == null || this == _other) return this;
		final Ks3Tokenk other = (Ks3Tokenk) _other;
		if(other != null) {

			if(other.__tag__token) {
				token = other.token;
				__tag__token = true;
			}

		}

		return this;
	}


	/**
	 * A missing or unreadable token key is ignored, so the previous token and its tag survive the
	 * load.
	 */
	public void loadjson(JSONObject json, boolean jsonCheck) {

		if(jsonCheck) super.keysCheck(json);

		try {
			token = json.getString("token");
			__tag__token = true;
		} catch (JSONException e) {
		}



	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
		__tag__token = true;
	}

	public String toString() {
		final StringBuilder sb = new StringBuilder("=== class Ks3Tokenk ===\n");

		if(__tag__token && token != null) sb.append("token: " + token + "\n");

		return sb.toString().trim();
	}


}

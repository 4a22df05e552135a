/*
 * Keeps seven string fields, each paired with a boolean tag that records whether the field has
 * been assigned, so an unset field can be told apart from one holding a value. Setters, loadjson
 * and update raise a field's tag when they write it, and initclear resets every field to
 * STRING_DEFAULT and lowers every tag. tojson and toString then emit only tagged fields, so an
 * object filled by loadjson serializes back to just the keys it managed to read.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Ks3TokenPOST extends SelneriaModel {

	private static final long serialVersionUID = -4726568290224692581L;

	private String timestamp;
	/**
	 * A tag goes back to false only in initclear, so a field assigned null through a setter or
	 * update stays tagged.
	 */
	private boolean __tag__timestamp = false;

	private String http_method;
	private boolean __tag__http_method = false;

	private String content_md5;
	private boolean __tag__content_md5 = false;

	private String content_type;
	private boolean __tag__content_type = false;

	private String date;
	private boolean __tag__date = false;

	private String headers;
	private boolean __tag__headers = false;

	private String resource;
	private boolean __tag__resource = false;


	/**
	 * After this call tojson yields an empty object and toString yields only its header line.
	 */
	public void initclear() {
		timestamp = STRING_DEFAULT;
		__tag__timestamp = false;

		http_method = STRING_DEFAULT;
		__tag__http_method = false;

		content_md5 = STRING_DEFAULT;
		__tag__content_md5 = false;

		content_type = STRING_DEFAULT;
		__tag__content_type = false;

		date = STRING_DEFAULT;
		__tag__date = false;

		headers = STRING_DEFAULT;
		__tag__headers = false;

		resource = STRING_DEFAULT;
		__tag__resource = false;

	}

	public Ks3TokenPOST nullclear() {
		return this;
	}

	/**
	 * One try per key keeps a JSONException on one key from stopping the rest. Because org.json's
	 * put drops the key for a null value, a tagged field holding null is left out.
	 */
	public JSONObject tojson() {
		final JSONObject json = new JSONObject();
		try {
			if(__tag__timestamp) json.put("timestamp", timestamp);
		} catch (JSONException e) {
		}
		try {
			if(__tag__http_method) json.put("http_method", http_method);
		} catch (JSONException e) {
		}
		try {
			if(__tag__content_md5) json.put("content_md5", content_md5);
		} catch (JSONException e) {
		}
		try {
			if(__tag__content_type) json.put("content_type", content_type);
		} catch (JSONException e) {
		}
		try {
			if(__tag__date) json.put("date", date);
		} catch (JSONException e) {
		}
		try {
			if(__tag__headers) json.put("headers", headers);
		} catch (JSONException e) {
		}
		try {
			if(__tag__resource) json.put("resource", resource);
		} catch (JSONException e) {
		}

		return json;
	}

	/**
	 * Merges another instance into this one: fields tagged on the other side are copied and tagged
	 * here, and untagged ones keep their current values. A null argument or this same instance
	 * returns at once, and an argument of another model type fails the cast with
	 * ClassCastException.
	 */
	@SuppressWarnings("all")
	public Ks3TokenPOST update(YuikelibModel _other) {
		if(_other == null || this == _other) return this;
		final Ks3TokenPOST other = (Ks3TokenPOST) _other;
		if(other != null) {

			if(other.__tag__timestamp) {
				timestamp = other.timestamp;
				__tag__timestamp = true;
			}

			if(other.__tag__http_method) {
				http_method = other.http_method;
				__tag__http_method = true;
			}

			if(other.__tag__content_md5) {
				content_md5 = other.content_md5;
				__tag__content_md5 = true;
			}

			if(other.__tag__content_type) {
				content_type = other.content_type;
				__tag__content_type = true;
			}

			if(other.__tag__date) {
				date = other.date;
				__tag__date = true;
			}

			if(other.__tag__headers) {
				headers = other.headers;
				__tag__headers = true;
			}

			if(other.__tag__resource) {
				resource = other.resource;
				__tag__resource = true;
			}

		}

		return this;
	}


	/**
	 * A key that is absent, or that getString rejects, throws a JSONException that is swallowed,
	 * leaving that field and its tag as they were, so loading into a used object merges rather
	 * than replaces. Other exceptions, such as NullPointerException for a null json, are not
	 * caught.
	 */
	public void loadjson(JSONObject json, boolean jsonCheck) {

		// keysCheck from SelneriaModel runs only when jsonCheck is true, and before any field is
		// read.
		if(jsonCheck) super.keysCheck(json);

		try {
			timestamp = json.getString("timestamp");
			__tag__timestamp = true;
		} catch (JSONException e) {
		}

		try {
			http_method = json.getString("http_method");
			__tag__http_method = true;
		} catch (JSONException e) {
		}

		try {
			content_md5 = json.getString("content_md5");
			__tag__content_md5 = true;
		} catch (JSONException e) {
		}

		try {
			content_type = json.getString("content_type");
			__tag__content_type = true;
		} catch (JSONException e) {
		}

		try {
			date = json.getString("date");
			__tag__date = true;
		} catch (JSONException e) {
		}

		try {
			headers = json.getString("headers");
			__tag__headers = true;
		} catch (JSONException e) {
		}

		try {
			resource = json.getString("resource");
			__tag__resource = true;
		} catch (JSONException e) {
		}



	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		// The tag is set even when the argument is null, and toString then skips such a field
		// through its null check.
		this.timestamp = timestamp;
		__tag__timestamp = true;
	}

	public String getHttp_method() {
		return http_method;
	}

	public void setHttp_method(String http_method) {
		this.http_method = http_method;
		__tag__http_method = true;
	}

	public String getContent_md5() {
		return content_md5;
	}

	public void setContent_md5(String content_md5) {
		this.content_md5 = content_md5;
		__tag__content_md5 = true;
	}

	public String getContent_type() {
		return content_type;
	}

	public void setContent_type(String content_type) {
		this.content_type = content_type;
		__tag__content_type = true;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
		__tag__date = true;
	}

	public String getHeaders() {
		return headers;
	}

	public void setHeaders(String headers) {
		this.headers = headers;
		__tag__headers = true;
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String resource) {
		this.resource = resource;
		__tag__resource = true;
	}

	public String toString() {
		final StringBuilder sb = new StringBuilder("=== class Ks3TokenPOST ===\n");

		if(__tag__timestamp && timestamp != null) sb.append("timestamp: " + timestamp + "\n");
		if(__tag__http_method && http_method != null) sb.append("http_method: " + http_method + "\n");
		if(__tag__content_md5 && content_md5 != null) sb.append("content_md5: " + content_md5 + "\n");
		if(__tag__content_type && content_type != null) sb.append("content_type: " + content_type + "\n");
		if(__tag__date && date != null) sb.append("date: " + date + "\n");
		if(__tag__headers && headers != null) sb.append("headers: " + headers + "\n");
		if(__tag__resource && resource != null) sb.append("resource: " + resource + "\n");

		return sb.toString().trim();
	}


}

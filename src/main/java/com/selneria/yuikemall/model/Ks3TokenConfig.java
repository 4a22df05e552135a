/*
 * Holds seven settings, five strings, a list of strings named extensions and a long max_file_size,
 * each paired with a flag that says whether it was set. Values arrive through the setters, through
 * loadjson from a JSONObject, or through update from another Ks3TokenConfig, and tojson and
 * toString then emit only flagged fields. initclear is the only method that lowers the flags, and
 * nullclear returns the object unchanged.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Ks3TokenConfig extends SelneriaModel {

	private static final long serialVersionUID = 4055739513633451103L;

	@Override
	public void initclear() {
		__tag__bucket = false;
		bucket = STRING_DEFAULT;

		__tag__token = false;
		token = STRING_DEFAULT;

		__tag__key = false;
		key = STRING_DEFAULT;

		__tag__ks3_pic_url = false;
		ks3_pic_url = STRING_DEFAULT;

		__tag__yk_pic_url = false;
		yk_pic_url = STRING_DEFAULT;

		// After this, getExtensions returns null, so code reading the list must check for null
		// before iterating.
		__tag__extensions = false;
		extensions = null;

		__tag__max_file_size = false;
		max_file_size = 0;

	}

	@Override
	public Ks3TokenConfig nullclear() {
		// Changes no field and hands back the same instance.
		return this;
	}

	private boolean __tag__bucket = false;
	private String bucket;
	private boolean __tag__token = false;
	private String token;
	private boolean __tag__key = false;
	private String key;
	private boolean __tag__ks3_pic_url = false;
	private String ks3_pic_url;
	private boolean __tag__yk_pic_url = false;
	private String yk_pic_url;
	private boolean __tag__extensions = false;
	private ArrayList<String> extensions;
	/**
	 * max_file_size uses 0 both as its reset value and as a possible loaded value; only
	 * __tag__max_file_size tells the two apart.
	 */
	private boolean __tag__max_file_size = false;
	private long max_file_size;

	@Override
	public JSONObject tojson() {
		final JSONObject json = new JSONObject();
		try {
			if (__tag__bucket)
				json.put("bucket", this.bucket);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__token)
				json.put("token", this.token);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__key)
				json.put("key", this.key);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__ks3_pic_url)
				json.put("ks3_pic_url", this.ks3_pic_url);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__yk_pic_url)
				json.put("yk_pic_url", this.yk_pic_url);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__extensions)
				json.put("extensions",
						this.tojson(this.extensions));
		} catch (JSONException e1) {
		}
		try {
			if (__tag__max_file_size)
				json.put("max_file_size", this.max_file_size);
		} catch (JSONException e1) {
		}
		return json;
	}

	@Override
	public Ks3TokenConfig update(YuikelibModel _other) {
		if (_other == null || this == _other)
			return this;
		// Fields are merged one at a time; only those flagged in other overwrite this object, and
		// extensions is shared by reference, not copied.
		Ks3TokenConfig other = (Ks3TokenConfig) _other;
		if (other.__tag__bucket) {
			this.bucket = other.bucket;
			this.__tag__bucket = true;
		}
		if (other.__tag__token) {
			this.token = other.token;
			this.__tag__token = true;
		}
		if (other.__tag__key) {
			this.key = other.key;
			this.__tag__key = true;
		}
		if (other.__tag__ks3_pic_url) {
			this.ks3_pic_url = other.ks3_pic_url;
			this.__tag__ks3_pic_url = true;
		}
		if (other.__tag__yk_pic_url) {
			this.yk_pic_url = other.yk_pic_url;
			this.__tag__yk_pic_url = true;
		}
		if (other.__tag__extensions) {
			this.extensions = other.extensions;
			this.__tag__extensions = true;
		}
		if (other.__tag__max_file_size) {
			this.max_file_size = other.max_file_size;
			this.__tag__max_file_size = true;
		}
		return this;
	}

	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		// keysCheck runs only when jsonCheck is true, and before any field is read.
		if (jsonCheck) {
			super.keysCheck(json);
		}
		try {
			this.bucket = json.getString("bucket");
			this.__tag__bucket = true;
		} catch (JSONException e1) {
		}
		try {
			this.token = json.getString("token");
			this.__tag__token = true;
		} catch (JSONException e1) {
		}
		try {
			this.key = json.getString("key");
			this.__tag__key = true;
		} catch (JSONException e1) {
		}
		try {
			this.ks3_pic_url = json.getString("ks3_pic_url");
			this.__tag__ks3_pic_url = true;
		} catch (JSONException e1) {
		}
		try {
			this.yk_pic_url = json.getString("yk_pic_url");
			this.__tag__yk_pic_url = true;
		} catch (JSONException e1) {
		}
		try {
			// The String element class makes the array load as a list of strings; the same
			// jsonCheck and isCheckJson() flags go to the loader as for the model lists.
			this.extensions = SelneriaModel.loadJsonArray(
					json.getJSONArray("extensions"), String.class, jsonCheck,
					isCheckJson());
			this.__tag__extensions = true;
		} catch (JSONException e1) {
		}
		try {
			// A max_file_size that is absent or not numeric leaves the old value and flag; for
			// example, after initclear it stays 0 and unflagged, so tojson omits it.
			this.max_file_size = json.getLong("max_file_size");
			this.__tag__max_file_size = true;
		} catch (JSONException e1) {
		}
	}

	public String getBucket() {
		return this.bucket;
	}

	public void setBucket(String bucket) {
		this.bucket = bucket;
		this.__tag__bucket = true;
	}

	public String getToken() {
		return this.token;
	}

	public void setToken(String token) {
		this.token = token;
		this.__tag__token = true;
	}

	public String getKey() {
		return this.key;
	}

	public void setKey(String key) {
		this.key = key;
		this.__tag__key = true;
	}

	public String getKs3_pic_url() {
		return this.ks3_pic_url;
	}

	public void setKs3_pic_url(String ks3_pic_url) {
		this.ks3_pic_url = ks3_pic_url;
		this.__tag__ks3_pic_url = true;
	}

	public String getYk_pic_url() {
		return this.yk_pic_url;
	}

	public void setYk_pic_url(String yk_pic_url) {
		this.yk_pic_url = yk_pic_url;
		this.__tag__yk_pic_url = true;
	}

	public ArrayList<String> getExtensions() {
		return this.extensions;
	}

	public void setExtensions(ArrayList<String> extensions) {
		this.extensions = extensions;
		this.__tag__extensions = true;
	}

	public long getMax_file_size() {
		return this.max_file_size;
	}

	public void setMax_file_size(long max_file_size) {
		this.max_file_size = max_file_size;
		this.__tag__max_file_size = true;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class Ks3TokenConfig ===\n");
		if (__tag__bucket && this.bucket != null) {
			sb.append("bucket: " + this.bucket + "\n");
		}
		if (__tag__token && this.token != null) {
			sb.append("token: " + this.token + "\n");
		}
		if (__tag__key && this.key != null) {
			sb.append("key: " + this.key + "\n");
		}
		if (__tag__ks3_pic_url && this.ks3_pic_url != null) {
			sb.append("ks3_pic_url: " + this.ks3_pic_url + "\n");
		}
		if (__tag__yk_pic_url && this.yk_pic_url != null) {
			sb.append("yk_pic_url: " + this.yk_pic_url + "\n");
		}
		// Prints the list size and the first extension between marker lines; an empty list prints
		// only the size line.
		if (__tag__extensions && this.extensions != null) {
			sb.append("extensions<class String> size: "
					+ this.extensions.size() + "\n");
			if (this.extensions.size() > 0) {
				sb.append("--- the first String begin ---\n");
				sb.append(this.extensions.get(0).toString() + "\n");
				sb.append("--- the first String end -----\n");
			}
		}
		// max_file_size prints whenever it is flagged, including 0, with no null test because it
		// is a primitive.
		if (__tag__max_file_size) {
			sb.append("max_file_size: " + this.max_file_size + "\n");
		}
		return sb.toString().trim();
	}
}

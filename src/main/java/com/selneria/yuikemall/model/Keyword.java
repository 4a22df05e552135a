/*
 * Holds one keyword entry of seven fields, four longs and three strings, each with a private flag
 * that says whether it has been set. Setters, update and loadjson raise flags; initclear lowers
 * them all and resets the longs to 0 and the strings to STRING_DEFAULT. tojson, update and
 * toString act only on flagged fields, so the flags, not the stored values, decide what is sent,
 * merged or printed.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Keyword extends SelneriaModel {

	private static final long serialVersionUID = 5895284421742520777L;

	/**
	 * Call before reusing an instance: without it, flags from an earlier load stay raised and
	 * their fields keep appearing in tojson.
	 */
	@Override
	public void initclear() {
		__tag__taobao_cid = false;
		taobao_cid = 0;

		__tag__hot = false;
		hot = 0;

		__tag__search_count = false;
		search_count = 0;

		__tag__taobao_title = false;
		taobao_title = STRING_DEFAULT;

		__tag__url = false;
		url = STRING_DEFAULT;

		__tag__method = false;
		method = 0;

		__tag__pic_url = false;
		pic_url = STRING_DEFAULT;

	}

	@Override
	public Keyword nullclear() {
		return this;
	}

	/**
	 * Because an unset long field also holds 0, the flag is the only way to tell a 0 read from
	 * JSON from a value that was never given.
	 */
	private boolean __tag__taobao_cid = false;
	private long taobao_cid;
	private boolean __tag__hot = false;
	private long hot;
	private boolean __tag__search_count = false;
	private long search_count;
	private boolean __tag__taobao_title = false;
	private String taobao_title;
	private boolean __tag__url = false;
	private String url;
	private boolean __tag__method = false;
	private long method;
	private boolean __tag__pic_url = false;
	private String pic_url;

	@Override
	public JSONObject tojson() {
		final JSONObject json = new JSONObject();
		// Each put has its own try, so one failing put does not stop the fields after it from
		// being written.
		try {
			if (__tag__taobao_cid)
				json.put("taobao_cid", this.taobao_cid);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__hot)
				json.put("hot", this.hot);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__search_count)
				json.put("search_count", this.search_count);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__taobao_title)
				json.put("taobao_title", this.taobao_title);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__url)
				json.put("url", this.url);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__method)
				json.put("method", this.method);
		} catch (JSONException e1) {
		}
		try {
			if (__tag__pic_url)
				json.put("pic_url", this.pic_url);
		} catch (JSONException e1) {
		}
		return json;
	}

	@Override
	public Keyword update(YuikelibModel _other) {
		if (_other == null || this == _other)
			return this;
		// Any argument that is not a Keyword fails this cast with ClassCastException; null or this
		// returns at once with no change.
		Keyword other = (Keyword) _other;
		// Example: if other has only hot flagged, with hot 5, this object takes hot 5 and raises
		// its hot flag, and its other six fields stay as they were.
		if (other.__tag__taobao_cid) {
			this.taobao_cid = other.taobao_cid;
			this.__tag__taobao_cid = true;
		}
		if (other.__tag__hot) {
			this.hot = other.hot;
			this.__tag__hot = true;
		}
		if (other.__tag__search_count) {
			this.search_count = other.search_count;
			this.__tag__search_count = true;
		}
		if (other.__tag__taobao_title) {
			this.taobao_title = other.taobao_title;
			this.__tag__taobao_title = true;
		}
		if (other.__tag__url) {
			this.url = other.url;
			this.__tag__url = true;
		}
		if (other.__tag__method) {
			this.method = other.method;
			this.__tag__method = true;
		}
		if (other.__tag__pic_url) {
			this.pic_url = other.pic_url;
			this.__tag__pic_url = true;
		}
		return this;
	}

	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) {
			super.keysCheck(json);
		}
		try {
			// getLong throws JSONException when the key is missing or its value cannot be
			// converted to a long; the catch then skips the flag line, leaving the field and flag
			// untouched.
			this.taobao_cid = json.getLong("taobao_cid");
			this.__tag__taobao_cid = true;
		} catch (JSONException e1) {
		}
		try {
			this.hot = json.getLong("hot");
			this.__tag__hot = true;
		} catch (JSONException e1) {
		}
		try {
			this.search_count = json.getLong("search_count");
			this.__tag__search_count = true;
		} catch (JSONException e1) {
		}
		try {
			this.taobao_title = json.getString("taobao_title");
			this.__tag__taobao_title = true;
		} catch (JSONException e1) {
		}
		try {
			this.url = json.getString("url");
			this.__tag__url = true;
		} catch (JSONException e1) {
		}
		try {
			this.method = json.getLong("method");
			this.__tag__method = true;
		} catch (JSONException e1) {
		}
		try {
			this.pic_url = json.getString("pic_url");
			this.__tag__pic_url = true;
		} catch (JSONException e1) {
		}
	}

	public long getTaobao_cid() {
		return this.taobao_cid;
	}

	public void setTaobao_cid(long taobao_cid) {
		this.taobao_cid = taobao_cid;
		this.__tag__taobao_cid = true;
	}

	public long getHot() {
		return this.hot;
	}

	public void setHot(long hot) {
		this.hot = hot;
		this.__tag__hot = true;
	}

	public long getSearch_count() {
		return this.search_count;
	}

	public void setSearch_count(long search_count) {
		this.search_count = search_count;
		this.__tag__search_count = true;
	}

	public String getTaobao_title() {
		return this.taobao_title;
	}

	public void setTaobao_title(String taobao_title) {
		this.taobao_title = taobao_title;
		this.__tag__taobao_title = true;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
		this.__tag__url = true;
	}

	public long getMethod() {
		return this.method;
	}

	public void setMethod(long method) {
		this.method = method;
		this.__tag__method = true;
	}

	public String getPic_url() {
		return this.pic_url;
	}

	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
		this.__tag__pic_url = true;
	}

	/**
	 * A long field prints whenever it is flagged, even when it is 0; a string field must also be
	 * non-null to print.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class Keyword ===\n");
		if (__tag__taobao_cid) {
			sb.append("taobao_cid: " + this.taobao_cid + "\n");
		}
		if (__tag__hot) {
			sb.append("hot: " + this.hot + "\n");
		}
		if (__tag__search_count) {
			sb.append("search_count: " + this.search_count + "\n");
		}
		if (__tag__taobao_title && this.taobao_title != null) {
			sb.append("taobao_title: " + this.taobao_title + "\n");
		}
		if (__tag__url && this.url != null) {
			sb.append("url: " + this.url + "\n");
		}
		if (__tag__method) {
			sb.append("method: " + this.method + "\n");
		}
		if (__tag__pic_url && this.pic_url != null) {
			sb.append("pic_url: " + this.pic_url + "\n");
		}
		// trim removes the final newline, so the result ends with the last field line, or with the
		// header when nothing is flagged.
		return sb.toString().trim();
	}
}

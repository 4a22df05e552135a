/*
 * Maps nine response fields between JSON and Java: a numeric id, string ids, text, source, three
 * picture addresses and a creation time. Each field is paired with a __tag__ flag that setters,
 * loadjson and update raise and initclear lowers. tojson, update and toString touch only flagged
 * fields, so JSON missing some keys gives an object whose own JSON holds only the keys that were
 * present. id is handled as a JSON number and every other field as a string.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SinaWeiboShareRes extends SelneriaModel {
	private static final long serialVersionUID = 6600791348031673157L;
	
	public SinaWeiboShareRes() {
		super();
	}

	//=== Model ============================================================================
	
	/**
	 * weibo id
	 */
	private long id;
	/**
	 * id is a primitive long, so this flag is what separates a loaded id of 0 from the 0 that
	 * initclear leaves; toString and tojson check only the flag.
	 */
	private boolean __tag__id = false;
	
	private String mid;
	private boolean __tag__mid = false;
	
	private String idstr;
	private boolean __tag__idstr = false;
	
	private String text;
	private boolean __tag__text = false;
	
	private String source;
	private boolean __tag__source = false;
	
	private String thumbnail_pic;
	private boolean __tag__thumbnail_pic = false;
	
	private String bmiddle_pic;
	private boolean __tag__bmiddle_pic = false;
	
	private String original_pic;
	private boolean __tag__original_pic = false;
	
	private String created_at;
	private boolean __tag__created_at = false;

	//=== Model Frame ============================================================================
	
	public void initclear() {
		
		// Returns every field to its default and lowers all nine flags, after which tojson yields
		// an empty object.
		id = 0;
		__tag__id = false;
	
		mid = STRING_DEFAULT;
		__tag__mid = false;
	
		idstr = STRING_DEFAULT;
		__tag__idstr = false;
	
		text = STRING_DEFAULT;
		__tag__text = false;
	
		source = STRING_DEFAULT;
		__tag__source = false;
	
		thumbnail_pic = STRING_DEFAULT;
		__tag__thumbnail_pic = false;
	
		bmiddle_pic = STRING_DEFAULT;
		__tag__bmiddle_pic = false;
	
		original_pic = STRING_DEFAULT;
		__tag__original_pic = false;
	
		created_at = STRING_DEFAULT;
		__tag__created_at = false;
	
	}
	
	//-------------------------------
	
	public SinaWeiboShareRes nullclear() {
		
		
	
		// Returns this instance with no field changed.
		return this;
	}

	//-------------------------------
	
	public JSONObject tojson() {
		
		// Each put sits in its own try, so one failed key does not stop the others; a flagged
		// field holding null drops out, because JSONObject.put removes the key for a null value.
		final JSONObject json = new JSONObject();
		
		try {
			if (__tag__id) {
				json.put("id", this.id);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__mid) {
				json.put("mid", this.mid);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__idstr) {
				json.put("idstr", this.idstr);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__text) {
				json.put("text", this.text);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__source) {
				json.put("source", this.source);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__thumbnail_pic) {
				json.put("thumbnail_pic", this.thumbnail_pic);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__bmiddle_pic) {
				json.put("bmiddle_pic", this.bmiddle_pic);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__original_pic) {
				json.put("original_pic", this.original_pic);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__created_at) {
				json.put("created_at", this.created_at);
			}
		} catch (JSONException e) { }
	
		return json;
	}

	//-------------------------------
	
	public SinaWeiboShareRes update(YuikelibModel _other) {
		
		// Null and self both give back this instance unchanged; merging an object into itself
		// would only copy each field onto itself.
		if (_other == null) return this;
		if (this == _other) return this;
		
		// The cast has no instanceof check, so any other model type makes update throw
		// ClassCastException.
		final SinaWeiboShareRes other = (SinaWeiboShareRes)_other;

		// A field is copied only when the other side flagged it, and this side's flag is then
		// raised. For example, an other with just text and id flagged replaces those two and keeps
		// this object's mid, source and pictures.
		if (other.__tag__id) {
			this.id = other.id;
			this.__tag__id = true;
		}
	
		if (other.__tag__mid) {
			this.mid = other.mid;
			this.__tag__mid = true;
		}
	
		if (other.__tag__idstr) {
			this.idstr = other.idstr;
			this.__tag__idstr = true;
		}
	
		if (other.__tag__text) {
			this.text = other.text;
			this.__tag__text = true;
		}
	
		if (other.__tag__source) {
			this.source = other.source;
			this.__tag__source = true;
		}
	
		if (other.__tag__thumbnail_pic) {
			this.thumbnail_pic = other.thumbnail_pic;
			this.__tag__thumbnail_pic = true;
		}
	
		if (other.__tag__bmiddle_pic) {
			this.bmiddle_pic = other.bmiddle_pic;
			this.__tag__bmiddle_pic = true;
		}
	
		if (other.__tag__original_pic) {
			this.original_pic = other.original_pic;
			this.__tag__original_pic = true;
		}
	
		if (other.__tag__created_at) {
			this.created_at = other.created_at;
			this.__tag__created_at = true;
		}
	
		return this;
	}

	//-------------------------------
	
	public void loadjson(final JSONObject json, final boolean jsonCheck) {
		
		// keysCheck sees the whole object before any field is read, and is skipped when jsonCheck
		// is false.
		if (jsonCheck) super.keysCheck(json);
			
		try {
			// An absent id, or one that getLong cannot read as a long, throws and is swallowed; a
			// second loadjson without id therefore keeps the id and flag from the first.
			this.id = json.getLong("id"); 
			this.__tag__id = true;
		} catch (JSONException e) { }
	
		try {
			// Every string field uses the same per-key try, so each missing key is skipped on its
			// own while the rest still load.
			this.mid = json.getString("mid"); 
			this.__tag__mid = true;
		} catch (JSONException e) { }
	
		try {
			this.idstr = json.getString("idstr"); 
			this.__tag__idstr = true;
		} catch (JSONException e) { }
	
		try {
			this.text = json.getString("text"); 
			this.__tag__text = true;
		} catch (JSONException e) { }
	
		try {
			this.source = json.getString("source"); 
			this.__tag__source = true;
		} catch (JSONException e) { }
	
		try {
			this.thumbnail_pic = json.getString("thumbnail_pic"); 
			this.__tag__thumbnail_pic = true;
		} catch (JSONException e) { }
	
		try {
			this.bmiddle_pic = json.getString("bmiddle_pic"); 
			this.__tag__bmiddle_pic = true;
		} catch (JSONException e) { }
	
		try {
			this.original_pic = json.getString("original_pic"); 
			this.__tag__original_pic = true;
		} catch (JSONException e) { }
	
		try {
			this.created_at = json.getString("created_at"); 
			this.__tag__created_at = true;
		} catch (JSONException e) { }
	
	}

	//=== Property ============================================================================
	
	/**
	 * id weibo id
	 */
	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		// Any value, 0 included, raises the flag, so tojson will then write id.
		this.id = id;
		this.__tag__id = true;
	}

	public String getMid() {
		return this.mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
		this.__tag__mid = true;
	}

	public String getIdstr() {
		return this.idstr;
	}

	public void setIdstr(String idstr) {
		this.idstr = idstr;
		this.__tag__idstr = true;
	}

	public String getText() {
		return this.text;
	}

	public void setText(String text) {
		this.text = text;
		this.__tag__text = true;
	}

	public String getSource() {
		return this.source;
	}

	public void setSource(String source) {
		this.source = source;
		this.__tag__source = true;
	}

	public String getThumbnail_pic() {
		return this.thumbnail_pic;
	}

	public void setThumbnail_pic(String thumbnail_pic) {
		this.thumbnail_pic = thumbnail_pic;
		this.__tag__thumbnail_pic = true;
	}

	public String getBmiddle_pic() {
		return this.bmiddle_pic;
	}

	public void setBmiddle_pic(String bmiddle_pic) {
		this.bmiddle_pic = bmiddle_pic;
		this.__tag__bmiddle_pic = true;
	}

	public String getOriginal_pic() {
		return this.original_pic;
	}

	public void setOriginal_pic(String original_pic) {
		this.original_pic = original_pic;
		this.__tag__original_pic = true;
	}

	public String getCreated_at() {
		return this.created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
		this.__tag__created_at = true;
	}

	//=== Other Method ============================================================================
	
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("=== class SinaWeiboShareRes ===\n");
		
		// There is no null test for id, since a long cannot be null; it prints whenever flagged,
		// including 0.
		if (__tag__id) {
			sb.append("id: " + this.id + "\n");
		}
	
		if (__tag__mid && this.mid != null) {
			sb.append("mid: " + this.mid + "\n");
		}
	
		if (__tag__idstr && this.idstr != null) {
			sb.append("idstr: " + this.idstr + "\n");
		}
	
		if (__tag__text && this.text != null) {
			sb.append("text: " + this.text + "\n");
		}
	
		if (__tag__source && this.source != null) {
			sb.append("source: " + this.source + "\n");
		}
	
		if (__tag__thumbnail_pic && this.thumbnail_pic != null) {
			sb.append("thumbnail_pic: " + this.thumbnail_pic + "\n");
		}
	
		if (__tag__bmiddle_pic && this.bmiddle_pic != null) {
			sb.append("bmiddle_pic: " + this.bmiddle_pic + "\n");
		}
	
		if (__tag__original_pic && this.original_pic != null) {
			sb.append("original_pic: " + this.original_pic + "\n");
		}
	
		if (__tag__created_at && this.created_at != null) {
			sb.append("created_at: " + this.created_at + "\n");
		}
	
		// trim strips the trailing newline; with nothing flagged, the result is only the header
		// line.
		return sb.toString().trim();
	}
}

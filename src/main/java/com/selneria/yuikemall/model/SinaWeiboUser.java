/*
 * Maps an eleven-field user record between JSON and Java: a numeric id, a string id, two names, a
 * description, profile and avatar addresses, a domain, gender and a creation time. Each field
 * carries a __tag__ flag that setters, loadjson and update raise and initclear lowers, and tojson,
 * update and toString act only on flagged fields. A partial JSON object can therefore load without
 * disturbing the fields it omits, and update can merge one record into another field by field.
 * Only id is handled as a number; the rest are strings.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SinaWeiboUser extends SelneriaModel {
	private static final long serialVersionUID = -5451623652260915934L;
	
	public SinaWeiboUser() {
		super();
	}

	//=== Model ============================================================================
	
	/**
	 * 用户UID
	 */
	private long id;
	/**
	 * id is a primitive, so this flag alone tells a loaded id of 0 from the 0 that initclear sets.
	 */
	private boolean __tag__id = false;
	
	/**
	 * 字符串型的用户UID
	 */
	private String idstr;
	/**
	 * idstr is stored and flagged apart from id; nothing in this class keeps the two in agreement.
	 */
	private boolean __tag__idstr = false;
	
	/**
	 * 用户昵称
	 */
	private String screen_name;
	private boolean __tag__screen_name = false;
	
	/**
	 * 友好显示名称
	 */
	private String name;
	private boolean __tag__name = false;
	
	/**
	 * 用户个人描述
	 */
	private String description;
	private boolean __tag__description = false;
	
	/**
	 * 用户头像地址
	 */
	private String profile_image_url;
	private boolean __tag__profile_image_url = false;
	
	private String profile_url;
	private boolean __tag__profile_url = false;
	
	private String domain;
	private boolean __tag__domain = false;
	
	/**
	 * 性别
	 */
	private String gender;
	private boolean __tag__gender = false;
	
	private String avatar_large;
	private boolean __tag__avatar_large = false;
	
	private String created_at;
	private boolean __tag__created_at = false;

	//=== Model Frame ============================================================================
	
	public void initclear() {
		
		// Resets all eleven fields and flags; afterwards tojson returns an empty object and update
		// from this instance copies nothing.
		id = 0;
		__tag__id = false;
	
		idstr = STRING_DEFAULT;
		__tag__idstr = false;
	
		screen_name = STRING_DEFAULT;
		__tag__screen_name = false;
	
		name = STRING_DEFAULT;
		__tag__name = false;
	
		description = STRING_DEFAULT;
		__tag__description = false;
	
		profile_image_url = STRING_DEFAULT;
		__tag__profile_image_url = false;
	
		profile_url = STRING_DEFAULT;
		__tag__profile_url = false;
	
		domain = STRING_DEFAULT;
		__tag__domain = false;
	
		gender = STRING_DEFAULT;
		__tag__gender = false;
	
		avatar_large = STRING_DEFAULT;
		__tag__avatar_large = false;
	
		created_at = STRING_DEFAULT;
		__tag__created_at = false;
	
	}
	
	//-------------------------------
	
	public SinaWeiboUser nullclear() {
		
		
	
		// Leaves every field as it is and returns this instance, so calls can be chained.
		return this;
	}

	//-------------------------------
	
	public JSONObject tojson() {
		
		// Keys appear only for flagged fields; a flagged null string is dropped as well, because
		// JSONObject.put removes a key whose value is null.
		final JSONObject json = new JSONObject();
		
		try {
			if (__tag__id) {
				// id is written as a JSON number, while idstr goes out as a string.
				json.put("id", this.id);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__idstr) {
				json.put("idstr", this.idstr);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__screen_name) {
				json.put("screen_name", this.screen_name);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__name) {
				json.put("name", this.name);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__description) {
				json.put("description", this.description);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__profile_image_url) {
				json.put("profile_image_url", this.profile_image_url);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__profile_url) {
				json.put("profile_url", this.profile_url);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__domain) {
				json.put("domain", this.domain);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__gender) {
				json.put("gender", this.gender);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__avatar_large) {
				json.put("avatar_large", this.avatar_large);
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
	
	public SinaWeiboUser update(YuikelibModel _other) {
		
		// A null source leaves this record unchanged.
		if (_other == null) return this;
		// Merging a record into itself would copy each field onto itself, so it returns at once.
		if (this == _other) return this;
		
		// There is no instanceof check, so any other model type passed here throws
		// ClassCastException.
		final SinaWeiboUser other = (SinaWeiboUser)_other;

		// Only fields flagged on other are copied, each raising the matching flag here. For
		// example, an other with only screen_name and gender flagged changes those two and keeps
		// this record's id, names and addresses. Flags are never lowered.
		if (other.__tag__id) {
			this.id = other.id;
			this.__tag__id = true;
		}
	
		if (other.__tag__idstr) {
			this.idstr = other.idstr;
			this.__tag__idstr = true;
		}
	
		if (other.__tag__screen_name) {
			this.screen_name = other.screen_name;
			this.__tag__screen_name = true;
		}
	
		if (other.__tag__name) {
			this.name = other.name;
			this.__tag__name = true;
		}
	
		if (other.__tag__description) {
			this.description = other.description;
			this.__tag__description = true;
		}
	
		if (other.__tag__profile_image_url) {
			this.profile_image_url = other.profile_image_url;
			this.__tag__profile_image_url = true;
		}
	
		if (other.__tag__profile_url) {
			this.profile_url = other.profile_url;
			this.__tag__profile_url = true;
		}
	
		if (other.__tag__domain) {
			this.domain = other.domain;
			this.__tag__domain = true;
		}
	
		if (other.__tag__gender) {
			this.gender = other.gender;
			this.__tag__gender = true;
		}
	
		if (other.__tag__avatar_large) {
			this.avatar_large = other.avatar_large;
			this.__tag__avatar_large = true;
		}
	
		if (other.__tag__created_at) {
			this.created_at = other.created_at;
			this.__tag__created_at = true;
		}
	
		return this;
	}

	//-------------------------------
	
	public void loadjson(final JSONObject json, final boolean jsonCheck) {
		
		// keysCheck, when requested, runs on the whole object before any field is read.
		if (jsonCheck) super.keysCheck(json);
			
		try {
			// If id is absent or getLong cannot read it as a long, the exception is swallowed and
			// the earlier id and flag stay.
			this.id = json.getLong("id"); 
			this.__tag__id = true;
		} catch (JSONException e) { }
	
		try {
			// Every string field follows the same pattern in its own try, so a missing domain key,
			// for example, leaves only domain unloaded while the others load.
			this.idstr = json.getString("idstr"); 
			this.__tag__idstr = true;
		} catch (JSONException e) { }
	
		try {
			this.screen_name = json.getString("screen_name"); 
			this.__tag__screen_name = true;
		} catch (JSONException e) { }
	
		try {
			this.name = json.getString("name"); 
			this.__tag__name = true;
		} catch (JSONException e) { }
	
		try {
			this.description = json.getString("description"); 
			this.__tag__description = true;
		} catch (JSONException e) { }
	
		try {
			this.profile_image_url = json.getString("profile_image_url"); 
			this.__tag__profile_image_url = true;
		} catch (JSONException e) { }
	
		try {
			this.profile_url = json.getString("profile_url"); 
			this.__tag__profile_url = true;
		} catch (JSONException e) { }
	
		try {
			this.domain = json.getString("domain"); 
			this.__tag__domain = true;
		} catch (JSONException e) { }
	
		try {
			this.gender = json.getString("gender"); 
			this.__tag__gender = true;
		} catch (JSONException e) { }
	
		try {
			this.avatar_large = json.getString("avatar_large"); 
			this.__tag__avatar_large = true;
		} catch (JSONException e) { }
	
		try {
			this.created_at = json.getString("created_at"); 
			this.__tag__created_at = true;
		} catch (JSONException e) { }
	
	}

	//=== Property ============================================================================
	
	/**
	 * id 用户UID
	 */
	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		// Setting any value, 0 included, raises the flag, so tojson writes the id from then on.
		this.id = id;
		this.__tag__id = true;
	}

	/**
	 * idstr 字符串型的用户UID
	 */
	public String getIdstr() {
		return this.idstr;
	}

	public void setIdstr(String idstr) {
		this.idstr = idstr;
		this.__tag__idstr = true;
	}

	/**
	 * screen_name 用户昵称
	 */
	public String getScreen_name() {
		return this.screen_name;
	}

	public void setScreen_name(String screen_name) {
		// A null name still raises the flag, so update will copy that null onto a target record.
		this.screen_name = screen_name;
		this.__tag__screen_name = true;
	}

	/**
	 * name 友好显示名称
	 */
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
		this.__tag__name = true;
	}

	/**
	 * description 用户个人描述
	 */
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
		this.__tag__description = true;
	}

	/**
	 * profile_image_url 用户头像地址
	 */
	public String getProfile_image_url() {
		return this.profile_image_url;
	}

	public void setProfile_image_url(String profile_image_url) {
		this.profile_image_url = profile_image_url;
		this.__tag__profile_image_url = true;
	}

	public String getProfile_url() {
		return this.profile_url;
	}

	public void setProfile_url(String profile_url) {
		this.profile_url = profile_url;
		this.__tag__profile_url = true;
	}

	public String getDomain() {
		return this.domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
		this.__tag__domain = true;
	}

	/**
	 * gender 性别
	 */
	public String getGender() {
		return this.gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
		this.__tag__gender = true;
	}

	public String getAvatar_large() {
		return this.avatar_large;
	}

	public void setAvatar_large(String avatar_large) {
		this.avatar_large = avatar_large;
		this.__tag__avatar_large = true;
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
		sb.append("=== class SinaWeiboUser ===\n");
		
		// id has no null test since a long cannot be null, so a flagged 0 prints as "id: 0".
		if (__tag__id) {
			sb.append("id: " + this.id + "\n");
		}
	
		// String fields print only when flagged and not null, so a flagged null leaves no line.
		if (__tag__idstr && this.idstr != null) {
			sb.append("idstr: " + this.idstr + "\n");
		}
	
		if (__tag__screen_name && this.screen_name != null) {
			sb.append("screen_name: " + this.screen_name + "\n");
		}
	
		if (__tag__name && this.name != null) {
			sb.append("name: " + this.name + "\n");
		}
	
		if (__tag__description && this.description != null) {
			sb.append("description: " + this.description + "\n");
		}
	
		if (__tag__profile_image_url && this.profile_image_url != null) {
			sb.append("profile_image_url: " + this.profile_image_url + "\n");
		}
	
		if (__tag__profile_url && this.profile_url != null) {
			sb.append("profile_url: " + this.profile_url + "\n");
		}
	
		if (__tag__domain && this.domain != null) {
			sb.append("domain: " + this.domain + "\n");
		}
	
		if (__tag__gender && this.gender != null) {
			sb.append("gender: " + this.gender + "\n");
		}
	
		if (__tag__avatar_large && this.avatar_large != null) {
			sb.append("avatar_large: " + this.avatar_large + "\n");
		}
	
		if (__tag__created_at && this.created_at != null) {
			sb.append("created_at: " + this.created_at + "\n");
		}
	
		// trim removes the final newline; with nothing flagged, only the header line remains.
		return sb.toString().trim();
	}
}

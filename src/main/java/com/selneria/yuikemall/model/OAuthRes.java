/*
 * Holds the result of a login or session check: session and user ids, device, login IP, expiry
 * times, message counters and a nested User, each paired with a boolean flag that marks whether
 * the value was actually supplied. Values enter through loadjson, the setters or update, and each
 * of these sets the matching flag. tojson, update and toString then act only on flagged fields, so
 * a field left at 0 without its flag counts as absent rather than as zero. initclear resets values
 * and flags together, and nullclear only fills in a missing User object.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OAuthRes extends SelneriaModel {

	private static final long serialVersionUID = 6168189379574178476L;

	private long last_activity_time;// 最后的活动时间

	private long expired_time;// 过期时间

	private long expires_in;// 过期时间，距当前时间s

	private long yk_user_id;// 用户id

	private long device_id;// 设备ID

	/**
	 * Stored exactly as received from JSON, a setter or update; nothing in this class derives it
	 * from expires_in.
	 */
	private long local_expired_time;// 本地过期时间，为当前客户端时间+expires_in

	private String login_ip;// 成功登录的ip地址

	private User user;// 用户信息

	private long messages_count;// 未读消息和公告数量

	private String session_id;// 成功登录后的session

	private long unread_messages_count;// 未读消息数量

	/**
	 * Each flag turns true only in loadjson, update or the matching setter, and turns false only
	 * in initclear.
	 */
	private boolean __tag__last_activity_time = false;// 最后的活动时间
	private boolean __tag__expired_time = false;// 过期时间
	private boolean __tag__expires_in = false;// 过期时间，距当前时间s
	private boolean __tag__yk_user_id = false;// 用户id
	private boolean __tag__device_id = false;// 设备ID
	private boolean __tag__local_expired_time = false;// 本地过期时间，为当前客户端时间+expires_in
	private boolean __tag__login_ip = false;// 成功登录的ip地址
	private boolean __tag__user = false;// 用户信息
	private boolean __tag__messages_count = false;// 未读消息和公告数量
	private boolean __tag__session_id = false;// 成功登录后的session
	private boolean __tag__unread_messages_count = false;// 未读消息数量

	/**
	 * After this call every flag is false, so tojson returns an empty object and toString prints
	 * only the header line.
	 */
	@Override
	public void initclear() {
		this.last_activity_time = 0;
		this.__tag__last_activity_time = false;
		
		this.expired_time = 0;
		this.__tag__expired_time = false;
		
		this.expires_in = 0;
		this.__tag__expires_in = false;
		
		this.yk_user_id = 0;
		this.__tag__yk_user_id = false;
		
		this.device_id = 0;
		this.__tag__device_id = false;
		
		this.local_expired_time = 0;
		this.__tag__local_expired_time = false;
		
		this.login_ip = STRING_DEFAULT;
		this.__tag__login_ip = false;
		
		this.user = null;
		this.__tag__user = false;
		
		this.messages_count = 0;
		this.__tag__messages_count = false;
		
		this.session_id = STRING_DEFAULT;
		this.__tag__session_id = false;
		
		this.unread_messages_count = 0;
		this.__tag__unread_messages_count = false;
		
	}
	
	/**
	 * Makes sure user is non-null and recursively filled in, but leaves __tag__user alone, so a
	 * User created here stays out of tojson and toString until something sets the flag; returns
	 * this for chaining.
	 */
	@Override
	public OAuthRes nullclear() {

		if (user == null) {
			user = new User();
			user.nullclear();
		} else {
			user.nullclear();
		}
		return this;
		
	}

	/**
	 * Keys appear only for flagged fields, and the nested user also needs to be non-null; each put
	 * sits in its own try, so a failure drops just that key and the rest still get written.
	 */
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		try {
			if (__tag__session_id) {
				json.put("session_id", this.session_id);
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__yk_user_id) {
				json.put("yk_user_id", this.yk_user_id);
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__device_id) {
				json.put("device_id", this.device_id);
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__login_ip) {
				json.put("login_ip", this.login_ip);
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__last_activity_time) {
				json.put("last_activity_time", this.last_activity_time);
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__expired_time) {
				json.put("expired_time", this.expired_time);
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__user && user != null) {
				json.put("user", user.tojson());
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__expires_in) {
				json.put("expires_in", this.expires_in);
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__local_expired_time) {
				json.put("local_expired_time", this.local_expired_time);
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__messages_count) {
				json.put("messages_count", this.messages_count);
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			if (__tag__unread_messages_count) {
				json.put("unread_messages_count", this.unread_messages_count);
			}
			
		} catch (JSONException e) {
			// NOTHING
		}
		
		return json;
		
	}

	/**
	 * Merges only the fields flagged on other, leaving the others untouched; e.g. this has
	 * session_id "a" flagged and other has only expires_in 3600 flagged, so the result keeps "a"
	 * and gains 3600. A null argument or this itself returns unchanged, and a model of another
	 * class fails the cast with ClassCastException.
	 */
	@Override
	public OAuthRes update(YuikelibModel _other) {
		
		if (_other == null || this == _other) return this;
		OAuthRes other = (OAuthRes) _other;
		
		if (other.__tag__last_activity_time) {
			this.last_activity_time = other.last_activity_time;
			__tag__last_activity_time = true;
		}
		if (other.__tag__expired_time) {
			this.expired_time = other.expired_time;
			__tag__expired_time = true;
		}
		if (other.__tag__expires_in) {
			this.expires_in = other.expires_in;
			__tag__expires_in = true;
		}
		if (other.__tag__yk_user_id) {
			this.yk_user_id = other.yk_user_id;
			__tag__yk_user_id = true;
		}
		if (other.__tag__device_id) {
			this.device_id = other.device_id;
			__tag__device_id = true;
		}
		if (other.__tag__local_expired_time) {
			this.local_expired_time = other.local_expired_time;
			__tag__local_expired_time = true;
		}
		if (other.__tag__login_ip) {
			this.login_ip = other.login_ip;
			__tag__login_ip = true;
		}
		if (other.__tag__user) {
			// The reference is assigned, so both objects then share one User; a flagged null user
			// on other overwrites this one with null.
			this.user = other.user;
			__tag__user = true;
		}
		if (other.__tag__messages_count) {
			this.messages_count = other.messages_count;
			__tag__messages_count = true;
		}
		if (other.__tag__session_id) {
			this.session_id = other.session_id;
			__tag__session_id = true;
		}
		if (other.__tag__unread_messages_count) {
			this.unread_messages_count = other.unread_messages_count;
			__tag__unread_messages_count = true;
		}
		return this;
		
	}

	/**
	 * Each key is read on its own, and a missing or unconvertible key throws JSONException, which
	 * is swallowed, so that field and its flag keep their previous state; reloading an object that
	 * was used before keeps old values for absent keys unless initclear runs first.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		// The key check runs before any field is assigned.
		if (jsonCheck) super.keysCheck(json);
		
		try {
			this.last_activity_time = json.getLong("last_activity_time");
			__tag__last_activity_time = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.expired_time = json.getLong("expired_time");
			__tag__expired_time = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.expires_in = json.getLong("expires_in");
			__tag__expires_in = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.yk_user_id = json.getLong("yk_user_id");
			__tag__yk_user_id = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.device_id = json.getLong("device_id");
			__tag__device_id = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.local_expired_time = json.getLong("local_expired_time");
			__tag__local_expired_time = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.login_ip = json.getString("login_ip");
			__tag__login_ip = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			// The same two check settings are passed down, so the nested User is loaded under the
			// same checking as this object.
			this.user = SelneriaModel.<User>loadJsonObject(json.getJSONObject("user"), User.class, jsonCheck, isCheckJson());
			__tag__user = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.messages_count = json.getLong("messages_count");
			__tag__messages_count = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.session_id = json.getString("session_id");
			__tag__session_id = true;
		} catch (JSONException e) {
			// NOTHING
		}
		try {
			this.unread_messages_count = json.getLong("unread_messages_count");
			__tag__unread_messages_count = true;
		} catch (JSONException e) {
			// NOTHING
		}
		
	}

	public long getLast_activity_time() {
		return last_activity_time;
	}
	
	/**
	 * Every setter flags its field even for 0, null or an empty value, so the value then counts as
	 * present in tojson, update and toString.
	 */
	public void setLast_activity_time(long last_activity_time) {
		this.last_activity_time = last_activity_time;
		__tag__last_activity_time = true;
	}
	public long getExpired_time() {
		return expired_time;
	}
	
	public void setExpired_time(long expired_time) {
		this.expired_time = expired_time;
		__tag__expired_time = true;
	}
	public long getExpires_in() {
		return expires_in;
	}
	
	public void setExpires_in(long expires_in) {
		this.expires_in = expires_in;
		__tag__expires_in = true;
	}
	public long getYk_user_id() {
		return yk_user_id;
	}
	
	public void setYk_user_id(long yk_user_id) {
		this.yk_user_id = yk_user_id;
		__tag__yk_user_id = true;
	}
	public long getDevice_id() {
		return device_id;
	}
	
	public void setDevice_id(long device_id) {
		this.device_id = device_id;
		__tag__device_id = true;
	}
	public long getLocal_expired_time() {
		return local_expired_time;
	}
	
	public void setLocal_expired_time(long local_expired_time) {
		this.local_expired_time = local_expired_time;
		__tag__local_expired_time = true;
	}
	public String getLogin_ip() {
		return login_ip;
	}
	
	public void setLogin_ip(String login_ip) {
		this.login_ip = login_ip;
		__tag__login_ip = true;
	}
	public User getUser() {
		return user;
	}
	
	/**
	 * setUser(null) still flags the field; tojson and toString skip it through their null checks,
	 * but update copies the null onto its target.
	 */
	public void setUser(User user) {
		this.user = user;
		__tag__user = true;
	}
	public long getMessages_count() {
		return messages_count;
	}
	
	public void setMessages_count(long messages_count) {
		this.messages_count = messages_count;
		__tag__messages_count = true;
	}
	public String getSession_id() {
		return session_id;
	}
	
	public void setSession_id(String session_id) {
		this.session_id = session_id;
		__tag__session_id = true;
	}
	public long getUnread_messages_count() {
		return unread_messages_count;
	}
	
	public void setUnread_messages_count(long unread_messages_count) {
		this.unread_messages_count = unread_messages_count;
		__tag__unread_messages_count = true;
	}

	/**
	 * Fields print in the same order tojson writes them, String fields only when non-null, and
	 * trim removes the trailing newline left by the last line.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class OAuthRes ===\n");
		
		if (__tag__session_id && session_id != null) {
			sb.append("session_id: " + session_id + "\n");
		}
		if (__tag__yk_user_id) {
			sb.append("yk_user_id: " + yk_user_id + "\n");
		}
		if (__tag__device_id) {
			sb.append("device_id: " + device_id + "\n");
		}
		if (__tag__login_ip && login_ip != null) {
			sb.append("login_ip: " + login_ip + "\n");
		}
		if (__tag__last_activity_time) {
			sb.append("last_activity_time: " + last_activity_time + "\n");
		}
		if (__tag__expired_time) {
			sb.append("expired_time: " + expired_time + "\n");
		}
		if (user != null && __tag__user) {
			sb.append("--- the class User begin ---\n");
			sb.append(user.toString() + "\n");
			sb.append("--- the class User end -----\n");
		}
		if (__tag__expires_in) {
			sb.append("expires_in: " + expires_in + "\n");
		}
		if (__tag__local_expired_time) {
			sb.append("local_expired_time: " + local_expired_time + "\n");
		}
		if (__tag__messages_count) {
			sb.append("messages_count: " + messages_count + "\n");
		}
		if (__tag__unread_messages_count) {
			sb.append("unread_messages_count: " + unread_messages_count + "\n");
		}
		
		return sb.toString().trim();
		
	}

}

/*
 * Holds one record of fourteen fields (ids, times, contact strings, a token and a prize title) and
 * moves it between Java fields and an org.json JSONObject. Each field has a matching boolean tag
 * that becomes true once a setter, loadjson or update gives the field a value. tojson, update and
 * toString act only on tagged fields. loadjson fills fields from JSON, update merges tagged fields
 * from another instance, tojson writes tagged fields back out, and initclear returns the object to
 * its all-untagged state. So a zero or default value is different from an absent one: the tag, not
 * the value, decides whether a field is present.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class WelfareUser extends SelneriaModel {
	private static final long serialVersionUID = -7273446404172966588L;
	
	private long prize_id; // <type="long">
	private String product_id; // <type="String">
	private long activity_id; // <type="long">
	private long expired_time; // <type="long">
	private long yk_user_id; // <type="long">
	private long prepare_prize_id; // <type="long">
	private long id; // <type="long">
	private String mobile_phone; // <type="String">
	private String address; // <type="String">
	private String name; // <type="String">
	private long created_time; // <type="long">
	private String qq; // <type="String">
	private String access_token; // <type="String">
	private String prize_title; // <type="String">
	
	
	/**
	 * Presence flags, one per field above; tojson, update and toString treat a field whose flag is
	 * false as unset, whatever value it holds.
	 */
	private boolean __tag__prize_id = false;
	private boolean __tag__product_id = false;
	private boolean __tag__activity_id = false;
	private boolean __tag__expired_time = false;
	private boolean __tag__yk_user_id = false;
	private boolean __tag__prepare_prize_id = false;
	private boolean __tag__id = false;
	private boolean __tag__mobile_phone = false;
	private boolean __tag__address = false;
	private boolean __tag__name = false;
	private boolean __tag__created_time = false;
	private boolean __tag__qq = false;
	private boolean __tag__access_token = false;
	private boolean __tag__prize_title = false;
	
	
	
	
	public WelfareUser() {
		super();
	}
	
	
	
	
	/**
	 * Resets all fourteen values to 0 or STRING_DEFAULT and clears every tag, so right after this
	 * call tojson returns an empty object and toString returns only the header line.
	 */
	public void initclear() {
		prize_id = 0; __tag__prize_id = false; // <type="long">
		product_id = STRING_DEFAULT; __tag__product_id = false; // <type="String">
		activity_id = 0; __tag__activity_id = false; // <type="long">
		expired_time = 0; __tag__expired_time = false; // <type="long">
		yk_user_id = 0; __tag__yk_user_id = false; // <type="long">
		prepare_prize_id = 0; __tag__prepare_prize_id = false; // <type="long">
		id = 0; __tag__id = false; // <type="long">
		mobile_phone = STRING_DEFAULT; __tag__mobile_phone = false; // <type="String">
		address = STRING_DEFAULT; __tag__address = false; // <type="String">
		name = STRING_DEFAULT; __tag__name = false; // <type="String">
		created_time = 0; __tag__created_time = false; // <type="long">
		qq = STRING_DEFAULT; __tag__qq = false; // <type="String">
		access_token = STRING_DEFAULT; __tag__access_token = false; // <type="String">
		prize_title = STRING_DEFAULT; __tag__prize_title = false; // <type="String">
		
	}
	
	
	
	
	public WelfareUser nullclear() {
		return this;
	}
	
	
	
	
	/**
	 * Builds a new JSONObject holding only tagged fields, under the same keys that loadjson reads.
	 * Example: on a fresh object after setId(5) alone, the result is {"id":5}.
	 */
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		// Each put has its own try, so a key that fails is dropped and the remaining fields are
		// still written.
		try { if (__tag__prize_id) json.put("prize_id", prize_id); } catch (JSONException e) { }
		try { if (__tag__product_id) json.put("product_id", product_id); } catch (JSONException e) { }
		try { if (__tag__activity_id) json.put("activity_id", activity_id); } catch (JSONException e) { }
		try { if (__tag__expired_time) json.put("expired_time", expired_time); } catch (JSONException e) { }
		try { if (__tag__yk_user_id) json.put("yk_user_id", yk_user_id); } catch (JSONException e) { }
		try { if (__tag__prepare_prize_id) json.put("prepare_prize_id", prepare_prize_id); } catch (JSONException e) { }
		try { if (__tag__id) json.put("id", id); } catch (JSONException e) { }
		try { if (__tag__mobile_phone) json.put("mobile_phone", mobile_phone); } catch (JSONException e) { }
		try { if (__tag__address) json.put("address", address); } catch (JSONException e) { }
		try { if (__tag__name) json.put("name", name); } catch (JSONException e) { }
		try { if (__tag__created_time) json.put("created_time", created_time); } catch (JSONException e) { }
		try { if (__tag__qq) json.put("qq", qq); } catch (JSONException e) { }
		try { if (__tag__access_token) json.put("access_token", access_token); } catch (JSONException e) { }
		try { if (__tag__prize_title) json.put("prize_title", prize_title); } catch (JSONException e) { }
		
		return json;
	}
	
	
	
	
	/**
	 * Each field tagged in _other overwrites this object's value and becomes tagged here, while
	 * untagged fields of _other leave this object's values and tags untouched. Example: if _other
	 * has only name tagged, with value "A", only name changes here. Returns this so calls can be
	 * chained.
	 */
	public WelfareUser update(YuikelibModel _other) {
		// A null argument, or merging an object with itself, changes nothing; the object is still
		// returned.
		if ((_other != null) && (this != _other)) {
			// The cast throws ClassCastException if _other is any other model type.
			WelfareUser other = (WelfareUser) _other;
			
			if (other.__tag__prize_id) { prize_id = other.prize_id; __tag__prize_id = true; }
			if (other.__tag__product_id) { product_id = other.product_id; __tag__product_id = true; }
			if (other.__tag__activity_id) { activity_id = other.activity_id; __tag__activity_id = true; }
			if (other.__tag__expired_time) { expired_time = other.expired_time; __tag__expired_time = true; }
			if (other.__tag__yk_user_id) { yk_user_id = other.yk_user_id; __tag__yk_user_id = true; }
			if (other.__tag__prepare_prize_id) { prepare_prize_id = other.prepare_prize_id; __tag__prepare_prize_id = true; }
			if (other.__tag__id) { id = other.id; __tag__id = true; }
			if (other.__tag__mobile_phone) { mobile_phone = other.mobile_phone; __tag__mobile_phone = true; }
			if (other.__tag__address) { address = other.address; __tag__address = true; }
			if (other.__tag__name) { name = other.name; __tag__name = true; }
			if (other.__tag__created_time) { created_time = other.created_time; __tag__created_time = true; }
			if (other.__tag__qq) { qq = other.qq; __tag__qq = true; }
			if (other.__tag__access_token) { access_token = other.access_token; __tag__access_token = true; }
			if (other.__tag__prize_title) { prize_title = other.prize_title; __tag__prize_title = true; }
			
		}
		
		return this;
	}

	
	
	
	/**
	 * Reads each known key into its field and tags it. A key that is missing or cannot be read as
	 * the requested type throws JSONException, which is swallowed, so that field keeps its
	 * previous value and tag. Example: loading {"id":7} into a fresh object sets and tags only id.
	 * On an object that already holds values this merges rather than replaces, so call initclear
	 * first for a clean load.
	 */
	public void loadjson(JSONObject json, boolean jsonCheck) {
		// keysCheck gets the whole object before any field is read, and runs only when jsonCheck
		// is true.
		if ((jsonCheck)) {
			super.keysCheck(json);
		}
		// The tag is set only after the read returns, so a failed read changes neither the value
		// nor the tag.
		try { prize_id = json.getLong("prize_id"); __tag__prize_id = true; } catch (JSONException e) { }
		try { product_id = json.getString("product_id"); __tag__product_id = true; } catch (JSONException e) { }
		try { activity_id = json.getLong("activity_id"); __tag__activity_id = true; } catch (JSONException e) { }
		try { expired_time = json.getLong("expired_time"); __tag__expired_time = true; } catch (JSONException e) { }
		try { yk_user_id = json.getLong("yk_user_id"); __tag__yk_user_id = true; } catch (JSONException e) { }
		try { prepare_prize_id = json.getLong("prepare_prize_id"); __tag__prepare_prize_id = true; } catch (JSONException e) { }
		try { id = json.getLong("id"); __tag__id = true; } catch (JSONException e) { }
		try { mobile_phone = json.getString("mobile_phone"); __tag__mobile_phone = true; } catch (JSONException e) { }
		try { address = json.getString("address"); __tag__address = true; } catch (JSONException e) { }
		try { name = json.getString("name"); __tag__name = true; } catch (JSONException e) { }
		try { created_time = json.getLong("created_time"); __tag__created_time = true; } catch (JSONException e) { }
		try { qq = json.getString("qq"); __tag__qq = true; } catch (JSONException e) { }
		try { access_token = json.getString("access_token"); __tag__access_token = true; } catch (JSONException e) { }
		try { prize_title = json.getString("prize_title"); __tag__prize_title = true; } catch (JSONException e) { }
		
	}
	
	
	
	
	
	public long getPrize_id() {
		return prize_id;
	}
	
	/**
	 * Every setter tags its field even for a zero value: setPrize_id(0) makes tojson emit
	 * "prize_id":0 instead of leaving the key out.
	 */
	public void setPrize_id(long prize_id) {
		this.prize_id = prize_id;
		__tag__prize_id = true;
	}
	
	public String getProduct_id() {
		return product_id;
	}
	
	public void setProduct_id(String product_id) {
		this.product_id = product_id;
		__tag__product_id = true;
	}
	
	public long getActivity_id() {
		return activity_id;
	}
	
	public void setActivity_id(long activity_id) {
		this.activity_id = activity_id;
		__tag__activity_id = true;
	}
	
	public long getExpired_time() {
		return expired_time;
	}
	
	public void setExpired_time(long expired_time) {
		this.expired_time = expired_time;
		__tag__expired_time = true;
	}
	
	public long getYk_user_id() {
		return yk_user_id;
	}
	
	public void setYk_user_id(long yk_user_id) {
		this.yk_user_id = yk_user_id;
		__tag__yk_user_id = true;
	}
	
	public long getPrepare_prize_id() {
		return prepare_prize_id;
	}
	
	public void setPrepare_prize_id(long prepare_prize_id) {
		this.prepare_prize_id = prepare_prize_id;
		__tag__prepare_prize_id = true;
	}
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
		__tag__id = true;
	}
	
	public String getMobile_phone() {
		return mobile_phone;
	}
	
	public void setMobile_phone(String mobile_phone) {
		this.mobile_phone = mobile_phone;
		__tag__mobile_phone = true;
	}
	
	public String getAddress() {
		return address;
	}
	
	public void setAddress(String address) {
		this.address = address;
		__tag__address = true;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
		__tag__name = true;
	}
	
	public long getCreated_time() {
		return created_time;
	}
	
	public void setCreated_time(long created_time) {
		this.created_time = created_time;
		__tag__created_time = true;
	}
	
	public String getQq() {
		return qq;
	}
	
	public void setQq(String qq) {
		this.qq = qq;
		__tag__qq = true;
	}
	
	public String getAccess_token() {
		return access_token;
	}
	
	public void setAccess_token(String access_token) {
		this.access_token = access_token;
		__tag__access_token = true;
	}
	
	public String getPrize_title() {
		return prize_title;
	}
	
	public void setPrize_title(String prize_title) {
		this.prize_title = prize_title;
		__tag__prize_title = true;
	}
	
	
	
	
	/**
	 * Writes one "key: value" line per tagged field under a header. Numeric fields print whenever
	 * they are tagged, but String fields also need a non-null value, so a tagged null string is
	 * left out.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class WelfareUser ===\n");
		
		if ((__tag__prize_id)) sb.append("prize_id: " + prize_id + "\n");
		if ((__tag__product_id) && (product_id != null)) sb.append("product_id: " + product_id + "\n");
		if ((__tag__activity_id)) sb.append("activity_id: " + activity_id + "\n");
		if ((__tag__expired_time)) sb.append("expired_time: " + expired_time + "\n");
		if ((__tag__yk_user_id)) sb.append("yk_user_id: " + yk_user_id + "\n");
		if ((__tag__prepare_prize_id)) sb.append("prepare_prize_id: " + prepare_prize_id + "\n");
		if ((__tag__id)) sb.append("id: " + id + "\n");
		if ((__tag__mobile_phone) && (mobile_phone != null)) sb.append("mobile_phone: " + mobile_phone + "\n");
		if ((__tag__address) && (address != null)) sb.append("address: " + address + "\n");
		if ((__tag__name) && (name != null)) sb.append("name: " + name + "\n");
		if ((__tag__created_time)) sb.append("created_time: " + created_time + "\n");
		if ((__tag__qq) && (qq != null)) sb.append("qq: " + qq + "\n");
		if ((__tag__access_token) && (access_token != null)) sb.append("access_token: " + access_token + "\n");
		if ((__tag__prize_title) && (prize_title != null)) sb.append("prize_title: " + prize_title + "\n");
		
		// trim drops the final newline; with no tagged fields the result is just "=== class
		// WelfareUser ===".
		return sb.toString().trim();
	}
	
	
	
}

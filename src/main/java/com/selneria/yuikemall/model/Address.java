/*
 * Carries an address record, with ids, contact and region strings, a default flag, a creation time
 * and identity-card fields, between org.json objects and Java fields. Every field has a boolean
 * tag that setters, loadjson and update raise and only initclear lowers. tojson writes, update
 * copies and toString prints only tagged fields, so a partly filled record round-trips as a
 * partial JSON object. loadjson reads each key independently and skips any it cannot read, with a
 * three-step fallback for is_default.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Address extends SelneriaModel {

	private static final long serialVersionUID = 4098907699842674327L;
	/**
	 * Numeric fields start at 0; because a tagged 0 is still written and copied, only the tag
	 * tells an unset id from a real 0.
	 */
	private long id;
	private long yk_user_id;
	// 收货人姓名
	private String name;
	// 收货人电话
	private String phone;
	// 省
	private String province;
	// 市
	private String city;
	// 县
	private String area;
	// 街道地址
	private String address;
	// 邮政编码
	private String zip_code;
	// 是否默认地址
	private Boolean is_default;
	/**
	 * created_time is a plain long with no unit or range check anywhere here; it is written,
	 * copied and printed as the number it holds.
	 */
	private long created_time;
	// 身份证背面照
	private String id_card_back_img_url;
	// 身份证正面照
	private String id_card_front_img_url;
	// 身份证号码
	private String id_card_no;
	private long mid;
	
	/**
	 * Each tag belongs to the field with the same suffix; it records that the field was set, not
	 * that its value is non-null or non-zero.
	 */
	private boolean __tag__id = false;
	private boolean __tag__yk_user_id = false;
	private boolean __tag__name = false;
	private boolean __tag__phone = false;
	private boolean __tag__province = false;
	private boolean __tag__city = false;
	private boolean __tag__area = false;
	private boolean __tag__address = false;
	private boolean __tag__zip_code = false;
	private boolean __tag__is_default = false;
	private boolean __tag__created_time = false;
	private boolean __tag__id_card_back_img_url = false;
	private boolean __tag__id_card_front_img_url = false;
	private boolean __tag__id_card_no = false;
	private boolean __tag__mid = false;
	
	public Address() {
		super();
	}
	
	@Override
	public void initclear() {
		// Strings go to the inherited STRING_DEFAULT, is_default to BOOLEAN_DEFAULT and numbers to
		// 0, and every tag drops, so afterwards tojson returns an empty object and using this as
		// the source of update copies nothing.
		this.id = 0;
		__tag__id = false;
		this.yk_user_id = 0;
		__tag__yk_user_id = false;
		this.name = STRING_DEFAULT;
		__tag__name = false;
		this.phone = STRING_DEFAULT;
		__tag__phone = false;
		this.province = STRING_DEFAULT;
		__tag__province = false;
		this.city = STRING_DEFAULT;
		__tag__city = false;
		this.area = STRING_DEFAULT;
		__tag__area = false;
		this.address = STRING_DEFAULT;
		__tag__address = false;
		this.zip_code = STRING_DEFAULT;
		__tag__zip_code = false;
		this.is_default = BOOLEAN_DEFAULT;
		__tag__is_default = false;
		this.created_time = 0;
		__tag__created_time = false;
		this.id_card_back_img_url = STRING_DEFAULT;
		__tag__id_card_back_img_url = false;
		this.id_card_front_img_url = STRING_DEFAULT;
		__tag__id_card_front_img_url = false;
		this.id_card_no = STRING_DEFAULT;
		__tag__id_card_no = false;
		this.mid = 0;
		__tag__mid = false;
	}
	
	@Override
	public Address nullclear() {
		// No field is replaced here, so a null string field stays null.
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		// Each key is written in its own try block, so a JSONException on one field drops only
		// that key and the rest are still written.
		try {
			if (__tag__id) {
				json.put("id", this.id);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__yk_user_id) {
				json.put("yk_user_id", this.yk_user_id);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__name) {
				// org.json's put removes the key when the value is null, so a tagged null string
				// produces no entry rather than a JSON null.
				json.put("name", this.name);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__phone) {
				json.put("phone", this.phone);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__province) {
				json.put("province", this.province);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__city) {
				json.put("city", this.city);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__area) {
				json.put("area", this.area);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__address) {
				json.put("address", this.address);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__zip_code) {
				json.put("zip_code", this.zip_code);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__is_default) {
				// is_default is a boxed Boolean, written as a JSON boolean when non-null.
				json.put("is_default", this.is_default);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__created_time) {
				json.put("created_time", this.created_time);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__id_card_back_img_url) {
				json.put("id_card_back_img_url", this.id_card_back_img_url);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__id_card_front_img_url) {
				json.put("id_card_front_img_url", this.id_card_front_img_url);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__id_card_no) {
				json.put("id_card_no", this.id_card_no);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__mid) {
				json.put("mid", this.mid);
			}
		} catch (JSONException e) {
		}
		return json;
	}
	
	@Override
	public Address update(YuikelibModel _other) {
		// Null or this itself returns unchanged; any other argument must be an Address, otherwise
		// the cast throws ClassCastException.
		if ((_other == null) || (this == _other)) {
			return this;
		}
		
		Address other = (Address)_other;
		// Only fields tagged in other are copied, and each copied tag is raised here. Example: if
		// other was loaded from an object holding only phone and city, just those two fields
		// change, and id and the rest keep this object's values and tags.
		if (other.__tag__id) {
			this.id = other.id;
			__tag__id = true;
		}
		if (other.__tag__yk_user_id) {
			this.yk_user_id = other.yk_user_id;
			__tag__yk_user_id = true;
		}
		if (other.__tag__name) {
			this.name = other.name;
			__tag__name = true;
		}
		if (other.__tag__phone) {
			this.phone = other.phone;
			__tag__phone = true;
		}
		if (other.__tag__province) {
			this.province = other.province;
			__tag__province = true;
		}
		if (other.__tag__city) {
			this.city = other.city;
			__tag__city = true;
		}
		if (other.__tag__area) {
			this.area = other.area;
			__tag__area = true;
		}
		if (other.__tag__address) {
			this.address = other.address;
			__tag__address = true;
		}
		if (other.__tag__zip_code) {
			this.zip_code = other.zip_code;
			__tag__zip_code = true;
		}
		if (other.__tag__is_default) {
			// The Boolean reference is copied as is, so a tagged null from other becomes a tagged
			// null here.
			this.is_default = other.is_default;
			__tag__is_default = true;
		}
		if (other.__tag__created_time) {
			this.created_time = other.created_time;
			__tag__created_time = true;
		}
		if (other.__tag__id_card_back_img_url) {
			this.id_card_back_img_url = other.id_card_back_img_url;
			__tag__id_card_back_img_url = true;
		}
		if (other.__tag__id_card_front_img_url) {
			this.id_card_front_img_url = other.id_card_front_img_url;
			__tag__id_card_front_img_url = true;
		}
		if (other.__tag__id_card_no) {
			this.id_card_no = other.id_card_no;
			__tag__id_card_no = true;
		}
		if (other.__tag__mid) {
			this.mid = other.mid;
			__tag__mid = true;
		}
		return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {

		if (jsonCheck) {
			// keysCheck is inherited and runs only when jsonCheck is true, before any field is
			// read.
			super.keysCheck(json);
		}
		
		// the member field: id, require: false, json type: Number, la type: long
		try {
			// A missing key or a value org.json cannot read as a number throws JSONException; the
			// catch keeps id and its tag unchanged, as it does for every field below.
			this.id = json.getLong("id");
			__tag__id = true;
		} catch (JSONException e) {
		}
		// the member field: yk_user_id, require: false, json type: Number, la type: long
		try {
			this.yk_user_id = json.getLong("yk_user_id");
			__tag__yk_user_id = true;
		} catch (JSONException e) {
		}
		// the member field: name, require: false, json type: String, la type: String
		try {
			// getString on an absent key throws, so name keeps its earlier value; a partial JSON
			// object updates only the keys it holds.
			this.name = json.getString("name");
			__tag__name = true;
		} catch (JSONException e) {
		}
		// the member field: phone, require: false, json type: String, la type: String
		try {
			// No format check is made on phone, province, city or the other strings; whatever
			// getString returns is stored as given.
			this.phone = json.getString("phone");
			__tag__phone = true;
		} catch (JSONException e) {
		}
		// the member field: province, require: false, json type: String, la type: String
		try {
			this.province = json.getString("province");
			__tag__province = true;
		} catch (JSONException e) {
		}
		// the member field: city, require: false, json type: String, la type: String
		try {
			this.city = json.getString("city");
			__tag__city = true;
		} catch (JSONException e) {
		}
		// the member field: area, require: false, json type: String, la type: String
		try {
			this.area = json.getString("area");
			__tag__area = true;
		} catch (JSONException e) {
		}
		// the member field: address, require: false, json type: String, la type: String
		try {
			this.address = json.getString("address");
			__tag__address = true;
		} catch (JSONException e) {
		}
		// the member field: zip_code, require: false, json type: String, la type: String
		try {
			this.zip_code = json.getString("zip_code");
			__tag__zip_code = true;
		} catch (JSONException e) {
		}
		// the member field: is_default, require: false, json type: Boolean, la type: Boolean
		try {
			// getBoolean accepts JSON booleans and the strings true and false; anything else falls
			// through to the numeric and then the string reading below.
			this.is_default = json.getBoolean("is_default");
			__tag__is_default = true;
		} catch (JSONException e) {
			try {
				// Numeric form: any value of 0 or less reads as false and anything above as true,
				// so 1 gives true while 0 and -1 give false.
				this.is_default = json.getInt("is_default") <= 0 ? false : true;
				__tag__is_default = true;
			} catch (JSONException jsone) {
				try {
					// Last resort passes the value's string form to BaseModel.boolValue; json.get
					// throws only when the key is absent, which ends the chain with is_default and
					// its tag unchanged.
					this.is_default = BaseModel.boolValue("" + json.get("is_default"));
					__tag__is_default = true;
				} catch (JSONException journal) {
				}
			}
		}
		// the member field: created_time, require: false, json type: Number, la type: long
		try {
			this.created_time = json.getLong("created_time");
			__tag__created_time = true;
		} catch (JSONException e) {
		}
		// the member field: id_card_back_img_url, require: false, json type: String, la type: String
		try {
			this.id_card_back_img_url = json.getString("id_card_back_img_url");
			__tag__id_card_back_img_url = true;
		} catch (JSONException e) {
		}
		// the member field: id_card_front_img_url, require: false, json type: String, la type: String
		try {
			this.id_card_front_img_url = json.getString("id_card_front_img_url");
			__tag__id_card_front_img_url = true;
		} catch (JSONException e) {
		}
		// the member field: id_card_no, require: false, json type: String, la type: String
		try {
			this.id_card_no = json.getString("id_card_no");
			__tag__id_card_no = true;
		} catch (JSONException e) {
		}
		// the member field: mid, require: false, json type: Number, la type: long
		try {
			// mid is the last key read, but order does not matter here, since each key is handled
			// on its own.
			this.mid = json.getLong("mid");
			__tag__mid = true;
		} catch (JSONException e) {
		}
	}

	
	// id require method
	public long getId() {
		return this.id;
	}

	/**
	 * Setting a value raises its tag, so even setId(0) makes id appear in tojson and toString.
	 */
	public void setId(long id) {
		this.id = id;
		__tag__id = true;
	}

	// yk_user_id require method
	public long getYk_user_id() {
		return this.yk_user_id;
	}

	public void setYk_user_id(long yk_user_id) {
		this.yk_user_id = yk_user_id;
		__tag__yk_user_id = true;
	}

	// name require method
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
		__tag__name = true;
	}

	// phone require method
	public String getPhone() {
		return this.phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
		__tag__phone = true;
	}

	// province require method
	public String getProvince() {
		return this.province;
	}

	public void setProvince(String province) {
		this.province = province;
		__tag__province = true;
	}

	// city require method
	public String getCity() {
		return this.city;
	}

	public void setCity(String city) {
		this.city = city;
		__tag__city = true;
	}

	// area require method
	public String getArea() {
		return this.area;
	}

	public void setArea(String area) {
		this.area = area;
		__tag__area = true;
	}

	// address require method
	public String getAddress() {
		return this.address;
	}

	public void setAddress(String address) {
		this.address = address;
		__tag__address = true;
	}

	// zip_code require method
	public String getZip_code() {
		return this.zip_code;
	}

	public void setZip_code(String zip_code) {
		this.zip_code = zip_code;
		__tag__zip_code = true;
	}

	// is_default require method
	public Boolean getIs_default() {
		// Only this getter maps a null is_default to false; the stored field and its tag are left
		// as they are, and tojson and toString still treat it as null.
		return this.is_default == null ? false : this.is_default;
	}

	public void setIs_default(Boolean is_default) {
		// The tag goes up even for null, so a later update copies that null into its target.
		this.is_default = is_default;
		__tag__is_default = true;
	}

	// created_time require method
	public long getCreated_time() {
		return this.created_time;
	}

	public void setCreated_time(long created_time) {
		this.created_time = created_time;
		__tag__created_time = true;
	}

	// id_card_back_img_url require method
	public String getId_card_back_img_url() {
		return this.id_card_back_img_url;
	}

	public void setId_card_back_img_url(String id_card_back_img_url) {
		this.id_card_back_img_url = id_card_back_img_url;
		__tag__id_card_back_img_url = true;
	}

	// id_card_front_img_url require method
	public String getId_card_front_img_url() {
		return this.id_card_front_img_url;
	}

	public void setId_card_front_img_url(String id_card_front_img_url) {
		this.id_card_front_img_url = id_card_front_img_url;
		__tag__id_card_front_img_url = true;
	}

	// id_card_no require method
	public String getId_card_no() {
		return this.id_card_no;
	}

	public void setId_card_no(String id_card_no) {
		this.id_card_no = id_card_no;
		__tag__id_card_no = true;
	}

	// mid require method
	public long getMid() {
		return this.mid;
	}

	public void setMid(long mid) {
		this.mid = mid;
		__tag__mid = true;
	}

	@Override
	public String toString() {
		
		// Numbers print whenever tagged; strings and is_default print only when also non-null, and
		// trim drops the final newline.
		StringBuilder sb = new StringBuilder("=== class Address ===\n");
		
		if (__tag__id) {
			sb.append("id: " + this.id + "\n");
		}
		if (__tag__yk_user_id) {
			sb.append("yk_user_id: " + this.yk_user_id + "\n");
		}
		if (__tag__name && this.name != null) {
			sb.append("name: " + this.name + "\n");
		}
		if (__tag__phone && this.phone != null) {
			sb.append("phone: " + this.phone + "\n");
		}
		if (__tag__province && this.province != null) {
			sb.append("province: " + this.province + "\n");
		}
		if (__tag__city && this.city != null) {
			sb.append("city: " + this.city + "\n");
		}
		if (__tag__area && this.area != null) {
			sb.append("area: " + this.area + "\n");
		}
		if (__tag__address && this.address != null) {
			sb.append("address: " + this.address + "\n");
		}
		if (__tag__zip_code && this.zip_code != null) {
			sb.append("zip_code: " + this.zip_code + "\n");
		}
		if (__tag__is_default && this.is_default != null) {
			sb.append("is_default: " + this.is_default + "\n");
		}
		if (__tag__created_time) {
			sb.append("created_time: " + this.created_time + "\n");
		}
		if (__tag__id_card_back_img_url && this.id_card_back_img_url != null) {
			sb.append("id_card_back_img_url: " + this.id_card_back_img_url + "\n");
		}
		if (__tag__id_card_front_img_url && this.id_card_front_img_url != null) {
			sb.append("id_card_front_img_url: " + this.id_card_front_img_url + "\n");
		}
		if (__tag__id_card_no && this.id_card_no != null) {
			sb.append("id_card_no: " + this.id_card_no + "\n");
		}
		if (__tag__mid) {
			sb.append("mid: " + this.mid + "\n");
		}
		return sb.toString().trim();
	}
}

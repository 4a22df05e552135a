/*
 * Models a share record. It holds numeric ids and types for the shared object and the user, user
 * name and image URL strings, content with a content_type, a created_time number with a
 * format_created_time string, and nested Product and Album models. Each field pairs with a __tag__
 * flag that setters, loadjson and update raise and initclear lowers, and tojson, toString and
 * update consider only flagged fields. The nested models are loaded through loadJsonObject,
 * written through their own tojson and printed through their own toString. nullclear is the one
 * method here that fills fields without raising their flags.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Share extends SelneriaModel {

	private static final long serialVersionUID = 9541724510140583L;

	@Override
	public void initclear() {
		this.id = 0;
		this.__tag__id = false;
		this.object_type = 0;
		this.__tag__object_type = false;
		this.object_id = 0;
		this.__tag__object_id = false;
		this.yk_user_id = 0;
		this.__tag__yk_user_id = false;
		this.user_id = STRING_DEFAULT;
		this.__tag__user_id = false;
		this.user_type = 0;
		this.__tag__user_type = false;
		this.user_name = STRING_DEFAULT;
		this.__tag__user_name = false;
		this.user_image_url = STRING_DEFAULT;
		this.__tag__user_image_url = false;
		this.share_category_id = 0;
		this.__tag__share_category_id = false;
		this.content_type = 0;
		this.__tag__content_type = false;
		this.content = STRING_DEFAULT;
		this.__tag__content = false;
		this.created_time = 0;
		this.__tag__created_time = false;
		this.product = null;
		this.__tag__product = false;
		this.album = null;
		this.__tag__album = false;
		this.format_created_time = STRING_DEFAULT;
		this.__tag__format_created_time = false;
	}

	@Override
	public Share nullclear() {
		if (product == null) {
			this.product = new Product();
			this.product.nullclear();
		} else {
			this.product.nullclear();
		}
		if (this.album == null) {
			this.album = new Album();
			this.album.nullclear();
		} else {
			this.album.nullclear();
		}
		return this;
	}

	@Override
	public JSONObject tojson() {
		// Scalar fields are written whenever they are flagged, even when they hold 0 or
		// STRING_DEFAULT. Each put has its own try, so a failure drops only that key.
		JSONObject json = new JSONObject();
		try {
			if (__tag__id) {
				json.put("id", this.id);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__object_type) {
				json.put("object_type", this.object_type);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__object_id) {
				json.put("object_id", this.object_id);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__yk_user_id) {
				json.put("yk_user_id", this.yk_user_id);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__user_id) {
				json.put("user_id", this.user_id);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__user_type) {
				json.put("user_type", this.user_type);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__user_name) {
				json.put("user_name", this.user_name);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__user_image_url) {
				json.put("user_image_url", this.user_image_url);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__share_category_id) {
				json.put("share_category_id", this.share_category_id);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__content_type) {
				json.put("content_type", this.content_type);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__content) {
				json.put("content", this.content);
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__created_time) {
				json.put("created_time", this.created_time);
			}
		} catch (JSONException err) {
		}
		try {
			// This needs both the flag and a non-null object. After setProduct(null) the field
			// counts as set, yet no product key is written. When present, the nested object is
			// emitted as the result of its own tojson().
			if (__tag__product && product !=null) {
				json.put("product", this.product.tojson());
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__album && album !=null) {
				json.put("album", this.album.tojson());
			}
		} catch (JSONException err) {
		}
		try {
			if (__tag__format_created_time) {
				json.put("format_created_time", this.format_created_time);
			}
		} catch (JSONException err) {
		}
		return json;
	}

	@Override
	public Share update(YuikelibModel _other) {
		// Returns this for null or for itself, and other model types fail the cast. Each flagged
		// field of other overwrites this one and raises its flag, while unflagged fields keep
		// their current values. With this.content "a" and other flagged only for user_type 2,
		// content stays "a" and user_type becomes 2.
		if (_other == null || this == _other) { return this; }
		Share other = (Share) _other;
		if (other.__tag__id) {
			this.id = other.id;
			this.__tag__id = true;
		}
		if (other.__tag__object_type) {
			this.object_type = other.object_type;
			this.__tag__object_type = true;
		}
		if (other.__tag__object_id) {
			this.object_id = other.object_id;
			this.__tag__object_id = true;
		}
		if (other.__tag__yk_user_id) {
			this.yk_user_id = other.yk_user_id;
			this.__tag__yk_user_id = true;
		}
		if (other.__tag__user_id) {
			this.user_id = other.user_id;
			this.__tag__user_id = true;
		}
		if (other.__tag__user_type) {
			this.user_type = other.user_type;
			this.__tag__user_type = true;
		}
		if (other.__tag__user_name) {
			this.user_name = other.user_name;
			this.__tag__user_name = true;
		}
		if (other.__tag__user_image_url) {
			this.user_image_url = other.user_image_url;
			this.__tag__user_image_url = true;
		}
		if (other.__tag__share_category_id) {
			this.share_category_id = other.share_category_id;
			this.__tag__share_category_id = true;
		}
		if (other.__tag__content_type) {
			this.content_type = other.content_type;
			this.__tag__content_type = true;
		}
		if (other.__tag__content) {
			this.content = other.content;
			this.__tag__content = true;
		}
		if (other.__tag__created_time) {
			this.created_time = other.created_time;
			this.__tag__created_time = true;
		}
		if (other.__tag__product) {
			// Product and album are copied by reference, so this and other share the same nested
			// objects afterwards, and a change made through one is seen by the other.
			this.product = other.product;
			this.__tag__product = true;
		}
		if (other.__tag__album) {
			this.album = other.album;
			this.__tag__album = true;
		}
		if (other.__tag__format_created_time) {
			this.format_created_time = other.format_created_time;
			this.__tag__format_created_time = true;
		}
		return this;
	}

	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		// When jsonCheck is true, keysCheck runs on the whole object before any field is read.
		if (jsonCheck) { super.keysCheck(json); }
		// Every key is read independently. An absent key, or a value that org.json cannot return
		// as the requested type, throws a JSONException. The exception is caught, so that field
		// and its flag keep their earlier state and the remaining keys still load.
		try {
			this.id = (long) json.getLong("id");
			this.__tag__id = true;
		} catch (JSONException err) {
		}
		try {
			this.object_type = (long) json.getLong("object_type");
			this.__tag__object_type = true;
		} catch (JSONException err) {
		}
		try {
			this.object_id = (long) json.getLong("object_id");
			this.__tag__object_id = true;
		} catch (JSONException err) {
		}
		try {
			this.yk_user_id = (long) json.getLong("yk_user_id");
			this.__tag__yk_user_id = true;
		} catch (JSONException err) {
		}
		try {
			this.user_id = (String) json.getString("user_id");
			this.__tag__user_id = true;
		} catch (JSONException err) {
		}
		try {
			this.user_type = (long) json.getLong("user_type");
			this.__tag__user_type = true;
		} catch (JSONException err) {
		}
		try {
			this.user_name = (String) json.getString("user_name");
			this.__tag__user_name = true;
		} catch (JSONException err) {
		}
		try {
			this.user_image_url = (String) json.getString("user_image_url");
			this.__tag__user_image_url = true;
		} catch (JSONException err) {
		}
		try {
			this.share_category_id = (long) json.getLong("share_category_id");
			this.__tag__share_category_id = true;
		} catch (JSONException err) {
		}
		try {
			this.content_type = (long) json.getLong("content_type");
			this.__tag__content_type = true;
		} catch (JSONException err) {
		}
		try {
			this.content = (String) json.getString("content");
			this.__tag__content = true;
		} catch (JSONException err) {
		}
		try {
			this.created_time = (long) json.getLong("created_time");
			this.__tag__created_time = true;
		} catch (JSONException err) {
		}
		try {
			// getJSONObject throws when "product" is absent or not an object, so loadJsonObject is
			// not reached and product is left as it was. Otherwise the result of loadJsonObject
			// replaces the current product.
			this.product = loadJsonObject(json.getJSONObject("product"), Product.class, jsonCheck, isCheckJson());
			this.__tag__product = true;
		} catch (JSONException err) {
		}
		try {
			this.album = loadJsonObject(json.getJSONObject("album"), Album.class, jsonCheck, isCheckJson());
			this.__tag__album = true;
		} catch (JSONException err) {
		}
		try {
			this.format_created_time = (String) json.getString("format_created_time");
			this.__tag__format_created_time = true;
		} catch (JSONException err) {
		}
	}

	/**
	 * Each value below has a __tag__ partner. The value alone cannot tell an unset field from one
	 * set to 0 or to the default string, and no getter here exposes the flags, so only the methods
	 * of this class can make that distinction.
	 */
	private long id;
	private boolean __tag__id = false;

	private long object_type;
	private boolean __tag__object_type = false;

	private long object_id;
	private boolean __tag__object_id = false;

	private long yk_user_id;
	private boolean __tag__yk_user_id = false;

	private String user_id;
	private boolean __tag__user_id = false;

	private long user_type;
	private boolean __tag__user_type = false;

	private String user_name;
	private boolean __tag__user_name = false;

	private String user_image_url;
	private boolean __tag__user_image_url = false;

	private long share_category_id;
	private boolean __tag__share_category_id = false;

	private long content_type;
	private boolean __tag__content_type = false;

	private String content;
	private boolean __tag__content = false;

	private long created_time;
	private boolean __tag__created_time = false;

	/**
	 * May be null after initclear until nullclear, loadjson, update or setProduct supplies an
	 * instance.
	 */
	private Product product;
	private boolean __tag__product = false;

	private Album album;
	private boolean __tag__album = false;

	private String format_created_time;
	private boolean __tag__format_created_time = false;

	public long getId() {
		return this.id;
	}

	/**
	 * Like every setter here, this raises the flag, so even setId(0) makes tojson emit "id":0.
	 */
	public void setId(long id) {
		this.id = id;
		this.__tag__id = true;
	}

	public long getObject_type() {
		return this.object_type;
	}

	public void setObject_type(long object_type) {
		this.object_type = object_type;
		this.__tag__object_type = true;
	}

	public long getObject_id() {
		return this.object_id;
	}

	public void setObject_id(long object_id) {
		this.object_id = object_id;
		this.__tag__object_id = true;
	}

	public long getYk_user_id() {
		return this.yk_user_id;
	}

	public void setYk_user_id(long yk_user_id) {
		this.yk_user_id = yk_user_id;
		this.__tag__yk_user_id = true;
	}

	public String getUser_id() {
		return this.user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
		this.__tag__user_id = true;
	}

	public long getUser_type() {
		return this.user_type;
	}

	public void setUser_type(long user_type) {
		this.user_type = user_type;
		this.__tag__user_type = true;
	}

	public String getUser_name() {
		return this.user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
		this.__tag__user_name = true;
	}

	public String getUser_image_url() {
		return this.user_image_url;
	}

	public void setUser_image_url(String user_image_url) {
		this.user_image_url = user_image_url;
		this.__tag__user_image_url = true;
	}

	public long getShare_category_id() {
		return this.share_category_id;
	}

	public void setShare_category_id(long share_category_id) {
		this.share_category_id = share_category_id;
		this.__tag__share_category_id = true;
	}

	public long getContent_type() {
		return this.content_type;
	}

	public void setContent_type(long content_type) {
		this.content_type = content_type;
		this.__tag__content_type = true;
	}

	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
		this.__tag__content = true;
	}

	public long getCreated_time() {
		return this.created_time;
	}

	public void setCreated_time(long created_time) {
		this.created_time = created_time;
		this.__tag__created_time = true;
	}

	public Product getProduct() {
		return this.product;
	}

	public void setProduct(Product product) {
		this.product = product;
		this.__tag__product = true;
	}

	public Album getAlbum() {
		return this.album;
	}

	public void setAlbum(Album album) {
		this.album = album;
		this.__tag__album = true;
	}

	public String getFormat_created_time() {
		return this.format_created_time;
	}

	public void setFormat_created_time(String format_created_time) {
		this.format_created_time = format_created_time;
		this.__tag__format_created_time = true;
	}

	@Override
	public String toString() {
		// Scalar lines appear only for flagged fields, and string lines also need a non-null
		// value. The nested models are printed between begin and end markers using their own
		// toString.
		StringBuilder sb = new StringBuilder("=== class Share ===\n");
		if (__tag__id) {
			sb.append("id: " + id + "\n");
		}
		if (__tag__object_type) {
			sb.append("object_type: " + object_type + "\n");
		}
		if (__tag__object_id) {
			sb.append("object_id: " + object_id + "\n");
		}
		if (__tag__yk_user_id) {
			sb.append("yk_user_id: " + yk_user_id + "\n");
		}
		if (__tag__user_id && user_id != null) {
			sb.append("user_id: " + user_id + "\n");
		}
		if (__tag__user_type) {
			sb.append("user_type: " + user_type + "\n");
		}
		if (__tag__user_name && user_name != null) {
			sb.append("user_name: " + user_name + "\n");
		}
		if (__tag__user_image_url && user_image_url != null) {
			sb.append("user_image_url: " + user_image_url + "\n");
		}
		if (__tag__share_category_id) {
			sb.append("share_category_id: " + share_category_id + "\n");
		}
		if (__tag__content_type) {
			sb.append("content_type: " + content_type + "\n");
		}
		if (__tag__content && content != null) {
			sb.append("content: " + content + "\n");
		}
		if (__tag__created_time) {
			sb.append("created_time: " + created_time + "\n");
		}
		if (product != null && __tag__product) {
			sb.append("--- the class Product begin ---\n");
			sb.append(product.toString() + "\n");
			sb.append("--- the class Product end -----\n");
		}
		if (album != null && __tag__album) {
			sb.append("--- the class Album begin ---\n");
			sb.append(album.toString() + "\n");
			sb.append("--- the class Album end -----\n");
		}
		if (__tag__format_created_time && format_created_time != null) {
			sb.append("format_created_time: " + format_created_time + "\n");
		}
		// trim drops the final newline, so an instance with no flagged field returns just "===
		// class Share ===".
		return sb.toString().trim();
	}
}

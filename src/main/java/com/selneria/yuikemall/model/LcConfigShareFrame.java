/*
 * Holds twelve string settings for one share, each paired with a flag that records whether it has
 * been given a value, so a partly filled object can be told apart from one holding defaults.
 * Setters, loadjson and update raise a field's flag together with its value, and only initclear
 * lowers the flags again. tojson, toString and update all read the flags, so only flagged fields
 * are written out, printed or copied onto another object. Two objects can thus be merged field by
 * field: flagged fields of the newer one win, and unflagged ones leave the older values in place.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcConfigShareFrame extends YuikelibModel {
	private static final long serialVersionUID = 618405296981578279L;


    private String title;
	/**
	 * The flag stays false until a setter, loadjson or update assigns title, even when the
	 * assigned value equals STRING_DEFAULT, so a default that is set on purpose still reaches the
	 * JSON.
	 */
	private boolean __tag__title = false;
    private String message;
	private boolean __tag__message = false;
    private String icon;
	private boolean __tag__icon = false;
    private String rp1_activity;
	private boolean __tag__rp1_activity = false;
    private String rp1_album;
	private boolean __tag__rp1_album = false;
    private String rp1_product;
	private boolean __tag__rp1_product = false;
    private String rp2_activity;
	private boolean __tag__rp2_activity = false;
    private String rp2_album;
	private boolean __tag__rp2_album = false;
    private String rp2_product;
	private boolean __tag__rp2_product = false;
    private String rp3_activity;
	private boolean __tag__rp3_activity = false;
    private String rp3_album;
	private boolean __tag__rp3_album = false;
    private String rp3_product;
	private boolean __tag__rp3_product = false;
    /**
     * 设置clear状态，包括将所有值置为默认值，和重置所有标记位
     */
	@Override
	public void initclear() {

        // Each value and its flag are reset as a pair, so afterwards tojson returns an empty
        // object and toString returns only the header line; a new field needs both of its lines
        // here.
        title = STRING_DEFAULT;
		__tag__title = false;
        message = STRING_DEFAULT;
		__tag__message = false;
        icon = STRING_DEFAULT;
		__tag__icon = false;
        rp1_activity = STRING_DEFAULT;
		__tag__rp1_activity = false;
        rp1_album = STRING_DEFAULT;
		__tag__rp1_album = false;
        rp1_product = STRING_DEFAULT;
		__tag__rp1_product = false;
        rp2_activity = STRING_DEFAULT;
		__tag__rp2_activity = false;
        rp2_album = STRING_DEFAULT;
		__tag__rp2_album = false;
        rp2_product = STRING_DEFAULT;
		__tag__rp2_product = false;
        rp3_activity = STRING_DEFAULT;
		__tag__rp3_activity = false;
        rp3_album = STRING_DEFAULT;
		__tag__rp3_album = false;
        rp3_product = STRING_DEFAULT;
		__tag__rp3_product = false;
	}

	@Override
	public LcConfigShareFrame nullclear() {

		// There are no child objects to create, so every field and flag is left untouched and this
		// is returned for chaining.
		return this;
	}

	@Override
	public JSONObject tojson() {
		// Each put sits in its own try, so a failure skips just that key and the rest are still
		// written. Example: after initclear then setIcon("x") the result is {"icon":"x"}.
		// org.json's put removes the key when the value is null, so a flagged null field is also
		// left out.
		JSONObject json = new JSONObject();
		try {
			if (__tag__title) {
				json.put("title", title);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__message) {
				json.put("message", message);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__icon) {
				json.put("icon", icon);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__rp1_activity) {
				json.put("rp1_activity", rp1_activity);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__rp1_album) {
				json.put("rp1_album", rp1_album);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__rp1_product) {
				json.put("rp1_product", rp1_product);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__rp2_activity) {
				json.put("rp2_activity", rp2_activity);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__rp2_album) {
				json.put("rp2_album", rp2_album);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__rp2_product) {
				json.put("rp2_product", rp2_product);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__rp3_activity) {
				json.put("rp3_activity", rp3_activity);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__rp3_album) {
				json.put("rp3_album", rp3_album);
			}
		} catch (JSONException e) {
		}
		try {
			if (__tag__rp3_product) {
				json.put("rp3_product", rp3_product);
			}
		} catch (JSONException e) {
		}
		return json;
	}

	@Override
	public LcConfigShareFrame update(YuikelibModel _other) {
		// A null argument or the object itself leaves everything unchanged; any other type fails
		// the cast with a ClassCastException.
		if (_other==null) return this;
		if (this == _other) return this;
		LcConfigShareFrame other = (LcConfigShareFrame)_other;
        // Only fields flagged on other are copied, and the copy raises the flag here too; a
        // flagged null on other overwrites the value here with null. Example: this has title "A"
        // and message "B", and other has only message "C" flagged, so the result keeps title "A"
        // and takes message "C".
        if (other.__tag__title) {
            this.title = other.title;
            this.__tag__title = true;
        }
        if (other.__tag__message) {
            this.message = other.message;
            this.__tag__message = true;
        }
        if (other.__tag__icon) {
            this.icon = other.icon;
            this.__tag__icon = true;
        }
        if (other.__tag__rp1_activity) {
            this.rp1_activity = other.rp1_activity;
            this.__tag__rp1_activity = true;
        }
        if (other.__tag__rp1_album) {
            this.rp1_album = other.rp1_album;
            this.__tag__rp1_album = true;
        }
        if (other.__tag__rp1_product) {
            this.rp1_product = other.rp1_product;
            this.__tag__rp1_product = true;
        }
        if (other.__tag__rp2_activity) {
            this.rp2_activity = other.rp2_activity;
            this.__tag__rp2_activity = true;
        }
        if (other.__tag__rp2_album) {
            this.rp2_album = other.rp2_album;
            this.__tag__rp2_album = true;
        }
        if (other.__tag__rp2_product) {
            this.rp2_product = other.rp2_product;
            this.__tag__rp2_product = true;
        }
        if (other.__tag__rp3_activity) {
            this.rp3_activity = other.rp3_activity;
            this.__tag__rp3_activity = true;
        }
        if (other.__tag__rp3_album) {
            this.rp3_album = other.rp3_album;
            this.__tag__rp3_album = true;
        }
        if (other.__tag__rp3_product) {
            this.rp3_product = other.rp3_product;
            this.__tag__rp3_product = true;
        }
		return this;
	}

	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {

		// keysCheck runs on the whole object before any field is read; its handling of the keys is
		// decided in YuikelibModel.
		if (jsonCheck) {
			super.keysCheck(json);
		}

		// Fields and flags are not cleared first, so loading merges into what is already set. A
		// key that is absent, or whose value getString rejects, throws before the flag line and
		// leaves the old value and flag in place. Example: after setTitle("A"), loading
		// {"message":"M"} leaves title "A" flagged and adds message "M".
		try {
			title = json.getString("title");
			__tag__title = true;
		} catch (JSONException e) {
		}
		try {
			message = json.getString("message");
			__tag__message = true;
		} catch (JSONException e) {
		}
		try {
			icon = json.getString("icon");
			__tag__icon = true;
		} catch (JSONException e) {
		}
		try {
			rp1_activity = json.getString("rp1_activity");
			__tag__rp1_activity = true;
		} catch (JSONException e) {
		}
		try {
			rp1_album = json.getString("rp1_album");
			__tag__rp1_album = true;
		} catch (JSONException e) {
		}
		try {
			rp1_product = json.getString("rp1_product");
			__tag__rp1_product = true;
		} catch (JSONException e) {
		}
		try {
			rp2_activity = json.getString("rp2_activity");
			__tag__rp2_activity = true;
		} catch (JSONException e) {
		}
		try {
			rp2_album = json.getString("rp2_album");
			__tag__rp2_album = true;
		} catch (JSONException e) {
		}
		try {
			rp2_product = json.getString("rp2_product");
			__tag__rp2_product = true;
		} catch (JSONException e) {
		}
		try {
			rp3_activity = json.getString("rp3_activity");
			__tag__rp3_activity = true;
		} catch (JSONException e) {
		}
		try {
			rp3_album = json.getString("rp3_album");
			__tag__rp3_album = true;
		} catch (JSONException e) {
		}
		try {
			rp3_product = json.getString("rp3_product");
			__tag__rp3_product = true;
		} catch (JSONException e) {
		}
	}

	/**
	 * 获得分享标题
	 *
	 * @return 字符串
	 */
	public String getTitle() {
		return title;
    }

    /**
     * 设置分享标题
     *
     * @param title 要设置的值
     */
    public void setTitle(String title) {
        // Setting also flags the field, even for null or an empty string, so update copies it; a
        // null value still stays out of tojson and toString.
        this.title = title;
        this.__tag__title = true;
    }
	/**
	 * 获得分享说明
	 *
	 * @return 字符串
	 */
	public String getMessage() {
		return message;
    }

    /**
     * 设置分享说明
     *
     * @param message 要设置的值
     */
    public void setMessage(String message) {
        this.message = message;
        this.__tag__message = true;
    }
	/**
	 * 获得分享图标
	 *
	 * @return 字符串
	 */
	public String getIcon() {
		return icon;
    }

    /**
     * 设置分享图标
     *
     * @param icon 要设置的值
     */
    public void setIcon(String icon) {
        this.icon = icon;
        this.__tag__icon = true;
    }
	/**
	 * The rp-prefixed accessors follow the same pattern: getters return the stored value whether
	 * or not it is flagged, and setters store the value and raise its flag.
	 */
	public String getRp1_activity() {
		return rp1_activity;
    }

    public void setRp1_activity(String rp1_activity) {
        this.rp1_activity = rp1_activity;
        this.__tag__rp1_activity = true;
    }
	public String getRp1_album() {
		return rp1_album;
    }

    public void setRp1_album(String rp1_album) {
        this.rp1_album = rp1_album;
        this.__tag__rp1_album = true;
    }
	public String getRp1_product() {
		return rp1_product;
    }

    public void setRp1_product(String rp1_product) {
        this.rp1_product = rp1_product;
        this.__tag__rp1_product = true;
    }
	public String getRp2_activity() {
		return rp2_activity;
    }

    public void setRp2_activity(String rp2_activity) {
        this.rp2_activity = rp2_activity;
        this.__tag__rp2_activity = true;
    }
	public String getRp2_album() {
		return rp2_album;
    }

    public void setRp2_album(String rp2_album) {
        this.rp2_album = rp2_album;
        this.__tag__rp2_album = true;
    }
	public String getRp2_product() {
		return rp2_product;
    }

    public void setRp2_product(String rp2_product) {
        this.rp2_product = rp2_product;
        this.__tag__rp2_product = true;
    }
	public String getRp3_activity() {
		return rp3_activity;
    }

    public void setRp3_activity(String rp3_activity) {
        this.rp3_activity = rp3_activity;
        this.__tag__rp3_activity = true;
    }
	public String getRp3_album() {
		return rp3_album;
    }

    public void setRp3_album(String rp3_album) {
        this.rp3_album = rp3_album;
        this.__tag__rp3_album = true;
    }
	public String getRp3_product() {
		return rp3_product;
    }

    /**
     * A new field needs its own flag, a reset in initclear and entries in tojson, update, loadjson
     * and toString, or those methods will leave it out without any error.
     */
    public void setRp3_product(String rp3_product) {
        this.rp3_product = rp3_product;
        this.__tag__rp3_product = true;
    }


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class LcConfigShareFrame ===\n");
		// A field must be both flagged and non-null to be printed, with one "name: value" line per
		// field in declaration order.
		if (__tag__title && title != null) {
			sb.append("title: " + title + "\n");
		}
		if (__tag__message && message != null) {
			sb.append("message: " + message + "\n");
		}
		if (__tag__icon && icon != null) {
			sb.append("icon: " + icon + "\n");
		}
		if (__tag__rp1_activity && rp1_activity != null) {
			sb.append("rp1_activity: " + rp1_activity + "\n");
		}
		if (__tag__rp1_album && rp1_album != null) {
			sb.append("rp1_album: " + rp1_album + "\n");
		}
		if (__tag__rp1_product && rp1_product != null) {
			sb.append("rp1_product: " + rp1_product + "\n");
		}
		if (__tag__rp2_activity && rp2_activity != null) {
			sb.append("rp2_activity: " + rp2_activity + "\n");
		}
		if (__tag__rp2_album && rp2_album != null) {
			sb.append("rp2_album: " + rp2_album + "\n");
		}
		if (__tag__rp2_product && rp2_product != null) {
			sb.append("rp2_product: " + rp2_product + "\n");
		}
		if (__tag__rp3_activity && rp3_activity != null) {
			sb.append("rp3_activity: " + rp3_activity + "\n");
		}
		if (__tag__rp3_album && rp3_album != null) {
			sb.append("rp3_album: " + rp3_album + "\n");
		}
		if (__tag__rp3_product && rp3_product != null) {
			sb.append("rp3_product: " + rp3_product + "\n");
		}
		// trim removes the final newline, so when no field qualifies the result is just the header
		// line without a line break.
		return sb.toString().trim();
	}
}

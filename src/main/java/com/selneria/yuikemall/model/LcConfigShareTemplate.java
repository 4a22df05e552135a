/*
 * Groups five LcConfigShareFrame objects, one per share target, each with a flag marking whether
 * it was set, using the same flag scheme as its children. tojson and toString recurse into
 * flagged, non-null children, so the output nests each child's own flagged fields. loadjson builds
 * children from nested JSON objects through YuikelibModel.loadJsonObject, while update and the
 * setters store the given frame references directly. nullclear fills in missing children but does
 * not raise their flags.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcConfigShareTemplate extends YuikelibModel {
	private static final long serialVersionUID = -2083080971979982489L;


    private LcConfigShareFrame qqspace;
	private boolean __tag__qqspace = false;
    private LcConfigShareFrame qqfriend;
	private boolean __tag__qqfriend = false;
    private LcConfigShareFrame wxfriend;
	private boolean __tag__wxfriend = false;
    private LcConfigShareFrame wxtimeline;
	private boolean __tag__wxtimeline = false;
    private LcConfigShareFrame sinaweibo;
	private boolean __tag__sinaweibo = false;
    /**
     * 设置clear状态，包括将所有值置为null，和重置所有标记位
     */
	@Override
	public void initclear() {

        // Children are set to null rather than cleared in place, so a frame shared with another
        // template through update or a setter is not changed.
        qqspace = null;
		__tag__qqspace = false;
        qqfriend = null;
		__tag__qqfriend = false;
        wxfriend = null;
		__tag__wxfriend = false;
        wxtimeline = null;
		__tag__wxtimeline = false;
        sinaweibo = null;
		__tag__sinaweibo = false;
	}

    /**
     * 为空的子对象创建新实例，并对所有子对象调用nullclear
     */
	@Override
	public LcConfigShareTemplate nullclear() {
        // A missing child gets a fresh frame and an existing one is kept, and both branches then
        // call nullclear on it. The flags are not touched, so a child created here stays out of
        // tojson and toString, even if its fields are later set through its getter, until the
        // parent's flag is raised by a setter, update or loadjson.
        if (qqspace == null) {
            qqspace = new LcConfigShareFrame();
            qqspace.nullclear();
        } else {
            qqspace.nullclear();
        }
        if (qqfriend == null) {
            qqfriend = new LcConfigShareFrame();
            qqfriend.nullclear();
        } else {
            qqfriend.nullclear();
        }
        if (wxfriend == null) {
            wxfriend = new LcConfigShareFrame();
            wxfriend.nullclear();
        } else {
            wxfriend.nullclear();
        }
        if (wxtimeline == null) {
            wxtimeline = new LcConfigShareFrame();
            wxtimeline.nullclear();
        } else {
            wxtimeline.nullclear();
        }
        if (sinaweibo == null) {
            sinaweibo = new LcConfigShareFrame();
            sinaweibo.nullclear();
        } else {
            sinaweibo.nullclear();
        }
		return this;
	}

	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {
            // A child needs both its flag and a non-null value. A flagged child with no flagged
            // fields of its own is written as an empty object {}. Each key has its own try, so a
            // failure drops only that key.
            if (__tag__qqspace && qqspace != null) {
                json.put("qqspace", qqspace.tojson());
            }
		} catch (JSONException e) {}
		try {
            if (__tag__qqfriend && qqfriend != null) {
                json.put("qqfriend", qqfriend.tojson());
            }
		} catch (JSONException e) {}
		try {
            if (__tag__wxfriend && wxfriend != null) {
                json.put("wxfriend", wxfriend.tojson());
            }
		} catch (JSONException e) {}
		try {
            if (__tag__wxtimeline && wxtimeline != null) {
                json.put("wxtimeline", wxtimeline.tojson());
            }
		} catch (JSONException e) {}
		try {
            if (__tag__sinaweibo && sinaweibo != null) {
                json.put("sinaweibo", sinaweibo.tojson());
            }
		} catch (JSONException e) {}
		return json;
	}

	@Override
	public LcConfigShareTemplate update(YuikelibModel _other) {
		if (_other==null) return this;
		if (this == _other) return this;
		LcConfigShareTemplate other = (LcConfigShareTemplate)_other;
        // A flagged child on other is assigned by reference, so afterwards both templates hold the
        // same frame and a change made through either one is seen by both. A flagged null child on
        // other replaces the child here with null.
        if (other.__tag__qqspace) {
            this.qqspace = other.qqspace;
            this.__tag__qqspace = true;
        }
        if (other.__tag__qqfriend) {
            this.qqfriend = other.qqfriend;
            this.__tag__qqfriend = true;
        }
        if (other.__tag__wxfriend) {
            this.wxfriend = other.wxfriend;
            this.__tag__wxfriend = true;
        }
        if (other.__tag__wxtimeline) {
            this.wxtimeline = other.wxtimeline;
            this.__tag__wxtimeline = true;
        }
        if (other.__tag__sinaweibo) {
            this.sinaweibo = other.sinaweibo;
            this.__tag__sinaweibo = true;
        }
		return this;
	}

	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {

		if (jsonCheck) {
			super.keysCheck(json);
		}

		// getJSONObject throws when the key is missing or its value is not a JSON object, and the
		// catch then leaves the previous child and flag as they were. Otherwise the child is
		// replaced, not merged, by whatever loadJsonObject returns for the nested object, with
		// jsonCheck passed on.
		try {
			qqspace = YuikelibModel.loadJsonObject(json.getJSONObject("qqspace"), LcConfigShareFrame.class, jsonCheck, isCheckJson());
			__tag__qqspace = true;
		} catch (JSONException e) {
		}
		try {
			qqfriend = YuikelibModel.loadJsonObject(json.getJSONObject("qqfriend"), LcConfigShareFrame.class, jsonCheck, isCheckJson());
			__tag__qqfriend = true;
		} catch (JSONException e) {
		}
		try {
			wxfriend = YuikelibModel.loadJsonObject(json.getJSONObject("wxfriend"), LcConfigShareFrame.class, jsonCheck, isCheckJson());
			__tag__wxfriend = true;
		} catch (JSONException e) {
		}
		try {
			wxtimeline = YuikelibModel.loadJsonObject(json.getJSONObject("wxtimeline"), LcConfigShareFrame.class, jsonCheck, isCheckJson());
			__tag__wxtimeline = true;
		} catch (JSONException e) {
		}
		try {
			sinaweibo = YuikelibModel.loadJsonObject(json.getJSONObject("sinaweibo"), LcConfigShareFrame.class, jsonCheck, isCheckJson());
			__tag__sinaweibo = true;
		} catch (JSONException e) {
		}
	}

	/**
	 * 获得分享到qq空间平台的配置
	 *
	 * @return 对象
	 */
	public LcConfigShareFrame getQqspace() {
		return qqspace;
    }

    /**
     * 设置分享到qq空间平台的配置
     *
     * @param qqspace 要设置的对象
     */
    public void setQqspace(LcConfigShareFrame qqspace) {
        // The frame is stored by reference and flagged even when null; a null child is still
        // skipped by tojson and toString.
        this.qqspace = qqspace;
        this.__tag__qqspace = true;
    }
	/**
	 * 获得分享到qq好友平台的配置
	 *
	 * @return 对象
	 */
	public LcConfigShareFrame getQqfriend() {
		return qqfriend;
    }

    /**
     * 设置分享到qq好友平台的配置
     *
     * @param qqfriend 要设置的对象
     */
    public void setQqfriend(LcConfigShareFrame qqfriend) {
        this.qqfriend = qqfriend;
        this.__tag__qqfriend = true;
    }
	/**
	 * 获得分享到微信好友平台的配置
	 *
	 * @return 对象
	 */
	public LcConfigShareFrame getWxfriend() {
		return wxfriend;
    }

    /**
     * 设置分享到微信好友平台的配置
     *
     * @param wxfriend 要设置的对象
     */
    public void setWxfriend(LcConfigShareFrame wxfriend) {
        this.wxfriend = wxfriend;
        this.__tag__wxfriend = true;
    }
	/**
	 * 获得分享到微信朋友圈平台的配置
	 *
	 * @return 对象
	 */
	public LcConfigShareFrame getWxtimeline() {
		return wxtimeline;
    }

    /**
     * 设置分享到微信朋友圈平台的配置
     *
     * @param wxtimeline 要设置的对象
     */
    public void setWxtimeline(LcConfigShareFrame wxtimeline) {
        this.wxtimeline = wxtimeline;
        this.__tag__wxtimeline = true;
    }
	/**
	 * 获得分享到新浪微博平台的配置
	 *
	 * @return 对象
	 */
	public LcConfigShareFrame getSinaweibo() {
		return sinaweibo;
    }

    /**
     * 设置分享到新浪微博平台的配置
     *
     * @param sinaweibo 要设置的对象
     */
    public void setSinaweibo(LcConfigShareFrame sinaweibo) {
        this.sinaweibo = sinaweibo;
        this.__tag__sinaweibo = true;
    }


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class LcConfigShareTemplate ===\n");
		// Each printed child sits between begin and end marker lines. The child's own trimmed
		// output has no trailing newline, so the newline appended after it keeps the end marker on
		// its own line.
		if (qqspace != null && __tag__qqspace) {
			sb.append("--- the class LcConfigShareFrame begin ---\n");
			sb.append(qqspace.toString() + "\n");
			sb.append("--- the class LcConfigShareFrame end -----\n");
		}
		if (qqfriend != null && __tag__qqfriend) {
			sb.append("--- the class LcConfigShareFrame begin ---\n");
			sb.append(qqfriend.toString() + "\n");
			sb.append("--- the class LcConfigShareFrame end -----\n");
		}
		if (wxfriend != null && __tag__wxfriend) {
			sb.append("--- the class LcConfigShareFrame begin ---\n");
			sb.append(wxfriend.toString() + "\n");
			sb.append("--- the class LcConfigShareFrame end -----\n");
		}
		if (wxtimeline != null && __tag__wxtimeline) {
			sb.append("--- the class LcConfigShareFrame begin ---\n");
			sb.append(wxtimeline.toString() + "\n");
			sb.append("--- the class LcConfigShareFrame end -----\n");
		}
		if (sinaweibo != null && __tag__sinaweibo) {
			sb.append("--- the class LcConfigShareFrame begin ---\n");
			sb.append(sinaweibo.toString() + "\n");
			sb.append("--- the class LcConfigShareFrame end -----\n");
		}
		// trim drops the last marker's newline; with no printable child, only the header line is
		// returned.
		return sb.toString().trim();
	}
}

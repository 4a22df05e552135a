/*
 * Holds four text fields for a content entry (a picture URL, a title, a URL type and a content
 * URL), each paired with a flag that records whether it has been set. Setters, loadjson and update
 * raise the flags, and initclear lowers them. tojson and toString emit only flagged fields, and
 * update copies only the fields flagged on its argument, so an instance can serve as a partial
 * patch for another.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ModeboxContentGmall extends SelneriaModel {

    private static final long serialVersionUID = -8615501872988134325L;
    private String pic_url;
    /**
     * A flag is true once the field is set by its setter, loadjson or update. Only initclear makes
     * it false again.
     */
    private boolean __tag__pic_url = false;
    private String content_title;
    private boolean __tag__content_title = false;
    private String url_type;
    private boolean __tag__url_type = false;
    private String content_url;
    private boolean __tag__content_url = false;

    @Override
    public void initclear() {
        this.pic_url = STRING_DEFAULT;
        this.__tag__pic_url = false;
        this.content_title = STRING_DEFAULT;
        this.__tag__content_title = false;
        this.url_type = STRING_DEFAULT;
        this.__tag__url_type = false;
        this.content_url = STRING_DEFAULT;
        this.__tag__content_url = false;
    }

    @Override
    public ModeboxContentGmall nullclear() {
        return this;
    }

    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();
        try {
            // The flag, not the value, decides output. After only setPic_url("a"), the result is
            // {"pic_url":"a"}. A null value with a raised flag reaches put, which in org.json
            // removes the key instead of storing it.
            if (this.__tag__pic_url) {
                json.put("pic_url", this.pic_url);
            }
        } catch (JSONException e) {
        }
        try {
            if (this.__tag__content_title) {
                json.put("content_title", this.content_title);
            }
        } catch (JSONException e) {
        }
        try {
            if (this.__tag__url_type) {
                json.put("url_type", this.url_type);
            }
        } catch (JSONException e) {
        }
        try {
            if (this.__tag__content_url) {
                json.put("content_url", this.content_url);
            }
        } catch (JSONException e) {
        }
        return json;
    }

    @Override
    public ModeboxContentGmall update(YuikelibModel _other) {
        // A null argument or a self-merge returns at once. Any other argument must be a
        // ModeboxContentGmall, since the cast below throws ClassCastException for other model
        // types.
        if (_other == null || this == _other) {
            return this;
        }
        ModeboxContentGmall other = (ModeboxContentGmall) _other;
        // An unflagged field on the argument never overwrites this one, even if its value differs.
        // For example, a patch with only url_type set leaves the other three fields as they were.
        if (other.__tag__pic_url) {
            this.pic_url = other.pic_url;
            this.__tag__pic_url = true;
        }
        if (other.__tag__content_title) {
            this.content_title = other.content_title;
            this.__tag__content_title = true;
        }
        if (other.__tag__url_type) {
            this.url_type = other.url_type;
            this.__tag__url_type = true;
        }
        if (other.__tag__content_url) {
            this.content_url = other.content_url;
            this.__tag__content_url = true;
        }
        return this;
    }

    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        if (jsonCheck) {
            super.keysCheck(json);
        }
        try {
            // When a key is absent or not readable as a string, the JSONException is swallowed,
            // the field and its flag stay unchanged, and the next key is still tried.
            this.pic_url = json.getString("pic_url");
            this.__tag__pic_url = true;
        } catch (JSONException e) {
        }
        try {
            this.content_title = json.getString("content_title");
            this.__tag__content_title = true;
        } catch (JSONException e) {
        }
        try {
            this.url_type = json.getString("url_type");
            this.__tag__url_type = true;
        } catch (JSONException e) {
        }
        try {
            this.content_url = json.getString("content_url");
            this.__tag__content_url = true;
        } catch (JSONException e) {
        }
    }

    public String getPic_url() {
        return this.pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
        this.__tag__pic_url = true;
    }
    public String getContent_title() {
        return this.content_title;
    }

    public void setContent_title(String content_title) {
        this.content_title = content_title;
        this.__tag__content_title = true;
    }
    public String getUrl_type() {
        return this.url_type;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
        this.__tag__url_type = true;
    }
    public String getContent_url() {
        return this.content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
        this.__tag__content_url = true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class ModeboxContentGmall ===\n");
        // A field whose flag is raised but whose value is null is skipped here, so the printed
        // lines can differ from what tojson produces.
        if (this.__tag__pic_url && this.pic_url != null) {
            sb.append("pic_url: ").append(this.pic_url).append("\n");
        }
        if (this.__tag__content_title && this.content_title != null) {
            sb.append("content_title: ").append(this.content_title).append("\n");
        }
        if (this.__tag__url_type && this.url_type != null) {
            sb.append("url_type: ").append(this.url_type).append("\n");
        }
        if (this.__tag__content_url && this.content_url != null) {
            sb.append("content_url: ").append(this.content_url).append("\n");
        }
        // trim removes only the last newline, because each field line ends with one.
        return sb.toString().trim();
    }

}

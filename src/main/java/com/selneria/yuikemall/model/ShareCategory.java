/*
 * Holds one share category record (id, title, picture URL, share count, last share time and sort
 * order) and moves it between JSON and Java fields. Each value is paired with a __tag__ flag that
 * records whether it has been set. Setters, loadjson and update raise that flag, and initclear
 * lowers all of them. tojson and toString emit only flagged fields. A partly loaded object
 * therefore round-trips without gaining zero or default values for keys it never received, and
 * update can merge one object into another field by field.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareCategory extends SelneriaModel {

    private static final long serialVersionUID = -523042000239431300L;
    
    /**
     * Presence flag for id. Every field below uses the same flag-then-value pairing, so an id of 0
     * with its flag false means absent rather than zero.
     */
    private boolean __tag__id = false;
    private long id;
    private boolean __tag__title = false;
    private String title;
    private boolean __tag__pic_url = false;
    private String pic_url;
    private boolean __tag__shares_count = false;
    private long shares_count;
    private boolean __tag__last_share_time = false;
    private long last_share_time;
    private boolean __tag__sort_order = false;
    private long sort_order;

    /**
     * Resets every value to its default and clears every flag. Afterwards tojson returns an empty
     * object and toString returns only the header line.
     */
    public void initclear() {
        id = 0L; __tag__id = false;
        title = STRING_DEFAULT; __tag__title = false;
        pic_url = STRING_DEFAULT; __tag__pic_url = false;
        shares_count = 0L; __tag__shares_count = false;
        last_share_time = 0L; __tag__last_share_time = false;
        sort_order = 0L; __tag__sort_order = false;
    }

    public ShareCategory nullclear() {
        return this;
    }

    /**
     * Builds a fresh JSONObject from the flagged fields only. Each put sits in its own try, so a
     * failure on one key does not stop the others. An object with only id=5 and title flagged
     * yields exactly those two keys.
     */
    public JSONObject tojson() {
        JSONObject ret = new JSONObject();
        try {
            if (__tag__id)
                ret.put("id", id);
        } catch (JSONException e) { }
        try {
            if (__tag__title)
                ret.put("title", title);
        } catch (JSONException e) { }
        try {
            if (__tag__pic_url)
                ret.put("pic_url", pic_url);
        } catch (JSONException e) { }
        try {
            if (__tag__shares_count)
                ret.put("shares_count", shares_count);
        } catch (JSONException e) { }
        try {
            if (__tag__last_share_time)
                ret.put("last_share_time", last_share_time);
        } catch (JSONException e) { }
        try {
            if (__tag__sort_order)
                ret.put("sort_order", sort_order);
        } catch (JSONException e) { }
        return ret;
    }

    /**
     * Merges _other into this object by copying only the fields flagged on _other. Flags here are
     * set but never cleared, so fields unset in _other keep their current values. Passing null or
     * this returns unchanged, and another model type fails the cast with ClassCastException.
     */
    public ShareCategory update(YuikelibModel _other) {
        if (_other == null || this == _other) {
            return this;
        }
        ShareCategory _m = (ShareCategory)_other;
        if (_m.__tag__id) {
            id = _m.id;
            __tag__id = true;
        }
        if (_m.__tag__title) {
            title = _m.title;
            __tag__title = true;
        }
        if (_m.__tag__pic_url) {
            pic_url = _m.pic_url;
            __tag__pic_url = true;
        }
        if (_m.__tag__shares_count) {
            shares_count = _m.shares_count;
            __tag__shares_count = true;
        }
        if (_m.__tag__last_share_time) {
            last_share_time = _m.last_share_time;
            __tag__last_share_time = true;
        }
        if (_m.__tag__sort_order) {
            sort_order = _m.sort_order;
            __tag__sort_order = true;
        }
        return this;
    }

    /**
     * Each key is read on its own. A missing or mistyped key throws JSONException, which is
     * swallowed, so that field keeps its previous value and flag. Loading into an already filled
     * object therefore merges rather than replaces.
     */
    public void loadjson(JSONObject jsonObject, boolean isCheck) {
        // isCheck only adds the superclass key check before parsing; the field reads run either
        // way.
        if (isCheck)
            super.keysCheck(jsonObject);
        try {
            id = jsonObject.getLong("id");
            __tag__id = true;
        } catch (JSONException e) { }
        try {
            title = jsonObject.getString("title");
            __tag__title = true;
        } catch (JSONException e) { }
        try {
            pic_url = jsonObject.getString("pic_url");
            __tag__pic_url = true;
        } catch (JSONException e) { }
        try {
            shares_count = jsonObject.getLong("shares_count");
            __tag__shares_count = true;
        } catch (JSONException e) { }
        try {
            last_share_time = jsonObject.getLong("last_share_time");
            __tag__last_share_time = true;
        } catch (JSONException e) { }
        try {
            sort_order = jsonObject.getLong("sort_order");
            __tag__sort_order = true;
        } catch (JSONException e) { }
    }

    public long getId() {
        return id;
    }

    /**
     * Setters raise the flag even for 0 or null, so tojson writes the value out afterwards.
     */
    public void setId(long id) {
        this.id = id;
        __tag__id = true;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        __tag__title = true;
    }
    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
        __tag__pic_url = true;
    }
    public long getShares_count() {
        return shares_count;
    }

    public void setShares_count(long shares_count) {
        this.shares_count = shares_count;
        __tag__shares_count = true;
    }
    public long getLast_share_time() {
        return last_share_time;
    }

    public void setLast_share_time(long last_share_time) {
        this.last_share_time = last_share_time;
        __tag__last_share_time = true;
    }
    public long getSort_order() {
        return sort_order;
    }

    public void setSort_order(long sort_order) {
        this.sort_order = sort_order;
        __tag__sort_order = true;
    }

    /**
     * Prints one line per flagged field and skips flagged but null strings; the final trim drops
     * the trailing newline.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class ShareCategory ===\n");
        if (__tag__id)
            sb.append("id: " + id + "\n");
        if (__tag__title && title != null)
            sb.append("title: " + title + "\n");
        if (__tag__pic_url && pic_url != null)
            sb.append("pic_url: " + pic_url + "\n");
        if (__tag__shares_count)
            sb.append("shares_count: " + shares_count + "\n");
        if (__tag__last_share_time)
            sb.append("last_share_time: " + last_share_time + "\n");
        if (__tag__sort_order)
            sb.append("sort_order: " + sort_order + "\n");
        String ret = sb.toString().trim();
        return ret;
    }

}

/*
 * Carries a share result (id, share URL and coin count) between JSON and Java fields. Each value
 * has a __tag__ presence flag that setters, loadjson and update raise and initclear clears. tojson
 * and toString emit only flagged values, so a result that arrived without coin_num is sent back
 * without it rather than as 0.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareRes extends SelneriaModel {

    private static final long serialVersionUID = -8412296584362963079L;
    
    private boolean __tag__id = false;
    private long id;
    private boolean __tag__share_url = false;
    private String share_url;
    private boolean __tag__coin_num = false;
    private long coin_num;

    public void initclear() {
        id = 0L; __tag__id = false;
        share_url = STRING_DEFAULT; __tag__share_url = false;
        coin_num = 0L; __tag__coin_num = false;
    }

    public ShareRes nullclear() {
        return this;
    }

    public JSONObject tojson() {
        JSONObject ret = new JSONObject();
        try {
            if (__tag__id)
                ret.put("id", id);
        } catch (JSONException e) { }
        try {
            if (__tag__share_url)
                ret.put("share_url", share_url);
        } catch (JSONException e) { }
        try {
            if (__tag__coin_num)
                ret.put("coin_num", coin_num);
        } catch (JSONException e) { }
        return ret;
    }

    /**
     * Copies only values flagged on _other, leaving the rest untouched. null or the same instance
     * is a no-op, and a different model type fails the cast.
     */
    public ShareRes update(YuikelibModel _other) {
        if (_other == null || this == _other) {
            return this;
        }
        ShareRes _m = (ShareRes)_other;
        if (_m.__tag__id) {
            id = _m.id;
            __tag__id = true;
        }
        if (_m.__tag__share_url) {
            share_url = _m.share_url;
            __tag__share_url = true;
        }
        if (_m.__tag__coin_num) {
            coin_num = _m.coin_num;
            __tag__coin_num = true;
        }
        return this;
    }

    /**
     * A missing or mistyped key throws JSONException, which is swallowed. That value and its flag
     * keep whatever they held before, so a reused instance can carry stale data.
     */
    public void loadjson(JSONObject jsonObject, boolean isCheck) {
        if (isCheck)
            super.keysCheck(jsonObject);
        try {
            id = jsonObject.getLong("id");
            __tag__id = true;
        } catch (JSONException e) { }
        try {
            share_url = jsonObject.getString("share_url");
            __tag__share_url = true;
        } catch (JSONException e) { }
        try {
            coin_num = jsonObject.getLong("coin_num");
            __tag__coin_num = true;
        } catch (JSONException e) { }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
        __tag__id = true;
    }
    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
        __tag__share_url = true;
    }
    public long getCoin_num() {
        return coin_num;
    }

    public void setCoin_num(long coin_num) {
        this.coin_num = coin_num;
        __tag__coin_num = true;
    }

    /**
     * Prints flagged values only, skips a null share_url, and trims the final newline.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class ShareRes ===\n");
        if (__tag__id)
            sb.append("id: " + id + "\n");
        if (__tag__share_url && share_url != null)
            sb.append("share_url: " + share_url + "\n");
        if (__tag__coin_num)
            sb.append("coin_num: " + coin_num + "\n");
        String ret = sb.toString().trim();
        return ret;
    }

}

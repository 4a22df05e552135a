/*
 * a title, a URL and a flag stored under "istaobaobuy"; fillFromJson reads title and url as
 * strings and the flag through the same boolean, int and text fallback as the push models, toJson
 * writes all three back, and toString prints only non-default fields
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PushWebPageInner extends JsonModel {

    private static final long serialVersionUID = 942283476965979479L;

    private String title;
    private String url;
    /**
     * the field name differs from its key, and toJson, fillFromJson and toString all use the key
     * "istaobaobuy"
     */
    private Boolean taobaoBuy;

    @Override
    public void initFields() {
        title = defaultString;
        url = defaultString;
        taobaoBuy = defaultBoolean;
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try { obj.put("title", title); } catch (JSONException e) { }
        try { obj.put("url", url); } catch (JSONException e) { }
        // the flag is written as a Boolean, so a value that came in as a number goes out as true
        // or false
        try { obj.put("istaobaobuy", taobaoBuy); } catch (JSONException e) { }
        return obj;
    }

    /**
     * istaobaobuy accepts true/false, any int above zero, or whatever BooleanUtil.isTruthy accepts in its
     * string form; e.g. 3 reads true, 0 reads false
     */
    @Override
    public void fillFromJson(JSONObject obj, boolean final_model) {

        if (final_model)
            super.checkModel(obj);

        try { title = obj.getString("title"); } catch (JSONException e) { }
        try { url = obj.getString("url"); } catch (JSONException e) { }
        // accepts a boolean, a number or a textual value
        try { taobaoBuy = obj.getBoolean("istaobaobuy"); } catch (JSONException e) { try { taobaoBuy = obj.getInt("istaobaobuy") > 0; } catch (JSONException e2) { try { taobaoBuy = BooleanUtil.isTruthy("" + obj.get("istaobaobuy")); } catch (JSONException e2a) { } } }
    }

    public String getTitle() { return title; }

    public String getUrl() { return url; }

    /**
     * callers get a Boolean that is never null, since null reads as false
     */
    public Boolean getTaobaoBuy() { return taobaoBuy == null ? false : taobaoBuy; }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class LcPushWebPageInner ===\n");

        if (title != defaultString)
            sb.append("title: " + title + "\n");

        if (url != defaultString)
            sb.append("url: " + url + "\n");

        if (taobaoBuy != defaultBoolean)
            sb.append("istaobaobuy: " + taobaoBuy + "\n");

        return sb.toString().trim();
    }

}

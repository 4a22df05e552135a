package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告实体
 *
 */
public class Ad extends BaseModel {
    private static final long serialVersionUID = 5729852822274084309L;
    
    /**
     * title is written to and read from JSON, but no getter exposes it.
     */
    private String title;
    private String picUrl;
    private String url;
    private long startTime;
    private long endTime;
    
    @Override
    public void resetFields() {
        this.title = NULL_STRING;
        this.picUrl = NULL_STRING;
        this.url = NULL_STRING;
        this.startTime = NULL_LONG;
        this.endTime = NULL_LONG;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        
        // Each put has its own try, so one failed key does not drop the others.
        try { json.put("title", this.title); } catch (JSONException e) { }
        try { json.put("pic_url", this.picUrl); } catch (JSONException e) { }
        try { json.put("url", this.url); } catch (JSONException e) { }
        try { json.put("start_time", this.startTime); } catch (JSONException e) { }
        try { json.put("end_time", this.endTime); } catch (JSONException e) { }
        
        return json;
    }

    @Override
    public void parseJson(JSONObject json, boolean isCheck) {
        if (isCheck) {
            super.checkJson(json);
        }
        
        // Missing or mistyped keys leave the previous value in place. Call resetFields first to
        // get a clean parse.
        try { this.title = json.getString("title"); } catch (JSONException e) { }
        try { this.picUrl = json.getString("pic_url"); } catch (JSONException e) { }
        try { this.url = json.getString("url"); } catch (JSONException e) { }
        try { this.startTime = json.getLong("start_time"); } catch (JSONException e) { }
        try { this.endTime = json.getLong("end_time"); } catch (JSONException e) { }
    }

    
    public String getPicUrl() {
        return picUrl;
    }

    public String getUrl() {
        return url;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        // Fields still at their sentinel are left out of this dump.
        value.append("=== class Ad ===\n");
        if (this.title != NULL_STRING) {
            value.append("title: ");
            value.append(this.title);
            value.append("\n");
        }
        if (this.picUrl != NULL_STRING) {
            value.append("pic_url: ");
            value.append(this.picUrl);
            value.append("\n");
        }
        if (this.url != NULL_STRING) {
            value.append("url: ");
            value.append(this.url);
            value.append("\n");
        }
        if (this.startTime != NULL_LONG) {
            value.append("start_time: ");
            value.append(this.startTime);
            value.append("\n");
        }
        if (this.endTime != NULL_LONG) {
            value.append("end_time: ");
            value.append(this.endTime);
            value.append("\n");
        }
        
        return value.toString().trim();
    }
}

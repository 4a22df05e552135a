/*
 * Holds six advertising configuration values (a position, a type, a start and end time, and two
 * channel strings) and converts them to and from a JSONObject with snake_case keys. resetFields
 * sets each field to the BaseModel sentinel for its type, parseJson fills fields from matching
 * keys, toJson writes them back under the same keys, and toString prints only fields that differ
 * from the sentinels. Each JSON key is read or written in its own try block, so one bad or absent
 * key does not stop the others.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig extends BaseModel {
    private static final long serialVersionUID = 566851694871910551L;

    private String adPosition;
    private String type;
    private long startTime;
    private long endTime;
    private String sChannels;
    private String sChannelsType;
    
    
    /**
     * Puts every field back to the BaseModel sentinel for its type; toString treats those
     * sentinels as unset.
     */
    @Override
    public void resetFields() {
        this.adPosition = NULL_STRING;
        this.type = NULL_STRING;
        this.startTime = NULL_LONG;
        this.endTime = NULL_LONG;
        this.sChannels = NULL_STRING;
        this.sChannelsType = NULL_STRING;
    }

    /**
     * Builds a fresh object on each call; a JSONException from any one put is dropped, so the
     * remaining keys are still written.
     */
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        
        try { json.put("ad_position", this.adPosition); } catch (JSONException e) { }
        try { json.put("type", this.type); } catch (JSONException e) { }
        try { json.put("start_time", this.startTime); } catch (JSONException e) { }
        try { json.put("end_time", this.endTime); } catch (JSONException e) { }
        try { json.put("s_channels", this.sChannels); } catch (JSONException e) { }
        try { json.put("s_channels_type", this.sChannelsType); } catch (JSONException e) { }
        
        return json;
    }

    @Override
    public void parseJson(JSONObject json, boolean isCheck) {
        // When isCheck is true the inherited checkJson runs on the input before any field is read.
        if (isCheck) {
            super.checkJson(json);
        }
        
        // A key that is absent or cannot be converted to the requested type makes the getter throw
        // JSONException; it is caught, so that field keeps whatever value it had, for example the
        // sentinel after resetFields.
        try { this.adPosition = json.getString("ad_position"); } catch (JSONException e) { }
        try { this.type = json.getString("type"); } catch (JSONException e) { }
        try { this.startTime = json.getLong("start_time"); } catch (JSONException e) { }
        try { this.endTime = json.getLong("end_time"); } catch (JSONException e) { }
        try { this.sChannels = json.getString("s_channels"); } catch (JSONException e) { }
        try { this.sChannelsType = json.getString("s_channels_type"); } catch (JSONException e) { }
    }
    
    public String getAdPosition() {
        return adPosition;
    }

    public String getType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getSChannels() {
        return sChannels;
    }

    public String getSChannelsType() {
        return sChannelsType;
    }

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        value.append("=== class AdConfig ===\n");
        // Fields are compared to the sentinels with != and only those no longer holding a sentinel
        // are printed; a config with only type set gives the header plus one "type: ..." line.
        if (this.adPosition != NULL_STRING) {
            value.append("ad_position: ");
            value.append(this.adPosition);
            value.append("\n");
        }
        if (this.type != NULL_STRING) {
            value.append("type: ");
            value.append(this.type);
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
        if (this.sChannels != NULL_STRING) {
            value.append("s_channels: ");
            value.append(this.sChannels);
            value.append("\n");
        }
        if (this.sChannelsType != NULL_STRING) {
            value.append("s_channels_type: ");
            value.append(this.sChannelsType);
            value.append("\n");
        }
        
        // trim drops the trailing newline left by the last appended field.
        return value.toString().trim();
    }
    
}

/*
 * a message record of numeric fields plus a nested MessageContent; fillFromJson reads snake_case
 * keys into the camelCase fields and hands the "content" object to JsonModel.fromJson with the
 * same final_model flag and this instance's strict mode, toJson writes the same keys back with
 * content turned into its own JSON object, and toString lists the non-default fields with the
 * content framed by begin and end markers; status is the only field with a setter
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Message2 extends JsonModel {

    private static final long serialVersionUID = -3401810273251541004L;

    private long id;
    private long ykUserId;
    private long messageType;
    private MessageContent content;
    private long status;
    private long sortOrder;
    private long createdTime;

    @Override
    public void initFields() {
        id = defaultLong;
        ykUserId = defaultLong;
        messageType = defaultLong;
        // content has no default value of its own, so null stands for absent, and toJson and
        // toString both test for null before using it
        content = null;
        status = defaultLong;
        sortOrder = defaultLong;
        createdTime = defaultLong;
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try { obj.put("id", id); } catch (JSONException e) { }
        try { obj.put("yk_user_id", ykUserId); } catch (JSONException e) { }
        try { obj.put("message_type", messageType); } catch (JSONException e) { }
        // the null test keeps content.toJson from being called on null; an unset content simply
        // has no "content" key in the output
        try { if (content != null) obj.put("content", content.toJson()); } catch (JSONException e) { }
        try { obj.put("status", status); } catch (JSONException e) { }
        try { obj.put("sort_order", sortOrder); } catch (JSONException e) { }
        try { obj.put("created_time", createdTime); } catch (JSONException e) { }
        return obj;
    }

    @Override
    public void fillFromJson(JSONObject obj, boolean final_model) {

        // checkModel runs only for final models, on the raw object, before any field is read
        if (final_model)
            super.checkModel(obj);

        try { id = obj.getLong("id"); } catch (JSONException e) { }
        try { ykUserId = obj.getLong("yk_user_id"); } catch (JSONException e) { }
        try { messageType = obj.getLong("message_type"); } catch (JSONException e) { }
        // if "content" is missing or not an object, getJSONObject throws and content keeps its
        // prior value, which after initFields is null; the nested parse inherits final_model and
        // the strict mode
        try { content = JsonModel.fromJson(obj.getJSONObject("content"), MessageContent.class, final_model, getStrictMode()); } catch (JSONException e) { }
        try { status = obj.getLong("status"); } catch (JSONException e) { }
        try { sortOrder = obj.getLong("sort_order"); } catch (JSONException e) { }
        try { createdTime = obj.getLong("created_time"); } catch (JSONException e) { }
    }

    public long getId() { return id; }

    public long getMessageType() { return messageType; }

    public MessageContent getContent() { return content; }

    public long getStatus() { return status; }

    public void setStatus(long status) { this.status = status; }

    public long getCreatedTime() { return createdTime; }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class Message ===\n");

        if (id != defaultLong)
            sb.append("id: " + id + "\n");

        if (ykUserId != defaultLong)
            sb.append("yk_user_id: " + ykUserId + "\n");

        if (messageType != defaultLong)
            sb.append("message_type: " + messageType + "\n");

        if (content != null) {
            sb.append("--- the class MessageContent begin ---\n");
            // the nested toString is already trimmed, so the added newline keeps the end marker on
            // its own line
            sb.append(content.toString() + "\n");
            sb.append("--- the class MessageContent end -----\n");
        }

        if (status != defaultLong)
            sb.append("status: " + status + "\n");

        if (sortOrder != defaultLong)
            sb.append("sort_order: " + sortOrder + "\n");

        if (createdTime != defaultLong)
            sb.append("created_time: " + createdTime + "\n");

        // with only id 3 and status 1 set the result is "=== class Message ===\nid: 3\nstatus: 1",
        // the trailing newline removed
        return sb.toString().trim();
    }

}

/*
 * Models one entry of a delivery's list: content text, several identifiers, a status and code, a
 * creation time, and area fields, each mapped to a snake_case JSON key. OrderDelivery builds these
 * through listFromJson, which fills each array element through this fillFromJson. toJson writes
 * the same ten keys back, so output uses the key names that the reader expects. toString prints
 * only the fields that differ from the SharableModel defaults.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDeliveryNode extends SharableModel {

    private static final long serialVersionUID = 4105088339345455226L;

    /**
     * initFields sets these to the shared defaults, and toString treats a field still at its
     * default as unset and leaves it out.
     */
    private String content;
    private long deliveryId;
    private long id;
    private long deliveryNo;
    private long deliveryStatus;
    private String deliveryCode;
    /**
     * Read with org.json getLong, which also accepts a numeric string. A non-numeric value throws,
     * so the field is left unchanged.
     */
    private long createdTime;
    private String deliveryName;
    private String areaCode;
    private String areaName;

    @Override
    public void initFields() {
        content = defaultString;
        deliveryId = defaultLong;
        id = defaultLong;
        deliveryNo = defaultLong;
        deliveryStatus = defaultLong;
        deliveryCode = defaultString;
        createdTime = defaultLong;
        deliveryName = defaultString;
        areaCode = defaultString;
        areaName = defaultString;
    }

    @Override
    public JSONObject toJson() {
        JSONObject o = new JSONObject();

        // No field is skipped here, unlike toString, which hides fields at their defaults.
        try{ o.put("content", content          ); }catch(JSONException e){}
        try{ o.put("delivery_id", deliveryId              ); }catch(JSONException e){}
        try{ o.put("id", id              ); }catch(JSONException e){}
        try{ o.put("delivery_no", deliveryNo  ); }catch(JSONException e){}
        try{ o.put("delivery_status", deliveryStatus	        ); }catch(JSONException e){}
        try{ o.put("delivery_code", deliveryCode	        ); }catch(JSONException e){}
        try{ o.put("created_time", createdTime	        ); }catch(JSONException e){}
        try{ o.put("delivery_name", deliveryName	        ); }catch(JSONException e){}
        try{ o.put("area_code", areaCode	        ); }catch(JSONException e){}
        try{ o.put("area_name", areaName	        ); }catch(JSONException e){}

        return o;
    }

    @Override
    public void fillFromJson(JSONObject o, boolean isCheck) {
        // When isCheck is true, the inherited checkModel runs on the raw JSON before any field is
        // read.
        if(isCheck)
            super.checkModel(o);

        // A missing or mistyped key throws JSONException, which is ignored, so that field keeps
        // its prior value and reading goes on with the next key.
        try{ content          = o.getString("content");					 }catch(JSONException e){}
        try{ deliveryId           = o.getLong("delivery_id");					 }catch(JSONException e){}
        try{ id          = o.getLong("id");					 }catch(JSONException e){}
        try{ deliveryNo             = o.getLong("delivery_no");				 }catch(JSONException e){}
        try{ deliveryStatus	          = o.getLong("delivery_status");				}catch(JSONException e){}
        try{ deliveryCode	          = o.getString("delivery_code");				}catch(JSONException e){}
        try{ createdTime	          = o.getLong("created_time");				}catch(JSONException e){}
        try{ deliveryName	          = o.getString("delivery_name");				}catch(JSONException e){}
        try{ areaCode	          = o.getString("area_code");				}catch(JSONException e){}
        try{ areaName	          = o.getString("area_name");				}catch(JSONException e){}
    }

    public String getContent() {
        return content;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("=== class MyOrderDeliveryNode ===\n");

        if(content != defaultString		){	sb.append("content: "          + content				+ "\n"); }
        if(deliveryId != defaultLong		){	sb.append("delivery_id: "          + deliveryId				+ "\n"); }
        if(id != defaultLong		){	sb.append("id: "          + id				+ "\n"); }
        // Same default test as above. Without braces, each if still guards only its own single
        // append.
        if(deliveryNo    != defaultLong	    )	 sb.append("delivery_no: "          + deliveryNo        + "\n");
        if(deliveryStatus != defaultLong    ) sb.append("delivery_status: "+deliveryStatus + "\n");
        if(deliveryCode != defaultString    ) sb.append("delivery_code: "+deliveryCode + "\n");
        if(createdTime != defaultLong    ) sb.append("created_time: "+createdTime + "\n");
        if(deliveryName != defaultString    ) sb.append("delivery_name: "+deliveryName + "\n");
        if(areaCode != defaultString    ) sb.append("area_code: "+areaCode + "\n");
        if(areaName != defaultString    ) sb.append("area_name: "+areaName + "\n");
        // trim removes the trailing newline after the last field.
        return sb.toString().trim();
    }
}

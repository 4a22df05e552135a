/*
 * Carries a title, a message and two timestamps, timeout_time and now_time, read from and written
 * to JSON under matching keys. createTime is the only field outside that mapping. It is stamped
 * from the local clock when the object is constructed. It is not written by toJson and is not
 * changed by fillFromJson or initFields.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderStatusExtra extends SharableModel {

    private static final long serialVersionUID = -367276733805898547L;

    private String title;
    private String message;
    /**
     * Both times are stored as the raw longs from JSON, with no unit conversion in this class.
     */
    private long timeoutTime;
    private long nowTime;

    // local time at which this object was created
    public final long createTime = System.currentTimeMillis();

    @Override
    public void initFields() {
        title = defaultString;
        message = defaultString;
        timeoutTime = defaultLong;
        nowTime = defaultLong;
    }

    @Override
    public JSONObject toJson() {
        JSONObject o = new JSONObject();

        try{ o.put("title", title          ); }catch(JSONException e){}
        try{ o.put("message", message           ); }catch(JSONException e){}
        try{ o.put("timeout_time", timeoutTime); }catch(JSONException e){}
        try{ o.put("now_time", nowTime	    ); }catch(JSONException e){}
        return o;
    }

    @Override
    public void fillFromJson(JSONObject o, boolean isCheck) {
        // When isCheck is true, checkModel runs on the JSON before any field is copied.
        if(isCheck)
            super.checkModel(o);

        // Each key is read on its own. A missing key throws JSONException, which is ignored, so
        // that field keeps its previous value.
        try{ title                  =     o.getString ("title");				 }catch(JSONException e){}
        try{ message          = o.getString ("message");				 }catch(JSONException e){}
        try{ timeoutTime          = o.getLong ("timeout_time");				 }catch(JSONException e){}
        try{ nowTime		  = o.getLong   ("now_time");				}catch(JSONException e){}
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public long getTimeoutTime() {
        return timeoutTime;
    }

    public long getNowTime() {
        return nowTime;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("=== class MyOrderStatusExtra ===\n");

        if(title        != defaultString	)	{ sb.append("title: "          + title				+ "\n"); }
        if(message != defaultString		){	sb.append("message: "          + message				+ "\n"); }
        // Fields equal to the defaults are left out, so an object with nothing set prints only the
        // header line.
        if(timeoutTime != defaultLong		){	sb.append("timeout_time: "          + timeoutTime				+ "\n"); }
        if(nowTime != defaultLong		){	sb.append("now_time: "          + nowTime				+ "\n"); }

        return sb.toString().trim();
    }
}

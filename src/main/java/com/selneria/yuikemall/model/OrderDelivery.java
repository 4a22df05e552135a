/*
 * Models one delivery record of an order as JSON-mapped data on top of SharableModel. fillFromJson
 * copies values from a JSON object, toJson writes them back under the same snake_case keys, and
 * toString builds a debug dump. The nested "list" array becomes OrderDeliveryNode objects through
 * the inherited listFromJson and listToJson helpers, so each node is read and written by its own
 * fillFromJson and toJson.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDelivery extends SharableModel {

    private static final long serialVersionUID = -1317022559053410128L;

    private long id;
    private String no;
    private String name;
    /**
     * Stays null until fillFromJson finds a "list" array, so getList can return null rather than
     * an empty list.
     */
    private ArrayList<OrderDeliveryNode> list;
    private long status;
    private String statusDesc;


    @Override
    public void initFields() {
        id = defaultLong;
        no = defaultString;
        name = defaultString;
        list = null;
        status = defaultLong;
        statusDesc = defaultString;
    }

    @Override
    public JSONObject toJson() {
        JSONObject o = new JSONObject();

        try{ o.put("id", id          ); }catch(JSONException e){}
        try{ o.put("no", no              ); }catch(JSONException e){}
        try{ o.put("name", name              ); }catch(JSONException e){}
        try{ o.put("list", listToJson(list)  ); }catch(JSONException e){}
        try{ o.put("status", status	        ); }catch(JSONException e){}
        try{ o.put("status_desc", statusDesc	        ); }catch(JSONException e){}
        return o;
    }

    @Override
    public void fillFromJson(JSONObject o, boolean isCheck) {
        if(isCheck)
            super.checkModel(o);

        try{ id          = o.getLong("id");					 }catch(JSONException e){}
        try{ no          = o.getString("no");				 }catch(JSONException e){}
        try{ name        = o.getString("name");				 }catch(JSONException e){}
        // isCheck and the strict-mode flag are passed down so every node is checked the same way
        // as this object.
        try{ list           =     listFromJson(o.getJSONArray("list"), OrderDeliveryNode.class, isCheck ,getStrictMode());     }catch(JSONException e){}
        try{ status		  = o.getLong("status");				 }catch(JSONException e){}
        try{ statusDesc		  = o.getString("status_desc");				 }catch(JSONException e){}
    }

    public long getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public String getName() {
        return name;
    }

    public ArrayList<OrderDeliveryNode> getList() {
        return list;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("=== class MyOrderDelivery ===\n");

        if(id           != defaultLong		)	{ sb.append("id: "          + id				+ "\n"); }
        if(no           != defaultString	)	{ sb.append("no: "          + no				+ "\n"); }
        if(name         != defaultString	)	{ sb.append("name: "        + name				+ "\n"); }
        // Only the size and the first node are printed, which keeps the dump short for long lists.
        if(list != null) {
            sb.append("list<class MyOrderDeliveryNode> size: " + list.size() + "\n");
            if(list.size() > 0){
                sb.append("--- the first MyOrderDeliveryNode begin ---\n");
                sb.append(list.get(0).toString() + "\n");
                sb.append("--- the first MyOrderDeliveryNode end -----\n");
            }
        }
        if(status		!= defaultLong		)	{ sb.append("status: "		+ status			+ "\n"); }
        if(statusDesc		!= defaultString		)	{ sb.append("status_desc: "		+ statusDesc			+ "\n"); }
        // trim drops the newline left after the last appended field.
        return sb.toString().trim();
    }
}

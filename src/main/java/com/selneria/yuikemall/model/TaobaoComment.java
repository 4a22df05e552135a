/*
 * the buyer, date and text of a comment, all plain strings under keys of the same names;
 * fillFromJson overwrites only the keys that are present, toJson writes all three back, the
 * setters let callers change fields after parsing, and toString prints only the fields that differ
 * from the string default
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * a single buyer comment; TaobaoRatelist reads lists of it through JsonModel.listFromJson
 */
public class TaobaoComment extends JsonModel {

    private static final long serialVersionUID = 3142463156059862242L;

    private String buyer;
    private String date;
    private String text;

    @Override
    public void initFields() {
        buyer = defaultString;
        date = defaultString;
        text = defaultString;
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try { obj.put("buyer", buyer); } catch (JSONException e) { }
        try { obj.put("date", date); } catch (JSONException e) { }
        try { obj.put("text", text); } catch (JSONException e) { }
        return obj;
    }

    @Override
    public void fillFromJson(JSONObject obj, boolean final_model) {

        if (final_model)
            super.checkModel(obj);

        // date is kept as the string it arrives as, not parsed, and each key has its own try, so
        // one missing key does not stop the others
        try { buyer = obj.getString("buyer"); } catch (JSONException e) { }
        try { date = obj.getString("date"); } catch (JSONException e) { }
        try { text = obj.getString("text"); } catch (JSONException e) { }
    }

    public String getBuyer() { return buyer; }

    public void setBuyer(String buyer) { this.buyer = buyer; }

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class LcTaobaoComment ===\n");

        if (buyer != defaultString)
            sb.append("buyer: " + buyer + "\n");

        if (date != defaultString)
            sb.append("date: " + date + "\n");

        if (text != defaultString)
            sb.append("text: " + text + "\n");

        // with only buyer set the result is the header line, then "buyer: " and the buyer, the
        // trailing newline removed by trim
        return sb.toString().trim();
    }

}

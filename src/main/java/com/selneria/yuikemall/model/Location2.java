/*
 * a JSON model holding an id and a name; initFields sets both to the shared defaults, fillFromJson
 * reads the "id" and "name" keys over them, toJson writes them back under the same keys, and
 * toString prints only fields that differ from the defaults
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Location2 extends JsonModel {

    private static final long serialVersionUID = -7558944414758366201L;

    private long id;
    private String name;

    @Override
    public void initFields() {
        id = defaultLong;
        name = defaultString;
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try { obj.put("id", id); } catch (JSONException e) { }
        try { obj.put("name", name); } catch (JSONException e) { }
        return obj;
    }

    @Override
    public void fillFromJson(JSONObject obj, boolean final_model) {

        if (final_model)
            super.checkModel(obj);

        // each key has its own try, so a missing or non-numeric id leaves the earlier value and
        // name is still read
        try { id = obj.getLong("id"); } catch (JSONException e) { }
        try { name = obj.getString("name"); } catch (JSONException e) { }
    }

    public long getId() { return id; }

    public String getName2() { return name; }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class Location ===\n");

        if (id != defaultLong)
            sb.append("id: " + id + "\n");

        if (name != defaultString)
            sb.append("name: " + name + "\n");

        // trim drops the last newline, so with id 7 and name still at its default the result is
        // "=== class Location ===\nid: 7"
        return sb.toString().trim();
    }

}

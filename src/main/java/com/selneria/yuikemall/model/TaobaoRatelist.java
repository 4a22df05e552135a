package com.selneria.yuikemall.model;

import com.selneria.Assert;
import com.selneria.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * holds a list of TaobaoComment under the key "items"
 */
public class TaobaoRatelist extends JsonModel {

    private static final long serialVersionUID = -5547189753362935148L;

    private ArrayList<TaobaoComment> items;

    @Override
    public void initFields() {
        items = null;
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try { obj.put("items", listToJson(items)); } catch (JSONException e) { }
        return obj;
    }

    /**
     * replaces the whole list rather than merging elements, and shares the other instance's list
     * instead of copying it; a null list in the other keeps ours, a null model changes nothing,
     * and the cast throws ClassCastException for any other JsonModel type
     */
    public TaobaoRatelist mergeFrom(JsonModel model) {
        if (model != null && this != model) {

            TaobaoRatelist another = (TaobaoRatelist)model;

            if (another.items != null) this.items = another.items;

        } else {
            // merging an instance into itself is a programming error
            if (Utils.isDebug() && this == model) {
                // the assert runs only when Utils.isDebug() is true; either way this is returned
                // unchanged
                Assert.check(false);
            }
        }
        return this;
    }

    @Override
    public void fillFromJson(JSONObject obj, boolean final_model) {

        if (final_model)
            super.checkModel(obj);

        // a missing "items" array leaves the list as it was, null after initFields
        try { items = JsonModel.listFromJson(obj.getJSONArray("items"), TaobaoComment.class, final_model, getStrictMode()); } catch (JSONException e) { }
    }

    public ArrayList<TaobaoComment> getItems() { return items; }

    public void setItems(ArrayList<TaobaoComment> items) { this.items = items; }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class LcTaobaoRatelist ===\n");

        if (items != null) {
            sb.append("items<class LcTaobaoComment> size: " + items.size() + "\n");
            // only the size and the first comment are printed
            if (items.size() > 0) {
                sb.append("--- the first LcTaobaoComment begin ---\n");
                sb.append(items.get(0).toString() + "\n");
                sb.append("--- the first LcTaobaoComment end -----\n");
            }
        }

        return sb.toString().trim();
    }

}

/*
 * Groups three lists of Recmdapp records, using the same flag-per-field scheme: a list is emitted,
 * merged or printed only when its flag is set. loadjson builds each list from a JSON array through
 * the base class's loadJsonArray, and tojson converts each back with the base tojson helper.
 * toString summarizes each list by its size and its first element.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RecmdappPack extends SelneriaModel {
    private static final long serialVersionUID = -6643176120926241077L;

    /**
     * Sets all three lists to null and lowers their flags, so tojson gives an empty object
     * afterwards.
     */
    @Override
    public void initclear() {
        free_limit = null;
        __tag__free_limit = false;
        ranking = null;
        __tag__ranking = false;
        installed_must = null;
        __tag__installed_must = false;
    }
    @Override
    public RecmdappPack nullclear() {
        return this;
    }

    /**
     * Each flagged list is converted by the inherited tojson(list) inside its own try, so a
     * failure on one key does not stop the others.
     */
    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();
        try {
            if (__tag__free_limit) json.put("free_limit", tojson(this.free_limit));
        } catch (JSONException e) {}
        try {
            if (__tag__ranking) json.put("ranking", tojson(this.ranking));
        } catch (JSONException e) {}
        try {
            if (__tag__installed_must) json.put("installed_must", tojson(this.installed_must));
        } catch (JSONException e) {}
        return json;
    }
    /**
     * Copies only the flagged lists from the source, and copies the list references themselves.
     * After the merge both packs share the same ArrayList, so a change made through one is visible
     * through the other. Passing null or this does nothing, and another model type fails at the
     * cast.
     */
    @Override
    public RecmdappPack update(YuikelibModel _other) {
        if (_other != null && this != _other) {
            RecmdappPack other = (RecmdappPack)_other;
            if (other.__tag__free_limit) {
                this.free_limit = other.free_limit;
                this.__tag__free_limit = true;
            }
            if (other.__tag__ranking) {
                this.ranking = other.ranking;
                this.__tag__ranking = true;
            }
            if (other.__tag__installed_must) {
                this.installed_must = other.installed_must;
                this.__tag__installed_must = true;
            }
        }
        return this;
    }

    /**
     * A missing key or a value that is not an array makes getJSONArray throw; the catch then
     * leaves that list and its flag unchanged. loadJsonArray turns the elements into Recmdapp
     * instances and receives both the jsonCheck argument and this object's isCheckJson setting.
     */
    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        if (jsonCheck) {super.keysCheck(json);}
        try {
            this.free_limit = loadJsonArray(json.getJSONArray("free_limit"), Recmdapp.class, jsonCheck, super.isCheckJson());
            this.__tag__free_limit = true;
        } catch (JSONException e) {}
        try {
            this.ranking = loadJsonArray(json.getJSONArray("ranking"), Recmdapp.class, jsonCheck, super.isCheckJson());
            this.__tag__ranking = true;
        } catch (JSONException e) {}
        try {
            this.installed_must = loadJsonArray(json.getJSONArray("installed_must"), Recmdapp.class, jsonCheck, super.isCheckJson());
            this.__tag__installed_must = true;
        } catch (JSONException e) {}
    }

    /**
     * The setters raise the flag even for null or an empty list; toString skips a null list.
     */
    private boolean __tag__free_limit = false;
    private ArrayList<Recmdapp> free_limit;
    public ArrayList<Recmdapp> getFree_limit() {
        return this.free_limit;
    }
    public void setFree_limit(ArrayList<Recmdapp> free_limit) {
        this.free_limit = free_limit;
        this.__tag__free_limit = true;
    }
    private boolean __tag__ranking = false;
    private ArrayList<Recmdapp> ranking;
    public ArrayList<Recmdapp> getRanking() {
        return this.ranking;
    }
    public void setRanking(ArrayList<Recmdapp> ranking) {
        this.ranking = ranking;
        this.__tag__ranking = true;
    }
    private boolean __tag__installed_must = false;
    private ArrayList<Recmdapp> installed_must;
    public ArrayList<Recmdapp> getInstalled_must() {
        return this.installed_must;
    }
    public void setInstalled_must(ArrayList<Recmdapp> installed_must) {
        this.installed_must = installed_must;
        this.__tag__installed_must = true;
    }

    /**
     * For each flagged, non-null list, prints its size and, when it is not empty, the full
     * toString of element 0 between marker lines. Example: a ranking list of 5 records prints
     * "size: 5" and then only the first record.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class RecmdappPack ===" + "\n");
        if (__tag__free_limit && this.free_limit != null) {
            sb.append("free_limit<class Recmdapp> size: " + this.free_limit.size() + "\n");
            if (free_limit.size() > 0) {
                sb.append("--- the first Recmdapp begin ---" + "\n");
                sb.append(free_limit.get(0).toString() + "\n");
                sb.append("--- the first Recmdapp end -----" + "\n");
            }
        }
        if (__tag__ranking && this.ranking != null) {
            sb.append("ranking<class Recmdapp> size: " + this.ranking.size() + "\n");
            if (ranking.size() > 0) {
                sb.append("--- the first Recmdapp begin ---" + "\n");
                sb.append(ranking.get(0).toString() + "\n");
                sb.append("--- the first Recmdapp end -----" + "\n");
            }
        }
        if (__tag__installed_must && this.installed_must != null) {
            sb.append("installed_must<class Recmdapp> size: " + this.installed_must.size() + "\n");
            if (installed_must.size() > 0) {
                sb.append("--- the first Recmdapp begin ---" + "\n");
                sb.append(installed_must.get(0).toString() + "\n");
                sb.append("--- the first Recmdapp end -----" + "\n");
            }
        }
        return sb.toString().trim();
    }

    
    
    
    
}

/*
 * Launch template model read from the config; it holds the ordered frames that builduplaunch pairs
 * by index with a content's frame images. The field has a __tag__ flag recording whether loadjson,
 * the setter or update set it, and tojson, update and toString only carry the field when it is
 * tagged, so an untouched list is left out rather than written as null.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LcConfigLaunchTemplate extends YuikelibModel {

    private static final long serialVersionUID = -1438509107957303092L;

    private ArrayList<LcConfigLaunchFrame> frames;
    private boolean __tag__frames = false;

    /**
     * Returns to the unset state: no frames and the tag cleared.
     */
    @Override
    public void initclear() {
        frames =  null;
        __tag__frames = false;
    }

    @Override
    public LcConfigLaunchTemplate nullclear() {
            return this;
    }

    @Override
    public JSONObject tojson() {
        JSONObject __ = new JSONObject();
        try {
            if (__tag__frames) {   __.put("frames", tojson(this.frames));   }
        } catch (JSONException e) {     }
        return __;
    }

    /**
     * Takes over the other template's frames only if they are tagged there, sharing the same list
     * reference; an untagged other leaves this one unchanged.
     */
    @Override
    public LcConfigLaunchTemplate update(YuikelibModel _other) {
        if (_other == null) { return this; }
        if (this == _other) { return this; }

        LcConfigLaunchTemplate other = (LcConfigLaunchTemplate) _other;
        if (other.__tag__frames) {
            this.frames = other.frames;
            this.__tag__frames = true;
        }

        return this;
    }

    /**
     * A missing or non-array "frames" key throws JSONException, which is swallowed and leaves the
     * tag false.
     */
    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        if (jsonCheck) {
            super.keysCheck(json);
        }
        try {
            this.frames = loadJsonArray(json.getJSONArray("frames"), LcConfigLaunchFrame.class, jsonCheck, isCheckJson());
            this.__tag__frames = true;
        } catch (JSONException e) {   }

    }

    public ArrayList<LcConfigLaunchFrame> getFrames() {
        return this.frames;
    }

    public void setFrames(ArrayList<LcConfigLaunchFrame> frames) {
        this.frames = frames;
        this.__tag__frames = true;
    }

    /**
     * Prints the number of frames and the contents of only the first one.
     */
    @Override
    public String toString() {
        StringBuilder __ = new StringBuilder();

        __.append("=== class LcConfigLaunchTemplate ===\n");
        if (__tag__frames && frames != null) {
            __.append("frames<class LcConfigLaunchFrame> size: " + frames.size() + "\n");
            if (frames.size() > 0) {
                __.append("--- the first LcConfigLaunchFrame begin ---\n");
                __.append(frames.get(0).toString() + "\n");
                __.append("--- the first LcConfigLaunchFrame end -----" + "\n");
            }

        }

        return __.toString().trim();
    }

}

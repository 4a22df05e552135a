/*
 * One entry of the saved launch schedule: the time window and local path of a composed launch
 * image. LcConfigLaunchHelper.prelauncher_imageok writes these entries and getLauncherlist reads
 * them back from JSON. Each field is paired with a __tag__ flag set by its setter, loadjson or
 * update, and only tagged fields are written by tojson, merged by update or shown by toString.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcConfigLauncher extends YuikelibModel {

    private static final long serialVersionUID = 4046478003104203988L;

    private long start_time;
    private boolean __tag__start_time = false;
    private long end_time;
    private boolean __tag__end_time = false;
    private String image_local;
    private boolean __tag__image_local = false;

    /**
     * Back to the unset state: both times 0, the path STRING_DEFAULT, and every tag cleared.
     */
    @Override
    public void initclear() {
        start_time =  0;
        __tag__start_time = false;
        end_time =  0;
        __tag__end_time = false;
        image_local =  STRING_DEFAULT;
        __tag__image_local = false;
    }

    @Override
    public LcConfigLauncher nullclear() {
            return this;
    }

    /**
     * For example, an entry where only setStart_time ran produces JSON with just the start_time
     * key, so absent fields are omitted rather than written as 0.
     */
    @Override
    public JSONObject tojson() {
        JSONObject __ = new JSONObject();
        try {
            if (__tag__start_time) {   __.put("start_time", this.start_time);   }
        } catch (JSONException e) {     }
        try {
            if (__tag__end_time) {   __.put("end_time", this.end_time);   }
        } catch (JSONException e) {     }
        try {
            if (__tag__image_local) {   __.put("image_local", this.image_local);   }
        } catch (JSONException e) {     }
        return __;
    }

    /**
     * Copies each field the other entry has tagged and leaves the rest, so merging a partly loaded
     * entry overwrites only what it carries.
     */
    @Override
    public LcConfigLauncher update(YuikelibModel _other) {
        if (_other == null) { return this; }
        if (this == _other) { return this; }

        LcConfigLauncher other = (LcConfigLauncher) _other;
        if (other.__tag__start_time) {
            this.start_time = other.start_time;
            this.__tag__start_time = true;
        }
        if (other.__tag__end_time) {
            this.end_time = other.end_time;
            this.__tag__end_time = true;
        }
        if (other.__tag__image_local) {
            this.image_local = other.image_local;
            this.__tag__image_local = true;
        }

        return this;
    }

    /**
     * Each key is read in its own try, so a missing or wrongly typed key leaves only that field
     * untagged while the others still load.
     */
    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        if (jsonCheck) {
            super.keysCheck(json);
        }
        try {
            this.start_time = json.getLong("start_time");
            this.__tag__start_time = true;
        } catch (JSONException e) {   }
        try {
            this.end_time = json.getLong("end_time");
            this.__tag__end_time = true;
        } catch (JSONException e) {   }
        try {
            this.image_local = json.getString("image_local");
            this.__tag__image_local = true;
        } catch (JSONException e) {   }

    }

    public long getStart_time() {
        return this.start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
        this.__tag__start_time = true;
    }

    public long getEnd_time() {
        return this.end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
        this.__tag__end_time = true;
    }

    public String getImage_local() {
        return this.image_local;
    }

    public void setImage_local(String image_local) {
        this.image_local = image_local;
        this.__tag__image_local = true;
    }

    /**
     * image_local is printed only when it is both tagged and non-null; times are printed whenever
     * tagged, even if 0.
     */
    @Override
    public String toString() {
        StringBuilder __ = new StringBuilder();

        __.append("=== class LcConfigLauncher ===\n");
        if (__tag__start_time) {
            __.append("start_time: " + start_time + "\n");
        }
        if (__tag__end_time) {
            __.append("end_time: " + end_time + "\n");
        }
        if (__tag__image_local) {
            if (image_local != null) {
                __.append("image_local: " + image_local + "\n");
            }
        }

        return __.toString().trim();
    }

}

/*
 * Describes one content entry with a unique_name string, a use_template long, a list of image
 * strings, and start and end longs, and converts it to and from JSON. Each field has a tag that
 * setters, loadjson and update set and that initclear clears. tojson and toString output only
 * tagged fields, and update copies only the fields tagged on the other object.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 闪屏content的实体。.
**/
public class LcConfigLaunchContent extends YuikelibModel {

    private static final long serialVersionUID = -5781985167452260284L;

    private String unique_name;
    private boolean __tag__unique_name = false;

    private long use_template;
    private boolean __tag__use_template = false;

    /**
     * The only collection field; it is reset to null, and its string elements are loaded through
     * loadJsonArray with String.class.
     */
    private ArrayList<String> frame_images;
    private boolean __tag__frame_images = false;

    private long start_time;
    private boolean __tag__start_time = false;

    private long end_time;
    private boolean __tag__end_time = false;


    @Override
    public void initclear() {

        unique_name = STRING_DEFAULT;
        __tag__unique_name = false;

        use_template = 0L;
        __tag__use_template = false;

        frame_images = null;
        __tag__frame_images = false;

        start_time = 0L;
        __tag__start_time = false;

        end_time = 0L;
        __tag__end_time = false;

    }

    @Override
    public LcConfigLaunchContent nullclear() {
        return this;
    }

    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();

        e:try {
            if(this.__tag__unique_name){
                json.put("unique_name", this.unique_name);
            }
        } catch (JSONException e) {
            break e;
        }

        e:try {
            if(this.__tag__use_template){
                json.put("use_template", this.use_template);
            }
        } catch (JSONException e) {
            break e;
        }

        e:try {
            if(this.__tag__frame_images){
                json.put("frame_images", tojson(this.frame_images));
            }
        } catch (JSONException e) {
            break e;
        }

        e:try {
            if(this.__tag__start_time){
                json.put("start_time", this.start_time);
            }
        } catch (JSONException e) {
            break e;
        }

        e:try {
            if(this.__tag__end_time){
                json.put("end_time", this.end_time);
            }
        } catch (JSONException e) {
            break e;
        }

        return json;
    }

    @Override
    public LcConfigLaunchContent update(YuikelibModel _other) {

        // A null or self argument returns this unchanged; a non-LcConfigLaunchContent argument
        // fails at the cast below.
        if(_other == null) return this;
        if(this == _other) return this;

        LcConfigLaunchContent other = (LcConfigLaunchContent) _other;

        if(other.__tag__unique_name){
            this.unique_name = other.unique_name;
            __tag__unique_name = true;
        }

        if(other.__tag__use_template){
            this.use_template = other.use_template;
            __tag__use_template = true;
        }

        if(other.__tag__frame_images){
            this.frame_images = other.frame_images;
            __tag__frame_images = true;
        }

        if(other.__tag__start_time){
            this.start_time = other.start_time;
            __tag__start_time = true;
        }

        if(other.__tag__end_time){
            this.end_time = other.end_time;
            __tag__end_time = true;
        }

        return this;
    }

    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        if(jsonCheck){
            super.keysCheck(json);
        }

        e:try {
            this.unique_name = json.getString("unique_name");
            this.__tag__unique_name = true;
        } catch (JSONException e) {
            break e;
        }

        e:try {
            this.use_template = json.getLong("use_template");
            this.__tag__use_template = true;
        } catch (JSONException e) {
            break e;
        }

        e:try {
            // getJSONArray throws when the key is absent or not an array, so neither the list nor
            // its tag is touched; jsonCheck and isCheckJson() are forwarded to the element loader.
            this.frame_images = YuikelibModel.loadJsonArray(json.getJSONArray("frame_images"), String.class, jsonCheck, this.isCheckJson());
            this.__tag__frame_images = true;
        } catch (JSONException e) {
            break e;
        }

        e:try {
            this.start_time = json.getLong("start_time");
            this.__tag__start_time = true;
        } catch (JSONException e) {
            break e;
        }

        e:try {
            this.end_time = json.getLong("end_time");
            this.__tag__end_time = true;
        } catch (JSONException e) {
            break e;
        }

    }


    /** "闪屏content unique_name" 唯一ID. */
    public String getUnique_name() {
        return this.unique_name;
    }

    /** "闪屏content unique_name" 唯一ID. */
    public void setUnique_name(String unique_name) {
        this.unique_name = unique_name;
        this.__tag__unique_name = true;
    }

    /** "闪屏content use_template" 使用的模版. */
    public long getUse_template() {
        return this.use_template;
    }

    /** "闪屏content use_template" 使用的模版. */
    public void setUse_template(long use_template) {
        this.use_template = use_template;
        this.__tag__use_template = true;
    }

    /** "闪屏content frame_images" 模版图. */
    public ArrayList<String> getFrame_images() {
        // Returns the stored list itself, so a caller's changes show up in later tojson and
        // toString output.
        return this.frame_images;
    }

    /** "闪屏content frame_images" 模版图. */
    public void setFrame_images(ArrayList<String> frame_images) {
        // Setting null still tags the field, but toString then skips it because of its null check.
        this.frame_images = frame_images;
        this.__tag__frame_images = true;
    }

    /** "闪屏content start_time" 开始时间. */
    public long getStart_time() {
        return this.start_time;
    }

    /** "闪屏content start_time" 开始时间. */
    public void setStart_time(long start_time) {
        this.start_time = start_time;
        this.__tag__start_time = true;
    }

    /** "闪屏content end_time" 结束时间. */
    public long getEnd_time() {
        return this.end_time;
    }

    /** "闪屏content end_time" 结束时间. */
    public void setEnd_time(long end_time) {
        this.end_time = end_time;
        this.__tag__end_time = true;
    }


    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("=== class LcConfigLaunchContent ===\n");
        if(this.__tag__unique_name && unique_name != null){
            sb.append("unique_name: " + unique_name + "\n");
        }
        if(this.__tag__use_template){
            sb.append("use_template: " + use_template + "\n");
        }
        if(this.__tag__frame_images && frame_images != null){
            sb.append("frame_images<class String> size: " + frame_images.size() + "\n");
            if(frame_images.size() > 0){
                sb.append("--- the first String begin ---\n"); sb.append(frame_images.get(0).toString() + "\n"); sb.append("--- the first String end -----\n");
            }
        }
        if(this.__tag__start_time){
            sb.append("start_time: " + start_time + "\n");
        }
        if(this.__tag__end_time){
            sb.append("end_time: " + end_time + "\n");
        }
        return sb.toString().trim();
    }



}

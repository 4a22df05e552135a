/*
 * Groups two lists of child models, templates and contents, into one object that converts to and
 * from JSON. Each list has a tag that a setter, loadjson or update turns on and initclear turns
 * off. tojson, update and toString act only on tagged lists. Element conversion is left to the
 * inherited loadJsonArray and tojson(list) helpers.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 闪屏类的实体。.
**/
public class LcConfigLaunch extends YuikelibModel {

    private static final long serialVersionUID = -4553545267532160196L;

    private ArrayList<LcConfigLaunchTemplate> templates;
    private boolean __tag__templates = false;

    private ArrayList<LcConfigLaunchContent> contents;
    private boolean __tag__contents = false;


    @Override
    public void initclear() {

        // Lists are reset to null rather than to empty lists, so the getters return null until a
        // list is set or loaded.
        this.templates = null;
        __tag__templates = false;

        this.contents = null;
        __tag__contents = false;

    }

    @Override
    public LcConfigLaunch nullclear() {
        return this;
    }

    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();

        e:try {
            if(this.__tag__templates){
                // The list goes through the inherited tojson(list) overload rather than being put
                // directly.
                json.put("templates", tojson(this.templates));
            }
        } catch (JSONException e) {
            break e;
        }

        e:try {
            if(this.__tag__contents){
                json.put("contents", tojson(this.contents));
            }
        } catch (JSONException e) {
            break e;
        }

        return json;
    }

    @Override
    public LcConfigLaunch update(YuikelibModel _other) {

        if(_other == null) return this;
        if(this == _other) return this;

        LcConfigLaunch other = (LcConfigLaunch) _other;

        if(other.__tag__templates){
            // The reference is shared, not copied: after update both objects hold the same
            // ArrayList, so adding to one changes the other.
            this.templates = other.templates;
            __tag__templates = true;
        }

        if(other.__tag__contents){
            this.contents = other.contents;
            __tag__contents = true;
        }

        return this;
    }

    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        if(jsonCheck){
            super.keysCheck(json);
        }

        e:try {
            // Both the caller's jsonCheck and this object's isCheckJson() are passed to the
            // element loader. If the key is missing or its value is not an array, getJSONArray
            // throws, leaving templates and its tag unchanged.
            this.templates = YuikelibModel.loadJsonArray(json.getJSONArray("templates"), LcConfigLaunchTemplate.class, jsonCheck, this.isCheckJson());
            this.__tag__templates = true;
        } catch (JSONException e) {
            break e;
        }

        e:try {
            this.contents = YuikelibModel.loadJsonArray(json.getJSONArray("contents"), LcConfigLaunchContent.class, jsonCheck, this.isCheckJson());
            this.__tag__contents = true;
        } catch (JSONException e) {
            break e;
        }

    }


    /** "闪屏类 templates" 闪屏模版配置列表. */
    public ArrayList<LcConfigLaunchTemplate> getTemplates() {
        // Returns the live list, so changes to it alter what tojson later writes.
        return this.templates;
    }

    /** "闪屏类 templates" 闪屏模版配置列表. */
    public void setTemplates(ArrayList<LcConfigLaunchTemplate> templates) {
        this.templates = templates;
        this.__tag__templates = true;
    }

    /** "闪屏类 contents" 闪屏内容配置列表. */
    public ArrayList<LcConfigLaunchContent> getContents() {
        return this.contents;
    }

    /** "闪屏类 contents" 闪屏内容配置列表. */
    public void setContents(ArrayList<LcConfigLaunchContent> contents) {
        this.contents = contents;
        this.__tag__contents = true;
    }


    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("=== class LcConfigLaunch ===\n");
        if(this.__tag__templates && templates != null){
            sb.append("templates<class LcConfigLaunchTemplate> size: " + templates.size() + "\n");
            if(templates.size() > 0){
                sb.append("--- the first LcConfigLaunchTemplate begin ---\n"); sb.append(templates.get(0).toString() + "\n"); sb.append("--- the first LcConfigLaunchTemplate end -----\n");
            }
        }
        if(this.__tag__contents && contents != null){
            sb.append("contents<class LcConfigLaunchContent> size: " + contents.size() + "\n");
            if(contents.size() > 0){
                sb.append("--- the first LcConfigLaunchContent begin ---\n"); sb.append(contents.get(0).toString() + "\n"); sb.append("--- the first LcConfigLaunchContent end -----\n");
            }
        }
        return sb.toString().trim();
    }



}

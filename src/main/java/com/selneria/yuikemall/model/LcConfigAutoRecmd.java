/*
 * Holds a set of optional settings (three text values, three longs, two image-URL strings and two
 * flags) and converts them to and from JSON. Each value field is paired with a boolean tag that
 * becomes true only when a setter, loadjson or update supplies the value, and initclear turns it
 * off again. tojson and toString output only tagged fields, and update copies only the fields the
 * other object has tagged. A partly filled object can therefore be merged into another without
 * overwriting values it never carried.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcConfigAutoRecmd extends YuikelibModel {

    /**
     * Fixed stream version for Java serialization; changing it stops previously serialized
     * instances of this class from deserializing.
     */
    private static final long serialVersionUID = -8841910957083096942L;

    private String message;
    /**
     * Tag for message: while false, tojson omits the key, toString skips the line and update does
     * not copy it, whatever message currently holds.
     */
    private boolean __tag__message = false;

    private String button_ok;
    private boolean __tag__button_ok = false;

    private String button_cancel;
    private boolean __tag__button_cancel = false;

    /**
     * A long cannot be null, so its tag is the only way to tell an unset 0 from a supplied 0;
     * toString prints these fields without a null check.
     */
    private long usetime_popup;
    private boolean __tag__usetime_popup = false;

    private long xxtime_ok;
    private boolean __tag__xxtime_ok = false;

    private long xxtime_cancel;
    private boolean __tag__xxtime_cancel = false;

    /**
     * A boxed Boolean may hold null, for example after setRecmd_onlylogin(null); the getter
     * reports null as false, but tojson and update pass on the raw value.
     */
    private Boolean recmd_onlylogin;
    private boolean __tag__recmd_onlylogin = false;

    private String recmd_imageurl;
    private boolean __tag__recmd_imageurl = false;

    private String recmd_imageurl_space;
    private boolean __tag__recmd_imageurl_space = false;

    private Boolean auth_blankly;
    private boolean __tag__auth_blankly = false;


    /**
     * Returns every field to its default and clears every tag, after which tojson yields an empty
     * object and toString only the header line.
     */
    @Override
    public void initclear() {

        message = STRING_DEFAULT;
        __tag__message = false;

        button_ok = STRING_DEFAULT;
        __tag__button_ok = false;

        button_cancel = STRING_DEFAULT;
        __tag__button_cancel = false;

        usetime_popup = 0L;
        __tag__usetime_popup = false;

        xxtime_ok = 0L;
        __tag__xxtime_ok = false;

        xxtime_cancel = 0L;
        __tag__xxtime_cancel = false;

        recmd_onlylogin = BOOLEAN_DEFAULT;
        __tag__recmd_onlylogin = false;

        recmd_imageurl = STRING_DEFAULT;
        __tag__recmd_imageurl = false;

        recmd_imageurl_space = STRING_DEFAULT;
        __tag__recmd_imageurl_space = false;

        auth_blankly = BOOLEAN_DEFAULT;
        __tag__auth_blankly = false;

    }

    /**
     * Leaves all fields and tags as they are and returns this same instance.
     */
    @Override
    public LcConfigAutoRecmd nullclear() {
        return this;
    }

    /**
     * Builds a new JSONObject holding only the tagged fields under their field names. Each put has
     * its own try block, so a JSONException on one key is swallowed and the remaining keys are
     * still written. With only message and usetime_popup tagged, the result has exactly those two
     * keys.
     */
    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();

        e:try {
            if(this.__tag__message){
                json.put("message", this.message);
            }
        } catch (JSONException e) {
            break e;
        }

        e:try {
            if(this.__tag__button_ok){
                json.put("button_ok", this.button_ok);
            }
        } catch (JSONException e) {
            break e;
        }

        e:try {
            if(this.__tag__button_cancel){
                json.put("button_cancel", this.button_cancel);
            }
        } catch (JSONException e) {
            break e;
        }

        e:try {
            if(this.__tag__usetime_popup){
                json.put("usetime_popup", this.usetime_popup);
            }
        } catch (JSONException e) {
            break e;
        }

        e:try {
            if(this.__tag__xxtime_ok){
                json.put("xxtime_ok", this.xxtime_ok);
            }
        } catch (JSONException e) {
            break e;
        }

        e:try {
            if(this.__tag__xxtime_cancel){
                json.put("xxtime_cancel", this.xxtime_cancel);
            }
        } catch (JSONException e) {
            break e;
        }

        e:try {
            if(this.__tag__recmd_onlylogin){
                json.put("recmd_onlylogin", this.recmd_onlylogin);
            }
        } catch (JSONException e) {
            break e;
        }

        e:try {
            if(this.__tag__recmd_imageurl){
                json.put("recmd_imageurl", this.recmd_imageurl);
            }
        } catch (JSONException e) {
            break e;
        }

        e:try {
            if(this.__tag__recmd_imageurl_space){
                json.put("recmd_imageurl_space", this.recmd_imageurl_space);
            }
        } catch (JSONException e) {
            break e;
        }

        e:try {
            if(this.__tag__auth_blankly){
                json.put("auth_blankly", this.auth_blankly);
            }
        } catch (JSONException e) {
            break e;
        }

        return json;
    }

    /**
     * Merges another instance into this one field by field: a field is overwritten, and its tag
     * set, only when the other object's tag is true, so untagged fields here keep their values.
     * For example, if other has only button_ok tagged, this keeps its own message and takes
     * other's button_ok. Returns this.
     */
    @Override
    public LcConfigAutoRecmd update(YuikelibModel _other) {

        // A null argument or the same instance leaves this unchanged; the self check skips copying
        // each field onto itself.
        if(_other == null) return this;
        if(this == _other) return this;

        // An argument of a different YuikelibModel subclass fails here with a ClassCastException
        // before any field is changed.
        LcConfigAutoRecmd other = (LcConfigAutoRecmd) _other;

        if(other.__tag__message){
            this.message = other.message;
            __tag__message = true;
        }

        if(other.__tag__button_ok){
            this.button_ok = other.button_ok;
            __tag__button_ok = true;
        }

        if(other.__tag__button_cancel){
            this.button_cancel = other.button_cancel;
            __tag__button_cancel = true;
        }

        if(other.__tag__usetime_popup){
            this.usetime_popup = other.usetime_popup;
            __tag__usetime_popup = true;
        }

        if(other.__tag__xxtime_ok){
            this.xxtime_ok = other.xxtime_ok;
            __tag__xxtime_ok = true;
        }

        if(other.__tag__xxtime_cancel){
            this.xxtime_cancel = other.xxtime_cancel;
            __tag__xxtime_cancel = true;
        }

        if(other.__tag__recmd_onlylogin){
            this.recmd_onlylogin = other.recmd_onlylogin;
            __tag__recmd_onlylogin = true;
        }

        if(other.__tag__recmd_imageurl){
            this.recmd_imageurl = other.recmd_imageurl;
            __tag__recmd_imageurl = true;
        }

        if(other.__tag__recmd_imageurl_space){
            this.recmd_imageurl_space = other.recmd_imageurl_space;
            __tag__recmd_imageurl_space = true;
        }

        if(other.__tag__auth_blankly){
            this.auth_blankly = other.auth_blankly;
            __tag__auth_blankly = true;
        }

        return this;
    }

    /**
     * Reads each known key into its field and tags it. A key that is missing, or whose value the
     * getter cannot convert, throws a JSONException that is caught, leaving that field and its tag
     * as they were. Loading into a populated object therefore overwrites only the keys present in
     * the JSON, and a failure on one key never stops the rest.
     */
    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        // When jsonCheck is set, the inherited keysCheck runs on the whole object before any field
        // is read.
        if(jsonCheck){
            super.keysCheck(json);
        }

        // The tag is set only after the getter returns, so a failed read never marks the field as
        // supplied.
        e:try {
            this.message = json.getString("message");
            this.__tag__message = true;
        } catch (JSONException e) {
            break e;
        }

        e:try {
            this.button_ok = json.getString("button_ok");
            this.__tag__button_ok = true;
        } catch (JSONException e) {
            break e;
        }

        e:try {
            this.button_cancel = json.getString("button_cancel");
            this.__tag__button_cancel = true;
        } catch (JSONException e) {
            break e;
        }

        e:try {
            this.usetime_popup = json.getLong("usetime_popup");
            this.__tag__usetime_popup = true;
        } catch (JSONException e) {
            break e;
        }

        e:try {
            this.xxtime_ok = json.getLong("xxtime_ok");
            this.__tag__xxtime_ok = true;
        } catch (JSONException e) {
            break e;
        }

        e:try {
            this.xxtime_cancel = json.getLong("xxtime_cancel");
            this.__tag__xxtime_cancel = true;
        } catch (JSONException e) {
            break e;
        }

        // accept a boolean, else an int, else any value's string form
        e:{
            // Worked cases: a JSON true is taken here directly. A JSON 3 fails getBoolean, and
            // getInt gives 3 > 0, so true. A JSON 0 or -5 gives false. A missing key makes every
            // step throw, leaving the field and its tag unchanged.
            try {
                this.recmd_onlylogin = json.getBoolean("recmd_onlylogin");
                this.__tag__recmd_onlylogin = true;
                // Leaving the labelled block here skips the int and string fallbacks once a value
                // has been accepted.
                break e;
            } catch (JSONException e) {
            }

            try {
                this.recmd_onlylogin = json.getInt("recmd_onlylogin") > 0;
                this.__tag__recmd_onlylogin = true;
                break e;
            } catch (JSONException e) {
            }

            try {
                // json.get throws only when the key is absent, so any present value reaches this
                // step as its string form and BaseModel.boolValue decides the result.
                this.recmd_onlylogin = BaseModel.boolValue("" + json.get("recmd_onlylogin"));
                this.__tag__recmd_onlylogin = true;
            } catch (JSONException e) {
            }

        }

        e:try {
            this.recmd_imageurl = json.getString("recmd_imageurl");
            this.__tag__recmd_imageurl = true;
        } catch (JSONException e) {
            break e;
        }

        e:try {
            this.recmd_imageurl_space = json.getString("recmd_imageurl_space");
            this.__tag__recmd_imageurl_space = true;
        } catch (JSONException e) {
            break e;
        }

        // accept a boolean, else an int, else any value's string form
        e:{
            // The same three-step conversion as recmd_onlylogin applies: a JSON 1 becomes true
            // through getInt, and a JSON false is taken directly by getBoolean.
            try {
                this.auth_blankly = json.getBoolean("auth_blankly");
                this.__tag__auth_blankly = true;
                break e;
            } catch (JSONException e) {
            }

            try {
                this.auth_blankly = json.getInt("auth_blankly") > 0;
                this.__tag__auth_blankly = true;
                break e;
            } catch (JSONException e) {
            }

            try {
                this.auth_blankly = BaseModel.boolValue("" + json.get("auth_blankly"));
                this.__tag__auth_blankly = true;
            } catch (JSONException e) {
            }

        }

    }


    /** "自动推荐 message" 消息内容. */
    public String getMessage() {
        return this.message;
    }

    /** "自动推荐 message" 消息内容. */
    public void setMessage(String message) {
        // Setting any value, null included, tags the field so that tojson and update will carry
        // it.
        this.message = message;
        this.__tag__message = true;
    }

    /** "自动推荐 button_ok" 同意按钮内容. */
    public String getButton_ok() {
        return this.button_ok;
    }

    /** "自动推荐 button_ok" 同意按钮内容. */
    public void setButton_ok(String button_ok) {
        this.button_ok = button_ok;
        this.__tag__button_ok = true;
    }

    /** "自动推荐 button_cancel" 取消按钮内容. */
    public String getButton_cancel() {
        return this.button_cancel;
    }

    /** "自动推荐 button_cancel" 取消按钮内容. */
    public void setButton_cancel(String button_cancel) {
        this.button_cancel = button_cancel;
        this.__tag__button_cancel = true;
    }

    public long getUsetime_popup() {
        return this.usetime_popup;
    }

    public void setUsetime_popup(long usetime_popup) {
        this.usetime_popup = usetime_popup;
        this.__tag__usetime_popup = true;
    }

    public long getXxtime_ok() {
        return this.xxtime_ok;
    }

    public void setXxtime_ok(long xxtime_ok) {
        this.xxtime_ok = xxtime_ok;
        this.__tag__xxtime_ok = true;
    }

    public long getXxtime_cancel() {
        return this.xxtime_cancel;
    }

    public void setXxtime_cancel(long xxtime_cancel) {
        this.xxtime_cancel = xxtime_cancel;
        this.__tag__xxtime_cancel = true;
    }

    public Boolean getRecmd_onlylogin() {
        // A stored null is reported as false so callers never unbox null; the field itself and its
        // tag are left unchanged.
        return this.recmd_onlylogin == null ? false : this.recmd_onlylogin;
    }

    public void setRecmd_onlylogin(Boolean recmd_onlylogin) {
        this.recmd_onlylogin = recmd_onlylogin;
        this.__tag__recmd_onlylogin = true;
    }

    public String getRecmd_imageurl() {
        return this.recmd_imageurl;
    }

    public void setRecmd_imageurl(String recmd_imageurl) {
        this.recmd_imageurl = recmd_imageurl;
        this.__tag__recmd_imageurl = true;
    }

    public String getRecmd_imageurl_space() {
        return this.recmd_imageurl_space;
    }

    public void setRecmd_imageurl_space(String recmd_imageurl_space) {
        this.recmd_imageurl_space = recmd_imageurl_space;
        this.__tag__recmd_imageurl_space = true;
    }

    public Boolean getAuth_blankly() {
        // Same null-to-false mapping as getRecmd_onlylogin.
        return this.auth_blankly == null ? false : this.auth_blankly;
    }

    public void setAuth_blankly(Boolean auth_blankly) {
        this.auth_blankly = auth_blankly;
        this.__tag__auth_blankly = true;
    }


    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("=== class LcConfigAutoRecmd ===\n");
        if(this.__tag__message && message != null){
            sb.append("message: " + message + "\n");
        }
        if(this.__tag__button_ok && button_ok != null){
            sb.append("button_ok: " + button_ok + "\n");
        }
        if(this.__tag__button_cancel && button_cancel != null){
            sb.append("button_cancel: " + button_cancel + "\n");
        }
        if(this.__tag__usetime_popup){
            sb.append("usetime_popup: " + usetime_popup + "\n");
        }
        if(this.__tag__xxtime_ok){
            sb.append("xxtime_ok: " + xxtime_ok + "\n");
        }
        if(this.__tag__xxtime_cancel){
            sb.append("xxtime_cancel: " + xxtime_cancel + "\n");
        }
        if(this.__tag__recmd_onlylogin && recmd_onlylogin != null){
            sb.append("recmd_onlylogin: " + recmd_onlylogin + "\n");
        }
        if(this.__tag__recmd_imageurl && recmd_imageurl != null){
            sb.append("recmd_imageurl: " + recmd_imageurl + "\n");
        }
        if(this.__tag__recmd_imageurl_space && recmd_imageurl_space != null){
            sb.append("recmd_imageurl_space: " + recmd_imageurl_space + "\n");
        }
        if(this.__tag__auth_blankly && auth_blankly != null){
            sb.append("auth_blankly: " + auth_blankly + "\n");
        }
        return sb.toString().trim();
    }



}

/*
 * Models an input-field description made of left and right strings, a length limit, an input type
 * code and a numeric fucktag, each with a __tag__ presence flag. loadjson fills the fields whose
 * keys parse, and setters and update raise the flags. tojson writes only flagged fields, and
 * initclear returns everything to 0 or STRING_DEFAULT with the flags down. It extends
 * SelneriaModel, yet update accepts any YuikelibModel and casts it.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * > leftstr 扣号左半
 * > rightstr 扣号右半
 * > lenlimit 长度限制
 * > input_type 1:数值|字母键盘 2:数值键盘 3：文本
 */
public class LcNone extends SelneriaModel {
    private static final long serialVersionUID = -5401293848021471491L;

    private long fucktag;
    /**
     * Stays false until fucktag is set, loaded or merged, which keeps tojson from emitting the
     * default 0.
     */
    private boolean __tag__fucktag = false;
    /** leftstr（data） 扣号左半 */
    private String leftstr;
    private boolean __tag__leftstr = false;
    /** rightstr（data） 扣号右半 */
    private String rightstr;
    private boolean __tag__rightstr = false;
    /** lenlimit（data） 长度限制 */
    private long lenlimit;
    private boolean __tag__lenlimit = false;
    /** input_type（data） 1:数值|字母键盘 2:数值键盘 3：文本 */
    private long input_type;
    private boolean __tag__input_type = false;

    @Override
    public void initclear() {
        // Lowering each flag here is what hides these zero and STRING_DEFAULT values from tojson,
        // update and toString.
        fucktag = 0L; 
        __tag__fucktag = false;
        leftstr = STRING_DEFAULT; 
        __tag__leftstr = false;
        rightstr = STRING_DEFAULT; 
        __tag__rightstr = false;
        lenlimit = 0L; 
        __tag__lenlimit = false;
        input_type = 0L; 
        __tag__input_type = false;
    }

    @Override
    public LcNone nullclear() {
        return this;
    }

    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();
        // Example: after setLenlimit(8) on a cleared instance only lenlimit is flagged, so the
        // result is {"lenlimit":8} with no other keys.
        try { if (__tag__fucktag) json.put("fucktag", fucktag); } catch (JSONException e1) { }
        try { if (__tag__leftstr) json.put("leftstr", leftstr); } catch (JSONException e1) { }
        try { if (__tag__rightstr) json.put("rightstr", rightstr); } catch (JSONException e1) { }
        try { if (__tag__lenlimit) json.put("lenlimit", lenlimit); } catch (JSONException e1) { }
        try { if (__tag__input_type) json.put("input_type", input_type); } catch (JSONException e1) { }
        return json;
    }

    @Override
    public LcNone update(YuikelibModel _other) {
        // Returns at once for null or for this same object; otherwise the argument must be an
        // LcNone, since the cast throws ClassCastException for any other class.
        if (_other == null || this == _other) {
            return this;
        }
        LcNone other = (LcNone) _other;
        // Flags from other can only add to ours: a flagged field overwrites the value here and
        // sets the flag, and an unflagged one leaves both untouched.
        if (other.__tag__fucktag) { fucktag = other.fucktag; __tag__fucktag = true; }
        if (other.__tag__leftstr) { leftstr = other.leftstr; __tag__leftstr = true; }
        if (other.__tag__rightstr) { rightstr = other.rightstr; __tag__rightstr = true; }
        if (other.__tag__lenlimit) { lenlimit = other.lenlimit; __tag__lenlimit = true; }
        if (other.__tag__input_type) { input_type = other.input_type; __tag__input_type = true; }
        return this;
    }

    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        if (jsonCheck) {
            super.keysCheck(json);
        }
        // Each key is parsed in isolation and JSONException is swallowed, so a payload without
        // fucktag still loads the other four, and no earlier value is cleared.
        try { fucktag = json.getLong("fucktag"); __tag__fucktag = true; } catch (JSONException e1) { }
        try { leftstr = json.getString("leftstr"); __tag__leftstr = true; } catch (JSONException e1) { }
        try { rightstr = json.getString("rightstr"); __tag__rightstr = true; } catch (JSONException e1) { }
        // lenlimit and input_type are read with getLong, so a value that cannot be read as a long
        // leaves the field and its flag as they were.
        try { lenlimit = json.getLong("lenlimit"); __tag__lenlimit = true; } catch (JSONException e1) { }
        try { input_type = json.getLong("input_type"); __tag__input_type = true; } catch (JSONException e1) { }
    }

    public long getFucktag() {
        return fucktag;
    }

    public void setFucktag(long fucktag) {
        this.fucktag = fucktag;
        this.__tag__fucktag = true;
    }

    /** leftstr（data） 扣号左半 */
    public String getLeftstr() {
        return leftstr;
    }

    /** leftstr（data） 扣号左半 */
    public void setLeftstr(String leftstr) {
        this.leftstr = leftstr;
        this.__tag__leftstr = true;
    }

    /** rightstr（data） 扣号右半 */
    public String getRightstr() {
        return rightstr;
    }

    /** rightstr（data） 扣号右半 */
    public void setRightstr(String rightstr) {
        this.rightstr = rightstr;
        this.__tag__rightstr = true;
    }

    /** lenlimit（data） 长度限制 */
    public long getLenlimit() {
        return lenlimit;
    }

    /** lenlimit（data） 长度限制 */
    public void setLenlimit(long lenlimit) {
        this.lenlimit = lenlimit;
        this.__tag__lenlimit = true;
    }

    /** input_type（data） 1:数值|字母键盘 2:数值键盘 3：文本 */
    public long getInput_type() {
        return input_type;
    }

    /** input_type（data） 1:数值|字母键盘 2:数值键盘 3：文本 */
    public void setInput_type(long input_type) {
        this.input_type = input_type;
        this.__tag__input_type = true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class LcNone ===\n");
        // Long fields print whenever flagged, including 0; strings additionally need to be
        // non-null.
        if (__tag__fucktag) sb.append("fucktag: " + fucktag + "\n");
        if (__tag__leftstr && leftstr != null) sb.append("leftstr: " + leftstr + "\n");
        if (__tag__rightstr && rightstr != null) sb.append("rightstr: " + rightstr + "\n");
        if (__tag__lenlimit) sb.append("lenlimit: " + lenlimit + "\n");
        if (__tag__input_type) sb.append("input_type: " + input_type + "\n");
        return sb.toString().trim();
    }

}

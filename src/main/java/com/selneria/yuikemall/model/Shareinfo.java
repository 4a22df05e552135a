/*
 * Holds share content (title, text, picture and link strings) and converts it to and from JSON.
 * Each string has a __tag__ presence flag raised by the setters, loadjson and update and cleared
 * by initclear. tojson and toString include only flagged values. update copies only values flagged
 * on the source, so an object can be filled piecemeal from several partial ones.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Shareinfo extends SelneriaModel {

    private static final long serialVersionUID = -8914387009036819503L;
    
    private boolean __tag__title = false;
    private String title;
    private boolean __tag__text = false;
    private String text;
    private boolean __tag__pic = false;
    private String pic;
    private boolean __tag__link = false;
    private String link;

    /**
     * Every string goes back to STRING_DEFAULT with its flag cleared, so nothing is serialized
     * until set again.
     */
    public void initclear() {
        title = STRING_DEFAULT; __tag__title = false;
        text = STRING_DEFAULT; __tag__text = false;
        pic = STRING_DEFAULT; __tag__pic = false;
        link = STRING_DEFAULT; __tag__link = false;
    }

    public Shareinfo nullclear() {
        return this;
    }

    /**
     * Each flagged string becomes a key in its own try block, so one failing put does not drop the
     * others. With org.json a null value removes the key instead of writing null.
     */
    public JSONObject tojson() {
        JSONObject ret = new JSONObject();
        try {
            if (__tag__title)
                ret.put("title", title);
        } catch (JSONException e) { }
        try {
            if (__tag__text)
                ret.put("text", text);
        } catch (JSONException e) { }
        try {
            if (__tag__pic)
                ret.put("pic", pic);
        } catch (JSONException e) { }
        try {
            if (__tag__link)
                ret.put("link", link);
        } catch (JSONException e) { }
        return ret;
    }

    /**
     * Field-by-field merge from _other limited to its flagged strings. Flags here only ever go
     * from false to true, and null or the same instance returns unchanged.
     */
    public Shareinfo update(YuikelibModel _other) {
        if (_other == null || this == _other) {
            return this;
        }
        Shareinfo _m = (Shareinfo)_other;
        if (_m.__tag__title) {
            title = _m.title;
            __tag__title = true;
        }
        if (_m.__tag__text) {
            text = _m.text;
            __tag__text = true;
        }
        if (_m.__tag__pic) {
            pic = _m.pic;
            __tag__pic = true;
        }
        if (_m.__tag__link) {
            link = _m.link;
            __tag__link = true;
        }
        return this;
    }

    /**
     * The four keys are read independently. A key that is missing or rejected by getString leaves
     * that string and its flag as before, instead of failing the whole load.
     */
    public void loadjson(JSONObject jsonObject, boolean isCheck) {
        if (isCheck)
            super.keysCheck(jsonObject);
        try {
            title = jsonObject.getString("title");
            __tag__title = true;
        } catch (JSONException e) { }
        try {
            text = jsonObject.getString("text");
            __tag__text = true;
        } catch (JSONException e) { }
        try {
            pic = jsonObject.getString("pic");
            __tag__pic = true;
        } catch (JSONException e) { }
        try {
            link = jsonObject.getString("link");
            __tag__link = true;
        } catch (JSONException e) { }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        __tag__title = true;
    }
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        __tag__text = true;
    }
    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
        __tag__pic = true;
    }
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
        __tag__link = true;
    }

    /**
     * Lines appear only for flagged, non-null strings; trim removes the trailing newline.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class Shareinfo ===\n");
        if (__tag__title && title != null)
            sb.append("title: " + title + "\n");
        if (__tag__text && text != null)
            sb.append("text: " + text + "\n");
        if (__tag__pic && pic != null)
            sb.append("pic: " + pic + "\n");
        if (__tag__link && link != null)
            sb.append("link: " + link + "\n");
        String ret = sb.toString().trim();
        return ret;
    }

}

/*
 * Holds a content block made of four text fields (action, picture URL, title, subtitle), a URL
 * type, and two lists of Product items for a left and a right part. Each field has a flag that
 * records whether it was set. Setters, loadjson and update raise the flags, and initclear lowers
 * them. tojson writes only flagged fields, passing the lists through the inherited list
 * serializer. update copies only fields flagged on its argument, and toString summarizes each list
 * by its size and first element rather than printing every item.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ModeboxContentp extends SelneriaModel {

    private static final long serialVersionUID = 4179737083220810499L;
    private String action;
    private boolean __tag__action = false;
    private String pic_url;
    private boolean __tag__pic_url = false;

    /**
     * This list, like left_part, is held by reference. Setters, getters and update store or return
     * the same list object, so changes made to it outside this class show here.
     */
    private ArrayList<Product> right_part;
    /**
     * Each __tag__ flag becomes true when its field is set by a setter, loadjson or update. Only
     * initclear clears it.
     */
    private boolean __tag__right_part = false;

    private String title;
    private boolean __tag__title = false;
    private String sub_title;
    private boolean __tag__sub_title = false;


    private ArrayList<Product> left_part;
    private boolean __tag__left_part = false;

    private String url_type;
    private boolean __tag__url_type = false;

    @Override
    public void initclear() {
        this.action = STRING_DEFAULT;
        this.__tag__action = false;
        this.pic_url = STRING_DEFAULT;
        this.__tag__pic_url = false;
        this.right_part = null;
        this.__tag__right_part = false;
        this.title = STRING_DEFAULT;
        this.__tag__title = false;
        this.sub_title = STRING_DEFAULT;
        this.__tag__sub_title = false;
        this.left_part = null;
        this.__tag__left_part = false;
        this.url_type = STRING_DEFAULT;
        this.__tag__url_type = false;
    }

    @Override
    public ModeboxContentp nullclear() {
        return this;
    }

    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();
        try {
            if (this.__tag__action) {
                json.put("action", this.action);
            }
        } catch (JSONException e) {
        }
        try {
            if (this.__tag__pic_url) {
                json.put("pic_url", this.pic_url);
            }
        } catch (JSONException e) {
        }
        try {
            // The list goes to the inherited tojson helper, which builds the JSON value for
            // right_part. Only the flag is tested here, so a flagged null list is handed to that
            // helper as well.
            if (this.__tag__right_part) {
                json.put("right_part", tojson(this.right_part));
            }
        } catch (JSONException e) {
        }
        try {
            if (this.__tag__title) {
                json.put("title", this.title);
            }
        } catch (JSONException e) {
        }
        try {
            if (this.__tag__sub_title) {
                json.put("sub_title", this.sub_title);
            }
        } catch (JSONException e) {
        }
        try {
            if (this.__tag__left_part) {
                // Same treatment as right_part. The output key order is set by the JSONObject, not
                // by the order of these blocks.
                json.put("left_part", tojson(this.left_part));
            }
        } catch (JSONException e) {
        }
        try {
            if (this.__tag__url_type) {
                json.put("url_type", this.url_type);
            }
        } catch (JSONException e) {
        }
        return json;
    }

    @Override
    public ModeboxContentp update(YuikelibModel _other) {
        // A null argument or a self-merge changes nothing. Any other argument must be a
        // ModeboxContentp, or the cast throws ClassCastException.
        if (_other == null || this == _other) {
            return this;
        }
        ModeboxContentp other = (ModeboxContentp) _other;
        if (other.__tag__action) {
            this.action = other.action;
            this.__tag__action = true;
        }
        if (other.__tag__pic_url) {
            this.pic_url = other.pic_url;
            this.__tag__pic_url = true;
        }
        if (other.__tag__right_part) {
            // The list reference is shared, not copied. After merging, adding a Product through
            // either object's getter changes the list seen by both.
            this.right_part = other.right_part;
            this.__tag__right_part = true;
        }
        if (other.__tag__title) {
            this.title = other.title;
            this.__tag__title = true;
        }
        if (other.__tag__sub_title) {
            this.sub_title = other.sub_title;
            this.__tag__sub_title = true;
        }
        if (other.__tag__left_part) {
            this.left_part = other.left_part;
            this.__tag__left_part = true;
        }
        if (other.__tag__url_type) {
            this.url_type = other.url_type;
            this.__tag__url_type = true;
        }
        return this;
    }

    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        // With jsonCheck set, the inherited keysCheck runs on the whole object before any field is
        // read.
        if (jsonCheck) {
            super.keysCheck(json);
        }
        try {
            // Each key is read in its own try block. A missing or mistyped key makes its getter
            // throw a JSONException, which is swallowed, so that field and its flag stay as they
            // were and the other keys still load.
            this.action = json.getString("action");
            this.__tag__action = true;
        } catch (JSONException e) {
        }
        try {
            this.pic_url = json.getString("pic_url");
            this.__tag__pic_url = true;
        } catch (JSONException e) {
        }
        try {
            // The inherited loadJsonArray helper builds the list of Product objects, receiving the
            // caller's jsonCheck and this instance's isCheckJson() setting. If right_part is
            // absent or is not an array, getJSONArray throws before the helper is called, so any
            // earlier list is kept.
            this.right_part = SelneriaModel.loadJsonArray(json.getJSONArray("right_part"), Product.class, jsonCheck, isCheckJson());
            this.__tag__right_part = true;
        } catch (JSONException e) {
        }
        try {
            this.title = json.getString("title");
            this.__tag__title = true;
        } catch (JSONException e) {
        }
        try {
            this.sub_title = json.getString("sub_title");
            this.__tag__sub_title = true;
        } catch (JSONException e) {
        }
        try {
            this.left_part = SelneriaModel.loadJsonArray(json.getJSONArray("left_part"), Product.class, jsonCheck, isCheckJson());
            this.__tag__left_part = true;
        } catch (JSONException e) {
        }
        try {
            this.url_type = json.getString("url_type");
            this.__tag__url_type = true;
        } catch (JSONException e) {
        }
    }

    public String getAction() {
        return this.action;
    }

    public void setAction(String action) {
        this.action = action;
        this.__tag__action = true;
    }
    public String getPic_url() {
        return this.pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
        this.__tag__pic_url = true;
    }
    public ArrayList<Product> getRight_part() {
        return this.right_part;
    }

    public void setRight_part(ArrayList<Product> right_part) {
        this.right_part = right_part;
        this.__tag__right_part = true;
    }
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
        this.__tag__title = true;
    }
    public String getSub_title() {
        return this.sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
        this.__tag__sub_title = true;
    }
    public ArrayList<Product> getLeft_part() {
        return this.left_part;
    }

    public void setLeft_part(ArrayList<Product> left_part) {
        this.left_part = left_part;
        this.__tag__left_part = true;
    }
    public String getUrl_type() {
        return this.url_type;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
        this.__tag__url_type = true;
    }

    @Override
    public String toString() {
        // Fields are printed in declaration order: action, pic_url, right_part, title, sub_title,
        // left_part, url_type. Unset or null fields are skipped.
        StringBuilder sb = new StringBuilder("=== class ModeboxContentp ===\n");
        if (this.__tag__action && this.action != null) {
            sb.append("action: ").append(this.action).append("\n");
        }
        if (this.__tag__pic_url && this.pic_url != null) {
            sb.append("pic_url: ").append(this.pic_url).append("\n");
        }
        if (this.right_part != null && this.__tag__right_part) {
            // Only the size and the first item are printed. A flagged list of three Products gives
            // "right_part<class Product> size: 3" followed by the first Product's text between
            // begin and end markers. An empty list gives just "size: 0".
            sb.append("right_part<class Product> size: ").append(this.right_part.size()).append("\n");
            if (this.right_part.size() > 0) {
                sb.append("--- the first Product begin ---\n");
                sb.append(this.right_part.get(0).toString()).append("\n");
                sb.append("--- the first Product end -----\n");
            }
        }
        if (this.__tag__title && this.title != null) {
            sb.append("title: ").append(this.title).append("\n");
        }
        if (this.__tag__sub_title && this.sub_title != null) {
            sb.append("sub_title: ").append(this.sub_title).append("\n");
        }
        if (this.left_part != null && this.__tag__left_part) {
            sb.append("left_part<class Product> size: ").append(this.left_part.size()).append("\n");
            if (this.left_part.size() > 0) {
                sb.append("--- the first Product begin ---\n");
                sb.append(this.left_part.get(0).toString()).append("\n");
                sb.append("--- the first Product end -----\n");
            }
        }
        if (this.__tag__url_type && this.url_type != null) {
            sb.append("url_type: ").append(this.url_type).append("\n");
        }
        // trim removes the trailing newline, so a fully unset instance prints only the header
        // line.
        return sb.toString().trim();
    }

}

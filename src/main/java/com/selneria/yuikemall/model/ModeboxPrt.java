/*
 * Holds a product entry: an action, a picture URL, a URL type, a title, a price and a selling
 * price as strings, plus a total amount, an id and a sales volume as longs. Each field has a flag
 * that records whether it was set. Setters, loadjson and update raise the flags, and initclear
 * lowers them. tojson, toString and update read the flags, so only set fields are written, printed
 * or merged. Because the three numeric fields are primitives that default to 0, their flags are
 * the only way to tell an unset value from a real zero.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ModeboxPrt extends SelneriaModel {

    private static final long serialVersionUID = -8185959831981780408L;
    private String action;
    /**
     * Each __tag__ flag is true once its field has been set through a setter, loadjson or update.
     * Only initclear makes it false again.
     */
    private boolean __tag__action = false;
    private String pic_url;
    private boolean __tag__pic_url = false;
    private String url_type;
    private boolean __tag__url_type = false;
    /**
     * A primitive long cannot be null. An unset amount holds 0, and the matching flag is what
     * keeps that 0 out of the output.
     */
    private long total_amount;
    private boolean __tag__total_amount = false;
    private long id;
    private boolean __tag__id = false;
    private String title;
    private boolean __tag__title = false;
    private long sales_volume;
    private boolean __tag__sales_volume = false;
    /**
     * Both price fields are strings. They are stored and written back exactly as read, with no
     * numeric parsing or rounding here.
     */
    private String price;
    private boolean __tag__price = false;
    private String selling_price;
    private boolean __tag__selling_price = false;

    @Override
    public void initclear() {
        this.action = STRING_DEFAULT;
        this.__tag__action = false;
        this.pic_url = STRING_DEFAULT;
        this.__tag__pic_url = false;
        this.url_type = STRING_DEFAULT;
        this.__tag__url_type = false;
        this.total_amount = 0l;
        this.__tag__total_amount = false;
        this.id = 0l;
        this.__tag__id = false;
        this.title = STRING_DEFAULT;
        this.__tag__title = false;
        this.sales_volume = 0l;
        this.__tag__sales_volume = false;
        this.price = STRING_DEFAULT;
        this.__tag__price = false;
        this.selling_price = STRING_DEFAULT;
        this.__tag__selling_price = false;
    }

    @Override
    public ModeboxPrt nullclear() {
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
            if (this.__tag__url_type) {
                json.put("url_type", this.url_type);
            }
        } catch (JSONException e) {
        }
        try {
            // The flag, not the value, decides output. After initclear, total_amount holds 0 and
            // is omitted. After setTotal_amount(0), the same 0 is flagged and written as
            // "total_amount":0.
            if (this.__tag__total_amount) {
                json.put("total_amount", this.total_amount);
            }
        } catch (JSONException e) {
        }
        try {
            if (this.__tag__id) {
                // The id goes out as a JSON number through put with a long, so its full long range
                // is kept in the JSONObject.
                json.put("id", this.id);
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
            if (this.__tag__sales_volume) {
                json.put("sales_volume", this.sales_volume);
            }
        } catch (JSONException e) {
        }
        try {
            if (this.__tag__price) {
                json.put("price", this.price);
            }
        } catch (JSONException e) {
        }
        try {
            if (this.__tag__selling_price) {
                json.put("selling_price", this.selling_price);
            }
        } catch (JSONException e) {
        }
        return json;
    }

    @Override
    public ModeboxPrt update(YuikelibModel _other) {
        // A null argument or a self-merge returns unchanged. Any other argument must be a
        // ModeboxPrt, or the cast below throws ClassCastException.
        if (_other == null || this == _other) {
            return this;
        }
        ModeboxPrt other = (ModeboxPrt) _other;
        // Only fields flagged on the argument overwrite this one. For example, merging a patch
        // with only price and id set replaces exactly those two fields, leaves the other seven
        // fields and flags alone, and copies the id even if it is 0.
        if (other.__tag__action) {
            this.action = other.action;
            this.__tag__action = true;
        }
        if (other.__tag__pic_url) {
            this.pic_url = other.pic_url;
            this.__tag__pic_url = true;
        }
        if (other.__tag__url_type) {
            this.url_type = other.url_type;
            this.__tag__url_type = true;
        }
        if (other.__tag__total_amount) {
            this.total_amount = other.total_amount;
            this.__tag__total_amount = true;
        }
        if (other.__tag__id) {
            this.id = other.id;
            this.__tag__id = true;
        }
        if (other.__tag__title) {
            this.title = other.title;
            this.__tag__title = true;
        }
        if (other.__tag__sales_volume) {
            this.sales_volume = other.sales_volume;
            this.__tag__sales_volume = true;
        }
        if (other.__tag__price) {
            this.price = other.price;
            this.__tag__price = true;
        }
        if (other.__tag__selling_price) {
            this.selling_price = other.selling_price;
            this.__tag__selling_price = true;
        }
        return this;
    }

    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        // When jsonCheck is true, the inherited keysCheck runs on the object before any field is
        // read.
        if (jsonCheck) {
            super.keysCheck(json);
        }
        try {
            // Each key is tried on its own. A missing key, or one its getter cannot read as the
            // needed type, throws a JSONException that is swallowed, so that field and its flag
            // keep their earlier state while the other keys still load.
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
            this.url_type = json.getString("url_type");
            this.__tag__url_type = true;
        } catch (JSONException e) {
        }
        try {
            // getLong reads the numeric fields. When it throws, the old value and flag stay in
            // place, so a failed read never resets the amount to 0.
            this.total_amount = json.getLong("total_amount");
            this.__tag__total_amount = true;
        } catch (JSONException e) {
        }
        try {
            this.id = json.getLong("id");
            this.__tag__id = true;
        } catch (JSONException e) {
        }
        try {
            this.title = json.getString("title");
            this.__tag__title = true;
        } catch (JSONException e) {
        }
        try {
            this.sales_volume = json.getLong("sales_volume");
            this.__tag__sales_volume = true;
        } catch (JSONException e) {
        }
        try {
            this.price = json.getString("price");
            this.__tag__price = true;
        } catch (JSONException e) {
        }
        try {
            this.selling_price = json.getString("selling_price");
            this.__tag__selling_price = true;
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
    public String getUrl_type() {
        return this.url_type;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
        this.__tag__url_type = true;
    }
    public long getTotal_amount() {
        return this.total_amount;
    }

    public void setTotal_amount(long total_amount) {
        this.total_amount = total_amount;
        this.__tag__total_amount = true;
    }
    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
        this.__tag__id = true;
    }
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
        this.__tag__title = true;
    }
    public long getSales_volume() {
        return this.sales_volume;
    }

    public void setSales_volume(long sales_volume) {
        this.sales_volume = sales_volume;
        this.__tag__sales_volume = true;
    }
    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
        this.__tag__price = true;
    }
    public String getSelling_price() {
        return this.selling_price;
    }

    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
        this.__tag__selling_price = true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class ModeboxPrt ===\n");
        if (this.__tag__action && this.action != null) {
            sb.append("action: ").append(this.action).append("\n");
        }
        if (this.__tag__pic_url && this.pic_url != null) {
            sb.append("pic_url: ").append(this.pic_url).append("\n");
        }
        if (this.__tag__url_type && this.url_type != null) {
            sb.append("url_type: ").append(this.url_type).append("\n");
        }
        // The longs need no null check and print whenever flagged, zero included.
        // setSales_volume(0) yields the line "sales_volume: 0".
        if (this.__tag__total_amount) {
            sb.append("total_amount: ").append(this.total_amount).append("\n");
        }
        if (this.__tag__id) {
            sb.append("id: ").append(this.id).append("\n");
        }
        if (this.__tag__title && this.title != null) {
            sb.append("title: ").append(this.title).append("\n");
        }
        if (this.__tag__sales_volume) {
            sb.append("sales_volume: ").append(this.sales_volume).append("\n");
        }
        // A flagged price that is null is skipped here, while tojson still passes it to put.
        if (this.__tag__price && this.price != null) {
            sb.append("price: ").append(this.price).append("\n");
        }
        if (this.__tag__selling_price && this.selling_price != null) {
            sb.append("selling_price: ").append(this.selling_price).append("\n");
        }
        // trim removes the last newline, and leaves only the header line when no field is set.
        return sb.toString().trim();
    }

}

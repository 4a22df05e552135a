/*
 * Carries four payment-account strings, partner, seller and a key pair, and converts them to and
 * from JSON. Each string has a tag flag that its setter, loadjson and update set and that
 * initclear clears. tojson writes, update copies and toString prints only tagged members. As a
 * result, a partial JSON load is written back with just the keys it contained.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcConfigAlipay extends YuikelibModel {

    private static final long serialVersionUID = 1080919926573362198L;

    private String partner; // 合作者id
    private boolean __tag__partner = false;

    private String seller; // 收款支付宝账号
    private boolean __tag__seller = false;

    private String priv_key; // 商户的私钥
    private boolean __tag__priv_key = false;

    private String pub_key; // 支付宝的公钥
    private boolean __tag__pub_key = false;


    /**
     * All four strings are reset to STRING_DEFAULT and untagged; getters still return that value,
     * but tojson will not emit it.
     */
    @Override
    public void initclear() {
        partner = YuikelibModel.STRING_DEFAULT;
        __tag__partner = false;

        seller = YuikelibModel.STRING_DEFAULT;
        __tag__seller = false;

        priv_key = YuikelibModel.STRING_DEFAULT;
        __tag__priv_key = false;

        pub_key = YuikelibModel.STRING_DEFAULT;
        __tag__pub_key = false;

    }

    /**
     * There are no nested members to create, so this only returns the instance for chaining.
     */
    @Override
    public LcConfigAlipay nullclear() {

        return this;
    }

    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();

        // A tagged null string reaches put, which in org.json removes the key instead of writing
        // JSON null, so the key is simply absent from the result.
        try {
            if (__tag__partner) {
                json.put("partner", partner);
            }
        } catch (JSONException e) {

        }

        try {
            if (__tag__seller) {
                json.put("seller", seller);
            }
        } catch (JSONException e) {

        }

        try {
            if (__tag__priv_key) {
                json.put("priv_key", priv_key);
            }
        } catch (JSONException e) {

        }

        try {
            if (__tag__pub_key) {
                json.put("pub_key", pub_key);
            }
        } catch (JSONException e) {

        }

        return json;
    }

    @Override
    public LcConfigAlipay update(YuikelibModel _other) {
        // A null argument or this instance itself is a no-op; any other argument is cast to
        // LcConfigAlipay, so a different model type throws ClassCastException.
        if (_other != null && this != _other) {
            LcConfigAlipay other = (LcConfigAlipay) _other;

            // Only tagged members of other overwrite this one: if other loaded just partner and
            // seller, this instance keeps its current priv_key and pub_key along with their tags.
            if (other.__tag__partner) {
                partner = other.partner;
                __tag__partner = true;
            }

            if (other.__tag__seller) {
                seller = other.seller;
                __tag__seller = true;
            }

            if (other.__tag__priv_key) {
                priv_key = other.priv_key;
                __tag__priv_key = true;
            }

            if (other.__tag__pub_key) {
                pub_key = other.pub_key;
                __tag__pub_key = true;
            }
        }

        return this;
    }

    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        // keysCheck runs on the whole object before any member is read.
        if (jsonCheck) {
            super.keysCheck(json);
        }

        try {
            // getString throws when the key is missing, skipping the assignment and the tag so the
            // earlier value stays; each of the four keys is handled on its own.
            partner = json.getString("partner");
            __tag__partner = true;
        } catch (JSONException e) {

        }

        try {
            seller = json.getString("seller");
            __tag__seller = true;
        } catch (JSONException e) {

        }

        try {
            priv_key = json.getString("priv_key");
            __tag__priv_key = true;
        } catch (JSONException e) {

        }

        try {
            pub_key = json.getString("pub_key");
            __tag__pub_key = true;
        } catch (JSONException e) {

        }

    }

    public String getPartner() {
        return partner;
    }

    /**
     * The tag is set even for a null argument, marking the member present for tojson, update and
     * toString.
     */
    public void setPartner(String partner) {
        this.partner = partner;
        this.__tag__partner = true;
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
        this.__tag__seller = true;
    }

    public String getPriv_key() {
        return priv_key;
    }

    public void setPriv_key(String priv_key) {
        this.priv_key = priv_key;
        this.__tag__priv_key = true;
    }

    public String getPub_key() {
        return pub_key;
    }

    public void setPub_key(String pub_key) {
        this.pub_key = pub_key;
        this.__tag__pub_key = true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class LcConfigAlipay ===\n");

        // A member prints only when it is both tagged and non-null; the closing trim drops the
        // final newline, so with nothing to print the result is just the header line.
        if (__tag__partner && partner != null)
            sb.append("partner: " + partner + "\n");

        if (__tag__seller && seller != null)
            sb.append("seller: " + seller + "\n");

        if (__tag__priv_key && priv_key != null)
            sb.append("priv_key: " + priv_key + "\n");

        if (__tag__pub_key && pub_key != null)
            sb.append("pub_key: " + pub_key + "\n");


        return sb.toString().trim();
    }

}

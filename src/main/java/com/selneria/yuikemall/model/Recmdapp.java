/*
 * Holds one recommended-app record read from JSON. Each value field is paired with a private
 * boolean flag that records whether the field was ever set. The setters, loadjson and update raise
 * a flag whenever they store a value, and initclear lowers every flag again. tojson, update and
 * toString then consult the flags, so only fields that were actually set are serialized, merged
 * into another record or printed. Two public fields at the end sit outside this scheme and are
 * never touched by the JSON, merge or print paths.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Recmdapp extends YuikelibModel {
    private static final long serialVersionUID = 5397342281824624050L;

    /**
     * Resets every value to its default and clears every flag. Afterwards tojson yields an empty
     * object, and using this record as the source of update copies nothing. The String fields take
     * STRING_DEFAULT from the base class, and download_count goes to 0.
     */
    @Override
    public void initclear() {
        title = STRING_DEFAULT;
        __tag__title = false;
        description = STRING_DEFAULT;
        __tag__description = false;
        logo_url = STRING_DEFAULT;
        __tag__logo_url = false;
        download_url = STRING_DEFAULT;
        __tag__download_url = false;
        key = STRING_DEFAULT;
        __tag__key = false;
        download_count = 0L;
        __tag__download_count = false;
        package_name = STRING_DEFAULT;
        __tag__package_name = false;
        include_channels = STRING_DEFAULT;
        __tag__include_channels = false;
        exclude_channels = STRING_DEFAULT;
        __tag__exclude_channels = false;
        include_vercodes = STRING_DEFAULT;
        __tag__include_vercodes = false;
        exclude_vercodes = STRING_DEFAULT;
        __tag__exclude_vercodes = false;
    }
    /**
     * Returns this record as it is; no field is changed here.
     */
    @Override
    public Recmdapp nullclear() {
        return this;
    }

    /**
     * Builds a fresh JSONObject holding only the flagged fields, each under a key equal to the
     * field name. Every put has its own try, so a failure on one key is swallowed and the
     * remaining keys are still written. A flagged String that is null is passed to put as null,
     * which in org.json leaves that key absent rather than storing JSON null.
     */
    @Override
    public JSONObject tojson() {
        JSONObject json = new JSONObject();
        try {
            if (__tag__title) json.put("title", title);
        } catch (JSONException e) {}
        try {
            if (__tag__description) json.put("description", description);
        } catch (JSONException e) {}
        try {
            if (__tag__logo_url) json.put("logo_url", logo_url);
        } catch (JSONException e) {}
        try {
            if (__tag__download_url) json.put("download_url", download_url);
        } catch (JSONException e) {}
        try {
            if (__tag__key) json.put("key", key);
        } catch (JSONException e) {}
        try {
            // download_count is a primitive long, so once it is flagged it is always written, 0
            // included.
            if (__tag__download_count) json.put("download_count", download_count);
        } catch (JSONException e) {}
        try {
            if (__tag__package_name) json.put("package_name", package_name);
        } catch (JSONException e) {}
        try {
            if (__tag__include_channels) json.put("include_channels", include_channels);
        } catch (JSONException e) {}
        try {
            if (__tag__exclude_channels) json.put("exclude_channels", exclude_channels);
        } catch (JSONException e) {}
        try {
            if (__tag__include_vercodes) json.put("include_vercodes", include_vercodes);
        } catch (JSONException e) {}
        try {
            if (__tag__exclude_vercodes) json.put("exclude_vercodes", exclude_vercodes);
        } catch (JSONException e) {}
        return json;
    }
    /**
     * Merges another record into this one field by field. A field is copied, and its flag raised
     * here, only when it is flagged in the source, so unset source fields never overwrite values
     * here. Example: a source with only title flagged as "A" changes just title and leaves a
     * previously loaded download_count of 12 intact. Passing null or this itself does nothing, and
     * an argument of another model type fails at the cast. Returns this, so calls can be chained.
     */
    @Override
    public Recmdapp update(YuikelibModel _other) {
        if (_other != null && this != _other) {
            Recmdapp other = (Recmdapp)_other;
            if (other.__tag__title) {
                this.title = other.title;
                this.__tag__title = true;
            }
            if (other.__tag__description) {
                this.description = other.description;
                this.__tag__description = true;
            }
            if (other.__tag__logo_url) {
                this.logo_url = other.logo_url;
                this.__tag__logo_url = true;
            }
            if (other.__tag__download_url) {
                this.download_url = other.download_url;
                this.__tag__download_url = true;
            }
            if (other.__tag__key) {
                this.key = other.key;
                this.__tag__key = true;
            }
            if (other.__tag__download_count) {
                this.download_count = other.download_count;
                this.__tag__download_count = true;
            }
            if (other.__tag__package_name) {
                this.package_name = other.package_name;
                this.__tag__package_name = true;
            }
            if (other.__tag__include_channels) {
                this.include_channels = other.include_channels;
                this.__tag__include_channels = true;
            }
            if (other.__tag__exclude_channels) {
                this.exclude_channels = other.exclude_channels;
                this.__tag__exclude_channels = true;
            }
            if (other.__tag__include_vercodes) {
                this.include_vercodes = other.include_vercodes;
                this.__tag__include_vercodes = true;
            }
            if (other.__tag__exclude_vercodes) {
                this.exclude_vercodes = other.exclude_vercodes;
                this.__tag__exclude_vercodes = true;
            }
        }
        return this;
    }

    /**
     * Reads each field independently. getString or getLong throws JSONException when the key is
     * missing or its value cannot be converted; the catch then leaves that field and its flag as
     * they were, and the next field is tried. So loading {"title":"A"} into a cleared record flags
     * only title. Nothing is cleared here, so fields whose keys are absent from json keep the
     * values of earlier loads. When jsonCheck is true, the base class's keysCheck runs on the
     * object first.
     */
    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        if (jsonCheck) {super.keysCheck(json);}
        try {
            this.title = json.getString("title");
            this.__tag__title = true;
        } catch (JSONException e) {}
        try {
            this.description = json.getString("description");
            this.__tag__description = true;
        } catch (JSONException e) {}
        try {
            this.logo_url = json.getString("logo_url");
            this.__tag__logo_url = true;
        } catch (JSONException e) {}
        try {
            this.download_url = json.getString("download_url");
            this.__tag__download_url = true;
        } catch (JSONException e) {}
        try {
            this.key = json.getString("key");
            this.__tag__key = true;
        } catch (JSONException e) {}
        try {
            this.download_count = json.getLong("download_count");
            this.__tag__download_count = true;
        } catch (JSONException e) {}
        try {
            this.package_name = json.getString("package_name");
            this.__tag__package_name = true;
        } catch (JSONException e) {}
        try {
            this.include_channels = json.getString("include_channels");
            this.__tag__include_channels = true;
        } catch (JSONException e) {}
        try {
            this.exclude_channels = json.getString("exclude_channels");
            this.__tag__exclude_channels = true;
        } catch (JSONException e) {}
        try {
            this.include_vercodes = json.getString("include_vercodes");
            this.__tag__include_vercodes = true;
        } catch (JSONException e) {}
        try {
            this.exclude_vercodes = json.getString("exclude_vercodes");
            this.__tag__exclude_vercodes = true;
        } catch (JSONException e) {}
    }

    /**
     * Each setter stores its value and raises the matching flag even when the value is null, so a
     * flagged field can still hold null. toString skips such a field, and tojson leaves its key
     * out.
     */
    private boolean __tag__title = false;
    private String title;
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
        this.__tag__title = true;
    }
    private boolean __tag__description = false;
    private String description;
    public String getDescription() {
        return this.description;
    }
    public void setDescription(String description) {
        this.description = description;
        this.__tag__description = true;
    }
    private boolean __tag__logo_url = false;
    private String logo_url;
    public String getLogo_url() {
        return this.logo_url;
    }
    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
        this.__tag__logo_url = true;
    }
    private boolean __tag__download_url = false;
    private String download_url;
    public String getDownload_url() {
        return this.download_url;
    }
    public void setDownload_url(String download_url) {
        this.download_url = download_url;
        this.__tag__download_url = true;
    }
    private boolean __tag__key = false;
    private String key;
    public String getKey() {
        return this.key;
    }
    public void setKey(String key) {
        this.key = key;
        this.__tag__key = true;
    }
    private boolean __tag__download_count = false;
    /**
     * Because this field is a long, it reads 0 until it is set, while the String fields hold null
     * until something assigns them.
     */
    private long download_count;
    public long getDownload_count() {
        return this.download_count;
    }
    public void setDownload_count(long download_count) {
        this.download_count = download_count;
        this.__tag__download_count = true;
    }
    private boolean __tag__package_name = false;
    private String package_name;
    public String getPackage_name() {
        return this.package_name;
    }
    public void setPackage_name(String package_name) {
        this.package_name = package_name;
        this.__tag__package_name = true;
    }
    private boolean __tag__include_channels = false;
    private String include_channels;
    public String getInclude_channels() {
        return this.include_channels;
    }
    public void setInclude_channels(String include_channels) {
        this.include_channels = include_channels;
        this.__tag__include_channels = true;
    }
    private boolean __tag__exclude_channels = false;
    private String exclude_channels;
    public String getExclude_channels() {
        return this.exclude_channels;
    }
    public void setExclude_channels(String exclude_channels) {
        this.exclude_channels = exclude_channels;
        this.__tag__exclude_channels = true;
    }
    private boolean __tag__include_vercodes = false;
    private String include_vercodes;
    public String getInclude_vercodes() {
        return this.include_vercodes;
    }
    public void setInclude_vercodes(String include_vercodes) {
        this.include_vercodes = include_vercodes;
        this.__tag__include_vercodes = true;
    }
    private boolean __tag__exclude_vercodes = false;
    private String exclude_vercodes;
    public String getExclude_vercodes() {
        return this.exclude_vercodes;
    }
    public void setExclude_vercodes(String exclude_vercodes) {
        this.exclude_vercodes = exclude_vercodes;
        this.__tag__exclude_vercodes = true;
    }

    /**
     * Prints a header line, then one "name: value" line for each flagged, non-null field;
     * download_count needs only its flag. The final trim drops the trailing newline, so a record
     * with nothing flagged prints only the header.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class Recmdapp ===" + "\n");
        if (__tag__title && this.title != null) sb.append("title: " + title + "\n");
        if (__tag__description && this.description != null) sb.append("description: " + description + "\n");
        if (__tag__logo_url && this.logo_url != null) sb.append("logo_url: " + logo_url + "\n");
        if (__tag__download_url && this.download_url != null) sb.append("download_url: " + download_url + "\n");
        if (__tag__key && this.key != null) sb.append("key: " + key + "\n");
        if (__tag__download_count) sb.append("download_count: " + download_count + "\n");
        if (__tag__package_name && this.package_name != null) sb.append("package_name: " + package_name + "\n");
        if (__tag__include_channels && this.include_channels != null) sb.append("include_channels: " + include_channels + "\n");
        if (__tag__exclude_channels && this.exclude_channels != null) sb.append("exclude_channels: " + exclude_channels + "\n");
        if (__tag__include_vercodes && this.include_vercodes != null) sb.append("include_vercodes: " + include_vercodes + "\n");
        if (__tag__exclude_vercodes && this.exclude_vercodes != null) sb.append("exclude_vercodes: " + exclude_vercodes + "\n");
        return sb.toString().trim();
    }


    
    // ------------------------------
    // app custom
    // ------------------------------
    
    public boolean isinstalled_bak = false;
    /**
     * This field and isinstalled_bak above it are outside the flag scheme. initclear, tojson,
     * loadjson, update and toString never read or write them, so their values survive those calls
     * and never appear in JSON. downloadid_bak starts at -1L.
     */
    public long downloadid_bak = -1L;
    
    
    
    
}

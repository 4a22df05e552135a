/*
 * Holds one category entry (a numeric id, image and background URLs, two title strings, and
 * numeric method, hot and search-count values) and converts it to and from JSON. Each field has a
 * paired boolean flag that records whether it was ever assigned. Setters, loadjson and update
 * raise these flags, and initclear lowers them all. tojson and toString read only flagged fields,
 * and update copies only the other object's flagged fields. This lets a partly filled object be
 * serialized or merged without its unset defaults overwriting real data.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SubCategory extends SelneriaModel{

	private static final long serialVersionUID = -4065542850066679236L;

	/*类目编码*/
    private long taobao_cid;

    /*类目图片url*/
    private String pic_url;

    /*淘宝类目中文名称*/
    private String taobao_title;

    /*淘宝类目英文（化）名称*/
    private String en_taobao_title;

    /*标签*/
    private long method;

    /*点击后进入的url*/
    private String url;

    /*是否热门类目*/
    private long hot;

    /*背景图地址*/
    private String background_pic_url;

    /*搜索次数*/
    private long search_count;

    /*各字段是否已赋值*/
    private boolean __tag__taobao_cid = false;
    /**
     * A flag stays true once raised, even when the setter is given zero or null, and only
     * initclear lowers it. That keeps "present with a zero value" distinct from "never assigned".
     */
    private boolean __tag__pic_url = false;
    private boolean __tag__taobao_title = false;
    private boolean __tag__en_taobao_title = false;
    private boolean __tag__method = false;
    private boolean __tag__url = false;
    private boolean __tag__hot = false;
    private boolean __tag__background_pic_url = false;
    private boolean __tag__search_count = false;


	/**
	 * Resets every value to its default and every flag to false. Afterwards tojson returns an
	 * empty object and toString returns only the header line.
	 */
	@Override
	public void initclear() {
		this.taobao_cid = 0L;
		this.__tag__taobao_cid = false;
		this.pic_url = STRING_DEFAULT;
		this.__tag__pic_url = false;
		this.taobao_title = STRING_DEFAULT;
		this.__tag__taobao_title = false;
		this.en_taobao_title = STRING_DEFAULT;
		this.__tag__en_taobao_title = false;
		this.method = 0L;
		this.__tag__method = false;
		this.url = STRING_DEFAULT;
		this.__tag__url = false;
		this.hot = 0L;
		this.__tag__hot = false;
		this.background_pic_url = STRING_DEFAULT;
		this.__tag__background_pic_url = false;
		this.search_count = 0L;
		this.__tag__search_count = false;
	}


	/**
	 * Returns this with no field touched, so the object can be used in a call chain as it is.
	 */
	@Override
	public SubCategory nullclear() {
		return this;
	}

	
	/**
	 * Only flagged fields are written, so a missing key in the result means the field was never
	 * set, not that it is zero. Each put has its own try, so a failure on one key does not stop
	 * the remaining keys.
	 */
	@Override
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		try {if (this.__tag__taobao_cid) json.put("taobao_cid", this.taobao_cid);} catch (JSONException e) {}
		try {if (this.__tag__pic_url) json.put("pic_url", this.pic_url);} catch (JSONException e) {}
		try {if (this.__tag__taobao_title) json.put("taobao_title", this.taobao_title);} catch (JSONException e) {}
		try {if (this.__tag__en_taobao_title) json.put("en_taobao_title", this.en_taobao_title);} catch (JSONException e) {}
		try {if (this.__tag__method) json.put("method", this.method);} catch (JSONException e) {}
		try {if (this.__tag__url) json.put("url", this.url);} catch (JSONException e) {}
		try {if (this.__tag__hot) json.put("hot", this.hot);} catch (JSONException e) {}
		try {if (this.__tag__background_pic_url) json.put("background_pic_url", this.background_pic_url);} catch (JSONException e) {}
		try {if (this.__tag__search_count) json.put("search_count", this.search_count);} catch (JSONException e) {}
		return json;
	}

	/**
	 * Copies a field only when the other side's flag is true, and then raises this side's flag as
	 * well; unflagged fields on the other side never clear data here. Example: this has cid 5
	 * flagged, and the other has cid unflagged but hot 1 flagged; the result keeps cid 5 and gains
	 * hot 1. A null argument or this itself returns at once. An argument of another model type
	 * fails at the cast with ClassCastException.
	 */
	@Override
	public SubCategory update(YuikelibModel _other) {
		if (_other == null || this == _other) return this; SubCategory other = (SubCategory) _other;
		this.taobao_cid = other.__tag__taobao_cid ? other.taobao_cid : this.taobao_cid;
		this.__tag__taobao_cid = other.__tag__taobao_cid ? true : this.__tag__taobao_cid;
		this.pic_url = other.__tag__pic_url ? other.pic_url : this.pic_url;
		this.__tag__pic_url = other.__tag__pic_url ? true : this.__tag__pic_url;
		this.taobao_title = other.__tag__taobao_title ? other.taobao_title : this.taobao_title;
		this.__tag__taobao_title = other.__tag__taobao_title ? true : this.__tag__taobao_title;
		this.en_taobao_title = other.__tag__en_taobao_title ? other.en_taobao_title : this.en_taobao_title;
		this.__tag__en_taobao_title = other.__tag__en_taobao_title ? true : this.__tag__en_taobao_title;
		this.method = other.__tag__method ? other.method : this.method;
		this.__tag__method = other.__tag__method ? true : this.__tag__method;
		this.url = other.__tag__url ? other.url : this.url;
		this.__tag__url = other.__tag__url ? true : this.__tag__url;
		this.hot = other.__tag__hot ? other.hot : this.hot;
		this.__tag__hot = other.__tag__hot ? true : this.__tag__hot;
		this.background_pic_url = other.__tag__background_pic_url ? other.background_pic_url : this.background_pic_url;
		this.__tag__background_pic_url = other.__tag__background_pic_url ? true : this.__tag__background_pic_url;
		this.search_count = other.__tag__search_count ? other.search_count : this.search_count;
		this.__tag__search_count = other.__tag__search_count ? true : this.__tag__search_count;
		return this;
	}


	/**
	 * Each key is read on its own. A key that is missing, or that cannot be read as the requested
	 * type, throws JSONException; the exception is swallowed, and that field keeps its old value
	 * and flag. Nothing is cleared first, so loading into a used object lays the new keys over the
	 * old state. With jsonCheck true, the inherited keysCheck runs before any field is read.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if (jsonCheck) super.keysCheck(json);
		try {this.taobao_cid = json.getLong("taobao_cid"); this.__tag__taobao_cid = true;} catch (JSONException e) {}
		try {this.pic_url = json.getString("pic_url"); this.__tag__pic_url = true;} catch (JSONException e) {}
		try {this.taobao_title = json.getString("taobao_title"); this.__tag__taobao_title = true;} catch (JSONException e) {}
		try {this.en_taobao_title = json.getString("en_taobao_title"); this.__tag__en_taobao_title = true;} catch (JSONException e) {}
		try {this.method = json.getLong("method"); this.__tag__method = true;} catch (JSONException e) {}
		try {this.url = json.getString("url"); this.__tag__url = true;} catch (JSONException e) {}
		try {this.hot = json.getLong("hot"); this.__tag__hot = true;} catch (JSONException e) {}
		try {this.background_pic_url = json.getString("background_pic_url"); this.__tag__background_pic_url = true;} catch (JSONException e) {}
		try {this.search_count = json.getLong("search_count"); this.__tag__search_count = true;} catch (JSONException e) {}
	}


	public long getTaobao_cid() {
		return taobao_cid;
	}


	/**
	 * Every setter follows this pattern: it stores the value and marks it present, so the value
	 * appears in tojson and wins in update, even when it is zero.
	 */
	public void setTaobao_cid(long taobao_cid) {
		this.taobao_cid = taobao_cid;
		this.__tag__taobao_cid = true;
	}


	public String getPic_url() {
		return pic_url;
	}


	/**
	 * A null argument still marks the field present; toString skips it while it is null.
	 */
	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
		this.__tag__pic_url = true;
	}


	public String getTaobao_title() {
		return taobao_title;
	}


	public void setTaobao_title(String taobao_title) {
		this.taobao_title = taobao_title;
		this.__tag__taobao_title = true;
	}


	public String getEn_taobao_title() {
		return en_taobao_title;
	}


	public void setEn_taobao_title(String en_taobao_title) {
		this.en_taobao_title = en_taobao_title;
		this.__tag__en_taobao_title = true;
	}


	public long getMethod() {
		return method;
	}


	public void setMethod(long method) {
		this.method = method;
		this.__tag__method = true;
	}


	public String getUrl() {
		return url;
	}


	public void setUrl(String url) {
		this.url = url;
		this.__tag__url = true;
	}


	public long getHot() {
		return hot;
	}


	public void setHot(long hot) {
		this.hot = hot;
		this.__tag__hot = true;
	}


	public String getBackground_pic_url() {
		return background_pic_url;
	}


	public void setBackground_pic_url(String background_pic_url) {
		this.background_pic_url = background_pic_url;
		this.__tag__background_pic_url = true;
	}


	public long getSearch_count() {
		return search_count;
	}


	public void setSearch_count(long search_count) {
		this.search_count = search_count;
		this.__tag__search_count = true;
	}


	/**
	 * Lists flagged fields only, and also skips flagged string fields whose value is null. trim
	 * removes the trailing newline, so the text ends on the last listed field.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class SubCategory ===\n");

		if (__tag__taobao_cid) sb.append("taobao_cid: " + this.taobao_cid + "\n");
		if (__tag__pic_url && this.pic_url != null) sb.append("pic_url: " + this.pic_url + "\n");
		if (__tag__taobao_title && this.taobao_title != null) sb.append("taobao_title: " + this.taobao_title + "\n");
		if (__tag__en_taobao_title && this.en_taobao_title != null) sb.append("en_taobao_title: " + this.en_taobao_title + "\n");
		if (__tag__method) sb.append("method: " + this.method + "\n");
		if (__tag__url && this.url != null) sb.append("url: " + this.url + "\n");
		if (__tag__hot) sb.append("hot: " + this.hot + "\n");
		if (__tag__background_pic_url && this.background_pic_url != null) sb.append("background_pic_url: " + this.background_pic_url + "\n");
		if (__tag__search_count) sb.append("search_count: " + this.search_count + "\n");

		return sb.toString().trim();
	}

}

/*
 * Holds the client configuration for the shopping pages: an affiliate pid, product detail, search,
 * message and refund page URLs, a list of id-matching regexes and one URL regex. Each field is
 * paired with a __tag__ flag that records whether it was set by a setter, by loadjson or by
 * update, and initclear resets every field to its default and clears every flag. tojson, update
 * and toString act only on flagged fields, so a default written by initclear is not serialized or
 * copied unless the field is later flagged. The model is filled from JSON through loadjson or
 * field by field through the setters, and merged into another with update.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * _meta._doc:客户端配置文件
 */
public class LcgConfigTaobao extends SelneriaModel {

  private static final long serialVersionUID = -825823811392881108L;
  
  private String pid;//淘宝联盟pid
  private String product_detail_url;//淘宝商品详情页地址
  private String search_url;//淘宝搜索结果页地址
  private String message_url;//淘宝消息页地址
  private String refund_url;//淘宝退款页地址(待办)
  private ArrayList<String> id_regexs;//抓取淘口令时匹配id的规则
  private String tb_empty_page_url_regex;//清空浏览器缓存时, 哪些url是入口的这样的跳板页?

  /**
   * A flag is true once its field holds a value that came from a setter, loadjson or update.
   * tojson, update and toString test the flag, not whether the field is null.
   */
  private boolean __tag__pid = false;
  private boolean __tag__product_detail_url = false;
  private boolean __tag__search_url = false;
  private boolean __tag__message_url = false;
  private boolean __tag__refund_url = false;
  private boolean __tag__id_regexs = false;
  private boolean __tag__tb_empty_page_url_regex = false;

  @Override
  public void initclear() {
    // Defaults are assigned with their flags cleared, so a freshly cleared model still returns
    // these values from the getters but adds nothing to tojson or to an update of another model.
    pid = "YOUR_TAOBAO_PID";
    __tag__pid = false;
    product_detail_url = "http://h5.m.taobao.com/awp/core/detail.htm?id=##id##";
    __tag__product_detail_url = false;
    search_url = "https://ai.m.taobao.com/search.html?pid=YOUR_TAOBAO_PID&tmall=true";
    __tag__search_url = false;
    message_url = "https://h5.m.taobao.com/ww/index.htm";
    __tag__message_url = false;
    refund_url = "https://h5.m.taobao.com/awp/mtb/olist.htm?sta=3";
    __tag__refund_url = false;
    // Unlike the other fields, id_regexs has no default list, and nullclear does not create one,
    // so getId_regexs returns null until the list is loaded or set.
    id_regexs = null;
    __tag__id_regexs = false;
    tb_empty_page_url_regex = "^https?://[a-z][.]click[.](taobao|tmall)[.]com/";
    __tag__tb_empty_page_url_regex = false;
  }
  
  @Override
  public LcgConfigTaobao nullclear() {
    return this;
  }
  
  @Override
  public JSONObject tojson() {
    // Each key is written in its own try block, so a JSONException on one key skips only that key
    // and the rest are still written; a field whose flag is false is left out entirely.
    JSONObject json = new JSONObject();

    try {
      if (__tag__pid)
        json.put("pid", pid);// 淘宝联盟pid
    } catch (JSONException jsonexception) {
    }
    
    try {
      if (__tag__product_detail_url)
        json.put("product_detail_url", product_detail_url);// 淘宝商品详情页地址
    } catch (JSONException jsonexception) {
    }
    
    try {
      if (__tag__search_url)
        json.put("search_url", search_url);// 淘宝搜索结果页地址
    } catch (JSONException jsonexception) {
    }
    
    try {
      if (__tag__message_url)
        json.put("message_url", message_url);// 淘宝消息页地址
    } catch (JSONException jsonexception) {
    }
    
    try {
      if (__tag__refund_url)
        json.put("refund_url", refund_url);// 淘宝退款页地址(待办)
    } catch (JSONException jsonexception) {
    }
    
    try {
      if (__tag__id_regexs)
        json.put("id_regexs", tojson(id_regexs));// 抓取淘口令时匹配id的规则
    } catch (JSONException jsonexception) {
    }
    
    try {
      if (__tag__tb_empty_page_url_regex)
        json.put("tb_empty_page_url_regex", tb_empty_page_url_regex);// 清空浏览器缓存时, 哪些url是入口的这样的跳板页?
    } catch (JSONException jsonexception) {
    }

    return json;
  }

  @Override
  public LcgConfigTaobao update(YuikelibModel _other) {
    // Merging copies only the fields flagged on the other model and flags them here, so unflagged
    // fields keep their current values; a null argument or the same instance returns this
    // unchanged.
    if (_other == null || this == _other)
      return this;

    // A model of any other class makes this cast throw ClassCastException.
    LcgConfigTaobao other = (LcgConfigTaobao)_other;
    
    if (other.__tag__pid) {
      this.pid = other.pid;
      this.__tag__pid = true;
    }
    
    if (other.__tag__product_detail_url) {
      this.product_detail_url = other.product_detail_url;
      this.__tag__product_detail_url = true;
    }
    
    if (other.__tag__search_url) {
      this.search_url = other.search_url;
      this.__tag__search_url = true;
    }
    
    if (other.__tag__message_url) {
      this.message_url = other.message_url;
      this.__tag__message_url = true;
    }
    
    if (other.__tag__refund_url) {
      this.refund_url = other.refund_url;
      this.__tag__refund_url = true;
    }
    
    if (other.__tag__id_regexs) {
      // The list reference is shared with the other model, not duplicated, so later changes to its
      // contents show in both.
      this.id_regexs = other.id_regexs;
      this.__tag__id_regexs = true;
    }
    
    if (other.__tag__tb_empty_page_url_regex) {
      this.tb_empty_page_url_regex = other.tb_empty_page_url_regex;
      this.__tag__tb_empty_page_url_regex = true;
    }

    return this;
  }

  @Override
  public void loadjson(JSONObject json, boolean jsonCheck) {
    // keysCheck runs only when jsonCheck is true; the same flag is passed down to loadJsonArray
    // together with isCheckJson().
    if (jsonCheck)
      super.keysCheck(json);
    
    // A missing key or a value of the wrong type throws JSONException, which is swallowed and
    // leaves that field and its flag as they were. For example, JSON holding only pid flags pid
    // and leaves the other six fields untouched.
    try {
      pid = json.getString("pid");// 淘宝联盟pid
      __tag__pid = true;
    } catch (JSONException jsonexception) {
    }
    
    try {
      product_detail_url = json.getString("product_detail_url");// 淘宝商品详情页地址
      __tag__product_detail_url = true;
    } catch (JSONException jsonexception) {
    }
    
    try {
      search_url = json.getString("search_url");// 淘宝搜索结果页地址
      __tag__search_url = true;
    } catch (JSONException jsonexception) {
    }
    
    try {
      message_url = json.getString("message_url");// 淘宝消息页地址
      __tag__message_url = true;
    } catch (JSONException jsonexception) {
    }
    
    try {
      refund_url = json.getString("refund_url");// 淘宝退款页地址(待办)
      __tag__refund_url = true;
    } catch (JSONException jsonexception) {
    }
    
    try {
      id_regexs = SelneriaModel.<String> loadJsonArray(json.getJSONArray("id_regexs"), String.class, jsonCheck, isCheckJson());// 抓取淘口令时匹配id的规则
      __tag__id_regexs = true;
    } catch (JSONException jsonexception) {
    }
    
    try {
      tb_empty_page_url_regex = json.getString("tb_empty_page_url_regex");// 清空浏览器缓存时, 哪些url是入口的这样的跳板页?
      __tag__tb_empty_page_url_regex = true;
    } catch (JSONException jsonexception) {
    }
  }

  //getter and setter methods

  public String getPid() {
    return pid;
  }

  /**
   * 淘宝联盟pid
   */
  public void setPid(String pid) {
    // Setting flags the field even for a null value, so a later update copies that null into the
    // target model.
    this.pid = pid;
    this.__tag__pid = true;
  }
  
  public String getProduct_detail_url() {
    return product_detail_url;
  }

  /**
   * 淘宝商品详情页地址
   */
  public void setProduct_detail_url(String product_detail_url) {
    this.product_detail_url = product_detail_url;
    this.__tag__product_detail_url = true;
  }
  
  public String getSearch_url() {
    return search_url;
  }

  /**
   * 淘宝搜索结果页地址
   */
  public void setSearch_url(String search_url) {
    this.search_url = search_url;
    this.__tag__search_url = true;
  }
  
  public String getMessage_url() {
    return message_url;
  }

  /**
   * 淘宝消息页地址
   */
  public void setMessage_url(String message_url) {
    this.message_url = message_url;
    this.__tag__message_url = true;
  }
  
  public String getRefund_url() {
    return refund_url;
  }

  /**
   * 淘宝退款页地址(待办)
   */
  public void setRefund_url(String refund_url) {
    this.refund_url = refund_url;
    this.__tag__refund_url = true;
  }
  
  public ArrayList<String> getId_regexs() {
    return id_regexs;
  }

  /**
   * 抓取淘口令时匹配id的规则
   */
  public void setId_regexs(ArrayList<String> id_regexs) {
    // The caller's list is stored as given, so changes the caller makes to it afterwards are seen
    // by this model.
    this.id_regexs = id_regexs;
    this.__tag__id_regexs = true;
  }
  
  public String getTb_empty_page_url_regex() {
    return tb_empty_page_url_regex;
  }

  /**
   * 清空浏览器缓存时, 哪些url是入口的这样的跳板页?
   */
  public void setTb_empty_page_url_regex(String tb_empty_page_url_regex) {
    this.tb_empty_page_url_regex = tb_empty_page_url_regex;
    this.__tag__tb_empty_page_url_regex = true;
  }

  @Override
  public String toString() {
    StringBuilder stringbuilder = new StringBuilder();
    // Only flagged, non-null fields are printed; a model with nothing flagged yields just the
    // header line.
    stringbuilder.append("=== class LcgConfigTaobao ===\n");
    
    if (__tag__pid && pid != null)
      stringbuilder.append("pid: " + pid + "\n");
    
    if (__tag__product_detail_url && product_detail_url != null)
      stringbuilder.append("product_detail_url: " + product_detail_url + "\n");
    
    if (__tag__search_url && search_url != null)
      stringbuilder.append("search_url: " + search_url + "\n");
    
    if (__tag__message_url && message_url != null)
      stringbuilder.append("message_url: " + message_url + "\n");
    
    if (__tag__refund_url && refund_url != null)
      stringbuilder.append("refund_url: " + refund_url + "\n");
    
    // For id_regexs only the size and the first element are printed, so a list of three patterns
    // shows size 3 and then its first pattern.
    if (__tag__id_regexs && id_regexs != null) {
      stringbuilder.append("id_regexs<class String> size: " + id_regexs.size() + "\n");
      if (id_regexs.size() > 0) {
        stringbuilder.append("--- the first String begin ---\n");
        stringbuilder.append(id_regexs.get(0).toString() + "\n");
        stringbuilder.append("--- the first String end -----\n");
      }
    }
    
    if (__tag__tb_empty_page_url_regex && tb_empty_page_url_regex != null)
      stringbuilder.append("tb_empty_page_url_regex: " + tb_empty_page_url_regex + "\n");

    // trim removes the newline added after the last line.
    return stringbuilder.toString().trim();
  }
}

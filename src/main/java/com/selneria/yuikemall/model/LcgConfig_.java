/*
 * Combines two nested configuration models, taobao and redpak, into one global client
 * configuration that is read from and written to JSON as child objects under those two keys. It
 * follows the same flag scheme as its children: a field counts only once its __tag__ flag is set
 * by a setter, loadjson or update. nullclear is the one place that builds missing children, and it
 * does so without flagging them. The class is package-private, so only code in this package can
 * create or reference it.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * _meta._doc:selneria_client_global config是yuike客户端的全局配置信息
 */
/*package*/ class LcgConfig_ extends SelneriaModel {

  private static final long serialVersionUID = -799013849648093562L;
  
  private LcgConfigTaobao taobao;//此处应该对应LcgConfigTaobao的json中的属性:{}
  private LcgConfigRedpak redpak;//此处应该对应LcgConfigRedpak的json中的属性:{}

  private boolean __tag__taobao = false;
  private boolean __tag__redpak = false;

  @Override
  public void initclear() {
    taobao = null;
    __tag__taobao = false;
    redpak = null;
    __tag__redpak = false;
  }
  
  @Override
  public LcgConfig_ nullclear() {
    // Missing children are created and existing ones get their own nullclear. The flags stay
    // false, so a child made here is still left out of tojson and toString until it is flagged.
    if (this.taobao == null) {
      this.taobao = new LcgConfigTaobao();
      this.taobao.nullclear();
    } else
      this.taobao.nullclear();
    if (this.redpak == null) {
      this.redpak = new LcgConfigRedpak();
      this.redpak.nullclear();
    } else
      this.redpak.nullclear();
    return this;
  }
  
  @Override
  public JSONObject tojson() {
    JSONObject json = new JSONObject();

    try {
      // The child is serialized by its own tojson, so only the fields flagged inside the child
      // appear in the nested object.
      if (__tag__taobao && taobao != null)
        json.put("taobao", taobao.tojson());// 此处应该对应LcgConfigTaobao的json中的属性:{}
    } catch (JSONException jsonexception) {
    }
    
    try {
      if (__tag__redpak && redpak != null)
        json.put("redpak", redpak.tojson());// 此处应该对应LcgConfigRedpak的json中的属性:{}
    } catch (JSONException jsonexception) {
    }

    return json;
  }

  @Override
  public LcgConfig_ update(YuikelibModel _other) {
    if (_other == null || this == _other)
      return this;

    LcgConfig_ other = (LcgConfig_)_other;
    
    if (other.__tag__taobao) {
      // The whole child reference is taken from the other model rather than merged field by field.
      // Fields set only in this model's old child are lost, and the child object is shared
      // afterwards.
      this.taobao = other.taobao;
      this.__tag__taobao = true;
    }
    
    if (other.__tag__redpak) {
      this.redpak = other.redpak;
      this.__tag__redpak = true;
    }

    return this;
  }

  @Override
  public void loadjson(JSONObject json, boolean jsonCheck) {
    if (jsonCheck)
      super.keysCheck(json);
    
    try {
      // A missing taobao key or a non-object value throws JSONException and leaves the field and
      // flag untouched; otherwise the nested object is built by loadJsonObject with the same check
      // settings.
      taobao = SelneriaModel.<LcgConfigTaobao> loadJsonObject(json.getJSONObject("taobao"), LcgConfigTaobao.class, jsonCheck, isCheckJson());// 此处应该对应LcgConfigTaobao的json中的属性:{}
      __tag__taobao = true;
    } catch (JSONException jsonexception) {
    }
    
    try {
      redpak = SelneriaModel.<LcgConfigRedpak> loadJsonObject(json.getJSONObject("redpak"), LcgConfigRedpak.class, jsonCheck, isCheckJson());// 此处应该对应LcgConfigRedpak的json中的属性:{}
      __tag__redpak = true;
    } catch (JSONException jsonexception) {
    }
  }

  //getter and setter methods

  public LcgConfigTaobao getTaobao() {
    return taobao;
  }

  /**
   * 此处应该对应LcgConfigTaobao的json中的属性:{}
   */
  public void setTaobao(LcgConfigTaobao taobao) {
    this.taobao = taobao;
    this.__tag__taobao = true;
  }
  
  public LcgConfigRedpak getRedpak() {
    return redpak;
  }

  /**
   * 此处应该对应LcgConfigRedpak的json中的属性:{}
   */
  public void setRedpak(LcgConfigRedpak redpak) {
    this.redpak = redpak;
    this.__tag__redpak = true;
  }

  @Override
  public String toString() {
    StringBuilder stringbuilder = new StringBuilder();
    stringbuilder.append("=== class LcgConfig_ ===\n");
    if (this.taobao != null && __tag__taobao) {
      stringbuilder.append("--- the class LcgConfigTaobao begin ---\n");
      stringbuilder.append(this.taobao.toString()).append("\n");
      stringbuilder.append("--- the class LcgConfigTaobao end -----\n");
    }
    if (this.redpak != null && __tag__redpak) {
      stringbuilder.append("--- the class LcgConfigRedpak begin ---\n");
      stringbuilder.append(this.redpak.toString()).append("\n");
      stringbuilder.append("--- the class LcgConfigRedpak end -----\n");
    }

    return stringbuilder.toString().trim();
  }
}

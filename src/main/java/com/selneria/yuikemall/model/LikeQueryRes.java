/*
 * Carries the answer to a like query: the id of the queried object and whether it is liked. Fields
 * follow the __tag__ flag scheme, where only flagged values are serialized, copied by update or
 * printed. The JSON reader accepts is_like in several encodings, while the getter turns a null
 * is_like into false.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * _meta._doc:点赞查询的输出model
 */
public class LikeQueryRes extends SelneriaModel {

  private static final long serialVersionUID = -4565604262538443284L;
  
  private long object_id;//object_id 被查询的对象id
  private Boolean is_like;//is_like 是否点赞了

  private boolean __tag__object_id = false;
  private boolean __tag__is_like = false;

  @Override
  public void initclear() {
    object_id = 0;
    __tag__object_id = false;
    // BOOLEAN_DEFAULT is inherited. Because is_like is a boxed Boolean it can also be null through
    // the setter, which getIs_like hides and toString skips.
    is_like = BOOLEAN_DEFAULT;
    __tag__is_like = false;
  }
  
  @Override
  public LikeQueryRes nullclear() {
    return this;
  }
  
  @Override
  public JSONObject tojson() {
    JSONObject json = new JSONObject();

    try {
      if (__tag__object_id)
        json.put("object_id", object_id);// object_id 被查询的对象id
    } catch (JSONException jsonexception) {
    }
    
    try {
      if (__tag__is_like)
        json.put("is_like", is_like);// is_like 是否点赞了
    } catch (JSONException jsonexception) {
    }

    return json;
  }

  @Override
  public LikeQueryRes update(YuikelibModel _other) {
    if (_other == null || this == _other)
      return this;

    LikeQueryRes other = (LikeQueryRes)_other;
    
    if (other.__tag__object_id) {
      this.object_id = other.object_id;
      this.__tag__object_id = true;
    }
    
    if (other.__tag__is_like) {
      this.is_like = other.is_like;
      this.__tag__is_like = true;
    }

    return this;
  }

  @Override
  public void loadjson(JSONObject json, boolean jsonCheck) {
    if (jsonCheck)
      super.keysCheck(json);
    
    try {
      object_id = json.getLong("object_id");// object_id 被查询的对象id
      __tag__object_id = true;
    } catch (JSONException jsonexception) {
    }
    
    try {
      // Three readers are tried in turn: a JSON boolean, then an integer where any value above
      // zero means true, then the value's string form handed to BaseModel.boolValue. For example,
      // 2 gives true and 0 or -1 give false at the second step; a missing key fails all three and
      // leaves the field and flag as they were.
      is_like = json.getBoolean("is_like");// is_like 是否点赞了
      __tag__is_like = true;
    } catch (JSONException jsonexception01) {
      try {
        is_like = json.getInt("is_like") > 0 ? true : false;
        __tag__is_like = true;
      } catch (JSONException jsonexception02) {
        try {
          is_like = BaseModel.boolValue("" + json.get("is_like"));
          __tag__is_like = true;
        } catch (JSONException jsonexception03) {
        }
      }
    }
  }

  //getter and setter methods

  public long getObject_id() {
    return object_id;
  }

  /**
   * object_id 被查询的对象id
   */
  public void setObject_id(long object_id) {
    this.object_id = object_id;
    this.__tag__object_id = true;
  }
  
  /**
   * is_like 是否点赞了
   */
  public Boolean getIs_like() {
    // A null value reads as false, so a null and an explicit false look the same through this
    // getter.
    return is_like == null ? false : is_like.booleanValue();
  }

  /**
   * is_like 是否点赞了
   */
  public void setIs_like(Boolean is_like) {
    this.is_like = is_like;
    this.__tag__is_like = true;
  }

  @Override
  public String toString() {
    StringBuilder stringbuilder = new StringBuilder();
    stringbuilder.append("=== class LikeQueryRes ===\n");
    
    // object_id is printed whenever it is flagged, even when it is 0, because a primitive long has
    // no null.
    if (__tag__object_id)
      stringbuilder.append("object_id: " + object_id + "\n");
    
    if (__tag__is_like && is_like != null)
      stringbuilder.append("is_like: " + is_like + "\n");

    return stringbuilder.toString().trim();
  }
}

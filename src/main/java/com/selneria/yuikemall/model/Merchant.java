/*
 * Models a merchant reference holding only a numeric id, with the same __tag__ flag scheme as the
 * other models. The id is written by tojson, copied by update and printed by toString only after a
 * setter, loadjson or update has flagged it.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Merchant extends SelneriaModel {

  private static final long serialVersionUID = -7558944414758366L;
  
  private long id;

  private boolean __tag__id = false;

  @Override
  public void initclear() {
    id = 0;
    __tag__id = false;
  }
  
  @Override
  public Merchant nullclear() {
    return this;
  }
  
  @Override
  public JSONObject tojson() {
    JSONObject json = new JSONObject();

    try {
      if (__tag__id)
        json.put("id", id);
    } catch (JSONException jsonexception) {
    }

    return json;
  }

  @Override
  public Merchant update(YuikelibModel _other) {
    if (_other == null || this == _other)
      return this;

    Merchant other = (Merchant)_other;
    
    if (other.__tag__id) {
      this.id = other.id;
      this.__tag__id = true;
    }

    return this;
  }

  @Override
  public void loadjson(JSONObject json, boolean jsonCheck) {
    if (jsonCheck)
      super.keysCheck(json);
    
    try {
      // A missing or non-numeric id throws JSONException, which is swallowed, leaving id and its
      // flag unchanged.
      id = json.getLong("id");
      __tag__id = true;
    } catch (JSONException jsonexception) {
    }
  }

  //getter and setter methods

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
    this.__tag__id = true;
  }

  @Override
  public String toString() {
    StringBuilder stringbuilder = new StringBuilder();
    stringbuilder.append("=== class Merchant ===\n");
    
    // Once flagged, the id is printed even when it is 0.
    if (__tag__id)
      stringbuilder.append("id: " + id + "\n");

    return stringbuilder.toString().trim();
  }
}

/*
 * Holds one named region entry, a numeric id and a name, of the kind that LocationRes stores in
 * lists keyed by string. Each field has a __tag__ flag that setters, loadjson and update set; only
 * flagged fields are written by tojson, copied by update or printed by toString.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Location extends SelneriaModel {

  private static final long serialVersionUID = -7558944414758366201L;
  
  private long id;
  private String name;

  private boolean __tag__id = false;
  private boolean __tag__name = false;

  @Override
  public void initclear() {
    id = 0;
    __tag__id = false;
    name = STRING_DEFAULT;
    __tag__name = false;
  }
  
  @Override
  public Location nullclear() {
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
    
    try {
      if (__tag__name)
        json.put("name", name);
    } catch (JSONException jsonexception) {
    }

    return json;
  }

  @Override
  public Location update(YuikelibModel _other) {
    // Only fields flagged on the other model are copied; null or the same instance returns this,
    // and an object of another class throws ClassCastException at the cast.
    if (_other == null || this == _other)
      return this;

    Location other = (Location)_other;
    
    if (other.__tag__id) {
      this.id = other.id;
      this.__tag__id = true;
    }
    
    if (other.__tag__name) {
      this.name = other.name;
      this.__tag__name = true;
    }

    return this;
  }

  @Override
  public void loadjson(JSONObject json, boolean jsonCheck) {
    if (jsonCheck)
      super.keysCheck(json);
    
    try {
      // Each key is read on its own, so a missing or mistyped id leaves id and its flag unchanged
      // while name can still load.
      id = json.getLong("id");
      __tag__id = true;
    } catch (JSONException jsonexception) {
    }
    
    try {
      name = json.getString("name");
      __tag__name = true;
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
  
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
    this.__tag__name = true;
  }

  @Override
  public String toString() {
    StringBuilder stringbuilder = new StringBuilder();
    stringbuilder.append("=== class Location ===\n");
    
    if (__tag__id)
      stringbuilder.append("id: " + id + "\n");
    
    if (__tag__name && name != null)
      stringbuilder.append("name: " + name + "\n");

    return stringbuilder.toString().trim();
  }
}

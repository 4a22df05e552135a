/*
 * Holds region data: a map from string keys to lists of Location entries, plus a version string
 * for the region numbering. It uses the same __tag__ flag scheme as the other models, so only
 * flagged fields are serialized, merged or printed. loadjson builds the whole map in one call
 * through loadJsonDictionaryArray, and nullclear guarantees a non-null but unflagged map.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationRes extends SelneriaModel {

  private static final long serialVersionUID = 1503441370061579272L;
  
  private HashMap<String, ArrayList<Location>> location;//省市区的数据
  private String version;//地区编号的版本

  private boolean __tag__location = false;
  private boolean __tag__version = false;

  @Override
  public void initclear() {
    location = null;
    __tag__location = false;
    version = STRING_DEFAULT;
    __tag__version = false;
  }
  
  @Override
  public LocationRes nullclear() {
    // An empty map replaces null so callers can iterate it, but its flag stays false, so tojson
    // still omits location.
    if (location == null)
      location = new HashMap<String, ArrayList<Location>>();
    return this;
  }
  
  @Override
  public JSONObject tojson() {
    JSONObject json = new JSONObject();

    try {
      if (__tag__location)
        json.put("location", tojson(location));// 省市区的数据
    } catch (JSONException jsonexception) {
    }
    
    try {
      if (__tag__version)
        json.put("version", version);// 地区编号的版本
    } catch (JSONException jsonexception) {
    }

    return json;
  }

  @Override
  public LocationRes update(YuikelibModel _other) {
    if (_other == null || this == _other)
      return this;

    LocationRes other = (LocationRes)_other;
    
    if (other.__tag__location) {
      // The map reference is shared with the other model, so entries added through either one
      // afterwards appear in both.
      this.location = other.location;
      this.__tag__location = true;
    }
    
    if (other.__tag__version) {
      this.version = other.version;
      this.__tag__version = true;
    }

    return this;
  }

  @Override
  public void loadjson(JSONObject json, boolean jsonCheck) {
    if (jsonCheck)
      super.keysCheck(json);
    
    try {
      // If getJSONObject throws because the key is missing or its value is not an object, the
      // previous map and its flag stay in place.
      location = SelneriaModel.<Location> loadJsonDictionaryArray(json.getJSONObject("location"), Location.class, jsonCheck, isCheckJson());// 省市区的数据
      __tag__location = true;
    } catch (JSONException jsonexception) {
    }
    
    try {
      version = json.getString("version");// 地区编号的版本
      __tag__version = true;
    } catch (JSONException jsonexception) {
    }
  }

  //getter and setter methods

  public HashMap<String, ArrayList<Location>> getLocation() {
    return location;
  }

  /**
   * 省市区的数据
   */
  public void setLocation(HashMap<String, ArrayList<Location>> location) {
    this.location = location;
    this.__tag__location = true;
  }
  
  public String getVersion() {
    return version;
  }

  /**
   * 地区编号的版本
   */
  public void setVersion(String version) {
    this.version = version;
    this.__tag__version = true;
  }

  @Override
  public String toString() {
    StringBuilder stringbuilder = new StringBuilder();
    stringbuilder.append("=== class LocationRes ===\n");
    
    if (__tag__location && location != null) {
      stringbuilder.append("location<class Location> size: " + location.size() + "\n");
      if (location.size() > 0) {
        stringbuilder.append("--- the justone Location begin ---\n");
        // HashMap order is unspecified, so the one entry printed can be any key. Its value is
        // printed by the list's own toString, which runs Location.toString on each element.
        String ms_key = location.keySet().iterator().next();
        stringbuilder.append("key: " + ms_key + "\n");
        stringbuilder.append("value: " + location.get(ms_key) + "\n");
        stringbuilder.append("--- the justone Location end -----\n");
      }
    }
    
    if (__tag__version && version != null)
      stringbuilder.append("version: " + version + "\n");

    return stringbuilder.toString().trim();
  }
}

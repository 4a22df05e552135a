/*
 * Package-private base model holding a type string and a flat string list stored under the JSON
 * key "values_". Per-field tags decide what tojson, update and toString handle. loadjson sets a
 * tag only when its key reads without a JSONException. As a result, absent keys stay untagged and
 * are left out of later output.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class ProductSizeTable_ extends SelneriaModel {
	
	private static final long serialVersionUID = -1534599348904642900L;
	private String type;
	private boolean __tag__type=false;
	/**
	 * Returns both fields to their defaults and clears their tags, so a tojson call that follows
	 * yields an empty object.
	 */
	@Override
	public void initclear(){
		type=STRING_DEFAULT;__tag__type=false;
		values_=null;__tag__values_=false;
		
	}
	
	/**
	 * There is no nested model to fill, so this returns the object unchanged.
	 */
	public ProductSizeTable_ nullclear(){
		
		return this;
	}
	
	public JSONObject tojson(){
		JSONObject json=new JSONObject();
		try{if(__tag__type)json.put("type",this.type);}catch(JSONException ex){}
		try{if(__tag__values_)json.put("values_",tojson(this.values_));}catch(JSONException ex){}
		return json;
		
	}
	
	/**
	 * A tagged field in the argument overwrites this object's value, and an untagged one leaves it
	 * as is. A null argument, or this object itself, causes an immediate return.
	 */
	public ProductSizeTable_ update(YuikelibModel _other){
		if(_other==null || this==_other)return this;
		ProductSizeTable_ other=(ProductSizeTable_)_other;
		if(other.__tag__type){this.type=other.type;this.__tag__type=true;};
		if(other.__tag__values_){this.values_=other.values_;this.__tag__values_=true;};
		
		return this;
	}
	
	
	public void loadjson(JSONObject json,boolean jsonCheck){
		// When jsonCheck is true, the key check runs before any field is read.
		if(jsonCheck){super.keysCheck(json);}
		try{this.type=json.getString("type");this.__tag__type=true;}catch(JSONException ex){}
		try{this.values_=SelneriaModel.loadJsonArray(json.getJSONArray("values_"),String.class,jsonCheck,this.isCheckJson());this.__tag__values_=true;}catch(JSONException ex){}
		
	}
	
	public String getType(){
		return this.type;
	}
	public void setType(String _t){
		this.type=_t;this.__tag__type=true;
	}
	
	private ArrayList<String> values_;
	private boolean __tag__values_=false;
	public ArrayList<String> getValues_(){
		return this.values_;
	}
	public void setValues_(ArrayList<String> _v){
		this.values_=_v;this.__tag__values_=true;
	}
	
	public String toString(){
		StringBuilder sb=new StringBuilder("=== class ProductSizeTable_ ===\n");
		if(__tag__type && this.type!=null)sb.append("type: "+this.type+"\n");
		if(__tag__values_ && this.values_!=null){
			sb.append("values_<class String> size: "+this.values_.size()+"\n");
			if(this.values_.size()>0){
				sb.append("--- the first String begin ---\n");
				sb.append(this.values_.get(0).toString()+"\n");
				sb.append("--- the first String end -----\n");
			}
		}
		// trim drops the final newline. When nothing is tagged, only the header line remains.
		return sb.toString().trim();
	}
	
}

/*
 * Holds a size table as a type string plus a list of string rows, and converts it to and from
 * JSON. Each field has a boolean tag that records whether it was set, and tojson, update and
 * toString act only on tagged fields. The class declares its own type field and its own tags, so
 * these methods never read or write the inherited type and values_ of ProductSizeTable_.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductSizeTable extends ProductSizeTable_ {

	private static final long serialVersionUID = -153459464290L;
	private String type;
	private boolean __tag__type=false;
	/**
	 * Resets only this class's two fields and their tags. The parent's fields are left as they
	 * are.
	 */
	@Override
	public void initclear(){
		type=STRING_DEFAULT;__tag__type=false;
		values=null;__tag__values_=false;
		
	}
	
	public JSONObject tojson(){
		JSONObject json=new JSONObject();
		try{if(__tag__type)json.put("type",this.type);}catch(JSONException ex){}
		// The rows are written under the key "values" through the inherited tojson helper.
		try{if(__tag__values_)json.put("values",tojson(this.values));}catch(JSONException ex){}
		return json;
		
	}
	
	/**
	 * Tagged fields are copied by reference, so afterwards both objects share the same rows list.
	 * An argument of any other model type fails the cast with ClassCastException.
	 */
	@Override
	public ProductSizeTable update(YuikelibModel _other){
		if(_other==null || this==_other)return this;
		ProductSizeTable other=(ProductSizeTable)_other;
		if(other.__tag__type){this.type=other.type;this.__tag__type=true;};
		if(other.__tag__values_){this.values=other.values;this.__tag__values_=true;};
		
		return this;
	}
	
	
	public void loadjson(JSONObject json,boolean jsonCheck){
		if(jsonCheck){super.keysCheck(json);}
		try{this.type=json.getString("type");this.__tag__type=true;}catch(JSONException ex){}
		// As with "type" above, a missing or mistyped "values" key leaves the rows and their tag
		// unchanged.
		try{this.values=ProductSizeTable_.loadJsonArrayArray(json.getJSONArray("values"),String.class,jsonCheck,this.isCheckJson());this.__tag__values_=true;}catch(JSONException ex){}
		
	}
	
	public String getType(){
		return this.type;
	}
	public void setType(String _t){
		this.type=_t;this.__tag__type=true;
	}
	
	private ArrayList<ArrayList<String>> values;
	private boolean __tag__values_=false;
	public ArrayList<ArrayList<String>> getValues(){
		return this.values;
	}
	public void setValues(ArrayList<ArrayList<String>> _v){
		this.values=_v;this.__tag__values_=true;
	}
	
	public String toString(){
		StringBuilder sb=new StringBuilder("=== class ProductSizeTable ===\n");
		if(__tag__type && this.type!=null)sb.append("type: "+this.type+"\n");
		// Prints the row count and then the first row only. With two rows, only row 0 appears.
		if(__tag__values_ && this.values!=null){
			sb.append("values_<class String> size: "+this.values.size()+"\n");
			if(this.values.size()>0){
				sb.append("--- the first String begin ---\n");
				sb.append(this.values.get(0).toString()+"\n");
				sb.append("--- the first String end -----\n");
			}
		}
		return sb.toString().trim();
	}
	
}

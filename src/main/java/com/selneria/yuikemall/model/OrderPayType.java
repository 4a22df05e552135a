/*
 * Holds the list of payment methods and the id of the default one, and converts them to and from
 * org.json objects. Each value has a boolean tag recording whether it was ever set, and tojson,
 * update and toString act only on tagged values. loadjson builds the list elements as
 * OrderPayTypeNode objects through the inherited loadJsonArray helper.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
获取支付方式列表
**/
public class OrderPayType extends SelneriaModel {

	private static final long serialVersionUID = -7048278474608958869L;
	
	/**
	 * The tag, not the value, marks presence: once tagged, a default_id of 0 is still written by
	 * tojson.
	 */
	private boolean __tag__list=false;
	private ArrayList<OrderPayTypeNode> list;//支付方式
	private boolean __tag__default_id=false;
	private long default_id;//默认支付方式

	@Override
	public void initclear() {

		list=null;
		__tag__list=false;
		default_id=0;
		__tag__default_id=false;

	}
	
	@Override
	public OrderPayType nullclear() {
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json=new JSONObject();
		
		try{if(__tag__list)json.put("list", tojson(list));}catch(JSONException e){};
		
		try{if(__tag__default_id)json.put("default_id", default_id);}catch(JSONException e){};
		
		return json;
	}
	
	@Override
	public OrderPayType update(YuikelibModel _other) {
		if(_other==null || this == _other) return this;
		
		OrderPayType other=(OrderPayType)_other;

		// Only the list reference is copied, so both objects then share one ArrayList.
		if(other.__tag__list) { list=other.list; __tag__list=true; };
		if(other.__tag__default_id) { default_id=other.default_id; __tag__default_id=true; };

		return this;
	}

	@Override
	public void loadjson(JSONObject json,boolean isdefault) {

		if(isdefault)super.keysCheck(json);

		
		try {
			// A missing or non-array list key throws and is skipped, keeping the earlier list and
			// tag, because loadjson never resets fields first.
			list= SelneriaModel.loadJsonArray(json.getJSONArray("list"),OrderPayTypeNode.class,isdefault,this.isCheckJson());
			__tag__list = true;
		} catch (JSONException e) {}

		try {
			default_id=json.getLong("default_id");
			__tag__default_id = true;
		} catch (JSONException e) {}

		

	}


	public ArrayList<OrderPayTypeNode> getList() { return list; }



	/** @see getList **/
	public void setList(ArrayList<OrderPayTypeNode> val) { list=val; __tag__list=true; }

	

	public long getDefault_id() { return default_id; }



	/** @see getDefault_id **/
	public void setDefault_id(long val) { default_id=val; __tag__default_id=true; }

	

	public String toString() { 
		StringBuilder sb=new StringBuilder();
		
		sb.append("=== class OrderPayType ===\n");

		if(__tag__list&&list!=null) {
			sb.append("list<class OrderPayTypeNode> size: "+list.size()+"\n");
			// Only the first node is printed, however long the list is.
			if(list.size()>0) {
				sb.append("--- the first OrderPayTypeNode begin ---\n");
				sb.append(list.get(0).toString()+"\n");
				sb.append("--- the first OrderPayTypeNode end -----\n");
			}
		}

		if(__tag__default_id)sb.append("default_id: "+default_id+"\n");
		

		return sb.toString().trim();
	}

}

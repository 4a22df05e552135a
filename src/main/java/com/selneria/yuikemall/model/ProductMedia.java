/*
 * Holds one media entry for a product as a string content and a long content_type, each with a
 * presence flag. Setters, loadjson and update set the flags, and tojson, update and toString read
 * them. initclear lowers both flags and restores defaults.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductMedia extends SelneriaModel {




//字段部分 开始

	private String content;		
	private boolean __tag__content=false;
	private long content_type;		
	private boolean __tag__content_type=false;

//字段部分 结束



//初始化部分 开始

	public void initclear(){
		this.__tag__content=false;
		this.content=STRING_DEFAULT;
		this.__tag__content_type=false;
		this.content_type=0L;
	}

//初始化部分 结束

	public ProductMedia nullclear(){
		return this;
	}

	/**
	 * These two public fields sit outside the flag scheme: initclear, tojson, update, loadjson and
	 * toString never touch them, so they start as null and false and keep their values through a
	 * reload or merge.
	 */
	public String next_imageContent;
	public boolean next_imageContentPreDownloaded;

//序列化部分 开始
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		try{
			if(this.__tag__content) json.put("content",this.content);
		}catch(JSONException e){}
		try{
			if(this.__tag__content_type) json.put("content_type",this.content_type);
		}catch(JSONException e){}
		return json;
	}

//序列化部分 结束



//更新部分 开始
	public ProductMedia update(YuikelibModel _other){
		// Null or the same instance returns unchanged; any argument that is not a ProductMedia
		// fails the cast with ClassCastException.
		if(_other==null || this==_other) return this;
		ProductMedia other = (ProductMedia)_other;
		if(other.__tag__content){
			this.content = other.content;
			this.__tag__content=true;
		}
		if(other.__tag__content_type){
			this.content_type = other.content_type;
			this.__tag__content_type=true;
		}
		return this;
	}

//更新部分 结束



//反序列化部分 开始
	/**
	 * 反序列化
	 * @param json 反序列化的json
	 * @param jsonCheck 是否对json进行Key检测
	 */
	public void loadjson(JSONObject json, boolean jsonCheck){
		if(jsonCheck){ super.keysCheck(json);}
		// A missing or unreadable key leaves that field's earlier value and flag in place; the
		// other key is still read.
		try{
			this.content = json.getString("content");
			this.__tag__content=true;
		}catch(JSONException e){
		}
		try{
			// content_type is accepted only when it reads as a long; otherwise it keeps its
			// previous value.
			this.content_type = json.getLong("content_type");
			this.__tag__content_type=true;
		}catch(JSONException e){
		}
	}

//反序列化部分 结束

	public String getContent(){
		return this.content;
	}

	public void setContent(String _content){
		this.content = _content;
		this.__tag__content=true;
	}
	public long getContent_type(){
		return this.content_type;
	}

	public void setContent_type(long _content_type){
		this.content_type = _content_type;
		this.__tag__content_type=true;
	}


	/**
	 * Prints the header plus one line per flagged field, skipping a null content; trim removes the
	 * last newline.
	 */
	public String toString(){
		StringBuilder sb=new StringBuilder("=== class ProductMedia ===\n");
		if(this.__tag__content && this.content!=null) sb.append("content: " + this.content + "\n");
		if(this.__tag__content_type) sb.append("content_type: " + this.content_type + "\n");
		return sb.toString().trim();
	}

	private static final long serialVersionUID = -4562555315331948188L;
}

/*
 * Holds a product service entry as two strings, pic_url and title, each guarded by a presence
 * flag. Values arrive through setters, loadjson or update, each of which raises the flag; tojson
 * and toString output flagged fields only, and initclear lowers both flags.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductService extends SelneriaModel {






//字段部分 开始

	private String pic_url;		
	private boolean __tag__pic_url=false;
	private String title;		
	private boolean __tag__title=false;

//字段部分 结束



//初始化部分 开始

	public void initclear(){
		this.__tag__pic_url=false;
		this.pic_url=STRING_DEFAULT;
		this.__tag__title=false;
		this.title=STRING_DEFAULT;
	}

//初始化部分 结束

	public ProductService nullclear(){
		return this;
	}



//序列化部分 开始
	public JSONObject tojson(){
		JSONObject json = new JSONObject();
		try{
			if(this.__tag__pic_url) json.put("pic_url",this.pic_url);
		}catch(JSONException e){}
		try{
			if(this.__tag__title) json.put("title",this.title);
		}catch(JSONException e){}
		return json;
	}

//序列化部分 结束



//更新部分 开始
	public ProductService update(YuikelibModel _other){
		// Returns this for null or self; otherwise the argument must be a ProductService or the
		// cast throws ClassCastException.
		if(_other==null || this==_other) return this;
		ProductService other = (ProductService)_other;
		// Only fields flagged in other overwrite this one; an unflagged field in other leaves the
		// current value alone.
		if(other.__tag__pic_url){
			this.pic_url = other.pic_url;
			this.__tag__pic_url=true;
		}
		if(other.__tag__title){
			this.title = other.title;
			this.__tag__title=true;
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
		// keysCheck runs only when jsonCheck is true, before either key is read.
		if(jsonCheck){ super.keysCheck(json);}
		// A missing or unreadable key is caught and ignored, keeping the field's earlier value and
		// flag.
		try{
			this.pic_url = json.getString("pic_url");
			this.__tag__pic_url=true;
		}catch(JSONException e){
		}
		try{
			this.title = json.getString("title");
			this.__tag__title=true;
		}catch(JSONException e){
		}
	}

//反序列化部分 结束

	public String getPic_url(){
		return this.pic_url;
	}

	public void setPic_url(String _pic_url){
		this.pic_url = _pic_url;
		this.__tag__pic_url=true;
	}
	public String getTitle(){
		return this.title;
	}

	public void setTitle(String _title){
		this.title = _title;
		this.__tag__title=true;
	}


	/**
	 * Appends a line per flagged, non-null field after the header; trim removes the final newline.
	 */
	public String toString(){
		StringBuilder sb=new StringBuilder("=== class ProductService ===\n");
		if(this.__tag__pic_url && this.pic_url!=null) sb.append("pic_url: " + this.pic_url + "\n");
		if(this.__tag__title && this.title!=null) sb.append("title: " + this.title + "\n");
		return sb.toString().trim();
	}

	private static final long serialVersionUID = 1370025894457325273L;
}

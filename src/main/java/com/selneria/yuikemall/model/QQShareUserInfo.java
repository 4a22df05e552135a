/*
 * Carries six string fields and maps them to and from JSON under keys with the same names. Every
 * field has a boolean tag: setters and loadjson set it, initclear clears it, and tojson, update
 * and toString include only tagged fields. loadjson catches a JSONException for each key
 * separately, so any subset of the six keys can be loaded. update merges one instance into another
 * by copying only the fields the source has tagged.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class QQShareUserInfo extends SelneriaModel {

	private static final long serialVersionUID = 727707281025034799L;
	private String figureurl_1;
	private boolean __tag__figureurl_1=false;
	private String figureurl_2;
	private boolean __tag__figureurl_2=false;
	private String figureurl_qq_1;
	private boolean __tag__figureurl_qq_1=false;
	private String figureurl_qq_2;
	private boolean __tag__figureurl_qq_2=false;
	private String nickname;
	private boolean __tag__nickname=false;
	/**
	 * Resets all six strings to STRING_DEFAULT and clears their tags. This includes figureurl,
	 * which is declared further down.
	 */
	@Override
	public void initclear(){
		figureurl_1=STRING_DEFAULT;__tag__figureurl_1=false;
		figureurl_2=STRING_DEFAULT;__tag__figureurl_2=false;
		figureurl_qq_1=STRING_DEFAULT;__tag__figureurl_qq_1=false;
		figureurl_qq_2=STRING_DEFAULT;__tag__figureurl_qq_2=false;
		nickname=STRING_DEFAULT;__tag__nickname=false;
		figureurl=STRING_DEFAULT;__tag__figureurl=false;
		
	}
	
	/**
	 * There is no nested model to fill, so this returns the object unchanged.
	 */
	public QQShareUserInfo nullclear(){
		
		return this;
	}
	
	/**
	 * tojson checks only the tag before writing a field, while toString also skips fields whose
	 * value is null.
	 */
	public JSONObject tojson(){
		JSONObject json=new JSONObject();
		try{if(__tag__figureurl_1)json.put("figureurl_1",this.figureurl_1);}catch(JSONException ex){}
		try{if(__tag__figureurl_2)json.put("figureurl_2",this.figureurl_2);}catch(JSONException ex){}
		try{if(__tag__figureurl_qq_1)json.put("figureurl_qq_1",this.figureurl_qq_1);}catch(JSONException ex){}
		try{if(__tag__figureurl_qq_2)json.put("figureurl_qq_2",this.figureurl_qq_2);}catch(JSONException ex){}
		try{if(__tag__nickname)json.put("nickname",this.nickname);}catch(JSONException ex){}
		try{if(__tag__figureurl)json.put("figureurl",this.figureurl);}catch(JSONException ex){}
		return json;
		
	}
	
	/**
	 * A tagged field in other replaces this object's value and tags it here. For example, if only
	 * nickname is tagged there, the other five fields keep their current values. A null argument,
	 * or this object itself, causes an immediate return. An argument of another model type fails
	 * the cast with ClassCastException.
	 */
	public QQShareUserInfo update(YuikelibModel _other){
		if(_other==null || this==_other)return this;
		QQShareUserInfo other=(QQShareUserInfo)_other;
		if(other.__tag__figureurl_1){this.figureurl_1=other.figureurl_1;this.__tag__figureurl_1=true;};
		if(other.__tag__figureurl_2){this.figureurl_2=other.figureurl_2;this.__tag__figureurl_2=true;};
		if(other.__tag__figureurl_qq_1){this.figureurl_qq_1=other.figureurl_qq_1;this.__tag__figureurl_qq_1=true;};
		if(other.__tag__figureurl_qq_2){this.figureurl_qq_2=other.figureurl_qq_2;this.__tag__figureurl_qq_2=true;};
		if(other.__tag__nickname){this.nickname=other.nickname;this.__tag__nickname=true;};
		if(other.__tag__figureurl){this.figureurl=other.figureurl;this.__tag__figureurl=true;};
		
		return this;
	}
	
	
	/**
	 * Each key is read by getString inside its own try. A missing or unreadable key leaves that
	 * field and its tag as they were rather than resetting them.
	 */
	public void loadjson(JSONObject json,boolean jsonCheck){
		if(jsonCheck){super.keysCheck(json);}
		try{this.figureurl_1=json.getString("figureurl_1");this.__tag__figureurl_1=true;}catch(JSONException ex){}
		try{this.figureurl_2=json.getString("figureurl_2");this.__tag__figureurl_2=true;}catch(JSONException ex){}
		try{this.figureurl_qq_1=json.getString("figureurl_qq_1");this.__tag__figureurl_qq_1=true;}catch(JSONException ex){}
		try{this.figureurl_qq_2=json.getString("figureurl_qq_2");this.__tag__figureurl_qq_2=true;}catch(JSONException ex){}
		try{this.nickname=json.getString("nickname");this.__tag__nickname=true;}catch(JSONException ex){}
		try{this.figureurl=json.getString("figureurl");this.__tag__figureurl=true;}catch(JSONException ex){}
		
	}
	
	public String getFigureurl_1(){
		return this.figureurl_1;
	}
	public void setFigureurl_1(String _f){
		this.figureurl_1=_f;this.__tag__figureurl_1=true;
	}
	
	public String getFigureurl_2(){
		return this.figureurl_2;
	}
	public void setFigureurl_2(String _f){
		this.figureurl_2=_f;this.__tag__figureurl_2=true;
	}
	
	public String getFigureurl_qq_1(){
		return this.figureurl_qq_1;
	}
	public void setFigureurl_qq_1(String _f){
		this.figureurl_qq_1=_f;this.__tag__figureurl_qq_1=true;
	}
	
	public String getFigureurl_qq_2(){
		return this.figureurl_qq_2;
	}
	public void setFigureurl_qq_2(String _f){
		this.figureurl_qq_2=_f;this.__tag__figureurl_qq_2=true;
	}
	
	public String getNickname(){
		return this.nickname;
	}
	public void setNickname(String _n){
		this.nickname=_n;this.__tag__nickname=true;
	}
	
	/**
	 * Declared after the other five fields, but every method handles it in the same way as them.
	 */
	private String figureurl;
	private boolean __tag__figureurl=false;
	public String getFigureurl(){
		return this.figureurl;
	}
	public void setFigureurl(String _f){
		this.figureurl=_f;this.__tag__figureurl=true;
	}
	
	/**
	 * Appends one line per tagged, non-null field in a fixed order.
	 */
	public String toString(){
		StringBuilder sb=new StringBuilder("=== class QQShareUserInfo ===\n");
		if(__tag__figureurl_1 && this.figureurl_1!=null)sb.append("figureurl_1: "+this.figureurl_1+"\n");
		if(__tag__figureurl_2 && this.figureurl_2!=null)sb.append("figureurl_2: "+this.figureurl_2+"\n");
		if(__tag__figureurl_qq_1 && this.figureurl_qq_1!=null)sb.append("figureurl_qq_1: "+this.figureurl_qq_1+"\n");
		if(__tag__figureurl_qq_2 && this.figureurl_qq_2!=null)sb.append("figureurl_qq_2: "+this.figureurl_qq_2+"\n");
		if(__tag__nickname && this.nickname!=null)sb.append("nickname: "+this.nickname+"\n");
		if(__tag__figureurl && this.figureurl!=null)sb.append("figureurl: "+this.figureurl+"\n");
		// With nothing tagged, only the header line remains after trim.
		return sb.toString().trim();
	}
	
}

/*
 * Stores one product property as four strings, pname, vname, vid and pid, each marked present by a
 * __tag__ flag. Setters and loadjson mark fields, update copies only marked fields from another
 * ProductProp, and tojson and toString skip unmarked ones. initclear sets all four back to
 * STRING_DEFAULT with their flags down.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductProp extends SelneriaModel {










//字段部分 开始

	private String pname;		
	private boolean __tag__pname=false;
	private String vname;		
	private boolean __tag__vname=false;
	private String vid;		
	private boolean __tag__vid=false;
	private String pid;		
	private boolean __tag__pid=false;

//字段部分 结束



//初始化部分 开始

	public void initclear(){
		// After this call no field is marked, so tojson yields an empty object until something is
		// set or loaded.
		this.__tag__pname=false;
		this.pname=STRING_DEFAULT;
		this.__tag__vname=false;
		this.vname=STRING_DEFAULT;
		this.__tag__vid=false;
		this.vid=STRING_DEFAULT;
		this.__tag__pid=false;
		this.pid=STRING_DEFAULT;
	}

//初始化部分 结束

	public ProductProp nullclear(){
		return this;
	}



//序列化部分 开始
	public JSONObject tojson(){
		// Only marked fields are added; with org.json a marked field holding null removes its key
		// instead of writing a null.
		JSONObject json = new JSONObject();
		try{
			if(this.__tag__pname) json.put("pname",this.pname);
		}catch(JSONException e){}
		try{
			if(this.__tag__vname) json.put("vname",this.vname);
		}catch(JSONException e){}
		try{
			if(this.__tag__vid) json.put("vid",this.vid);
		}catch(JSONException e){}
		try{
			if(this.__tag__pid) json.put("pid",this.pid);
		}catch(JSONException e){}
		return json;
	}

//序列化部分 结束



//更新部分 开始
	public ProductProp update(YuikelibModel _other){
		// Null or self returns this at once; a non-ProductProp argument throws ClassCastException
		// at the cast.
		if(_other==null || this==_other) return this;
		ProductProp other = (ProductProp)_other;
		// Each field copies on its own. Example: an other with only vid flagged overwrites vid and
		// leaves pname, vname and pid as they are.
		if(other.__tag__pname){
			this.pname = other.pname;
			this.__tag__pname=true;
		}
		if(other.__tag__vname){
			this.vname = other.vname;
			this.__tag__vname=true;
		}
		if(other.__tag__vid){
			this.vid = other.vid;
			this.__tag__vid=true;
		}
		if(other.__tag__pid){
			this.pid = other.pid;
			this.__tag__pid=true;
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
		// When jsonCheck is true, keysCheck inspects the whole object before any of the four keys
		// is read.
		if(jsonCheck){ super.keysCheck(json);}
		// An absent or unreadable key throws inside its own try, and the field keeps its prior
		// value and flag, so a partial object loads only the keys it carries.
		try{
			this.pname = json.getString("pname");
			this.__tag__pname=true;
		}catch(JSONException e){
		}
		try{
			this.vname = json.getString("vname");
			this.__tag__vname=true;
		}catch(JSONException e){
		}
		try{
			this.vid = json.getString("vid");
			this.__tag__vid=true;
		}catch(JSONException e){
		}
		try{
			this.pid = json.getString("pid");
			this.__tag__pid=true;
		}catch(JSONException e){
		}
	}

//反序列化部分 结束

	public String getPname(){
		return this.pname;
	}

	/**
	 * Setting a value, even null, marks the field as present for tojson and update.
	 */
	public void setPname(String _pname){
		this.pname = _pname;
		this.__tag__pname=true;
	}
	public String getVname(){
		return this.vname;
	}

	public void setVname(String _vname){
		this.vname = _vname;
		this.__tag__vname=true;
	}
	public String getVid(){
		return this.vid;
	}

	public void setVid(String _vid){
		this.vid = _vid;
		this.__tag__vid=true;
	}
	public String getPid(){
		return this.pid;
	}

	public void setPid(String _pid){
		this.pid = _pid;
		this.__tag__pid=true;
	}


	public String toString(){
		// Header first, then a line for each field that is both marked and non-null; trim drops
		// the trailing newline.
		StringBuilder sb=new StringBuilder("=== class ProductProp ===\n");
		if(this.__tag__pname && this.pname!=null) sb.append("pname: " + this.pname + "\n");
		if(this.__tag__vname && this.vname!=null) sb.append("vname: " + this.vname + "\n");
		if(this.__tag__vid && this.vid!=null) sb.append("vid: " + this.vid + "\n");
		if(this.__tag__pid && this.pid!=null) sb.append("pid: " + this.pid + "\n");
		return sb.toString().trim();
	}

	private static final long serialVersionUID = -270679253062111622L;
}

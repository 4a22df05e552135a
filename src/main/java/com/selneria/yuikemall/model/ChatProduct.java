/*
 * A model of four product fields, each paired with a __tag__ flag that records whether a setter,
 * loadjson or update has set the field. initclear resets values and flags, and loadjson fills
 * fields from a JSONObject one key at a time. update merges in another ChatProduct's flagged
 * fields. tojson and toString emit only flagged fields, so a round trip keeps absent keys absent.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The product a chat message carries (object_info when object_type is 0). Fields carry __tag__
 * flags, and only flagged ones are written, merged or printed.
 */
public class ChatProduct extends SelneriaModel{
	private static final long serialVersionUID = 1478128942232635685L; 

	private long 	taobao_num_iid;
	private boolean __tag__taobao_num_iid = false; 
	private String 	taobao_title;
	private boolean __tag__taobao_title = false; 
	private String 	taobao_pic_url;
	private boolean __tag__taobao_pic_url = false; 
	private String 	taobao_selling_price;
	private boolean __tag__taobao_selling_price = false; 

	public ChatProduct(){
		super(); 
	} 

	@Override
	public void initclear(){ 

		// Returns every field to its default and clears every flag, so a cleared object writes an
		// empty JSON object.
		taobao_num_iid = 0L; 
		__tag__taobao_num_iid = false; 
		taobao_title = STRING_DEFAULT; 
		__tag__taobao_title = false; 
		taobao_pic_url = STRING_DEFAULT; 
		__tag__taobao_pic_url = false; 
		taobao_selling_price = STRING_DEFAULT; 
		__tag__taobao_selling_price = false; 
	} 

	@Override
	public ChatProduct nullclear(){ 

		return this; 
	} 

	@Override
	public JSONObject tojson(){ 
		JSONObject __json__ = new JSONObject(); 
		// Each put sits in its own try, so a JSONException on one field drops only that key and
		// the rest are still written.
		try{if(__tag__taobao_num_iid){__json__.put("taobao_num_iid", taobao_num_iid);}}catch(JSONException e){} 
		try{if(__tag__taobao_title){__json__.put("taobao_title", taobao_title);}}catch(JSONException e){} 
		try{if(__tag__taobao_pic_url){__json__.put("taobao_pic_url", taobao_pic_url);}}catch(JSONException e){} 
		try{if(__tag__taobao_selling_price){__json__.put("taobao_selling_price", taobao_selling_price);}}catch(JSONException e){} 
		return __json__; 
	} 

	@Override
	public ChatProduct update(YuikelibModel _other){ 
		// Null or self is a no-op. Another model type throws ClassCastException.
		if(_other == null || this == _other){return this;} 
		ChatProduct other = (ChatProduct)_other; 

		// Only fields flagged on the other object are copied, and a copied field becomes flagged
		// here. Unflagged fields keep their current values.
		if(other.__tag__taobao_num_iid){taobao_num_iid = other.taobao_num_iid;__tag__taobao_num_iid = true;} 
		if(other.__tag__taobao_title){taobao_title = other.taobao_title;__tag__taobao_title = true;} 
		if(other.__tag__taobao_pic_url){taobao_pic_url = other.taobao_pic_url;__tag__taobao_pic_url = true;} 
		if(other.__tag__taobao_selling_price){taobao_selling_price = other.taobao_selling_price;__tag__taobao_selling_price = true;} 
		return this; 
	} 

	@Override
	public void loadjson(JSONObject __json__, boolean __jsonCheck__){
		if(__jsonCheck__){super.keysCheck(__json__);} 
		// A missing or unreadable key throws before the assignment, leaving that field and its
		// flag as they were. Example: {"taobao_title":"x"} sets and flags taobao_title only, so a
		// later tojson writes just that key.
		try{taobao_num_iid = __json__.getLong("taobao_num_iid");__tag__taobao_num_iid = true;}catch(JSONException e){} 
		try{taobao_title = __json__.getString("taobao_title");__tag__taobao_title = true;}catch(JSONException e){} 
		try{taobao_pic_url = __json__.getString("taobao_pic_url");__tag__taobao_pic_url = true;}catch(JSONException e){} 
		try{taobao_selling_price = __json__.getString("taobao_selling_price");__tag__taobao_selling_price = true;}catch(JSONException e){} 
	}

	public long getTaobao_num_iid(){ 
		return taobao_num_iid; 
	} 

	public void setTaobao_num_iid(long taobao_num_iid){ 
		this.taobao_num_iid = taobao_num_iid; 
		__tag__taobao_num_iid = true; 
	} 

	public String getTaobao_title(){ 
		return taobao_title; 
	} 

	public void setTaobao_title(String taobao_title){ 
		this.taobao_title = taobao_title; 
		__tag__taobao_title = true; 
	} 

	public String getTaobao_pic_url(){ 
		return taobao_pic_url; 
	} 

	public void setTaobao_pic_url(String taobao_pic_url){ 
		this.taobao_pic_url = taobao_pic_url; 
		__tag__taobao_pic_url = true; 
	} 

	public String getTaobao_selling_price(){ 
		return taobao_selling_price; 
	} 

	public void setTaobao_selling_price(String taobao_selling_price){ 
		this.taobao_selling_price = taobao_selling_price; 
		__tag__taobao_selling_price = true; 
	} 

	@Override
	public String toString(){ 
		StringBuilder sb = new StringBuilder("=== class ChatProduct ===\n"); 
		if(__tag__taobao_num_iid){sb.append("taobao_num_iid: " + taobao_num_iid + "\n");} 
		// String fields print only when flagged and non-null. The trim at the end drops the last
		// newline, so an object with no flagged fields prints just the header line.
		if(__tag__taobao_title && taobao_title != null){sb.append("taobao_title: " + taobao_title + "\n");} 
		if(__tag__taobao_pic_url && taobao_pic_url != null){sb.append("taobao_pic_url: " + taobao_pic_url + "\n");} 
		if(__tag__taobao_selling_price && taobao_selling_price != null){sb.append("taobao_selling_price: " + taobao_selling_price + "\n");} 

		return sb.toString().trim();
	} 

}

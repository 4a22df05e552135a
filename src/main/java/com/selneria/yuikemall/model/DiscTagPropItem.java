/*
 * Holds a content type, a request URL string, a list of DiscTagPropItemKV parameters and a URL
 * type, each with a private set-flag, plus five public fields outside that scheme. The flagged
 * fields follow the usual cycle: setters and successful loadjson reads raise flags, tojson and
 * update look only at flagged fields, and initclear resets them. initclear, tojson, update and
 * loadjson never touch the public fields, so those keep whatever callers last stored in them.
 */
package com.selneria.yuikemall.model;

import com.selneria.yuikemall.appx.BaseImpl;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscTagPropItem extends SelneriaModel {
	private static final long serialVersionUID = 1941085209866445592L; 


	/**
	 * The public fields from here to isCanLoadMore are not serialized or merged, so a copy made
	 * through tojson and loadjson loses them.
	 */
	public BaseImpl.ReqConfig REQ_REFRESH = null;
 
	public BaseImpl.ReqConfig REQ_LOADMORE = null;
 
	public long next_cursor = 0L;
	/**
	 * displayscale is final, so each instance keeps the same DisplayScale object for its whole
	 * life; only that object's contents can change.
	 */
	public final DisplayScale displayscale = new DisplayScale();

	public boolean isCanLoadMore = false;
	
	private boolean __tag__content_type = false;
	private String content_type;
	
	
	private boolean __tag__request_url = false;
	private String request_url;
	
	
	private boolean __tag__request_parameters = false;
	private ArrayList<DiscTagPropItemKV> request_parameters;
	
	
	private boolean __tag__url_type = false;
	private String url_type;
	
	@Override public void initclear(){
 
		content_type = STRING_DEFAULT;
		__tag__content_type = false;
 
		request_url = STRING_DEFAULT;
		__tag__request_url = false;
 
		request_parameters = null;
		__tag__request_parameters = false;
 
		url_type = STRING_DEFAULT;
		__tag__url_type = false;
	}
	
	@Override public DiscTagPropItem nullclear(){
 
 
		return this;
	}
	
	@Override public JSONObject tojson(){
		JSONObject json = new JSONObject();
 
		try{
			if (__tag__content_type) {
				json.put("content_type", content_type);
			}
		}catch(JSONException e){
		}
		
		try{
			if (__tag__request_url) {
				json.put("request_url", request_url);
			}
		}catch(JSONException e){
		}
		
		try{
			if (__tag__request_parameters) {
				// Parameters go out through the inherited list helper.
				json.put("request_parameters", tojson(request_parameters));
			}
		}catch(JSONException e){
		}
		
		try{
			if (__tag__url_type) {
				json.put("url_type", url_type);
			}
		}catch(JSONException e){
		}

		return json;
	}
	
	@Override public DiscTagPropItem update(YuikelibModel _other){ 
		if (_other == null) {
			return this;
		}
		if (this == _other) {
			return this;
		}
		// Fails with ClassCastException if handed another model type.
		DiscTagPropItem other = (DiscTagPropItem)_other; 
	  
		if (other.__tag__content_type) {
			content_type = other.content_type;
			__tag__content_type = true;
		}

		if (other.__tag__request_url) {
			request_url = other.request_url;
			__tag__request_url = true;
		}

		if (other.__tag__request_parameters) {
			// The parameter list is shared by reference after the merge, not copied.
			request_parameters = other.request_parameters;
			__tag__request_parameters = true;
		}

		if (other.__tag__url_type) {
			url_type = other.url_type;
			__tag__url_type = true;
		}

		return this;
	}
	
	@Override public void loadjson(JSONObject json, boolean jsonCheck){ 
		// The key check runs before reading, and only when jsonCheck is true.
		if (jsonCheck) {
			super.keysCheck(json);
		}

		try{
			content_type = json.getString("content_type");
			__tag__content_type = true;
		}catch(JSONException e){ 
		}
 
		
		try{
			request_url = json.getString("request_url");
			__tag__request_url = true;
		}catch(JSONException e){ 
		}
 
		
		try{
			// Each array element is built as a DiscTagPropItemKV; with no request_parameters
			// array, the old list and flag stay.
			request_parameters = SelneriaModel.loadJsonArray(json.getJSONArray("request_parameters"), DiscTagPropItemKV.class, jsonCheck, isCheckJson());
			__tag__request_parameters = true;
		}catch(JSONException e){ 
		}
 
		
		try{
			// As with every field here, a failed read is swallowed and the previous url_type is
			// kept.
			url_type = json.getString("url_type");
			__tag__url_type = true;
		}catch(JSONException e){ 
		}

	}
	
	public String getContent_type() {
		return content_type;
	}
	public void setContent_type(String content_type) {
		
		this.content_type = content_type;
		__tag__content_type = true;
	}
	public String getRequest_url() {
		return request_url;
	}
	public void setRequest_url(String request_url) {
		
		this.request_url = request_url;
		__tag__request_url = true;
	}
	public ArrayList<DiscTagPropItemKV> getRequest_parameters() {
		return request_parameters;
	}
	public void setRequest_parameters(ArrayList<DiscTagPropItemKV> request_parameters) {
		
		this.request_parameters = request_parameters;
		__tag__request_parameters = true;
	}
	public String getUrl_type() {
		return url_type;
	}
	public void setUrl_type(String url_type) {
		
		this.url_type = url_type;
		__tag__url_type = true;
	}
 
	
	@Override public String toString(){
		StringBuilder sbstring = new StringBuilder("=== class DiscTagPropItem ===\n");
		if (__tag__content_type&&content_type!=null) {
			sbstring.append("content_type: "+content_type+"\n");
		}
		if (__tag__request_url&&request_url!=null) {
			sbstring.append("request_url: "+request_url+"\n");
		}
		// Only the count and the first parameter are printed, and the list is skipped when it is
		// null, even if flagged.
		if (__tag__request_parameters&&request_parameters!=null) {
			sbstring.append("request_parameters<class DiscTagPropItemKV> size: "+request_parameters.size()+"\n");
			if (request_parameters.size()>0) {
				sbstring.append("--- the first DiscTagPropItemKV begin ---\n");
				sbstring.append(request_parameters.get(0).toString()+"\n");
				sbstring.append("--- the first DiscTagPropItemKV end -----\n");
			}
		}
		if (__tag__url_type&&url_type!=null) {
			sbstring.append("url_type: "+url_type+"\n");
		}

		return sbstring.toString().trim();
	} 
}

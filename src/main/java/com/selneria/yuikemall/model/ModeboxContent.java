/*
 * Holds a content block with action, pic_url, title and sub_title strings and two lists of
 * ModeboxPrt, left_part and right_part. Each value has a presence flag, and only flagged values
 * are serialized, merged or printed. loadjson reads the lists through the inherited array loader,
 * and tojson writes them back through the inherited list helper. update and the setters share list
 * references instead of copying them.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ModeboxContent extends SelneriaModel {
	private static final long serialVersionUID = 417973708320810499L;
	private boolean __tag__action = false;
	private String action;
	private boolean __tag__pic_url = false;
	private String pic_url;
	private boolean __tag__right_part = false;
	private ArrayList<ModeboxPrt> right_part;
	private boolean __tag__title = false;
	private String title;
	private boolean __tag__sub_title = false;
	private String sub_title;
	private boolean __tag__left_part = false;
	private ArrayList<ModeboxPrt> left_part;
	
	@Override
	public void initclear()
	{
		this.action = STRING_DEFAULT;		
		this.__tag__action = false;		
		this.pic_url = STRING_DEFAULT;		
		this.__tag__pic_url = false;		
		this.right_part = null;		
		this.__tag__right_part = false;		
		this.title = STRING_DEFAULT;		
		this.__tag__title = false;		
		this.sub_title = STRING_DEFAULT;		
		this.__tag__sub_title = false;		
		this.left_part = null;		
		this.__tag__left_part = false;		
	}

	/**
	 * Does nothing here: both lists stay null if never loaded or set, so getLeft_part and
	 * getRight_part can return null after initclear.
	 */
	@Override
	public ModeboxContent nullclear()
	{
		return this;
	}

	/**
	 * The lists have no null check here, unlike the nested objects in Modebox, so a flagged null
	 * list is handed to the inherited helper as is.
	 */
	@Override
	public JSONObject tojson()
	{
		JSONObject json = new JSONObject();		
		try {
			if (__tag__action) {				
				json.put("action", action);			
			}
		} catch (JSONException e) {}		
		try {
			if (__tag__pic_url) {				
				json.put("pic_url", pic_url);			
			}
		} catch (JSONException e) {}		
		try {
			if (__tag__right_part) {				
				json.put("right_part", tojson(right_part));			
			}
		} catch (JSONException e) {}		
		try {
			if (__tag__title) {				
				json.put("title", title);			
			}
		} catch (JSONException e) {}		
		try {
			if (__tag__sub_title) {				
				json.put("sub_title", sub_title);			
			}
		} catch (JSONException e) {}		
		try {
			if (__tag__left_part) {				
				json.put("left_part", tojson(left_part));			
			}
		} catch (JSONException e) {}		
		return json;
	}

	/**
	 * Copies each flagged value from _other; the lists go across by reference, so both objects
	 * then share and change the same ArrayList. _other must be a ModeboxContent or the cast
	 * throws.
	 */
	@Override
	public ModeboxContent update(YuikelibModel _other)
	{
		if(_other == null || this == _other)
			return this;
		ModeboxContent other = (ModeboxContent)_other;		
		if (other.__tag__action) {
			this.action = other.action;
			this.__tag__action = true;
		}		
		if (other.__tag__pic_url) {
			this.pic_url = other.pic_url;
			this.__tag__pic_url = true;
		}		
		if (other.__tag__right_part) {
			this.right_part = other.right_part;
			this.__tag__right_part = true;
		}		
		if (other.__tag__title) {
			this.title = other.title;
			this.__tag__title = true;
		}		
		if (other.__tag__sub_title) {
			this.sub_title = other.sub_title;
			this.__tag__sub_title = true;
		}		
		if (other.__tag__left_part) {
			this.left_part = other.left_part;
			this.__tag__left_part = true;
		}		
		return this;
	}

	/**
	 * Each key is read in its own try, so a missing key or one of the wrong kind leaves that field
	 * and flag unchanged. The two arrays become ModeboxPrt lists through the inherited loader,
	 * which receives jsonCheck and isCheckJson() for the nested checks.
	 */
	@Override
	public void loadjson(JSONObject jsonData, boolean jsonCheck)
	{
		if (jsonCheck)
			super.keysCheck(jsonData);		
		try {
			this.action = jsonData.getString("action");
			this.__tag__action = true;
		} catch (JSONException e1) {
		}		
		try {
			this.pic_url = jsonData.getString("pic_url");
			this.__tag__pic_url = true;
		} catch (JSONException e1) {
		}		
		try {
			right_part = SelneriaModel.loadJsonArray(jsonData.getJSONArray("right_part"), ModeboxPrt.class, jsonCheck, isCheckJson());
			__tag__right_part = true;
		} catch (JSONException e) {
		}		
		try {
			this.title = jsonData.getString("title");
			this.__tag__title = true;
		} catch (JSONException e1) {
		}		
		try {
			this.sub_title = jsonData.getString("sub_title");
			this.__tag__sub_title = true;
		} catch (JSONException e1) {
		}		
		try {
			left_part = SelneriaModel.loadJsonArray(jsonData.getJSONArray("left_part"), ModeboxPrt.class, jsonCheck, isCheckJson());
			__tag__left_part = true;
		} catch (JSONException e) {
		}		
	}

	public String getAction()
	{
		return action;
	}	

	public void setAction(String action)
	{
		this.action = action;
		this.__tag__action = true;
	}

	public String getPic_url()
	{
		return pic_url;
	}	

	public void setPic_url(String pic_url)
	{
		this.pic_url = pic_url;
		this.__tag__pic_url = true;
	}

	public ArrayList<ModeboxPrt> getRight_part()
	{
		return right_part;
	}	

	/**
	 * The list is stored, not copied, so later changes by the caller show up in tojson.
	 */
	public void setRight_part(ArrayList<ModeboxPrt> right_part)
	{
		this.right_part = right_part;
		this.__tag__right_part = true;
	}

	public String getTitle()
	{
		return title;
	}	

	public void setTitle(String title)
	{
		this.title = title;
		this.__tag__title = true;
	}

	public String getSub_title()
	{
		return sub_title;
	}	

	public void setSub_title(String sub_title)
	{
		this.sub_title = sub_title;
		this.__tag__sub_title = true;
	}

	public ArrayList<ModeboxPrt> getLeft_part()
	{
		return left_part;
	}	

	public void setLeft_part(ArrayList<ModeboxPrt> left_part)
	{
		this.left_part = left_part;
		this.__tag__left_part = true;
	}
	
	/**
	 * For each flagged non-null list only its size and first element are printed; a three-item
	 * right_part shows "size: 3" and item 0, and an empty list shows just the size line.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();		
		sb.append("=== class ModeboxContent ===\n");		
		if (__tag__action && this.action != null) {		
			sb.append("action: ");			
			sb.append(this.action);			
			sb.append("\n");		
		}		
		if (__tag__pic_url && this.pic_url != null) {		
			sb.append("pic_url: ");			
			sb.append(this.pic_url);			
			sb.append("\n");		
		}		
		if (__tag__right_part && this.right_part != null) {		
			sb.append("right_part<class ModeboxPrt> size: ");			
			sb.append(this.right_part.size());			
			sb.append("\n");			
			if (this.right_part.size() > 0) {			
				sb.append("--- the first ModeboxPrt begin ---\n");				
			sb.append(this.right_part.get(0).toString());				
			sb.append("\n");				
				sb.append("--- the first ModeboxPrt end -----\n");					
			}		
		}		
		if (__tag__title && this.title != null) {		
			sb.append("title: ");			
			sb.append(this.title);			
			sb.append("\n");		
		}		
		if (__tag__sub_title && this.sub_title != null) {		
			sb.append("sub_title: ");			
			sb.append(this.sub_title);			
			sb.append("\n");		
		}		
		if (__tag__left_part && this.left_part != null) {		
			sb.append("left_part<class ModeboxPrt> size: ");			
			sb.append(this.left_part.size());			
			sb.append("\n");			
			if (this.left_part.size() > 0) {			
				sb.append("--- the first ModeboxPrt begin ---\n");				
			sb.append(this.left_part.get(0).toString());				
			sb.append("\n");				
				sb.append("--- the first ModeboxPrt end -----\n");					
			}		
		}		
		return sb.toString().trim();
	}
}

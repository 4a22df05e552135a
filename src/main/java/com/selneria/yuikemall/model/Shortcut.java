/*
 * Holds a shortcut entry of action, image and title that is loaded from JSON, merged from another
 * instance and written back to JSON. Each field has a __tag__ flag that marks it as set. Setters,
 * loadjson and update raise the flag, and initclear lowers it. tojson, update and toString act
 * only on flagged fields, so a partial load or merge leaves the other fields alone.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Shortcut extends SelneriaModel {
	private static final long serialVersionUID = 4805069658432824480L;
	
	public Shortcut() {
		super();
	}

	@Override
	protected ArrayList<String> moreignorekeylist() {
		// Returns the superclass's list with both keys the image may be loaded from added to it.
		ArrayList<String> array = super.moreignorekeylist();
		
		array.add("image");
		array.add("pic_url");
		
		return array;
	}

	//=== Model ============================================================================
	
	/**
	 * 目标 action
	 */
	private String action;
	private boolean __tag__action = false;
	
	/**
	 * 图片
	 */
	private String image;
	private boolean __tag__image = false;
	
	/**
	 * 标题
	 */
	private String title;
	private boolean __tag__title = false;

	//=== Model Frame ============================================================================
	
	public void initclear() {
		
		// Resets each field and lowers its flag, so tojson then yields an empty object.
		action = STRING_DEFAULT;
		__tag__action = false;
	
		image = STRING_DEFAULT;
		__tag__image = false;
	
		title = STRING_DEFAULT;
		__tag__title = false;
	
	}
	
	//-------------------------------
	
	public Shortcut nullclear() {
		
		
	
		// Changes nothing and returns the same instance.
		return this;
	}

	//-------------------------------
	
	public JSONObject tojson() {
		
		// A flagged field holding null is left out too, since JSONObject.put removes the key for a
		// null value.
		final JSONObject json = new JSONObject();
		
		try {
			if (__tag__action) {
				json.put("action", this.action);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__image) {
				json.put("image", this.image);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__title) {
				json.put("title", this.title);
			}
		} catch (JSONException e) { }
	
		return json;
	}

	//-------------------------------
	
	public Shortcut update(YuikelibModel _other) {
		
		if (_other == null) return this;
		if (this == _other) return this;
		
		// There is no instanceof check, so passing another model type here throws
		// ClassCastException.
		final Shortcut other = (Shortcut)_other;

		// For example, an other with only title flagged changes title and keeps this action and
		// image; flags are never lowered here.
		if (other.__tag__action) {
			this.action = other.action;
			this.__tag__action = true;
		}
	
		if (other.__tag__image) {
			this.image = other.image;
			this.__tag__image = true;
		}
	
		if (other.__tag__title) {
			this.title = other.title;
			this.__tag__title = true;
		}
	
		return this;
	}

	//-------------------------------
	
	public void loadjson(final JSONObject json, final boolean jsonCheck) {
		
		if (jsonCheck) super.keysCheck(json);
			
		// Each key has its own try, so an absent or unreadable key skips only that field and keeps
		// its earlier value and flag.
		try {
			this.action = json.getString("action"); 
			this.__tag__action = true;
		} catch (JSONException e) { }
	
		try {
			// loadvkey picks which of the candidate keys to read; if getString fails on that key,
			// image stays as it was.
			this.image = json.getString(loadvkey(json, "image", "image", "pic_url")); 
			this.__tag__image = true;
		} catch (JSONException e) { }
	
		try {
			this.title = json.getString("title"); 
			this.__tag__title = true;
		} catch (JSONException e) { }
	
	}

	//=== Property ============================================================================
	
	/**
	 * action 目标 action
	 */
	public String getAction() {
		return this.action;
	}

	public void setAction(String action) {
		this.action = action;
		this.__tag__action = true;
	}

	/**
	 * image 图片
	 */
	public String getImage() {
		return this.image;
	}

	public void setImage(String image) {
		this.image = image;
		this.__tag__image = true;
	}

	/**
	 * title 标题
	 */
	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
		this.__tag__title = true;
	}

	//=== Other Method ============================================================================
	
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("=== class Shortcut ===\n");
		
		if (__tag__action && this.action != null) {
			sb.append("action: " + this.action + "\n");
		}
	
		if (__tag__image && this.image != null) {
			sb.append("image: " + this.image + "\n");
		}
	
		if (__tag__title && this.title != null) {
			sb.append("title: " + this.title + "\n");
		}
	
		// trim drops the last newline; with nothing flagged, only the header line is returned.
		return sb.toString().trim();
	}
}

/*
 * Maps four fields between JSON and Java: a button description, a type, a numeric stage status and
 * that status's description. Each field has a __tag__ flag that setters, loadjson and update raise
 * and initclear lowers. tojson, update and toString act only on flagged fields, so a partial load
 * or merge changes only the fields it carries.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuRefund extends SelneriaModel {
	private static final long serialVersionUID = -1521895238644582854L;
	
	public SkuRefund() {
		super();
	}

	//=== Model ============================================================================
	
	/**
	 * 按钮描述
	 */
	private String button_desc;
	private boolean __tag__button_desc = false;
	
	/**
	 * 退货类型
	 */
	private String type;
	private boolean __tag__type = false;
	
	/**
	 * 所处阶段状态
	 */
	private long status;
	/**
	 * status is a primitive long, so the flag alone separates a real status of 0 from the 0 that
	 * initclear sets.
	 */
	private boolean __tag__status = false;
	
	/**
	 * 阶段状态状态描述
	 */
	private String status_desc;
	private boolean __tag__status_desc = false;

	//=== Model Frame ============================================================================
	
	public void initclear() {
		
		button_desc = STRING_DEFAULT;
		__tag__button_desc = false;
	
		type = STRING_DEFAULT;
		__tag__type = false;
	
		// After initclear, status is 0 but unflagged, so tojson omits it.
		status = 0;
		__tag__status = false;
	
		status_desc = STRING_DEFAULT;
		__tag__status_desc = false;
	
	}
	
	//-------------------------------
	
	public SkuRefund nullclear() {
		
		
	
		// Returns this instance with no field changed.
		return this;
	}

	//-------------------------------
	
	public JSONObject tojson() {
		
		final JSONObject json = new JSONObject();
		
		try {
			if (__tag__button_desc) {
				json.put("button_desc", this.button_desc);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__type) {
				json.put("type", this.type);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__status) {
				// status is written as a JSON number and the other three fields as strings; a
				// flagged null string is dropped by put.
				json.put("status", this.status);
			}
		} catch (JSONException e) { }
	
		try {
			if (__tag__status_desc) {
				json.put("status_desc", this.status_desc);
			}
		} catch (JSONException e) { }
	
		return json;
	}

	//-------------------------------
	
	public SkuRefund update(YuikelibModel _other) {
		
		if (_other == null) return this;
		if (this == _other) return this;
		
		// The cast has no instanceof check, so another model type throws ClassCastException.
		final SkuRefund other = (SkuRefund)_other;

		if (other.__tag__button_desc) {
			this.button_desc = other.button_desc;
			this.__tag__button_desc = true;
		}
	
		if (other.__tag__type) {
			this.type = other.type;
			this.__tag__type = true;
		}
	
		// A field is copied only if other flagged it. For example, an other with status 3 flagged
		// and nothing else sets status to 3 and leaves the three strings as they were.
		if (other.__tag__status) {
			this.status = other.status;
			this.__tag__status = true;
		}
	
		if (other.__tag__status_desc) {
			this.status_desc = other.status_desc;
			this.__tag__status_desc = true;
		}
	
		return this;
	}

	//-------------------------------
	
	public void loadjson(final JSONObject json, final boolean jsonCheck) {
		
		// keysCheck runs before any field is read, and only when jsonCheck is true.
		if (jsonCheck) super.keysCheck(json);
			
		try {
			this.button_desc = json.getString("button_desc"); 
			this.__tag__button_desc = true;
		} catch (JSONException e) { }
	
		try {
			this.type = json.getString("type"); 
			this.__tag__type = true;
		} catch (JSONException e) { }
	
		try {
			// An absent status, or one getLong cannot read as a long, is skipped, and the previous
			// status and flag are kept.
			this.status = json.getLong("status"); 
			this.__tag__status = true;
		} catch (JSONException e) { }
	
		try {
			this.status_desc = json.getString("status_desc"); 
			this.__tag__status_desc = true;
		} catch (JSONException e) { }
	
	}

	//=== Property ============================================================================
	
	/**
	 * button_desc 按钮描述
	 */
	public String getButton_desc() {
		return this.button_desc;
	}

	public void setButton_desc(String button_desc) {
		this.button_desc = button_desc;
		this.__tag__button_desc = true;
	}

	/**
	 * type 退货类型
	 */
	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
		this.__tag__type = true;
	}

	/**
	 * status 所处阶段状态
	 */
	public long getStatus() {
		return this.status;
	}

	public void setStatus(long status) {
		this.status = status;
		this.__tag__status = true;
	}

	/**
	 * status_desc 阶段状态状态描述
	 */
	public String getStatus_desc() {
		return this.status_desc;
	}

	public void setStatus_desc(String status_desc) {
		this.status_desc = status_desc;
		this.__tag__status_desc = true;
	}

	//=== Other Method ============================================================================
	
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("=== class SkuRefund ===\n");
		
		if (__tag__button_desc && this.button_desc != null) {
			sb.append("button_desc: " + this.button_desc + "\n");
		}
	
		if (__tag__type && this.type != null) {
			sb.append("type: " + this.type + "\n");
		}
	
		// status prints whenever flagged, 0 included, since a long cannot be null.
		if (__tag__status) {
			sb.append("status: " + this.status + "\n");
		}
	
		if (__tag__status_desc && this.status_desc != null) {
			sb.append("status_desc: " + this.status_desc + "\n");
		}
	
		// trim drops the last newline; with nothing flagged, only the header line is returned.
		return sb.toString().trim();
	}
}

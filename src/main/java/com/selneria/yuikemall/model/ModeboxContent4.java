/*
 * Holds an icon_url string plus a left part (ModeboxPrt) and a right part (ModeboxPrtCR), each a
 * nested model with its own presence flag. loadjson fills the parts from the keys
 * compund_left_part and compund_right_part, and tojson writes them back under the same keys.
 * nullclear makes both parts non-null so they can be dereferenced. Only flagged values are
 * serialized, merged or printed.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ModeboxContent4 extends SelneriaModel {
	private static final long serialVersionUID = -3957274498053584315L;
	private boolean __tag__icon_url = false;
	private String icon_url;
	private boolean __tag__compund_left_part = false;
	private ModeboxPrt compund_left_part;
	private boolean __tag__compund_right_part = false;
	private ModeboxPrtCR compund_right_part;
	
	@Override
	public void initclear()
	{
		this.icon_url = STRING_DEFAULT;		
		this.__tag__icon_url = false;		
		this.compund_left_part = null;		
		this.__tag__compund_left_part = false;		
		this.compund_right_part = null;		
		this.__tag__compund_right_part = false;		
	}

	/**
	 * Creates an empty part where one is null, then runs nullclear on both so the call reaches
	 * their own nested fields. Flags are left alone, so a part created here is still omitted from
	 * tojson until set.
	 */
	@Override
	public ModeboxContent4 nullclear()
	{
		if(compund_left_part == null) {
			compund_left_part = new ModeboxPrt();
			compund_left_part.nullclear();
		} else {
			compund_left_part.nullclear();
		}
		if(compund_right_part == null) {
			compund_right_part = new ModeboxPrtCR();
			compund_right_part.nullclear();
		} else {
			compund_right_part.nullclear();
		}
		return this;
	}

	@Override
	public JSONObject tojson()
	{
		JSONObject json = new JSONObject();		
		try {
			if (__tag__icon_url) {				
				json.put("icon_url", icon_url);			
			}
		} catch (JSONException e) {}		
		// A flagged part that is null is skipped, so the key is left absent rather than written.
		try {
			if (__tag__compund_left_part) {
				if(compund_left_part != null) {
					json.put("compund_left_part", compund_left_part.tojson());
				}			
			}
		} catch (JSONException e) {}		
		try {
			if (__tag__compund_right_part) {
				if(compund_right_part != null) {
					json.put("compund_right_part", compund_right_part.tojson());
				}			
			}
		} catch (JSONException e) {}		
		return json;
	}

	/**
	 * Nested parts are taken by reference from _other, so both objects share them afterwards;
	 * values unflagged in _other leave this object's values unchanged.
	 */
	@Override
	public ModeboxContent4 update(YuikelibModel _other)
	{
		if(_other == null || this == _other)
			return this;
		ModeboxContent4 other = (ModeboxContent4)_other;		
		if (other.__tag__icon_url) {
			this.icon_url = other.icon_url;
			this.__tag__icon_url = true;
		}		
		if (other.__tag__compund_left_part) {
			compund_left_part = other.compund_left_part;
			__tag__compund_left_part = true;
		}		
		if (other.__tag__compund_right_part) {
			compund_right_part = other.compund_right_part;
			__tag__compund_right_part = true;
		}		
		return this;
	}

	@Override
	public void loadjson(JSONObject jsonData, boolean jsonCheck)
	{
		if (jsonCheck)
			super.keysCheck(jsonData);		
		try {
			this.icon_url = jsonData.getString("icon_url");
			this.__tag__icon_url = true;
		} catch (JSONException e1) {
		}		
		// A missing key or a value that is not a JSON object throws JSONException, caught here, so
		// the part keeps its previous value and flag.
		try {
			compund_left_part = SelneriaModel.loadJsonObject(jsonData.getJSONObject("compund_left_part"), ModeboxPrt.class, jsonCheck, isCheckJson());
			__tag__compund_left_part = true;
		} catch (JSONException e) {
		}		
		try {
			compund_right_part = SelneriaModel.loadJsonObject(jsonData.getJSONObject("compund_right_part"), ModeboxPrtCR.class, jsonCheck, isCheckJson());
			__tag__compund_right_part = true;
		} catch (JSONException e) {
		}		
	}

	public String getIcon_url()
	{
		return icon_url;
	}	

	public void setIcon_url(String icon_url)
	{
		this.icon_url = icon_url;
		this.__tag__icon_url = true;
	}

	public ModeboxPrt getCompund_left_part()
	{
		return compund_left_part;
	}	

	public void setCompund_left_part(ModeboxPrt compund_left_part)
	{
		this.compund_left_part = compund_left_part;
		this.__tag__compund_left_part = true;
	}

	public ModeboxPrtCR getCompund_right_part()
	{
		return compund_right_part;
	}	

	public void setCompund_right_part(ModeboxPrtCR compund_right_part)
	{
		this.compund_right_part = compund_right_part;
		this.__tag__compund_right_part = true;
	}
	
	/**
	 * icon_url prints only when flagged and non-null; each part prints its own toString between
	 * begin and end marker lines.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();		
		sb.append("=== class ModeboxContent4 ===\n");		
		if (__tag__icon_url && this.icon_url != null) {		
			sb.append("icon_url: ");			
			sb.append(this.icon_url);			
			sb.append("\n");		
		}		
		if (compund_left_part != null && __tag__compund_left_part) {			
				sb.append("--- the class ModeboxPrt begin ---\n");				
			sb.append(compund_left_part.toString());				
			sb.append("\n");				
				sb.append("--- the class ModeboxPrt end -----\n");					
		}		
		if (compund_right_part != null && __tag__compund_right_part) {			
				sb.append("--- the class ModeboxPrtCR begin ---\n");				
			sb.append(compund_right_part.toString());				
			sb.append("\n");				
				sb.append("--- the class ModeboxPrtCR end -----\n");					
		}		
		return sb.toString().trim();
	}
}

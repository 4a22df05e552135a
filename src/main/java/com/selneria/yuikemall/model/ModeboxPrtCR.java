/*
 * Holds one optional top ModeboxPrt and a list of bottom ModeboxPrt parts, each paired with a flag
 * that records whether the value was supplied. Setters, loadjson and update raise a field's flag,
 * and initclear lowers both flags. tojson, toString and update act only on flagged fields, so a
 * partly filled object serializes and merges just the parts it actually received.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ModeboxPrtCR extends SelneriaModel {

	private static final long serialVersionUID = -5327322662789599334L;

	private java.util.ArrayList<ModeboxPrt> right_bottom_part;
	/**
	 * Read by tojson, update and toString to decide whether right_bottom_part counts as present; a
	 * flagged field may still hold null.
	 */
	private boolean __tag__right_bottom_part = false; 

	private ModeboxPrt right_top_part;
	private boolean __tag__right_top_part = false; 

	public void initclear() {
		right_bottom_part =  null;
		__tag__right_bottom_part = false;
		right_top_part =  null;
		__tag__right_top_part = false;
	}
	
	@Override
	public ModeboxPrtCR nullclear() {
		// Makes sure the top part is non-null and clears it in turn, but leaves its flag as it
		// was, so tojson still omits it unless it was set; the bottom list is not touched.
		if(right_top_part == null) { 
			right_top_part = new ModeboxPrt();
			right_top_part.nullclear();
		}
		else {
			right_top_part.nullclear();
		}
		return this;
	}

	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		try {
			if(__tag__right_bottom_part) json.put("right_bottom_part", tojson(right_bottom_part));
		}
		catch (JSONException e) { }
		try {
			// The null check keeps a flagged but null part out of the output instead of calling
			// tojson on null.
			if(__tag__right_top_part && right_top_part != null) json.put("right_top_part", right_top_part.tojson());
		}
		catch (JSONException e) { }
		return json;
	}

	public ModeboxPrtCR update (YuikelibModel _other)
	{
		if (_other != null && this != _other)
		{
			// Any other model type makes this cast throw ClassCastException. Fields are assigned
			// by reference, so both objects then share the same list and part.
			ModeboxPrtCR other = (ModeboxPrtCR) _other;
			if (other.__tag__right_bottom_part) {
				right_bottom_part = other.right_bottom_part;
				__tag__right_bottom_part = true;
			}
			if (other.__tag__right_top_part) {
				right_top_part = other.right_top_part;
				__tag__right_top_part = true;
			}
		}
		return this;
	}

	public void loadjson(JSONObject json, boolean jsonCheck)
	{
		if(jsonCheck) super.keysCheck(json);
		try {
			// A missing or non-array key makes getJSONArray throw before anything is assigned, so
			// the field and its flag keep their previous values.
			right_bottom_part = loadJsonArray(json.getJSONArray("right_bottom_part"), ModeboxPrt.class, jsonCheck, isCheckJson());
			__tag__right_bottom_part = true;
		}
		catch (JSONException e) { }
		try {
			right_top_part = loadJsonObject(json.getJSONObject("right_top_part"), ModeboxPrt.class, jsonCheck, isCheckJson());
			__tag__right_top_part = true;
		}
		catch (JSONException e) { }
	}

	public java.util.ArrayList<ModeboxPrt> getRight_bottom_part() {
		return right_bottom_part;
	}

	public void setRight_bottom_part(java.util.ArrayList<ModeboxPrt> right_bottom_part) {
		this.right_bottom_part = right_bottom_part;
		__tag__right_bottom_part = true;
	}

	public ModeboxPrt getRight_top_part() {
		return right_top_part;
	}

	public void setRight_top_part(ModeboxPrt right_top_part) {
		this.right_top_part = right_top_part;
		__tag__right_top_part = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class ModeboxPrtCR ===\n");
		if(__tag__right_bottom_part && right_bottom_part != null) {
			sb.append("right_bottom_part<class ModeboxPrt> size: "+ right_bottom_part.size() +"\n");
			// Only the first element is printed; an empty list shows just its size line.
			if(right_bottom_part.size() > 0) {
				sb.append("--- the first ModeboxPrt begin ---\n");
				sb.append(right_bottom_part.get(0).toString() +"\n");
				sb.append("--- the first ModeboxPrt end -----\n");
			}
		}
		if(right_top_part != null && __tag__right_top_part) {
			sb.append("--- the class ModeboxPrt begin ---\n");
			sb.append(right_top_part.toString() +"\n");
			sb.append("--- the class ModeboxPrt end -----\n");
		}
		return sb.toString().trim();
	}

}

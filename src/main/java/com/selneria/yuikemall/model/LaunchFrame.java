/*
 * Describes one image slot of a launch-screen template as RelativeLayout-style layout settings:
 * size, margins, parent alignment, centering and a scale type. parseJson reads the settings from
 * JSON, toJson writes them back under the same keys, and toString prints only the fields not left
 * at the reset sentinels. LaunchImageManager.renderFrames reads each getter to size and place one
 * image view in the composed launch image. A value absent from the JSON keeps whatever the field
 * held before parsing.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchFrame extends BaseModel {
	
	private static final long serialVersionUID = -5410581270530537766L;

	/**
	 * Sizes are kept as text; renderFrames only recognises "MATCH_PARENT" and "WRAP_CONTENT", and
	 * any other text becomes wrap content, later replaced by a size taken from the bitmap.
	 */
	private String layoutWidth;
	private String layoutHeight;
	/**
	 * Margins are raw text that renderFrames turns into ints with EventDescriber.encodeString; a
	 * null margin is applied as 0.
	 */
	private String marginLeft;
	private String marginRight;
	private String marginTop;
	private String marginBottom;
	/**
	 * Boxed Boolean so that a missing value (null) differs from false: renderFrames adds a rule
	 * only for non-null values, and a false value adds the rule with subject 0.
	 */
	private Boolean alignParentLeft;
	private Boolean alignParentTop;
	private Boolean alignParentRight;
	private Boolean alignParentBottom;
	private Boolean centerInParent;
	private Boolean centerHorizontal;
	private Boolean centerVertical;
	/**
	 * Matched by name in LaunchImageManager.applyScaleType; unknown names leave the view's scale
	 * type unchanged.
	 */
	private String scaleType;
	
	@Override
	public void resetFields() {
		// Puts every field back to the BaseModel sentinels, which toString treats as "unset".
		layoutWidth = NULL_STRING;
		layoutHeight = NULL_STRING;
		marginLeft = NULL_STRING;
		marginRight = NULL_STRING;
		marginTop = NULL_STRING;
		marginBottom = NULL_STRING;
		alignParentLeft = NULL_BOOLEAN;
		alignParentTop = NULL_BOOLEAN;
		alignParentRight = NULL_BOOLEAN;
		alignParentBottom = NULL_BOOLEAN;
		centerInParent = NULL_BOOLEAN;
		centerHorizontal = NULL_BOOLEAN;
		centerVertical = NULL_BOOLEAN;
		scaleType = NULL_STRING;
	}

	@Override
	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		// Each put has its own try, so a JSONException on one key does not stop the rest; the keys
		// must stay identical to those read in parseJson for the round trip to work.
		try { obj.put("layout_width", layoutWidth);	} catch (JSONException e){}
		try { obj.put("layout_height", layoutHeight);	} catch (JSONException e){}
		try { obj.put("layout_marginLeft", marginLeft);	} catch (JSONException e){}
		try { obj.put("layout_marginRight", marginRight);	} catch (JSONException e){}
		try { obj.put("layout_marginTop", marginTop);	} catch (JSONException e){}
		try { obj.put("layout_marginBottom", marginBottom);	} catch (JSONException e){}
		try { obj.put("layout_alignParentLeft", alignParentLeft);	} catch (JSONException e){}
		try { obj.put("layout_alignParentTop", alignParentTop);	} catch (JSONException e){}
		try { obj.put("layout_alignParentRight", alignParentRight);	} catch (JSONException e){}
		try { obj.put("layout_alignParentBottom", alignParentBottom);	} catch (JSONException e){}
		try { obj.put("layout_centerInParent", centerInParent);	} catch (JSONException e){}
		try { obj.put("layout_centerHorizontal", centerHorizontal);	} catch (JSONException e){}
		try { obj.put("layout_centerVertical", centerVertical);	} catch (JSONException e){}
		try { obj.put("scaleType", scaleType);	} catch (JSONException e){}
		return obj;
	}

	@Override
	public void parseJson(JSONObject obj, boolean strict) {
		// In strict mode checkJson runs on the whole object before any field is read.
		if (strict) checkJson(obj);
		// A missing key or unconvertible value throws JSONException, which is swallowed, so the
		// field keeps its previous value.
		try { layoutWidth = obj.getString("layout_width");	} catch (JSONException e){}
		try { layoutHeight = obj.getString("layout_height");	} catch (JSONException e){}
		try { marginLeft = obj.getString("layout_marginLeft");	} catch (JSONException e){}
		try { marginRight = obj.getString("layout_marginRight");	} catch (JSONException e){}
		try { marginTop = obj.getString("layout_marginTop");	} catch (JSONException e){}
		try { marginBottom = obj.getString("layout_marginBottom");	} catch (JSONException e){}
		// getBoolean returns a primitive that is autoboxed, so a parsed flag is never null; only
		// an absent key leaves the earlier value.
		try { alignParentLeft = obj.getBoolean("layout_alignParentLeft");	} catch (JSONException e){}
		try { alignParentTop = obj.getBoolean("layout_alignParentTop");	} catch (JSONException e){}
		try { alignParentRight = obj.getBoolean("layout_alignParentRight");	} catch (JSONException e){}
		try { alignParentBottom = obj.getBoolean("layout_alignParentBottom");	} catch (JSONException e){}
		try { centerInParent = obj.getBoolean("layout_centerInParent");	} catch (JSONException e){}
		try { centerHorizontal = obj.getBoolean("layout_centerHorizontal");	} catch (JSONException e){}
		try { centerVertical = obj.getBoolean("layout_centerVertical");	} catch (JSONException e){}
		try { scaleType = obj.getString("scaleType");	} catch (JSONException e){}
	}

	public String getLayoutWidth() {
		return layoutWidth;
	}
	public String getLayoutHeight() {
		return layoutHeight;
	}
	public String getMarginLeft() {
		return marginLeft;
	}
	public String getMarginRight() {
		return marginRight;
	}
	public String getMarginTop() {
		return marginTop;
	}
	public String getMarginBottom() {
		return marginBottom;
	}
	public Boolean getAlignParentLeft() {
		return alignParentLeft;
	}
	public Boolean getAlignParentTop() {
		return alignParentTop;
	}
	public Boolean getAlignParentRight() {
		return alignParentRight;
	}
	public Boolean getAlignParentBottom() {
		return alignParentBottom;
	}
	public Boolean getCenterInParent() {
		return centerInParent;
	}
	public Boolean getCenterHorizontal() {
		return centerHorizontal;
	}
	public Boolean getCenterVertical() {
		return centerVertical;
	}
	public String getScaleType() {
		return scaleType;
	}
	
	@Override
	public String toString() {
		// With every field unset the result is just this header, as trim drops the trailing
		// newline.
		final StringBuilder sb = new StringBuilder("=== class LcConfigLaunchFrame ===\n");
		// The check compares references, so only the sentinel object itself counts as unset; an
		// equal but separate string is printed.
		if (layoutWidth != NULL_STRING) sb.append("layout_width: " + layoutWidth + "\n");
		if (layoutHeight != NULL_STRING) sb.append("layout_height: " + layoutHeight + "\n");
		if (marginLeft != NULL_STRING) sb.append("layout_marginLeft: " + marginLeft + "\n");
		if (marginRight != NULL_STRING) sb.append("layout_marginRight: " + marginRight + "\n");
		if (marginTop != NULL_STRING) sb.append("layout_marginTop: " + marginTop + "\n");
		if (marginBottom != NULL_STRING) sb.append("layout_marginBottom: " + marginBottom + "\n");
		if (alignParentLeft != NULL_BOOLEAN) sb.append("layout_alignParentLeft: " + alignParentLeft + "\n");
		if (alignParentTop != NULL_BOOLEAN) sb.append("layout_alignParentTop: " + alignParentTop + "\n");
		if (alignParentRight != NULL_BOOLEAN) sb.append("layout_alignParentRight: " + alignParentRight + "\n");
		if (alignParentBottom != NULL_BOOLEAN) sb.append("layout_alignParentBottom: " + alignParentBottom + "\n");
		if (centerInParent != NULL_BOOLEAN) sb.append("layout_centerInParent: " + centerInParent + "\n");
		if (centerHorizontal != NULL_BOOLEAN) sb.append("layout_centerHorizontal: " + centerHorizontal + "\n");
		if (centerVertical != NULL_BOOLEAN) sb.append("layout_centerVertical: " + centerVertical + "\n");
		if (scaleType != NULL_STRING) sb.append("scaleType: " + scaleType + "\n");
		return sb.toString().trim();
	}

}

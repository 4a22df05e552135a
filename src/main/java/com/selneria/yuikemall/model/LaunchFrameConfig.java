/*
 * Holds the layout settings for one image frame of a launch template: size and margin expressions
 * kept as text, RelativeLayout alignment flags and a scale type name. fillFromJson reads the same
 * keys that toJson writes, so a config survives a round trip, and a missing or unreadable key
 * leaves its field untouched. The Boolean getters turn null into false.
 * LauncherImages.renderLaunchFrame reads these getters to build the layout params of each
 * ImageView.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchFrameConfig extends JsonModel {

		private static final long serialVersionUID = -5410581270530537766L;
		/**
		 * Width as text: MATCH_PARENT, WRAP_CONTENT or an expression that LauncherImages.parseSize
		 * evaluates to pixels. A value that cannot be parsed ends up as WRAP_CONTENT.
		 */
		private String  layoutWidth;
	    /**
	     * Height follows the same rules as the width.
	     */
	    private String  layoutHeight;
	    /**
	     * Margins are expressions that renderLaunchFrame evaluates and rounds to whole pixels;
	     * null means a margin of 0.
	     */
	    private String  layoutMarginLeft;
	    private String  layoutMarginRight;
	    private String  layoutMarginTop;
	    private String  layoutMarginBottom;
		/**
		 * The flags are boxed, so a field can be null. The getters report null as false, and
		 * renderLaunchFrame then sets the matching rule to 0 instead of skipping it.
		 */
		private Boolean alignParentLeft;
	    private Boolean alignParentTop;
	    private Boolean alignParentRight;
	    private Boolean alignParentBottom;
	    private Boolean centerInParent;
	    private Boolean centerHorizontal;
		private Boolean centerVertical;
		/**
		 * Name of a scale type. LauncherImages.applyScaleType maps the names it recognises and
		 * ignores any other text, which leaves the view's default scale type.
		 */
		private String  scaleType;
		
		@Override
		public void initFields() {
			// Sets every field to the shared JsonModel defaults. toString compares fields against
			// these same objects to decide which ones to print.
			this.layoutWidth        = defaultString;
			this.layoutHeight       = defaultString;
			this.layoutMarginLeft   = defaultString;
			this.layoutMarginRight  = defaultString;
			this.layoutMarginTop    = defaultString;
			this.layoutMarginBottom = defaultString;
			this.alignParentLeft    = defaultBoolean;
			this.alignParentTop     = defaultBoolean;
			this.alignParentRight   = defaultBoolean;
			this.alignParentBottom  = defaultBoolean;
			this.centerInParent     = defaultBoolean;
			this.centerHorizontal   = defaultBoolean;
			this.centerVertical     = defaultBoolean;
			this.scaleType          = defaultString;
		}

	    @Override
	    public JSONObject toJson() {
	        // Builds a new JSONObject with one entry per field. Each put has its own try block, so
	        // a failure on one key does not drop the others.
	        JSONObject json = new JSONObject();	        
	        
			// A null field leaves its key out, because JSONObject.put with a null value removes
			// the mapping.
			try { json.put("layout_width", this.layoutWidth); } catch (JSONException e) { }
	        try { json.put("layout_height", this.layoutHeight); } catch (JSONException e) { }
	        try { json.put("layout_marginLeft", this.layoutMarginLeft); } catch (JSONException e) { }
	        try { json.put("layout_marginRight", this.layoutMarginRight); } catch (JSONException e) { }
	        try { json.put("layout_marginTop", this.layoutMarginTop); } catch (JSONException e) { }
	        try { json.put("layout_marginBottom", this.layoutMarginBottom); } catch (JSONException e) { }
	        // Boolean fields are written as JSON booleans, which getBoolean in fillFromJson reads
	        // back on its first attempt.
	        try { json.put("layout_alignParentLeft", this.alignParentLeft); } catch (JSONException e) { }
	        try { json.put("layout_alignParentTop", this.alignParentTop); } catch (JSONException e) { }
	        try { json.put("layout_alignParentRight", this.alignParentRight); } catch (JSONException e) { }
	        try { json.put("layout_alignParentBottom", this.alignParentBottom); } catch (JSONException e) { }
	        try { json.put("layout_centerInParent", this.centerInParent); } catch (JSONException e) { }
	        try { json.put("layout_centerHorizontal", this.centerHorizontal); } catch (JSONException e) { }
	        try { json.put("layout_centerVertical", this.centerVertical); } catch (JSONException e) { }
	        try { json.put("scaleType", this.scaleType); } catch (JSONException e) { }
	        
			return json;
	    }

	    @Override
	    public void fillFromJson(JSONObject json, boolean subStrict) {
	        // When subStrict is true, JsonModel.checkModel runs on the input before any field is
	        // read; the flag is not used for anything else here.
	        if(subStrict) super.checkModel(json);
	        
	        // getString coerces values that are not strings, so a width given as the number 320 is
	        // stored as the text "320". A missing key throws, and the field keeps its old value.
	        try { this.layoutWidth = json.getString("layout_width"); } catch (JSONException e) { }
	        try { this.layoutHeight = json.getString("layout_height"); } catch (JSONException e) { }
	        try { this.layoutMarginLeft = json.getString("layout_marginLeft"); } catch (JSONException e) { }
	        try { this.layoutMarginRight = json.getString("layout_marginRight"); } catch (JSONException e) { }
	        try { this.layoutMarginTop = json.getString("layout_marginTop"); } catch (JSONException e) { }
	        try { this.layoutMarginBottom = json.getString("layout_marginBottom"); } catch (JSONException e) { }
	        
	        
	        // Three-step fallback: a real boolean first, then an integer where only values above
	        // zero count as true (1 gives true, 0 or -1 gives false), then the value's string form
	        // passed to BooleanUtil.isTruthy. If the key is missing, json.get throws as well,
	        // and the field keeps its old value.
	        try { this.alignParentLeft = json.getBoolean("layout_alignParentLeft"); } catch (JSONException e) {
		            try { this.alignParentLeft = json.getInt("layout_alignParentLeft") > 0; } catch (JSONException e2) {
		                try { this.alignParentLeft = BooleanUtil.isTruthy("" + json.get("layout_alignParentLeft")); } catch (JSONException e3) { }
		            }
		        }
	        // Same three-step fallback as alignParentLeft. For example, the text "2" fails
	        // getBoolean but passes the number coercion in getInt and gives true. The text "yes"
	        // fails both and goes to BooleanUtil.isTruthy, and an explicit JSON null reaches
	        // isTruthy as the text "null".
	        try { this.alignParentTop = json.getBoolean("layout_alignParentTop"); } catch (JSONException e) {
	            try { this.alignParentTop = json.getInt("layout_alignParentTop") > 0; } catch (JSONException e2) {
	                try { this.alignParentTop = BooleanUtil.isTruthy("" + json.get("layout_alignParentTop")); } catch (JSONException e3) { }
	            }
	        }
	        try { this.alignParentRight = json.getBoolean("layout_alignParentRight"); } catch (JSONException e) {
		            try { this.alignParentRight = json.getInt("layout_alignParentRight") > 0; } catch (JSONException e2) {
		                try { this.alignParentRight = BooleanUtil.isTruthy("" + json.get("layout_alignParentRight")); } catch (JSONException e3) { }
		            }
		        }
	        try { this.alignParentBottom = json.getBoolean("layout_alignParentBottom"); } catch (JSONException e) {
		            try { this.alignParentBottom = json.getInt("layout_alignParentBottom") > 0; } catch (JSONException e2) {
		                try { this.alignParentBottom = BooleanUtil.isTruthy("" + json.get("layout_alignParentBottom")); } catch (JSONException e3) { }
		            }
		        }
	        // getInt truncates decimals, so 1.9 gives 1 and therefore true, while 0.9 gives 0 and
	        // therefore false.
	        try { this.centerInParent = json.getBoolean("layout_centerInParent"); } catch (JSONException e) {
		            try { this.centerInParent = json.getInt("layout_centerInParent") > 0; } catch (JSONException e2) {
		                try { this.centerInParent = BooleanUtil.isTruthy("" + json.get("layout_centerInParent")); } catch (JSONException e3) { }
		            }
		        }
	        try { this.centerHorizontal = json.getBoolean("layout_centerHorizontal"); } catch (JSONException e) {
		            try { this.centerHorizontal = json.getInt("layout_centerHorizontal") > 0; } catch (JSONException e2) {
		                try { this.centerHorizontal = BooleanUtil.isTruthy("" + json.get("layout_centerHorizontal")); } catch (JSONException e3) { }
		            }
		        }
	        try { this.centerVertical = json.getBoolean("layout_centerVertical"); } catch (JSONException e) {
		            try { this.centerVertical = json.getInt("layout_centerVertical") > 0; } catch (JSONException e2) {
		                try { this.centerVertical = BooleanUtil.isTruthy("" + json.get("layout_centerVertical")); } catch (JSONException e3) { }
		            }
		        }
	        
	        // Read like the other string fields; a missing key keeps the previous name.
	        try { this.scaleType = json.getString("scaleType"); } catch (JSONException e) { }
	    }

	
		/**
	     * Gets the 布局宽度 （特殊值：MATCH_PARENT、WRAP_CONTENT）.
	     *
	     * @return the 布局宽度 （特殊值：MATCH_PARENT、WRAP_CONTENT）
	     */
	    public String getLayoutWidth() { return this.layoutWidth; }
	    
	    /**
	     * Gets the 布局高度 （特殊值：MATCH_PARENT、WRAP_CONTENT）.
	     *
	     * @return the 布局高度 （特殊值：MATCH_PARENT、WRAP_CONTENT）
	     */
	    public String getLayoutHeight() { return this.layoutHeight; }
	    
	    /**
	     * Gets the 左间距 （可选值：px为单位）.
	     *
	     * @return the 左间距 （可选值：px为单位）
	     */
	    public String getLayoutMarginLeft() { return this.layoutMarginLeft; }
	    
	    /**
	     * Gets the 右间距 （可选值：px为单位）.
	     *
	     * @return the 右间距 （可选值：px为单位）
	     */
	    public String getLayoutMarginRight() { return this.layoutMarginRight; }
	    
	    /**
	     * Gets the 上间距 （可选值：px为单位）.
	     *
	     * @return the 上间距 （可选值：px为单位）
	     */
	    public String getLayoutMarginTop() { return this.layoutMarginTop; }
	    
	    /**
	     * Gets the 下间距 （可选值：px为单位）.
	     *
	     * @return the 下间距 （可选值：px为单位）
	     */
	    public String getLayoutMarginBottom() { return this.layoutMarginBottom; }
	    
	    /**
	     * Gets the 跟随左边.
	     *
	     * @return the 跟随左边
	     */
	    public Boolean getAlignParentLeft() { return this.alignParentLeft == null ? false : this.alignParentLeft; }
	    
	    /**
	     * Gets the 跟随上边.
	     *
	     * @return the 跟随上边
	     */
	    public Boolean getAlignParentTop() { return this.alignParentTop == null ? false : this.alignParentTop; }
	    
	    /**
	     * Gets the 跟随右边.
	     *
	     * @return the 跟随右边
	     */
	    public Boolean getAlignParentRight() { return this.alignParentRight == null ? false : this.alignParentRight; }
	    
	    /**
	     * Gets the 跟随下边.
	     *
	     * @return the 跟随下边
	     */
	    public Boolean getAlignParentBottom() { return this.alignParentBottom == null ? false : this.alignParentBottom; }
	    
	    /**
	     * Gets the 跟随中心.
	     *
	     * @return the 跟随中心
	     */
	    public Boolean getCenterInParent() { return this.centerInParent == null ? false : this.centerInParent; }
	    
	    /**
	     * Gets the 居中左右.
	     *
	     * @return the 居中左右
	     */
	    public Boolean getCenterHorizontal() { return this.centerHorizontal == null ? false : this.centerHorizontal; }
	    
	    /**
	     * Gets the 居中上下.
	     *
	     * @return the 居中上下
	     */
	    public Boolean getCenterVertical() { return this.centerVertical == null ? false : this.centerVertical; }
	    
	    /**
	     * Gets the 缩放方式 （可选值：CENTER_CROP・CENTER_INSIDE・FIT_XY・FIT_START・FIT_END・FIT_CENTER・fitTop・fitLeft）.
	     *
	     * @return the 缩放方式 （可选值：CENTER_CROP・CENTER_INSIDE・FIT_XY・FIT_START・FIT_END・FIT_CENTER・fitTop・fitLeft）
	     */
	    public String getScaleType() { return this.scaleType; }
	    
		
	    @Override 
		public String toString() {
	        StringBuilder sb = new StringBuilder();
	        sb.append("=== class LcConfigLaunchFrame ===\n");
	        
	        // This is a reference comparison: a field is skipped only while it holds the exact
	        // default object that initFields assigned. A value read from JSON may therefore be
	        // listed even when its text equals the default.
	        if (this.layoutWidth != defaultString) sb.append("layout_width: " + this.layoutWidth + "\n");
	        if (this.layoutHeight != defaultString) sb.append("layout_height: " + this.layoutHeight + "\n");
	        if (this.layoutMarginLeft != defaultString) sb.append("layout_marginLeft: " + this.layoutMarginLeft + "\n");
	        if (this.layoutMarginRight != defaultString) sb.append("layout_marginRight: " + this.layoutMarginRight + "\n");
	        if (this.layoutMarginTop != defaultString) sb.append("layout_marginTop: " + this.layoutMarginTop + "\n");
	        if (this.layoutMarginBottom != defaultString) sb.append("layout_marginBottom: " + this.layoutMarginBottom + "\n");
	        // Boolean flags go through the same identity test. Parsed flags are autoboxed to the
	        // shared Boolean.TRUE or Boolean.FALSE, so a flag is skipped whenever defaultBoolean
	        // is that same instance.
	        if (this.alignParentLeft != defaultBoolean) sb.append("layout_alignParentLeft: " + this.alignParentLeft + "\n");
	        if (this.alignParentTop != defaultBoolean) sb.append("layout_alignParentTop: " + this.alignParentTop + "\n");
	        if (this.alignParentRight != defaultBoolean) sb.append("layout_alignParentRight: " + this.alignParentRight + "\n");
	        if (this.alignParentBottom != defaultBoolean) sb.append("layout_alignParentBottom: " + this.alignParentBottom + "\n");
	        if (this.centerInParent != defaultBoolean) sb.append("layout_centerInParent: " + this.centerInParent + "\n");
	        if (this.centerHorizontal != defaultBoolean) sb.append("layout_centerHorizontal: " + this.centerHorizontal + "\n");
	        if (this.centerVertical != defaultBoolean) sb.append("layout_centerVertical: " + this.centerVertical + "\n");
	        if (this.scaleType != defaultString) sb.append("scaleType: " + this.scaleType + "\n");
	        
	        
	        // trim removes the trailing newline of the last line written.
	        return sb.toString().trim();
		}
	}

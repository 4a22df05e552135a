/*
 * Holds the layout settings of a launch frame: size and margin values and the scale type as
 * strings, plus seven positioning rules as nullable Booleans. Each value is paired with a tag flag
 * recording whether it was explicitly supplied. Setters, loadjson and update raise tags, and
 * initclear lowers them all. tojson, update and toString look only at tagged fields, so values
 * never supplied stay out of the JSON output and out of merges rather than showing up as defaults.
 * Loading is lenient for the Boolean fields, which accept JSON booleans, numbers or other values
 * passed through BaseModel.boolValue.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LcConfigLaunchFrame extends YuikelibModel {
	

	private static final long serialVersionUID = -5410581270530537766L;

	/**
	 * Sizes and margins are kept exactly as the strings read from JSON or passed to setters;
	 * nothing here parses or validates them as numbers.
	 */
	private String layout_width;
	private String layout_height;
	private String layout_marginLeft;
	private String layout_marginRight;
	private String layout_marginTop;
	private String layout_marginBottom;
	/**
	 * Boxed Booleans so a rule can hold null; the getters below report null as false.
	 */
	private Boolean layout_alignParentLeft;
	private Boolean layout_alignParentTop;
	private Boolean layout_alignParentRight;
	private Boolean layout_alignParentBottom;
	private Boolean layout_centerInParent;
	private Boolean layout_centerHorizontal;
	private Boolean layout_centerVertical;
	private String scaleType;

	/**
	 * One tag per field, true once the field has been set by a setter, loadjson or update. These
	 * flags, not the field values, decide what tojson writes, what update copies and what toString
	 * prints.
	 */
	private boolean __tag__layout_width 	= false;
	private boolean __tag__layout_height 	= false;
	private boolean __tag__layout_marginLeft 	= false;
	private boolean __tag__layout_marginRight 	= false;
	private boolean __tag__layout_marginTop 	= false;
	private boolean __tag__layout_marginBottom	= false;
	private boolean __tag__layout_alignParentLeft 	= false;
	private boolean __tag__layout_alignParentTop 	= false;
	private boolean __tag__layout_alignParentRight 	= false;
	private boolean __tag__layout_alignParentBottom 	= false;
	private boolean __tag__layout_centerInParent 	= false;
	private boolean __tag__layout_centerHorizontal 	= false;
	private boolean __tag__layout_centerVertical 	= false;
	private boolean __tag__scaleType	= false;

	/**
	 * Puts every field back to the superclass defaults and clears every tag. Afterwards tojson
	 * returns an empty object, and passing this instance to another's update copies nothing.
	 */
	@Override
	public void initclear() {
		layout_width = STRING_DEFAULT;
		__tag__layout_width = false;

		layout_height = STRING_DEFAULT;
		__tag__layout_height = false;

		layout_marginLeft = STRING_DEFAULT;
		__tag__layout_marginLeft = false;

		layout_marginRight = STRING_DEFAULT;
		__tag__layout_marginRight = false;

		layout_marginTop = STRING_DEFAULT;
		__tag__layout_marginTop = false;

		layout_marginBottom = STRING_DEFAULT;
		__tag__layout_marginBottom = false;

		layout_alignParentLeft = BOOLEAN_DEFAULT;
		__tag__layout_alignParentLeft = false;

		layout_alignParentTop = BOOLEAN_DEFAULT;
		__tag__layout_alignParentTop = false;

		layout_alignParentRight = BOOLEAN_DEFAULT;
		__tag__layout_alignParentRight = false;

		layout_alignParentBottom = BOOLEAN_DEFAULT;
		__tag__layout_alignParentBottom = false;

		layout_centerInParent = BOOLEAN_DEFAULT;
		__tag__layout_centerInParent = false;

		layout_centerHorizontal = BOOLEAN_DEFAULT;
		__tag__layout_centerHorizontal = false;

		layout_centerVertical = BOOLEAN_DEFAULT;
		__tag__layout_centerVertical = false;


		scaleType = STRING_DEFAULT;
		__tag__scaleType = false;
	}

	/**
	 * Returns the same instance with no changes, so any null field values are left as they are.
	 */
	@Override
	public LcConfigLaunchFrame nullclear() {
		return this;
	}

	/**
	 * Builds a new JSONObject holding only tagged fields, using the same key names that loadjson
	 * reads, so the output can be loaded back in.
	 */
	@Override
	public JSONObject tojson() {

		JSONObject json = new JSONObject();

		// Each put has its own try, so a JSONException on one key drops only that key and the rest
		// are still written. A tagged field holding null is also left out, because JSONObject.put
		// with a null value removes the key.
		try{ if(__tag__layout_width) json.put("layout_width", layout_width); }catch(JSONException e){}
		try{ if(__tag__layout_height) json.put("layout_height", layout_height); }catch(JSONException e){}
		try{ if(__tag__layout_marginLeft) json.put("layout_marginLeft", layout_marginLeft); }catch(JSONException e){}
		try{ if(__tag__layout_marginRight) json.put("layout_marginRight", layout_marginRight); }catch(JSONException e){}
		try{ if(__tag__layout_marginTop) json.put("layout_marginTop", layout_marginTop); }catch(JSONException e){}
		try{ if(__tag__layout_marginBottom) json.put("layout_marginBottom", layout_marginBottom); }catch(JSONException e){}

		// Boolean rules are written as JSON booleans whatever form they had on input; for example,
		// a value loaded from 1 is written back as true.
		try{ if(__tag__layout_alignParentLeft) json.put("layout_alignParentLeft", layout_alignParentLeft); }catch(JSONException e){}
		try{ if(__tag__layout_alignParentTop) json.put("layout_alignParentTop", layout_alignParentTop); }catch(JSONException e){}
		try{ if(__tag__layout_alignParentRight) json.put("layout_alignParentRight", layout_alignParentRight); }catch(JSONException e){}
		try{ if(__tag__layout_alignParentBottom) json.put("layout_alignParentBottom", layout_alignParentBottom); }catch(JSONException e){}
		try{ if(__tag__layout_centerInParent) json.put("layout_centerInParent", layout_centerInParent); }catch(JSONException e){}
		try{ if(__tag__layout_centerHorizontal) json.put("layout_centerHorizontal", layout_centerHorizontal); }catch(JSONException e){}
		try{ if(__tag__layout_centerVertical) json.put("layout_centerVertical", layout_centerVertical); }catch(JSONException e){}

		try{ if(__tag__scaleType)json.put("scaleType", scaleType); }catch(JSONException e){}
		
		return json;
	}

	/**
	 * Merges another instance into this one field by field and returns this, so calls can be
	 * chained. Only fields tagged in the other instance are copied, and their tags are set here
	 * too. Fields the other never set keep their current values. Example: if this has layout_width
	 * "10dp" tagged and the other has only layout_height tagged, width stays "10dp" and height
	 * takes the other's value.
	 */
	@Override
	public LcConfigLaunchFrame update(YuikelibModel _other) {

		// A null argument or a self-merge returns at once with nothing changed.
		if(_other == null || this == _other) return this;

		// The cast throws ClassCastException if the argument is a different YuikelibModel
		// subclass, so callers must pass a LcConfigLaunchFrame.
		LcConfigLaunchFrame other = (LcConfigLaunchFrame) _other;

		// The value is copied even when it is null, as long as the other instance has the field
		// tagged.
		if(other.__tag__layout_width) { layout_width = other.layout_width; __tag__layout_width = true;}
		if(other.__tag__layout_height) { layout_height = other.layout_height; __tag__layout_height = true;}
		if(other.__tag__layout_marginLeft) { layout_marginLeft = other.layout_marginLeft; __tag__layout_marginLeft = true;}
		if(other.__tag__layout_marginRight) { layout_marginRight = other.layout_marginRight; __tag__layout_marginRight = true;}
		if(other.__tag__layout_marginTop) { layout_marginTop = other.layout_marginTop; __tag__layout_marginTop = true;}
		if(other.__tag__layout_marginBottom) { layout_marginBottom = other.layout_marginBottom; __tag__layout_marginBottom = true;}

		if(other.__tag__layout_alignParentLeft) { layout_alignParentLeft = other.layout_alignParentLeft; __tag__layout_alignParentLeft = true;}
		if(other.__tag__layout_alignParentTop) { layout_alignParentTop = other.layout_alignParentTop; __tag__layout_alignParentTop = true;}
		if(other.__tag__layout_alignParentRight) { layout_alignParentRight = other.layout_alignParentRight; __tag__layout_alignParentRight = true;}
		if(other.__tag__layout_alignParentBottom) { layout_alignParentBottom = other.layout_alignParentBottom; __tag__layout_alignParentBottom = true;}
		if(other.__tag__layout_centerInParent) { layout_centerInParent = other.layout_centerInParent; __tag__layout_centerInParent = true;}
		if(other.__tag__layout_centerHorizontal) { layout_centerHorizontal = other.layout_centerHorizontal; __tag__layout_centerHorizontal = true;}
		if(other.__tag__layout_centerVertical) { layout_centerVertical = other.layout_centerVertical; __tag__layout_centerVertical = true;}
		if(other.__tag__scaleType) { scaleType = other.scaleType; __tag__scaleType = true;}

		return this;
	}

	/**
	 * Reads each known key into its field and tags it. A key that is absent or can't be read
	 * leaves both the field and its tag untouched. Loading into an instance that already holds
	 * values therefore merges, much like update; call initclear first to start from a blank state.
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {

		// The superclass key check runs only when jsonCheck is true, and always before any field
		// is read.
		if(jsonCheck)super.keysCheck(json);

		// getString throws JSONException when the key is missing; the catch swallows it, so the
		// tag stays false.
		try{ layout_width = json.getString("layout_width"); __tag__layout_width = true;}catch(JSONException e){}
		try{ layout_height = json.getString("layout_height"); __tag__layout_height = true;}catch(JSONException e){}
		try{ layout_marginLeft = json.getString("layout_marginLeft"); __tag__layout_marginLeft = true;}catch(JSONException e){}
		try{ layout_marginRight = json.getString("layout_marginRight"); __tag__layout_marginRight = true;}catch(JSONException e){}
		try{ layout_marginTop = json.getString("layout_marginTop"); __tag__layout_marginTop = true;}catch(JSONException e){}
		try{ layout_marginBottom = json.getString("layout_marginBottom"); __tag__layout_marginBottom = true;}catch(JSONException e){}

		
		
		// Three attempts in order: a JSON boolean or a "true"/"false" string via getBoolean, then
		// a number via getInt, then any other value as text via BaseModel.boolValue. The first
		// attempt that succeeds sets the field and raises the tag.
		try{ layout_alignParentLeft = json.getBoolean("layout_alignParentLeft"); __tag__layout_alignParentLeft = true;}catch(JSONException e){
			// Numbers map to true only when positive. For example, 1 or "2" gives true, while 0 or
			// -1 gives false, and in every case the tag is raised.
			try{ layout_alignParentLeft = (json.getInt("layout_alignParentLeft") > 0); __tag__layout_alignParentLeft = true;}catch(JSONException e2){
				// json.get throws when the key is absent, so a missing key ends here with the tag
				// still false. A value such as "yes" reaches this step because getBoolean and
				// getInt both reject it.
				try{ layout_alignParentLeft = BaseModel.boolValue("" + json.get("layout_alignParentLeft")); __tag__layout_alignParentLeft = true;}catch(JSONException e3){}
			}
		}

		// The same three-step fallback, in the same order, applies to each remaining Boolean rule.
		try{ layout_alignParentTop = json.getBoolean("layout_alignParentTop"); __tag__layout_alignParentTop = true;}catch(JSONException e){
			try{ layout_alignParentTop = (json.getInt("layout_alignParentTop") > 0); __tag__layout_alignParentTop = true;}catch(JSONException e2){
				try{ layout_alignParentTop = BaseModel.boolValue("" + json.get("layout_alignParentTop")); __tag__layout_alignParentTop = true;}catch(JSONException e3){}
			}
		}
		

		try{ layout_alignParentRight = json.getBoolean("layout_alignParentRight"); __tag__layout_alignParentRight = true;}catch(JSONException e){
			try{ layout_alignParentRight = (json.getInt("layout_alignParentRight") > 0); __tag__layout_alignParentRight = true;}catch(JSONException e2){
				try{ layout_alignParentRight = BaseModel.boolValue("" + json.get("layout_alignParentRight")); __tag__layout_alignParentRight = true;}catch(JSONException e3){}
			}
		}
		
		try{ layout_alignParentBottom = json.getBoolean("layout_alignParentBottom"); __tag__layout_alignParentBottom = true;}catch(JSONException e){
			try{ layout_alignParentBottom = (json.getInt("layout_alignParentBottom") > 0); __tag__layout_alignParentBottom = true;}catch(JSONException e2){
				try{ layout_alignParentBottom = BaseModel.boolValue("" + json.get("layout_alignParentBottom")); __tag__layout_alignParentBottom = true;}catch(JSONException e3){}
			}
		}
		

		try{ layout_centerInParent = json.getBoolean("layout_centerInParent"); __tag__layout_centerInParent = true;}catch(JSONException e){
			try{ layout_centerInParent = (json.getInt("layout_centerInParent") > 0); __tag__layout_centerInParent = true;}catch(JSONException e2){
				try{ layout_centerInParent = BaseModel.boolValue("" + json.get("layout_centerInParent")); __tag__layout_centerInParent = true;}catch(JSONException e3){}
			}
		}
		
		try{ layout_centerHorizontal = json.getBoolean("layout_centerHorizontal"); __tag__layout_centerHorizontal = true;}catch(JSONException e){
			try{ layout_centerHorizontal = (json.getInt("layout_centerHorizontal") > 0); __tag__layout_centerHorizontal = true;}catch(JSONException e2){
				try{ layout_centerHorizontal = BaseModel.boolValue("" + json.get("layout_centerHorizontal")); __tag__layout_centerHorizontal = true;}catch(JSONException e3){}
			}
		}
		

		try{ layout_centerVertical = json.getBoolean("layout_centerVertical"); __tag__layout_centerVertical = true;}catch(JSONException e){
			try{ layout_centerVertical = (json.getInt("layout_centerVertical") > 0); __tag__layout_centerVertical = true;}catch(JSONException e2){
				try{ layout_centerVertical = BaseModel.boolValue("" + json.get("layout_centerVertical")); __tag__layout_centerVertical = true;}catch(JSONException e3){}
			}
		}
		
		// scaleType is read the same way as the size strings. A missing key leaves the previous
		// value in place.
		try{ scaleType = json.getString("scaleType"); __tag__scaleType = true;}catch(JSONException e){}
	}

	/**
	 * Returns the raw field, which may be null or the superclass default when it was never set.
	 */
	public String getLayout_width() {
		return layout_width;
	}

	/**
	 * Setting always raises the tag, even for a null argument. A later tojson then omits the key
	 * while update still copies the null.
	 */
	public void setLayout_width(String layout_width) {
		this.layout_width = layout_width;
		__tag__layout_width = true;
	}
	
	public String getLayout_height() {
		return layout_height;
	}

	public void setLayout_height(String layout_height) {
		this.layout_height = layout_height;
		__tag__layout_height = true;
	}
	
	public String getLayout_marginLeft() {
		return layout_marginLeft;
	}

	public void setLayout_marginLeft(String layout_marginLeft) {
		this.layout_marginLeft = layout_marginLeft;
		__tag__layout_marginLeft = true;
	}
	
	public String getLayout_marginRight() {
		return layout_marginRight;
	}

	public void setLayout_marginRight(String layout_marginRight) {
		this.layout_marginRight = layout_marginRight;
		__tag__layout_marginRight = true;
	}
	
	public String getLayout_marginTop() {
		return layout_marginTop;
	}

	public void setLayout_marginTop(String layout_marginTop) {
		this.layout_marginTop = layout_marginTop;
		__tag__layout_marginTop = true;
	}
	
	public String getLayout_marginBottom() {
		return layout_marginBottom;
	}

	public void setLayout_marginBottom(String layout_marginBottom) {
		this.layout_marginBottom = layout_marginBottom;
		__tag__layout_marginBottom = true;
	}
	
	/**
	 * Maps null to false, so a caller can't tell a stored null from an explicit false; the tag is
	 * the only record of whether the rule was supplied.
	 */
	public Boolean getLayout_alignParentLeft() {
		return (layout_alignParentLeft == null)?(false):(layout_alignParentLeft);
	}

	/**
	 * Like every setter here, this marks the rule as supplied, so tojson writes it and update
	 * copies it.
	 */
	public void setLayout_alignParentLeft(Boolean layout_alignParentLeft) {
		this.layout_alignParentLeft = layout_alignParentLeft;
		__tag__layout_alignParentLeft = true;
	}
	
	public Boolean getLayout_alignParentTop() {
		return (layout_alignParentTop == null)?(false):(layout_alignParentTop);
	}

	public void setLayout_alignParentTop(Boolean layout_alignParentTop) {
		this.layout_alignParentTop = layout_alignParentTop;
		__tag__layout_alignParentTop = true;
	}
	
	public Boolean getLayout_alignParentRight() {
		return (layout_alignParentRight == null)?(false):(layout_alignParentRight);
	}

	public void setLayout_alignParentRight(Boolean layout_alignParentRight) {
		this.layout_alignParentRight = layout_alignParentRight;
		__tag__layout_alignParentRight = true;
	}
	
	public Boolean getLayout_alignParentBottom() {
		return (layout_alignParentBottom == null)?(false):(layout_alignParentBottom);
	}

	public void setLayout_alignParentBottom(Boolean layout_alignParentBottom) {
		this.layout_alignParentBottom = layout_alignParentBottom;
		__tag__layout_alignParentBottom = true;
	}
	
	/**
	 * Same null-to-false mapping as the other rule getters.
	 */
	public Boolean getLayout_centerInParent() {
		return (layout_centerInParent == null)?(false):(layout_centerInParent);
	}

	public void setLayout_centerInParent(Boolean layout_centerInParent) {
		this.layout_centerInParent = layout_centerInParent;
		__tag__layout_centerInParent = true;
	}
	
	public Boolean getLayout_centerHorizontal() {
		return (layout_centerHorizontal == null)?(false):(layout_centerHorizontal);
	}

	public void setLayout_centerHorizontal(Boolean layout_centerHorizontal) {
		this.layout_centerHorizontal = layout_centerHorizontal;
		__tag__layout_centerHorizontal = true;
	}
	
	public Boolean getLayout_centerVertical() {
		return (layout_centerVertical == null)?(false):(layout_centerVertical);
	}

	public void setLayout_centerVertical(Boolean layout_centerVertical) {
		this.layout_centerVertical = layout_centerVertical;
		__tag__layout_centerVertical = true;
	}
	
	
	/**
	 * Returns the stored scale type string unchanged; no set of allowed values is enforced in this
	 * class.
	 */
	public String getScaleType() {
		return scaleType;
	}

	/**
	 * Raises the tag, so this value overrides the target's value in a later update.
	 */
	public void setScaleType(String scaleType) {
		this.scaleType = scaleType;
		__tag__scaleType = true;
	}

	/**
	 * Prints a header line and then one "name: value" line per field that is both tagged and
	 * non-null, in field order.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class LcConfigLaunchFrame ===\n");

		// A tagged null is skipped here, so the printed lines can differ from what update would
		// copy.
		if(__tag__layout_width && layout_width!=null) sb.append("layout_width: " + layout_width + "\n");
		if(__tag__layout_height && layout_height!=null) sb.append("layout_height: " + layout_height + "\n");
		if(__tag__layout_marginLeft && layout_marginLeft!=null) sb.append("layout_marginLeft: " + layout_marginLeft + "\n");
		if(__tag__layout_marginRight && layout_marginRight!=null) sb.append("layout_marginRight: " + layout_marginRight + "\n");
		if(__tag__layout_marginTop && layout_marginTop!=null) sb.append("layout_marginTop: " + layout_marginTop + "\n");
		if(__tag__layout_marginBottom && layout_marginBottom!=null) sb.append("layout_marginBottom: " + layout_marginBottom + "\n");

		if(__tag__layout_alignParentLeft && layout_alignParentLeft!=null) sb.append("layout_alignParentLeft: " + layout_alignParentLeft + "\n");
		if(__tag__layout_alignParentTop && layout_alignParentTop!=null) sb.append("layout_alignParentTop: " + layout_alignParentTop + "\n");
		if(__tag__layout_alignParentRight && layout_alignParentRight!=null) sb.append("layout_alignParentRight: " + layout_alignParentRight + "\n");
		if(__tag__layout_alignParentBottom && layout_alignParentBottom!=null) sb.append("layout_alignParentBottom: " + layout_alignParentBottom + "\n");
		if(__tag__layout_centerInParent && layout_centerInParent!=null) sb.append("layout_centerInParent: " + layout_centerInParent + "\n");
		if(__tag__layout_centerHorizontal && layout_centerHorizontal!=null) sb.append("layout_centerHorizontal: " + layout_centerHorizontal + "\n");
		if(__tag__layout_centerVertical && layout_centerVertical!=null) sb.append("layout_centerVertical: " + layout_centerVertical + "\n");
		
		if(__tag__scaleType && scaleType!=null) sb.append("scaleType: " + scaleType + "\n");

		// trim removes the final newline. With nothing tagged, the result is just the header line.
		return sb.toString().trim();
	}
}

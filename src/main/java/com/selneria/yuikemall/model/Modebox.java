/*
 * Holds one box record read from JSON: an id, a numeric content_type, a url_type string and a
 * content_data object that can be read into five typed variants. Each value has a paired presence
 * flag, which loadjson, the setters and update set. tojson, update and toString act only on
 * flagged values, so absent keys are never invented. loadjson must read content_type before
 * content_data, because each variant load receives a flag computed from it. All five variants
 * serialize back under the one content_data key, so tojson keeps only one of them.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Modebox extends SelneriaModel {
	private static final long serialVersionUID = 2033015402881653797L;
	/**
	 * Each __tag__ flag records whether its value was supplied; an unflagged field is left out of
	 * tojson, update and toString, whatever it holds.
	 */
	private boolean __tag__id = false;
	private long id;
	private boolean __tag__content_type = false;
	private long content_type;
	/**
	 * The five content_data fields are different typed readings of the single JSON key
	 * "content_data", and several can be filled and flagged at once.
	 */
	private boolean __tag__content_data$p03 = false;
	private ModeboxContentp contentDataP03;
	private boolean __tag__content_data$p21 = false;
	private ModeboxContent contentDataP21;
	private boolean __tag__content_data$4 = false;
	private ModeboxContent4 contentData4;
	private boolean __tag__content_data$5 = false;
	private ModeboxContent5 contentData5;
	private boolean __tag__content_data$6 = false;
	private ModeboxContent6 contentData6;
	private boolean __tag__url_type = false;
	private String url_type;
	
	@Override
	public void initclear()
	{
		this.id = 0;		
		this.__tag__id = false;		
		// -1 matches none of the values 0 to 6 that loadjson tests, so unless content_type is read
		// again every variant load gets a false final argument.
		this.content_type = -1;		
		this.__tag__content_type = false;		
		this.contentDataP03 = null;		
		this.__tag__content_data$p03 = false;		
		this.contentDataP21 = null;		
		this.__tag__content_data$p21 = false;		
		this.contentData4 = null;		
		this.__tag__content_data$4 = false;		
		this.contentData5 = null;		
		this.__tag__content_data$5 = false;		
		this.contentData6 = null;		
		this.__tag__content_data$6 = false;		
		this.url_type = STRING_DEFAULT;		
		this.__tag__url_type = false;		
	}

	/**
	 * Makes all five variant fields non-null, building empty instances where missing and calling
	 * nullclear on each, so callers can dereference them. Flags are not touched, so a variant
	 * created here stays out of tojson and toString until it is set or loaded.
	 */
	@Override
	public Modebox nullclear()
	{
		if(contentDataP03 == null) {
			contentDataP03 = new ModeboxContentp();
			contentDataP03.nullclear();
		} else {
			contentDataP03.nullclear();
		}
		if(contentDataP21 == null) {
			contentDataP21 = new ModeboxContent();
			contentDataP21.nullclear();
		} else {
			contentDataP21.nullclear();
		}
		if(contentData4 == null) {
			contentData4 = new ModeboxContent4();
			contentData4.nullclear();
		} else {
			contentData4.nullclear();
		}
		if(contentData5 == null) {
			contentData5 = new ModeboxContent5();
			contentData5.nullclear();
		} else {
			contentData5.nullclear();
		}
		if(contentData6 == null) {
			contentData6 = new ModeboxContent6();
			contentData6.nullclear();
		} else {
			contentData6.nullclear();
		}
		return this;
	}

	/**
	 * Builds a new JSONObject from flagged values only; each put has its own try, so a
	 * JSONException on one key is swallowed and the other keys are still written.
	 */
	@Override
	public JSONObject tojson()
	{
		JSONObject json = new JSONObject();		
		try {
			if (__tag__id) {				
				json.put("id", id);			
			}
		} catch (JSONException e) {}		
		try {
			if (__tag__content_type) {				
				json.put("content_type", content_type);			
			}
		} catch (JSONException e) {}		
		try {
			// All five variants write the key "content_data" and a later put replaces an earlier
			// one, so the last flagged non-null variant in the order p03, p21, 4, 5, 6 wins; with
			// p21 and 5 both flagged, the output holds contentData5's JSON.
			if (__tag__content_data$p03) {
				if(contentDataP03 != null) {
					json.put("content_data", contentDataP03.tojson());
				}			
			}
		} catch (JSONException e) {}		
		try {
			if (__tag__content_data$p21) {
				if(contentDataP21 != null) {
					json.put("content_data", contentDataP21.tojson());
				}			
			}
		} catch (JSONException e) {}		
		try {
			if (__tag__content_data$4) {
				if(contentData4 != null) {
					json.put("content_data", contentData4.tojson());
				}			
			}
		} catch (JSONException e) {}		
		try {
			if (__tag__content_data$5) {
				if(contentData5 != null) {
					json.put("content_data", contentData5.tojson());
				}			
			}
		} catch (JSONException e) {}		
		try {
			if (__tag__content_data$6) {
				if(contentData6 != null) {
					json.put("content_data", contentData6.tojson());
				}			
			}
		} catch (JSONException e) {}		
		try {
			if (__tag__url_type) {				
				json.put("url_type", url_type);			
			}
		} catch (JSONException e) {}		
		return json;
	}

	/**
	 * Merges another Modebox into this one: each value flagged in _other overwrites this object's
	 * value and sets its flag, and unflagged ones leave this object alone. Null or self is a
	 * no-op; an argument of any other model class fails the cast with ClassCastException.
	 */
	@Override
	public Modebox update(YuikelibModel _other)
	{
		if(_other == null || this == _other)
			return this;
		Modebox other = (Modebox)_other;		
		if (other.__tag__id) {
			this.id = other.id;
			this.__tag__id = true;
		}		
		if (other.__tag__content_type) {
			this.content_type = other.content_type;
			this.__tag__content_type = true;
		}		
		if (other.__tag__content_data$p03) {
			// Variants are assigned by reference, so both objects then share the same content
			// instance.
			contentDataP03 = other.contentDataP03;
			__tag__content_data$p03 = true;
		}		
		if (other.__tag__content_data$p21) {
			contentDataP21 = other.contentDataP21;
			__tag__content_data$p21 = true;
		}		
		if (other.__tag__content_data$4) {
			contentData4 = other.contentData4;
			__tag__content_data$4 = true;
		}		
		if (other.__tag__content_data$5) {
			contentData5 = other.contentData5;
			__tag__content_data$5 = true;
		}		
		if (other.__tag__content_data$6) {
			contentData6 = other.contentData6;
			__tag__content_data$6 = true;
		}		
		if (other.__tag__url_type) {
			this.url_type = other.url_type;
			this.__tag__url_type = true;
		}		
		return this;
	}

	/**
	 * Fills this object in place, running the inherited key check first when jsonCheck is true. A
	 * missing key or a value of the wrong kind throws JSONException, which is caught, leaving that
	 * field and its flag as they were. Flags are never cleared here, so loading into a used object
	 * keeps earlier flagged values for keys the new JSON lacks.
	 */
	@Override
	public void loadjson(JSONObject jsonData, boolean jsonCheck)
	{
		if (jsonCheck)
			super.keysCheck(jsonData);		
		try {
			this.id = jsonData.getLong("id");
			this.__tag__id = true;
		} catch (JSONException e1) {
		}		
		try {
			// This must run before the content_data blocks, which derive their last argument from
			// it; if the key is absent, the value from before is used.
			this.content_type = jsonData.getLong("content_type");
			this.__tag__content_type = true;
		} catch (JSONException e1) {
		}		
		// content_data is parsed into every variant; the last flag marks the one matching content_type
		try {
			// For example content_type 3 gives true here and false for the other four; any variant
			// whose load does not throw JSONException is flagged, whatever that argument was.
			contentDataP03 = SelneriaModel.loadJsonObject(jsonData.getJSONObject("content_data"), ModeboxContentp.class, jsonCheck, isCheckJson(), content_type == 0L||content_type == 3L);
			__tag__content_data$p03 = true;
		} catch (JSONException e) {
		}		
		try {
			contentDataP21 = SelneriaModel.loadJsonObject(jsonData.getJSONObject("content_data"), ModeboxContent.class, jsonCheck, isCheckJson(), content_type == 2L||content_type == 1L);
			__tag__content_data$p21 = true;
		} catch (JSONException e) {
		}		
		try {
			contentData4 = SelneriaModel.loadJsonObject(jsonData.getJSONObject("content_data"), ModeboxContent4.class, jsonCheck, isCheckJson(), content_type == 4L);
			__tag__content_data$4 = true;
		} catch (JSONException e) {
		}		
		try {
			contentData5 = SelneriaModel.loadJsonObject(jsonData.getJSONObject("content_data"), ModeboxContent5.class, jsonCheck, isCheckJson(), content_type == 5L);
			__tag__content_data$5 = true;
		} catch (JSONException e) {
		}		
		try {
			contentData6 = SelneriaModel.loadJsonObject(jsonData.getJSONObject("content_data"), ModeboxContent6.class, jsonCheck, isCheckJson(), content_type == 6L);
			__tag__content_data$6 = true;
		} catch (JSONException e) {
		}		
		try {
			this.url_type = jsonData.getString("url_type");
			this.__tag__url_type = true;
		} catch (JSONException e1) {
		}		
	}

	public long getId()
	{
		return id;
	}	

	public void setId(long id)
	{
		this.id = id;
		this.__tag__id = true;
	}

	public long getContent_type()
	{
		return content_type;
	}	

	/**
	 * Changing content_type does not reselect or reload any variant; only loadjson derives a match
	 * from it.
	 */
	public void setContent_type(long content_type)
	{
		this.content_type = content_type;
		this.__tag__content_type = true;
	}

	public ModeboxContentp getContent_data$p03()
	{
		return contentDataP03;
	}	

	/**
	 * Setters flag their field even for null; a flagged null variant is then skipped by tojson and
	 * toString.
	 */
	public void setContent_data$p03(ModeboxContentp contentDataP03)
	{
		this.contentDataP03 = contentDataP03;
		this.__tag__content_data$p03 = true;
	}

	public ModeboxContent getContent_data$p21()
	{
		return contentDataP21;
	}	

	public void setContent_data$p21(ModeboxContent contentDataP21)
	{
		this.contentDataP21 = contentDataP21;
		this.__tag__content_data$p21 = true;
	}

	public ModeboxContent4 getContent_data$4()
	{
		return contentData4;
	}	

	public void setContent_data$4(ModeboxContent4 contentData4)
	{
		this.contentData4 = contentData4;
		this.__tag__content_data$4 = true;
	}

	public ModeboxContent5 getContent_data$5()
	{
		return contentData5;
	}	

	public void setContent_data$5(ModeboxContent5 contentData5)
	{
		this.contentData5 = contentData5;
		this.__tag__content_data$5 = true;
	}

	public ModeboxContent6 getContent_data$6()
	{
		return contentData6;
	}	

	public void setContent_data$6(ModeboxContent6 contentData6)
	{
		this.contentData6 = contentData6;
		this.__tag__content_data$6 = true;
	}

	public String getUrl_type()
	{
		return url_type;
	}	

	public void setUrl_type(String url_type)
	{
		this.url_type = url_type;
		this.__tag__url_type = true;
	}
	
	/**
	 * Prints a header, then one "name: value" line per flagged field, with nested variants framed
	 * by begin and end lines. id and content_type print whenever flagged, url_type only when also
	 * non-null, and trim drops the trailing newline.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();		
		sb.append("=== class Modebox ===\n");		
		if (__tag__id) {		
			sb.append("id: ");			
			sb.append(this.id);			
			sb.append("\n");		
		}		
		if (__tag__content_type) {		
			sb.append("content_type: ");			
			sb.append(this.content_type);			
			sb.append("\n");		
		}		
		if (contentDataP03 != null && __tag__content_data$p03) {			
				sb.append("--- the class ModeboxContentp begin ---\n");				
			sb.append(contentDataP03.toString());				
			sb.append("\n");				
				sb.append("--- the class ModeboxContentp end -----\n");					
		}		
		if (contentDataP21 != null && __tag__content_data$p21) {			
				sb.append("--- the class ModeboxContent begin ---\n");				
			sb.append(contentDataP21.toString());				
			sb.append("\n");				
				sb.append("--- the class ModeboxContent end -----\n");					
		}		
		if (contentData4 != null && __tag__content_data$4) {			
				sb.append("--- the class ModeboxContent4 begin ---\n");				
			sb.append(contentData4.toString());				
			sb.append("\n");				
				sb.append("--- the class ModeboxContent4 end -----\n");					
		}		
		if (contentData5 != null && __tag__content_data$5) {			
				sb.append("--- the class ModeboxContent5 begin ---\n");				
			sb.append(contentData5.toString());				
			sb.append("\n");				
				sb.append("--- the class ModeboxContent5 end -----\n");					
		}		
		if (contentData6 != null && __tag__content_data$6) {			
				sb.append("--- the class ModeboxContent6 begin ---\n");				
			sb.append(contentData6.toString());				
			sb.append("\n");				
				sb.append("--- the class ModeboxContent6 end -----\n");					
		}		
		if (__tag__url_type && this.url_type != null) {		
			sb.append("url_type: ");			
			sb.append(this.url_type);			
			sb.append("\n");		
		}		
		return sb.toString().trim();
	}
}

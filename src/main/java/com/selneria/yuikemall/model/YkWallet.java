/*
 * Holds an entry with two boolean flags and a title, each paired with a __tag__ marker that the
 * setters and loadjson raise and initclear lowers. loadjson accepts the two flags as JSON
 * booleans, as numbers, or as other values handed to BaseModel.boolValue. The getters turn a null
 * flag into false. tojson, update and toString act only on marked fields.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

//type=object
public class YkWallet extends SelneriaModel {
	
	private static final long serialVersionUID = -2623012948276673352L;
	
	/**
	 * The boxed Boolean lets the value be null.
	 */
	private Boolean is_enable;
	private boolean __tag__is_enable = false ;
	private Boolean is_select;
	private boolean __tag__is_select = false ;
	private String title;
	private boolean __tag__title = false ;

	
	//####################################################################################
	/** 对这个类中的所有变量进行逐一清空 */
	public void initclear() {
		is_enable = BOOLEAN_DEFAULT; //boolean
		__tag__is_enable = false ;
		is_select = BOOLEAN_DEFAULT; //boolean
		__tag__is_select = false ;
		title = STRING_DEFAULT; //string
		__tag__title = false ;
	}
	
	//####################################################################################
	/** 用逻辑补充空的字段clear。如果有字段内部没有null值，就直接return this ；如果有，就直接给内部赋值 */
	public YkWallet nullclear() {
		
		return this;
	}
	
	//####################################################################################
	/** 生成JSON对象 */
	public JSONObject tojson() {
		JSONObject __json = new JSONObject();

		// Only marked flags are written, so an entry loaded without is_enable omits it here rather
		// than sending false.
		try { if(__tag__is_enable) __json.put("is_enable", is_enable); } catch (JSONException ignore) {}
		try { if(__tag__is_select) __json.put("is_select", is_select); } catch (JSONException ignore) {}
		try { if(__tag__title) __json.put("title", title); } catch (JSONException ignore) {}
		
		return __json;
	}
	
	//####################################################################################
	/** model数据合并 */
	public YkWallet update(YuikelibModel _other) {
		//0. 如果其他对象为null，则直接返回。如果两个对象是同一个，则直接返回
		if(_other == null || this == _other) {
			return this;
		}
		// Flags are copied as Boolean references together with their markers, so a marked null is
		// copied as null.
		YkWallet other = (YkWallet) _other;
		//1. 遍历各种可能为null的字段，进行合并
		if(other.__tag__is_enable) {this.is_enable = other.is_enable;__tag__is_enable = true;}
		if(other.__tag__is_select) {this.is_select = other.is_select;__tag__is_select = true;}
		if(other.__tag__title) {this.title = other.title;__tag__title = true;}
		
		return this;
	}
		
	//####################################################################################
	/** load方法
	* @param json JSONObject数据对象定义
	* @param jsonCheck 是否区分出json中的key
	*/
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck) super.keysCheck(json);
		// Three attempts are made in turn. First a JSON boolean, then an integer where only values
		// above 0 count as true (1 gives true, 0 or -1 give false), then the string form of the
		// raw value passed to BaseModel.boolValue. A missing key makes json.get throw as well,
		// leaving the field unflagged.
		try { is_enable = json.getBoolean("is_enable"); __tag__is_enable = true;} catch (JSONException ignore) {
			try { is_enable = json.getInt("is_enable") > 0; __tag__is_enable = true;} catch (JSONException ignore2) {
				try { is_enable = BaseModel.boolValue(""+json.get("is_enable")); __tag__is_enable = true;} catch (JSONException ignore3) {
				}
			}
		}
		// is_select is parsed by the same three-step fallback as is_enable.
		try { is_select = json.getBoolean("is_select"); __tag__is_select = true;} catch (JSONException ignore) {
			try { is_select = json.getInt("is_select") > 0; __tag__is_select = true;} catch (JSONException ignore2) {
				try { is_select = BaseModel.boolValue(""+json.get("is_select")); __tag__is_select = true;} catch (JSONException ignore3) {
				}
			}
		}
		try { title = json.getString("title"); __tag__title = true;} catch (JSONException ignore) {}
	}

	/** 是否可用，为null时返回false */
	public Boolean getIs_enable() {
		return is_enable==null?false:is_enable;
	}

	/** 是否可用 */
	public void setIs_enable(Boolean is_enable) {
		this.is_enable = is_enable;
		__tag__is_enable = true ;
	}

	/** 是否选中，为null时返回false */
	public Boolean getIs_select() {
		return is_select==null?false:is_select;
	}

	/** 是否选中 */
	public void setIs_select(Boolean is_select) {
		this.is_select = is_select;
		__tag__is_select = true ;
	}

	/** 标题 */
	public String getTitle() {
		return title;
	}

	/** 标题 */
	public void setTitle(String title) {
		this.title = title;
		__tag__title = true ;
	}

	//####################################################################################
	/** 生成toString字符串 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class YkWallet ===\n");
	// The null check keeps a marked but null flag from printing, while getIs_enable would report
	// it as false.
	if(__tag__is_enable && is_enable != null) sb.append("is_enable: " + is_enable+"\n");
	if(__tag__is_select && is_select != null) sb.append("is_select: " + is_select+"\n");
	if(__tag__title && title != null) sb.append("title: " + title+"\n");
		return sb.toString().trim();
	}
	

}

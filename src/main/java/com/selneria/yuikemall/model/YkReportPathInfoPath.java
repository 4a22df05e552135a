/*
 * Holds the name of a single level of a report path as one title string with a __tag__ flag. The
 * title is written to and read from JSON under the key title, and tojson writes it only when the
 * flag is set. YkReportPathInfo keeps these objects in an ordered list.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

//type=object
public class YkReportPathInfoPath extends SelneriaModel {
	
	private static final long serialVersionUID = -8123979066280772719L;
	
	private String title;
	private boolean __tag__title = false ;

	
	//####################################################################################
	/** 对这个类中的所有变量进行逐一清空 */
	public void initclear() {
		// initclear lowers the flag, so tojson never writes this STRING_DEFAULT value.
		title = STRING_DEFAULT; //string
		__tag__title = false ;
	}
	
	//####################################################################################
	/** 用逻辑补充空的字段clear。如果有字段内部没有null值，就直接return this ；如果有，就直接给内部赋值 */
	public YkReportPathInfoPath nullclear() {
		
		return this;
	}
	
	//####################################################################################
	/** 生成JSON对象 */
	public JSONObject tojson() {
		JSONObject __json = new JSONObject();

		try { if(__tag__title) __json.put("title", title); } catch (JSONException ignore) {}
		
		return __json;
	}
	
	//####################################################################################
	/** model数据合并 */
	public YkReportPathInfoPath update(YuikelibModel _other) {
		//0. 如果其他对象为null，则直接返回。如果两个对象是同一个，则直接返回
		if(_other == null || this == _other) {
			return this;
		}
		YkReportPathInfoPath other = (YkReportPathInfoPath) _other;
		//1. 遍历各种可能为null的字段，进行合并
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
		// A missing title key throws before the flag is set, so the old title stays and remains
		// unflagged.
		try { title = json.getString("title"); __tag__title = true;} catch (JSONException ignore) {}
	}

	/** 某个层次的名称 */
	public String getTitle() {
		return title;
	}

	/** 某个层次的名称 */
	public void setTitle(String title) {
		this.title = title;
		__tag__title = true ;
	}

	//####################################################################################
	/** 生成toString字符串 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class YkReportPathInfoPath ===\n");
	// The output is the header line plus at most one title line, with the trailing newline
	// trimmed.
	if(__tag__title && title != null) sb.append("title: " + title+"\n");
		return sb.toString().trim();
	}
	

}

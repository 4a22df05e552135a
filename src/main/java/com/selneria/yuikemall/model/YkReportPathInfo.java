/*
 * Holds the path part of a statistics record: an ordered list of YkReportPathInfoPath levels, an
 * object_type number and an object_id string. Each value is paired with a __tag__ flag that the
 * setters and loadjson raise and initclear lowers. tojson, update and toString act only on flagged
 * values. YkReport nests one of these under path_info, and YkReportHelper fills it with three
 * levels.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//type=object
public class YkReportPathInfo extends SelneriaModel {
	
	private static final long serialVersionUID = -811606865528806232L;
	
	private ArrayList<YkReportPathInfoPath> path;
	private boolean __tag__path = false ;
	private long object_type;
	private boolean __tag__object_type = false ;
	private String object_id;
	private boolean __tag__object_id = false ;

	
	//####################################################################################
	/** 对这个类中的所有变量进行逐一清空 */
	public void initclear() {
		path = null; //array<__entity__>
		__tag__path = false ;
		object_type = 0;
		__tag__object_type = false ;
		object_id = STRING_DEFAULT; //string
		__tag__object_id = false ;
	}
	
	//####################################################################################
	/** 用逻辑补充空的字段clear。如果有字段内部没有null值，就直接return this ；如果有，就直接给内部赋值 */
	public YkReportPathInfo nullclear() {
		
		// Returns the object unchanged; a null path is not replaced.
		return this;
	}
	
	//####################################################################################
	/** 生成JSON对象 */
	public JSONObject tojson() {
		JSONObject __json = new JSONObject();

		// The path list is converted through the inherited tojson helper for lists.
		try { if(__tag__path) __json.put("path", tojson(path)); } catch (JSONException ignore) {}
		try { if(__tag__object_type) __json.put("object_type", object_type); } catch (JSONException ignore) {}
		try { if(__tag__object_id) __json.put("object_id", object_id); } catch (JSONException ignore) {}
		
		return __json;
	}
	
	//####################################################################################
	/** model数据合并 */
	public YkReportPathInfo update(YuikelibModel _other) {
		//0. 如果其他对象为null，则直接返回。如果两个对象是同一个，则直接返回
		if(_other == null || this == _other) {
			return this;
		}
		// Passing any other model type throws ClassCastException.
		YkReportPathInfo other = (YkReportPathInfo) _other;
		//1. 遍历各种可能为null的字段，进行合并
		if(other.__tag__path) {this.path = other.path;__tag__path = true;}
		if(other.__tag__object_type) {this.object_type = other.object_type;__tag__object_type = true;}
		if(other.__tag__object_id) {this.object_id = other.object_id;__tag__object_id = true;}
		
		return this;
	}
		
	//####################################################################################
	/** load方法
	* @param json JSONObject数据对象定义
	* @param jsonCheck 是否区分出json中的key
	*/
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck) super.keysCheck(json);
		// A missing path key or a non-array value throws before the flag is set, leaving path as
		// it was.
		try { path = SelneriaModel.loadJsonArray(json.getJSONArray("path"),YkReportPathInfoPath.class,jsonCheck,isCheckJson()); __tag__path = true;} catch (JSONException ignore) {}
		try { object_type = json.getLong("object_type"); __tag__object_type = true;} catch (JSONException ignore) {}
		// object_id is read as a string, which matches YkReportHelper storing ids as text.
		try { object_id = json.getString("object_id"); __tag__object_id = true;} catch (JSONException ignore) {}
	}

	/** 应用的每个层次 */
	public ArrayList<YkReportPathInfoPath> getPath() {
		return path;
	}

	/** 应用的每个层次 */
	public void setPath(ArrayList<YkReportPathInfoPath> path) {
		this.path = path;
		__tag__path = true ;
	}

	/** 这条统计的类型 */
	public long getObject_type() {
		return object_type;
	}

	/** 这条统计的类型 */
	public void setObject_type(long object_type) {
		this.object_type = object_type;
		__tag__object_type = true ;
	}

	/** 对应object_type的对象id */
	public String getObject_id() {
		return object_id;
	}

	/** 对应object_type的对象id */
	public void setObject_id(String object_id) {
		this.object_id = object_id;
		__tag__object_id = true ;
	}

	//####################################################################################
	/** 生成toString字符串 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class YkReportPathInfo ===\n");
	// Only the count and the first level are printed, so a three-level path shows size 3 and only
	// the first title.
	if(__tag__path && path != null) {sb.append("path<class YkReportPathInfoPath> size: " + path.size()+"\n"); if(path.size() > 0) { sb.append("--- the first YkReportPathInfoPath begin ---\n"); sb.append(path.get(0).toString()+"\n"); sb.append("--- the first YkReportPathInfoPath end -----\n");};}
	if(__tag__object_type) sb.append("object_type: " + object_type+"\n");
	// The null check keeps a flagged but null object_id from printing as the word null.
	if(__tag__object_id && object_id != null) sb.append("object_id: " + object_id+"\n");
		return sb.toString().trim();
	}
	

}

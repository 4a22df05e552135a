/*
 * Describes one statistics record: user and device ids, an item id kept as a string, a nested path
 * object and an mid value. Each field is paired with a __tag__ flag that marks it as set. Values
 * arrive through loadjson or the setters, which raise the flags, and initclear resets values and
 * flags together. tojson, update and toString skip unflagged fields. nullclear fills in a missing
 * nested path object, and YkReportHelper builds these records and sends their tojson form.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

//type=object
public class YkReport extends SelneriaModel {
	
	private static final long serialVersionUID = -8472285159234648931L;
	
	private long yk_user_id;
	private boolean __tag__yk_user_id = false ;
	private long yk_device_id;
	private boolean __tag__yk_device_id = false ;
	private String taobao_num_iid;
	private boolean __tag__taobao_num_iid = false ;
	private YkReportPathInfo path_info;
	private boolean __tag__path_info = false ;
	private long mid;
	private boolean __tag__mid = false ;

	
	//####################################################################################
	/** 对这个类中的所有变量进行逐一清空 */
	public void initclear() {
		yk_user_id = 0;
		__tag__yk_user_id = false ;
		yk_device_id = 0;
		__tag__yk_device_id = false ;
		// initclear sets STRING_DEFAULT and null here but lowers every flag, so none of these
		// defaults reach tojson until a field is set again.
		taobao_num_iid = STRING_DEFAULT; //string
		__tag__taobao_num_iid = false ;
		path_info = null; //__pojo__
		__tag__path_info = false ;
		mid = 0;
		__tag__mid = false ;
	}
	
	//####################################################################################
	/** 用逻辑补充空的字段clear。如果有字段内部没有null值，就直接return this ；如果有，就直接给内部赋值 */
	public YkReport nullclear() {
		// Creates and clears a YkReportPathInfo when none exists, and otherwise clears the
		// existing one. It never raises __tag__path_info, so a newly created object still stays
		// out of tojson and toString.
		if(path_info == null) {
			path_info = new YkReportPathInfo();
			path_info.nullclear();
		} else {
			path_info.nullclear();
		}
		return this;
	}
	
	//####################################################################################
	/** 生成JSON对象 */
	public JSONObject tojson() {
		JSONObject __json = new JSONObject();

		// Ids go in as JSON numbers, while taobao_num_iid is written as a string.
		try { if(__tag__yk_user_id) __json.put("yk_user_id", yk_user_id); } catch (JSONException ignore) {}
		try { if(__tag__yk_device_id) __json.put("yk_device_id", yk_device_id); } catch (JSONException ignore) {}
		try { if(__tag__taobao_num_iid) __json.put("taobao_num_iid", taobao_num_iid); } catch (JSONException ignore) {}
		// Both the flag and a non-null path_info are required, so a flagged null is left out
		// instead of failing on path_info.tojson(). The nested object is serialised by its own
		// tojson.
		try { if(__tag__path_info && path_info != null) __json.put("path_info", path_info.tojson()); } catch (JSONException ignore) {}
		try { if(__tag__mid) __json.put("mid", mid); } catch (JSONException ignore) {}
		
		return __json;
	}
	
	//####################################################################################
	/** model数据合并 */
	public YkReport update(YuikelibModel _other) {
		//0. 如果其他对象为null，则直接返回。如果两个对象是同一个，则直接返回
		if(_other == null || this == _other) {
			return this;
		}
		YkReport other = (YkReport) _other;
		//1. 遍历各种可能为null的字段，进行合并
		if(other.__tag__yk_user_id) {this.yk_user_id = other.yk_user_id;__tag__yk_user_id = true;}
		if(other.__tag__yk_device_id) {this.yk_device_id = other.yk_device_id;__tag__yk_device_id = true;}
		if(other.__tag__taobao_num_iid) {this.taobao_num_iid = other.taobao_num_iid;__tag__taobao_num_iid = true;}
		// The nested path_info is shared by reference, not merged field by field, so later changes
		// made through either report show in both.
		if(other.__tag__path_info) {this.path_info = other.path_info;__tag__path_info = true;}
		if(other.__tag__mid) {this.mid = other.mid;__tag__mid = true;}
		
		return this;
	}
		
	//####################################################################################
	/** load方法
	* @param json JSONObject数据对象定义
	* @param jsonCheck 是否区分出json中的key
	*/
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck) super.keysCheck(json);
		try { yk_user_id = json.getLong("yk_user_id"); __tag__yk_user_id = true;} catch (JSONException ignore) {}
		try { yk_device_id = json.getLong("yk_device_id"); __tag__yk_device_id = true;} catch (JSONException ignore) {}
		// A missing key throws before the flag is set, so taobao_num_iid keeps its previous value
		// and stays unflagged.
		try { taobao_num_iid = json.getString("taobao_num_iid"); __tag__taobao_num_iid = true;} catch (JSONException ignore) {}
		// jsonCheck is passed on to the nested load.
		try { path_info = SelneriaModel.loadJsonObject(json.getJSONObject("path_info"),YkReportPathInfo.class,jsonCheck,isCheckJson()); __tag__path_info = true;} catch (JSONException ignore) {}
		try { mid = json.getLong("mid"); __tag__mid = true;} catch (JSONException ignore) {}
	}

	/** 用户id */
	public long getYk_user_id() {
		return yk_user_id;
	}

	/** 用户id */
	public void setYk_user_id(long yk_user_id) {
		this.yk_user_id = yk_user_id;
		__tag__yk_user_id = true ;
	}

	/** 设备id */
	public long getYk_device_id() {
		return yk_device_id;
	}

	/** 设备id */
	public void setYk_device_id(long yk_device_id) {
		this.yk_device_id = yk_device_id;
		__tag__yk_device_id = true ;
	}

	/** 淘宝商品id */
	public String getTaobao_num_iid() {
		return taobao_num_iid;
	}

	/** 淘宝商品id */
	public void setTaobao_num_iid(String taobao_num_iid) {
		this.taobao_num_iid = taobao_num_iid;
		__tag__taobao_num_iid = true ;
	}

	/** 应用的路径 */
	public YkReportPathInfo getPath_info() {
		return path_info;
	}

	/** 应用的路径 */
	public void setPath_info(YkReportPathInfo path_info) {
		this.path_info = path_info;
		__tag__path_info = true ;
	}

	/** 被统计的应用id */
	public long getMid() {
		return mid;
	}

	/** 被统计的应用id */
	public void setMid(long mid) {
		this.mid = mid;
		__tag__mid = true ;
	}

	//####################################################################################
	/** 生成toString字符串 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class YkReport ===\n");
	if(__tag__yk_user_id) sb.append("yk_user_id: " + yk_user_id+"\n");
	if(__tag__yk_device_id) sb.append("yk_device_id: " + yk_device_id+"\n");
	if(__tag__taobao_num_iid && taobao_num_iid != null) sb.append("taobao_num_iid: " + taobao_num_iid+"\n");
	// path_info is printed through its own toString, between begin and end marker lines.
	if(path_info != null && __tag__path_info) { sb.append("--- the class YkReportPathInfo begin ---\n"); sb.append(path_info.toString() +"\n"); sb.append("--- the class YkReportPathInfo end -----\n");}
	if(__tag__mid) sb.append("mid: " + mid+"\n");
		return sb.toString().trim();
	}
	

}

/*
 * Holds one page of like records plus the two cursors around it. Each value is paired with a
 * __tag__ flag that says whether it was ever set. loadjson and the setters raise the flags and
 * initclear lowers them. tojson, update and toString act only on flagged fields, so a value that
 * was never set is left out rather than written as zero or null.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//type=object
public class YkLikelist extends SelneriaModel implements YuikelibModel.SelneriaIterable {
	private static final long serialVersionUID = -542528717424l;
	
	private long next_cursor;
	/**
	 * A __tag__ flag marks its field as present. For example, setNext_cursor(0) makes tojson emit
	 * next_cursor as 0, while after initclear the key is omitted even though the value is also 0.
	 */
	private boolean __tag__next_cursor = false ;
	private long previous_cursor;
	private boolean __tag__previous_cursor = false ;
	private ArrayList<YkLike> likes;
	private boolean __tag__likes = false ;

	
	//####################################################################################
	/** 对这个类中的所有变量进行逐一清空 */
	public void initclear() {
		next_cursor = 0;
		__tag__next_cursor = false ;
		previous_cursor = 0;
		__tag__previous_cursor = false ;
		likes = null; //array<__entity__>
		__tag__likes = false ;
	}
	
	//####################################################################################
	/** 用逻辑补充空的字段clear。如果有字段内部没有null值，就直接return this ；如果有，就直接给内部赋值 */
	public YkLikelist nullclear() {
		
		return this;
	}
	
	//####################################################################################
	/** 生成JSON对象 */
	public JSONObject tojson() {
		JSONObject __json = new JSONObject();

		// A JSONException on one field is swallowed so the remaining fields are still written.
		try { if(__tag__next_cursor) __json.put("next_cursor", next_cursor); } catch (JSONException ignore) {}
		try { if(__tag__previous_cursor) __json.put("previous_cursor", previous_cursor); } catch (JSONException ignore) {}
		try { if(__tag__likes) __json.put("likes", tojson(likes)); } catch (JSONException ignore) {}
		
		return __json;
	}
	
	//####################################################################################
	/** model数据合并 */
	public YkLikelist update(YuikelibModel _other) {
		//0. 如果其他对象为null，则直接返回。如果两个对象是同一个，则直接返回
		if(_other == null || this == _other) {
			return this;
		}
		// A model of any other class throws ClassCastException here.
		YkLikelist other = (YkLikelist) _other;
		//1. 遍历各种可能为null的字段，进行合并
		if(other.__tag__next_cursor) {this.next_cursor = other.next_cursor;__tag__next_cursor = true;}
		if(other.__tag__previous_cursor) {this.previous_cursor = other.previous_cursor;__tag__previous_cursor = true;}
		// The list is assigned by reference, so both objects share the same list afterwards.
		if(other.__tag__likes) {this.likes = other.likes;__tag__likes = true;}
		
		return this;
	}
		
	//####################################################################################
	/** load方法
	* @param json JSONObject数据对象定义
	* @param jsonCheck 是否区分出json中的key
	*/
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck) super.keysCheck(json);
		// If the key is missing or can't be read as a long, getLong throws before the flag is set.
		// The field then keeps its old value and stays unflagged.
		try { next_cursor = json.getLong("next_cursor"); __tag__next_cursor = true;} catch (JSONException ignore) {}
		try { previous_cursor = json.getLong("previous_cursor"); __tag__previous_cursor = true;} catch (JSONException ignore) {}
		try { likes = SelneriaModel.loadJsonArray(json.getJSONArray("likes"),YkLike.class,jsonCheck,isCheckJson()); __tag__likes = true;} catch (JSONException ignore) {}
	}

	/** next_cursor */
	public long getNext_cursor() {
		return next_cursor;
	}

	/** next_cursor */
	public void setNext_cursor(long next_cursor) {
		this.next_cursor = next_cursor;
		__tag__next_cursor = true ;
	}

	/** previous_cursor */
	public long getPrevious_cursor() {
		return previous_cursor;
	}

	/** previous_cursor */
	public void setPrevious_cursor(long previous_cursor) {
		this.previous_cursor = previous_cursor;
		__tag__previous_cursor = true ;
	}

	/** likes */
	public ArrayList<YkLike> getLikes() {
		return likes;
	}

	/** likes */
	public void setLikes(ArrayList<YkLike> likes) {
		this.likes = likes;
		__tag__likes = true ;
	}

	//####################################################################################
	/** 生成toString字符串 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("=== class YkLikelist ===\n");
	if(__tag__next_cursor) sb.append("next_cursor: " + next_cursor+"\n");
	if(__tag__previous_cursor) sb.append("previous_cursor: " + previous_cursor+"\n");
	// Only the size and the first element are printed, and the final trim drops the trailing
	// newline.
	if(__tag__likes && likes != null) {sb.append("likes<class YkLike> size: " + likes.size()+"\n"); if(likes.size() > 0) { sb.append("--- the first YkLike begin ---\n"); sb.append(likes.get(0).toString()+"\n"); sb.append("--- the first YkLike end -----\n");};}
		return sb.toString().trim();
	}
	

}

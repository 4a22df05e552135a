/*
 * Holds a map of parent comments keyed by string, plus next and previous cursors, and records for
 * each field whether it has been set. Every field has a __tag__ flag that its setter, loadjson and
 * update raise. tojson and toString output only flagged fields. update copies only the flagged
 * fields of another instance, so a partly filled object can be merged over a fuller one without
 * wiping its values. initclear lowers every flag.
 */
package com.selneria.yuikemall.model;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentParmap extends SelneriaModel implements YuikelibModel.SelneriaIterable{
	private static final long serialVersionUID = 7999656646446595857L; 

	private long 	next_cursor;
	/**
	 * Stays false while next_cursor holds only its default 0, so tojson leaves the key out instead
	 * of writing 0.
	 */
	private boolean __tag__next_cursor = false; 
	private long 	previous_cursor;
	private boolean __tag__previous_cursor = false; 
	private HashMap<String, Comment> 	parent_comments;
	private boolean __tag__parent_comments = false; 

	public CommentParmap(){
		super(); 
	} 

	@Override
	public void initclear(){ 

		next_cursor = 0L; 
		__tag__next_cursor = false; 
		previous_cursor = 0L; 
		__tag__previous_cursor = false; 
		parent_comments = null; 
		__tag__parent_comments = false; 
	} 

	@Override
	public CommentParmap nullclear(){ 

		// Builds an empty map only when none exists and leaves the flag down, so tojson still
		// omits parent_comments until a setter, loadjson or update raises it.
		if(parent_comments == null) {parent_comments = new HashMap<String, Comment>();} 
		return this; 
	} 

	@Override
	public JSONObject tojson(){ 
		JSONObject __json__ = new JSONObject(); 
		try{if(__tag__next_cursor){__json__.put("next_cursor", next_cursor);}}catch(JSONException e){} 
		try{if(__tag__previous_cursor){__json__.put("previous_cursor", previous_cursor);}}catch(JSONException e){} 
		try{if(__tag__parent_comments){__json__.put("parent_comments", tojson(parent_comments));}}catch(JSONException e){} 
		return __json__; 
	} 

	@Override
	public CommentParmap update(YuikelibModel _other){ 
		// Merging with null or with itself changes nothing; an argument of any other model type
		// fails at the cast with ClassCastException.
		if(_other == null || this == _other){return this;} 
		CommentParmap other = (CommentParmap)_other; 

		if(other.__tag__next_cursor){next_cursor = other.next_cursor;__tag__next_cursor = true;} 
		if(other.__tag__previous_cursor){previous_cursor = other.previous_cursor;__tag__previous_cursor = true;} 
		// The map reference is shared, not copied, so later changes made through either object
		// show in both.
		if(other.__tag__parent_comments){parent_comments = other.parent_comments;__tag__parent_comments = true;} 
		return this; 
	} 

	@Override
	public void loadjson(JSONObject __json__, boolean __jsonCheck__){
		if(__jsonCheck__){super.keysCheck(__json__);} 
		// Each key has its own try block. A missing key, or a value org.json cannot read as the
		// required type, throws a JSONException that is swallowed, leaving that field and its flag
		// as they were. One bad key therefore does not stop the others. Example: {"next_cursor":5}
		// sets and flags next_cursor only.
		try{next_cursor = __json__.getLong("next_cursor");__tag__next_cursor = true;}catch(JSONException e){} 
		try{previous_cursor = __json__.getLong("previous_cursor");__tag__previous_cursor = true;}catch(JSONException e){} 
		try{parent_comments = SelneriaModel.loadJsonDictionary(__json__.getJSONObject("parent_comments"), Comment.class,__jsonCheck__, isCheckJson());__tag__parent_comments = true;}catch(JSONException e){} 
	}

	@Override
	public long getNext_cursor(){ 
		return next_cursor; 
	} 

	@Override
	public void setNext_cursor(long next_cursor){ 
		this.next_cursor = next_cursor; 
		__tag__next_cursor = true; 
	} 

	@Override
	public long getPrevious_cursor(){ 
		return previous_cursor; 
	} 

	@Override
	public void setPrevious_cursor(long previous_cursor){ 
		this.previous_cursor = previous_cursor; 
		__tag__previous_cursor = true; 
	} 

	public HashMap<String, Comment> getParent_comments(){ 
		return parent_comments; 
	} 

	public void setParent_comments(HashMap<String, Comment> parent_comments){ 
		this.parent_comments = parent_comments; 
		__tag__parent_comments = true; 
	} 

	@Override
	public String toString(){ 
		StringBuilder sb = new StringBuilder("=== class CommentParmap ===\n"); 
		if(__tag__next_cursor){sb.append("next_cursor: " + next_cursor + "\n");} 
		if(__tag__previous_cursor){sb.append("previous_cursor: " + previous_cursor + "\n");} 

		if(__tag__parent_comments && parent_comments != null){ 
			sb.append("parent_comments<class Comment> size: " + parent_comments.size() + "\n"); 
			if(parent_comments.size() > 0) {
				sb.append("--- the justone Comment begin ---\n"); 
				// HashMap iteration order is unspecified, so which single entry is printed can
				// differ between maps that hold the same keys.
				String key = parent_comments.keySet().iterator().next(); 
				sb.append("key: " + key + "\n");
				sb.append("value: " + parent_comments.get(key) + "\n");
				sb.append("--- the justone Comment end -----\n"); 
			} 
		} 

		// trim removes the trailing newline left by the last appended line.
		return sb.toString().trim();
	} 

}

/*
 * Holds one page of comments as a list, together with next and previous cursors and a separate
 * total count. Each field has a set-flag, and that flag alone decides whether tojson and toString
 * include the field and whether update copies it from another instance. loadjson fills fields from
 * a JSON object, turning the "comments" array into Comment models through
 * SelneriaModel.loadJsonArray. initclear resets values to zero or null and lowers all flags.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Commentlist extends SelneriaModel implements YuikelibModel.SelneriaIterable{
	private static final long serialVersionUID = 738281840498314229L; 

	private long 	next_cursor;
	private boolean __tag__next_cursor = false; 
	private long 	previous_cursor;
	private boolean __tag__previous_cursor = false; 
	private ArrayList<Comment> 	comments;
	private boolean __tag__comments = false; 
	private long 	comments_count;
	private boolean __tag__comments_count = false; 

	public Commentlist(){
		super(); 
	} 

	@Override
	public void initclear(){ 

		next_cursor = 0L; 
		__tag__next_cursor = false; 
		previous_cursor = 0L; 
		__tag__previous_cursor = false; 
		comments = null; 
		__tag__comments = false; 
		comments_count = 0L; 
		__tag__comments_count = false; 
	} 

	@Override
	public Commentlist nullclear(){ 

		// Does nothing here, so comments stays null if it was never set; callers of getComments
		// must still check for null.
		return this; 
	} 

	@Override
	public JSONObject tojson(){ 
		JSONObject __json__ = new JSONObject(); 
		try{if(__tag__next_cursor){__json__.put("next_cursor", next_cursor);}}catch(JSONException e){} 
		try{if(__tag__previous_cursor){__json__.put("previous_cursor", previous_cursor);}}catch(JSONException e){} 
		// The list goes through the inherited list overload of tojson whenever its flag is up.
		try{if(__tag__comments){__json__.put("comments", tojson(comments));}}catch(JSONException e){} 
		try{if(__tag__comments_count){__json__.put("comments_count", comments_count);}}catch(JSONException e){} 
		return __json__; 
	} 

	@Override
	public Commentlist update(YuikelibModel _other){ 
		// A null argument or the object itself is a no-op; a model of another type fails at the
		// cast.
		if(_other == null || this == _other){return this;} 
		Commentlist other = (Commentlist)_other; 

		if(other.__tag__next_cursor){next_cursor = other.next_cursor;__tag__next_cursor = true;} 
		if(other.__tag__previous_cursor){previous_cursor = other.previous_cursor;__tag__previous_cursor = true;} 
		// Only the list reference is copied, so both objects then share one ArrayList.
		if(other.__tag__comments){comments = other.comments;__tag__comments = true;} 
		if(other.__tag__comments_count){comments_count = other.comments_count;__tag__comments_count = true;} 
		return this; 
	} 

	@Override
	public void loadjson(JSONObject __json__, boolean __jsonCheck__){
		if(__jsonCheck__){super.keysCheck(__json__);} 
		try{next_cursor = __json__.getLong("next_cursor");__tag__next_cursor = true;}catch(JSONException e){} 
		try{previous_cursor = __json__.getLong("previous_cursor");__tag__previous_cursor = true;}catch(JSONException e){} 
		// A missing "comments" key or a non-array value throws inside getJSONArray before any
		// assignment, so the current list and its flag stay unchanged.
		try{comments = SelneriaModel.loadJsonArray(__json__.getJSONArray("comments"), Comment.class,__jsonCheck__, isCheckJson());__tag__comments = true;}catch(JSONException e){} 
		// comments_count is read independently of the array, so nothing here keeps it equal to
		// comments.size(). Example: three array entries with "comments_count":40 give a
		// three-element list and a count of 40.
		try{comments_count = __json__.getLong("comments_count");__tag__comments_count = true;}catch(JSONException e){} 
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

	public ArrayList<Comment> getComments(){ 
		return comments; 
	} 

	public void setComments(ArrayList<Comment> comments){ 
		this.comments = comments; 
		__tag__comments = true; 
	} 

	public long getComments_count(){ 
		return comments_count; 
	} 

	public void setComments_count(long comments_count){ 
		this.comments_count = comments_count; 
		__tag__comments_count = true; 
	} 

	@Override
	public String toString(){ 
		StringBuilder sb = new StringBuilder("=== class Commentlist ===\n"); 
		if(__tag__next_cursor){sb.append("next_cursor: " + next_cursor + "\n");} 
		if(__tag__previous_cursor){sb.append("previous_cursor: " + previous_cursor + "\n");} 
		if(__tag__comments && comments != null){ 
			sb.append("comments<class Comment> size: " + comments.size() + "\n"); 
			if(comments.size() > 0) {
				sb.append("--- the first Comment begin ---\n"); 
				// Only the first element's text is printed, after the size line.
				sb.append(comments.get(0).toString() + "\n"); 
				sb.append("--- the first Comment end -----\n"); 
			} 
		} 
		// Printed after the list block, so the count appears below the first comment's text.
		if(__tag__comments_count){sb.append("comments_count: " + comments_count + "\n");} 

		return sb.toString().trim();
	} 

}

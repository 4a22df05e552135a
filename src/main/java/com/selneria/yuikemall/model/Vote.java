/*
 * Holds a vote record and maps it to and from org.json objects: a list of VoteOption objects, a
 * title, a picture URL with its height and width, several long ids, counts and times, and an
 * is_vote flag. Every field is paired with a tag flag that setters, loadjson and update set and
 * initclear clears. tojson, update and toString handle only tagged fields. Nested options are
 * built by SelneriaModel.loadJsonArray when loading and written through the inherited list tojson
 * when saving. is_vote alone is read leniently, from a boolean, a number or other text.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends SelneriaModel {
	private static final long serialVersionUID = 6592818022979743864L;

	/**
	 * vote_options, title, is_vote and pic_url are references and may hold null. The long fields
	 * start at 0, and their tag is what tells an unset 0 from a loaded 0.
	 */
	private ArrayList<VoteOption> vote_options; private boolean __tag__vote_options = false;
	private long object_type; private boolean __tag__object_type = false;
	private long id; private boolean __tag__id = false;
	private String title; private boolean __tag__title = false;
	/**
	 * A boxed Boolean so that it can be null; getIs_vote reports null as false.
	 */
	private Boolean is_vote; private boolean __tag__is_vote = false;
	private long end_time; private boolean __tag__end_time = false;
	private long object_id; private boolean __tag__object_id = false;
	private long start_time; private boolean __tag__start_time = false;
	private long votes_count; private boolean __tag__votes_count = false;
	private long vote_type; private boolean __tag__vote_type = false;
	private String pic_url; private boolean __tag__pic_url = false;
	private long pic_url_height; private boolean __tag__pic_url_height = false;
	private long pic_url_width; private boolean __tag__pic_url_width = false;

    @Override
	public void initclear() {
        vote_options = null;
        __tag__vote_options = false;
        object_type = 0;
        __tag__object_type = false;
        id = 0;
        __tag__id = false;
        title = STRING_DEFAULT;
        __tag__title = false;
        is_vote = BOOLEAN_DEFAULT;
        __tag__is_vote = false;
        end_time = 0;
        __tag__end_time = false;
        object_id = 0;
        __tag__object_id = false;
        start_time = 0;
        __tag__start_time = false;
        votes_count = 0;
        __tag__votes_count = false;
        vote_type = 0;
        __tag__vote_type = false;
        pic_url = STRING_DEFAULT;
        __tag__pic_url = false;
        pic_url_height = 0;
        __tag__pic_url_height = false;
        pic_url_width = 0;
        __tag__pic_url_width = false;
	}

    @Override
	public Vote nullclear() {
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		// Each key is put in its own try, so a failing put on one field does not stop the rest. A
		// tagged null reference, such as a null title or is_vote, makes org.json's put remove the
		// key rather than store null.
		try { if(__tag__vote_options) { json.put("vote_options", tojson(vote_options)); } } catch (JSONException e) { }
		try { if(__tag__object_type) { json.put("object_type", object_type); } } catch (JSONException e) { }
		try { if(__tag__id) { json.put("id", id); } } catch (JSONException e) { }
		try { if(__tag__title) { json.put("title", title); } } catch (JSONException e) { }
		try { if(__tag__is_vote) { json.put("is_vote", is_vote); } } catch (JSONException e) { }
		try { if(__tag__end_time) { json.put("end_time", end_time); } } catch (JSONException e) { }
		try { if(__tag__object_id) { json.put("object_id", object_id); } } catch (JSONException e) { }
		try { if(__tag__start_time) { json.put("start_time", start_time); } } catch (JSONException e) { }
		try { if(__tag__votes_count) { json.put("votes_count", votes_count); } } catch (JSONException e) { }
		try { if(__tag__vote_type) { json.put("vote_type", vote_type); } } catch (JSONException e) { }
		try { if(__tag__pic_url) { json.put("pic_url", pic_url); } } catch (JSONException e) { }
		try { if(__tag__pic_url_height) { json.put("pic_url_height", pic_url_height); } } catch (JSONException e) { }
		try { if(__tag__pic_url_width) { json.put("pic_url_width", pic_url_width); } } catch (JSONException e) { }
		return json;
	}
	
	@Override
	public Vote update(YuikelibModel _other) {
		if(_other == null || this == _other) { return this; }
		// The cast requires a Vote; null and the same instance already returned above.
		// vote_options is copied by reference, so afterwards both votes share one list and a
		// change made through either is seen by both.
		Vote other = (Vote) _other;
		if(other.__tag__vote_options) { vote_options = other.vote_options; __tag__vote_options = true; }
		if(other.__tag__object_type) { object_type = other.object_type; __tag__object_type = true; }
		if(other.__tag__id) { id = other.id; __tag__id = true; }
		if(other.__tag__title) { title = other.title; __tag__title = true; }
		if(other.__tag__is_vote) { is_vote = other.is_vote; __tag__is_vote = true; }
		if(other.__tag__end_time) { end_time = other.end_time; __tag__end_time = true; }
		if(other.__tag__object_id) { object_id = other.object_id; __tag__object_id = true; }
		if(other.__tag__start_time) { start_time = other.start_time; __tag__start_time = true; }
		if(other.__tag__votes_count) { votes_count = other.votes_count; __tag__votes_count = true; }
		if(other.__tag__vote_type) { vote_type = other.vote_type; __tag__vote_type = true; }
		if(other.__tag__pic_url) { pic_url = other.pic_url; __tag__pic_url = true; }
		if(other.__tag__pic_url_height) { pic_url_height = other.pic_url_height; __tag__pic_url_height = true; }
		if(other.__tag__pic_url_width) { pic_url_width = other.pic_url_width; __tag__pic_url_width = true; }
        return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		// The superclass keysCheck runs only when jsonCheck is true, and always before any field
		// is read.
		if(jsonCheck) { super.keysCheck(json); }
		// loadJsonArray turns the array into VoteOption objects, passing on jsonCheck and this
		// object's isCheckJson(). A missing key or a non-array value throws JSONException and
		// leaves vote_options and its tag as they were.
		try { this.vote_options = SelneriaModel.loadJsonArray( json.getJSONArray("vote_options") , VoteOption.class, jsonCheck, isCheckJson() );
            __tag__vote_options = true; } catch (JSONException e) { }
		try { this.object_type = json.getLong("object_type"); __tag__object_type = true; } catch (JSONException e) { }
		try { this.id = json.getLong("id"); __tag__id = true; } catch (JSONException e) { }
		try { this.title = json.getString("title"); __tag__title = true; } catch (JSONException e) { }
		// is_vote is tried three ways, each only when the previous one threw. First it is read
		// through getBoolean. Next it is read as an int, where any value above 0 means true (2
		// gives true, while 0 or -1 gives false). Last, the value's text is passed to
		// BaseModel.boolValue. If the key is missing, json.get throws in the last step and nothing
		// is set.
		try { this.is_vote = json.getBoolean("is_vote"); __tag__is_vote = true; } catch (JSONException e) { 
		try { this.is_vote = json.getInt("is_vote") <= 0 ? false : true; __tag__is_vote = true; } catch (JSONException e1) { 
		try { this.is_vote = BaseModel.boolValue("" + json.get("is_vote")); __tag__is_vote = true; } catch (JSONException e2) { }
		}}
		// Time fields are read as plain longs with no unit conversion. A value that is missing or
		// not convertible to a number leaves the field and its tag untouched.
		try { this.end_time = json.getLong("end_time"); __tag__end_time = true; } catch (JSONException e) { }
		try { this.object_id = json.getLong("object_id"); __tag__object_id = true; } catch (JSONException e) { }
		try { this.start_time = json.getLong("start_time"); __tag__start_time = true; } catch (JSONException e) { }
		try { this.votes_count = json.getLong("votes_count"); __tag__votes_count = true; } catch (JSONException e) { }
		try { this.vote_type = json.getLong("vote_type"); __tag__vote_type = true; } catch (JSONException e) { }
		try { this.pic_url = json.getString("pic_url"); __tag__pic_url = true; } catch (JSONException e) { }
		try { this.pic_url_height = json.getLong("pic_url_height"); __tag__pic_url_height = true; } catch (JSONException e) { }
		try { this.pic_url_width = json.getLong("pic_url_width"); __tag__pic_url_width = true; } catch (JSONException e) { }
	}
	
	/**
	 * Returns the stored list itself, so changes made through it also reach this Vote and any Vote
	 * that shares the list via update.
	 */
	public ArrayList<VoteOption> getVote_options() { return vote_options; }
	public void setVote_options(ArrayList<VoteOption> vote_options) { this.vote_options = vote_options; __tag__vote_options = true; }
	
	public long getObject_type() { return object_type; }
	public void setObject_type(long object_type) { this.object_type = object_type; __tag__object_type = true; }
	
	public long getId() { return id; }
	public void setId(long id) { this.id = id; __tag__id = true; }
	
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; __tag__title = true; }
	
	/**
	 * Never returns null: an unset or null is_vote reads as false, although tojson and toString
	 * look at the raw field.
	 */
	public Boolean getIs_vote() { return is_vote == null ? false : is_vote; }
	public void setIs_vote(Boolean is_vote) { this.is_vote = is_vote; __tag__is_vote = true; }
	
	public long getEnd_time() { return end_time; }
	public void setEnd_time(long end_time) { this.end_time = end_time; __tag__end_time = true; }
	
	public long getObject_id() { return object_id; }
	public void setObject_id(long object_id) { this.object_id = object_id; __tag__object_id = true; }
	
	public long getStart_time() { return start_time; }
	public void setStart_time(long start_time) { this.start_time = start_time; __tag__start_time = true; }
	
	public long getVotes_count() { return votes_count; }
	public void setVotes_count(long votes_count) { this.votes_count = votes_count; __tag__votes_count = true; }
	
	public long getVote_type() { return vote_type; }
	public void setVote_type(long vote_type) { this.vote_type = vote_type; __tag__vote_type = true; }
	
	public String getPic_url() { return pic_url; }
	public void setPic_url(String pic_url) { this.pic_url = pic_url; __tag__pic_url = true; }
	
	public long getPic_url_height() { return pic_url_height; }
	public void setPic_url_height(long pic_url_height) { this.pic_url_height = pic_url_height; __tag__pic_url_height = true; }
	
	public long getPic_url_width() { return pic_url_width; }
	public void setPic_url_width(long pic_url_width) { this.pic_url_width = pic_url_width; __tag__pic_url_width = true; }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class Vote ===\n");
        // For the option list only its size and the first VoteOption's own toString are printed.
        if(__tag__vote_options && vote_options != null) { sb.append("vote_options<class VoteOption> size: " + vote_options.size() + "\n"); if(vote_options.size() > 0){ sb.append("--- the first VoteOption begin ---\n"); sb.append(vote_options.get(0).toString() + "\n"); sb.append("--- the first VoteOption end -----\n"); }  }
        if(__tag__object_type) { sb.append("object_type: " + object_type + "\n");  }
        if(__tag__id) { sb.append("id: " + id + "\n");  }
        if(__tag__title && title != null) { sb.append("title: " + title + "\n");  }
        if(__tag__is_vote && is_vote != null) { sb.append("is_vote: " + is_vote + "\n");  }
        if(__tag__end_time) { sb.append("end_time: " + end_time + "\n");  }
        if(__tag__object_id) { sb.append("object_id: " + object_id + "\n");  }
        if(__tag__start_time) { sb.append("start_time: " + start_time + "\n");  }
        if(__tag__votes_count) { sb.append("votes_count: " + votes_count + "\n");  }
        if(__tag__vote_type) { sb.append("vote_type: " + vote_type + "\n");  }
        if(__tag__pic_url && pic_url != null) { sb.append("pic_url: " + pic_url + "\n");  }
        if(__tag__pic_url_height) { sb.append("pic_url_height: " + pic_url_height + "\n");  }
        if(__tag__pic_url_width) { sb.append("pic_url_width: " + pic_url_width + "\n");  }
        // trim removes the trailing newline left by the last appended line.
        return sb.toString().trim();
    }
}

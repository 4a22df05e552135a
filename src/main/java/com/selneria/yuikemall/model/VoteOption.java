/*
 * Holds one vote option (id, title, sort order, owning vote id and vote count) and maps it to and
 * from org.json objects, with a tag flag per field recording whether it has been set. Vote builds
 * lists of these by passing VoteOption.class to SelneriaModel.loadJsonArray. update merges only
 * the tagged fields of another VoteOption.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteOption extends SelneriaModel {
	private static final long serialVersionUID = 5696335159480787015L;

	private long id;private boolean __tag__id = false;
	private String title;private boolean __tag__title = false;
	private long sort_order;private boolean __tag__sort_order = false;
	private long vote_id;private boolean __tag__vote_id = false;
	private long votes_count;private boolean __tag__votes_count = false;
    /**
     * Public and outside the tag scheme: initclear, tojson, update, loadjson and toString never
     * touch it. Its value is therefore neither serialised nor copied, and it stays 0 until code
     * sets it directly.
     */
    public int view_xyz_bgColor = 0;

    @Override
	public void initclear() {
        id = 0;
        __tag__id = false;
        title = STRING_DEFAULT;
        __tag__title = false;
        sort_order = 0;
        __tag__sort_order = false;
        vote_id = 0;
        __tag__vote_id = false;
        votes_count = 0;
        __tag__votes_count = false;
	}

    @Override
	public VoteOption nullclear() {
		return this;
	}
	
	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		// Only tagged fields are written, so an option whose title was never loaded produces no
		// title key instead of an empty or default string.
		try { if(__tag__id) { json.put("id", id); } } catch (JSONException e) { }
		try { if(__tag__title) { json.put("title", title); } } catch (JSONException e) { }
		try { if(__tag__sort_order) { json.put("sort_order", sort_order); } } catch (JSONException e) { }
		try { if(__tag__vote_id) { json.put("vote_id", vote_id); } } catch (JSONException e) { }
		try { if(__tag__votes_count) { json.put("votes_count", votes_count); } } catch (JSONException e) { }
		return json;
	}
	
	@Override
	public VoteOption update(YuikelibModel _other) {
		if(_other == null || this == _other) { return this; }
		// Needs a VoteOption: any other type throws ClassCastException, while null or this returns
		// unchanged above.
		VoteOption other = (VoteOption) _other;
		if(other.__tag__id) { id = other.id; __tag__id = true; }
		if(other.__tag__title) { title = other.title; __tag__title = true; }
		if(other.__tag__sort_order) { sort_order = other.sort_order; __tag__sort_order = true; }
		if(other.__tag__vote_id) { vote_id = other.vote_id; __tag__vote_id = true; }
		if(other.__tag__votes_count) { votes_count = other.votes_count; __tag__votes_count = true; }
        return this;
	}
	
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		if(jsonCheck) { super.keysCheck(json); }
		// A key that is missing or cannot be read as the needed type throws JSONException, which
		// is ignored, leaving that field and its tag unchanged. loadjson never resets first, so
		// values from an earlier load remain unless initclear is called beforehand.
		try { this.id = json.getLong("id");__tag__id = true; } catch (JSONException e) { }
		try { this.title = json.getString("title");__tag__title = true; } catch (JSONException e) { }
		try { this.sort_order = json.getLong("sort_order");__tag__sort_order = true; } catch (JSONException e) { }
		try { this.vote_id = json.getLong("vote_id");__tag__vote_id = true; } catch (JSONException e) { }
		try { this.votes_count = json.getLong("votes_count");__tag__votes_count = true; } catch (JSONException e) { }
	}
	
	public long getId() { return id; }
	public void setId(long id) { this.id = id; __tag__id = true; }
	
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; __tag__title = true; }
	
	public long getSort_order() { return sort_order; }
	public void setSort_order(long sort_order) { this.sort_order = sort_order; __tag__sort_order = true; }
	
	public long getVote_id() { return vote_id; }
	public void setVote_id(long vote_id) { this.vote_id = vote_id; __tag__vote_id = true; }
	
	public long getVotes_count() { return votes_count; }
	public void setVotes_count(long votes_count) { this.votes_count = votes_count; __tag__votes_count = true; }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=== class VoteOption ===\n");
        if(__tag__id) { sb.append("id: " + id + "\n");  }
        // title is skipped when null even if tagged, while the long fields print whenever tagged,
        // 0 included.
        if(__tag__title && title != null) { sb.append("title: " + title + "\n");  }
        if(__tag__sort_order) { sb.append("sort_order: " + sort_order + "\n");  }
        if(__tag__vote_id) { sb.append("vote_id: " + vote_id + "\n");  }
        if(__tag__votes_count) { sb.append("votes_count: " + votes_count + "\n");  }
        return sb.toString().trim();
    }
}

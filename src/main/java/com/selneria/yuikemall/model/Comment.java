/*
 * Represents one comment together with the object it is attached to, its author, content, media
 * links, a parent summary and an activity, and converts it to and from org.json objects. Each
 * stored field has a boolean tag that marks it as set: loadjson, setters and update raise tags,
 * initclear lowers them, and tojson, update and toString touch only tagged fields. update merges
 * another Comment field by field, so a partial record can patch a fuller one. nullclear puts empty
 * instances into the two nested objects so callers can read through them without null checks. Two
 * public UI flags sit outside this tag scheme.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Comment extends SelneriaModel {
	private static final long	serialVersionUID	= -7975956278853855846L;
	
	/**
	 * The tag after each field is what tojson and update consult; the field's value alone never
	 * decides whether it is emitted or merged.
	 */
	private long			id;
	private boolean			__tag__id					= false;
	private long			object_type;
	private boolean			__tag__object_type			= false;
	private long			object_id;
	private boolean			__tag__object_id			= false;
	private String			object_title;
	private boolean			__tag__object_title			= false;
	private String			object_pic_url;
	private boolean			__tag__object_pic_url		= false;
	private long			yk_user_id;
	private boolean			__tag__yk_user_id			= false;
	private String			user_id;		
	private boolean			__tag__user_id				= false;
	private long			user_type;
	private boolean			__tag__user_type			= false;
	private String			user_name;		
	private boolean			__tag__user_name			= false;
	private String			user_image_url;		
	private boolean			__tag__user_image_url		= false;
	private long			content_type;
	private boolean			__tag__content_type			= false;
	private String			content;		
	private boolean			__tag__content				= false;
	private long			up_count;
	private boolean			__tag__up_count				= false;
	private long			created_time;
	private boolean			__tag__created_time			= false;
	private CommentParmap	parent_data;
	private boolean			__tag__parent_data			= false;
	/**
	 * Stays null until loaded or set, and initclear puts it back to null, so callers must check it
	 * before reading the list.
	 */
	private ArrayList<String>	pic_urls;
	private boolean			__tag__pic_urls				= false;
	private String			sound_url;		
	private boolean			__tag__sound_url			= false;
	private String			video_url;		
	private boolean			__tag__video_url			= false;
	private String			url;		
	private boolean			__tag__url					= false;
	/**
	 * Kept as one string exactly as received; nothing in this class splits or parses it.
	 */
	private String			parent_ids;		
	private boolean			__tag__parent_ids			= false;
	private Activityx		activity;
	private boolean			__tag__activity				= false;
	/**
	 * Held as a Boolean object so it can be null; the getter reports null as false, while toString
	 * prints it only when it is non-null.
	 */
	private Boolean			is_official_editor;
	private boolean			__tag__is_official_editor	= false;
	
	
	
	
	
	/**
	 * These UI flags have no tags and are not touched by initclear, tojson, update or loadjson, so
	 * they survive a reload or a merge and never reach the JSON output.
	 */
	public boolean isgoodliked_forUI = false;
	public boolean ismaincmt_forUI = false;
	
	
	
	
	@Override
	public void initclear() {
		// Values and tags are reset together; a field left at its default here is still omitted by
		// tojson because its tag is false.
		id = 0;
		__tag__id = false;
		object_type = 0;
		__tag__object_type = false;
		object_id = 0;
		__tag__object_id = false;
		// Strings go back to STRING_DEFAULT and the flag to BOOLEAN_DEFAULT, while the nested
		// objects and the list go to null, so nullclear is needed before reading through them.
		object_title = STRING_DEFAULT;
		__tag__object_title = false;
		object_pic_url = STRING_DEFAULT;
		__tag__object_pic_url = false;
		yk_user_id = 0;
		__tag__yk_user_id = false;
		user_id = STRING_DEFAULT;		
		__tag__user_id = false;
		user_type = 0;
		__tag__user_type = false;
		user_name = STRING_DEFAULT;		
		__tag__user_name = false;
		user_image_url = STRING_DEFAULT;		
		__tag__user_image_url = false;
		content_type = 0;
		__tag__content_type = false;
		content = STRING_DEFAULT;		
		__tag__content = false;
		up_count = 0;
		__tag__up_count = false;
		created_time = 0;
		__tag__created_time = false;
		parent_data = null;
		__tag__parent_data = false;
		pic_urls = null;
		__tag__pic_urls = false;
		sound_url = STRING_DEFAULT;		
		__tag__sound_url = false;
		video_url = STRING_DEFAULT;		
		__tag__video_url = false;
		url = STRING_DEFAULT;		
		__tag__url = false;
		parent_ids = STRING_DEFAULT;		
		__tag__parent_ids = false;
		activity = null;
		__tag__activity = false;
		is_official_editor = BOOLEAN_DEFAULT;
		__tag__is_official_editor = false;
	}
	
	@Override
	public Comment nullclear() {
		// An existing nested object is cleared in place rather than replaced, so if update has
		// shared it with another Comment, that Comment sees the change as well. Tags are not
		// raised here, so tojson still omits these objects unless they were set separately.
		if(parent_data == null) { parent_data = new CommentParmap(); parent_data.nullclear(); } else { parent_data.nullclear(); }
		if(activity == null) { activity = new Activityx(); activity.nullclear(); } else { activity.nullclear(); }

		return this;
	}

	@Override
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		// A JSONException from any single put is swallowed for that field alone, so one value that
		// cannot be written does not stop the remaining fields.
		try{ if( this.__tag__id ) json.put("id", this.id); } catch(JSONException e) { }
		try{ if( this.__tag__object_type ) json.put("object_type", this.object_type); } catch(JSONException e) { }
		try{ if( this.__tag__object_id ) json.put("object_id", this.object_id); } catch(JSONException e) { }
		try{ if( this.__tag__object_title ) json.put("object_title", this.object_title); } catch(JSONException e) { }
		try{ if( this.__tag__object_pic_url ) json.put("object_pic_url", this.object_pic_url); } catch(JSONException e) { }
		try{ if( this.__tag__yk_user_id ) json.put("yk_user_id", this.yk_user_id); } catch(JSONException e) { }
		try{ if( this.__tag__user_id ) json.put("user_id", this.user_id); } catch(JSONException e) { }
		try{ if( this.__tag__user_type ) json.put("user_type", this.user_type); } catch(JSONException e) { }
		try{ if( this.__tag__user_name ) json.put("user_name", this.user_name); } catch(JSONException e) { }
		try{ if( this.__tag__user_image_url ) json.put("user_image_url", this.user_image_url); } catch(JSONException e) { }
		try{ if( this.__tag__content_type ) json.put("content_type", this.content_type); } catch(JSONException e) { }
		try{ if( this.__tag__content ) json.put("content", this.content); } catch(JSONException e) { }
		try{ if( this.__tag__up_count ) json.put("up_count", this.up_count); } catch(JSONException e) { }
		try{ if( this.__tag__created_time ) json.put("created_time", this.created_time); } catch(JSONException e) { }
		// Only the two nested objects are checked for null here; each is written as its own tojson
		// output, so the JSON nests one level per nested model.
		try{ if( this.__tag__parent_data && this.parent_data != null ) json.put("parent_data", this.parent_data.tojson()); } catch(JSONException e) { }
		try{ if( this.__tag__pic_urls ) json.put("pic_urls", SelneriaModel.tojson(this.pic_urls)); } catch(JSONException e) { }
		try{ if( this.__tag__sound_url ) json.put("sound_url", this.sound_url); } catch(JSONException e) { }
		try{ if( this.__tag__video_url ) json.put("video_url", this.video_url); } catch(JSONException e) { }
		try{ if( this.__tag__url ) json.put("url", this.url); } catch(JSONException e) { }
		try{ if( this.__tag__parent_ids ) json.put("parent_ids", this.parent_ids); } catch(JSONException e) { }
		try{ if( this.__tag__activity && this.activity != null ) json.put("activity", this.activity.tojson()); } catch(JSONException e) { }
		try{ if( this.__tag__is_official_editor ) json.put("is_official_editor", this.is_official_editor); } catch(JSONException e) { }
		return json;
	}

	@Override
	public Comment update(YuikelibModel _other) {
		// Passing null or this same object changes nothing; an object of any other type fails the
		// cast below with ClassCastException.
		if(_other == null || this == _other) { return this; }
		Comment other = (Comment)_other;
		if(other.__tag__id) { this.id = other.id; this.__tag__id = true; }
		if(other.__tag__object_type) { this.object_type = other.object_type; this.__tag__object_type = true; }
		if(other.__tag__object_id) { this.object_id = other.object_id; this.__tag__object_id = true; }
		if(other.__tag__object_title) { this.object_title = other.object_title; this.__tag__object_title = true; }
		if(other.__tag__object_pic_url) { this.object_pic_url = other.object_pic_url; this.__tag__object_pic_url = true; }
		if(other.__tag__yk_user_id) { this.yk_user_id = other.yk_user_id; this.__tag__yk_user_id = true; }
		if(other.__tag__user_id) { this.user_id = other.user_id; this.__tag__user_id = true; }
		if(other.__tag__user_type) { this.user_type = other.user_type; this.__tag__user_type = true; }
		if(other.__tag__user_name) { this.user_name = other.user_name; this.__tag__user_name = true; }
		if(other.__tag__user_image_url) { this.user_image_url = other.user_image_url; this.__tag__user_image_url = true; }
		if(other.__tag__content_type) { this.content_type = other.content_type; this.__tag__content_type = true; }
		if(other.__tag__content) { this.content = other.content; this.__tag__content = true; }
		if(other.__tag__up_count) { this.up_count = other.up_count; this.__tag__up_count = true; }
		if(other.__tag__created_time) { this.created_time = other.created_time; this.__tag__created_time = true; }
		// The nested objects and the pic_urls list are assigned by reference, so both Comments
		// then share the same instances and a change through either one is seen by both.
		if(other.__tag__parent_data) { this.parent_data = other.parent_data; this.__tag__parent_data = true; }
		if(other.__tag__pic_urls) { this.pic_urls = other.pic_urls; this.__tag__pic_urls = true; }
		if(other.__tag__sound_url) { this.sound_url = other.sound_url; this.__tag__sound_url = true; }
		if(other.__tag__video_url) { this.video_url = other.video_url; this.__tag__video_url = true; }
		if(other.__tag__url) { this.url = other.url; this.__tag__url = true; }
		if(other.__tag__parent_ids) { this.parent_ids = other.parent_ids; this.__tag__parent_ids = true; }
		if(other.__tag__activity) { this.activity = other.activity; this.__tag__activity = true; }
		if(other.__tag__is_official_editor) { this.is_official_editor = other.is_official_editor; this.__tag__is_official_editor = true; }

		return this;
	}

	@Override
	public void loadjson(JSONObject json , boolean jsonCheck) {
		// Keys are read independently: a key that is missing or holds the wrong type leaves that
		// field and its tag as they were. Loading into a used object therefore keeps stale values
		// from earlier loads unless initclear runs first.
		if(jsonCheck) { super.keysCheck(json); }
		try{ this.id = json.getLong("id"); this.__tag__id = true; } catch(JSONException e) { }
		try{ this.object_type = json.getLong("object_type"); this.__tag__object_type = true; } catch(JSONException e) { }
		try{ this.object_id = json.getLong("object_id"); this.__tag__object_id = true; } catch(JSONException e) { }
		try{ this.object_title = json.getString("object_title"); this.__tag__object_title = true; } catch(JSONException e) { }
		try{ this.object_pic_url = json.getString("object_pic_url"); this.__tag__object_pic_url = true; } catch(JSONException e) { }
		try{ this.yk_user_id = json.getLong("yk_user_id"); this.__tag__yk_user_id = true; } catch(JSONException e) { }
		try{ this.user_id = json.getString("user_id"); this.__tag__user_id = true; } catch(JSONException e) { }
		try{ this.user_type = json.getLong("user_type"); this.__tag__user_type = true; } catch(JSONException e) { }
		try{ this.user_name = json.getString("user_name"); this.__tag__user_name = true; } catch(JSONException e) { }
		try{ this.user_image_url = json.getString("user_image_url"); this.__tag__user_image_url = true; } catch(JSONException e) { }
		try{ this.content_type = json.getLong("content_type"); this.__tag__content_type = true; } catch(JSONException e) { }
		try{ this.content = json.getString("content"); this.__tag__content = true; } catch(JSONException e) { }
		try{ this.up_count = json.getLong("up_count"); this.__tag__up_count = true; } catch(JSONException e) { }
		try{ this.created_time = json.getLong("created_time"); this.__tag__created_time = true; } catch(JSONException e) { }
		// A parent_data key that is present but not a JSON object throws here and is skipped like
		// any other mismatch, leaving the old nested object in place.
		try{ this.parent_data = SelneriaModel.<CommentParmap>loadJsonObject(json.getJSONObject("parent_data"), CommentParmap.class, jsonCheck,isCheckJson()); this.__tag__parent_data = true; } catch(JSONException e) { }
		try{ this.pic_urls = SelneriaModel.<String>loadJsonArray(json.getJSONArray("pic_urls"), String.class, jsonCheck,isCheckJson()); this.__tag__pic_urls = true; } catch(JSONException e) { }
		try{ this.sound_url = json.getString("sound_url"); this.__tag__sound_url = true; } catch(JSONException e) { }
		try{ this.video_url = json.getString("video_url"); this.__tag__video_url = true; } catch(JSONException e) { }
		try{ this.url = json.getString("url"); this.__tag__url = true; } catch(JSONException e) { }
		try{ this.parent_ids = json.getString("parent_ids"); this.__tag__parent_ids = true; } catch(JSONException e) { }
		try{ this.activity = SelneriaModel.<Activityx>loadJsonObject(json.getJSONObject("activity"), Activityx.class, jsonCheck,isCheckJson()); this.__tag__activity = true; } catch(JSONException e) { }
		// accepts the flag as boolean, as number, or as any text understood by BaseModel.boolValue
		try{ this.is_official_editor = json.getBoolean("is_official_editor"); this.__tag__is_official_editor = true; } catch(JSONException e) { 
		// Reached only when getBoolean fails; a numeric value counts as true only when it is above
		// zero, so 1 gives true while 0 or -1 gives false.
		try{ this.is_official_editor = json.getInt("is_official_editor") > 0; this.__tag__is_official_editor = true; } catch(JSONException e1) { 
		// If the key is absent, json.get throws as well and the flag stays untagged, so
		// getIs_official_editor then reports false.
		try{ this.is_official_editor = BaseModel.boolValue("" + json.get("is_official_editor")); this.__tag__is_official_editor = true; } catch(JSONException e2) { } } }
	}


	public long getId() {
		return this.id;
	}

	/**
	 * Every setter raises the tag even for a default or null value, which makes the field eligible
	 * for tojson, update and toString from then on.
	 */
	public void setId(long id) {
		this.id = id;
		this.__tag__id = true;	
	}

	public long getObject_type() {
		return this.object_type;
	}

	public void setObject_type(long object_type) {
		this.object_type = object_type;
		this.__tag__object_type = true;	
	}

	public long getObject_id() {
		return this.object_id;
	}

	public void setObject_id(long object_id) {
		this.object_id = object_id;
		this.__tag__object_id = true;	
	}

	public String getObject_title() {
		return this.object_title;
	}

	public void setObject_title(String object_title) {
		this.object_title = object_title;
		this.__tag__object_title = true;	
	}

	public String getObject_pic_url() {
		return this.object_pic_url;
	}

	public void setObject_pic_url(String object_pic_url) {
		this.object_pic_url = object_pic_url;
		this.__tag__object_pic_url = true;	
	}

	public long getYk_user_id() {
		return this.yk_user_id;
	}

	public void setYk_user_id(long yk_user_id) {
		this.yk_user_id = yk_user_id;
		this.__tag__yk_user_id = true;	
	}

	public String getUser_id() {
		return this.user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
		this.__tag__user_id = true;	
	}

	public long getUser_type() {
		return this.user_type;
	}

	public void setUser_type(long user_type) {
		this.user_type = user_type;
		this.__tag__user_type = true;	
	}

	public String getUser_name() {
		return this.user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
		this.__tag__user_name = true;	
	}

	public String getUser_image_url() {
		return this.user_image_url;
	}

	public void setUser_image_url(String user_image_url) {
		this.user_image_url = user_image_url;
		this.__tag__user_image_url = true;	
	}

	public long getContent_type() {
		return this.content_type;
	}

	public void setContent_type(long content_type) {
		this.content_type = content_type;
		this.__tag__content_type = true;	
	}

	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
		this.__tag__content = true;	
	}

	public long getUp_count() {
		return this.up_count;
	}

	public void setUp_count(long up_count) {
		this.up_count = up_count;
		this.__tag__up_count = true;	
	}

	public long getCreated_time() {
		return this.created_time;
	}

	public void setCreated_time(long created_time) {
		this.created_time = created_time;
		this.__tag__created_time = true;	
	}

	public CommentParmap getParent_data() {
		return this.parent_data;
	}

	public void setParent_data(CommentParmap parent_data) {
		this.parent_data = parent_data;
		this.__tag__parent_data = true;	
	}

	public ArrayList<String> getPic_urls() {
		return this.pic_urls;
	}

	public void setPic_urls(ArrayList<String> pic_urls) {
		this.pic_urls = pic_urls;
		this.__tag__pic_urls = true;	
	}

	public String getSound_url() {
		return this.sound_url;
	}

	public void setSound_url(String sound_url) {
		this.sound_url = sound_url;
		this.__tag__sound_url = true;	
	}

	public String getVideo_url() {
		return this.video_url;
	}

	public void setVideo_url(String video_url) {
		this.video_url = video_url;
		this.__tag__video_url = true;	
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
		this.__tag__url = true;	
	}

	public String getParent_ids() {
		return this.parent_ids;
	}

	public void setParent_ids(String parent_ids) {
		this.parent_ids = parent_ids;
		this.__tag__parent_ids = true;	
	}

	public Activityx getActivity() {
		return this.activity;
	}

	public void setActivity(Activityx activity) {
		this.activity = activity;
		this.__tag__activity = true;	
	}

	public Boolean getIs_official_editor() {
		// Never returns null: both an unset flag and an explicit null read as false here.
		return this.is_official_editor == null ? false : this.is_official_editor;
	}

	public void setIs_official_editor(Boolean is_official_editor) {
		this.is_official_editor = is_official_editor;
		this.__tag__is_official_editor = true;	
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class Comment ===\n");
		if(this.__tag__id) sb.append("id: " + this.id + "\n");
		if(this.__tag__object_type) sb.append("object_type: " + this.object_type + "\n");
		if(this.__tag__object_id) sb.append("object_id: " + this.object_id + "\n");
		if(this.__tag__object_title && this.object_title != null) sb.append("object_title: " + this.object_title + "\n");
		if(this.__tag__object_pic_url && this.object_pic_url != null) sb.append("object_pic_url: " + this.object_pic_url + "\n");
		if(this.__tag__yk_user_id) sb.append("yk_user_id: " + this.yk_user_id + "\n");
		if(this.__tag__user_id && this.user_id != null) sb.append("user_id: " + this.user_id + "\n");
		if(this.__tag__user_type) sb.append("user_type: " + this.user_type + "\n");
		if(this.__tag__user_name && this.user_name != null) sb.append("user_name: " + this.user_name + "\n");
		if(this.__tag__user_image_url && this.user_image_url != null) sb.append("user_image_url: " + this.user_image_url + "\n");
		if(this.__tag__content_type) sb.append("content_type: " + this.content_type + "\n");
		if(this.__tag__content && this.content != null) sb.append("content: " + this.content + "\n");
		if(this.__tag__up_count) sb.append("up_count: " + this.up_count + "\n");
		if(this.__tag__created_time) sb.append("created_time: " + this.created_time + "\n");
		// Nested objects print their own toString between begin and end markers, so the output
		// holds one block per nested level.
		if(this.parent_data != null && this.__tag__parent_data) {
			sb.append("--- the class CommentParmap begin ---\n");
			sb.append("" + this.parent_data.toString() + "\n");
			sb.append("--- the class CommentParmap end -----\n");
		}
		// For pic_urls only the count and the first URL appear, so three URLs print "size: 3"
		// followed by the first URL.
		if(this.__tag__pic_urls && this.pic_urls != null) {
			sb.append("pic_urls<class String> size: " + this.pic_urls.size() + "\n");
			if(this.pic_urls.size() > 0) {
				sb.append("--- the first String begin ---\n");
				sb.append("" + this.pic_urls.get(0).toString() + "\n");
				sb.append("--- the first String end -----\n");
			}
		}
		if(this.__tag__sound_url && this.sound_url != null) sb.append("sound_url: " + this.sound_url + "\n");
		if(this.__tag__video_url && this.video_url != null) sb.append("video_url: " + this.video_url + "\n");
		if(this.__tag__url && this.url != null) sb.append("url: " + this.url + "\n");
		if(this.__tag__parent_ids && this.parent_ids != null) sb.append("parent_ids: " + this.parent_ids + "\n");
		if(this.activity != null && this.__tag__activity) {
			sb.append("--- the class Activityx begin ---\n");
			sb.append("" + this.activity.toString() + "\n");
			sb.append("--- the class Activityx end -----\n");
		}
		if(this.__tag__is_official_editor && this.is_official_editor != null) sb.append("is_official_editor: " + this.is_official_editor + "\n");
		// trim removes the final newline; with nothing tagged, the result is just the header line.
		return sb.toString().trim();
	}

}

/*
 * Holds the package-private base fields for LaunchAdCfg: four long values, three strings and a
 * list of LaunchAdPic, each paired with an assigned tag. Setters, loadjson and update raise a tag
 * when they write its field. initclear zeroes the longs, sets the strings to STRING_DEFAULT, nulls
 * the list and lowers every tag. tojson, update and toString act only on tagged fields, and the
 * list is read and written through SelneriaModel's array helpers. LaunchAdCfg extends this class
 * and reads pic_urls through getPic_urls.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class LaunchAdCfg_ extends SelneriaModel {

	private static final long serialVersionUID = -983111637603151018L;

	private long end_time;
	private boolean __tag__end_time = false;

	private long id;
	private boolean __tag__id = false;

	private long start_time;
	private boolean __tag__start_time = false;

	private long stay_time;
	private boolean __tag__stay_time = false;

	private String title;
	private boolean __tag__title = false;

	private String url;
	private boolean __tag__url = false;

	private ArrayList<LaunchAdPic> pic_urls;
	private boolean __tag__pic_urls = false;

	private String image_local;
	private boolean __tag__image_local = false;


	public void initclear() {
		end_time = 0L;
		__tag__end_time = false;

		id = 0L;
		__tag__id = false;

		start_time = 0L;
		__tag__start_time = false;

		stay_time = 0L;
		__tag__stay_time = false;

		title = STRING_DEFAULT;
		__tag__title = false;

		url = STRING_DEFAULT;
		__tag__url = false;

		// pic_urls becomes null, not an empty list, and LaunchAdCfg.getPic_url checks for that
		// null before iterating.
		pic_urls = null;
		__tag__pic_urls = false;

		image_local = STRING_DEFAULT;
		__tag__image_local = false;

	}

	public LaunchAdCfg_ nullclear() {
		return this;
	}

	/**
	 * Numbers are written as JSON longs, and one try per key keeps a failed put from dropping the
	 * keys after it.
	 */
	public JSONObject tojson() {
		final JSONObject json = new JSONObject();
		try {
			if(__tag__end_time) json.put("end_time", end_time);
		} catch (JSONException e) {
		}
		try {
			if(__tag__id) json.put("id", id);
		} catch (JSONException e) {
		}
		try {
			if(__tag__start_time) json.put("start_time", start_time);
		} catch (JSONException e) {
		}
		try {
			if(__tag__stay_time) json.put("stay_time", stay_time);
		} catch (JSONException e) {
		}
		try {
			if(__tag__title) json.put("title", title);
		} catch (JSONException e) {
		}
		try {
			if(__tag__url) json.put("url", url);
		} catch (JSONException e) {
		}
		try {
			// pic_urls is converted by the inherited tojson list overload before being put.
			if(__tag__pic_urls) json.put("pic_urls", tojson(pic_urls));
		} catch (JSONException e) {
		}
		try {
			if(__tag__image_local) json.put("image_local", image_local);
		} catch (JSONException e) {
		}

		return json;
	}

	/**
	 * Copies only the fields the other instance has tagged and tags them here, leaving the rest
	 * untouched. It returns this, and returns at once on a null argument or on this same instance.
	 */
	@SuppressWarnings("all")
	public LaunchAdCfg_ update(YuikelibModel _other) {
		if(_other == null || this == _other) return this;
		final LaunchAdCfg_ other = (LaunchAdCfg_) _other;
		if(other != null) {

			if(other.__tag__end_time) {
				end_time = other.end_time;
				__tag__end_time = true;
			}

			if(other.__tag__id) {
				id = other.id;
				__tag__id = true;
			}

			if(other.__tag__start_time) {
				start_time = other.start_time;
				__tag__start_time = true;
			}

			if(other.__tag__stay_time) {
				stay_time = other.stay_time;
				__tag__stay_time = true;
			}

			if(other.__tag__title) {
				title = other.title;
				__tag__title = true;
			}

			if(other.__tag__url) {
				url = other.url;
				__tag__url = true;
			}

			if(other.__tag__pic_urls) {
				// The list is assigned by reference, so both objects then hold the same ArrayList.
				pic_urls = other.pic_urls;
				__tag__pic_urls = true;
			}

			if(other.__tag__image_local) {
				image_local = other.image_local;
				__tag__image_local = true;
			}

		}

		return this;
	}


	/**
	 * Each key is read in its own try. Any JSONException, whether from a missing key or from a
	 * value the getter can't convert, is dropped and leaves the old value and tag in place. Only
	 * JSONException is caught.
	 */
	public void loadjson(JSONObject json, boolean jsonCheck) {

		if(jsonCheck) super.keysCheck(json);

		try {
			// No range check, and no ordering check between start_time and end_time, is made here.
			end_time = json.getLong("end_time");
			__tag__end_time = true;
		} catch (JSONException e) {
		}

		try {
			id = json.getLong("id");
			__tag__id = true;
		} catch (JSONException e) {
		}

		try {
			start_time = json.getLong("start_time");
			__tag__start_time = true;
		} catch (JSONException e) {
		}

		try {
			stay_time = json.getLong("stay_time");
			__tag__stay_time = true;
		} catch (JSONException e) {
		}

		try {
			title = json.getString("title");
			__tag__title = true;
		} catch (JSONException e) {
		}

		try {
			url = json.getString("url");
			__tag__url = true;
		} catch (JSONException e) {
		}

		try {
			// The element class LaunchAdPic is passed to loadJsonArray together with jsonCheck and
			// isCheckJson(). A missing or non-array key leaves pic_urls unchanged.
			pic_urls = SelneriaModel.loadJsonArray(json.getJSONArray("pic_urls"), LaunchAdPic.class, jsonCheck, isCheckJson());
			__tag__pic_urls = true;
		} catch (JSONException e) {
		}

		try {
			image_local = json.getString("image_local");
			__tag__image_local = true;
		} catch (JSONException e) {
		}



	}

	public long getEnd_time() {
		return end_time;
	}

	public void setEnd_time(long end_time) {
		this.end_time = end_time;
		__tag__end_time = true;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
		__tag__id = true;
	}

	public long getStart_time() {
		return start_time;
	}

	public void setStart_time(long start_time) {
		this.start_time = start_time;
		__tag__start_time = true;
	}

	public long getStay_time() {
		return stay_time;
	}

	public void setStay_time(long stay_time) {
		this.stay_time = stay_time;
		__tag__stay_time = true;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
		__tag__title = true;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
		__tag__url = true;
	}

	public ArrayList<LaunchAdPic> getPic_urls() {
		return pic_urls;
	}

	public void setPic_urls(ArrayList<LaunchAdPic> pic_urls) {
		this.pic_urls = pic_urls;
		__tag__pic_urls = true;
	}

	public String getImage_local() {
		return image_local;
	}

	public void setImage_local(String image_local) {
		this.image_local = image_local;
		__tag__image_local = true;
	}

	/**
	 * The long fields print whenever they are tagged, even as 0. Strings and the list print only
	 * when they are also non-null, and the list shows its size plus its first entry.
	 */
	public String toString() {
		final StringBuilder sb = new StringBuilder("=== class LaunchAdCfg_ ===\n");

		if(__tag__end_time) sb.append("end_time: " + end_time + "\n");
		if(__tag__id) sb.append("id: " + id + "\n");
		if(__tag__start_time) sb.append("start_time: " + start_time + "\n");
		if(__tag__stay_time) sb.append("stay_time: " + stay_time + "\n");
		if(__tag__title && title != null) sb.append("title: " + title + "\n");
		if(__tag__url && url != null) sb.append("url: " + url + "\n");
		if(__tag__pic_urls && pic_urls != null) {
			sb.append("pic_urls<class LaunchAdPic> size: " + pic_urls.size() + "\n");
			if(pic_urls.size() > 0) {
				sb.append("--- the first LaunchAdPic begin ---\n");
				sb.append(pic_urls.get(0).toString() + "\n");
				sb.append("--- the first LaunchAdPic end -----\n");
			}
		}
		if(__tag__image_local && image_local != null) sb.append("image_local: " + image_local + "\n");

		return sb.toString().trim();
	}


}

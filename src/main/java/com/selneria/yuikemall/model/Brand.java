/*
 * Holds one brand record as a set of fields, each paired with a boolean tag that records whether
 * the field has been given a value by a setter, by loadjson or by update. loadjson reads keys from
 * a JSONObject and tags only the fields it managed to read. tojson writes back only tagged fields,
 * update copies only the other object's tagged fields onto this one, and toString prints only
 * tagged fields that are not null. initclear returns every data field to its default and drops
 * every tag, so a cleared object serializes to an empty JSON object. The tags, not the values,
 * decide what is exported, merged or printed, so a field deliberately set to 0 is still exported
 * once it is tagged.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/*
品牌
 */
public class Brand extends SelneriaModel
{
	/**
	 * Fixed identifier for Java serialization; keeping it unchanged lets previously serialized
	 * Brand objects still be read after compatible edits to the class.
	 */
	private static final long serialVersionUID = -5100011618178917836L;

	/**
	 * Reads id without looking at its tag, so an object whose id was never set or loaded returns
	 * 0, the same value initclear stores.
	 */
	public long getId()
	{
		return id;
	}

	/**
	 * Builds on the list produced by the superclass and appends two key names, so any superclass
	 * logic that consults this list also sees the brand-specific keys.
	 */
	@Override
	protected ArrayList<String> moreignorekeylist()
	{
		ArrayList<String> array = super.moreignorekeylist();
		
		// Both names are listed because loadjson may take the mobile_cps_url value from either the
		// "mobile_cps_url" key or the "pc_cps_url" key through loadvkey, while only one field
		// stores the result.
		array.add("mobile_cps_url");
		array.add("pc_cps_url");
		return array;
	}
	
	/**
	 * Resets every data field to its default and clears every tag, so a following tojson returns
	 * an empty object and a following update from this object copies nothing; the public fields
	 * islike_bak, isnew_bak and list_linenumber are left as they are.
	 */
	@Override
	public void initclear()
	{
		this.id = 0;
		this.__tag__id = false;
		this.title = STRING_DEFAULT;
		this.__tag__title = false;
		this.taobao_seller_sid = STRING_DEFAULT;
		this.__tag__taobao_seller_sid = false;
		// The list fields go back to null rather than to an empty list, so getTaobao_pic_urls
		// returns null until a setter, loadjson or update supplies a list.
		this.taobao_pic_urls = null;
		this.__tag__taobao_pic_urls = false;
		this.taobao_seller_nick = STRING_DEFAULT;
		this.__tag__taobao_seller_nick = false;
		this.taobao_shop_title = STRING_DEFAULT;
		this.__tag__taobao_shop_title = false;
		this.taobao_shop_url = STRING_DEFAULT;
		this.__tag__taobao_shop_url = false;
		this.weibo_user_nick = STRING_DEFAULT;
		this.__tag__weibo_user_nick = false;
		this.weibo_user_id = 0;
		this.__tag__weibo_user_id = false;
		this.mobile_cps_url = STRING_DEFAULT;
		this.__tag__mobile_cps_url = false;
		this.logo_url = STRING_DEFAULT;
		this.__tag__logo_url = false;
		this.style = STRING_DEFAULT;
		this.__tag__style = false;
		this.description = STRING_DEFAULT;
		this.__tag__description = false;
		this.visits_count = 0;
		this.__tag__visits_count = false;
		this.likes_count = 0;
		this.__tag__likes_count = false;
		this.new_products_count = 0;
		this.__tag__new_products_count = false;
		this.new_list_time = 0;
		this.__tag__new_list_time = false;
		// The Boolean fields receive the shared default constant; getIs_like and getCheck_update
		// turn a null value into false, so callers of those getters never receive null.
		this.is_like = BOOLEAN_DEFAULT;
		this.__tag__is_like = false;
		this.check_update = BOOLEAN_DEFAULT;
		this.__tag__check_update = false;
		this.brand_type = 0;
		this.__tag__brand_type = false;
		this.props = STRING_DEFAULT;
		this.__tag__props = false;
		// products is set to null in the same way as taobao_pic_urls, not to an empty list.
		this.products = null;
		this.__tag__products = false;
		this.added_time = 0;
		this.__tag__added_time = false;
		this.video_url = STRING_DEFAULT;
		this.__tag__video_url = false;
		this.new_share_user_ids = STRING_DEFAULT;
		this.__tag__new_share_user_ids = false;
		this.new_comment_ids = STRING_DEFAULT;
		this.__tag__new_comment_ids = false;
		this.modified_time = 0;
		this.__tag__modified_time = false;
		this.taobao_num_iids = STRING_DEFAULT;
		this.__tag__taobao_num_iids = false;
		this.new_like_user_ids = STRING_DEFAULT;
		this.__tag__new_like_user_ids = false;
		this.created_time = 0;
		this.__tag__created_time = false;
		this.taobao_seller_cid = STRING_DEFAULT;
		this.__tag__taobao_seller_cid = false;
		this.bind_user_id = 0;
		this.__tag__bind_user_id = false;
		this.conform_score = 0;
		this.__tag__conform_score = false;
		this.comments_count = 0;
		this.__tag__comments_count = false;
		this.shares_count = 0;
		this.__tag__shares_count = false;
		this.share_message = STRING_DEFAULT;
		this.__tag__share_message = false;
		this.pic_url = STRING_DEFAULT;
		this.__tag__pic_url = false;
		this.quality_score = 0;
		this.__tag__quality_score = false;
		this.synthesis_score = 0;
		this.__tag__synthesis_score = false;
		this.price_score = 0;
		this.__tag__price_score = false;
		this.merchant_id = 0;
		this.__tag__merchant_id = false;
		this.share_title = STRING_DEFAULT;
		this.__tag__share_title = false;
		this.nick = STRING_DEFAULT;
		this.__tag__nick = false;
	}
	
	/**
	 * Returns this object without changing any field or tag, so callers that chain on the result
	 * get the same instance back.
	 */
	@Override
	public Brand nullclear()
	{
		return this;
	}
	
	/**
	 * Builds the outgoing JSON from tagged fields only, using the same key names that loadjson
	 * reads, so tojson followed by loadjson on a fresh object restores the same tagged set, apart
	 * from keys that were dropped because their value was null.
	 */
	@Override
	public JSONObject tojson()
	{
		// A new JSONObject is created on every call, so changing the returned object never alters
		// this Brand.
		JSONObject json = new JSONObject();
		
		// Each key sits in its own try block, so a put that throws a JSONException drops only that
		// key and the remaining fields are still written.
		try
		{
			// The tag check, not the value, decides inclusion: an id tagged through setId(0) is
			// written as 0, while an id that was never set is left out completely.
			if(this.__tag__id)
				json.put("id", this.id);
		}
		catch (JSONException e) {}
		try
		{
			// org.json removes a key when put receives a null value, so a title that is tagged but
			// null leaves no "title" key in the result instead of writing a JSON null.
			if(this.__tag__title)
				json.put("title", this.title);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__taobao_seller_sid)
				json.put("taobao_seller_sid", this.taobao_seller_sid);
		}
		catch (JSONException e) {}
		try
		{
			// The list is passed through the tojson helper inherited from the superclass instead
			// of being put directly; the same route is used for products.
			if(this.__tag__taobao_pic_urls)
				json.put("taobao_pic_urls", tojson(this.taobao_pic_urls));
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__taobao_seller_nick)
				json.put("taobao_seller_nick", this.taobao_seller_nick);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__taobao_shop_title)
				json.put("taobao_shop_title", this.taobao_shop_title);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__taobao_shop_url)
				json.put("taobao_shop_url", this.taobao_shop_url);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__weibo_user_nick)
				json.put("weibo_user_nick", this.weibo_user_nick);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__weibo_user_id)
				json.put("weibo_user_id", this.weibo_user_id);
		}
		catch (JSONException e) {}
		try
		{
			// The value is always written under "mobile_cps_url", even when loadjson took it from
			// the "pc_cps_url" key.
			if(this.__tag__mobile_cps_url)
				json.put("mobile_cps_url", this.mobile_cps_url);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__logo_url)
				json.put("logo_url", this.logo_url);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__style)
				json.put("style", this.style);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__description)
				json.put("description", this.description);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__visits_count)
				json.put("visits_count", this.visits_count);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__likes_count)
				json.put("likes_count", this.likes_count);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__new_products_count)
				json.put("new_products_count", this.new_products_count);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__new_list_time)
				json.put("new_list_time", this.new_list_time);
		}
		catch (JSONException e) {}
		try
		{
			// is_like is a Boolean object, so a tagged null is dropped by put in the same way as a
			// null string, and the key is missing from the output.
			if(this.__tag__is_like)
				json.put("is_like", this.is_like);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__check_update)
				json.put("check_update", this.check_update);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__brand_type)
				json.put("brand_type", this.brand_type);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__props)
				json.put("props", this.props);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__products)
				json.put("products", tojson(this.products));
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__added_time)
				json.put("added_time", this.added_time);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__video_url)
				json.put("video_url", this.video_url);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__new_share_user_ids)
				json.put("new_share_user_ids", this.new_share_user_ids);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__new_comment_ids)
				json.put("new_comment_ids", this.new_comment_ids);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__modified_time)
				json.put("modified_time", this.modified_time);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__taobao_num_iids)
				json.put("taobao_num_iids", this.taobao_num_iids);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__new_like_user_ids)
				json.put("new_like_user_ids", this.new_like_user_ids);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__created_time)
				json.put("created_time", this.created_time);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__taobao_seller_cid)
				json.put("taobao_seller_cid", this.taobao_seller_cid);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__bind_user_id)
				json.put("bind_user_id", this.bind_user_id);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__conform_score)
				json.put("conform_score", this.conform_score);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__comments_count)
				json.put("comments_count", this.comments_count);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__shares_count)
				json.put("shares_count", this.shares_count);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__share_message)
				json.put("share_message", this.share_message);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__pic_url)
				json.put("pic_url", this.pic_url);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__quality_score)
				json.put("quality_score", this.quality_score);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__synthesis_score)
				json.put("synthesis_score", this.synthesis_score);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__price_score)
				json.put("price_score", this.price_score);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__merchant_id)
				json.put("merchant_id", this.merchant_id);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__share_title)
				json.put("share_title", this.share_title);
		}
		catch (JSONException e) {}
		try
		{
			if(this.__tag__nick)
				json.put("nick", this.nick);
		}
		catch (JSONException e) {}
		// The result holds only the keys whose tags were set and whose put succeeded; a fresh or
		// cleared object yields an empty JSON object.
		return json;
	}

	
	/**
	 * Merges another record into this one field by field, overwriting a value only where the other
	 * object's tag is set, so a partial record such as one that only carries likes_count changes
	 * only that field and its tag.
	 */
	@Override
	public Brand update(YuikelibModel _other)
	{
		//for the same object
		if(_other == null || this == _other) return this;
		
		// The cast throws ClassCastException if the argument is any other YuikelibModel subtype,
		// since only Brand objects carry these tags.
		Brand other = (Brand)_other;
		

		// Tags on this object are only ever raised here, never lowered, so a field tagged before
		// the merge stays tagged even when the other object lacks it.
		if(other.__tag__id)
		{
			this.id = other.id;
			this.__tag__id = true;
		}

		if(other.__tag__title)
		{
			this.title = other.title;
			this.__tag__title = true;
		}

		if(other.__tag__taobao_seller_sid)
		{
			this.taobao_seller_sid = other.taobao_seller_sid;
			this.__tag__taobao_seller_sid = true;
		}

		if(other.__tag__taobao_pic_urls)
		{
			// The list reference is copied, not the elements, so after the merge both objects
			// share one list and a change made through either is visible in the other.
			this.taobao_pic_urls = other.taobao_pic_urls;
			this.__tag__taobao_pic_urls = true;
		}

		if(other.__tag__taobao_seller_nick)
		{
			this.taobao_seller_nick = other.taobao_seller_nick;
			this.__tag__taobao_seller_nick = true;
		}

		if(other.__tag__taobao_shop_title)
		{
			this.taobao_shop_title = other.taobao_shop_title;
			this.__tag__taobao_shop_title = true;
		}

		if(other.__tag__taobao_shop_url)
		{
			this.taobao_shop_url = other.taobao_shop_url;
			this.__tag__taobao_shop_url = true;
		}

		if(other.__tag__weibo_user_nick)
		{
			this.weibo_user_nick = other.weibo_user_nick;
			this.__tag__weibo_user_nick = true;
		}

		if(other.__tag__weibo_user_id)
		{
			this.weibo_user_id = other.weibo_user_id;
			this.__tag__weibo_user_id = true;
		}

		if(other.__tag__mobile_cps_url)
		{
			this.mobile_cps_url = other.mobile_cps_url;
			this.__tag__mobile_cps_url = true;
		}

		if(other.__tag__logo_url)
		{
			this.logo_url = other.logo_url;
			this.__tag__logo_url = true;
		}

		if(other.__tag__style)
		{
			this.style = other.style;
			this.__tag__style = true;
		}

		if(other.__tag__description)
		{
			this.description = other.description;
			this.__tag__description = true;
		}

		if(other.__tag__visits_count)
		{
			this.visits_count = other.visits_count;
			this.__tag__visits_count = true;
		}

		if(other.__tag__likes_count)
		{
			this.likes_count = other.likes_count;
			this.__tag__likes_count = true;
		}

		if(other.__tag__new_products_count)
		{
			this.new_products_count = other.new_products_count;
			this.__tag__new_products_count = true;
		}

		if(other.__tag__new_list_time)
		{
			this.new_list_time = other.new_list_time;
			this.__tag__new_list_time = true;
		}

		if(other.__tag__is_like)
		{
			this.is_like = other.is_like;
			this.__tag__is_like = true;
		}

		if(other.__tag__check_update)
		{
			this.check_update = other.check_update;
			this.__tag__check_update = true;
		}

		if(other.__tag__brand_type)
		{
			this.brand_type = other.brand_type;
			this.__tag__brand_type = true;
		}

		if(other.__tag__props)
		{
			this.props = other.props;
			this.__tag__props = true;
		}

		if(other.__tag__products)
		{
			// products is shared by reference in the same way, including the Product objects
			// inside it.
			this.products = other.products;
			this.__tag__products = true;
		}

		if(other.__tag__added_time)
		{
			this.added_time = other.added_time;
			this.__tag__added_time = true;
		}

		if(other.__tag__video_url)
		{
			this.video_url = other.video_url;
			this.__tag__video_url = true;
		}

		if(other.__tag__new_share_user_ids)
		{
			this.new_share_user_ids = other.new_share_user_ids;
			this.__tag__new_share_user_ids = true;
		}

		if(other.__tag__new_comment_ids)
		{
			this.new_comment_ids = other.new_comment_ids;
			this.__tag__new_comment_ids = true;
		}

		if(other.__tag__modified_time)
		{
			this.modified_time = other.modified_time;
			this.__tag__modified_time = true;
		}

		if(other.__tag__taobao_num_iids)
		{
			this.taobao_num_iids = other.taobao_num_iids;
			this.__tag__taobao_num_iids = true;
		}

		if(other.__tag__new_like_user_ids)
		{
			this.new_like_user_ids = other.new_like_user_ids;
			this.__tag__new_like_user_ids = true;
		}

		if(other.__tag__created_time)
		{
			this.created_time = other.created_time;
			this.__tag__created_time = true;
		}

		if(other.__tag__taobao_seller_cid)
		{
			this.taobao_seller_cid = other.taobao_seller_cid;
			this.__tag__taobao_seller_cid = true;
		}

		if(other.__tag__bind_user_id)
		{
			this.bind_user_id = other.bind_user_id;
			this.__tag__bind_user_id = true;
		}

		if(other.__tag__conform_score)
		{
			this.conform_score = other.conform_score;
			this.__tag__conform_score = true;
		}

		if(other.__tag__comments_count)
		{
			this.comments_count = other.comments_count;
			this.__tag__comments_count = true;
		}

		if(other.__tag__shares_count)
		{
			this.shares_count = other.shares_count;
			this.__tag__shares_count = true;
		}

		if(other.__tag__share_message)
		{
			this.share_message = other.share_message;
			this.__tag__share_message = true;
		}

		if(other.__tag__pic_url)
		{
			this.pic_url = other.pic_url;
			this.__tag__pic_url = true;
		}

		if(other.__tag__quality_score)
		{
			this.quality_score = other.quality_score;
			this.__tag__quality_score = true;
		}

		if(other.__tag__synthesis_score)
		{
			this.synthesis_score = other.synthesis_score;
			this.__tag__synthesis_score = true;
		}

		if(other.__tag__price_score)
		{
			this.price_score = other.price_score;
			this.__tag__price_score = true;
		}

		if(other.__tag__merchant_id)
		{
			this.merchant_id = other.merchant_id;
			this.__tag__merchant_id = true;
		}

		if(other.__tag__share_title)
		{
			this.share_title = other.share_title;
			this.__tag__share_title = true;
		}

		if(other.__tag__nick)
		{
			this.nick = other.nick;
			this.__tag__nick = true;
		}
	
		// Returning this allows a merge to be chained with further calls on the same object.
		return this;
	}


	/*
	 从json中读取成员变量，读到的字段打上标记
	 */
	@Override
	public void loadjson(JSONObject json, boolean needCheck)
	{
		// When needCheck is true the superclass key check runs on the whole JSON object before any
		// field is read; the same flag is also handed on to the nested list loads below.
		if(needCheck)
			super.keysCheck(json);
		// Each key is read in its own try block, so a missing key or a value of the wrong type
		// leaves that field and its tag exactly as they were; loadjson never clears anything, so
		// values from an earlier load or setter remain unless initclear ran first.
		try
		{
			// getLong narrows a JSON number to long, so 12.7 becomes 12, and throws JSONException
			// for a missing key or a value that cannot be read as a number, which leaves id
			// untouched.
			this.id = json.getLong("id");
			this.__tag__id = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.title = json.getString("title");
			this.__tag__title = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.taobao_seller_sid = json.getString("taobao_seller_sid");
			this.__tag__taobao_seller_sid = true;
		}
		catch (JSONException e)
		{}
		try
		{
			// getJSONArray throws unless the value is a JSON array; the elements are turned into a
			// String list by the superclass helper, which is given needCheck and this object's
			// isCheckJson setting.
			this.taobao_pic_urls = SelneriaModel.loadJsonArray(json.getJSONArray("taobao_pic_urls"), String.class, needCheck, this.isCheckJson());
			this.__tag__taobao_pic_urls = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.taobao_seller_nick = json.getString("taobao_seller_nick");
			this.__tag__taobao_seller_nick = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.taobao_shop_title = json.getString("taobao_shop_title");
			this.__tag__taobao_shop_title = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.taobao_shop_url = json.getString("taobao_shop_url");
			this.__tag__taobao_shop_url = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.weibo_user_nick = json.getString("weibo_user_nick");
			this.__tag__weibo_user_nick = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.weibo_user_id = json.getLong("weibo_user_id");
			this.__tag__weibo_user_id = true;
		}
		catch (JSONException e)
		{}
		try
		{
			// The key name comes from loadvkey, which is given "mobile_cps_url" and "pc_cps_url"
			// as candidates; whichever name it returns, a missing key or unreadable value makes
			// getString throw and the field keeps its previous value.
			this.mobile_cps_url = json.getString(this.loadvkey(json, "mobile_cps_url", "mobile_cps_url", "pc_cps_url"));
			this.__tag__mobile_cps_url = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.logo_url = json.getString("logo_url");
			this.__tag__logo_url = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.style = json.getString("style");
			this.__tag__style = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.description = json.getString("description");
			this.__tag__description = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.visits_count = json.getLong("visits_count");
			this.__tag__visits_count = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.likes_count = json.getLong("likes_count");
			this.__tag__likes_count = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.new_products_count = json.getLong("new_products_count");
			this.__tag__new_products_count = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.new_list_time = json.getLong("new_list_time");
			this.__tag__new_list_time = true;
		}
		catch (JSONException e)
		{}
		try
		{
			// Booleans are read through three fallbacks in turn: a JSON boolean or a
			// "true"/"false" string, then a number, then the string form of any value.
			this.is_like = json.getBoolean("is_like");
			this.__tag__is_like = true;
		}
		catch (JSONException e1)
		{
			try
			{
				// Numeric input counts as true only when greater than zero, so 1 gives true while
				// 0 and -3 both give false.
				this.is_like = json.getInt("is_like") > 0 ? true : false;
				this.__tag__is_like = true;
			}catch (JSONException e2)
			{
				// Last resort for values the first two reads rejected, such as other strings; the
				// raw value is turned into a string and passed to BaseModel.boolValue, and
				// json.get throws only when the key is absent, which leaves is_like and its tag
				// unchanged.
				try{this.is_like = BaseModel.boolValue(""+json.get("is_like")); this.__tag__is_like = true; }catch (JSONException e3){}						
			}
		}
		try
		{
			// check_update is read with the same three-step fallback as is_like, so the same
			// inputs give the same results.
			this.check_update = json.getBoolean("check_update");
			this.__tag__check_update = true;
		}
		catch (JSONException e1)
		{
			try
			{
				this.check_update = json.getInt("check_update") > 0 ? true : false;
				this.__tag__check_update = true;
			}catch (JSONException e2)
			{
				// If "check_update" is missing, json.get throws here and the field keeps its
				// earlier value and tag.
				try{this.check_update = BaseModel.boolValue(""+json.get("check_update")); this.__tag__check_update = true; }catch (JSONException e3){}						
			}
		}
		try
		{
			this.brand_type = json.getLong("brand_type");
			this.__tag__brand_type = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.props = json.getString("props");
			this.__tag__props = true;
		}
		catch (JSONException e)
		{}
		try
		{
			// Same array loading as taobao_pic_urls, but the helper is asked to build Product
			// objects, so each element is loaded as a nested Product record.
			this.products = SelneriaModel.loadJsonArray(json.getJSONArray("products"), Product.class, needCheck, this.isCheckJson());
			this.__tag__products = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.added_time = json.getLong("added_time");
			this.__tag__added_time = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.video_url = json.getString("video_url");
			this.__tag__video_url = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.new_share_user_ids = json.getString("new_share_user_ids");
			this.__tag__new_share_user_ids = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.new_comment_ids = json.getString("new_comment_ids");
			this.__tag__new_comment_ids = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.modified_time = json.getLong("modified_time");
			this.__tag__modified_time = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.taobao_num_iids = json.getString("taobao_num_iids");
			this.__tag__taobao_num_iids = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.new_like_user_ids = json.getString("new_like_user_ids");
			this.__tag__new_like_user_ids = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.created_time = json.getLong("created_time");
			this.__tag__created_time = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.taobao_seller_cid = json.getString("taobao_seller_cid");
			this.__tag__taobao_seller_cid = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.bind_user_id = json.getLong("bind_user_id");
			this.__tag__bind_user_id = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.conform_score = json.getLong("conform_score");
			this.__tag__conform_score = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.comments_count = json.getLong("comments_count");
			this.__tag__comments_count = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.shares_count = json.getLong("shares_count");
			this.__tag__shares_count = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.share_message = json.getString("share_message");
			this.__tag__share_message = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.pic_url = json.getString("pic_url");
			this.__tag__pic_url = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.quality_score = json.getLong("quality_score");
			this.__tag__quality_score = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.synthesis_score = json.getLong("synthesis_score");
			this.__tag__synthesis_score = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.price_score = json.getLong("price_score");
			this.__tag__price_score = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.merchant_id = json.getLong("merchant_id");
			this.__tag__merchant_id = true;
		}
		catch (JSONException e)
		{}
		try
		{
			this.share_title = json.getString("share_title");
			this.__tag__share_title = true;
		}
		catch (JSONException e)
		{}
		try
		{
			// nick is the last key read; keys in the JSON that match none of these names are
			// simply not read by this method.
			this.nick = json.getString("nick");
			this.__tag__nick = true;
		}
		catch (JSONException e)
		{}
	}
	
	/**
	 * Setters raise the tag even when the new value equals the default, so setId(0) makes tojson
	 * write "id": 0.
	 */
	public void setId(long id)
	{
		this.id = id;
		this.__tag__id = true;
	}
	public String getTitle()
	{
		return title;
	}
	public void setTitle(String title)
	{
		this.title = title;
		this.__tag__title = true;
	}
	public String getTaobao_seller_sid()
	{
		return taobao_seller_sid;
	}
	public void setTaobao_seller_sid(String taobao_seller_sid)
	{
		this.taobao_seller_sid = taobao_seller_sid;
		this.__tag__taobao_seller_sid = true;
	}
	/**
	 * Returns the stored list itself, not a copy, so changes made by the caller alter this object
	 * and anything that shares the list through update.
	 */
	public ArrayList<String> getTaobao_pic_urls()
	{
		return taobao_pic_urls;
	}
	/**
	 * Stores the caller's list reference and tags it even when the list is null, in which case
	 * tojson leaves the key out and toString skips the field.
	 */
	public void setTaobao_pic_urls(ArrayList<String> taobao_pic_urls)
	{
		this.taobao_pic_urls = taobao_pic_urls;
		this.__tag__taobao_pic_urls = true;
	}
	public String getTaobao_seller_nick()
	{
		return taobao_seller_nick;
	}
	public void setTaobao_seller_nick(String taobao_seller_nick)
	{
		this.taobao_seller_nick = taobao_seller_nick;
		this.__tag__taobao_seller_nick = true;
	}
	public String getTaobao_shop_title()
	{
		return taobao_shop_title;
	}
	public void setTaobao_shop_title(String taobao_shop_title)
	{
		this.taobao_shop_title = taobao_shop_title;
		this.__tag__taobao_shop_title = true;
	}
	public String getTaobao_shop_url()
	{
		return taobao_shop_url;
	}
	public void setTaobao_shop_url(String taobao_shop_url)
	{
		this.taobao_shop_url = taobao_shop_url;
		this.__tag__taobao_shop_url = true;
	}
	public String getWeibo_user_nick()
	{
		return weibo_user_nick;
	}
	public void setWeibo_user_nick(String weibo_user_nick)
	{
		this.weibo_user_nick = weibo_user_nick;
		this.__tag__weibo_user_nick = true;
	}
	public long getWeibo_user_id()
	{
		return weibo_user_id;
	}
	public void setWeibo_user_id(long weibo_user_id)
	{
		this.weibo_user_id = weibo_user_id;
		this.__tag__weibo_user_id = true;
	}
	/**
	 * The returned value may have been loaded from either "mobile_cps_url" or "pc_cps_url",
	 * depending on which key loadvkey picked.
	 */
	public String getMobile_cps_url()
	{
		return mobile_cps_url;
	}
	public void setMobile_cps_url(String mobile_cps_url)
	{
		this.mobile_cps_url = mobile_cps_url;
		this.__tag__mobile_cps_url = true;
	}
	public String getLogo_url()
	{
		return logo_url;
	}
	public void setLogo_url(String logo_url)
	{
		this.logo_url = logo_url;
		this.__tag__logo_url = true;
	}
	public String getStyle()
	{
		return style;
	}
	public void setStyle(String style)
	{
		this.style = style;
		this.__tag__style = true;
	}
	public String getDescription()
	{
		return description;
	}
	public void setDescription(String description)
	{
		this.description = description;
		this.__tag__description = true;
	}
	public long getVisits_count()
	{
		return visits_count;
	}
	public void setVisits_count(long visits_count)
	{
		this.visits_count = visits_count;
		this.__tag__visits_count = true;
	}
	public long getLikes_count()
	{
		return likes_count;
	}
	public void setLikes_count(long likes_count)
	{
		this.likes_count = likes_count;
		this.__tag__likes_count = true;
	}
	public long getNew_products_count()
	{
		return new_products_count;
	}
	public void setNew_products_count(long new_products_count)
	{
		this.new_products_count = new_products_count;
		this.__tag__new_products_count = true;
	}
	public long getNew_list_time()
	{
		return new_list_time;
	}
	public void setNew_list_time(long new_list_time)
	{
		this.new_list_time = new_list_time;
		this.__tag__new_list_time = true;
	}
	/**
	 * A null value, either never set or set to null, is reported as false, so callers cannot tell
	 * a stored false from a missing value through this getter.
	 */
	public Boolean getIs_like()
	{
		return is_like == null ? false : is_like;
	}
	/**
	 * Passing null still tags the field; tojson then leaves out "is_like" because put removes keys
	 * with null values, and toString skips it.
	 */
	public void setIs_like(Boolean is_like)
	{
		this.is_like = is_like;
		this.__tag__is_like = true;
	}
	/**
	 * Maps null to false in the same way as getIs_like.
	 */
	public Boolean getCheck_update()
	{
		return check_update == null ? false : check_update;
	}
	public void setCheck_update(Boolean check_update)
	{
		this.check_update = check_update;
		this.__tag__check_update = true;
	}
	public long getBrand_type()
	{
		return brand_type;
	}
	public void setBrand_type(long brand_type)
	{
		this.brand_type = brand_type;
		this.__tag__brand_type = true;
	}
	public String getProps()
	{
		return props;
	}
	public void setProps(String props)
	{
		this.props = props;
		this.__tag__props = true;
	}
	/**
	 * Returns the live list, which may be null after initclear or when no products were ever
	 * loaded.
	 */
	public ArrayList<Product> getProducts()
	{
		return products;
	}
	/**
	 * Stores the reference as given; later changes to the caller's list show up in this object's
	 * tojson and toString output.
	 */
	public void setProducts(ArrayList<Product> products)
	{
		this.products = products;
		this.__tag__products = true;
	}
	public long getAdded_time()
	{
		return added_time;
	}
	public void setAdded_time(long added_time)
	{
		this.added_time = added_time;
		this.__tag__added_time = true;
	}
	public String getVideo_url()
	{
		return video_url;
	}
	public void setVideo_url(String video_url)
	{
		this.video_url = video_url;
		this.__tag__video_url = true;
	}
	public String getNew_share_user_ids()
	{
		return new_share_user_ids;
	}
	public void setNew_share_user_ids(String new_share_user_ids)
	{
		this.new_share_user_ids = new_share_user_ids;
		this.__tag__new_share_user_ids = true;
	}
	public String getNew_comment_ids()
	{
		return new_comment_ids;
	}
	public void setNew_comment_ids(String new_comment_ids)
	{
		this.new_comment_ids = new_comment_ids;
		this.__tag__new_comment_ids = true;
	}
	public long getModified_time()
	{
		return modified_time;
	}
	public void setModified_time(long modified_time)
	{
		this.modified_time = modified_time;
		this.__tag__modified_time = true;
	}
	public String getTaobao_num_iids()
	{
		return taobao_num_iids;
	}
	public void setTaobao_num_iids(String taobao_num_iids)
	{
		this.taobao_num_iids = taobao_num_iids;
		this.__tag__taobao_num_iids = true;
	}
	public String getNew_like_user_ids()
	{
		return new_like_user_ids;
	}
	public void setNew_like_user_ids(String new_like_user_ids)
	{
		this.new_like_user_ids = new_like_user_ids;
		this.__tag__new_like_user_ids = true;
	}
	public long getCreated_time()
	{
		return created_time;
	}
	public void setCreated_time(long created_time)
	{
		this.created_time = created_time;
		this.__tag__created_time = true;
	}
	public String getTaobao_seller_cid()
	{
		return taobao_seller_cid;
	}
	public void setTaobao_seller_cid(String taobao_seller_cid)
	{
		this.taobao_seller_cid = taobao_seller_cid;
		this.__tag__taobao_seller_cid = true;
	}
	public long getBind_user_id()
	{
		return bind_user_id;
	}
	public void setBind_user_id(long bind_user_id)
	{
		this.bind_user_id = bind_user_id;
		this.__tag__bind_user_id = true;
	}
	public long getConform_score()
	{
		return conform_score;
	}
	public void setConform_score(long conform_score)
	{
		this.conform_score = conform_score;
		this.__tag__conform_score = true;
	}
	public long getComments_count()
	{
		return comments_count;
	}
	public void setComments_count(long comments_count)
	{
		this.comments_count = comments_count;
		this.__tag__comments_count = true;
	}
	public long getShares_count()
	{
		return shares_count;
	}
	public void setShares_count(long shares_count)
	{
		this.shares_count = shares_count;
		this.__tag__shares_count = true;
	}
	public String getShare_message()
	{
		return share_message;
	}
	public void setShare_message(String share_message)
	{
		this.share_message = share_message;
		this.__tag__share_message = true;
	}
	public String getPic_url()
	{
		return pic_url;
	}
	public void setPic_url(String pic_url)
	{
		this.pic_url = pic_url;
		this.__tag__pic_url = true;
	}
	public long getQuality_score()
	{
		return quality_score;
	}
	public void setQuality_score(long quality_score)
	{
		this.quality_score = quality_score;
		this.__tag__quality_score = true;
	}
	public long getSynthesis_score()
	{
		return synthesis_score;
	}
	public void setSynthesis_score(long synthesis_score)
	{
		this.synthesis_score = synthesis_score;
		this.__tag__synthesis_score = true;
	}
	public long getPrice_score()
	{
		return price_score;
	}
	public void setPrice_score(long price_score)
	{
		this.price_score = price_score;
		this.__tag__price_score = true;
	}
	public long getMerchant_id()
	{
		return merchant_id;
	}
	public void setMerchant_id(long merchant_id)
	{
		this.merchant_id = merchant_id;
		this.__tag__merchant_id = true;
	}
	public String getShare_title()
	{
		return share_title;
	}
	public void setShare_title(String share_title)
	{
		this.share_title = share_title;
		this.__tag__share_title = true;
	}
	public String getNick()
	{
		return nick;
	}
	public void setNick(String nick)
	{
		this.nick = nick;
		this.__tag__nick = true;
	}
	/**
	 * Every data field is followed by its own tag, and each method above checks or sets the tag
	 * next to the field; adding a field means handling it with its tag in initclear, tojson,
	 * update, loadjson, toString and its setter.
	 */
	private long id;	
	private boolean __tag__id = false;
	private String title;	
	private boolean __tag__title = false;
	private String taobao_seller_sid;	
	private boolean __tag__taobao_seller_sid = false;
	private ArrayList<String> taobao_pic_urls;	
	private boolean __tag__taobao_pic_urls = false;
	private String taobao_seller_nick;	
	private boolean __tag__taobao_seller_nick = false;
	private String taobao_shop_title;	
	private boolean __tag__taobao_shop_title = false;
	private String taobao_shop_url;	
	private boolean __tag__taobao_shop_url = false;
	private String weibo_user_nick;	
	private boolean __tag__weibo_user_nick = false;
	private long weibo_user_id;	
	private boolean __tag__weibo_user_id = false;
	private String mobile_cps_url;
	private boolean __tag__mobile_cps_url = false;
	private String logo_url;	
	private boolean __tag__logo_url = false;
	private String style;	
	private boolean __tag__style = false;
	private String description;	
	private boolean __tag__description = false;
	private long visits_count;	
	private boolean __tag__visits_count = false;
	private long likes_count;	
	private boolean __tag__likes_count = false;
	private long new_products_count;	
	private boolean __tag__new_products_count = false;
	private long new_list_time;	
	private boolean __tag__new_list_time = false;
	/**
	 * Uses a Boolean object rather than a primitive, so the field can also hold null, which the
	 * getter reports as false.
	 */
	private Boolean is_like;	
	private boolean __tag__is_like = false;
	private Boolean check_update;	
	private boolean __tag__check_update = false;
	private long brand_type;	
	private boolean __tag__brand_type = false;
	private String props;	
	private boolean __tag__props = false;
	private ArrayList<Product> products;	
	private boolean __tag__products = false;
	private long added_time;	
	private boolean __tag__added_time = false;
	private String video_url;	
	private boolean __tag__video_url = false;
	private String new_share_user_ids;	
	private boolean __tag__new_share_user_ids = false;
	private String new_comment_ids;	
	private boolean __tag__new_comment_ids = false;
	private long modified_time;	
	private boolean __tag__modified_time = false;
	private String taobao_num_iids;	
	private boolean __tag__taobao_num_iids = false;
	private String new_like_user_ids;	
	private boolean __tag__new_like_user_ids = false;
	private long created_time;	
	private boolean __tag__created_time = false;
	private String taobao_seller_cid;	
	private boolean __tag__taobao_seller_cid = false;
	private long bind_user_id;	
	private boolean __tag__bind_user_id = false;
	private long conform_score;	
	private boolean __tag__conform_score = false;
	private long comments_count;	
	private boolean __tag__comments_count = false;
	private long shares_count;	
	private boolean __tag__shares_count = false;
	private String share_message;	
	private boolean __tag__share_message = false;
	private String pic_url;	
	private boolean __tag__pic_url = false;
	private long quality_score;	
	private boolean __tag__quality_score = false;
	private long synthesis_score;	
	private boolean __tag__synthesis_score = false;
	private long price_score;	
	private boolean __tag__price_score = false;
	private long merchant_id;	
	private boolean __tag__merchant_id = false;
	private String share_title;	
	private boolean __tag__share_title = false;
	private String nick;	
	private boolean __tag__nick = false;
	
	/**
	 * These public flags have no tags and are not touched by initclear, tojson, update, loadjson
	 * or toString, so they keep whatever value callers assign.
	 */
	public boolean islike_bak = false;
	public boolean isnew_bak = false;
	
	/**
	 * Starts at -1, is public and untagged, and like the two flags above is never serialized,
	 * merged or reset by this class.
	 */
	public int list_linenumber = -1;
	
	/**
	 * Prints only fields that are tagged and, for object types, not null; primitive fields such as
	 * id and the counters are printed whenever tagged, even as 0.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("=== class Brand ===\n");
		if(this.__tag__id)
			sb.append("id: " + id + "\n");
		// The null check means a title tagged by setTitle(null) is left out of the text, matching
		// how tojson drops it.
		if(this.__tag__title && title != null)
			sb.append("title: " + title + "\n");
		if(this.__tag__taobao_seller_sid && taobao_seller_sid != null)
			sb.append("taobao_seller_sid: " + taobao_seller_sid + "\n");
		if(this.__tag__taobao_pic_urls && taobao_pic_urls != null)
		{
			// Lists are summarised as their size plus the first element only, so a list of 30 URLs
			// prints the size 30 and the first URL.
			sb.append("taobao_pic_urls<class String> size: " + taobao_pic_urls.size() + "\n");
			if(taobao_pic_urls.size() > 0)
			{
				sb.append("--- the first String begin ---\n");
				sb.append(taobao_pic_urls.get(0).toString() + "\n");
				sb.append("--- the first String end -----\n");
			}
		}
		if(this.__tag__taobao_seller_nick && taobao_seller_nick != null)
			sb.append("taobao_seller_nick: " + taobao_seller_nick + "\n");
		if(this.__tag__taobao_shop_title && taobao_shop_title != null)
			sb.append("taobao_shop_title: " + taobao_shop_title + "\n");
		if(this.__tag__taobao_shop_url && taobao_shop_url != null)
			sb.append("taobao_shop_url: " + taobao_shop_url + "\n");
		if(this.__tag__weibo_user_nick && weibo_user_nick != null)
			sb.append("weibo_user_nick: " + weibo_user_nick + "\n");
		if(this.__tag__weibo_user_id)
			sb.append("weibo_user_id: " + weibo_user_id + "\n");
		if(this.__tag__mobile_cps_url && mobile_cps_url != null)
			sb.append("mobile_cps_url: " + mobile_cps_url + "\n");
		if(this.__tag__logo_url && logo_url != null)
			sb.append("logo_url: " + logo_url + "\n");
		if(this.__tag__style && style != null)
			sb.append("style: " + style + "\n");
		if(this.__tag__description && description != null)
			sb.append("description: " + description + "\n");
		if(this.__tag__visits_count)
			sb.append("visits_count: " + visits_count + "\n");
		if(this.__tag__likes_count)
			sb.append("likes_count: " + likes_count + "\n");
		if(this.__tag__new_products_count)
			sb.append("new_products_count: " + new_products_count + "\n");
		if(this.__tag__new_list_time)
			sb.append("new_list_time: " + new_list_time + "\n");
		if(this.__tag__is_like && is_like != null)
			sb.append("is_like: " + is_like + "\n");
		if(this.__tag__check_update && check_update != null)
			sb.append("check_update: " + check_update + "\n");
		if(this.__tag__brand_type)
			sb.append("brand_type: " + brand_type + "\n");
		if(this.__tag__props && props != null)
			sb.append("props: " + props + "\n");
		if(this.__tag__products && products != null)
		{
			sb.append("products<class Product> size: " + products.size() + "\n");
			if(products.size() > 0)
			{
				sb.append("--- the first Product begin ---\n");
				// The first Product's own toString is embedded here, so its text appears nested
				// inside this brand's output.
				sb.append(products.get(0).toString() + "\n");
				sb.append("--- the first Product end -----\n");
			}
		}
		if(this.__tag__added_time)
			sb.append("added_time: " + added_time + "\n");
		if(this.__tag__video_url && video_url != null)
			sb.append("video_url: " + video_url + "\n");
		if(this.__tag__new_share_user_ids && new_share_user_ids != null)
			sb.append("new_share_user_ids: " + new_share_user_ids + "\n");
		if(this.__tag__new_comment_ids && new_comment_ids != null)
			sb.append("new_comment_ids: " + new_comment_ids + "\n");
		if(this.__tag__modified_time)
			sb.append("modified_time: " + modified_time + "\n");
		if(this.__tag__taobao_num_iids && taobao_num_iids != null)
			sb.append("taobao_num_iids: " + taobao_num_iids + "\n");
		if(this.__tag__new_like_user_ids && new_like_user_ids != null)
			sb.append("new_like_user_ids: " + new_like_user_ids + "\n");
		if(this.__tag__created_time)
			sb.append("created_time: " + created_time + "\n");
		if(this.__tag__taobao_seller_cid && taobao_seller_cid != null)
			sb.append("taobao_seller_cid: " + taobao_seller_cid + "\n");
		if(this.__tag__bind_user_id)
			sb.append("bind_user_id: " + bind_user_id + "\n");
		if(this.__tag__conform_score)
			sb.append("conform_score: " + conform_score + "\n");
		if(this.__tag__comments_count)
			sb.append("comments_count: " + comments_count + "\n");
		if(this.__tag__shares_count)
			sb.append("shares_count: " + shares_count + "\n");
		if(this.__tag__share_message && share_message != null)
			sb.append("share_message: " + share_message + "\n");
		if(this.__tag__pic_url && pic_url != null)
			sb.append("pic_url: " + pic_url + "\n");
		if(this.__tag__quality_score)
			sb.append("quality_score: " + quality_score + "\n");
		if(this.__tag__synthesis_score)
			sb.append("synthesis_score: " + synthesis_score + "\n");
		if(this.__tag__price_score)
			sb.append("price_score: " + price_score + "\n");
		if(this.__tag__merchant_id)
			sb.append("merchant_id: " + merchant_id + "\n");
		if(this.__tag__share_title && share_title != null)
			sb.append("share_title: " + share_title + "\n");
		if(this.__tag__nick && nick != null)
			sb.append("nick: " + nick + "\n");
		// trim removes the newline after the last printed line; with no tagged fields the result
		// is just the header line.
		return sb.toString().trim();
	}
	
}

package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data model in which every field has a __tag__ flag recording whether it was ever set, by a
 * setter, loadjson or update. tojson and toString only emit tagged fields, and update only copies
 * them, so an untagged field means "not present" rather than "zero".
 */
public class Album
extends
SelneriaModel
{
	/**
	 *	自动生成的 
	 */
	private static final long serialVersionUID = 8497994608851728075L;

	/**
	 * This field is outside the tag scheme. initclear, tojson, update and loadjson never touch it,
	 * so its value survives a reset or merge and is never written to JSON.
	 */
	public boolean islike_bak = false;

	@Override
	public void initclear()
	{
		// Clearing the tag matters as much as resetting the value. A tagged 0 would still be
		// written as "id": 0.
		id = 0; __tag__id = false;
		brand_ids = STRING_DEFAULT; __tag__brand_ids = false;
		brand_titles = STRING_DEFAULT; __tag__brand_titles = false;
		taobao_seller_nicks = STRING_DEFAULT; __tag__taobao_seller_nicks = false;
		yk_user_id = 0; __tag__yk_user_id = false;
		user_type = 0; __tag__user_type = false;
		user_id = STRING_DEFAULT; __tag__user_id = false;
		user_name = STRING_DEFAULT; __tag__user_name = false;
		user_image_url = STRING_DEFAULT; __tag__user_image_url = false;
		title = STRING_DEFAULT; __tag__title = false;
		taobao_pic_urls = null; __tag__taobao_pic_urls = false;
		visits_count = 0; __tag__visits_count = false;
		comments_count = 0; __tag__comments_count = false;
		likes_count = 0; __tag__likes_count = false;
		shares_count = 0; __tag__shares_count = false;
		created_time = 0; __tag__created_time = false;
		modified_time = 0; __tag__modified_time = false;
		products_count = 0; __tag__products_count = false;
		sort_order = 0; __tag__sort_order = false;
		check_update = BOOLEAN_DEFAULT; __tag__check_update = false;
		pic_url = STRING_DEFAULT; __tag__pic_url = false;
		shareinfo = null; __tag__shareinfo = false;
	}

	@Override
	public Album nullclear()
	{
		if (shareinfo == null)
		{
			shareinfo = new Shareinfo();
			shareinfo.nullclear();
		}
		else
			shareinfo.nullclear();

		return this;
	}

	@Override
	public JSONObject tojson()
	{
		JSONObject json = new JSONObject();

		try { if (__tag__id) json.put("id", id); } catch (JSONException e) { }
		try { if (__tag__brand_ids) json.put("brand_ids", brand_ids); } catch (JSONException e) { }
		try { if (__tag__brand_titles) json.put("brand_titles", brand_titles); } catch (JSONException e) { }
		try { if (__tag__taobao_seller_nicks) json.put("taobao_seller_nicks", taobao_seller_nicks); } catch (JSONException e) { }
		try { if (__tag__yk_user_id) json.put("yk_user_id", yk_user_id); } catch (JSONException e) { }
		try { if (__tag__user_type) json.put("user_type", user_type); } catch (JSONException e) { }
		try { if (__tag__user_id) json.put("user_id", user_id); } catch (JSONException e) { }
		try { if (__tag__user_name) json.put("user_name", user_name); } catch (JSONException e) { }
		try { if (__tag__user_image_url) json.put("user_image_url", user_image_url); } catch (JSONException e) { }
		try { if (__tag__title) json.put("title", title); } catch (JSONException e) { }
		// The list goes through the shared tojson helper rather than being put directly.
		try { if (__tag__taobao_pic_urls) json.put("taobao_pic_urls", tojson(taobao_pic_urls)); } catch (JSONException e) { }
		try { if (__tag__visits_count) json.put("visits_count", visits_count); } catch (JSONException e) { }
		try { if (__tag__comments_count) json.put("comments_count", comments_count); } catch (JSONException e) { }
		try { if (__tag__likes_count) json.put("likes_count", likes_count); } catch (JSONException e) { }
		try { if (__tag__shares_count) json.put("shares_count", shares_count); } catch (JSONException e) { }
		try { if (__tag__created_time) json.put("created_time", created_time); } catch (JSONException e) { }
		try { if (__tag__modified_time) json.put("modified_time", modified_time); } catch (JSONException e) { }
		try { if (__tag__products_count) json.put("products_count", products_count); } catch (JSONException e) { }
		try { if (__tag__sort_order) json.put("sort_order", sort_order); } catch (JSONException e) { }
		try { if (__tag__check_update) json.put("check_update", check_update); } catch (JSONException e) { }
		try { if (__tag__pic_url) json.put("pic_url", pic_url); } catch (JSONException e) { }
		// Shareinfo must be both tagged and non-null. A tagged null shareinfo is left out instead
		// of being written as null.
		try { if ((__tag__shareinfo) && shareinfo != null ) json.put("shareinfo", shareinfo.tojson()); } catch (JSONException e) { }

		return json;
	}

	@Override
	public Album update(YuikelibModel _other)
	{
		if (_other == null || this == _other)
			return this;

		// A non-Album argument fails this cast with ClassCastException.
		Album other = (Album)_other;

		if (other.__tag__id) { id = other.id; __tag__id = true; }
		if (other.__tag__brand_ids) { brand_ids = other.brand_ids; __tag__brand_ids = true; }
		if (other.__tag__brand_titles) { brand_titles = other.brand_titles; __tag__brand_titles = true; }
		if (other.__tag__taobao_seller_nicks) { taobao_seller_nicks = other.taobao_seller_nicks; __tag__taobao_seller_nicks = true; }
		if (other.__tag__yk_user_id) { yk_user_id = other.yk_user_id; __tag__yk_user_id = true; }
		if (other.__tag__user_type) { user_type = other.user_type; __tag__user_type = true; }
		if (other.__tag__user_id) { user_id = other.user_id; __tag__user_id = true; }
		if (other.__tag__user_name) { user_name = other.user_name; __tag__user_name = true; }
		if (other.__tag__user_image_url) { user_image_url = other.user_image_url; __tag__user_image_url = true; }
		if (other.__tag__title) { title = other.title; __tag__title = true; }
		// The list reference is shared, not copied. Later changes to the list through either
		// object are visible in both.
		if (other.__tag__taobao_pic_urls) { taobao_pic_urls = other.taobao_pic_urls; __tag__taobao_pic_urls = true; }
		if (other.__tag__visits_count) { visits_count = other.visits_count; __tag__visits_count = true; }
		if (other.__tag__comments_count) { comments_count = other.comments_count; __tag__comments_count = true; }
		if (other.__tag__likes_count) { likes_count = other.likes_count; __tag__likes_count = true; }
		if (other.__tag__shares_count) { shares_count = other.shares_count; __tag__shares_count = true; }
		if (other.__tag__created_time) { created_time = other.created_time; __tag__created_time = true; }
		if (other.__tag__modified_time) { modified_time = other.modified_time; __tag__modified_time = true; }
		if (other.__tag__products_count) { products_count = other.products_count; __tag__products_count = true; }
		if (other.__tag__sort_order) { sort_order = other.sort_order; __tag__sort_order = true; }
		if (other.__tag__check_update) { check_update = other.check_update; __tag__check_update = true; }
		if (other.__tag__pic_url) { pic_url = other.pic_url; __tag__pic_url = true; }
		// The Shareinfo reference is shared, the same as the list above.
		if (other.__tag__shareinfo) { shareinfo = other.shareinfo; __tag__shareinfo = true; }

		return this;
	}

	/**
	 * 从 JSONObject 载入数据
	 * @param json JSONObject 保存数据的对象
	 * @param jsonCheck 如果是 true 的话，那么在载入数据之前，会首先检查 json 中的字段名
	 */
	@Override
	public void loadjson(JSONObject json, boolean jsonCheck)
	{
		// The key check runs before any field is read, with the same JSON.
		if(jsonCheck) {
			super.keysCheck(json);
		}

		// A missing or wrongly typed key is skipped silently. The field and its tag keep their
		// previous state, so loading into a used object merges rather than replaces. Call
		// initclear first for a clean load.
		try { id = json.getLong("id"); __tag__id = true; } catch (JSONException e) { }
		try { brand_ids = json.getString("brand_ids"); __tag__brand_ids = true; } catch (JSONException e) { }
		try { brand_titles = json.getString("brand_titles"); __tag__brand_titles = true; } catch (JSONException e) { }
		try { taobao_seller_nicks = json.getString("taobao_seller_nicks"); __tag__taobao_seller_nicks = true; } catch (JSONException e) { }
		try { yk_user_id = json.getLong("yk_user_id"); __tag__yk_user_id = true; } catch (JSONException e) { }
		try { user_type = json.getLong("user_type"); __tag__user_type = true; } catch (JSONException e) { }
		try { user_id = json.getString("user_id"); __tag__user_id = true; } catch (JSONException e) { }
		try { user_name = json.getString("user_name"); __tag__user_name = true; } catch (JSONException e) { }
		try { user_image_url = json.getString("user_image_url"); __tag__user_image_url = true; } catch (JSONException e) { }
		try { title = json.getString("title"); __tag__title = true; } catch (JSONException e) { }
		// Nested elements are loaded with the same jsonCheck setting as this object.
		try { taobao_pic_urls = SelneriaModel.loadJsonArray(json.getJSONArray("taobao_pic_urls"), String.class, jsonCheck, isCheckJson()); __tag__taobao_pic_urls = true; } catch (JSONException e) { }
		try { visits_count = json.getLong("visits_count"); __tag__visits_count = true; } catch (JSONException e) { }
		try { comments_count = json.getLong("comments_count"); __tag__comments_count = true; } catch (JSONException e) { }
		try { likes_count = json.getLong("likes_count"); __tag__likes_count = true; } catch (JSONException e) { }
		try { shares_count = json.getLong("shares_count"); __tag__shares_count = true; } catch (JSONException e) { }
		try { created_time = json.getLong("created_time"); __tag__created_time = true; } catch (JSONException e) { }
		try { modified_time = json.getLong("modified_time"); __tag__modified_time = true; } catch (JSONException e) { }
		try { products_count = json.getLong("products_count"); __tag__products_count = true; } catch (JSONException e) { }
		try { sort_order = json.getLong("sort_order"); __tag__sort_order = true; } catch (JSONException e) { }
		// check_update is read in three tries: a JSON boolean, then an int where anything above 0
		// is true (2 gives true, 0 or -1 give false), then the value's string form passed to
		// BaseModel.boolValue. If the key is absent, all three fail and the tag stays false.
		try { check_update = json.getBoolean("check_update"); __tag__check_update = true; } catch (JSONException e) { try { check_update = json.getInt("check_update")<=0?false:true; __tag__check_update = true; } catch (JSONException e2) { try { check_update = BaseModel.boolValue(""+json.get("check_update")); __tag__check_update = true; } catch (JSONException e3) { } } }
		try { pic_url = json.getString("pic_url"); __tag__pic_url = true; } catch (JSONException e) { }
		// Shareinfo is built as a new object from the nested JSON object, with the same check
		// settings as the list above.
		try { shareinfo = SelneriaModel.loadJsonObject(json.getJSONObject("shareinfo"), Shareinfo.class, jsonCheck, isCheckJson()); __tag__shareinfo = true; } catch (JSONException e) { }

	}

	private long id;
	private boolean __tag__id = false;
	/**
	 * 获得 long id 的值
	 * @return long id 的值
	 * 专辑id
	 */
	public long getId()
	{
		return id;
	}
	/**
	 * 设置 long id 的值 
	 * @param id long id 的值
	 * 专辑id
	 */
	public void setId(long id)
	{
		this.id = id;
		// Every setter marks its field, even for a default value or null. Setting 0 makes tojson
		// write 0 explicitly.
		__tag__id = true;
	}

	private String brand_ids;
	private boolean __tag__brand_ids = false;
	/**
	 * 获得 String brand_ids 的值
	 * @return String brand_ids 的值
	 * 品牌ids
	 */
	public String getBrand_ids()
	{
		return brand_ids;
	}
	/**
	 * 设置 String brand_ids 的值 
	 * @param brand_ids String brand_ids 的值
	 * 品牌ids
	 */
	public void setBrand_ids(String brand_ids)
	{
		this.brand_ids = brand_ids;
		__tag__brand_ids = true;
	}

	private String brand_titles;
	private boolean __tag__brand_titles = false;
	/**
	 * 获得 String brand_titles 的值
	 * @return String brand_titles 的值
	 * 品牌标题
	 */
	public String getBrand_titles()
	{
		return brand_titles;
	}
	/**
	 * 设置 String brand_titles 的值 
	 * @param brand_titles String brand_titles 的值
	 * 品牌标题
	 */
	public void setBrand_titles(String brand_titles)
	{
		this.brand_titles = brand_titles;
		__tag__brand_titles = true;
	}

	private String taobao_seller_nicks;
	private boolean __tag__taobao_seller_nicks = false;
	/**
	 * 获得 String taobao_seller_nicks 的值
	 * @return String taobao_seller_nicks 的值
	 * 淘宝间的卖家昵称
	 */
	public String getTaobao_seller_nicks()
	{
		return taobao_seller_nicks;
	}
	/**
	 * 设置 String taobao_seller_nicks 的值 
	 * @param taobao_seller_nicks String taobao_seller_nicks 的值
	 * 淘宝间的卖家昵称
	 */
	public void setTaobao_seller_nicks(String taobao_seller_nicks)
	{
		this.taobao_seller_nicks = taobao_seller_nicks;
		__tag__taobao_seller_nicks = true;
	}

	private long yk_user_id;
	private boolean __tag__yk_user_id = false;
	/**
	 * 获得 long yk_user_id 的值
	 * @return long yk_user_id 的值
	 * yuike用户Id
	 */
	public long getYk_user_id()
	{
		return yk_user_id;
	}
	/**
	 * 设置 long yk_user_id 的值 
	 * @param yk_user_id long yk_user_id 的值
	 * yuike用户Id
	 */
	public void setYk_user_id(long yk_user_id)
	{
		this.yk_user_id = yk_user_id;
		__tag__yk_user_id = true;
	}

	private long user_type;
	private boolean __tag__user_type = false;
	/**
	 * 获得 long user_type 的值
	 * @return long user_type 的值
	 * 创建者用户类型
	 */
	public long getUser_type()
	{
		return user_type;
	}
	/**
	 * 设置 long user_type 的值 
	 * @param user_type long user_type 的值
	 * 创建者用户类型
	 */
	public void setUser_type(long user_type)
	{
		this.user_type = user_type;
		__tag__user_type = true;
	}

	private String user_id;
	private boolean __tag__user_id = false;
	/**
	 * 获得 String user_id 的值
	 * @return String user_id 的值
	 * 创建者用户id
	 */
	public String getUser_id()
	{
		return user_id;
	}
	/**
	 * 设置 String user_id 的值 
	 * @param user_id String user_id 的值
	 * 创建者用户id
	 */
	public void setUser_id(String user_id)
	{
		this.user_id = user_id;
		__tag__user_id = true;
	}

	private String user_name;
	private boolean __tag__user_name = false;
	/**
	 * 获得 String user_name 的值
	 * @return String user_name 的值
	 * 用户名
	 */
	public String getUser_name()
	{
		return user_name;
	}
	/**
	 * 设置 String user_name 的值 
	 * @param user_name String user_name 的值
	 * 用户名
	 */
	public void setUser_name(String user_name)
	{
		this.user_name = user_name;
		__tag__user_name = true;
	}

	private String user_image_url;
	private boolean __tag__user_image_url = false;
	/**
	 * 获得 String user_image_url 的值
	 * @return String user_image_url 的值
	 * 用户头像
	 */
	public String getUser_image_url()
	{
		return user_image_url;
	}
	/**
	 * 设置 String user_image_url 的值 
	 * @param user_image_url String user_image_url 的值
	 * 用户头像
	 */
	public void setUser_image_url(String user_image_url)
	{
		this.user_image_url = user_image_url;
		__tag__user_image_url = true;
	}

	private String title;
	private boolean __tag__title = false;
	/**
	 * 获得 String title 的值
	 * @return String title 的值
	 * 标题
	 */
	public String getTitle()
	{
		return title;
	}
	/**
	 * 设置 String title 的值 
	 * @param title String title 的值
	 * 标题
	 */
	public void setTitle(String title)
	{
		this.title = title;
		__tag__title = true;
	}

	private ArrayList<String> taobao_pic_urls;
	private boolean __tag__taobao_pic_urls = false;
	/**
	 * 获得 ArrayList<String> taobao_pic_urls 的值
	 * @return ArrayList<String> taobao_pic_urls 的值
	 * 专辑中的图片url列表
	 */
	public ArrayList<String> getTaobao_pic_urls()
	{
		return taobao_pic_urls;
	}
	/**
	 * 设置 ArrayList<String> taobao_pic_urls 的值 
	 * @param taobao_pic_urls ArrayList<String> taobao_pic_urls 的值
	 * 专辑中的图片url列表
	 */
	public void setTaobao_pic_urls(ArrayList<String> taobao_pic_urls)
	{
		// Stores the caller's list itself, so later changes by the caller show up in this object.
		this.taobao_pic_urls = taobao_pic_urls;
		__tag__taobao_pic_urls = true;
	}

	private long visits_count;
	private boolean __tag__visits_count = false;
	/**
	 * 获得 long visits_count 的值
	 * @return long visits_count 的值
	 * 被访问次数
	 */
	public long getVisits_count()
	{
		return visits_count;
	}
	/**
	 * 设置 long visits_count 的值 
	 * @param visits_count long visits_count 的值
	 * 被访问次数
	 */
	public void setVisits_count(long visits_count)
	{
		this.visits_count = visits_count;
		__tag__visits_count = true;
	}

	private long comments_count;
	private boolean __tag__comments_count = false;
	/**
	 * 获得 long comments_count 的值
	 * @return long comments_count 的值
	 * 评论数
	 */
	public long getComments_count()
	{
		return comments_count;
	}
	/**
	 * 设置 long comments_count 的值 
	 * @param comments_count long comments_count 的值
	 * 评论数
	 */
	public void setComments_count(long comments_count)
	{
		this.comments_count = comments_count;
		__tag__comments_count = true;
	}

	private long likes_count;
	private boolean __tag__likes_count = false;
	/**
	 * 获得 long likes_count 的值
	 * @return long likes_count 的值
	 * 喜欢数
	 */
	public long getLikes_count()
	{
		return likes_count;
	}
	/**
	 * 设置 long likes_count 的值 
	 * @param likes_count long likes_count 的值
	 * 喜欢数
	 */
	public void setLikes_count(long likes_count)
	{
		this.likes_count = likes_count;
		__tag__likes_count = true;
	}

	private long shares_count;
	private boolean __tag__shares_count = false;
	/**
	 * 获得 long shares_count 的值
	 * @return long shares_count 的值
	 * 分享数
	 */
	public long getShares_count()
	{
		return shares_count;
	}
	/**
	 * 设置 long shares_count 的值 
	 * @param shares_count long shares_count 的值
	 * 分享数
	 */
	public void setShares_count(long shares_count)
	{
		this.shares_count = shares_count;
		__tag__shares_count = true;
	}

	private long created_time;
	private boolean __tag__created_time = false;
	/**
	 * 获得 long created_time 的值
	 * @return long created_time 的值
	 * 创建时间
	 */
	public long getCreated_time()
	{
		return created_time;
	}
	/**
	 * 设置 long created_time 的值 
	 * @param created_time long created_time 的值
	 * 创建时间
	 */
	public void setCreated_time(long created_time)
	{
		this.created_time = created_time;
		__tag__created_time = true;
	}

	private long modified_time;
	private boolean __tag__modified_time = false;
	/**
	 * 获得 long modified_time 的值
	 * @return long modified_time 的值
	 * 修改时间
	 */
	public long getModified_time()
	{
		return modified_time;
	}
	/**
	 * 设置 long modified_time 的值 
	 * @param modified_time long modified_time 的值
	 * 修改时间
	 */
	public void setModified_time(long modified_time)
	{
		this.modified_time = modified_time;
		__tag__modified_time = true;
	}

	private long products_count;
	private boolean __tag__products_count = false;
	/**
	 * 获得 long products_count 的值
	 * @return long products_count 的值
	 * 专辑中的商品数
	 */
	public long getProducts_count()
	{
		return products_count;
	}
	/**
	 * 设置 long products_count 的值 
	 * @param products_count long products_count 的值
	 * 专辑中的商品数
	 */
	public void setProducts_count(long products_count)
	{
		this.products_count = products_count;
		__tag__products_count = true;
	}

	private long sort_order;
	private boolean __tag__sort_order = false;
	/**
	 * 获得 long sort_order 的值
	 * @return long sort_order 的值
	 * 排序标识
	 */
	public long getSort_order()
	{
		return sort_order;
	}
	/**
	 * 设置 long sort_order 的值 
	 * @param sort_order long sort_order 的值
	 * 排序标识
	 */
	public void setSort_order(long sort_order)
	{
		this.sort_order = sort_order;
		__tag__sort_order = true;
	}

	private Boolean check_update;
	private boolean __tag__check_update = false;
	/**
	 * 获得 Boolean check_update 的值
	 * @return Boolean check_update 的值
	 * 检查是否需要更新
	 */
	public Boolean getCheck_update()
	{
		// A null check_update is reported as false, so callers never receive null from this getter
		// even though the field is a Boolean.
		return (check_update==null?false:check_update.booleanValue());
	}
	/**
	 * 设置 Boolean check_update 的值 
	 * @param check_update Boolean check_update 的值
	 * 检查是否需要更新
	 */
	public void setCheck_update(Boolean check_update)
	{
		this.check_update = check_update;
		__tag__check_update = true;
	}

	private String pic_url;
	private boolean __tag__pic_url = false;
	/**
	 * 获得 String pic_url 的值
	 * @return String pic_url 的值
	 * 专辑封面图片URL
	 */
	public String getPic_url()
	{
		return pic_url;
	}
	/**
	 * 设置 String pic_url 的值 
	 * @param pic_url String pic_url 的值
	 * 专辑封面图片URL
	 */
	public void setPic_url(String pic_url)
	{
		this.pic_url = pic_url;
		__tag__pic_url = true;
	}

	private Shareinfo shareinfo;
	private boolean __tag__shareinfo = false;
	/**
	 * 获得 Shareinfo shareinfo 的值
	 * @return Shareinfo shareinfo 的值
	 * 分享信息
	 */
	public Shareinfo getShareinfo()
	{
		return shareinfo;
	}
	/**
	 * 设置 Shareinfo shareinfo 的值 
	 * @param shareinfo Shareinfo shareinfo 的值
	 * 分享信息
	 */
	public void setShareinfo(Shareinfo shareinfo)
	{
		this.shareinfo = shareinfo;
		__tag__shareinfo = true;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("=== class Album ===\n");

		if (__tag__id) sb.append("id: " + id + "\n");
		if (__tag__brand_ids && brand_ids != null) sb.append("brand_ids: " + brand_ids + "\n");
		if (__tag__brand_titles && brand_titles != null) sb.append("brand_titles: " + brand_titles + "\n");
		if (__tag__taobao_seller_nicks && taobao_seller_nicks != null) sb.append("taobao_seller_nicks: " + taobao_seller_nicks + "\n");
		if (__tag__yk_user_id) sb.append("yk_user_id: " + yk_user_id + "\n");
		if (__tag__user_type) sb.append("user_type: " + user_type + "\n");
		if (__tag__user_id && user_id != null) sb.append("user_id: " + user_id + "\n");
		if (__tag__user_name && user_name != null) sb.append("user_name: " + user_name + "\n");
		if (__tag__user_image_url && user_image_url != null) sb.append("user_image_url: " + user_image_url + "\n");
		if (__tag__title && title != null) sb.append("title: " + title + "\n");

		if (__tag__taobao_pic_urls && taobao_pic_urls != null)
		{
			sb.append("taobao_pic_urls<class String> size: " + taobao_pic_urls.size() + "\n");
			if (taobao_pic_urls.size() > 0)
			{
				sb.append("--- the first String begin ---\n");
				sb.append(taobao_pic_urls.get(0).toString() + "\n");
				sb.append("--- the first String end -----\n");
			}
		}

		if (__tag__visits_count) sb.append("visits_count: " + visits_count + "\n");
		if (__tag__comments_count) sb.append("comments_count: " + comments_count + "\n");
		if (__tag__likes_count) sb.append("likes_count: " + likes_count + "\n");
		if (__tag__shares_count) sb.append("shares_count: " + shares_count + "\n");
		if (__tag__created_time) sb.append("created_time: " + created_time + "\n");
		if (__tag__modified_time) sb.append("modified_time: " + modified_time + "\n");
		if (__tag__products_count) sb.append("products_count: " + products_count + "\n");
		if (__tag__sort_order) sb.append("sort_order: " + sort_order + "\n");
		if (__tag__check_update && check_update != null) sb.append("check_update: " + check_update + "\n");
		if (__tag__pic_url && pic_url != null) sb.append("pic_url: " + pic_url + "\n");
		// Nested shareinfo is printed between begin and end markers, so its own lines stay
		// grouped.
		if (shareinfo != null && __tag__shareinfo)
		{
			sb.append("--- the class Shareinfo begin ---\n");
			sb.append(shareinfo.toString() + "\n");
			sb.append("--- the class Shareinfo end -----\n");
		}


		return sb.toString().trim();
	}
}

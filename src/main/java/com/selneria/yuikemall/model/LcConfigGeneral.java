/*
 * Holds a configuration record made of 28 optional fields, and pairs each field with a __tag__
 * flag that records whether the field was supplied. Values come in three ways: loadjson parses a
 * JSONObject key by key, the setters assign them, and update merges them from another instance.
 * Each of these raises the flag of every field it sets. tojson, update and toString read the
 * flags, so a field that was never supplied is not serialized, not merged into another object and
 * not printed, even when it holds a default. initclear is the only method here that lowers flags,
 * and it puts every field back to its default.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides the YuikelibModel hooks initclear, nullclear, tojson, update and loadjson, and each
 * walks all 28 fields. A new field therefore needs a flag, an entry in every one of those methods
 * and in toString, plus a getter and a setter.
 */
public class LcConfigGeneral extends YuikelibModel {

	/**
	 * If instances are serialized, Java uses this fixed id instead of one computed from the class
	 * shape, so adding or removing fields does not change it by itself.
	 */
	private static final long serialVersionUID = 6471353599743096940L;

	/**
	 * The flag initializers start every flag at false. Long fields start at 0 and reference fields
	 * at null unless initclear is run.
	 */
	public LcConfigGeneral(){
		super();
	}
	
	/**
	 * HTTP基础路径
	 */
	private boolean __tag__http_base_path = false;
	/**
	 * Each value field has its flag declared just before it. The flag, not the value, decides
	 * whether tojson, update and toString treat the field as present, so an empty string or a zero
	 * set on purpose still counts as supplied.
	 */
	private String http_base_path;

	/**
	 * 用户体验检测时间间隔
	 */
	private boolean __tag__quality_refresh_interval = false;
	/**
	 * A primitive long cannot be null, so the flag is the only thing that tells a supplied 0 apart
	 * from a missing key.
	 */
	private long quality_refresh_interval;

	/**
	 * 用户体验检测上传量
	 */
	private boolean __tag__quality_update_count = false;
	private long quality_update_count;

	/**
	 * 购买页顶部线高度
	 */
	private boolean __tag__buyweb_topline_height = false;
	private long buyweb_topline_height;

	/**
	 * 购买页底部线高度
	 */
	private boolean __tag__buyweb_bottomline_height = false;
	private long buyweb_bottomline_height;

	/**
	 * 购买页webview顶部边距
	 */
	private boolean __tag__buyweb_webview_margintop = false;
	private long buyweb_webview_margintop;

	/**
	 * 购买页webview底部边距
	 */
	private boolean __tag__buyweb_webview_marginbottom = false;
	private long buyweb_webview_marginbottom;

	/**
	 * 列表底部图片
	 */
	private boolean __tag__tail_image_url = false;
	private String tail_image_url;

	/**
	 * 列表底部图片高度
	 */
	private boolean __tag__tail_image_xh = false;
	private long tail_image_xh;

	/**
	 * 列表默认排序值
	 */
	private boolean __tag__sort_type_default = false;
	private long sort_type_default;

	/**
	 * 是否有新用户赠送
	 */
	private boolean __tag__new_user_gift = false;
	/**
	 * Boxed, so it can hold null through the setter or update. getNew_user_gift turns null into
	 * false.
	 */
	private Boolean new_user_gift;

	/**
	 * 新用户赠送标题
	 */
	private boolean __tag__new_user_gift_title = false;
	private String new_user_gift_title;

	/**
	 * 新用户赠送描述
	 */
	private boolean __tag__new_user_gift_message = false;
	private String new_user_gift_message;

	/**
	 * 新用户赠送目标
	 */
	private boolean __tag__new_user_gift_target = false;
	private String new_user_gift_target;

	/**
	 * 分享赠送标题
	 */
	private boolean __tag__share_gift_title = false;
	private String share_gift_title;

	/**
	 * 分享赠送描述
	 */
	private boolean __tag__share_gift_message = false;
	private String share_gift_message;

	/**
	 * 分享赠送目标
	 */
	private boolean __tag__share_gift_target = false;
	private String share_gift_target;

	/**
	 * 图片列表加载数量
	 */
	private boolean __tag__imagelist_loadcount = false;
	private long imagelist_loadcount;

	/**
	 * 免责说明
	 */
	private boolean __tag__disclaimer = false;
	private String disclaimer;

	/**
	 * 优惠券使用说明
	 */
	private boolean __tag__coupon_instruction = false;
	private String coupon_instruction;

	/**
	 * beautymall服务ID
	 */
	private boolean __tag__beautymall_service_id = false;
	private long beautymall_service_id;

	/**
	 * 隐私协议
	 */
	private boolean __tag__privacy_policy = false;
	private String privacy_policy;

	/**
	 * cps是否开通
	 */
	private boolean __tag__cps_isopen = false;
	/**
	 * Boxed like new_user_gift, and read through the same null-to-false getter and the same
	 * three-step parse in loadjson.
	 */
	private Boolean cps_isopen;

	/**
	 * cps开通提示信息
	 */
	private boolean __tag__cps_message = false;
	private String cps_message;

	/**
	 * 赚钱规则
	 */
	private boolean __tag__make_money_rule = false;
	private String make_money_rule;

	/**
	 * 我的钱包说明
	 */
	private boolean __tag__wallet_desc = false;
	private String wallet_desc;

	/**
	 * ks3域名
	 */
	private boolean __tag__ks3_endpoint_domain = false;
	/**
	 * initclear gives this field a non-empty default, unlike the other String fields.
	 */
	private String ks3_endpoint_domain;

	/**
	 * webview地址匹配正则
	 */
	private boolean __tag__webview_av_regex = false;
	private String webview_av_regex;

    /**
     * Puts every value back to its default and every flag to false. Afterwards tojson returns an
     * empty object, and using this instance as the source of update copies nothing. String and
     * Boolean fields take the inherited STRING_DEFAULT and BOOLEAN_DEFAULT, and long fields take
     * 0.
     */
    @Override
	public void initclear(){
		http_base_path = STRING_DEFAULT;
		__tag__http_base_path = false;
		quality_refresh_interval = 0;
		__tag__quality_refresh_interval = false;
		quality_update_count = 0;
		__tag__quality_update_count = false;
		buyweb_topline_height = 0;
		__tag__buyweb_topline_height = false;
		buyweb_bottomline_height = 0;
		__tag__buyweb_bottomline_height = false;
		buyweb_webview_margintop = 0;
		__tag__buyweb_webview_margintop = false;
		buyweb_webview_marginbottom = 0;
		__tag__buyweb_webview_marginbottom = false;
		tail_image_url = STRING_DEFAULT;
		__tag__tail_image_url = false;
		tail_image_xh = 0;
		__tag__tail_image_xh = false;
		sort_type_default = 0;
		__tag__sort_type_default = false;
		new_user_gift = BOOLEAN_DEFAULT;
		__tag__new_user_gift = false;
		new_user_gift_title = STRING_DEFAULT;
		__tag__new_user_gift_title = false;
		new_user_gift_message = STRING_DEFAULT;
		__tag__new_user_gift_message = false;
		new_user_gift_target = STRING_DEFAULT;
		__tag__new_user_gift_target = false;
		share_gift_title = STRING_DEFAULT;
		__tag__share_gift_title = false;
		share_gift_message = STRING_DEFAULT;
		__tag__share_gift_message = false;
		share_gift_target = STRING_DEFAULT;
		__tag__share_gift_target = false;
		imagelist_loadcount = 0;
		__tag__imagelist_loadcount = false;
		disclaimer = STRING_DEFAULT;
		__tag__disclaimer = false;
		coupon_instruction = STRING_DEFAULT;
		__tag__coupon_instruction = false;
		beautymall_service_id = 0;
		__tag__beautymall_service_id = false;
		privacy_policy = STRING_DEFAULT;
		__tag__privacy_policy = false;
		cps_isopen = BOOLEAN_DEFAULT;
		__tag__cps_isopen = false;
		cps_message = STRING_DEFAULT;
		__tag__cps_message = false;
		make_money_rule = STRING_DEFAULT;
		__tag__make_money_rule = false;
		wallet_desc = STRING_DEFAULT;
		__tag__wallet_desc = false;
		// These two fields get concrete defaults, but their flags still go to false. The getters
		// then return the defaults, while tojson and toString leave them out until a value is
		// supplied.
		ks3_endpoint_domain = "storage-bucket.example";
		__tag__ks3_endpoint_domain = false;
		// Anchored by ^, so it matches only text that starts with the prefix. For example,
		// "beautymall:item" matches and "x beautymall:" does not.
		webview_av_regex = "^beautymall:";
		__tag__webview_av_regex = false;
	}

	/**
	 * Returns this without touching any field. Null String fields stay null, so their getters can
	 * still return null.
	 */
	@Override
	public LcConfigGeneral nullclear(){
		return this;
	}

	/**
	 * Builds a new JSONObject that holds only the flagged fields, under the same keys loadjson
	 * reads, so tojson followed by loadjson restores the supplied fields. Each put has its own try
	 * block, so a failure drops only that one key. Example: on a cleared object after
	 * setSort_type_default(0), the result is {"sort_type_default":0}.
	 */
	@Override
	public JSONObject tojson(){
		JSONObject jsonObject = new JSONObject();
		// For String and Boolean fields, JSONObject.put with a null value removes the key, so a
		// flagged null is left out of the output instead of being written as JSON null.
		try{if(__tag__http_base_path) jsonObject.put("http_base_path", http_base_path);}catch(JSONException e){}
		try{if(__tag__quality_refresh_interval) jsonObject.put("quality_refresh_interval", quality_refresh_interval);}catch(JSONException e){}
		try{if(__tag__quality_update_count) jsonObject.put("quality_update_count", quality_update_count);}catch(JSONException e){}
		try{if(__tag__buyweb_topline_height) jsonObject.put("buyweb_topline_height", buyweb_topline_height);}catch(JSONException e){}
		try{if(__tag__buyweb_bottomline_height) jsonObject.put("buyweb_bottomline_height", buyweb_bottomline_height);}catch(JSONException e){}
		try{if(__tag__buyweb_webview_margintop) jsonObject.put("buyweb_webview_margintop", buyweb_webview_margintop);}catch(JSONException e){}
		try{if(__tag__buyweb_webview_marginbottom) jsonObject.put("buyweb_webview_marginbottom", buyweb_webview_marginbottom);}catch(JSONException e){}
		try{if(__tag__tail_image_url) jsonObject.put("tail_image_url", tail_image_url);}catch(JSONException e){}
		try{if(__tag__tail_image_xh) jsonObject.put("tail_image_xh", tail_image_xh);}catch(JSONException e){}
		try{if(__tag__sort_type_default) jsonObject.put("sort_type_default", sort_type_default);}catch(JSONException e){}
		try{if(__tag__new_user_gift) jsonObject.put("new_user_gift", new_user_gift);}catch(JSONException e){}
		try{if(__tag__new_user_gift_title) jsonObject.put("new_user_gift_title", new_user_gift_title);}catch(JSONException e){}
		try{if(__tag__new_user_gift_message) jsonObject.put("new_user_gift_message", new_user_gift_message);}catch(JSONException e){}
		try{if(__tag__new_user_gift_target) jsonObject.put("new_user_gift_target", new_user_gift_target);}catch(JSONException e){}
		try{if(__tag__share_gift_title) jsonObject.put("share_gift_title", share_gift_title);}catch(JSONException e){}
		try{if(__tag__share_gift_message) jsonObject.put("share_gift_message", share_gift_message);}catch(JSONException e){}
		try{if(__tag__share_gift_target) jsonObject.put("share_gift_target", share_gift_target);}catch(JSONException e){}
		try{if(__tag__imagelist_loadcount) jsonObject.put("imagelist_loadcount", imagelist_loadcount);}catch(JSONException e){}
		try{if(__tag__disclaimer) jsonObject.put("disclaimer", disclaimer);}catch(JSONException e){}
		try{if(__tag__coupon_instruction) jsonObject.put("coupon_instruction", coupon_instruction);}catch(JSONException e){}
		try{if(__tag__beautymall_service_id) jsonObject.put("beautymall_service_id", beautymall_service_id);}catch(JSONException e){}
		try{if(__tag__privacy_policy) jsonObject.put("privacy_policy", privacy_policy);}catch(JSONException e){}
		try{if(__tag__cps_isopen) jsonObject.put("cps_isopen", cps_isopen);}catch(JSONException e){}
		try{if(__tag__cps_message) jsonObject.put("cps_message", cps_message);}catch(JSONException e){}
		try{if(__tag__make_money_rule) jsonObject.put("make_money_rule", make_money_rule);}catch(JSONException e){}
		try{if(__tag__wallet_desc) jsonObject.put("wallet_desc", wallet_desc);}catch(JSONException e){}
		try{if(__tag__ks3_endpoint_domain) jsonObject.put("ks3_endpoint_domain", ks3_endpoint_domain);}catch(JSONException e){}
		try{if(__tag__webview_av_regex) jsonObject.put("webview_av_regex", webview_av_regex);}catch(JSONException e){}
		return jsonObject;
	}

	/**
	 * Merges newObject into this object one field at a time. A field and its flag are copied only
	 * when newObject has that field flagged; every other field keeps its current value and flag.
	 * Flags are only ever raised here, so update cannot remove a value. Returns this so calls can
	 * be chained.
	 */
	@Override
	public LcConfigGeneral update(YuikelibModel newObject){
		// A null argument, or this same instance, leaves the object unchanged. The identity check
		// skips copying fields onto themselves.
		if(null==newObject) return this;
		if(this==newObject) return this;
		// The cast throws ClassCastException when another YuikelibModel subclass is passed, so
		// both sides must be instances of this class.
		LcConfigGeneral newModel = (LcConfigGeneral) newObject;
		if(newModel.__tag__http_base_path) {
			// String and Boolean values are immutable, so sharing the reference with newModel does
			// not link later changes between the two objects.
			http_base_path = newModel.http_base_path;
			__tag__http_base_path = true;
		}
		if(newModel.__tag__quality_refresh_interval) {
			quality_refresh_interval = newModel.quality_refresh_interval;
			__tag__quality_refresh_interval = true;
		}
		if(newModel.__tag__quality_update_count) {
			quality_update_count = newModel.quality_update_count;
			__tag__quality_update_count = true;
		}
		if(newModel.__tag__buyweb_topline_height) {
			buyweb_topline_height = newModel.buyweb_topline_height;
			__tag__buyweb_topline_height = true;
		}
		if(newModel.__tag__buyweb_bottomline_height) {
			buyweb_bottomline_height = newModel.buyweb_bottomline_height;
			__tag__buyweb_bottomline_height = true;
		}
		if(newModel.__tag__buyweb_webview_margintop) {
			buyweb_webview_margintop = newModel.buyweb_webview_margintop;
			__tag__buyweb_webview_margintop = true;
		}
		if(newModel.__tag__buyweb_webview_marginbottom) {
			buyweb_webview_marginbottom = newModel.buyweb_webview_marginbottom;
			__tag__buyweb_webview_marginbottom = true;
		}
		if(newModel.__tag__tail_image_url) {
			tail_image_url = newModel.tail_image_url;
			__tag__tail_image_url = true;
		}
		if(newModel.__tag__tail_image_xh) {
			tail_image_xh = newModel.tail_image_xh;
			__tag__tail_image_xh = true;
		}
		if(newModel.__tag__sort_type_default) {
			sort_type_default = newModel.sort_type_default;
			__tag__sort_type_default = true;
		}
		if(newModel.__tag__new_user_gift) {
			// A flagged null Boolean is copied as null, and getNew_user_gift still reports false
			// for it.
			new_user_gift = newModel.new_user_gift;
			__tag__new_user_gift = true;
		}
		if(newModel.__tag__new_user_gift_title) {
			new_user_gift_title = newModel.new_user_gift_title;
			__tag__new_user_gift_title = true;
		}
		if(newModel.__tag__new_user_gift_message) {
			new_user_gift_message = newModel.new_user_gift_message;
			__tag__new_user_gift_message = true;
		}
		if(newModel.__tag__new_user_gift_target) {
			new_user_gift_target = newModel.new_user_gift_target;
			__tag__new_user_gift_target = true;
		}
		if(newModel.__tag__share_gift_title) {
			share_gift_title = newModel.share_gift_title;
			__tag__share_gift_title = true;
		}
		if(newModel.__tag__share_gift_message) {
			share_gift_message = newModel.share_gift_message;
			__tag__share_gift_message = true;
		}
		if(newModel.__tag__share_gift_target) {
			share_gift_target = newModel.share_gift_target;
			__tag__share_gift_target = true;
		}
		if(newModel.__tag__imagelist_loadcount) {
			imagelist_loadcount = newModel.imagelist_loadcount;
			__tag__imagelist_loadcount = true;
		}
		if(newModel.__tag__disclaimer) {
			disclaimer = newModel.disclaimer;
			__tag__disclaimer = true;
		}
		if(newModel.__tag__coupon_instruction) {
			coupon_instruction = newModel.coupon_instruction;
			__tag__coupon_instruction = true;
		}
		if(newModel.__tag__beautymall_service_id) {
			beautymall_service_id = newModel.beautymall_service_id;
			__tag__beautymall_service_id = true;
		}
		if(newModel.__tag__privacy_policy) {
			privacy_policy = newModel.privacy_policy;
			__tag__privacy_policy = true;
		}
		if(newModel.__tag__cps_isopen) {
			cps_isopen = newModel.cps_isopen;
			__tag__cps_isopen = true;
		}
		if(newModel.__tag__cps_message) {
			cps_message = newModel.cps_message;
			__tag__cps_message = true;
		}
		if(newModel.__tag__make_money_rule) {
			make_money_rule = newModel.make_money_rule;
			__tag__make_money_rule = true;
		}
		if(newModel.__tag__wallet_desc) {
			wallet_desc = newModel.wallet_desc;
			__tag__wallet_desc = true;
		}
		if(newModel.__tag__ks3_endpoint_domain) {
			ks3_endpoint_domain = newModel.ks3_endpoint_domain;
			__tag__ks3_endpoint_domain = true;
		}
		if(newModel.__tag__webview_av_regex) {
			webview_av_regex = newModel.webview_av_regex;
			__tag__webview_av_regex = true;
		}
		return this;
	}

	/**
	 * Reads each known key on its own. When a read succeeds, the value is stored and the flag is
	 * raised. When the key is missing or its value has an unusable type, the JSONException is
	 * swallowed and the field keeps the value and flag it already had. Loading therefore merges
	 * into the current state instead of replacing it, so call initclear first for a fresh load.
	 * Keys not listed are ignored. A null jsonObject is not handled, because the reads below
	 * dereference it outside any NullPointerException handler.
	 */
	@Override
	public void loadjson(JSONObject jsonObject, boolean containerFlag){
		// containerFlag only decides whether the inherited keysCheck runs on the object first. The
		// parsing below is the same either way.
		if(containerFlag) super.keysCheck(jsonObject);
		// A key whose value getString cannot return leaves both the field and its flag as they
		// were.
		try{http_base_path = jsonObject.getString("http_base_path");__tag__http_base_path = true;}catch(JSONException e){}
		// getLong accepts a JSON number or a numeric string and truncates fractions. For example,
		// 30.9 becomes 30 and "45" becomes 45.
		try{quality_refresh_interval = jsonObject.getLong("quality_refresh_interval");__tag__quality_refresh_interval = true;}catch(JSONException e){}
		try{quality_update_count = jsonObject.getLong("quality_update_count");__tag__quality_update_count = true;}catch(JSONException e){}
		try{buyweb_topline_height = jsonObject.getLong("buyweb_topline_height");__tag__buyweb_topline_height = true;}catch(JSONException e){}
		try{buyweb_bottomline_height = jsonObject.getLong("buyweb_bottomline_height");__tag__buyweb_bottomline_height = true;}catch(JSONException e){}
		try{buyweb_webview_margintop = jsonObject.getLong("buyweb_webview_margintop");__tag__buyweb_webview_margintop = true;}catch(JSONException e){}
		try{buyweb_webview_marginbottom = jsonObject.getLong("buyweb_webview_marginbottom");__tag__buyweb_webview_marginbottom = true;}catch(JSONException e){}
		try{tail_image_url = jsonObject.getString("tail_image_url");__tag__tail_image_url = true;}catch(JSONException e){}
		try{tail_image_xh = jsonObject.getLong("tail_image_xh");__tag__tail_image_xh = true;}catch(JSONException e){}
		try{sort_type_default = jsonObject.getLong("sort_type_default");__tag__sort_type_default = true;}catch(JSONException e){}
		// Tries three encodings in turn. First getBoolean, for a JSON boolean or a "true"/"false"
		// string. Then getInt, where any value above 0 means true: 1 gives true, while 0 and -1
		// give false. Last, the raw value's text is passed to BaseModel.boolValue. A missing key
		// fails all three steps, because get also throws, so the flag stays false.
		try{new_user_gift = jsonObject.getBoolean("new_user_gift");__tag__new_user_gift = true;}catch(JSONException e){
			try{new_user_gift = jsonObject.getInt("new_user_gift") > 0;__tag__new_user_gift = true;}catch(JSONException e1){
				// String concatenation turns whatever value is stored, JSONObject.NULL included,
				// into text before boolValue receives it.
				try{new_user_gift = BaseModel.boolValue(jsonObject.get("new_user_gift") + "");__tag__new_user_gift = true;}catch(JSONException e2){}
			}
		}
		try{new_user_gift_title = jsonObject.getString("new_user_gift_title");__tag__new_user_gift_title = true;}catch(JSONException e){}
		try{new_user_gift_message = jsonObject.getString("new_user_gift_message");__tag__new_user_gift_message = true;}catch(JSONException e){}
		try{new_user_gift_target = jsonObject.getString("new_user_gift_target");__tag__new_user_gift_target = true;}catch(JSONException e){}
		try{share_gift_title = jsonObject.getString("share_gift_title");__tag__share_gift_title = true;}catch(JSONException e){}
		try{share_gift_message = jsonObject.getString("share_gift_message");__tag__share_gift_message = true;}catch(JSONException e){}
		try{share_gift_target = jsonObject.getString("share_gift_target");__tag__share_gift_target = true;}catch(JSONException e){}
		try{imagelist_loadcount = jsonObject.getLong("imagelist_loadcount");__tag__imagelist_loadcount = true;}catch(JSONException e){}
		try{disclaimer = jsonObject.getString("disclaimer");__tag__disclaimer = true;}catch(JSONException e){}
		try{coupon_instruction = jsonObject.getString("coupon_instruction");__tag__coupon_instruction = true;}catch(JSONException e){}
		try{beautymall_service_id = jsonObject.getLong("beautymall_service_id");__tag__beautymall_service_id = true;}catch(JSONException e){}
		try{privacy_policy = jsonObject.getString("privacy_policy");__tag__privacy_policy = true;}catch(JSONException e){}
		// Same three-step boolean parse as new_user_gift: boolean, then integer above 0, then
		// boolValue on the text form.
		try{cps_isopen = jsonObject.getBoolean("cps_isopen");__tag__cps_isopen = true;}catch(JSONException e){
			try{cps_isopen = jsonObject.getInt("cps_isopen") > 0;__tag__cps_isopen = true;}catch(JSONException e1){
				try{cps_isopen = BaseModel.boolValue(jsonObject.get("cps_isopen") + "");__tag__cps_isopen = true;}catch(JSONException e2){}
			}
		}
		try{cps_message = jsonObject.getString("cps_message");__tag__cps_message = true;}catch(JSONException e){}
		try{make_money_rule = jsonObject.getString("make_money_rule");__tag__make_money_rule = true;}catch(JSONException e){}
		try{wallet_desc = jsonObject.getString("wallet_desc");__tag__wallet_desc = true;}catch(JSONException e){}
		// A supplied value replaces the non-empty default set by initclear. An absent key keeps
		// the default but leaves the flag false.
		try{ks3_endpoint_domain = jsonObject.getString("ks3_endpoint_domain");__tag__ks3_endpoint_domain = true;}catch(JSONException e){}
		try{webview_av_regex = jsonObject.getString("webview_av_regex");__tag__webview_av_regex = true;}catch(JSONException e){}
	}

	/**
	 * Getters return the stored value without looking at the flag. An unsupplied field yields its
	 * default, or null or 0 if initclear has not run, rather than signalling that it is absent.
	 */
	public String getHttp_base_path(){
		return http_base_path;
	}

	public void setHttp_base_path(
			String param){
		// Every setter raises the flag, even for null or 0. The value is then copied by update and
		// written by tojson, except that a null is dropped by JSONObject.put.
		this.http_base_path = param;
		__tag__http_base_path = true;
	}
	
	/**
	 * A supplied 0 and a never-set field both return 0 here. Only tojson, update and toString show
	 * the difference, because this class exposes no accessor for the flags.
	 */
	public long getQuality_refresh_interval(){
		return quality_refresh_interval;
	}

	public void setQuality_refresh_interval(
			long param){
		this.quality_refresh_interval = param;
		__tag__quality_refresh_interval = true;
	}
	
	public long getQuality_update_count(){
		return quality_update_count;
	}

	public void setQuality_update_count(
			long param){
		this.quality_update_count = param;
		__tag__quality_update_count = true;
	}
	
	public long getBuyweb_topline_height(){
		return buyweb_topline_height;
	}

	public void setBuyweb_topline_height(
			long param){
		this.buyweb_topline_height = param;
		__tag__buyweb_topline_height = true;
	}
	
	public long getBuyweb_bottomline_height(){
		return buyweb_bottomline_height;
	}

	public void setBuyweb_bottomline_height(
			long param){
		this.buyweb_bottomline_height = param;
		__tag__buyweb_bottomline_height = true;
	}
	
	public long getBuyweb_webview_margintop(){
		return buyweb_webview_margintop;
	}

	public void setBuyweb_webview_margintop(
			long param){
		this.buyweb_webview_margintop = param;
		__tag__buyweb_webview_margintop = true;
	}
	
	public long getBuyweb_webview_marginbottom(){
		return buyweb_webview_marginbottom;
	}

	public void setBuyweb_webview_marginbottom(
			long param){
		this.buyweb_webview_marginbottom = param;
		__tag__buyweb_webview_marginbottom = true;
	}
	
	public String getTail_image_url(){
		return tail_image_url;
	}

	public void setTail_image_url(
			String param){
		this.tail_image_url = param;
		__tag__tail_image_url = true;
	}
	
	public long getTail_image_xh(){
		return tail_image_xh;
	}

	public void setTail_image_xh(
			long param){
		this.tail_image_xh = param;
		__tag__tail_image_xh = true;
	}
	
	public long getSort_type_default(){
		return sort_type_default;
	}

	public void setSort_type_default(
			long param){
		this.sort_type_default = param;
		__tag__sort_type_default = true;
	}
	
	public Boolean getNew_user_gift(){
		// Turns a null Boolean into false, so callers can unbox the result without a null check.
		// The flag is not consulted.
		return null == new_user_gift ? false : new_user_gift;
	}

	public void setNew_user_gift(
			Boolean param){
		this.new_user_gift = param;
		__tag__new_user_gift = true;
	}
	
	/**
	 * Unlike the Boolean getters, the String getters have no null guard. A flagged null, or a
	 * field read before initclear, returns null.
	 */
	public String getNew_user_gift_title(){
		return new_user_gift_title;
	}

	public void setNew_user_gift_title(
			String param){
		this.new_user_gift_title = param;
		__tag__new_user_gift_title = true;
	}
	
	public String getNew_user_gift_message(){
		return new_user_gift_message;
	}

	public void setNew_user_gift_message(
			String param){
		this.new_user_gift_message = param;
		__tag__new_user_gift_message = true;
	}
	
	public String getNew_user_gift_target(){
		return new_user_gift_target;
	}

	public void setNew_user_gift_target(
			String param){
		this.new_user_gift_target = param;
		__tag__new_user_gift_target = true;
	}
	
	public String getShare_gift_title(){
		return share_gift_title;
	}

	public void setShare_gift_title(
			String param){
		this.share_gift_title = param;
		__tag__share_gift_title = true;
	}
	
	public String getShare_gift_message(){
		return share_gift_message;
	}

	public void setShare_gift_message(
			String param){
		this.share_gift_message = param;
		__tag__share_gift_message = true;
	}
	
	public String getShare_gift_target(){
		return share_gift_target;
	}

	public void setShare_gift_target(
			String param){
		this.share_gift_target = param;
		__tag__share_gift_target = true;
	}
	
	public long getImagelist_loadcount(){
		return imagelist_loadcount;
	}

	public void setImagelist_loadcount(
			long param){
		this.imagelist_loadcount = param;
		__tag__imagelist_loadcount = true;
	}
	
	public String getDisclaimer(){
		return disclaimer;
	}

	public void setDisclaimer(
			String param){
		this.disclaimer = param;
		__tag__disclaimer = true;
	}
	
	public String getCoupon_instruction(){
		return coupon_instruction;
	}

	public void setCoupon_instruction(
			String param){
		this.coupon_instruction = param;
		__tag__coupon_instruction = true;
	}
	
	public long getBeautymall_service_id(){
		return beautymall_service_id;
	}

	public void setBeautymall_service_id(
			long param){
		this.beautymall_service_id = param;
		__tag__beautymall_service_id = true;
	}
	
	public String getPrivacy_policy(){
		return privacy_policy;
	}

	public void setPrivacy_policy(
			String param){
		this.privacy_policy = param;
		__tag__privacy_policy = true;
	}
	
	public Boolean getCps_isopen(){
		// Same null-to-false mapping as getNew_user_gift.
		return null == cps_isopen ? false : cps_isopen;
	}

	public void setCps_isopen(
			Boolean param){
		this.cps_isopen = param;
		__tag__cps_isopen = true;
	}
	
	public String getCps_message(){
		return cps_message;
	}

	public void setCps_message(
			String param){
		this.cps_message = param;
		__tag__cps_message = true;
	}
	
	public String getMake_money_rule(){
		return make_money_rule;
	}

	public void setMake_money_rule(
			String param){
		this.make_money_rule = param;
		__tag__make_money_rule = true;
	}
	
	public String getWallet_desc(){
		return wallet_desc;
	}

	public void setWallet_desc(
			String param){
		this.wallet_desc = param;
		__tag__wallet_desc = true;
	}
	
	/**
	 * Returns the default from initclear whenever nothing was supplied, even though tojson omits
	 * the field in that case.
	 */
	public String getKs3_endpoint_domain(){
		return ks3_endpoint_domain;
	}

	public void setKs3_endpoint_domain(
			String param){
		this.ks3_endpoint_domain = param;
		__tag__ks3_endpoint_domain = true;
	}
	
	public String getWebview_av_regex(){
		return webview_av_regex;
	}

	public void setWebview_av_regex(
			String param){
		// The pattern is stored as given. Nothing here compiles or checks it.
		this.webview_av_regex = param;
		__tag__webview_av_regex = true;
	}
	
	/**
	 * Produces a text dump: a header line, then one "name: value" line for each flagged field.
	 * String and Boolean fields must also be non-null to print, while long fields print whenever
	 * they are flagged, so a flagged 0 prints as "tail_image_xh: 0".
	 */
	@Override
	public String toString(){		
		StringBuilder sb = new StringBuilder();
		
		sb.append("=== class LcConfigGeneral ===\n");
		// A flagged field holding null is skipped here, matching tojson, where put with null drops
		// the key.
		if(__tag__http_base_path && http_base_path!=null) sb.append("http_base_path: " + http_base_path + "\n");
		if(__tag__quality_refresh_interval ) sb.append("quality_refresh_interval: " + quality_refresh_interval + "\n");
		if(__tag__quality_update_count ) sb.append("quality_update_count: " + quality_update_count + "\n");
		if(__tag__buyweb_topline_height ) sb.append("buyweb_topline_height: " + buyweb_topline_height + "\n");
		if(__tag__buyweb_bottomline_height ) sb.append("buyweb_bottomline_height: " + buyweb_bottomline_height + "\n");
		if(__tag__buyweb_webview_margintop ) sb.append("buyweb_webview_margintop: " + buyweb_webview_margintop + "\n");
		if(__tag__buyweb_webview_marginbottom ) sb.append("buyweb_webview_marginbottom: " + buyweb_webview_marginbottom + "\n");
		if(__tag__tail_image_url && tail_image_url!=null) sb.append("tail_image_url: " + tail_image_url + "\n");
		if(__tag__tail_image_xh ) sb.append("tail_image_xh: " + tail_image_xh + "\n");
		if(__tag__sort_type_default ) sb.append("sort_type_default: " + sort_type_default + "\n");
		if(__tag__new_user_gift && new_user_gift!=null) sb.append("new_user_gift: " + new_user_gift + "\n");
		if(__tag__new_user_gift_title && new_user_gift_title!=null) sb.append("new_user_gift_title: " + new_user_gift_title + "\n");
		if(__tag__new_user_gift_message && new_user_gift_message!=null) sb.append("new_user_gift_message: " + new_user_gift_message + "\n");
		if(__tag__new_user_gift_target && new_user_gift_target!=null) sb.append("new_user_gift_target: " + new_user_gift_target + "\n");
		if(__tag__share_gift_title && share_gift_title!=null) sb.append("share_gift_title: " + share_gift_title + "\n");
		if(__tag__share_gift_message && share_gift_message!=null) sb.append("share_gift_message: " + share_gift_message + "\n");
		if(__tag__share_gift_target && share_gift_target!=null) sb.append("share_gift_target: " + share_gift_target + "\n");
		if(__tag__imagelist_loadcount ) sb.append("imagelist_loadcount: " + imagelist_loadcount + "\n");
		if(__tag__disclaimer && disclaimer!=null) sb.append("disclaimer: " + disclaimer + "\n");
		if(__tag__coupon_instruction && coupon_instruction!=null) sb.append("coupon_instruction: " + coupon_instruction + "\n");
		if(__tag__beautymall_service_id ) sb.append("beautymall_service_id: " + beautymall_service_id + "\n");
		if(__tag__privacy_policy && privacy_policy!=null) sb.append("privacy_policy: " + privacy_policy + "\n");
		if(__tag__cps_isopen && cps_isopen!=null) sb.append("cps_isopen: " + cps_isopen + "\n");
		if(__tag__cps_message && cps_message!=null) sb.append("cps_message: " + cps_message + "\n");
		if(__tag__make_money_rule && make_money_rule!=null) sb.append("make_money_rule: " + make_money_rule + "\n");
		if(__tag__wallet_desc && wallet_desc!=null) sb.append("wallet_desc: " + wallet_desc + "\n");
		if(__tag__ks3_endpoint_domain && ks3_endpoint_domain!=null) sb.append("ks3_endpoint_domain: " + ks3_endpoint_domain + "\n");
		if(__tag__webview_av_regex && webview_av_regex!=null) sb.append("webview_av_regex: " + webview_av_regex + "\n");

		// trim removes the trailing newline of the last line. An object with no printable fields
		// returns just the header text, without its newline.
		return sb.toString().trim();
	}

}

/*
 * Holds one product record as a large set of private fields and moves it between JSON and Java
 * objects. Each value field is paired with a boolean __tag__ flag that records whether the value
 * has been set. loadjson reads keys one at a time and sets a field and its flag only when that key
 * parses; the setters and update also set flags. tojson and toString emit only flagged fields, so
 * a value never received stays apart from a default value. update merges another Product_ field by
 * field, initclear puts flags back to false and restores defaults, and nullclear fills the six
 * nested object fields with fresh instances without flagging them. The public fields at the end
 * sit outside this flag scheme and no method here reads or writes them.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of SelneriaModel. initclear, tojson, update, loadjson and toString each list the
 * product fields by hand, and they call the inherited helpers keysCheck, loadvkey, loadJsonObject,
 * loadJsonArray, isCheckJson and the list form of tojson.
 */
public class Product_ extends SelneriaModel {

	/**
	 * Java serialization compares this value when it reads a stored Product_. Changing it makes
	 * instances serialized earlier fail to load with InvalidClassException. Keeping it while
	 * adding fields lets old data load, with the new fields at Java defaults of null, 0 or false.
	 */
	private static final long serialVersionUID = 7436196046446164848L;

	/**
	 * Adds the ten fallback key names that loadjson passes to loadvkey after a primary name, such
	 * as id beside taobao_num_iid and sales_volume beside taobao_volume.
	 */
	@Override
	protected ArrayList<String> moreignorekeylist() {
		// Starting from the superclass list keeps the entries SelneriaModel already contributes. A
		// fresh list returned here would replace them.
		ArrayList<String> array = super.moreignorekeylist();
		
		// Each name added here appears as a fallback in a loadvkey call in loadjson. Keep the two
		// in step when either one changes.
		array.add("id");
		array.add("title");
		array.add("sub_title");
		array.add("price");
		array.add("selling_price");
		array.add("url");
		// mobile_cps_url is also a primary key name. pc_cps_url is a second fallback for that same
		// mobile_cps_url field.
		array.add("mobile_cps_url");
		array.add("pc_cps_url");
		array.add("pic_url");
		array.add("sales_volume");
		
		return array;
	}
	
	/**
	 * Package-private, so code outside com.selneria.yuikemall.model cannot create a Product_ with
	 * new. The body assigns nothing, so until initclear runs, strings and objects are null and
	 * longs are 0, not STRING_DEFAULT.
	 */
	Product_() {
	}
	
	/**
	 * Returns the object to a blank state, flags first and values second. With every flag false,
	 * tojson returns an empty object and toString prints only its header. Using this object as the
	 * source of update copies nothing, whatever its values hold.
	 */
	public void initclear() {
		// A flag cleared here hides its field from tojson, toString and update even when the value
		// is still meaningful. The values below are reset anyway, so nothing stale reappears once
		// a flag is set again.
		__tag__brand_type = false;
		__tag__brand = false;
		__tag__taobao_num_iid = false;
		__tag__taobao_title = false;
		__tag__taobao_subtitle = false;
		__tag__taobao_price = false;
		__tag__taobao_selling_price = false;
		__tag__money_symbol = false;
		__tag__taobao_url = false;
		__tag__mobile_cps_url = false;
		__tag__taobao_pic_url = false;
		__tag__taobao_item_imgs = false;
		__tag__visits_count = false;
		__tag__comments_count = false;
		__tag__likes_count = false;
		__tag__shares_count = false;
		__tag__tags = false;
		__tag__is_like = false;
		__tag__added_time = false;
		__tag__end_time = false;
		__tag__start_time = false;
		__tag__taobao_delist_time = false;
		__tag__taobao_list_time = false;
		__tag__taobao_volume = false;
		__tag__freight_payer = false;
		__tag__check_update = false;
		__tag__description = false;
		__tag__from_title = false;
		__tag__from_logo_url = false;
		__tag__from_type = false;
		__tag__props_name = false;
		__tag__mobile_desc = false;
		__tag__shareinfo = false;
		__tag__skus = false;
		__tag__supplier = false;
		__tag__taobao_seller_cids = false;
		__tag__new_share_user_ids = false;
		__tag__pc_desc = false;
		__tag__new_comment_ids = false;
		__tag__taobao_cid = false;
		__tag__taobao_videos = false;
		__tag__new_like_user_ids = false;
		__tag__ship_cost = false;
		__tag__is_delist = false;
		__tag__ship_from = false;
		__tag__service = false;
		__tag__ship_to = false;
		__tag__discount = false;
		__tag__promos = false;
		__tag__is_can_use_coupon = false;
		__tag__product_id = false;
		__tag__start_apply_users_count = false;
		__tag__receive_coupons_url = false;
		__tag__place_order_url = false;
		__tag__limit_discount_id = false;
		__tag__limit_discount = false;
		__tag__tag_url = false;
		__tag__tag_type = false;
		__tag__integral = false;
		__tag__merchant = false;
		__tag__is_custom_commission = false;
		__tag__commission_desc = false;
		__tag__commission_fee = false;
		__tag__three_commission = false;
		__tag__one_commission = false;
		__tag__two_commission = false;
		__tag__freight_id = false;
		__tag__size_table = false;
		__tag__price_score = false;
		__tag__conform_score = false;
		__tag__quality_score = false;
		__tag__synthesis_score = false;
		__tag__current_lottery = false;
		__tag__last_lottery_id = false;
		__tag__lottery_id = false;
		__tag__lottery_show_prizes_count = false;
		__tag__merit = false;
		__tag__customer_service = false;
		__tag__vpid = false;
		__tag__editor_name = false;
		__tag__editor_logo_url = false;
		__tag__flag_url = false;
		__tag__coupon_money = false;
		__tag__coupon_price = false;
		__tag__coupon_start_time = false;
		__tag__coupon_end_time = false;
		__tag__list_status = false;
		__tag__coupon_title = false;
		__tag__coupon_pc_url = false;
		__tag__coupon_mobile_url = false;
		// Longs go to 0, strings mostly to STRING_DEFAULT, Boolean objects to BOOLEAN_DEFAULT, and
		// nested objects and lists to null. getBrand or getSkus therefore return null until
		// nullclear, a setter or a load fills them.
		brand_type = 0L;
		// Setting brand to null drops only this product's reference. A Brand shared with another
		// product through update or setBrand keeps its contents there.
		brand = null;
		taobao_num_iid = 0L;
		taobao_title = STRING_DEFAULT;
		taobao_subtitle = STRING_DEFAULT;
		taobao_price = STRING_DEFAULT;
		taobao_selling_price = STRING_DEFAULT;
		// money_symbol is the one string reset to a fixed sign, U+00A5, instead of STRING_DEFAULT.
		// getMoney_symbol therefore returns a usable value even though the flag is false and
		// tojson leaves the field out.
		money_symbol = "\u00a5";
		taobao_url = STRING_DEFAULT;
		mobile_cps_url = STRING_DEFAULT;
		taobao_pic_url = STRING_DEFAULT;
		// Lists are set to null, not emptied, and nullclear does not rebuild them. Callers of
		// getTaobao_item_imgs, getProps_name, getMobile_desc, getSkus, getService and getPromos
		// must allow for null after this method.
		taobao_item_imgs = null;
		visits_count = 0L;
		comments_count = 0L;
		likes_count = 0L;
		shares_count = 0L;
		tags = STRING_DEFAULT;
		// The Boolean fields take BOOLEAN_DEFAULT. Their getters map null to false, so reading
		// them yields no null whatever this constant holds.
		is_like = BOOLEAN_DEFAULT;
		added_time = 0L;
		end_time = 0L;
		start_time = 0L;
		taobao_delist_time = 0L;
		taobao_list_time = 0L;
		taobao_volume = 0L;
		freight_payer = STRING_DEFAULT;
		check_update = BOOLEAN_DEFAULT;
		description = STRING_DEFAULT;
		from_title = STRING_DEFAULT;
		from_logo_url = STRING_DEFAULT;
		from_type = STRING_DEFAULT;
		props_name = null;
		mobile_desc = null;
		shareinfo = null;
		skus = null;
		supplier = STRING_DEFAULT;
		taobao_seller_cids = STRING_DEFAULT;
		new_share_user_ids = STRING_DEFAULT;
		pc_desc = STRING_DEFAULT;
		new_comment_ids = STRING_DEFAULT;
		taobao_cid = 0L;
		taobao_videos = STRING_DEFAULT;
		new_like_user_ids = STRING_DEFAULT;
		ship_cost = STRING_DEFAULT;
		is_delist = BOOLEAN_DEFAULT;
		ship_from = STRING_DEFAULT;
		service = null;
		ship_to = STRING_DEFAULT;
		discount = STRING_DEFAULT;
		promos = null;
		is_can_use_coupon = BOOLEAN_DEFAULT;
		product_id = STRING_DEFAULT;
		start_apply_users_count = 0L;
		receive_coupons_url = STRING_DEFAULT;
		place_order_url = STRING_DEFAULT;
		limit_discount_id = 0L;
		limit_discount = null;
		tag_url = STRING_DEFAULT;
		tag_type = 0L;
		integral = 0L;
		merchant = null;
		is_custom_commission = BOOLEAN_DEFAULT;
		commission_desc = STRING_DEFAULT;
		commission_fee = STRING_DEFAULT;
		three_commission = STRING_DEFAULT;
		one_commission = STRING_DEFAULT;
		two_commission = STRING_DEFAULT;
		freight_id = 0L;
		size_table = null;
		price_score = 0L;
		conform_score = 0L;
		quality_score = 0L;
		synthesis_score = 0L;
		current_lottery = null;
		last_lottery_id = 0L;
		lottery_id = 0L;
		lottery_show_prizes_count = 0L;
		merit = STRING_DEFAULT;
		customer_service = STRING_DEFAULT;
		vpid = STRING_DEFAULT;
		editor_name = STRING_DEFAULT;
		editor_logo_url = STRING_DEFAULT;
		flag_url = STRING_DEFAULT;
		coupon_money = STRING_DEFAULT;
		coupon_price = STRING_DEFAULT;
		coupon_start_time = 0L;
		coupon_end_time = 0L;
		list_status = 0L;
		coupon_title = STRING_DEFAULT;
		coupon_pc_url = STRING_DEFAULT;
		coupon_mobile_url = STRING_DEFAULT;
	}

	/**
	 * Makes the six nested object fields non-null so callers can dereference getBrand(),
	 * getShareinfo() and the rest without checks, recursing through each one's own nullclear.
	 * Flags, scalar values and the six lists stay as they are. A freshly created brand is
	 * therefore still left out of tojson and toString until setBrand or a load flags it.
	 */
	public Product_ nullclear() {
		// Both branches call nullclear; only the null case creates a Brand first. An existing
		// brand is handled in place, so whatever Brand.nullclear changes is also seen by any other
		// product holding the same reference.
		if (brand == null) {
			brand = new Brand();
			brand.nullclear();
		}
		else brand.nullclear();
		
		// Same pattern for shareinfo. The six blocks do not read each other, so their order does
		// not matter.
		if (shareinfo == null) {
			shareinfo = new Shareinfo();
			shareinfo.nullclear();
		}
		else shareinfo.nullclear();
		
		if (limit_discount == null) {
			limit_discount = new ProductLimitDiscount();
			limit_discount.nullclear();
		}
		else limit_discount.nullclear();
		
		if (merchant == null) {
			merchant = new Merchant();
			merchant.nullclear();
		}
		else merchant.nullclear();
		
		if (size_table == null) {
			size_table = new ProductSizeTable();
			size_table.nullclear();
		}
		else size_table.nullclear();
		
		if (current_lottery == null) {
			current_lottery = new ProductLottery();
			current_lottery.nullclear();
		}
		else current_lottery.nullclear();
		
		// Returning this allows calls such as p.nullclear().getBrand() in one expression.
		return this;
	}
	
	/**
	 * Builds a JSON object that holds only flagged fields, under their primary key names such as
	 * taobao_title and taobao_num_iid, never the fallbacks title or id that loadjson also accepts.
	 * Output from this method is read back through those primary keys. Each put has its own try,
	 * so a failure on one key drops only that key.
	 */
	public JSONObject tojson() {
		JSONObject json = new JSONObject();
		
		try {
			// Primitive long fields are written whenever flagged, including 0, so a flagged zero
			// differs from an absent key.
			if (__tag__brand_type) json.put("brand_type", brand_type);
		} catch (JSONException e) {}
		try {
			// Nested objects need both the flag and a non-null value. setBrand(null) sets the
			// flag, and this check keeps brand.tojson() from being called on null, so the key is
			// left out.
			if (__tag__brand && brand != null) json.put("brand", brand.tojson());
		} catch (JSONException e) {}
		try {
			if (__tag__taobao_num_iid) json.put("taobao_num_iid", taobao_num_iid);
		} catch (JSONException e) {}
		try {
			// A flagged string that is null goes to put as null. In org.json that removes the key
			// instead of writing a JSON null, so the key is simply absent from the output.
			if (__tag__taobao_title) json.put("taobao_title", taobao_title);
		} catch (JSONException e) {}
		try {
			if (__tag__taobao_subtitle) json.put("taobao_subtitle", taobao_subtitle);
		} catch (JSONException e) {}
		try {
			if (__tag__taobao_price) json.put("taobao_price", taobao_price);
		} catch (JSONException e) {}
		try {
			if (__tag__taobao_selling_price) json.put("taobao_selling_price", taobao_selling_price);
		} catch (JSONException e) {}
		try {
			// money_symbol holds a sign after initclear but is written only when flagged, so that
			// reset value does not appear in output on its own.
			if (__tag__money_symbol) json.put("money_symbol", money_symbol);
		} catch (JSONException e) {}
		try {
			if (__tag__taobao_url) json.put("taobao_url", taobao_url);
		} catch (JSONException e) {}
		try {
			if (__tag__mobile_cps_url) json.put("mobile_cps_url", mobile_cps_url);
		} catch (JSONException e) {}
		try {
			if (__tag__taobao_pic_url) json.put("taobao_pic_url", taobao_pic_url);
		} catch (JSONException e) {}
		try {
			// Lists go through the inherited tojson(list) helper. Unlike the nested objects there
			// is no null check here, so a flagged null list is passed straight to that helper.
			if (__tag__taobao_item_imgs) json.put("taobao_item_imgs", tojson(taobao_item_imgs));
		} catch (JSONException e) {}
		try {
			if (__tag__visits_count) json.put("visits_count", visits_count);
		} catch (JSONException e) {}
		try {
			if (__tag__comments_count) json.put("comments_count", comments_count);
		} catch (JSONException e) {}
		try {
			if (__tag__likes_count) json.put("likes_count", likes_count);
		} catch (JSONException e) {}
		try {
			if (__tag__shares_count) json.put("shares_count", shares_count);
		} catch (JSONException e) {}
		try {
			if (__tag__tags) json.put("tags", tags);
		} catch (JSONException e) {}
		try {
			// is_like is a Boolean object, so a flagged null reaches put as null and, as with
			// strings, leaves no key.
			if (__tag__is_like) json.put("is_like", is_like);
		} catch (JSONException e) {}
		try {
			if (__tag__added_time) json.put("added_time", added_time);
		} catch (JSONException e) {}
		try {
			if (__tag__end_time) json.put("end_time", end_time);
		} catch (JSONException e) {}
		try {
			if (__tag__start_time) json.put("start_time", start_time);
		} catch (JSONException e) {}
		try {
			if (__tag__taobao_delist_time) json.put("taobao_delist_time", taobao_delist_time);
		} catch (JSONException e) {}
		try {
			if (__tag__taobao_list_time) json.put("taobao_list_time", taobao_list_time);
		} catch (JSONException e) {}
		try {
			if (__tag__taobao_volume) json.put("taobao_volume", taobao_volume);
		} catch (JSONException e) {}
		try {
			if (__tag__freight_payer) json.put("freight_payer", freight_payer);
		} catch (JSONException e) {}
		try {
			if (__tag__check_update) json.put("check_update", check_update);
		} catch (JSONException e) {}
		try {
			if (__tag__description) json.put("description", description);
		} catch (JSONException e) {}
		try {
			if (__tag__from_title) json.put("from_title", from_title);
		} catch (JSONException e) {}
		try {
			if (__tag__from_logo_url) json.put("from_logo_url", from_logo_url);
		} catch (JSONException e) {}
		try {
			if (__tag__from_type) json.put("from_type", from_type);
		} catch (JSONException e) {}
		try {
			if (__tag__props_name) json.put("props_name", tojson(props_name));
		} catch (JSONException e) {}
		try {
			if (__tag__mobile_desc) json.put("mobile_desc", tojson(mobile_desc));
		} catch (JSONException e) {}
		try {
			if (__tag__shareinfo && shareinfo != null) json.put("shareinfo", shareinfo.tojson());
		} catch (JSONException e) {}
		try {
			if (__tag__skus) json.put("skus", tojson(skus));
		} catch (JSONException e) {}
		try {
			if (__tag__supplier) json.put("supplier", supplier);
		} catch (JSONException e) {}
		try {
			if (__tag__taobao_seller_cids) json.put("taobao_seller_cids", taobao_seller_cids);
		} catch (JSONException e) {}
		try {
			if (__tag__new_share_user_ids) json.put("new_share_user_ids", new_share_user_ids);
		} catch (JSONException e) {}
		try {
			if (__tag__pc_desc) json.put("pc_desc", pc_desc);
		} catch (JSONException e) {}
		try {
			if (__tag__new_comment_ids) json.put("new_comment_ids", new_comment_ids);
		} catch (JSONException e) {}
		try {
			if (__tag__taobao_cid) json.put("taobao_cid", taobao_cid);
		} catch (JSONException e) {}
		try {
			if (__tag__taobao_videos) json.put("taobao_videos", taobao_videos);
		} catch (JSONException e) {}
		try {
			if (__tag__new_like_user_ids) json.put("new_like_user_ids", new_like_user_ids);
		} catch (JSONException e) {}
		try {
			if (__tag__ship_cost) json.put("ship_cost", ship_cost);
		} catch (JSONException e) {}
		try {
			if (__tag__is_delist) json.put("is_delist", is_delist);
		} catch (JSONException e) {}
		try {
			if (__tag__ship_from) json.put("ship_from", ship_from);
		} catch (JSONException e) {}
		try {
			// service, promos, skus, props_name and mobile_desc follow the same list path as
			// taobao_item_imgs.
			if (__tag__service) json.put("service", tojson(service));
		} catch (JSONException e) {}
		try {
			if (__tag__ship_to) json.put("ship_to", ship_to);
		} catch (JSONException e) {}
		try {
			if (__tag__discount) json.put("discount", discount);
		} catch (JSONException e) {}
		try {
			if (__tag__promos) json.put("promos", tojson(promos));
		} catch (JSONException e) {}
		try {
			if (__tag__is_can_use_coupon) json.put("is_can_use_coupon", is_can_use_coupon);
		} catch (JSONException e) {}
		try {
			if (__tag__product_id) json.put("product_id", product_id);
		} catch (JSONException e) {}
		try {
			if (__tag__start_apply_users_count) json.put("start_apply_users_count", start_apply_users_count);
		} catch (JSONException e) {}
		try {
			if (__tag__receive_coupons_url) json.put("receive_coupons_url", receive_coupons_url);
		} catch (JSONException e) {}
		try {
			if (__tag__place_order_url) json.put("place_order_url", place_order_url);
		} catch (JSONException e) {}
		try {
			if (__tag__limit_discount_id) json.put("limit_discount_id", limit_discount_id);
		} catch (JSONException e) {}
		try {
			// limit_discount and limit_discount_id are written independently; either can appear
			// without the other, depending on which flags are set.
			if (__tag__limit_discount && limit_discount != null) json.put("limit_discount", limit_discount.tojson());
		} catch (JSONException e) {}
		try {
			if (__tag__tag_url) json.put("tag_url", tag_url);
		} catch (JSONException e) {}
		try {
			if (__tag__tag_type) json.put("tag_type", tag_type);
		} catch (JSONException e) {}
		try {
			if (__tag__integral) json.put("integral", integral);
		} catch (JSONException e) {}
		try {
			if (__tag__merchant && merchant != null) json.put("merchant", merchant.tojson());
		} catch (JSONException e) {}
		try {
			if (__tag__is_custom_commission) json.put("is_custom_commission", is_custom_commission);
		} catch (JSONException e) {}
		try {
			if (__tag__commission_desc) json.put("commission_desc", commission_desc);
		} catch (JSONException e) {}
		try {
			if (__tag__commission_fee) json.put("commission_fee", commission_fee);
		} catch (JSONException e) {}
		try {
			if (__tag__three_commission) json.put("three_commission", three_commission);
		} catch (JSONException e) {}
		try {
			if (__tag__one_commission) json.put("one_commission", one_commission);
		} catch (JSONException e) {}
		try {
			if (__tag__two_commission) json.put("two_commission", two_commission);
		} catch (JSONException e) {}
		try {
			if (__tag__freight_id) json.put("freight_id", freight_id);
		} catch (JSONException e) {}
		try {
			if (__tag__size_table && size_table != null) json.put("size_table", size_table.tojson());
		} catch (JSONException e) {}
		try {
			if (__tag__price_score) json.put("price_score", price_score);
		} catch (JSONException e) {}
		try {
			if (__tag__conform_score) json.put("conform_score", conform_score);
		} catch (JSONException e) {}
		try {
			if (__tag__quality_score) json.put("quality_score", quality_score);
		} catch (JSONException e) {}
		try {
			if (__tag__synthesis_score) json.put("synthesis_score", synthesis_score);
		} catch (JSONException e) {}
		try {
			// Same flag-plus-non-null guard as brand. A flagged null current_lottery produces no
			// key.
			if (__tag__current_lottery && current_lottery != null) json.put("current_lottery", current_lottery.tojson());
		} catch (JSONException e) {}
		try {
			if (__tag__last_lottery_id) json.put("last_lottery_id", last_lottery_id);
		} catch (JSONException e) {}
		try {
			if (__tag__lottery_id) json.put("lottery_id", lottery_id);
		} catch (JSONException e) {}
		try {
			if (__tag__lottery_show_prizes_count) json.put("lottery_show_prizes_count", lottery_show_prizes_count);
		} catch (JSONException e) {}
		try {
			if (__tag__merit) json.put("merit", merit);
		} catch (JSONException e) {}
		try {
			if (__tag__customer_service) json.put("customer_service", customer_service);
		} catch (JSONException e) {}
		try {
			if (__tag__vpid) json.put("vpid", vpid);
		} catch (JSONException e) {}
		try {
			if (__tag__editor_name) json.put("editor_name", editor_name);
		} catch (JSONException e) {}
		try {
			if (__tag__editor_logo_url) json.put("editor_logo_url", editor_logo_url);
		} catch (JSONException e) {}
		try {
			if (__tag__flag_url) json.put("flag_url", flag_url);
		} catch (JSONException e) {}
		try {
			if (__tag__coupon_money) json.put("coupon_money", coupon_money);
		} catch (JSONException e) {}
		try {
			if (__tag__coupon_price) json.put("coupon_price", coupon_price);
		} catch (JSONException e) {}
		try {
			if (__tag__coupon_start_time) json.put("coupon_start_time", coupon_start_time);
		} catch (JSONException e) {}
		try {
			if (__tag__coupon_end_time) json.put("coupon_end_time", coupon_end_time);
		} catch (JSONException e) {}
		try {
			if (__tag__list_status) json.put("list_status", list_status);
		} catch (JSONException e) {}
		try {
			if (__tag__coupon_title) json.put("coupon_title", coupon_title);
		} catch (JSONException e) {}
		try {
			if (__tag__coupon_pc_url) json.put("coupon_pc_url", coupon_pc_url);
		} catch (JSONException e) {}
		try {
			if (__tag__coupon_mobile_url) json.put("coupon_mobile_url", coupon_mobile_url);
		} catch (JSONException e) {}
		
		// An object with no flags set yields an empty JSONObject, never null.
		return json;
	}
	
	/**
	 * Merges another Product_ into this one. For each field flagged on other, the value is copied
	 * and the flag is set here; fields the other has not flagged keep this object's values and
	 * flags. Flags only go from false to true in this method. Example: this has taobao_title "Cup"
	 * flagged, and other has taobao_price "9.90" flagged and a different title unflagged.
	 * Afterwards the title stays "Cup", the price becomes "9.90", and both flags are true.
	 */
	public Product_ update(YuikelibModel _other) {
		// A null argument or this object itself returns at once. Merging into itself would only
		// copy each field onto itself.
		if (_other == null || this == _other) return this;
		
		// The parameter has the wider type YuikelibModel, but any instance that is not a Product_
		// makes this cast throw ClassCastException. Callers must pass a Product_.
		Product_ other = (Product_)_other;
						
		if (other.__tag__brand_type) {
			brand_type = other.brand_type;
			__tag__brand_type = true;
		}
		if (other.__tag__brand) {
			// Nested objects are assigned by reference, not copied. After update both products
			// hold the same Brand, so a change made to it through either one shows in both.
			brand = other.brand;
			__tag__brand = true;
		}
		if (other.__tag__taobao_num_iid) {
			taobao_num_iid = other.taobao_num_iid;
			__tag__taobao_num_iid = true;
		}
		if (other.__tag__taobao_title) {
			taobao_title = other.taobao_title;
			__tag__taobao_title = true;
		}
		if (other.__tag__taobao_subtitle) {
			taobao_subtitle = other.taobao_subtitle;
			__tag__taobao_subtitle = true;
		}
		if (other.__tag__taobao_price) {
			taobao_price = other.taobao_price;
			__tag__taobao_price = true;
		}
		if (other.__tag__taobao_selling_price) {
			taobao_selling_price = other.taobao_selling_price;
			__tag__taobao_selling_price = true;
		}
		if (other.__tag__money_symbol) {
			money_symbol = other.money_symbol;
			__tag__money_symbol = true;
		}
		if (other.__tag__taobao_url) {
			taobao_url = other.taobao_url;
			__tag__taobao_url = true;
		}
		if (other.__tag__mobile_cps_url) {
			mobile_cps_url = other.mobile_cps_url;
			__tag__mobile_cps_url = true;
		}
		if (other.__tag__taobao_pic_url) {
			taobao_pic_url = other.taobao_pic_url;
			__tag__taobao_pic_url = true;
		}
		if (other.__tag__taobao_item_imgs) {
			// The list itself is shared as well, so adding or removing images through
			// getTaobao_item_imgs on either product changes both.
			taobao_item_imgs = other.taobao_item_imgs;
			__tag__taobao_item_imgs = true;
		}
		if (other.__tag__visits_count) {
			visits_count = other.visits_count;
			__tag__visits_count = true;
		}
		if (other.__tag__comments_count) {
			comments_count = other.comments_count;
			__tag__comments_count = true;
		}
		if (other.__tag__likes_count) {
			likes_count = other.likes_count;
			__tag__likes_count = true;
		}
		if (other.__tag__shares_count) {
			shares_count = other.shares_count;
			__tag__shares_count = true;
		}
		if (other.__tag__tags) {
			tags = other.tags;
			__tag__tags = true;
		}
		if (other.__tag__is_like) {
			// Boolean objects are copied as they are, null included. A flagged null on the other
			// side overwrites a real value here.
			is_like = other.is_like;
			__tag__is_like = true;
		}
		if (other.__tag__added_time) {
			added_time = other.added_time;
			__tag__added_time = true;
		}
		if (other.__tag__end_time) {
			end_time = other.end_time;
			__tag__end_time = true;
		}
		if (other.__tag__start_time) {
			start_time = other.start_time;
			__tag__start_time = true;
		}
		if (other.__tag__taobao_delist_time) {
			taobao_delist_time = other.taobao_delist_time;
			__tag__taobao_delist_time = true;
		}
		if (other.__tag__taobao_list_time) {
			taobao_list_time = other.taobao_list_time;
			__tag__taobao_list_time = true;
		}
		if (other.__tag__taobao_volume) {
			taobao_volume = other.taobao_volume;
			__tag__taobao_volume = true;
		}
		if (other.__tag__freight_payer) {
			freight_payer = other.freight_payer;
			__tag__freight_payer = true;
		}
		if (other.__tag__check_update) {
			check_update = other.check_update;
			__tag__check_update = true;
		}
		if (other.__tag__description) {
			description = other.description;
			__tag__description = true;
		}
		if (other.__tag__from_title) {
			from_title = other.from_title;
			__tag__from_title = true;
		}
		if (other.__tag__from_logo_url) {
			from_logo_url = other.from_logo_url;
			__tag__from_logo_url = true;
		}
		if (other.__tag__from_type) {
			from_type = other.from_type;
			__tag__from_type = true;
		}
		if (other.__tag__props_name) {
			props_name = other.props_name;
			__tag__props_name = true;
		}
		if (other.__tag__mobile_desc) {
			mobile_desc = other.mobile_desc;
			__tag__mobile_desc = true;
		}
		if (other.__tag__shareinfo) {
			shareinfo = other.shareinfo;
			__tag__shareinfo = true;
		}
		if (other.__tag__skus) {
			skus = other.skus;
			__tag__skus = true;
		}
		if (other.__tag__supplier) {
			supplier = other.supplier;
			__tag__supplier = true;
		}
		if (other.__tag__taobao_seller_cids) {
			taobao_seller_cids = other.taobao_seller_cids;
			__tag__taobao_seller_cids = true;
		}
		if (other.__tag__new_share_user_ids) {
			new_share_user_ids = other.new_share_user_ids;
			__tag__new_share_user_ids = true;
		}
		if (other.__tag__pc_desc) {
			pc_desc = other.pc_desc;
			__tag__pc_desc = true;
		}
		if (other.__tag__new_comment_ids) {
			new_comment_ids = other.new_comment_ids;
			__tag__new_comment_ids = true;
		}
		if (other.__tag__taobao_cid) {
			taobao_cid = other.taobao_cid;
			__tag__taobao_cid = true;
		}
		if (other.__tag__taobao_videos) {
			taobao_videos = other.taobao_videos;
			__tag__taobao_videos = true;
		}
		if (other.__tag__new_like_user_ids) {
			new_like_user_ids = other.new_like_user_ids;
			__tag__new_like_user_ids = true;
		}
		if (other.__tag__ship_cost) {
			ship_cost = other.ship_cost;
			__tag__ship_cost = true;
		}
		if (other.__tag__is_delist) {
			is_delist = other.is_delist;
			__tag__is_delist = true;
		}
		if (other.__tag__ship_from) {
			ship_from = other.ship_from;
			__tag__ship_from = true;
		}
		if (other.__tag__service) {
			service = other.service;
			__tag__service = true;
		}
		if (other.__tag__ship_to) {
			ship_to = other.ship_to;
			__tag__ship_to = true;
		}
		if (other.__tag__discount) {
			discount = other.discount;
			__tag__discount = true;
		}
		if (other.__tag__promos) {
			promos = other.promos;
			__tag__promos = true;
		}
		if (other.__tag__is_can_use_coupon) {
			is_can_use_coupon = other.is_can_use_coupon;
			__tag__is_can_use_coupon = true;
		}
		if (other.__tag__product_id) {
			product_id = other.product_id;
			__tag__product_id = true;
		}
		if (other.__tag__start_apply_users_count) {
			start_apply_users_count = other.start_apply_users_count;
			__tag__start_apply_users_count = true;
		}
		if (other.__tag__receive_coupons_url) {
			receive_coupons_url = other.receive_coupons_url;
			__tag__receive_coupons_url = true;
		}
		if (other.__tag__place_order_url) {
			place_order_url = other.place_order_url;
			__tag__place_order_url = true;
		}
		if (other.__tag__limit_discount_id) {
			limit_discount_id = other.limit_discount_id;
			__tag__limit_discount_id = true;
		}
		if (other.__tag__limit_discount) {
			limit_discount = other.limit_discount;
			__tag__limit_discount = true;
		}
		if (other.__tag__tag_url) {
			tag_url = other.tag_url;
			__tag__tag_url = true;
		}
		if (other.__tag__tag_type) {
			tag_type = other.tag_type;
			__tag__tag_type = true;
		}
		if (other.__tag__integral) {
			integral = other.integral;
			__tag__integral = true;
		}
		if (other.__tag__merchant) {
			merchant = other.merchant;
			__tag__merchant = true;
		}
		if (other.__tag__is_custom_commission) {
			is_custom_commission = other.is_custom_commission;
			__tag__is_custom_commission = true;
		}
		if (other.__tag__commission_desc) {
			commission_desc = other.commission_desc;
			__tag__commission_desc = true;
		}
		if (other.__tag__commission_fee) {
			commission_fee = other.commission_fee;
			__tag__commission_fee = true;
		}
		if (other.__tag__three_commission) {
			three_commission = other.three_commission;
			__tag__three_commission = true;
		}
		if (other.__tag__one_commission) {
			one_commission = other.one_commission;
			__tag__one_commission = true;
		}
		if (other.__tag__two_commission) {
			two_commission = other.two_commission;
			__tag__two_commission = true;
		}
		if (other.__tag__freight_id) {
			freight_id = other.freight_id;
			__tag__freight_id = true;
		}
		if (other.__tag__size_table) {
			size_table = other.size_table;
			__tag__size_table = true;
		}
		if (other.__tag__price_score) {
			price_score = other.price_score;
			__tag__price_score = true;
		}
		if (other.__tag__conform_score) {
			conform_score = other.conform_score;
			__tag__conform_score = true;
		}
		if (other.__tag__quality_score) {
			quality_score = other.quality_score;
			__tag__quality_score = true;
		}
		if (other.__tag__synthesis_score) {
			synthesis_score = other.synthesis_score;
			__tag__synthesis_score = true;
		}
		if (other.__tag__current_lottery) {
			current_lottery = other.current_lottery;
			__tag__current_lottery = true;
		}
		if (other.__tag__last_lottery_id) {
			last_lottery_id = other.last_lottery_id;
			__tag__last_lottery_id = true;
		}
		if (other.__tag__lottery_id) {
			lottery_id = other.lottery_id;
			__tag__lottery_id = true;
		}
		if (other.__tag__lottery_show_prizes_count) {
			lottery_show_prizes_count = other.lottery_show_prizes_count;
			__tag__lottery_show_prizes_count = true;
		}
		if (other.__tag__merit) {
			merit = other.merit;
			__tag__merit = true;
		}
		if (other.__tag__customer_service) {
			customer_service = other.customer_service;
			__tag__customer_service = true;
		}
		if (other.__tag__vpid) {
			vpid = other.vpid;
			__tag__vpid = true;
		}
		if (other.__tag__editor_name) {
			editor_name = other.editor_name;
			__tag__editor_name = true;
		}
		if (other.__tag__editor_logo_url) {
			editor_logo_url = other.editor_logo_url;
			__tag__editor_logo_url = true;
		}
		if (other.__tag__flag_url) {
			flag_url = other.flag_url;
			__tag__flag_url = true;
		}
		if (other.__tag__coupon_money) {
			coupon_money = other.coupon_money;
			__tag__coupon_money = true;
		}
		if (other.__tag__coupon_price) {
			coupon_price = other.coupon_price;
			__tag__coupon_price = true;
		}
		if (other.__tag__coupon_start_time) {
			coupon_start_time = other.coupon_start_time;
			__tag__coupon_start_time = true;
		}
		if (other.__tag__coupon_end_time) {
			coupon_end_time = other.coupon_end_time;
			__tag__coupon_end_time = true;
		}
		if (other.__tag__list_status) {
			list_status = other.list_status;
			__tag__list_status = true;
		}
		if (other.__tag__coupon_title) {
			coupon_title = other.coupon_title;
			__tag__coupon_title = true;
		}
		if (other.__tag__coupon_pc_url) {
			coupon_pc_url = other.coupon_pc_url;
			__tag__coupon_pc_url = true;
		}
		if (other.__tag__coupon_mobile_url) {
			coupon_mobile_url = other.coupon_mobile_url;
			__tag__coupon_mobile_url = true;
		}
		
		// Returns this so a merge can be followed by another call in one expression.
		return this;
	}

	/**
	 * Each key is tried independently. A present key of a usable type sets the field and its flag.
	 * A missing key, or a type that does not convert, throws JSONException, which is caught so the
	 * field and its flag keep what they held. Calling this on a populated object therefore
	 * overlays the new keys without clearing the rest. json must not be null: the reads call
	 * methods on it, and only JSONException is caught.
	 */
	public void loadjson(JSONObject json, boolean jsonCheck) {
		
		// With jsonCheck true, the inherited keysCheck runs on the whole object before any field
		// is read. The same jsonCheck value is passed to every nested loadJsonObject and
		// loadJsonArray call below.
		if (jsonCheck) super.keysCheck(json);
		
		try {
			// getLong accepts a JSON number and a numeric string. A fractional number is cut
			// toward zero, so 3.9 loads as 3. A JSON null throws and leaves the field as it was.
			brand_type = json.getLong("brand_type");
			__tag__brand_type = true;
		} catch (JSONException e) {}
		try {
			// Nested objects are built by SelneriaModel.loadJsonObject with this call's jsonCheck and
			// this object's isCheckJson(). A missing key or a non-object value leaves brand as it
			// was. brand and brand_type are separate keys, so either may arrive without the other.
			brand = SelneriaModel.loadJsonObject(json.getJSONObject("brand"), Brand.class, jsonCheck, isCheckJson());
			__tag__brand = true;
		} catch (JSONException e) {}
		try {
			// The key read is the one loadvkey returns for taobao_num_iid with id as the fallback
			// name. id is among the names added in moreignorekeylist.
			taobao_num_iid = json.getLong(loadvkey(json, "taobao_num_iid", "id"));
			__tag__taobao_num_iid = true;
		} catch (JSONException e) {}
		try {
			// title is the fallback for taobao_title. tojson writes only taobao_title, so output
			// from this class loads through the primary name.
			taobao_title = json.getString(loadvkey(json, "taobao_title", "title"));
			__tag__taobao_title = true;
		} catch (JSONException e) {}
		try {
			taobao_subtitle = json.getString(loadvkey(json, "taobao_subtitle", "sub_title"));
			__tag__taobao_subtitle = true;
		} catch (JSONException e) {}
		try {
			taobao_price = json.getString(loadvkey(json, "taobao_price", "price"));
			__tag__taobao_price = true;
		} catch (JSONException e) {}
		try {
			taobao_selling_price = json.getString(loadvkey(json, "taobao_selling_price", "selling_price"));
			__tag__taobao_selling_price = true;
		} catch (JSONException e) {}
		try {
			// money_symbol has no fallback key. When it is absent, the value set by initclear or a
			// setter stays.
			money_symbol = json.getString("money_symbol");
			__tag__money_symbol = true;
		} catch (JSONException e) {}
		try {
			taobao_url = json.getString(loadvkey(json, "taobao_url", "url"));
			__tag__taobao_url = true;
		} catch (JSONException e) {}
		try {
			// Both mobile_cps_url and pc_cps_url are offered to loadvkey for this one field, so
			// the mobile URL can be filled from a pc_cps_url key. No separate pc field exists in
			// this class.
			mobile_cps_url = json.getString(loadvkey(json, "mobile_cps_url", "mobile_cps_url", "pc_cps_url"));
			__tag__mobile_cps_url = true;
		} catch (JSONException e) {}
		try {
			taobao_pic_url = json.getString(loadvkey(json, "taobao_pic_url", "pic_url"));
			__tag__taobao_pic_url = true;
		} catch (JSONException e) {}
		try {
			// A loaded list replaces the current one wholesale; no elements are merged. Elements
			// are built as TaobaoItemImage by SelneriaModel.loadJsonArray.
			taobao_item_imgs = SelneriaModel.loadJsonArray(json.getJSONArray("taobao_item_imgs"), TaobaoItemImage.class, jsonCheck, isCheckJson());
			__tag__taobao_item_imgs = true;
		} catch (JSONException e) {}
		try {
			visits_count = json.getLong("visits_count");
			__tag__visits_count = true;
		} catch (JSONException e) {}
		try {
			comments_count = json.getLong("comments_count");
			__tag__comments_count = true;
		} catch (JSONException e) {}
		try {
			likes_count = json.getLong("likes_count");
			__tag__likes_count = true;
		} catch (JSONException e) {}
		try {
			shares_count = json.getLong("shares_count");
			__tag__shares_count = true;
		} catch (JSONException e) {}
		try {
			tags = json.getString("tags");
			__tag__tags = true;
		} catch (JSONException e) {}
		// Booleans are read in three steps. getBoolean accepts true, false and the strings "true"
		// and "false". Failing that, getInt treats any number above zero as true. Failing that,
		// the raw value's string form goes to BaseModel.boolValue. For example, 2 becomes true at
		// the second step, while 0.5 truncates to 0 and becomes false.
		try {
			is_like = json.getBoolean("is_like");
			__tag__is_like = true;
		} catch (JSONException e) {
			try {
				is_like = json.getInt("is_like") > 0;
				__tag__is_like = true;
			}
			catch (JSONException e2) {
				// json.get throws JSONException when the key is absent, which ends the chain with
				// is_like and its flag unchanged. The ""+ turns any present value into text first,
				// so a JSON null reaches boolValue as the string null.
				try {is_like = BaseModel.boolValue(""+json.get("is_like"));
					__tag__is_like = true;}catch (JSONException e3) {}
			}	
		}
		try {
			added_time = json.getLong("added_time");
			__tag__added_time = true;
		} catch (JSONException e) {}
		try {
			end_time = json.getLong("end_time");
			__tag__end_time = true;
		} catch (JSONException e) {}
		try {
			start_time = json.getLong("start_time");
			__tag__start_time = true;
		} catch (JSONException e) {}
		try {
			taobao_delist_time = json.getLong("taobao_delist_time");
			__tag__taobao_delist_time = true;
		} catch (JSONException e) {}
		try {
			taobao_list_time = json.getLong("taobao_list_time");
			__tag__taobao_list_time = true;
		} catch (JSONException e) {}
		try {
			// sales_volume is the fallback key for taobao_volume, which is read as a long like the
			// counts above.
			taobao_volume = json.getLong(loadvkey(json, "taobao_volume", "sales_volume"));
			__tag__taobao_volume = true;
		} catch (JSONException e) {}
		try {
			freight_payer = json.getString("freight_payer");
			__tag__freight_payer = true;
		} catch (JSONException e) {}
		try {
			// check_update uses the same three-step boolean parsing as is_like.
			check_update = json.getBoolean("check_update");
			__tag__check_update = true;
		} catch (JSONException e) {
			try {
				check_update = json.getInt("check_update") > 0;
				__tag__check_update = true;
			}
			catch (JSONException e2) {
				try {check_update = BaseModel.boolValue(""+json.get("check_update"));
					__tag__check_update = true;}catch (JSONException e3) {}
			}	
		}
		try {
			description = json.getString("description");
			__tag__description = true;
		} catch (JSONException e) {}
		try {
			from_title = json.getString("from_title");
			__tag__from_title = true;
		} catch (JSONException e) {}
		try {
			from_logo_url = json.getString("from_logo_url");
			__tag__from_logo_url = true;
		} catch (JSONException e) {}
		try {
			from_type = json.getString("from_type");
			__tag__from_type = true;
		} catch (JSONException e) {}
		try {
			// Elements become ProductProp instances. A props_name value that is not a JSON array
			// throws before assignment and leaves the current list in place.
			props_name = SelneriaModel.loadJsonArray(json.getJSONArray("props_name"), ProductProp.class, jsonCheck, isCheckJson());
			__tag__props_name = true;
		} catch (JSONException e) {}
		try {
			mobile_desc = SelneriaModel.loadJsonArray(json.getJSONArray("mobile_desc"), ProductMedia.class, jsonCheck, isCheckJson());
			__tag__mobile_desc = true;
		} catch (JSONException e) {}
		try {
			// The result replaces the shareinfo reference. The existing Shareinfo is not passed to
			// loadJsonObject, so its fields are not merged with the incoming ones.
			shareinfo = SelneriaModel.loadJsonObject(json.getJSONObject("shareinfo"), Shareinfo.class, jsonCheck, isCheckJson());
			__tag__shareinfo = true;
		} catch (JSONException e) {}
		try {
			skus = SelneriaModel.loadJsonArray(json.getJSONArray("skus"), Sku.class, jsonCheck, isCheckJson());
			__tag__skus = true;
		} catch (JSONException e) {}
		try {
			supplier = json.getString("supplier");
			__tag__supplier = true;
		} catch (JSONException e) {}
		try {
			taobao_seller_cids = json.getString("taobao_seller_cids");
			__tag__taobao_seller_cids = true;
		} catch (JSONException e) {}
		try {
			new_share_user_ids = json.getString("new_share_user_ids");
			__tag__new_share_user_ids = true;
		} catch (JSONException e) {}
		try {
			pc_desc = json.getString("pc_desc");
			__tag__pc_desc = true;
		} catch (JSONException e) {}
		try {
			new_comment_ids = json.getString("new_comment_ids");
			__tag__new_comment_ids = true;
		} catch (JSONException e) {}
		try {
			taobao_cid = json.getLong("taobao_cid");
			__tag__taobao_cid = true;
		} catch (JSONException e) {}
		try {
			taobao_videos = json.getString("taobao_videos");
			__tag__taobao_videos = true;
		} catch (JSONException e) {}
		try {
			new_like_user_ids = json.getString("new_like_user_ids");
			__tag__new_like_user_ids = true;
		} catch (JSONException e) {}
		try {
			ship_cost = json.getString("ship_cost");
			__tag__ship_cost = true;
		} catch (JSONException e) {}
		try {
			// is_delist follows the same three-step boolean parsing.
			is_delist = json.getBoolean("is_delist");
			__tag__is_delist = true;
		} catch (JSONException e) {
			try {
				is_delist = json.getInt("is_delist") > 0;
				__tag__is_delist = true;
			}
			catch (JSONException e2) {
				try {is_delist = BaseModel.boolValue(""+json.get("is_delist"));
					__tag__is_delist = true;}catch (JSONException e3) {}
			}	
		}
		try {
			ship_from = json.getString("ship_from");
			__tag__ship_from = true;
		} catch (JSONException e) {}
		try {
			service = SelneriaModel.loadJsonArray(json.getJSONArray("service"), ProductService.class, jsonCheck, isCheckJson());
			__tag__service = true;
		} catch (JSONException e) {}
		try {
			ship_to = json.getString("ship_to");
			__tag__ship_to = true;
		} catch (JSONException e) {}
		try {
			discount = json.getString("discount");
			__tag__discount = true;
		} catch (JSONException e) {}
		try {
			// promos elements are built as ShareCoupon instances.
			promos = SelneriaModel.loadJsonArray(json.getJSONArray("promos"), ShareCoupon.class, jsonCheck, isCheckJson());
			__tag__promos = true;
		} catch (JSONException e) {}
		try {
			// is_can_use_coupon follows the same three-step boolean parsing.
			is_can_use_coupon = json.getBoolean("is_can_use_coupon");
			__tag__is_can_use_coupon = true;
		} catch (JSONException e) {
			try {
				is_can_use_coupon = json.getInt("is_can_use_coupon") > 0;
				__tag__is_can_use_coupon = true;
			}
			catch (JSONException e2) {
				try {is_can_use_coupon = BaseModel.boolValue(""+json.get("is_can_use_coupon"));
					__tag__is_can_use_coupon = true;}catch (JSONException e3) {}
			}	
		}
		try {
			product_id = json.getString("product_id");
			__tag__product_id = true;
		} catch (JSONException e) {}
		try {
			start_apply_users_count = json.getLong("start_apply_users_count");
			__tag__start_apply_users_count = true;
		} catch (JSONException e) {}
		try {
			receive_coupons_url = json.getString("receive_coupons_url");
			__tag__receive_coupons_url = true;
		} catch (JSONException e) {}
		try {
			place_order_url = json.getString("place_order_url");
			__tag__place_order_url = true;
		} catch (JSONException e) {}
		try {
			limit_discount_id = json.getLong("limit_discount_id");
			__tag__limit_discount_id = true;
		} catch (JSONException e) {}
		try {
			// limit_discount and limit_discount_id are separate keys with separate flags. Loading
			// one does not set or clear the other.
			limit_discount = SelneriaModel.loadJsonObject(json.getJSONObject("limit_discount"), ProductLimitDiscount.class, jsonCheck, isCheckJson());
			__tag__limit_discount = true;
		} catch (JSONException e) {}
		try {
			tag_url = json.getString("tag_url");
			__tag__tag_url = true;
		} catch (JSONException e) {}
		try {
			tag_type = json.getLong("tag_type");
			__tag__tag_type = true;
		} catch (JSONException e) {}
		try {
			integral = json.getLong("integral");
			__tag__integral = true;
		} catch (JSONException e) {}
		try {
			merchant = SelneriaModel.loadJsonObject(json.getJSONObject("merchant"), Merchant.class, jsonCheck, isCheckJson());
			__tag__merchant = true;
		} catch (JSONException e) {}
		try {
			// is_custom_commission follows the same three-step boolean parsing.
			is_custom_commission = json.getBoolean("is_custom_commission");
			__tag__is_custom_commission = true;
		} catch (JSONException e) {
			try {
				is_custom_commission = json.getInt("is_custom_commission") > 0;
				__tag__is_custom_commission = true;
			}
			catch (JSONException e2) {
				try {is_custom_commission = BaseModel.boolValue(""+json.get("is_custom_commission"));
					__tag__is_custom_commission = true;}catch (JSONException e3) {}
			}	
		}
		try {
			commission_desc = json.getString("commission_desc");
			__tag__commission_desc = true;
		} catch (JSONException e) {}
		try {
			commission_fee = json.getString("commission_fee");
			__tag__commission_fee = true;
		} catch (JSONException e) {}
		try {
			three_commission = json.getString("three_commission");
			__tag__three_commission = true;
		} catch (JSONException e) {}
		try {
			one_commission = json.getString("one_commission");
			__tag__one_commission = true;
		} catch (JSONException e) {}
		try {
			two_commission = json.getString("two_commission");
			__tag__two_commission = true;
		} catch (JSONException e) {}
		try {
			freight_id = json.getLong("freight_id");
			__tag__freight_id = true;
		} catch (JSONException e) {}
		try {
			// size_table, like the other nested objects, is replaced by a newly loaded
			// ProductSizeTable rather than updated in place.
			size_table = SelneriaModel.loadJsonObject(json.getJSONObject("size_table"), ProductSizeTable.class, jsonCheck, isCheckJson());
			__tag__size_table = true;
		} catch (JSONException e) {}
		try {
			price_score = json.getLong("price_score");
			__tag__price_score = true;
		} catch (JSONException e) {}
		try {
			conform_score = json.getLong("conform_score");
			__tag__conform_score = true;
		} catch (JSONException e) {}
		try {
			quality_score = json.getLong("quality_score");
			__tag__quality_score = true;
		} catch (JSONException e) {}
		try {
			synthesis_score = json.getLong("synthesis_score");
			__tag__synthesis_score = true;
		} catch (JSONException e) {}
		try {
			// current_lottery is loaded apart from last_lottery_id and lottery_id; nothing here
			// checks that they agree.
			current_lottery = SelneriaModel.loadJsonObject(json.getJSONObject("current_lottery"), ProductLottery.class, jsonCheck, isCheckJson());
			__tag__current_lottery = true;
		} catch (JSONException e) {}
		try {
			last_lottery_id = json.getLong("last_lottery_id");
			__tag__last_lottery_id = true;
		} catch (JSONException e) {}
		try {
			lottery_id = json.getLong("lottery_id");
			__tag__lottery_id = true;
		} catch (JSONException e) {}
		try {
			lottery_show_prizes_count = json.getLong("lottery_show_prizes_count");
			__tag__lottery_show_prizes_count = true;
		} catch (JSONException e) {}
		try {
			merit = json.getString("merit");
			__tag__merit = true;
		} catch (JSONException e) {}
		try {
			customer_service = json.getString("customer_service");
			__tag__customer_service = true;
		} catch (JSONException e) {}
		try {
			vpid = json.getString("vpid");
			__tag__vpid = true;
		} catch (JSONException e) {}
		try {
			editor_name = json.getString("editor_name");
			__tag__editor_name = true;
		} catch (JSONException e) {}
		try {
			editor_logo_url = json.getString("editor_logo_url");
			__tag__editor_logo_url = true;
		} catch (JSONException e) {}
		try {
			flag_url = json.getString("flag_url");
			__tag__flag_url = true;
		} catch (JSONException e) {}
		try {
			coupon_money = json.getString("coupon_money");
			__tag__coupon_money = true;
		} catch (JSONException e) {}
		try {
			coupon_price = json.getString("coupon_price");
			__tag__coupon_price = true;
		} catch (JSONException e) {}
		try {
			coupon_start_time = json.getLong("coupon_start_time");
			__tag__coupon_start_time = true;
		} catch (JSONException e) {}
		try {
			coupon_end_time = json.getLong("coupon_end_time");
			__tag__coupon_end_time = true;
		} catch (JSONException e) {}
		try {
			list_status = json.getLong("list_status");
			__tag__list_status = true;
		} catch (JSONException e) {}
		try {
			coupon_title = json.getString("coupon_title");
			__tag__coupon_title = true;
		} catch (JSONException e) {}
		try {
			coupon_pc_url = json.getString("coupon_pc_url");
			__tag__coupon_pc_url = true;
		} catch (JSONException e) {}
		try {
			coupon_mobile_url = json.getString("coupon_mobile_url");
			__tag__coupon_mobile_url = true;
		} catch (JSONException e) {}
	}
	
	/**
	 * Each value field is preceded by its __tag__ flag. The flag, not the value, decides whether
	 * tojson, toString and update treat the field as present. It is set by loadjson, the setters
	 * and update, and cleared only by initclear.
	 */
	private boolean __tag__brand_type = false;
	/**
	 * Primitive longs cannot hold null, so 0 serves as both the default and a real value. Only the
	 * flag tells them apart.
	 */
	private long brand_type;
	private boolean __tag__brand = false;
	private Brand brand;
	private boolean __tag__taobao_num_iid = false;
	private long taobao_num_iid;
	private boolean __tag__taobao_title = false;
	private String taobao_title;
	private boolean __tag__taobao_subtitle = false;
	private String taobao_subtitle;
	private boolean __tag__taobao_price = false;
	private String taobao_price;
	private boolean __tag__taobao_selling_price = false;
	private String taobao_selling_price;
	private boolean __tag__money_symbol = false;
	private String money_symbol;
	private boolean __tag__taobao_url = false;
	private String taobao_url;
	private boolean __tag__mobile_cps_url = false;
	private String mobile_cps_url;
	private boolean __tag__taobao_pic_url = false;
	private String taobao_pic_url;
	private boolean __tag__taobao_item_imgs = false;
	private ArrayList<TaobaoItemImage> taobao_item_imgs;
	private boolean __tag__visits_count = false;
	private long visits_count;
	private boolean __tag__comments_count = false;
	private long comments_count;
	private boolean __tag__likes_count = false;
	private long likes_count;
	private boolean __tag__shares_count = false;
	private long shares_count;
	private boolean __tag__tags = false;
	private String tags;
	private boolean __tag__is_like = false;
	/**
	 * Boolean objects rather than primitives, so they can be null. The getters report null as
	 * false.
	 */
	private Boolean is_like;
	private boolean __tag__added_time = false;
	private long added_time;
	private boolean __tag__end_time = false;
	private long end_time;
	private boolean __tag__start_time = false;
	private long start_time;
	private boolean __tag__taobao_delist_time = false;
	private long taobao_delist_time;
	private boolean __tag__taobao_list_time = false;
	private long taobao_list_time;
	private boolean __tag__taobao_volume = false;
	private long taobao_volume;
	private boolean __tag__freight_payer = false;
	private String freight_payer;
	private boolean __tag__check_update = false;
	private Boolean check_update;
	private boolean __tag__description = false;
	private String description;
	private boolean __tag__from_title = false;
	private String from_title;
	private boolean __tag__from_logo_url = false;
	private String from_logo_url;
	private boolean __tag__from_type = false;
	private String from_type;
	private boolean __tag__props_name = false;
	/**
	 * Nested lists are held as ArrayList and handed out by reference through the getters and
	 * update.
	 */
	private ArrayList<ProductProp> props_name;
	private boolean __tag__mobile_desc = false;
	private ArrayList<ProductMedia> mobile_desc;
	private boolean __tag__shareinfo = false;
	private Shareinfo shareinfo;
	private boolean __tag__skus = false;
	private ArrayList<Sku> skus;
	private boolean __tag__supplier = false;
	private String supplier;
	private boolean __tag__taobao_seller_cids = false;
	private String taobao_seller_cids;
	private boolean __tag__new_share_user_ids = false;
	private String new_share_user_ids;
	private boolean __tag__pc_desc = false;
	private String pc_desc;
	private boolean __tag__new_comment_ids = false;
	private String new_comment_ids;
	private boolean __tag__taobao_cid = false;
	private long taobao_cid;
	private boolean __tag__taobao_videos = false;
	private String taobao_videos;
	private boolean __tag__new_like_user_ids = false;
	private String new_like_user_ids;
	private boolean __tag__ship_cost = false;
	private String ship_cost;
	private boolean __tag__is_delist = false;
	private Boolean is_delist;
	private boolean __tag__ship_from = false;
	private String ship_from;
	private boolean __tag__service = false;
	private ArrayList<ProductService> service;
	private boolean __tag__ship_to = false;
	private String ship_to;
	private boolean __tag__discount = false;
	private String discount;
	private boolean __tag__promos = false;
	private ArrayList<ShareCoupon> promos;
	private boolean __tag__is_can_use_coupon = false;
	private Boolean is_can_use_coupon;
	private boolean __tag__product_id = false;
	private String product_id;
	private boolean __tag__start_apply_users_count = false;
	private long start_apply_users_count;
	private boolean __tag__receive_coupons_url = false;
	private String receive_coupons_url;
	private boolean __tag__place_order_url = false;
	private String place_order_url;
	private boolean __tag__limit_discount_id = false;
	private long limit_discount_id;
	private boolean __tag__limit_discount = false;
	private ProductLimitDiscount limit_discount;
	private boolean __tag__tag_url = false;
	private String tag_url;
	private boolean __tag__tag_type = false;
	private long tag_type;
	private boolean __tag__integral = false;
	private long integral;
	private boolean __tag__merchant = false;
	private Merchant merchant;
	private boolean __tag__is_custom_commission = false;
	private Boolean is_custom_commission;
	private boolean __tag__commission_desc = false;
	private String commission_desc;
	private boolean __tag__commission_fee = false;
	private String commission_fee;
	private boolean __tag__three_commission = false;
	private String three_commission;
	private boolean __tag__one_commission = false;
	private String one_commission;
	private boolean __tag__two_commission = false;
	private String two_commission;
	private boolean __tag__freight_id = false;
	private long freight_id;
	private boolean __tag__size_table = false;
	private ProductSizeTable size_table;
	private boolean __tag__price_score = false;
	private long price_score;
	private boolean __tag__conform_score = false;
	private long conform_score;
	private boolean __tag__quality_score = false;
	private long quality_score;
	private boolean __tag__synthesis_score = false;
	private long synthesis_score;
	private boolean __tag__current_lottery = false;
	private ProductLottery current_lottery;
	private boolean __tag__last_lottery_id = false;
	private long last_lottery_id;
	private boolean __tag__lottery_id = false;
	private long lottery_id;
	private boolean __tag__lottery_show_prizes_count = false;
	private long lottery_show_prizes_count;
	private boolean __tag__merit = false;
	private String merit;
	private boolean __tag__customer_service = false;
	private String customer_service;
	private boolean __tag__vpid = false;
	private String vpid;
	private boolean __tag__editor_name = false;
	private String editor_name;
	private boolean __tag__editor_logo_url = false;
	private String editor_logo_url;
	private boolean __tag__flag_url = false;
	private String flag_url;
	private boolean __tag__coupon_money = false;
	private String coupon_money;
	private boolean __tag__coupon_price = false;
	private String coupon_price;
	private boolean __tag__coupon_start_time = false;
	private long coupon_start_time;
	private boolean __tag__coupon_end_time = false;
	private long coupon_end_time;
	private boolean __tag__list_status = false;
	private long list_status;
	private boolean __tag__coupon_title = false;
	private String coupon_title;
	private boolean __tag__coupon_pc_url = false;
	private String coupon_pc_url;
	private boolean __tag__coupon_mobile_url = false;
	private String coupon_mobile_url;
	/**
	 * Getters return the stored value whether or not its flag is set. An unflagged field still
	 * reads as its default or as whatever an earlier call left.
	 */
	public long getBrand_type() {
		return brand_type;
	}
	/**
	 * Each setter stores the value and sets the flag, even for 0 or null. setBrand_type(0)
	 * therefore makes tojson write brand_type with 0.
	 */
	public void setBrand_type(long brand_type) {
		this.brand_type = brand_type;
		__tag__brand_type = true;
	}
	public Brand getBrand() {
		return brand;
	}
	/**
	 * Passing null still flags brand. tojson and toString then skip it because of their null
	 * checks, but update copies the null onto another product.
	 */
	public void setBrand(Brand brand) {
		this.brand = brand;
		__tag__brand = true;
	}
	public long getTaobao_num_iid() {
		return taobao_num_iid;
	}
	public void setTaobao_num_iid(long taobao_num_iid) {
		this.taobao_num_iid = taobao_num_iid;
		__tag__taobao_num_iid = true;
	}
	public String getTaobao_title() {
		return taobao_title;
	}
	/**
	 * setTaobao_title(null) flags the field, but tojson writes no key and toString prints no line
	 * for it.
	 */
	public void setTaobao_title(String taobao_title) {
		this.taobao_title = taobao_title;
		__tag__taobao_title = true;
	}
	public String getTaobao_subtitle() {
		return taobao_subtitle;
	}
	public void setTaobao_subtitle(String taobao_subtitle) {
		this.taobao_subtitle = taobao_subtitle;
		__tag__taobao_subtitle = true;
	}
	public String getTaobao_price() {
		return taobao_price;
	}
	public void setTaobao_price(String taobao_price) {
		this.taobao_price = taobao_price;
		__tag__taobao_price = true;
	}
	public String getTaobao_selling_price() {
		return taobao_selling_price;
	}
	public void setTaobao_selling_price(String taobao_selling_price) {
		this.taobao_selling_price = taobao_selling_price;
		__tag__taobao_selling_price = true;
	}
	public String getMoney_symbol() {
		return money_symbol;
	}
	public void setMoney_symbol(String money_symbol) {
		this.money_symbol = money_symbol;
		__tag__money_symbol = true;
	}
	public String getTaobao_url() {
		return taobao_url;
	}
	public void setTaobao_url(String taobao_url) {
		this.taobao_url = taobao_url;
		__tag__taobao_url = true;
	}
	public String getMobile_cps_url() {
		return mobile_cps_url;
	}
	public void setMobile_cps_url(String mobile_cps_url) {
		this.mobile_cps_url = mobile_cps_url;
		__tag__mobile_cps_url = true;
	}
	public String getTaobao_pic_url() {
		return taobao_pic_url;
	}
	public void setTaobao_pic_url(String taobao_pic_url) {
		this.taobao_pic_url = taobao_pic_url;
		__tag__taobao_pic_url = true;
	}
	/**
	 * Returns the live list. Edits to it change this product without setting the flag, so an
	 * unflagged list changed this way still stays out of tojson.
	 */
	public ArrayList<TaobaoItemImage> getTaobao_item_imgs() {
		return taobao_item_imgs;
	}
	public void setTaobao_item_imgs(ArrayList<TaobaoItemImage> taobao_item_imgs) {
		this.taobao_item_imgs = taobao_item_imgs;
		__tag__taobao_item_imgs = true;
	}
	public long getVisits_count() {
		return visits_count;
	}
	public void setVisits_count(long visits_count) {
		this.visits_count = visits_count;
		__tag__visits_count = true;
	}
	public long getComments_count() {
		return comments_count;
	}
	public void setComments_count(long comments_count) {
		this.comments_count = comments_count;
		__tag__comments_count = true;
	}
	public long getLikes_count() {
		return likes_count;
	}
	public void setLikes_count(long likes_count) {
		this.likes_count = likes_count;
		__tag__likes_count = true;
	}
	public long getShares_count() {
		return shares_count;
	}
	public void setShares_count(long shares_count) {
		this.shares_count = shares_count;
		__tag__shares_count = true;
	}
	public String getTags() {
		return tags;
	}
	public void setTags(String tags) {
		this.tags = tags;
		__tag__tags = true;
	}
	/**
	 * Never returns null: a null is_like reads as false. No accessor exposes the flag, so a caller
	 * cannot tell null from false here.
	 */
	public Boolean getIs_like() {
		return is_like == null ? false : is_like;
	}
	/**
	 * A null argument is accepted and flagged, and getIs_like still answers false.
	 */
	public void setIs_like(Boolean is_like) {
		this.is_like = is_like;
		__tag__is_like = true;
	}
	public long getAdded_time() {
		return added_time;
	}
	public void setAdded_time(long added_time) {
		this.added_time = added_time;
		__tag__added_time = true;
	}
	public long getEnd_time() {
		return end_time;
	}
	public void setEnd_time(long end_time) {
		this.end_time = end_time;
		__tag__end_time = true;
	}
	public long getStart_time() {
		return start_time;
	}
	public void setStart_time(long start_time) {
		this.start_time = start_time;
		__tag__start_time = true;
	}
	public long getTaobao_delist_time() {
		return taobao_delist_time;
	}
	public void setTaobao_delist_time(long taobao_delist_time) {
		this.taobao_delist_time = taobao_delist_time;
		__tag__taobao_delist_time = true;
	}
	public long getTaobao_list_time() {
		return taobao_list_time;
	}
	public void setTaobao_list_time(long taobao_list_time) {
		this.taobao_list_time = taobao_list_time;
		__tag__taobao_list_time = true;
	}
	public long getTaobao_volume() {
		return taobao_volume;
	}
	public void setTaobao_volume(long taobao_volume) {
		this.taobao_volume = taobao_volume;
		__tag__taobao_volume = true;
	}
	public String getFreight_payer() {
		return freight_payer;
	}
	public void setFreight_payer(String freight_payer) {
		this.freight_payer = freight_payer;
		__tag__freight_payer = true;
	}
	/**
	 * Same null-to-false mapping as getIs_like.
	 */
	public Boolean getCheck_update() {
		return check_update == null ? false : check_update;
	}
	public void setCheck_update(Boolean check_update) {
		this.check_update = check_update;
		__tag__check_update = true;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
		__tag__description = true;
	}
	public String getFrom_title() {
		return from_title;
	}
	public void setFrom_title(String from_title) {
		this.from_title = from_title;
		__tag__from_title = true;
	}
	public String getFrom_logo_url() {
		return from_logo_url;
	}
	public void setFrom_logo_url(String from_logo_url) {
		this.from_logo_url = from_logo_url;
		__tag__from_logo_url = true;
	}
	public String getFrom_type() {
		return from_type;
	}
	public void setFrom_type(String from_type) {
		this.from_type = from_type;
		__tag__from_type = true;
	}
	public ArrayList<ProductProp> getProps_name() {
		return props_name;
	}
	public void setProps_name(ArrayList<ProductProp> props_name) {
		this.props_name = props_name;
		__tag__props_name = true;
	}
	public ArrayList<ProductMedia> getMobile_desc() {
		return mobile_desc;
	}
	public void setMobile_desc(ArrayList<ProductMedia> mobile_desc) {
		this.mobile_desc = mobile_desc;
		__tag__mobile_desc = true;
	}
	/**
	 * Null after initclear until nullclear, setShareinfo or a load with a shareinfo object fills
	 * it.
	 */
	public Shareinfo getShareinfo() {
		return shareinfo;
	}
	public void setShareinfo(Shareinfo shareinfo) {
		this.shareinfo = shareinfo;
		__tag__shareinfo = true;
	}
	public ArrayList<Sku> getSkus() {
		return skus;
	}
	public void setSkus(ArrayList<Sku> skus) {
		this.skus = skus;
		__tag__skus = true;
	}
	public String getSupplier() {
		return supplier;
	}
	public void setSupplier(String supplier) {
		this.supplier = supplier;
		__tag__supplier = true;
	}
	public String getTaobao_seller_cids() {
		return taobao_seller_cids;
	}
	public void setTaobao_seller_cids(String taobao_seller_cids) {
		this.taobao_seller_cids = taobao_seller_cids;
		__tag__taobao_seller_cids = true;
	}
	public String getNew_share_user_ids() {
		return new_share_user_ids;
	}
	public void setNew_share_user_ids(String new_share_user_ids) {
		this.new_share_user_ids = new_share_user_ids;
		__tag__new_share_user_ids = true;
	}
	public String getPc_desc() {
		return pc_desc;
	}
	public void setPc_desc(String pc_desc) {
		this.pc_desc = pc_desc;
		__tag__pc_desc = true;
	}
	public String getNew_comment_ids() {
		return new_comment_ids;
	}
	public void setNew_comment_ids(String new_comment_ids) {
		this.new_comment_ids = new_comment_ids;
		__tag__new_comment_ids = true;
	}
	public long getTaobao_cid() {
		return taobao_cid;
	}
	public void setTaobao_cid(long taobao_cid) {
		this.taobao_cid = taobao_cid;
		__tag__taobao_cid = true;
	}
	public String getTaobao_videos() {
		return taobao_videos;
	}
	public void setTaobao_videos(String taobao_videos) {
		this.taobao_videos = taobao_videos;
		__tag__taobao_videos = true;
	}
	public String getNew_like_user_ids() {
		return new_like_user_ids;
	}
	public void setNew_like_user_ids(String new_like_user_ids) {
		this.new_like_user_ids = new_like_user_ids;
		__tag__new_like_user_ids = true;
	}
	public String getShip_cost() {
		return ship_cost;
	}
	public void setShip_cost(String ship_cost) {
		this.ship_cost = ship_cost;
		__tag__ship_cost = true;
	}
	/**
	 * Same null-to-false mapping as getIs_like.
	 */
	public Boolean getIs_delist() {
		return is_delist == null ? false : is_delist;
	}
	public void setIs_delist(Boolean is_delist) {
		this.is_delist = is_delist;
		__tag__is_delist = true;
	}
	public String getShip_from() {
		return ship_from;
	}
	public void setShip_from(String ship_from) {
		this.ship_from = ship_from;
		__tag__ship_from = true;
	}
	public ArrayList<ProductService> getService() {
		return service;
	}
	public void setService(ArrayList<ProductService> service) {
		this.service = service;
		__tag__service = true;
	}
	public String getShip_to() {
		return ship_to;
	}
	public void setShip_to(String ship_to) {
		this.ship_to = ship_to;
		__tag__ship_to = true;
	}
	public String getDiscount() {
		return discount;
	}
	public void setDiscount(String discount) {
		this.discount = discount;
		__tag__discount = true;
	}
	public ArrayList<ShareCoupon> getPromos() {
		return promos;
	}
	public void setPromos(ArrayList<ShareCoupon> promos) {
		this.promos = promos;
		__tag__promos = true;
	}
	/**
	 * Same null-to-false mapping as getIs_like.
	 */
	public Boolean getIs_can_use_coupon() {
		return is_can_use_coupon == null ? false : is_can_use_coupon;
	}
	public void setIs_can_use_coupon(Boolean is_can_use_coupon) {
		this.is_can_use_coupon = is_can_use_coupon;
		__tag__is_can_use_coupon = true;
	}
	public String getProduct_id() {
		return product_id;
	}
	public void setProduct_id(String product_id) {
		this.product_id = product_id;
		__tag__product_id = true;
	}
	public long getStart_apply_users_count() {
		return start_apply_users_count;
	}
	public void setStart_apply_users_count(long start_apply_users_count) {
		this.start_apply_users_count = start_apply_users_count;
		__tag__start_apply_users_count = true;
	}
	public String getReceive_coupons_url() {
		return receive_coupons_url;
	}
	public void setReceive_coupons_url(String receive_coupons_url) {
		this.receive_coupons_url = receive_coupons_url;
		__tag__receive_coupons_url = true;
	}
	public String getPlace_order_url() {
		return place_order_url;
	}
	public void setPlace_order_url(String place_order_url) {
		this.place_order_url = place_order_url;
		__tag__place_order_url = true;
	}
	public long getLimit_discount_id() {
		return limit_discount_id;
	}
	public void setLimit_discount_id(long limit_discount_id) {
		this.limit_discount_id = limit_discount_id;
		__tag__limit_discount_id = true;
	}
	public ProductLimitDiscount getLimit_discount() {
		return limit_discount;
	}
	public void setLimit_discount(ProductLimitDiscount limit_discount) {
		this.limit_discount = limit_discount;
		__tag__limit_discount = true;
	}
	public String getTag_url() {
		return tag_url;
	}
	public void setTag_url(String tag_url) {
		this.tag_url = tag_url;
		__tag__tag_url = true;
	}
	public long getTag_type() {
		return tag_type;
	}
	public void setTag_type(long tag_type) {
		this.tag_type = tag_type;
		__tag__tag_type = true;
	}
	public long getIntegral() {
		return integral;
	}
	public void setIntegral(long integral) {
		this.integral = integral;
		__tag__integral = true;
	}
	/**
	 * Null after initclear until nullclear, setMerchant or a load with a merchant object fills it.
	 */
	public Merchant getMerchant() {
		return merchant;
	}
	public void setMerchant(Merchant merchant) {
		this.merchant = merchant;
		__tag__merchant = true;
	}
	/**
	 * Same null-to-false mapping as getIs_like.
	 */
	public Boolean getIs_custom_commission() {
		return is_custom_commission == null ? false : is_custom_commission;
	}
	public void setIs_custom_commission(Boolean is_custom_commission) {
		this.is_custom_commission = is_custom_commission;
		__tag__is_custom_commission = true;
	}
	public String getCommission_desc() {
		return commission_desc;
	}
	public void setCommission_desc(String commission_desc) {
		this.commission_desc = commission_desc;
		__tag__commission_desc = true;
	}
	public String getCommission_fee() {
		return commission_fee;
	}
	public void setCommission_fee(String commission_fee) {
		this.commission_fee = commission_fee;
		__tag__commission_fee = true;
	}
	public String getThree_commission() {
		return three_commission;
	}
	public void setThree_commission(String three_commission) {
		this.three_commission = three_commission;
		__tag__three_commission = true;
	}
	public String getOne_commission() {
		return one_commission;
	}
	public void setOne_commission(String one_commission) {
		this.one_commission = one_commission;
		__tag__one_commission = true;
	}
	public String getTwo_commission() {
		return two_commission;
	}
	public void setTwo_commission(String two_commission) {
		this.two_commission = two_commission;
		__tag__two_commission = true;
	}
	public long getFreight_id() {
		return freight_id;
	}
	public void setFreight_id(long freight_id) {
		this.freight_id = freight_id;
		__tag__freight_id = true;
	}
	/**
	 * Null after initclear until nullclear, setSize_table or a load fills it.
	 */
	public ProductSizeTable getSize_table() {
		return size_table;
	}
	public void setSize_table(ProductSizeTable size_table) {
		this.size_table = size_table;
		__tag__size_table = true;
	}
	public long getPrice_score() {
		return price_score;
	}
	public void setPrice_score(long price_score) {
		this.price_score = price_score;
		__tag__price_score = true;
	}
	public long getConform_score() {
		return conform_score;
	}
	public void setConform_score(long conform_score) {
		this.conform_score = conform_score;
		__tag__conform_score = true;
	}
	public long getQuality_score() {
		return quality_score;
	}
	public void setQuality_score(long quality_score) {
		this.quality_score = quality_score;
		__tag__quality_score = true;
	}
	public long getSynthesis_score() {
		return synthesis_score;
	}
	public void setSynthesis_score(long synthesis_score) {
		this.synthesis_score = synthesis_score;
		__tag__synthesis_score = true;
	}
	/**
	 * Null after initclear until nullclear, setCurrent_lottery or a load fills it.
	 */
	public ProductLottery getCurrent_lottery() {
		return current_lottery;
	}
	public void setCurrent_lottery(ProductLottery current_lottery) {
		this.current_lottery = current_lottery;
		__tag__current_lottery = true;
	}
	public long getLast_lottery_id() {
		return last_lottery_id;
	}
	public void setLast_lottery_id(long last_lottery_id) {
		this.last_lottery_id = last_lottery_id;
		__tag__last_lottery_id = true;
	}
	public long getLottery_id() {
		return lottery_id;
	}
	public void setLottery_id(long lottery_id) {
		this.lottery_id = lottery_id;
		__tag__lottery_id = true;
	}
	public long getLottery_show_prizes_count() {
		return lottery_show_prizes_count;
	}
	public void setLottery_show_prizes_count(long lottery_show_prizes_count) {
		this.lottery_show_prizes_count = lottery_show_prizes_count;
		__tag__lottery_show_prizes_count = true;
	}
	public String getMerit() {
		return merit;
	}
	public void setMerit(String merit) {
		this.merit = merit;
		__tag__merit = true;
	}
	public String getCustomer_service() {
		return customer_service;
	}
	public void setCustomer_service(String customer_service) {
		this.customer_service = customer_service;
		__tag__customer_service = true;
	}
	public String getVpid() {
		return vpid;
	}
	public void setVpid(String vpid) {
		this.vpid = vpid;
		__tag__vpid = true;
	}
	public String getEditor_name() {
		return editor_name;
	}
	public void setEditor_name(String editor_name) {
		this.editor_name = editor_name;
		__tag__editor_name = true;
	}
	public String getEditor_logo_url() {
		return editor_logo_url;
	}
	public void setEditor_logo_url(String editor_logo_url) {
		this.editor_logo_url = editor_logo_url;
		__tag__editor_logo_url = true;
	}
	public String getFlag_url() {
		return flag_url;
	}
	public void setFlag_url(String flag_url) {
		this.flag_url = flag_url;
		__tag__flag_url = true;
	}
	public String getCoupon_money() {
		return coupon_money;
	}
	public void setCoupon_money(String coupon_money) {
		this.coupon_money = coupon_money;
		__tag__coupon_money = true;
	}
	public String getCoupon_price() {
		return coupon_price;
	}
	public void setCoupon_price(String coupon_price) {
		this.coupon_price = coupon_price;
		__tag__coupon_price = true;
	}
	public long getCoupon_start_time() {
		return coupon_start_time;
	}
	public void setCoupon_start_time(long coupon_start_time) {
		this.coupon_start_time = coupon_start_time;
		__tag__coupon_start_time = true;
	}
	public long getCoupon_end_time() {
		return coupon_end_time;
	}
	public void setCoupon_end_time(long coupon_end_time) {
		this.coupon_end_time = coupon_end_time;
		__tag__coupon_end_time = true;
	}
	public long getList_status() {
		return list_status;
	}
	public void setList_status(long list_status) {
		this.list_status = list_status;
		__tag__list_status = true;
	}
	public String getCoupon_title() {
		return coupon_title;
	}
	public void setCoupon_title(String coupon_title) {
		this.coupon_title = coupon_title;
		__tag__coupon_title = true;
	}
	public String getCoupon_pc_url() {
		return coupon_pc_url;
	}
	public void setCoupon_pc_url(String coupon_pc_url) {
		this.coupon_pc_url = coupon_pc_url;
		__tag__coupon_pc_url = true;
	}
	public String getCoupon_mobile_url() {
		return coupon_mobile_url;
	}
	public void setCoupon_mobile_url(String coupon_mobile_url) {
		this.coupon_mobile_url = coupon_mobile_url;
		__tag__coupon_mobile_url = true;
	}
	/**
	 * Builds a readable dump: a header line, then one line per flagged field in the same order as
	 * tojson. Strings and Booleans also need a non-null value, while longs print whenever flagged.
	 * Nested objects print between begin and end markers, and lists print their size plus only the
	 * first element. Example: with only taobao_title "Cup" flagged, the result is the header line
	 * followed by taobao_title: Cup.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("=== class Product_ ===\n");
		
		if (__tag__brand_type) sb.append("brand_type: " + brand_type + "\n");
		// Nested objects are checked for null before their toString is called, so a flagged null
		// brand prints nothing.
		if (brand != null && __tag__brand) {
			sb.append("--- the class Brand begin ---\n");
			sb.append(brand.toString()+"\n");
			sb.append("--- the class Brand end -----\n");
		}
		if (__tag__taobao_num_iid) sb.append("taobao_num_iid: " + taobao_num_iid + "\n");
		if (__tag__taobao_title && taobao_title != null) sb.append("taobao_title: " + taobao_title + "\n");
		if (__tag__taobao_subtitle && taobao_subtitle != null) sb.append("taobao_subtitle: " + taobao_subtitle + "\n");
		if (__tag__taobao_price && taobao_price != null) sb.append("taobao_price: " + taobao_price + "\n");
		if (__tag__taobao_selling_price && taobao_selling_price != null) sb.append("taobao_selling_price: " + taobao_selling_price + "\n");
		if (__tag__money_symbol && money_symbol != null) sb.append("money_symbol: " + money_symbol + "\n");
		if (__tag__taobao_url && taobao_url != null) sb.append("taobao_url: " + taobao_url + "\n");
		if (__tag__mobile_cps_url && mobile_cps_url != null) sb.append("mobile_cps_url: " + mobile_cps_url + "\n");
		if (__tag__taobao_pic_url && taobao_pic_url != null) sb.append("taobao_pic_url: " + taobao_pic_url + "\n");
		// A flagged but empty list prints its size of 0 and no element block.
		if (__tag__taobao_item_imgs && taobao_item_imgs != null) {
			sb.append("taobao_item_imgs<class TaobaoItemImage> size: " + taobao_item_imgs.size() + "\n");
			if (taobao_item_imgs.size() > 0) {
				sb.append("--- the first TaobaoItemImage begin ---\n");
				sb.append(taobao_item_imgs.get(0).toString() + "\n");
				sb.append("--- the first TaobaoItemImage end -----\n");
			}
		}
		if (__tag__visits_count) sb.append("visits_count: " + visits_count + "\n");
		if (__tag__comments_count) sb.append("comments_count: " + comments_count + "\n");
		if (__tag__likes_count) sb.append("likes_count: " + likes_count + "\n");
		if (__tag__shares_count) sb.append("shares_count: " + shares_count + "\n");
		if (__tag__tags && tags != null) sb.append("tags: " + tags + "\n");
		if (__tag__is_like && is_like != null) sb.append("is_like: " + is_like + "\n");
		if (__tag__added_time) sb.append("added_time: " + added_time + "\n");
		if (__tag__end_time) sb.append("end_time: " + end_time + "\n");
		if (__tag__start_time) sb.append("start_time: " + start_time + "\n");
		if (__tag__taobao_delist_time) sb.append("taobao_delist_time: " + taobao_delist_time + "\n");
		if (__tag__taobao_list_time) sb.append("taobao_list_time: " + taobao_list_time + "\n");
		if (__tag__taobao_volume) sb.append("taobao_volume: " + taobao_volume + "\n");
		if (__tag__freight_payer && freight_payer != null) sb.append("freight_payer: " + freight_payer + "\n");
		if (__tag__check_update && check_update != null) sb.append("check_update: " + check_update + "\n");
		if (__tag__description && description != null) sb.append("description: " + description + "\n");
		if (__tag__from_title && from_title != null) sb.append("from_title: " + from_title + "\n");
		if (__tag__from_logo_url && from_logo_url != null) sb.append("from_logo_url: " + from_logo_url + "\n");
		if (__tag__from_type && from_type != null) sb.append("from_type: " + from_type + "\n");
		if (__tag__props_name && props_name != null) {
			sb.append("props_name<class ProductProp> size: " + props_name.size() + "\n");
			if (props_name.size() > 0) {
				sb.append("--- the first ProductProp begin ---\n");
				sb.append(props_name.get(0).toString() + "\n");
				sb.append("--- the first ProductProp end -----\n");
			}
		}
		if (__tag__mobile_desc && mobile_desc != null) {
			sb.append("mobile_desc<class ProductMedia> size: " + mobile_desc.size() + "\n");
			if (mobile_desc.size() > 0) {
				sb.append("--- the first ProductMedia begin ---\n");
				sb.append(mobile_desc.get(0).toString() + "\n");
				sb.append("--- the first ProductMedia end -----\n");
			}
		}
		if (shareinfo != null && __tag__shareinfo) {
			sb.append("--- the class Shareinfo begin ---\n");
			sb.append(shareinfo.toString()+"\n");
			sb.append("--- the class Shareinfo end -----\n");
		}
		if (__tag__skus && skus != null) {
			sb.append("skus<class Sku> size: " + skus.size() + "\n");
			if (skus.size() > 0) {
				sb.append("--- the first Sku begin ---\n");
				sb.append(skus.get(0).toString() + "\n");
				sb.append("--- the first Sku end -----\n");
			}
		}
		if (__tag__supplier && supplier != null) sb.append("supplier: " + supplier + "\n");
		if (__tag__taobao_seller_cids && taobao_seller_cids != null) sb.append("taobao_seller_cids: " + taobao_seller_cids + "\n");
		if (__tag__new_share_user_ids && new_share_user_ids != null) sb.append("new_share_user_ids: " + new_share_user_ids + "\n");
		if (__tag__pc_desc && pc_desc != null) sb.append("pc_desc: " + pc_desc + "\n");
		if (__tag__new_comment_ids && new_comment_ids != null) sb.append("new_comment_ids: " + new_comment_ids + "\n");
		if (__tag__taobao_cid) sb.append("taobao_cid: " + taobao_cid + "\n");
		if (__tag__taobao_videos && taobao_videos != null) sb.append("taobao_videos: " + taobao_videos + "\n");
		if (__tag__new_like_user_ids && new_like_user_ids != null) sb.append("new_like_user_ids: " + new_like_user_ids + "\n");
		if (__tag__ship_cost && ship_cost != null) sb.append("ship_cost: " + ship_cost + "\n");
		if (__tag__is_delist && is_delist != null) sb.append("is_delist: " + is_delist + "\n");
		if (__tag__ship_from && ship_from != null) sb.append("ship_from: " + ship_from + "\n");
		if (__tag__service && service != null) {
			sb.append("service<class ProductService> size: " + service.size() + "\n");
			if (service.size() > 0) {
				sb.append("--- the first ProductService begin ---\n");
				sb.append(service.get(0).toString() + "\n");
				sb.append("--- the first ProductService end -----\n");
			}
		}
		if (__tag__ship_to && ship_to != null) sb.append("ship_to: " + ship_to + "\n");
		if (__tag__discount && discount != null) sb.append("discount: " + discount + "\n");
		if (__tag__promos && promos != null) {
			sb.append("promos<class ShareCoupon> size: " + promos.size() + "\n");
			if (promos.size() > 0) {
				sb.append("--- the first ShareCoupon begin ---\n");
				sb.append(promos.get(0).toString() + "\n");
				sb.append("--- the first ShareCoupon end -----\n");
			}
		}
		if (__tag__is_can_use_coupon && is_can_use_coupon != null) sb.append("is_can_use_coupon: " + is_can_use_coupon + "\n");
		if (__tag__product_id && product_id != null) sb.append("product_id: " + product_id + "\n");
		if (__tag__start_apply_users_count) sb.append("start_apply_users_count: " + start_apply_users_count + "\n");
		if (__tag__receive_coupons_url && receive_coupons_url != null) sb.append("receive_coupons_url: " + receive_coupons_url + "\n");
		if (__tag__place_order_url && place_order_url != null) sb.append("place_order_url: " + place_order_url + "\n");
		if (__tag__limit_discount_id) sb.append("limit_discount_id: " + limit_discount_id + "\n");
		if (limit_discount != null && __tag__limit_discount) {
			sb.append("--- the class ProductLimitDiscount begin ---\n");
			sb.append(limit_discount.toString()+"\n");
			sb.append("--- the class ProductLimitDiscount end -----\n");
		}
		if (__tag__tag_url && tag_url != null) sb.append("tag_url: " + tag_url + "\n");
		if (__tag__tag_type) sb.append("tag_type: " + tag_type + "\n");
		if (__tag__integral) sb.append("integral: " + integral + "\n");
		if (merchant != null && __tag__merchant) {
			sb.append("--- the class Merchant begin ---\n");
			sb.append(merchant.toString()+"\n");
			sb.append("--- the class Merchant end -----\n");
		}
		if (__tag__is_custom_commission && is_custom_commission != null) sb.append("is_custom_commission: " + is_custom_commission + "\n");
		if (__tag__commission_desc && commission_desc != null) sb.append("commission_desc: " + commission_desc + "\n");
		if (__tag__commission_fee && commission_fee != null) sb.append("commission_fee: " + commission_fee + "\n");
		if (__tag__three_commission && three_commission != null) sb.append("three_commission: " + three_commission + "\n");
		if (__tag__one_commission && one_commission != null) sb.append("one_commission: " + one_commission + "\n");
		if (__tag__two_commission && two_commission != null) sb.append("two_commission: " + two_commission + "\n");
		if (__tag__freight_id) sb.append("freight_id: " + freight_id + "\n");
		if (size_table != null && __tag__size_table) {
			sb.append("--- the class ProductSizeTable begin ---\n");
			sb.append(size_table.toString()+"\n");
			sb.append("--- the class ProductSizeTable end -----\n");
		}
		if (__tag__price_score) sb.append("price_score: " + price_score + "\n");
		if (__tag__conform_score) sb.append("conform_score: " + conform_score + "\n");
		if (__tag__quality_score) sb.append("quality_score: " + quality_score + "\n");
		if (__tag__synthesis_score) sb.append("synthesis_score: " + synthesis_score + "\n");
		if (current_lottery != null && __tag__current_lottery) {
			sb.append("--- the class ProductLottery begin ---\n");
			sb.append(current_lottery.toString()+"\n");
			sb.append("--- the class ProductLottery end -----\n");
		}
		if (__tag__last_lottery_id) sb.append("last_lottery_id: " + last_lottery_id + "\n");
		if (__tag__lottery_id) sb.append("lottery_id: " + lottery_id + "\n");
		if (__tag__lottery_show_prizes_count) sb.append("lottery_show_prizes_count: " + lottery_show_prizes_count + "\n");
		if (__tag__merit && merit != null) sb.append("merit: " + merit + "\n");
		if (__tag__customer_service && customer_service != null) sb.append("customer_service: " + customer_service + "\n");
		if (__tag__vpid && vpid != null) sb.append("vpid: " + vpid + "\n");
		if (__tag__editor_name && editor_name != null) sb.append("editor_name: " + editor_name + "\n");
		if (__tag__editor_logo_url && editor_logo_url != null) sb.append("editor_logo_url: " + editor_logo_url + "\n");
		if (__tag__flag_url && flag_url != null) sb.append("flag_url: " + flag_url + "\n");
		if (__tag__coupon_money && coupon_money != null) sb.append("coupon_money: " + coupon_money + "\n");
		if (__tag__coupon_price && coupon_price != null) sb.append("coupon_price: " + coupon_price + "\n");
		if (__tag__coupon_start_time) sb.append("coupon_start_time: " + coupon_start_time + "\n");
		if (__tag__coupon_end_time) sb.append("coupon_end_time: " + coupon_end_time + "\n");
		if (__tag__list_status) sb.append("list_status: " + list_status + "\n");
		if (__tag__coupon_title && coupon_title != null) sb.append("coupon_title: " + coupon_title + "\n");
		if (__tag__coupon_pc_url && coupon_pc_url != null) sb.append("coupon_pc_url: " + coupon_pc_url + "\n");
		if (__tag__coupon_mobile_url && coupon_mobile_url != null) sb.append("coupon_mobile_url: " + coupon_mobile_url + "\n");
		
		// trim drops the newline after the last line, and also any whitespace at the end of the
		// last value printed.
		return sb.toString().trim();
	}

	/** 是否展开 */
	public boolean isImagelistExpand = false;
	/** 参与人数 */
	public long apply_users_count =-1;
	/** 是否请求参与人数 */
	public boolean apply_users_count_req = false;
}

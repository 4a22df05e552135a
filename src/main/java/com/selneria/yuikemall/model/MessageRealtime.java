/*
 * Holds a snapshot of one user's profile text and activity counters (unread messages, carts,
 * orders, coupons and more), plus a new-user-gift flag, and moves it between JSON and fields.
 * initFields puts every field at its default, and fillFromJson reads each snake_case key that
 * parses. toJson writes every field back under the same key. mergeFrom overlays only those fields
 * of another instance that are no longer at their default, so partial updates can be layered onto
 * a kept copy. toString prints only the non-default fields.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

import com.selneria.AppConfig;

public class MessageRealtime extends SelneriaModel {
	
	private static final long serialVersionUID = 2413462880285610679L;
	
	// <Begin Generater>
	private long ykUserId;
	/**
	 * Counters are longs and text values are Strings; each field pairs with one snake_case key
	 * used alike by toJson, fillFromJson and toString.
	 */
	private long unreadMessagesCount;
	private String newActionIds;
	private String deviceIds;
	private long cartsCount;
	private long productsCount;
	private long shareAlbumsCount;
	private long activitysCount;
	private long albumsCount;
	private String description;
	private String userId;
	private long commentsCount;
	private String userImageUrl;
	private long status;
	private long lastLoginTime;
	private long userType;
	private long fansCount;
	private String url;
	private long ordersCount;
	private String userName;
	private long friendsCount;
	private long messagesCount;
	private long shareProductsCount;
	private long createdTime;
	private long loginCount;
	private long brandsCount;
	private long tradesCount;
	private long chatTotalUnreadCount;
	private long couponsCount;
	/**
	 * Boxed, so it can also hold null, unlike the primitive counters.
	 */
	private Boolean applyNewUserGift;
	// </Begin Generater>
	
	@Override
	public void initFields() {
		
		// <Begin Generater>
		this.ykUserId = defaultLong;
		// Every field, the Boolean included, is reset here, and initclear relies on this to wipe
		// the whole snapshot.
		this.unreadMessagesCount = defaultLong;
		this.newActionIds = defaultString;
		this.deviceIds = defaultString;
		this.cartsCount = defaultLong;
		this.productsCount = defaultLong;
		this.shareAlbumsCount = defaultLong;
		this.activitysCount = defaultLong;
		this.albumsCount = defaultLong;
		this.description = defaultString;
		this.userId = defaultString;
		this.commentsCount = defaultLong;
		this.userImageUrl = defaultString;
		this.status = defaultLong;
		this.lastLoginTime = defaultLong;
		this.userType = defaultLong;
		this.fansCount = defaultLong;
		this.url = defaultString;
		this.ordersCount = defaultLong;
		this.userName = defaultString;
		this.friendsCount = defaultLong;
		this.messagesCount = defaultLong;
		this.shareProductsCount = defaultLong;
		this.createdTime = defaultLong;
		this.loginCount = defaultLong;
		this.brandsCount = defaultLong;
		this.tradesCount = defaultLong;
		this.chatTotalUnreadCount = defaultLong;
		this.couponsCount = defaultLong;
		this.applyNewUserGift = defaultBoolean;
		// </Begin Generater>
		
	}

	/**
	 * All thirty fields are written whether or not they were ever filled, unlike toString and
	 * mergeFrom, which skip defaults. org.json still drops any key whose value is null. Each put
	 * has its own try, so one failure leaves the others written.
	 */
	@Override
	public JSONObject toJson() {
		
		JSONObject json = new JSONObject();
		
		// <Begin Generater>
		try {
			// The two user ids go under separate keys, yk_user_id as a number and user_id as a
			// string.
			json.put("yk_user_id", this.ykUserId);
		} catch (JSONException e) {
		}
		
		try {
			json.put("unread_messages_count", this.unreadMessagesCount);
		} catch (JSONException e) {
		}
		
		try {
			json.put("new_action_ids", this.newActionIds);
		} catch (JSONException e) {
		}
		
		try {
			json.put("device_ids", this.deviceIds);
		} catch (JSONException e) {
		}
		
		try {
			json.put("carts_count", this.cartsCount);
		} catch (JSONException e) {
		}
		
		try {
			json.put("products_count", this.productsCount);
		} catch (JSONException e) {
		}
		
		try {
			json.put("share_albums_count", this.shareAlbumsCount);
		} catch (JSONException e) {
		}
		
		try {
			json.put("activitys_count", this.activitysCount);
		} catch (JSONException e) {
		}
		
		try {
			json.put("albums_count", this.albumsCount);
		} catch (JSONException e) {
		}
		
		try {
			json.put("description", this.description);
		} catch (JSONException e) {
		}
		
		try {
			json.put("user_id", this.userId);
		} catch (JSONException e) {
		}
		
		try {
			json.put("comments_count", this.commentsCount);
		} catch (JSONException e) {
		}
		
		try {
			json.put("user_image_url", this.userImageUrl);
		} catch (JSONException e) {
		}
		
		try {
			json.put("status", this.status);
		} catch (JSONException e) {
		}
		
		try {
			json.put("last_login_time", this.lastLoginTime);
		} catch (JSONException e) {
		}
		
		try {
			json.put("user_type", this.userType);
		} catch (JSONException e) {
		}
		
		try {
			json.put("fans_count", this.fansCount);
		} catch (JSONException e) {
		}
		
		try {
			json.put("url", this.url);
		} catch (JSONException e) {
		}
		
		try {
			json.put("orders_count", this.ordersCount);
		} catch (JSONException e) {
		}
		
		try {
			json.put("user_name", this.userName);
		} catch (JSONException e) {
		}
		
		try {
			json.put("friends_count", this.friendsCount);
		} catch (JSONException e) {
		}
		
		try {
			json.put("messages_count", this.messagesCount);
		} catch (JSONException e) {
		}
		
		try {
			json.put("share_products_count", this.shareProductsCount);
		} catch (JSONException e) {
		}
		
		try {
			json.put("created_time", this.createdTime);
		} catch (JSONException e) {
		}
		
		try {
			json.put("login_count", this.loginCount);
		} catch (JSONException e) {
		}
		
		try {
			json.put("brands_count", this.brandsCount);
		} catch (JSONException e) {
		}
		
		try {
			json.put("trades_count", this.tradesCount);
		} catch (JSONException e) {
		}
		
		try {
			json.put("chat_total_unread_count", this.chatTotalUnreadCount);
		} catch (JSONException e) {
		}
		
		try {
			json.put("coupons_count", this.couponsCount);
		} catch (JSONException e) {
		}
		
		try {
			// The Boolean goes in through the Object overload of put, so a null flag removes this
			// key, while getApplyNewUserGift would report false.
			json.put("is_apply_new_user_gift", this.applyNewUserGift);
		} catch (JSONException e) {
		}
		// </Begin Generater>
		
		return json;
		
	}

	/**
	 * Overlays another MessageRealtime onto this one field by field and returns this for chaining.
	 * A long is copied only when it differs from defaultLong, a string only when it is neither
	 * defaultString nor null, and the Boolean only when it is not defaultBoolean. Example: with
	 * this.cartsCount at 3, a source holding 5 leaves 5, while a source still at defaultLong
	 * leaves 3. So a real value equal to defaultLong can never be merged in.
	 */
	public MessageRealtime mergeFrom(JsonModel model) {

		/* 引用相同 */
		if (this == model) {
			if (AppConfig.isDebug()) {
				return this;
			} else {
				return this;
			}
		}
		
		/* 引用为空 */
		if (model == null) {
			// A null source is ignored and the current values come back unchanged.
			return this;
		}

		// The cast throws ClassCastException for any other JsonModel type, so callers must pass a
		// MessageRealtime.
		MessageRealtime data = (MessageRealtime) model;

		// <Begin Generater>
		if (data.ykUserId != defaultLong) {
			this.ykUserId = data.ykUserId;
		}
		
		if (data.unreadMessagesCount != defaultLong) {
			this.unreadMessagesCount = data.unreadMessagesCount;
		}
		
		// Strings are compared with defaultString using !=, so they are skipped only while they
		// hold that very reference; another String object with equal text is still copied.
		if (data.newActionIds != defaultString && data.newActionIds != null) {
			this.newActionIds = data.newActionIds;
		}
		
		if (data.deviceIds != defaultString && data.deviceIds != null) {
			this.deviceIds = data.deviceIds;
		}
		
		if (data.cartsCount != defaultLong) {
			this.cartsCount = data.cartsCount;
		}
		
		if (data.productsCount != defaultLong) {
			this.productsCount = data.productsCount;
		}
		
		if (data.shareAlbumsCount != defaultLong) {
			this.shareAlbumsCount = data.shareAlbumsCount;
		}
		
		if (data.activitysCount != defaultLong) {
			this.activitysCount = data.activitysCount;
		}
		
		if (data.albumsCount != defaultLong) {
			this.albumsCount = data.albumsCount;
		}
		
		if (data.description != defaultString && data.description != null) {
			this.description = data.description;
		}
		
		// userId and ykUserId merge independently, so a source can carry one without the other.
		if (data.userId != defaultString && data.userId != null) {
			this.userId = data.userId;
		}
		
		if (data.commentsCount != defaultLong) {
			this.commentsCount = data.commentsCount;
		}
		
		if (data.userImageUrl != defaultString && data.userImageUrl != null) {
			this.userImageUrl = data.userImageUrl;
		}
		
		if (data.status != defaultLong) {
			this.status = data.status;
		}
		
		if (data.lastLoginTime != defaultLong) {
			this.lastLoginTime = data.lastLoginTime;
		}
		
		if (data.userType != defaultLong) {
			this.userType = data.userType;
		}
		
		if (data.fansCount != defaultLong) {
			this.fansCount = data.fansCount;
		}
		
		if (data.url != defaultString && data.url != null) {
			this.url = data.url;
		}
		
		if (data.ordersCount != defaultLong) {
			this.ordersCount = data.ordersCount;
		}
		
		if (data.userName != defaultString && data.userName != null) {
			this.userName = data.userName;
		}
		
		if (data.friendsCount != defaultLong) {
			this.friendsCount = data.friendsCount;
		}
		
		if (data.messagesCount != defaultLong) {
			this.messagesCount = data.messagesCount;
		}
		
		if (data.shareProductsCount != defaultLong) {
			this.shareProductsCount = data.shareProductsCount;
		}
		
		if (data.createdTime != defaultLong) {
			this.createdTime = data.createdTime;
		}
		
		if (data.loginCount != defaultLong) {
			this.loginCount = data.loginCount;
		}
		
		if (data.brandsCount != defaultLong) {
			this.brandsCount = data.brandsCount;
		}
		
		if (data.tradesCount != defaultLong) {
			this.tradesCount = data.tradesCount;
		}
		
		if (data.chatTotalUnreadCount != defaultLong) {
			this.chatTotalUnreadCount = data.chatTotalUnreadCount;
		}
		
		if (data.couponsCount != defaultLong) {
			this.couponsCount = data.couponsCount;
		}
		
		// A null flag in the source is copied unless defaultBoolean is itself null.
		if (data.applyNewUserGift != defaultBoolean) {
			this.applyNewUserGift = data.applyNewUserGift;
		}
		// </Begin Generater>

		return this;
		
	}

	@Override
	public void fillFromJson(JSONObject json, boolean strict) {
		
		// With strict set, the superclass check runs on the whole object before any key is read.
		if (strict) {
			super.checkModel(json);
		}
		
		// <Begin Generater>
		try {
			// Each key is read in its own try. A missing key, or one that cannot be read as the
			// wanted type, throws JSONException, which is ignored, so that field keeps its
			// previous value. Calling this on a filled object therefore changes only the keys
			// present in the JSON.
			this.ykUserId = json.getLong("yk_user_id");
		} catch (JSONException e) {
		}
		
		try {
			this.unreadMessagesCount = json.getLong("unread_messages_count");
		} catch (JSONException e) {
		}
		
		try {
			this.newActionIds = json.getString("new_action_ids");
		} catch (JSONException e) {
		}
		
		try {
			this.deviceIds = json.getString("device_ids");
		} catch (JSONException e) {
		}
		
		try {
			this.cartsCount = json.getLong("carts_count");
		} catch (JSONException e) {
		}
		
		try {
			this.productsCount = json.getLong("products_count");
		} catch (JSONException e) {
		}
		
		try {
			this.shareAlbumsCount = json.getLong("share_albums_count");
		} catch (JSONException e) {
		}
		
		try {
			this.activitysCount = json.getLong("activitys_count");
		} catch (JSONException e) {
		}
		
		try {
			this.albumsCount = json.getLong("albums_count");
		} catch (JSONException e) {
		}
		
		try {
			this.description = json.getString("description");
		} catch (JSONException e) {
		}
		
		try {
			this.userId = json.getString("user_id");
		} catch (JSONException e) {
		}
		
		try {
			this.commentsCount = json.getLong("comments_count");
		} catch (JSONException e) {
		}
		
		try {
			this.userImageUrl = json.getString("user_image_url");
		} catch (JSONException e) {
		}
		
		try {
			this.status = json.getLong("status");
		} catch (JSONException e) {
		}
		
		try {
			// Times are stored exactly as the JSON sends them, with no unit conversion.
			this.lastLoginTime = json.getLong("last_login_time");
		} catch (JSONException e) {
		}
		
		try {
			this.userType = json.getLong("user_type");
		} catch (JSONException e) {
		}
		
		try {
			this.fansCount = json.getLong("fans_count");
		} catch (JSONException e) {
		}
		
		try {
			this.url = json.getString("url");
		} catch (JSONException e) {
		}
		
		try {
			this.ordersCount = json.getLong("orders_count");
		} catch (JSONException e) {
		}
		
		try {
			this.userName = json.getString("user_name");
		} catch (JSONException e) {
		}
		
		try {
			this.friendsCount = json.getLong("friends_count");
		} catch (JSONException e) {
		}
		
		try {
			this.messagesCount = json.getLong("messages_count");
		} catch (JSONException e) {
		}
		
		try {
			this.shareProductsCount = json.getLong("share_products_count");
		} catch (JSONException e) {
		}
		
		try {
			this.createdTime = json.getLong("created_time");
		} catch (JSONException e) {
		}
		
		try {
			this.loginCount = json.getLong("login_count");
		} catch (JSONException e) {
		}
		
		try {
			this.brandsCount = json.getLong("brands_count");
		} catch (JSONException e) {
		}
		
		try {
			this.tradesCount = json.getLong("trades_count");
		} catch (JSONException e) {
		}
		
		try {
			this.chatTotalUnreadCount = json.getLong("chat_total_unread_count");
		} catch (JSONException e) {
		}
		
		try {
			this.couponsCount = json.getLong("coupons_count");
		} catch (JSONException e) {
		}
		
		// Accepts several encodings in turn. First true/false, then any integer where greater than
		// zero means true: 1 gives true, 0 and -1 give false. As a last resort the value's string
		// form is passed to BooleanUtil.isTruthy.
		try {
			this.applyNewUserGift = json.getBoolean("is_apply_new_user_gift");
		} catch (JSONException e) {
			try {this.applyNewUserGift = json.getInt("is_apply_new_user_gift") > 0;} catch (JSONException e1) {
			// json.get still throws when the key is absent, which ends the chain with the flag
			// unchanged; appending "" turns a value of any type into a string before the check.
			try {this.applyNewUserGift = BooleanUtil.isTruthy(json.get("is_apply_new_user_gift")+"");} catch (JSONException e2) {
			}}
		}
		// </Begin Generater>
		
	}
	
	/**
	 * Getters return stored values as they are, so an unfilled counter comes back as defaultLong;
	 * callers must compare against it to tell an unsent value from a real count.
	 */
	public long getYkUserId() {
		return ykUserId;
	}

	public long getUnreadMessagesCount() {
		return unreadMessagesCount;
	}

	public long getCartsCount() {
		return cartsCount;
	}

	public long getTradesCount() {
		return tradesCount;
	}

	public Boolean getApplyNewUserGift() {
		// A null flag reads as false, so callers never unbox a null.
		if (applyNewUserGift == null) {
			return false;
		}
		return applyNewUserGift;
	}
	
	/**
	 * Accepts null, which toJson then leaves out of the JSON and the getter reports as false.
	 */
	public void setApplyNewUserGift(Boolean applyNewUserGift) {
		this.applyNewUserGift = applyNewUserGift;
	}

	// The same values under the JSON key names, and the YuikelibModel calls (initclear, loadjson,
	// update, tojson) over the ones above.
	public long getYk_user_id() {
		return ykUserId;
	}

	public long getUnread_messages_count() {
		return unreadMessagesCount;
	}

	public long getCarts_count() {
		return cartsCount;
	}

	public long getTrades_count() {
		return tradesCount;
	}

	public long getChat_total_unread_count() {
		return chatTotalUnreadCount;
	}

	public Boolean getIs_apply_new_user_gift() {
		// Routes through getApplyNewUserGift, so null reads as false under both names.
		return getApplyNewUserGift();
	}

	/**
	 * Takes a primitive, so this path can set only true or false, never null.
	 */
	public void setIs_apply_new_user_gift(boolean applyNewUserGift) {
		setApplyNewUserGift(applyNewUserGift);
	}

	@Override
	public void initclear() {
		// Reuses initFields, so the reset and the initial defaults cannot drift apart.
		initFields();
	}

	@Override
	public void loadjson(JSONObject json, boolean jsonCheck) {
		// jsonCheck is passed on as the strict flag, so true runs the superclass check first.
		fillFromJson(json, jsonCheck);
	}

	@Override
	public MessageRealtime update(YuikelibModel model) {
		// Delegates to mergeFrom, so the same default-skipping rules and the same cast apply.
		return mergeFrom(model);
	}

	@Override
	public JSONObject tojson() {
		return toJson();
	}

	@Override
	public MessageRealtime nullclear() {
		// Returns this with every field untouched.
		return this;
	}

	@Override
	public String toString() {
		
		// Only fields that differ from their defaults are listed, one per line, and the trailing
		// newline is trimmed; with nothing set, only the header line is returned. A string field
		// that is null while defaultString is not prints as null.
		StringBuilder sb = new StringBuilder();
		sb.append("=== class MessageRealtime ===" + "\n");
		
		// <Begin Generater>
		if (this.ykUserId != defaultLong) {
			sb.append("yk_user_id: " + this.ykUserId + "\n");
		}
		
		if (this.unreadMessagesCount != defaultLong) {
			sb.append("unread_messages_count: " + this.unreadMessagesCount + "\n");
		}
		
		if (this.newActionIds != defaultString) {
			sb.append("new_action_ids: " + this.newActionIds + "\n");
		}
		
		if (this.deviceIds != defaultString) {
			sb.append("device_ids: " + this.deviceIds + "\n");
		}
		
		if (this.cartsCount != defaultLong) {
			sb.append("carts_count: " + this.cartsCount + "\n");
		}
		
		if (this.productsCount != defaultLong) {
			sb.append("products_count: " + this.productsCount + "\n");
		}
		
		if (this.shareAlbumsCount != defaultLong) {
			sb.append("share_albums_count: " + this.shareAlbumsCount + "\n");
		}
		
		if (this.activitysCount != defaultLong) {
			sb.append("activitys_count: " + this.activitysCount + "\n");
		}
		
		if (this.albumsCount != defaultLong) {
			sb.append("albums_count: " + this.albumsCount + "\n");
		}
		
		if (this.description != defaultString) {
			sb.append("description: " + this.description + "\n");
		}
		
		if (this.userId != defaultString) {
			sb.append("user_id: " + this.userId + "\n");
		}
		
		if (this.commentsCount != defaultLong) {
			sb.append("comments_count: " + this.commentsCount + "\n");
		}
		
		if (this.userImageUrl != defaultString) {
			sb.append("user_image_url: " + this.userImageUrl + "\n");
		}
		
		if (this.status != defaultLong) {
			sb.append("status: " + this.status + "\n");
		}
		
		if (this.lastLoginTime != defaultLong) {
			sb.append("last_login_time: " + this.lastLoginTime + "\n");
		}
		
		if (this.userType != defaultLong) {
			sb.append("user_type: " + this.userType + "\n");
		}
		
		if (this.fansCount != defaultLong) {
			sb.append("fans_count: " + this.fansCount + "\n");
		}
		
		if (this.url != defaultString) {
			sb.append("url: " + this.url + "\n");
		}
		
		if (this.ordersCount != defaultLong) {
			sb.append("orders_count: " + this.ordersCount + "\n");
		}
		
		if (this.userName != defaultString) {
			sb.append("user_name: " + this.userName + "\n");
		}
		
		if (this.friendsCount != defaultLong) {
			sb.append("friends_count: " + this.friendsCount + "\n");
		}
		
		if (this.messagesCount != defaultLong) {
			sb.append("messages_count: " + this.messagesCount + "\n");
		}
		
		if (this.shareProductsCount != defaultLong) {
			sb.append("share_products_count: " + this.shareProductsCount + "\n");
		}
		
		if (this.createdTime != defaultLong) {
			sb.append("created_time: " + this.createdTime + "\n");
		}
		
		if (this.loginCount != defaultLong) {
			sb.append("login_count: " + this.loginCount + "\n");
		}
		
		if (this.brandsCount != defaultLong) {
			sb.append("brands_count: " + this.brandsCount + "\n");
		}
		
		if (this.tradesCount != defaultLong) {
			sb.append("trades_count: " + this.tradesCount + "\n");
		}
		
		if (this.chatTotalUnreadCount != defaultLong) {
			sb.append("chat_total_unread_count: " + this.chatTotalUnreadCount + "\n");
		}
		
		if (this.couponsCount != defaultLong) {
			sb.append("coupons_count: " + this.couponsCount + "\n");
		}
		
		// Printed whenever the flag is not the defaultBoolean reference, so a null flag shows as
		// null unless defaultBoolean is null.
		if (this.applyNewUserGift != defaultBoolean) {
			sb.append("is_apply_new_user_gift: " + this.applyNewUserGift + "\n");
		}
		// </Begin Generater>
		
		return sb.toString().trim();
	}
	
	
}

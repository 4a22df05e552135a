/*
 * Holds one user record as a flat set of values, each paired with a boolean flag that records
 * whether that value has been assigned, and converts it to and from org.json JSONObject. loadjson
 * reads known keys one at a time and flags each field it manages to read. Setters and update also
 * flag fields, while initclear restores defaults and clears the flags. tojson, update and toString
 * look only at flagged fields, so an instance carries just what was loaded or set, and merging one
 * instance into another copies only what the source holds. The nested Agent is the only field that
 * is itself a model, and it is built, copied and printed through Agent's own methods.
 */
package com.selneria.yuikemall.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides the SelneriaModel hooks initclear, nullclear, tojson, update, loadjson and
 * moreignorekeylist. Every value field below has a matching __tag__ flag. A new value field needs
 * a flag plus matching code in initclear, tojson, update, loadjson, toString and its setter; any
 * step left out means that field is dropped by that path without any error.
 */
public class User_ extends SelneriaModel {

    /**
     * Numeric fields are primitive long, so an unset one reads as 0, and only its flag tells a
     * real 0 from a missing value. For example, a user loaded from JSON without fans_count still
     * returns 0 from getFans_count, but tojson will not emit that key.
     */
    private long yk_user_id;
    private long user_type;
    /**
     * A freshly constructed instance holds Java defaults here unless initclear has run: null for
     * strings, 0 for longs and false for flags. toString skips a flagged string that is null, but
     * prints a flagged long that is 0.
     */
    private String user_id;
    private String user_name;
    private String user_image_url;
    private String user_image_url_report;
    private String description;
    private String url;
    /**
     * Times are plain longs copied as received. No unit conversion happens in this class, so their
     * unit is whatever the JSON source used.
     */
    private long last_login_time;
    private long login_count;
    private long fans_count;
    private long friends_count;
    /**
     * Kept as a single string exactly as received. This class never splits it, and the same holds
     * for like_props and new_action_ids.
     */
    private String device_ids;
    private long created_time;
    /**
     * Boxed Boolean so that it can hold null. getIs_like turns null into false, and toString
     * leaves it out when it is null. is_apply_new_user_gift and is_edit_pwd follow the same
     * pattern.
     */
    private Boolean is_like;
    private long products_count;
    private long share_albums_count;
    private long albums_count;
    private long share_products_count;
    private long brands_count;
    private long activitys_count;
    private long status;
    private String like_props;
    private long messages_count;
    private long unread_messages_count;
    private long comments_count;
    private long carts_count;
    private long orders_count;
    private Boolean is_apply_new_user_gift;
    private long coupons_count;
    /**
     * object_type, object_title, object_id and object_pic_url are independent fields. Nothing here
     * requires them to be set together, so any subset of them can be flagged at once.
     */
    private long object_type;
    private String object_title;
    private long object_id;
    private String object_pic_url;
    private String role;
    private String birthday;
    private String sex;
    private String phone;
    private String weixin;
    private String qq;
    private String email;
    private Boolean is_edit_pwd;
    private String login_phone;
    /**
     * Each wait_..._orders_count counter has its own flag. update copies them one by one, so a
     * source that carries only some of the counters refreshes just those and leaves the others as
     * they were.
     */
    private long wait_send_orders_count;
    private long integral;
    private long wait_pay_orders_count;
    private long wait_confirm_orders_count;
    private long wait_refund_orders_count;
    /**
     * ykcoin_amount is a long, while balance, freeze_balance and the other amounts below are
     * strings. Callers reading both kinds must convert one of them before they can compare values.
     */
    private long ykcoin_amount;
    /**
     * This is the only nested model field, and it can be null after initclear. nullclear replaces
     * null with an empty Agent, loadjson replaces it with a freshly loaded one, and update makes
     * it share the other instance's reference.
     */
    private Agent agent;
    private long wait_finished_orders_count;
    private long wait_rate_orders_count;
    private long buy_brands_count;
    private long wishs_count;
    private String new_action_ids;
    /**
     * Unlike the other strings, initclear resets this one to a fixed symbol rather than
     * STRING_DEFAULT. getMoney_symbol therefore returns that symbol even when nothing was loaded,
     * while its cleared flag keeps it out of tojson.
     */
    private String money_symbol;
    /**
     * Amounts in this group are held as the strings received, not as numbers, and no parsing or
     * arithmetic happens here. Compared as strings, "10.5" sorts before "9.9", so callers must
     * convert them before doing any ordering or arithmetic.
     */
    private String balance;
    private String ykcoin_name;
    private String freeze_balance;
    private String min_withdraw_cash_amount;
    private String withdrawing_balance;
    private String available_balance;
    private long merchant_id;
    private long lotterys_count;
    /**
     * loadjson reads the five xcho_ fields under either the full key or a short alias (age_type,
     * babe_birthday, user_role, babe_sex, student), with the name chosen through loadvkey. tojson
     * and toString always write the full xcho_ name.
     */
    private long xcho_age_type;
    /**
     * This is the only xcho_ field stored as a String. loadjson reads it with getString, while the
     * other four xcho_ fields are read with getLong.
     */
    private String xcho_babe_birthday;
    private long xcho_user_role;
    private long xcho_babe_sex;
    private long xcho_student;
    /**
     * This id only takes effect if the class is Serializable through its superclass. In that case,
     * changing it stops Java serialization from reading instances stored with the old id.
     */
    private static final long serialVersionUID = 6486514982862428493L;
    /**
     * Each __tag__ flag becomes true once its field is assigned by a setter, loadjson or update,
     * and returns to false after initclear. tojson, update and toString decide whether a field
     * exists by its flag, never by its value. Writing a field directly without setting its flag
     * would hide that value from all three.
     */
    private boolean __tag__yk_user_id = false;
    private boolean __tag__user_type = false;
    private boolean __tag__user_id = false;
    private boolean __tag__user_name = false;
    private boolean __tag__user_image_url = false;
    private boolean __tag__user_image_url_report = false;
    private boolean __tag__description = false;
    private boolean __tag__url = false;
    private boolean __tag__last_login_time = false;
    private boolean __tag__login_count = false;
    private boolean __tag__fans_count = false;
    private boolean __tag__friends_count = false;
    private boolean __tag__device_ids = false;
    private boolean __tag__created_time = false;
    private boolean __tag__is_like = false;
    private boolean __tag__products_count = false;
    private boolean __tag__share_albums_count = false;
    private boolean __tag__albums_count = false;
    private boolean __tag__share_products_count = false;
    private boolean __tag__brands_count = false;
    private boolean __tag__activitys_count = false;
    private boolean __tag__status = false;
    private boolean __tag__like_props = false;
    private boolean __tag__messages_count = false;
    private boolean __tag__unread_messages_count = false;
    private boolean __tag__comments_count = false;
    private boolean __tag__carts_count = false;
    private boolean __tag__orders_count = false;
    private boolean __tag__is_apply_new_user_gift = false;
    private boolean __tag__coupons_count = false;
    private boolean __tag__object_type = false;
    private boolean __tag__object_title = false;
    private boolean __tag__object_id = false;
    private boolean __tag__object_pic_url = false;
    private boolean __tag__role = false;
    private boolean __tag__birthday = false;
    private boolean __tag__sex = false;
    private boolean __tag__phone = false;
    private boolean __tag__weixin = false;
    private boolean __tag__qq = false;
    private boolean __tag__email = false;
    private boolean __tag__is_edit_pwd = false;
    private boolean __tag__login_phone = false;
    private boolean __tag__wait_send_orders_count = false;
    private boolean __tag__integral = false;
    private boolean __tag__wait_pay_orders_count = false;
    private boolean __tag__wait_confirm_orders_count = false;
    private boolean __tag__wait_refund_orders_count = false;
    private boolean __tag__ykcoin_amount = false;
    /**
     * This flag can be true while agent is null, for example after setAgent(null). tojson and
     * toString both check agent for null in addition to this flag.
     */
    private boolean __tag__agent = false;
    private boolean __tag__wait_finished_orders_count = false;
    private boolean __tag__wait_rate_orders_count = false;
    private boolean __tag__buy_brands_count = false;
    private boolean __tag__wishs_count = false;
    private boolean __tag__new_action_ids = false;
    private boolean __tag__money_symbol = false;
    private boolean __tag__balance = false;
    private boolean __tag__ykcoin_name = false;
    private boolean __tag__freeze_balance = false;
    private boolean __tag__min_withdraw_cash_amount = false;
    private boolean __tag__withdrawing_balance = false;
    private boolean __tag__available_balance = false;
    private boolean __tag__merchant_id = false;
    private boolean __tag__lotterys_count = false;
    private boolean __tag__xcho_age_type = false;
    private boolean __tag__xcho_babe_birthday = false;
    private boolean __tag__xcho_user_role = false;
    private boolean __tag__xcho_babe_sex = false;
    private boolean __tag__xcho_student = false;

    /**
     * The constructor is package-private, so code outside com.selneria.yuikemall.model cannot call
     * new User_() directly.
     */
    User_ () {}

    /**
     * Adds the five short aliases of the xcho_ keys to the list the superclass builds, so they
     * join whatever keys the base class already ignores. These are the same five names that
     * loadjson passes to loadvkey as the second choice for each xcho_ field.
     */
    @Override
    protected ArrayList<String> moreignorekeylist() {
        final ArrayList<String> array = super.moreignorekeylist();
        array.add("age_type");
        array.add("babe_birthday");
        array.add("user_role");
        array.add("babe_sex");
        array.add("student");
        return array;
    }

    /**
     * Puts every field back to its default and clears every flag. Afterwards tojson returns an
     * empty object, toString returns only the header line, and using this instance as the source
     * of an update copies nothing. Calling this before loadjson turns loading into a full replace,
     * because loadjson leaves fields for absent keys untouched.
     */
    @Override
    public void initclear() {
        // Numeric fields go back to 0L. Once the flag is cleared, a 0 here cannot be told apart
        // from a field that was never loaded.
        yk_user_id = 0L;
        __tag__yk_user_id = false;
        user_type = 0L;
        __tag__user_type = false;
        // Strings go back to STRING_DEFAULT, not to null. The null checks in toString only matter
        // for values that are later set to null through a setter, loadjson or update.
        user_id = STRING_DEFAULT;
        __tag__user_id = false;
        user_name = STRING_DEFAULT;
        __tag__user_name = false;
        user_image_url = STRING_DEFAULT;
        __tag__user_image_url = false;
        user_image_url_report = STRING_DEFAULT;
        __tag__user_image_url_report = false;
        description = STRING_DEFAULT;
        __tag__description = false;
        url = STRING_DEFAULT;
        __tag__url = false;
        last_login_time = 0L;
        __tag__last_login_time = false;
        login_count = 0L;
        __tag__login_count = false;
        fans_count = 0L;
        __tag__fans_count = false;
        friends_count = 0L;
        __tag__friends_count = false;
        device_ids = STRING_DEFAULT;
        __tag__device_ids = false;
        created_time = 0L;
        __tag__created_time = false;
        // Boolean fields reset to BOOLEAN_DEFAULT. Whatever that constant holds, the getter still
        // returns false if it is null.
        is_like = BOOLEAN_DEFAULT;
        __tag__is_like = false;
        products_count = 0L;
        __tag__products_count = false;
        share_albums_count = 0L;
        __tag__share_albums_count = false;
        albums_count = 0L;
        __tag__albums_count = false;
        share_products_count = 0L;
        __tag__share_products_count = false;
        brands_count = 0L;
        __tag__brands_count = false;
        activitys_count = 0L;
        __tag__activitys_count = false;
        status = 0L;
        __tag__status = false;
        like_props = STRING_DEFAULT;
        __tag__like_props = false;
        messages_count = 0L;
        __tag__messages_count = false;
        unread_messages_count = 0L;
        __tag__unread_messages_count = false;
        comments_count = 0L;
        __tag__comments_count = false;
        carts_count = 0L;
        __tag__carts_count = false;
        orders_count = 0L;
        __tag__orders_count = false;
        is_apply_new_user_gift = BOOLEAN_DEFAULT;
        __tag__is_apply_new_user_gift = false;
        coupons_count = 0L;
        __tag__coupons_count = false;
        object_type = 0L;
        __tag__object_type = false;
        object_title = STRING_DEFAULT;
        __tag__object_title = false;
        object_id = 0L;
        __tag__object_id = false;
        object_pic_url = STRING_DEFAULT;
        __tag__object_pic_url = false;
        role = STRING_DEFAULT;
        __tag__role = false;
        birthday = STRING_DEFAULT;
        __tag__birthday = false;
        sex = STRING_DEFAULT;
        __tag__sex = false;
        phone = STRING_DEFAULT;
        __tag__phone = false;
        weixin = STRING_DEFAULT;
        __tag__weixin = false;
        qq = STRING_DEFAULT;
        __tag__qq = false;
        email = STRING_DEFAULT;
        __tag__email = false;
        is_edit_pwd = BOOLEAN_DEFAULT;
        __tag__is_edit_pwd = false;
        login_phone = STRING_DEFAULT;
        __tag__login_phone = false;
        wait_send_orders_count = 0L;
        __tag__wait_send_orders_count = false;
        integral = 0L;
        __tag__integral = false;
        wait_pay_orders_count = 0L;
        __tag__wait_pay_orders_count = false;
        wait_confirm_orders_count = 0L;
        __tag__wait_confirm_orders_count = false;
        wait_refund_orders_count = 0L;
        __tag__wait_refund_orders_count = false;
        ykcoin_amount = 0L;
        __tag__ykcoin_amount = false;
        // Resets agent to null, not to an empty Agent. Call nullclear afterwards if code needs
        // getAgent to return an object.
        agent = null;
        __tag__agent = false;
        wait_finished_orders_count = 0L;
        __tag__wait_finished_orders_count = false;
        wait_rate_orders_count = 0L;
        __tag__wait_rate_orders_count = false;
        buy_brands_count = 0L;
        __tag__buy_brands_count = false;
        wishs_count = 0L;
        __tag__wishs_count = false;
        new_action_ids = STRING_DEFAULT;
        __tag__new_action_ids = false;
        // A fixed symbol replaces STRING_DEFAULT here, while its flag is still cleared on the next
        // line.
        money_symbol = "¥";
        __tag__money_symbol = false;
        balance = STRING_DEFAULT;
        __tag__balance = false;
        ykcoin_name = STRING_DEFAULT;
        __tag__ykcoin_name = false;
        freeze_balance = STRING_DEFAULT;
        __tag__freeze_balance = false;
        min_withdraw_cash_amount = STRING_DEFAULT;
        __tag__min_withdraw_cash_amount = false;
        withdrawing_balance = STRING_DEFAULT;
        __tag__withdrawing_balance = false;
        available_balance = STRING_DEFAULT;
        __tag__available_balance = false;
        merchant_id = 0L;
        __tag__merchant_id = false;
        lotterys_count = 0L;
        __tag__lotterys_count = false;
        xcho_age_type = 0L;
        __tag__xcho_age_type = false;
        xcho_babe_birthday = STRING_DEFAULT;
        __tag__xcho_babe_birthday = false;
        xcho_user_role = 0L;
        __tag__xcho_user_role = false;
        xcho_babe_sex = 0L;
        __tag__xcho_babe_sex = false;
        xcho_student = 0L;
        __tag__xcho_student = false;
    }

    /**
     * Only touches agent: it makes sure agent is non-null and cleared through Agent.nullclear,
     * reusing the existing object when there is one. It does not set __tag__agent, so an Agent
     * created here stays out of tojson and toString until something flags it. Returns this so that
     * calls can be chained.
     */
    @Override
    public User_ nullclear() {
        // Both branches end by calling agent.nullclear(). The condition only decides whether a new
        // Agent has to be created first.
        if (agent == null) {
            agent = new Agent();
            agent.nullclear();
        } else {
            agent.nullclear();
        }
        return this;
    }

    /**
     * Builds a new JSONObject holding only flagged fields, using the same key names loadjson
     * reads, with the full names for the xcho_ fields. Each put has its own try block, so a
     * JSONException on one key drops only that key. For example, after initclear,
     * setUser_name("a") and setFans_count(3), the result holds user_name "a" and fans_count 3 and
     * nothing else.
     */
    @Override
    public JSONObject tojson() {
        final JSONObject json = new JSONObject();
        try {
            if (__tag__yk_user_id) {
                // Longs are put as long values, so the JSON number matches what getLong in
                // loadjson reads back.
                json.put("yk_user_id", yk_user_id);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__user_type) {
                json.put("user_type", user_type);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__user_id) {
                // A flagged String that is null goes to put(String, Object). org.json treats a
                // null value as removing the key, so it is simply absent from the output.
                json.put("user_id", user_id);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__user_name) {
                json.put("user_name", user_name);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__user_image_url) {
                json.put("user_image_url", user_image_url);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__user_image_url_report) {
                json.put("user_image_url_report", user_image_url_report);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__description) {
                json.put("description", description);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__url) {
                json.put("url", url);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__last_login_time) {
                json.put("last_login_time", last_login_time);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__login_count) {
                json.put("login_count", login_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__fans_count) {
                json.put("fans_count", fans_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__friends_count) {
                json.put("friends_count", friends_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__device_ids) {
                json.put("device_ids", device_ids);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__created_time) {
                json.put("created_time", created_time);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__is_like) {
                // A Boolean argument selects put(String, Object), so a flagged null is dropped as
                // with strings, and true or false is stored as a JSON boolean.
                json.put("is_like", is_like);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__products_count) {
                json.put("products_count", products_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__share_albums_count) {
                json.put("share_albums_count", share_albums_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__albums_count) {
                json.put("albums_count", albums_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__share_products_count) {
                json.put("share_products_count", share_products_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__brands_count) {
                json.put("brands_count", brands_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__activitys_count) {
                json.put("activitys_count", activitys_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__status) {
                json.put("status", status);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__like_props) {
                json.put("like_props", like_props);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__messages_count) {
                json.put("messages_count", messages_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__unread_messages_count) {
                json.put("unread_messages_count", unread_messages_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__comments_count) {
                json.put("comments_count", comments_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__carts_count) {
                json.put("carts_count", carts_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__orders_count) {
                json.put("orders_count", orders_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__is_apply_new_user_gift) {
                json.put("is_apply_new_user_gift", is_apply_new_user_gift);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__coupons_count) {
                json.put("coupons_count", coupons_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__object_type) {
                json.put("object_type", object_type);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__object_title) {
                json.put("object_title", object_title);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__object_id) {
                json.put("object_id", object_id);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__object_pic_url) {
                json.put("object_pic_url", object_pic_url);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__role) {
                json.put("role", role);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__birthday) {
                json.put("birthday", birthday);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__sex) {
                json.put("sex", sex);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__phone) {
                json.put("phone", phone);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__weixin) {
                json.put("weixin", weixin);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__qq) {
                json.put("qq", qq);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__email) {
                json.put("email", email);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__is_edit_pwd) {
                json.put("is_edit_pwd", is_edit_pwd);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__login_phone) {
                json.put("login_phone", login_phone);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__wait_send_orders_count) {
                json.put("wait_send_orders_count", wait_send_orders_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__integral) {
                json.put("integral", integral);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__wait_pay_orders_count) {
                json.put("wait_pay_orders_count", wait_pay_orders_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__wait_confirm_orders_count) {
                json.put("wait_confirm_orders_count", wait_confirm_orders_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__wait_refund_orders_count) {
                json.put("wait_refund_orders_count", wait_refund_orders_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__ykcoin_amount) {
                json.put("ykcoin_amount", ykcoin_amount);
            }
        } catch (final JSONException e) {
        }
        try {
            // Requires both the flag and a non-null agent. The nested object comes from
            // Agent.tojson, so its contents follow Agent's own flags.
            if (__tag__agent && agent != null) {
                json.put("agent", agent.tojson());
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__wait_finished_orders_count) {
                json.put("wait_finished_orders_count", wait_finished_orders_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__wait_rate_orders_count) {
                json.put("wait_rate_orders_count", wait_rate_orders_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__buy_brands_count) {
                json.put("buy_brands_count", buy_brands_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__wishs_count) {
                json.put("wishs_count", wishs_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__new_action_ids) {
                json.put("new_action_ids", new_action_ids);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__money_symbol) {
                // Only written when flagged. The fixed symbol that initclear sets is never emitted
                // unless a setter, loadjson or update has flagged this field.
                json.put("money_symbol", money_symbol);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__balance) {
                json.put("balance", balance);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__ykcoin_name) {
                json.put("ykcoin_name", ykcoin_name);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__freeze_balance) {
                json.put("freeze_balance", freeze_balance);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__min_withdraw_cash_amount) {
                json.put("min_withdraw_cash_amount", min_withdraw_cash_amount);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__withdrawing_balance) {
                json.put("withdrawing_balance", withdrawing_balance);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__available_balance) {
                json.put("available_balance", available_balance);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__merchant_id) {
                json.put("merchant_id", merchant_id);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__lotterys_count) {
                json.put("lotterys_count", lotterys_count);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__xcho_age_type) {
                // Always written under the full xcho_ key, even if loadjson read the value from
                // the short alias. A load followed by tojson therefore returns it under the full
                // name.
                json.put("xcho_age_type", xcho_age_type);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__xcho_babe_birthday) {
                json.put("xcho_babe_birthday", xcho_babe_birthday);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__xcho_user_role) {
                json.put("xcho_user_role", xcho_user_role);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__xcho_babe_sex) {
                json.put("xcho_babe_sex", xcho_babe_sex);
            }
        } catch (final JSONException e) {
        }
        try {
            if (__tag__xcho_student) {
                json.put("xcho_student", xcho_student);
            }
        } catch (final JSONException e) {
        }
        // A new JSONObject is built on each call, so changing the result does not change this
        // user.
        return json;
    }

    /**
     * Merges other into this instance field by field. Each field flagged on other overwrites the
     * value here and sets the flag here, while fields not flagged on other are left alone. Flags
     * are never cleared, so update cannot remove a field. Example: this holds user_name "a" and
     * fans_count 3, and other has only fans_count 5 flagged; afterwards user_name is still "a" and
     * fans_count is 5.
     */
    @Override
    public User_ update(YuikelibModel _other) {
        // A null argument, or this same instance, returns unchanged without copying anything.
        if ((_other == null) || (this == _other)) return this;
        // Unchecked cast: passing any YuikelibModel that is not a User_ throws ClassCastException
        // here, before any field is copied.
        final User_ other = (User_) _other;
        if (other.__tag__yk_user_id) {
            this.yk_user_id = other.yk_user_id;
            this.__tag__yk_user_id = true;
        }
        if (other.__tag__user_type) {
            this.user_type = other.user_type;
            this.__tag__user_type = true;
        }
        if (other.__tag__user_id) {
            this.user_id = other.user_id;
            this.__tag__user_id = true;
        }
        if (other.__tag__user_name) {
            this.user_name = other.user_name;
            this.__tag__user_name = true;
        }
        if (other.__tag__user_image_url) {
            this.user_image_url = other.user_image_url;
            this.__tag__user_image_url = true;
        }
        if (other.__tag__user_image_url_report) {
            this.user_image_url_report = other.user_image_url_report;
            this.__tag__user_image_url_report = true;
        }
        if (other.__tag__description) {
            this.description = other.description;
            this.__tag__description = true;
        }
        if (other.__tag__url) {
            this.url = other.url;
            this.__tag__url = true;
        }
        if (other.__tag__last_login_time) {
            this.last_login_time = other.last_login_time;
            this.__tag__last_login_time = true;
        }
        if (other.__tag__login_count) {
            this.login_count = other.login_count;
            this.__tag__login_count = true;
        }
        if (other.__tag__fans_count) {
            this.fans_count = other.fans_count;
            this.__tag__fans_count = true;
        }
        if (other.__tag__friends_count) {
            this.friends_count = other.friends_count;
            this.__tag__friends_count = true;
        }
        if (other.__tag__device_ids) {
            this.device_ids = other.device_ids;
            this.__tag__device_ids = true;
        }
        if (other.__tag__created_time) {
            this.created_time = other.created_time;
            this.__tag__created_time = true;
        }
        if (other.__tag__is_like) {
            this.is_like = other.is_like;
            this.__tag__is_like = true;
        }
        if (other.__tag__products_count) {
            this.products_count = other.products_count;
            this.__tag__products_count = true;
        }
        if (other.__tag__share_albums_count) {
            this.share_albums_count = other.share_albums_count;
            this.__tag__share_albums_count = true;
        }
        if (other.__tag__albums_count) {
            this.albums_count = other.albums_count;
            this.__tag__albums_count = true;
        }
        if (other.__tag__share_products_count) {
            this.share_products_count = other.share_products_count;
            this.__tag__share_products_count = true;
        }
        if (other.__tag__brands_count) {
            this.brands_count = other.brands_count;
            this.__tag__brands_count = true;
        }
        if (other.__tag__activitys_count) {
            this.activitys_count = other.activitys_count;
            this.__tag__activitys_count = true;
        }
        if (other.__tag__status) {
            this.status = other.status;
            this.__tag__status = true;
        }
        if (other.__tag__like_props) {
            this.like_props = other.like_props;
            this.__tag__like_props = true;
        }
        if (other.__tag__messages_count) {
            this.messages_count = other.messages_count;
            this.__tag__messages_count = true;
        }
        if (other.__tag__unread_messages_count) {
            this.unread_messages_count = other.unread_messages_count;
            this.__tag__unread_messages_count = true;
        }
        if (other.__tag__comments_count) {
            this.comments_count = other.comments_count;
            this.__tag__comments_count = true;
        }
        if (other.__tag__carts_count) {
            this.carts_count = other.carts_count;
            this.__tag__carts_count = true;
        }
        if (other.__tag__orders_count) {
            this.orders_count = other.orders_count;
            this.__tag__orders_count = true;
        }
        if (other.__tag__is_apply_new_user_gift) {
            this.is_apply_new_user_gift = other.is_apply_new_user_gift;
            this.__tag__is_apply_new_user_gift = true;
        }
        if (other.__tag__coupons_count) {
            this.coupons_count = other.coupons_count;
            this.__tag__coupons_count = true;
        }
        if (other.__tag__object_type) {
            this.object_type = other.object_type;
            this.__tag__object_type = true;
        }
        if (other.__tag__object_title) {
            this.object_title = other.object_title;
            this.__tag__object_title = true;
        }
        if (other.__tag__object_id) {
            this.object_id = other.object_id;
            this.__tag__object_id = true;
        }
        if (other.__tag__object_pic_url) {
            this.object_pic_url = other.object_pic_url;
            this.__tag__object_pic_url = true;
        }
        if (other.__tag__role) {
            this.role = other.role;
            this.__tag__role = true;
        }
        if (other.__tag__birthday) {
            this.birthday = other.birthday;
            this.__tag__birthday = true;
        }
        if (other.__tag__sex) {
            this.sex = other.sex;
            this.__tag__sex = true;
        }
        if (other.__tag__phone) {
            this.phone = other.phone;
            this.__tag__phone = true;
        }
        if (other.__tag__weixin) {
            this.weixin = other.weixin;
            this.__tag__weixin = true;
        }
        if (other.__tag__qq) {
            this.qq = other.qq;
            this.__tag__qq = true;
        }
        if (other.__tag__email) {
            this.email = other.email;
            this.__tag__email = true;
        }
        if (other.__tag__is_edit_pwd) {
            this.is_edit_pwd = other.is_edit_pwd;
            this.__tag__is_edit_pwd = true;
        }
        if (other.__tag__login_phone) {
            this.login_phone = other.login_phone;
            this.__tag__login_phone = true;
        }
        if (other.__tag__wait_send_orders_count) {
            this.wait_send_orders_count = other.wait_send_orders_count;
            this.__tag__wait_send_orders_count = true;
        }
        if (other.__tag__integral) {
            this.integral = other.integral;
            this.__tag__integral = true;
        }
        if (other.__tag__wait_pay_orders_count) {
            this.wait_pay_orders_count = other.wait_pay_orders_count;
            this.__tag__wait_pay_orders_count = true;
        }
        if (other.__tag__wait_confirm_orders_count) {
            this.wait_confirm_orders_count = other.wait_confirm_orders_count;
            this.__tag__wait_confirm_orders_count = true;
        }
        if (other.__tag__wait_refund_orders_count) {
            this.wait_refund_orders_count = other.wait_refund_orders_count;
            this.__tag__wait_refund_orders_count = true;
        }
        if (other.__tag__ykcoin_amount) {
            this.ykcoin_amount = other.ykcoin_amount;
            this.__tag__ykcoin_amount = true;
        }
        if (other.__tag__agent) {
            // Copies the reference, so both users then share one Agent object and later changes
            // made through either one are seen by both. A flagged null agent on other also sets
            // this one to null.
            this.agent = other.agent;
            this.__tag__agent = true;
        }
        if (other.__tag__wait_finished_orders_count) {
            this.wait_finished_orders_count = other.wait_finished_orders_count;
            this.__tag__wait_finished_orders_count = true;
        }
        if (other.__tag__wait_rate_orders_count) {
            this.wait_rate_orders_count = other.wait_rate_orders_count;
            this.__tag__wait_rate_orders_count = true;
        }
        if (other.__tag__buy_brands_count) {
            this.buy_brands_count = other.buy_brands_count;
            this.__tag__buy_brands_count = true;
        }
        if (other.__tag__wishs_count) {
            this.wishs_count = other.wishs_count;
            this.__tag__wishs_count = true;
        }
        if (other.__tag__new_action_ids) {
            this.new_action_ids = other.new_action_ids;
            this.__tag__new_action_ids = true;
        }
        if (other.__tag__money_symbol) {
            this.money_symbol = other.money_symbol;
            this.__tag__money_symbol = true;
        }
        if (other.__tag__balance) {
            this.balance = other.balance;
            this.__tag__balance = true;
        }
        if (other.__tag__ykcoin_name) {
            this.ykcoin_name = other.ykcoin_name;
            this.__tag__ykcoin_name = true;
        }
        if (other.__tag__freeze_balance) {
            this.freeze_balance = other.freeze_balance;
            this.__tag__freeze_balance = true;
        }
        if (other.__tag__min_withdraw_cash_amount) {
            this.min_withdraw_cash_amount = other.min_withdraw_cash_amount;
            this.__tag__min_withdraw_cash_amount = true;
        }
        if (other.__tag__withdrawing_balance) {
            this.withdrawing_balance = other.withdrawing_balance;
            this.__tag__withdrawing_balance = true;
        }
        if (other.__tag__available_balance) {
            this.available_balance = other.available_balance;
            this.__tag__available_balance = true;
        }
        if (other.__tag__merchant_id) {
            this.merchant_id = other.merchant_id;
            this.__tag__merchant_id = true;
        }
        if (other.__tag__lotterys_count) {
            this.lotterys_count = other.lotterys_count;
            this.__tag__lotterys_count = true;
        }
        if (other.__tag__xcho_age_type) {
            this.xcho_age_type = other.xcho_age_type;
            this.__tag__xcho_age_type = true;
        }
        if (other.__tag__xcho_babe_birthday) {
            this.xcho_babe_birthday = other.xcho_babe_birthday;
            this.__tag__xcho_babe_birthday = true;
        }
        if (other.__tag__xcho_user_role) {
            this.xcho_user_role = other.xcho_user_role;
            this.__tag__xcho_user_role = true;
        }
        if (other.__tag__xcho_babe_sex) {
            this.xcho_babe_sex = other.xcho_babe_sex;
            this.__tag__xcho_babe_sex = true;
        }
        if (other.__tag__xcho_student) {
            this.xcho_student = other.xcho_student;
            this.__tag__xcho_student = true;
        }
        // Returns this so the merged result can be used directly or chained.
        return this;
    }

    /**
     * Reads each known key in turn, each in its own try block. On success the field is set and
     * flagged; on a JSONException, such as a missing key or a value that cannot be converted, the
     * field and its flag keep what they held before. Nothing is reset first, so loading a partial
     * object onto a filled instance only overwrites the keys that are present. jsonCheck decides
     * whether the superclass key check runs and is passed on to the nested Agent load.
     */
    @Override
    public void loadjson(JSONObject json, boolean jsonCheck) {
        // keysCheck runs before any field is read, so whatever it does applies before the first
        // assignment.
        if (jsonCheck)
            super.keysCheck(json);

        try {
            // getLong narrows a JSON number to long, so 12.9 loads as 12. A missing key throws,
            // and yk_user_id keeps its old value.
            yk_user_id = json.getLong("yk_user_id");
            __tag__yk_user_id = true;
        } catch (JSONException e) {
        }
        try {
            user_type = json.getLong("user_type");
            __tag__user_type = true;
        } catch (JSONException e) {
        }
        try {
            // A missing key throws before the assignment, so user_id and its flag both stay as
            // they were.
            user_id = json.getString("user_id");
            __tag__user_id = true;
        } catch (JSONException e) {
        }
        try {
            user_name = json.getString("user_name");
            __tag__user_name = true;
        } catch (JSONException e) {
        }
        try {
            user_image_url = json.getString("user_image_url");
            __tag__user_image_url = true;
        } catch (JSONException e) {
        }
        try {
            user_image_url_report = json.getString("user_image_url_report");
            __tag__user_image_url_report = true;
        } catch (JSONException e) {
        }
        try {
            description = json.getString("description");
            __tag__description = true;
        } catch (JSONException e) {
        }
        try {
            url = json.getString("url");
            __tag__url = true;
        } catch (JSONException e) {
        }
        try {
            last_login_time = json.getLong("last_login_time");
            __tag__last_login_time = true;
        } catch (JSONException e) {
        }
        try {
            login_count = json.getLong("login_count");
            __tag__login_count = true;
        } catch (JSONException e) {
        }
        try {
            fans_count = json.getLong("fans_count");
            __tag__fans_count = true;
        } catch (JSONException e) {
        }
        try {
            friends_count = json.getLong("friends_count");
            __tag__friends_count = true;
        } catch (JSONException e) {
        }
        try {
            device_ids = json.getString("device_ids");
            __tag__device_ids = true;
        } catch (JSONException e) {
        }
        try {
            created_time = json.getLong("created_time");
            __tag__created_time = true;
        } catch (JSONException e) {
        }
        // Tries three readings in turn so that the value can arrive as a boolean, a number or some
        // other form. true or "true" succeeds at getBoolean. 1 or 2 fails there and gives true at
        // getInt, while 0 or -1 gives false. Anything else, such as "yes", reaches
        // BaseModel.boolValue as a string. A missing key also makes json.get throw at the last
        // step, so is_like and its flag stay unchanged.
        try {
            is_like = json.getBoolean("is_like");
            __tag__is_like = true;
        } catch (JSONException e) {
            try {
                // The > 0 test makes any positive number true and zero or any negative number
                // false.
                is_like = json.getInt("is_like") > 0;
                __tag__is_like = true;
            } catch (JSONException e2) {
                try {
                    // Concatenating with "" turns whatever get returns into its string form before
                    // boolValue reads it.
                    is_like = BaseModel.boolValue("" + json.get("is_like"));
                    __tag__is_like = true;
                } catch (JSONException e3) {
                }
            }
        }
        try {
            products_count = json.getLong("products_count");
            __tag__products_count = true;
        } catch (JSONException e) {
        }
        try {
            share_albums_count = json.getLong("share_albums_count");
            __tag__share_albums_count = true;
        } catch (JSONException e) {
        }
        try {
            albums_count = json.getLong("albums_count");
            __tag__albums_count = true;
        } catch (JSONException e) {
        }
        try {
            share_products_count = json.getLong("share_products_count");
            __tag__share_products_count = true;
        } catch (JSONException e) {
        }
        try {
            brands_count = json.getLong("brands_count");
            __tag__brands_count = true;
        } catch (JSONException e) {
        }
        try {
            activitys_count = json.getLong("activitys_count");
            __tag__activitys_count = true;
        } catch (JSONException e) {
        }
        try {
            status = json.getLong("status");
            __tag__status = true;
        } catch (JSONException e) {
        }
        try {
            like_props = json.getString("like_props");
            __tag__like_props = true;
        } catch (JSONException e) {
        }
        try {
            messages_count = json.getLong("messages_count");
            __tag__messages_count = true;
        } catch (JSONException e) {
        }
        try {
            unread_messages_count = json.getLong("unread_messages_count");
            __tag__unread_messages_count = true;
        } catch (JSONException e) {
        }
        try {
            comments_count = json.getLong("comments_count");
            __tag__comments_count = true;
        } catch (JSONException e) {
        }
        try {
            carts_count = json.getLong("carts_count");
            __tag__carts_count = true;
        } catch (JSONException e) {
        }
        try {
            orders_count = json.getLong("orders_count");
            __tag__orders_count = true;
        } catch (JSONException e) {
        }
        try {
            // Uses the same three-step reading as is_like: a boolean first, then a number greater
            // than 0, then BaseModel.boolValue on the string form.
            is_apply_new_user_gift = json.getBoolean("is_apply_new_user_gift");
            __tag__is_apply_new_user_gift = true;
        } catch (JSONException e) {
            try {
                is_apply_new_user_gift = json.getInt("is_apply_new_user_gift") > 0;
                __tag__is_apply_new_user_gift = true;
            } catch (JSONException e2) {
                try {
                    is_apply_new_user_gift = BaseModel.boolValue("" + json.get("is_apply_new_user_gift"));
                    __tag__is_apply_new_user_gift = true;
                } catch (JSONException e3) {
                }
            }
        }
        try {
            coupons_count = json.getLong("coupons_count");
            __tag__coupons_count = true;
        } catch (JSONException e) {
        }
        try {
            object_type = json.getLong("object_type");
            __tag__object_type = true;
        } catch (JSONException e) {
        }
        try {
            object_title = json.getString("object_title");
            __tag__object_title = true;
        } catch (JSONException e) {
        }
        try {
            object_id = json.getLong("object_id");
            __tag__object_id = true;
        } catch (JSONException e) {
        }
        try {
            object_pic_url = json.getString("object_pic_url");
            __tag__object_pic_url = true;
        } catch (JSONException e) {
        }
        try {
            role = json.getString("role");
            __tag__role = true;
        } catch (JSONException e) {
        }
        try {
            birthday = json.getString("birthday");
            __tag__birthday = true;
        } catch (JSONException e) {
        }
        try {
            sex = json.getString("sex");
            __tag__sex = true;
        } catch (JSONException e) {
        }
        try {
            phone = json.getString("phone");
            __tag__phone = true;
        } catch (JSONException e) {
        }
        try {
            weixin = json.getString("weixin");
            __tag__weixin = true;
        } catch (JSONException e) {
        }
        try {
            qq = json.getString("qq");
            __tag__qq = true;
        } catch (JSONException e) {
        }
        try {
            email = json.getString("email");
            __tag__email = true;
        } catch (JSONException e) {
        }
        try {
            // Uses the same boolean, number, then string fallback as is_like. A missing key leaves
            // is_edit_pwd unflagged.
            is_edit_pwd = json.getBoolean("is_edit_pwd");
            __tag__is_edit_pwd = true;
        } catch (JSONException e) {
            try {
                is_edit_pwd = json.getInt("is_edit_pwd") > 0;
                __tag__is_edit_pwd = true;
            } catch (JSONException e2) {
                try {
                    is_edit_pwd = BaseModel.boolValue("" + json.get("is_edit_pwd"));
                    __tag__is_edit_pwd = true;
                } catch (JSONException e3) {
                }
            }
        }
        try {
            login_phone = json.getString("login_phone");
            __tag__login_phone = true;
        } catch (JSONException e) {
        }
        try {
            wait_send_orders_count = json.getLong("wait_send_orders_count");
            __tag__wait_send_orders_count = true;
        } catch (JSONException e) {
        }
        try {
            integral = json.getLong("integral");
            __tag__integral = true;
        } catch (JSONException e) {
        }
        try {
            wait_pay_orders_count = json.getLong("wait_pay_orders_count");
            __tag__wait_pay_orders_count = true;
        } catch (JSONException e) {
        }
        try {
            wait_confirm_orders_count = json.getLong("wait_confirm_orders_count");
            __tag__wait_confirm_orders_count = true;
        } catch (JSONException e) {
        }
        try {
            wait_refund_orders_count = json.getLong("wait_refund_orders_count");
            __tag__wait_refund_orders_count = true;
        } catch (JSONException e) {
        }
        try {
            ykcoin_amount = json.getLong("ykcoin_amount");
            __tag__ykcoin_amount = true;
        } catch (JSONException e) {
        }
        try {
            // The nested object is built as a new Agent through SelneriaModel.loadJsonObject, with
            // jsonCheck passed along. It replaces any existing agent instead of merging into it. A
            // missing key or a non-object value makes getJSONObject throw, so agent and its flag
            // stay as they were.
            agent = SelneriaModel.loadJsonObject(json.getJSONObject("agent"), Agent.class, jsonCheck, isCheckJson());
            // Once the flag is set, tojson writes the agent back, provided the value that
            // loadJsonObject returned is not null.
            __tag__agent = true;
        } catch (JSONException e) {
        }
        try {
            wait_finished_orders_count = json.getLong("wait_finished_orders_count");
            __tag__wait_finished_orders_count = true;
        } catch (JSONException e) {
        }
        try {
            wait_rate_orders_count = json.getLong("wait_rate_orders_count");
            __tag__wait_rate_orders_count = true;
        } catch (JSONException e) {
        }
        try {
            buy_brands_count = json.getLong("buy_brands_count");
            __tag__buy_brands_count = true;
        } catch (JSONException e) {
        }
        try {
            wishs_count = json.getLong("wishs_count");
            __tag__wishs_count = true;
        } catch (JSONException e) {
        }
        try {
            new_action_ids = json.getString("new_action_ids");
            __tag__new_action_ids = true;
        } catch (JSONException e) {
        }
        try {
            // A loaded money_symbol replaces the fixed symbol that initclear put there and flags
            // the field.
            money_symbol = json.getString("money_symbol");
            __tag__money_symbol = true;
        } catch (JSONException e) {
        }
        try {
            balance = json.getString("balance");
            __tag__balance = true;
        } catch (JSONException e) {
        }
        try {
            ykcoin_name = json.getString("ykcoin_name");
            __tag__ykcoin_name = true;
        } catch (JSONException e) {
        }
        try {
            freeze_balance = json.getString("freeze_balance");
            __tag__freeze_balance = true;
        } catch (JSONException e) {
        }
        try {
            min_withdraw_cash_amount = json.getString("min_withdraw_cash_amount");
            __tag__min_withdraw_cash_amount = true;
        } catch (JSONException e) {
        }
        try {
            withdrawing_balance = json.getString("withdrawing_balance");
            __tag__withdrawing_balance = true;
        } catch (JSONException e) {
        }
        try {
            available_balance = json.getString("available_balance");
            __tag__available_balance = true;
        } catch (JSONException e) {
        }
        try {
            merchant_id = json.getLong("merchant_id");
            __tag__merchant_id = true;
        } catch (JSONException e) {
        }
        try {
            lotterys_count = json.getLong("lotterys_count");
            __tag__lotterys_count = true;
        } catch (JSONException e) {
        }
        try {
            // loadvkey receives the full key and the short alias, and whichever name it returns is
            // the one looked up. If that lookup fails, xcho_age_type and its flag are left
            // untouched like any other field.
            xcho_age_type = json.getLong(loadvkey(json, "xcho_age_type", "age_type"));
            __tag__xcho_age_type = true;
        } catch (JSONException e) {
        }
        try {
            // Uses getString rather than getLong, so the birthday is kept in whatever text form
            // the source sent under either name.
            xcho_babe_birthday = json.getString(loadvkey(json, "xcho_babe_birthday", "babe_birthday"));
            __tag__xcho_babe_birthday = true;
        } catch (JSONException e) {
        }
        try {
            xcho_user_role = json.getLong(loadvkey(json, "xcho_user_role", "user_role"));
            __tag__xcho_user_role = true;
        } catch (JSONException e) {
        }
        try {
            xcho_babe_sex = json.getLong(loadvkey(json, "xcho_babe_sex", "babe_sex"));
            __tag__xcho_babe_sex = true;
        } catch (JSONException e) {
        }
        try {
            // This is the last key read. loadjson returns nothing, so callers can only tell what
            // was loaded by checking fields or calling tojson.
            xcho_student = json.getLong(loadvkey(json, "xcho_student", "student"));
            __tag__xcho_student = true;
        } catch (JSONException e) {
        }
    }

    public long getYk_user_id() {
        return this.yk_user_id;
    }

    /**
     * Every setter writes the value and sets its flag. Even setting 0 or null makes the field
     * count as present for tojson, update and toString.
     */
    public void setYk_user_id(long yk_user_id) {
        this.yk_user_id = yk_user_id;
        this.__tag__yk_user_id = true;
    }

    public long getUser_type() {
        return this.user_type;
    }

    public void setUser_type(long user_type) {
        this.user_type = user_type;
        this.__tag__user_type = true;
    }

    public String getUser_id() {
        return this.user_id;
    }

    /**
     * Accepts null. The field then counts as present, but tojson drops the key and toString skips
     * the line.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
        this.__tag__user_id = true;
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

    public String getUser_image_url_report() {
        return this.user_image_url_report;
    }

    public void setUser_image_url_report(String user_image_url_report) {
        this.user_image_url_report = user_image_url_report;
        this.__tag__user_image_url_report = true;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
        this.__tag__description = true;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
        this.__tag__url = true;
    }

    public long getLast_login_time() {
        return this.last_login_time;
    }

    public void setLast_login_time(long last_login_time) {
        this.last_login_time = last_login_time;
        this.__tag__last_login_time = true;
    }

    public long getLogin_count() {
        return this.login_count;
    }

    public void setLogin_count(long login_count) {
        this.login_count = login_count;
        this.__tag__login_count = true;
    }

    public long getFans_count() {
        return this.fans_count;
    }

    public void setFans_count(long fans_count) {
        this.fans_count = fans_count;
        this.__tag__fans_count = true;
    }

    public long getFriends_count() {
        return this.friends_count;
    }

    public void setFriends_count(long friends_count) {
        this.friends_count = friends_count;
        this.__tag__friends_count = true;
    }

    public String getDevice_ids() {
        return this.device_ids;
    }

    public void setDevice_ids(String device_ids) {
        this.device_ids = device_ids;
        this.__tag__device_ids = true;
    }

    public long getCreated_time() {
        return this.created_time;
    }

    public void setCreated_time(long created_time) {
        this.created_time = created_time;
        this.__tag__created_time = true;
    }

    /**
     * Null-safe read that returns false when is_like is null. Through this getter, a caller cannot
     * tell a null value from false.
     */
    public Boolean getIs_like() {
        return this.is_like == null ? false : this.is_like;
    }

    public void setIs_like(Boolean is_like) {
        this.is_like = is_like;
        this.__tag__is_like = true;
    }

    public long getProducts_count() {
        return this.products_count;
    }

    public void setProducts_count(long products_count) {
        this.products_count = products_count;
        this.__tag__products_count = true;
    }

    public long getShare_albums_count() {
        return this.share_albums_count;
    }

    public void setShare_albums_count(long share_albums_count) {
        this.share_albums_count = share_albums_count;
        this.__tag__share_albums_count = true;
    }

    public long getAlbums_count() {
        return this.albums_count;
    }

    public void setAlbums_count(long albums_count) {
        this.albums_count = albums_count;
        this.__tag__albums_count = true;
    }

    public long getShare_products_count() {
        return this.share_products_count;
    }

    public void setShare_products_count(long share_products_count) {
        this.share_products_count = share_products_count;
        this.__tag__share_products_count = true;
    }

    public long getBrands_count() {
        return this.brands_count;
    }

    public void setBrands_count(long brands_count) {
        this.brands_count = brands_count;
        this.__tag__brands_count = true;
    }

    public long getActivitys_count() {
        return this.activitys_count;
    }

    public void setActivitys_count(long activitys_count) {
        this.activitys_count = activitys_count;
        this.__tag__activitys_count = true;
    }

    public long getStatus() {
        return this.status;
    }

    public void setStatus(long status) {
        this.status = status;
        this.__tag__status = true;
    }

    public String getLike_props() {
        return this.like_props;
    }

    public void setLike_props(String like_props) {
        this.like_props = like_props;
        this.__tag__like_props = true;
    }

    public long getMessages_count() {
        return this.messages_count;
    }

    public void setMessages_count(long messages_count) {
        this.messages_count = messages_count;
        this.__tag__messages_count = true;
    }

    public long getUnread_messages_count() {
        return this.unread_messages_count;
    }

    public void setUnread_messages_count(long unread_messages_count) {
        this.unread_messages_count = unread_messages_count;
        this.__tag__unread_messages_count = true;
    }

    public long getComments_count() {
        return this.comments_count;
    }

    public void setComments_count(long comments_count) {
        this.comments_count = comments_count;
        this.__tag__comments_count = true;
    }

    public long getCarts_count() {
        return this.carts_count;
    }

    public void setCarts_count(long carts_count) {
        this.carts_count = carts_count;
        this.__tag__carts_count = true;
    }

    public long getOrders_count() {
        return this.orders_count;
    }

    public void setOrders_count(long orders_count) {
        this.orders_count = orders_count;
        this.__tag__orders_count = true;
    }

    /**
     * Maps null to false in the same way as getIs_like.
     */
    public Boolean getIs_apply_new_user_gift() {
        return this.is_apply_new_user_gift == null ? false : this.is_apply_new_user_gift;
    }

    public void setIs_apply_new_user_gift(Boolean is_apply_new_user_gift) {
        this.is_apply_new_user_gift = is_apply_new_user_gift;
        this.__tag__is_apply_new_user_gift = true;
    }

    public long getCoupons_count() {
        return this.coupons_count;
    }

    public void setCoupons_count(long coupons_count) {
        this.coupons_count = coupons_count;
        this.__tag__coupons_count = true;
    }

    public long getObject_type() {
        return this.object_type;
    }

    public void setObject_type(long object_type) {
        this.object_type = object_type;
        this.__tag__object_type = true;
    }

    public String getObject_title() {
        return this.object_title;
    }

    public void setObject_title(String object_title) {
        this.object_title = object_title;
        this.__tag__object_title = true;
    }

    public long getObject_id() {
        return this.object_id;
    }

    public void setObject_id(long object_id) {
        this.object_id = object_id;
        this.__tag__object_id = true;
    }

    public String getObject_pic_url() {
        return this.object_pic_url;
    }

    public void setObject_pic_url(String object_pic_url) {
        this.object_pic_url = object_pic_url;
        this.__tag__object_pic_url = true;
    }

    public String getRole() {
        return this.role;
    }

    public void setRole(String role) {
        this.role = role;
        this.__tag__role = true;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        this.__tag__birthday = true;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        this.__tag__sex = true;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        this.__tag__phone = true;
    }

    public String getWeixin() {
        return this.weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
        this.__tag__weixin = true;
    }

    public String getQq() {
        return this.qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
        this.__tag__qq = true;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
        this.__tag__email = true;
    }

    /**
     * Maps null to false, so an unloaded value reads the same as an explicit false.
     */
    public Boolean getIs_edit_pwd() {
        return this.is_edit_pwd == null ? false : this.is_edit_pwd;
    }

    public void setIs_edit_pwd(Boolean is_edit_pwd) {
        this.is_edit_pwd = is_edit_pwd;
        this.__tag__is_edit_pwd = true;
    }

    public String getLogin_phone() {
        return this.login_phone;
    }

    public void setLogin_phone(String login_phone) {
        this.login_phone = login_phone;
        this.__tag__login_phone = true;
    }

    public long getWait_send_orders_count() {
        return this.wait_send_orders_count;
    }

    public void setWait_send_orders_count(long wait_send_orders_count) {
        this.wait_send_orders_count = wait_send_orders_count;
        this.__tag__wait_send_orders_count = true;
    }

    public long getIntegral() {
        return this.integral;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
        this.__tag__integral = true;
    }

    public long getWait_pay_orders_count() {
        return this.wait_pay_orders_count;
    }

    public void setWait_pay_orders_count(long wait_pay_orders_count) {
        this.wait_pay_orders_count = wait_pay_orders_count;
        this.__tag__wait_pay_orders_count = true;
    }

    public long getWait_confirm_orders_count() {
        return this.wait_confirm_orders_count;
    }

    public void setWait_confirm_orders_count(long wait_confirm_orders_count) {
        this.wait_confirm_orders_count = wait_confirm_orders_count;
        this.__tag__wait_confirm_orders_count = true;
    }

    public long getWait_refund_orders_count() {
        return this.wait_refund_orders_count;
    }

    public void setWait_refund_orders_count(long wait_refund_orders_count) {
        this.wait_refund_orders_count = wait_refund_orders_count;
        this.__tag__wait_refund_orders_count = true;
    }

    public long getYkcoin_amount() {
        return this.ykcoin_amount;
    }

    public void setYkcoin_amount(long ykcoin_amount) {
        this.ykcoin_amount = ykcoin_amount;
        this.__tag__ykcoin_amount = true;
    }

    /**
     * Can return null, for example after initclear, until nullclear, setAgent or a loadjson that
     * finds an agent object has run.
     */
    public Agent getAgent() {
        return this.agent;
    }

    /**
     * Stores the given reference and flags it even when it is null. tojson and toString then skip
     * it because they also check for null.
     */
    public void setAgent(Agent agent) {
        this.agent = agent;
        this.__tag__agent = true;
    }

    public long getWait_finished_orders_count() {
        return this.wait_finished_orders_count;
    }

    public void setWait_finished_orders_count(long wait_finished_orders_count) {
        this.wait_finished_orders_count = wait_finished_orders_count;
        this.__tag__wait_finished_orders_count = true;
    }

    public long getWait_rate_orders_count() {
        return this.wait_rate_orders_count;
    }

    public void setWait_rate_orders_count(long wait_rate_orders_count) {
        this.wait_rate_orders_count = wait_rate_orders_count;
        this.__tag__wait_rate_orders_count = true;
    }

    public long getBuy_brands_count() {
        return this.buy_brands_count;
    }

    public void setBuy_brands_count(long buy_brands_count) {
        this.buy_brands_count = buy_brands_count;
        this.__tag__buy_brands_count = true;
    }

    public long getWishs_count() {
        return this.wishs_count;
    }

    public void setWishs_count(long wishs_count) {
        this.wishs_count = wishs_count;
        this.__tag__wishs_count = true;
    }

    public String getNew_action_ids() {
        return this.new_action_ids;
    }

    public void setNew_action_ids(String new_action_ids) {
        this.new_action_ids = new_action_ids;
        this.__tag__new_action_ids = true;
    }

    public String getMoney_symbol() {
        return this.money_symbol;
    }

    /**
     * Overrides the fixed symbol from initclear and flags it, so tojson then emits money_symbol.
     */
    public void setMoney_symbol(String money_symbol) {
        this.money_symbol = money_symbol;
        this.__tag__money_symbol = true;
    }

    public String getBalance() {
        return this.balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
        this.__tag__balance = true;
    }

    public String getYkcoin_name() {
        return this.ykcoin_name;
    }

    public void setYkcoin_name(String ykcoin_name) {
        this.ykcoin_name = ykcoin_name;
        this.__tag__ykcoin_name = true;
    }

    public String getFreeze_balance() {
        return this.freeze_balance;
    }

    public void setFreeze_balance(String freeze_balance) {
        this.freeze_balance = freeze_balance;
        this.__tag__freeze_balance = true;
    }

    public String getMin_withdraw_cash_amount() {
        return this.min_withdraw_cash_amount;
    }

    /**
     * Stored as the given string. Nothing in this class compares it with the balance strings.
     */
    public void setMin_withdraw_cash_amount(String min_withdraw_cash_amount) {
        this.min_withdraw_cash_amount = min_withdraw_cash_amount;
        this.__tag__min_withdraw_cash_amount = true;
    }

    public String getWithdrawing_balance() {
        return this.withdrawing_balance;
    }

    public void setWithdrawing_balance(String withdrawing_balance) {
        this.withdrawing_balance = withdrawing_balance;
        this.__tag__withdrawing_balance = true;
    }

    public String getAvailable_balance() {
        return this.available_balance;
    }

    public void setAvailable_balance(String available_balance) {
        this.available_balance = available_balance;
        this.__tag__available_balance = true;
    }

    public long getMerchant_id() {
        return this.merchant_id;
    }

    public void setMerchant_id(long merchant_id) {
        this.merchant_id = merchant_id;
        this.__tag__merchant_id = true;
    }

    public long getLotterys_count() {
        return this.lotterys_count;
    }

    public void setLotterys_count(long lotterys_count) {
        this.lotterys_count = lotterys_count;
        this.__tag__lotterys_count = true;
    }

    public long getXcho_age_type() {
        return this.xcho_age_type;
    }

    /**
     * Setting the value here flags it under its full name. There is no separate setter for the
     * short alias, which matters only when loading.
     */
    public void setXcho_age_type(long xcho_age_type) {
        this.xcho_age_type = xcho_age_type;
        this.__tag__xcho_age_type = true;
    }

    public String getXcho_babe_birthday() {
        return this.xcho_babe_birthday;
    }

    public void setXcho_babe_birthday(String xcho_babe_birthday) {
        this.xcho_babe_birthday = xcho_babe_birthday;
        this.__tag__xcho_babe_birthday = true;
    }

    public long getXcho_user_role() {
        return this.xcho_user_role;
    }

    public void setXcho_user_role(long xcho_user_role) {
        this.xcho_user_role = xcho_user_role;
        this.__tag__xcho_user_role = true;
    }

    public long getXcho_babe_sex() {
        return this.xcho_babe_sex;
    }

    public void setXcho_babe_sex(long xcho_babe_sex) {
        this.xcho_babe_sex = xcho_babe_sex;
        this.__tag__xcho_babe_sex = true;
    }

    public long getXcho_student() {
        return this.xcho_student;
    }

    public void setXcho_student(long xcho_student) {
        this.xcho_student = xcho_student;
        this.__tag__xcho_student = true;
    }

    /**
     * Lists flagged fields one per line as "name: value" under a header line. Flagged Strings and
     * Booleans that are null are skipped, while longs print even when they are 0. The Agent is
     * wrapped between begin and end marker lines. With only yk_user_id 7 set, the result is "===
     * class User_ ===\nyk_user_id: 7".
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The header is always added, so toString never returns an empty string, even right after
        // initclear.
        sb.append("=== class User_ ===\n");
        if (this.__tag__yk_user_id) {
            sb.append("yk_user_id: " + this.yk_user_id + "\n");
        }
        if (this.__tag__user_type) {
            sb.append("user_type: " + this.user_type + "\n");
        }
        // Strings and Booleans need both the flag and a non-null value to print; longs need only
        // the flag.
        if (this.__tag__user_id && this.user_id != null) {
            sb.append("user_id: " + this.user_id + "\n");
        }
        if (this.__tag__user_name && this.user_name != null) {
            sb.append("user_name: " + this.user_name + "\n");
        }
        if (this.__tag__user_image_url && this.user_image_url != null) {
            sb.append("user_image_url: " + this.user_image_url + "\n");
        }
        if (this.__tag__user_image_url_report && this.user_image_url_report != null) {
            sb.append("user_image_url_report: " + this.user_image_url_report + "\n");
        }
        if (this.__tag__description && this.description != null) {
            sb.append("description: " + this.description + "\n");
        }
        if (this.__tag__url && this.url != null) {
            sb.append("url: " + this.url + "\n");
        }
        if (this.__tag__last_login_time) {
            sb.append("last_login_time: " + this.last_login_time + "\n");
        }
        if (this.__tag__login_count) {
            sb.append("login_count: " + this.login_count + "\n");
        }
        if (this.__tag__fans_count) {
            sb.append("fans_count: " + this.fans_count + "\n");
        }
        if (this.__tag__friends_count) {
            sb.append("friends_count: " + this.friends_count + "\n");
        }
        if (this.__tag__device_ids && this.device_ids != null) {
            sb.append("device_ids: " + this.device_ids + "\n");
        }
        if (this.__tag__created_time) {
            sb.append("created_time: " + this.created_time + "\n");
        }
        if (this.__tag__is_like && this.is_like != null) {
            sb.append("is_like: " + this.is_like + "\n");
        }
        if (this.__tag__products_count) {
            sb.append("products_count: " + this.products_count + "\n");
        }
        if (this.__tag__share_albums_count) {
            sb.append("share_albums_count: " + this.share_albums_count + "\n");
        }
        if (this.__tag__albums_count) {
            sb.append("albums_count: " + this.albums_count + "\n");
        }
        if (this.__tag__share_products_count) {
            sb.append("share_products_count: " + this.share_products_count + "\n");
        }
        if (this.__tag__brands_count) {
            sb.append("brands_count: " + this.brands_count + "\n");
        }
        if (this.__tag__activitys_count) {
            sb.append("activitys_count: " + this.activitys_count + "\n");
        }
        if (this.__tag__status) {
            sb.append("status: " + this.status + "\n");
        }
        if (this.__tag__like_props && this.like_props != null) {
            sb.append("like_props: " + this.like_props + "\n");
        }
        if (this.__tag__messages_count) {
            sb.append("messages_count: " + this.messages_count + "\n");
        }
        if (this.__tag__unread_messages_count) {
            sb.append("unread_messages_count: " + this.unread_messages_count + "\n");
        }
        if (this.__tag__comments_count) {
            sb.append("comments_count: " + this.comments_count + "\n");
        }
        if (this.__tag__carts_count) {
            sb.append("carts_count: " + this.carts_count + "\n");
        }
        if (this.__tag__orders_count) {
            sb.append("orders_count: " + this.orders_count + "\n");
        }
        if (this.__tag__is_apply_new_user_gift && this.is_apply_new_user_gift != null) {
            sb.append("is_apply_new_user_gift: " + this.is_apply_new_user_gift + "\n");
        }
        if (this.__tag__coupons_count) {
            sb.append("coupons_count: " + this.coupons_count + "\n");
        }
        if (this.__tag__object_type) {
            sb.append("object_type: " + this.object_type + "\n");
        }
        if (this.__tag__object_title && this.object_title != null) {
            sb.append("object_title: " + this.object_title + "\n");
        }
        if (this.__tag__object_id) {
            sb.append("object_id: " + this.object_id + "\n");
        }
        if (this.__tag__object_pic_url && this.object_pic_url != null) {
            sb.append("object_pic_url: " + this.object_pic_url + "\n");
        }
        if (this.__tag__role && this.role != null) {
            sb.append("role: " + this.role + "\n");
        }
        if (this.__tag__birthday && this.birthday != null) {
            sb.append("birthday: " + this.birthday + "\n");
        }
        if (this.__tag__sex && this.sex != null) {
            sb.append("sex: " + this.sex + "\n");
        }
        if (this.__tag__phone && this.phone != null) {
            sb.append("phone: " + this.phone + "\n");
        }
        if (this.__tag__weixin && this.weixin != null) {
            sb.append("weixin: " + this.weixin + "\n");
        }
        if (this.__tag__qq && this.qq != null) {
            sb.append("qq: " + this.qq + "\n");
        }
        if (this.__tag__email && this.email != null) {
            sb.append("email: " + this.email + "\n");
        }
        if (this.__tag__is_edit_pwd && this.is_edit_pwd != null) {
            sb.append("is_edit_pwd: " + this.is_edit_pwd + "\n");
        }
        if (this.__tag__login_phone && this.login_phone != null) {
            sb.append("login_phone: " + this.login_phone + "\n");
        }
        if (this.__tag__wait_send_orders_count) {
            sb.append("wait_send_orders_count: " + this.wait_send_orders_count + "\n");
        }
        if (this.__tag__integral) {
            sb.append("integral: " + this.integral + "\n");
        }
        if (this.__tag__wait_pay_orders_count) {
            sb.append("wait_pay_orders_count: " + this.wait_pay_orders_count + "\n");
        }
        if (this.__tag__wait_confirm_orders_count) {
            sb.append("wait_confirm_orders_count: " + this.wait_confirm_orders_count + "\n");
        }
        if (this.__tag__wait_refund_orders_count) {
            sb.append("wait_refund_orders_count: " + this.wait_refund_orders_count + "\n");
        }
        if (this.__tag__ykcoin_amount) {
            sb.append("ykcoin_amount: " + this.ykcoin_amount + "\n");
        }
        // The checks are written in the opposite order from tojson, but the rule is the same: the
        // agent must be non-null and flagged.
        if (this.agent != null && this.__tag__agent) {
            sb.append("--- the class Agent begin ---\n");
            // Agent's own toString supplies the body, and the added newline keeps it apart from
            // the end marker line.
            sb.append(this.agent.toString() + "\n");
            sb.append("--- the class Agent end -----\n");
        }
        if (this.__tag__wait_finished_orders_count) {
            sb.append("wait_finished_orders_count: " + this.wait_finished_orders_count + "\n");
        }
        if (this.__tag__wait_rate_orders_count) {
            sb.append("wait_rate_orders_count: " + this.wait_rate_orders_count + "\n");
        }
        if (this.__tag__buy_brands_count) {
            sb.append("buy_brands_count: " + this.buy_brands_count + "\n");
        }
        if (this.__tag__wishs_count) {
            sb.append("wishs_count: " + this.wishs_count + "\n");
        }
        if (this.__tag__new_action_ids && this.new_action_ids != null) {
            sb.append("new_action_ids: " + this.new_action_ids + "\n");
        }
        // Printed only when flagged, so the fixed symbol from initclear does not appear until
        // something sets this field.
        if (this.__tag__money_symbol && this.money_symbol != null) {
            sb.append("money_symbol: " + this.money_symbol + "\n");
        }
        if (this.__tag__balance && this.balance != null) {
            sb.append("balance: " + this.balance + "\n");
        }
        if (this.__tag__ykcoin_name && this.ykcoin_name != null) {
            sb.append("ykcoin_name: " + this.ykcoin_name + "\n");
        }
        if (this.__tag__freeze_balance && this.freeze_balance != null) {
            sb.append("freeze_balance: " + this.freeze_balance + "\n");
        }
        if (this.__tag__min_withdraw_cash_amount && this.min_withdraw_cash_amount != null) {
            sb.append("min_withdraw_cash_amount: " + this.min_withdraw_cash_amount + "\n");
        }
        if (this.__tag__withdrawing_balance && this.withdrawing_balance != null) {
            sb.append("withdrawing_balance: " + this.withdrawing_balance + "\n");
        }
        if (this.__tag__available_balance && this.available_balance != null) {
            sb.append("available_balance: " + this.available_balance + "\n");
        }
        if (this.__tag__merchant_id) {
            sb.append("merchant_id: " + this.merchant_id + "\n");
        }
        if (this.__tag__lotterys_count) {
            sb.append("lotterys_count: " + this.lotterys_count + "\n");
        }
        // Printed under the full xcho_ name, whichever key loadjson actually read it from.
        if (this.__tag__xcho_age_type) {
            sb.append("xcho_age_type: " + this.xcho_age_type + "\n");
        }
        if (this.__tag__xcho_babe_birthday && this.xcho_babe_birthday != null) {
            sb.append("xcho_babe_birthday: " + this.xcho_babe_birthday + "\n");
        }
        if (this.__tag__xcho_user_role) {
            sb.append("xcho_user_role: " + this.xcho_user_role + "\n");
        }
        if (this.__tag__xcho_babe_sex) {
            sb.append("xcho_babe_sex: " + this.xcho_babe_sex + "\n");
        }
        if (this.__tag__xcho_student) {
            sb.append("xcho_student: " + this.xcho_student + "\n");
        }
        // trim removes the final newline and also any whitespace at the end of the last printed
        // value, so a value ending in spaces loses them.
        return sb.toString().trim();
    }
}

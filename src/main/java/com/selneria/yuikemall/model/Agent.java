/*
 * Holds one agent record as a flat set of fields, each paired with a boolean flag that records
 * whether that field has been given a value. Setters, loadjson and update raise a field's flag
 * whenever they store into it, and initclear resets every value and lowers every flag. tojson and
 * toString then emit only flagged fields, so their output reflects what was set or loaded rather
 * than defaults. update merges another Agent under the same rule, letting a partial record
 * overwrite only the fields it carries. Neither loadjson nor update ever lowers a flag, so an
 * object reused for a different record should go through initclear first, or flags from the
 * earlier data stay raised.
 */
package com.selneria.yuikemall.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Agent extends SelneriaModel {
	/**
	 * A fixed serialVersionUID keeps serialized forms readable across builds as long as it is left
	 * unchanged; the flag fields are ordinary instance fields, so they are serialized along with
	 * the values.
	 */
	private static final long serialVersionUID = 4869835179643957222L;
	
	/**
	 * Every value field has a matching __tag__ flag, declared on the same line and initialised to
	 * false. A flag is the only way to tell an unset field from one set to its default; for
	 * example, id is 0 both before setId(0) and after it, but only the second case is written by
	 * tojson. Any new field needs its flag plus matching lines in initclear, tojson, update,
	 * loadjson and toString.
	 */
	private long id;private boolean __tag__id = false;
	private long highest_id;private boolean __tag__highest_id = false;
	private String identity;private boolean __tag__identity = false;
	private long status;private boolean __tag__status = false;
	private String desc;private boolean __tag__desc = false;
	private String join_url;private boolean __tag__join_url = false;
	private String code_img_url;private boolean __tag__code_img_url = false;
	/**
	 * The only field held in a wrapper type, so unlike the other non-String fields it can be null.
	 * getIs_home_show turns null into false, and toString skips it when null.
	 */
	private Boolean is_home_show;private boolean __tag__is_home_show = false;
	private String url;private boolean __tag__url = false;
	private long one_agent_id;private boolean __tag__one_agent_id = false;
	private long join_quota;private boolean __tag__join_quota = false;
	private long level;private boolean __tag__level = false;
	private String join_code_img_url;private boolean __tag__join_code_img_url = false;
	/**
	 * one_commission is held as a String, while commission further down is a long. The two are
	 * therefore loaded with getString and getLong respectively, and a JSON value that suits one
	 * may not suit the other.
	 */
	private String one_commission;private boolean __tag__one_commission = false;
	private long wx_subscribe_count;private boolean __tag__wx_subscribe_count = false;
	private long two_agent_id;private boolean __tag__two_agent_id = false;
	private long commission;private boolean __tag__commission = false;
	private String money_symbol;private boolean __tag__money_symbol = false;;
	private String cur_month;private boolean __tag__cur_month = false;;
	/**
	 * yesterday_trade_count is a String, while today_trade_count is a long. So the same kind of
	 * JSON value goes through getString for one and getLong for the other in loadjson.
	 */
	private String yesterday_trade_count;private boolean __tag__yesterday_trade_count = false;;
	private String today_join_income;private boolean __tag__today_join_income = false;;
	private String wages;private boolean __tag__wages = false;;
	private long join_count;private boolean __tag__join_count = false;;
	private String join_deposit;private boolean __tag__join_deposit = false;;
	private long today_uv_count;private boolean __tag__today_uv_count = false;;
	private long today_join_count;private boolean __tag__today_join_count = false;;
	private long yesterday_join_count;private boolean __tag__yesterday_join_count = false;;
	private String income;private boolean __tag__income = false;;
	private String cur_month_zh;private boolean __tag__cur_month_zh = false;;
	private String yesterday_income;private boolean __tag__yesterday_income = false;;
	private String prev_month_zh;private boolean __tag__prev_month_zh = false;;
	private String one_reward;private boolean __tag__one_reward = false;;
	private String prev_month;private boolean __tag__prev_month = false;;
	private long today_pv_count;private boolean __tag__today_pv_count = false;;
	private long today_trade_count;private boolean __tag__today_trade_count = false;;
	private String cur_month_wages;private boolean __tag__cur_month_wages = false;;
	private String prev_month_wages;private boolean __tag__prev_month_wages = false;;
	private long yesterday_order_count;private boolean __tag__yesterday_order_count = false;;
	private String two_reward;private boolean __tag__two_reward = false;;
	private String yesterday_join_income;private boolean __tag__yesterday_join_income = false;;
	private long yesterday_wx_subscribe_count;private boolean __tag__yesterday_wx_subscribe_count = false;;
	private String today_income;private boolean __tag__today_income = false;;
	private long today_order_count;private boolean __tag__today_order_count = false;;
	private String estimate_income;private boolean __tag__estimate_income = false;;
	private long yesterday_uv_count;private boolean __tag__yesterday_uv_count = false;;
	private long yesterday_pv_count;private boolean __tag__yesterday_pv_count = false;;
	private long today_wx_subscribe_count;private boolean __tag__today_wx_subscribe_count = false;;
	private String join_income;private boolean __tag__join_income = false;;	
	/**
	 * Only delegates to the parent constructor; no field is assigned here, and every flag starts
	 * false from its declaration.
	 */
	public Agent() {
		super();
	}
	/**
	 * Resets each field to its default (0 for numbers, STRING_DEFAULT for strings, BOOLEAN_DEFAULT
	 * for the Boolean) and lowers its flag. After this call tojson returns an empty object and
	 * toString returns only the header line. This is the way to clear state that loadjson and
	 * update would otherwise keep.
	 */
	@Override
	public void initclear() {
		id = 0;__tag__id=false;
		highest_id = 0;__tag__highest_id=false;
		identity = STRING_DEFAULT;__tag__identity=false;
		status = 0;__tag__status=false;
		desc = STRING_DEFAULT;__tag__desc=false;
		join_url = STRING_DEFAULT;__tag__join_url=false;
		code_img_url = STRING_DEFAULT;__tag__code_img_url=false;
		// BOOLEAN_DEFAULT comes from the parent type; whatever it holds, getIs_home_show still
		// returns false if it is null.
		is_home_show = BOOLEAN_DEFAULT;__tag__is_home_show=false;
		url = STRING_DEFAULT;__tag__url=false;
		one_agent_id = 0;__tag__one_agent_id=false;
		join_quota = 0;__tag__join_quota=false;
		level = 0;__tag__level=false;
		join_code_img_url = STRING_DEFAULT;__tag__join_code_img_url=false;
		one_commission = STRING_DEFAULT;__tag__one_commission=false;
		wx_subscribe_count = 0;__tag__wx_subscribe_count=false;
		two_agent_id = 0;__tag__two_agent_id=false;
		commission = 0;__tag__commission=false;
		// money_symbol is the only string field whose reset value is a literal rather than
		// STRING_DEFAULT. Its flag is lowered all the same, so getMoney_symbol returns "¥" while
		// tojson and toString leave the field out until it is set or loaded.
		money_symbol = "¥";__tag__money_symbol=false;
		cur_month = STRING_DEFAULT;__tag__cur_month=false;
		yesterday_trade_count = STRING_DEFAULT;__tag__yesterday_trade_count=false;
		today_join_income = STRING_DEFAULT;__tag__today_join_income=false;
		wages = STRING_DEFAULT;__tag__wages=false;
		join_count = 0;__tag__join_count=false;
		join_deposit = STRING_DEFAULT;__tag__join_deposit=false;
		today_uv_count = 0;__tag__today_uv_count=false;
		today_join_count = 0;__tag__today_join_count=false;
		yesterday_join_count = 0;__tag__yesterday_join_count=false;
		income = STRING_DEFAULT;__tag__income=false;
		cur_month_zh = STRING_DEFAULT;__tag__cur_month_zh=false;
		yesterday_income = STRING_DEFAULT;__tag__yesterday_income=false;
		prev_month_zh = STRING_DEFAULT;__tag__prev_month_zh=false;
		one_reward = STRING_DEFAULT;__tag__one_reward=false;
		prev_month = STRING_DEFAULT;__tag__prev_month=false;
		today_pv_count = 0;__tag__today_pv_count=false;
		today_trade_count = 0;__tag__today_trade_count=false;
		cur_month_wages = STRING_DEFAULT;__tag__cur_month_wages=false;
		prev_month_wages = STRING_DEFAULT;__tag__prev_month_wages=false;
		yesterday_order_count = 0;__tag__yesterday_order_count=false;
		two_reward = STRING_DEFAULT;__tag__two_reward=false;
		yesterday_join_income = STRING_DEFAULT;__tag__yesterday_join_income=false;
		yesterday_wx_subscribe_count = 0;__tag__yesterday_wx_subscribe_count=false;
		today_income = STRING_DEFAULT;__tag__today_income=false;
		today_order_count = 0;__tag__today_order_count=false;
		estimate_income = STRING_DEFAULT;__tag__estimate_income=false;
		yesterday_uv_count = 0;__tag__yesterday_uv_count=false;
		yesterday_pv_count = 0;__tag__yesterday_pv_count=false;
		today_wx_subscribe_count = 0;__tag__today_wx_subscribe_count=false;
		join_income = STRING_DEFAULT;__tag__join_income=false;
		
	}
	/**
	 * Returns the same object with no field touched, so calling it has no effect on values or
	 * flags.
	 */
	@Override
	public Agent nullclear() {
		return this;
	}
	
	/**
	 * Builds a new JSONObject holding only the flagged fields, each under the same key that
	 * loadjson reads. A flagged field is written even when it holds its default: after
	 * setLevel(0), the output contains "level":0. Unflagged fields are absent rather than written
	 * as defaults.
	 */
	@Override
	public JSONObject tojson() {
    	JSONObject json = new JSONObject();
    	// Each put sits in its own try, so a JSONException on one key is swallowed and the keys
    	// after it are still written.
    	try{if(__tag__id)json.put("id",id);}catch(org.json.JSONException e){}
    	try{if(__tag__highest_id)json.put("highest_id",highest_id);}catch(org.json.JSONException e){}
    	try{if(__tag__identity)json.put("identity",identity);}catch(org.json.JSONException e){}
    	try{if(__tag__status)json.put("status",status);}catch(org.json.JSONException e){}
    	try{if(__tag__desc)json.put("desc",desc);}catch(org.json.JSONException e){}
    	try{if(__tag__join_url)json.put("join_url",join_url);}catch(org.json.JSONException e){}
    	try{if(__tag__code_img_url)json.put("code_img_url",code_img_url);}catch(org.json.JSONException e){}
    	// org.json's put removes the key when the value is null, so a flagged is_home_show set to
    	// null, or a flagged string field holding null, ends up missing from the output.
    	try{if(__tag__is_home_show)json.put("is_home_show",is_home_show);}catch(org.json.JSONException e){}
    	try{if(__tag__url)json.put("url",url);}catch(org.json.JSONException e){}
    	try{if(__tag__one_agent_id)json.put("one_agent_id",one_agent_id);}catch(org.json.JSONException e){}
    	try{if(__tag__join_quota)json.put("join_quota",join_quota);}catch(org.json.JSONException e){}
    	try{if(__tag__level)json.put("level",level);}catch(org.json.JSONException e){}
    	try{if(__tag__join_code_img_url)json.put("join_code_img_url",join_code_img_url);}catch(org.json.JSONException e){}
    	try{if(__tag__one_commission)json.put("one_commission",one_commission);}catch(org.json.JSONException e){}
    	try{if(__tag__wx_subscribe_count)json.put("wx_subscribe_count",wx_subscribe_count);}catch(org.json.JSONException e){}
    	try{if(__tag__two_agent_id)json.put("two_agent_id",two_agent_id);}catch(org.json.JSONException e){}
    	try{if(__tag__commission)json.put("commission",commission);}catch(org.json.JSONException e){}
    	try{if(__tag__money_symbol)json.put("money_symbol",money_symbol);}catch(org.json.JSONException e){}
    	try{if(__tag__cur_month)json.put("cur_month",cur_month);}catch(org.json.JSONException e){}
    	try{if(__tag__yesterday_trade_count)json.put("yesterday_trade_count",yesterday_trade_count);}catch(org.json.JSONException e){}
    	try{if(__tag__today_join_income)json.put("today_join_income",today_join_income);}catch(org.json.JSONException e){}
    	try{if(__tag__wages)json.put("wages",wages);}catch(org.json.JSONException e){}
    	try{if(__tag__join_count)json.put("join_count",join_count);}catch(org.json.JSONException e){}
    	try{if(__tag__join_deposit)json.put("join_deposit",join_deposit);}catch(org.json.JSONException e){}
    	try{if(__tag__today_uv_count)json.put("today_uv_count",today_uv_count);}catch(org.json.JSONException e){}
    	try{if(__tag__today_join_count)json.put("today_join_count",today_join_count);}catch(org.json.JSONException e){}
    	try{if(__tag__yesterday_join_count)json.put("yesterday_join_count",yesterday_join_count);}catch(org.json.JSONException e){}
    	try{if(__tag__income)json.put("income",income);}catch(org.json.JSONException e){}
    	try{if(__tag__cur_month_zh)json.put("cur_month_zh",cur_month_zh);}catch(org.json.JSONException e){}
    	try{if(__tag__yesterday_income)json.put("yesterday_income",yesterday_income);}catch(org.json.JSONException e){}
    	try{if(__tag__prev_month_zh)json.put("prev_month_zh",prev_month_zh);}catch(org.json.JSONException e){}
    	try{if(__tag__one_reward)json.put("one_reward",one_reward);}catch(org.json.JSONException e){}
    	try{if(__tag__prev_month)json.put("prev_month",prev_month);}catch(org.json.JSONException e){}
    	try{if(__tag__today_pv_count)json.put("today_pv_count",today_pv_count);}catch(org.json.JSONException e){}
    	try{if(__tag__today_trade_count)json.put("today_trade_count",today_trade_count);}catch(org.json.JSONException e){}
    	try{if(__tag__cur_month_wages)json.put("cur_month_wages",cur_month_wages);}catch(org.json.JSONException e){}
    	try{if(__tag__prev_month_wages)json.put("prev_month_wages",prev_month_wages);}catch(org.json.JSONException e){}
    	try{if(__tag__yesterday_order_count)json.put("yesterday_order_count",yesterday_order_count);}catch(org.json.JSONException e){}
    	try{if(__tag__two_reward)json.put("two_reward",two_reward);}catch(org.json.JSONException e){}
    	try{if(__tag__yesterday_join_income)json.put("yesterday_join_income",yesterday_join_income);}catch(org.json.JSONException e){}
    	try{if(__tag__yesterday_wx_subscribe_count)json.put("yesterday_wx_subscribe_count",yesterday_wx_subscribe_count);}catch(org.json.JSONException e){}
    	try{if(__tag__today_income)json.put("today_income",today_income);}catch(org.json.JSONException e){}
    	try{if(__tag__today_order_count)json.put("today_order_count",today_order_count);}catch(org.json.JSONException e){}
    	try{if(__tag__estimate_income)json.put("estimate_income",estimate_income);}catch(org.json.JSONException e){}
    	try{if(__tag__yesterday_uv_count)json.put("yesterday_uv_count",yesterday_uv_count);}catch(org.json.JSONException e){}
    	try{if(__tag__yesterday_pv_count)json.put("yesterday_pv_count",yesterday_pv_count);}catch(org.json.JSONException e){}
    	try{if(__tag__today_wx_subscribe_count)json.put("today_wx_subscribe_count",today_wx_subscribe_count);}catch(org.json.JSONException e){}
    	try{if(__tag__join_income)json.put("join_income",join_income);}catch(org.json.JSONException e){}
    	// A fresh object is built on each call, so changing the returned JSON never affects this
    	// Agent.
    	return json;
    }
	
	/**
	 * Copies into this object each field that o has flagged and raises the matching flag here.
	 * Fields o has not flagged stay as they are, and flags already raised here are never lowered.
	 * Example: if this has id=5 flagged and o has only level=2 flagged, the result keeps id=5 and
	 * gains level=2.
	 */
	@Override
    public Agent update(YuikelibModel o) {
    	// A null argument or a self-merge returns at once, leaving the object unchanged.
    	if(o==null || this==o)return this;
    	// The cast throws ClassCastException if o is a YuikelibModel of some other class; no field
    	// has been changed at that point.
    	Agent bean = (Agent)o;
    	// A flagged value from o overwrites this one even when it is 0 or null. Flags, not values,
    	// decide what is copied.
    	if(bean.__tag__id){this.id = bean.id;__tag__id=true;}
    	if(bean.__tag__highest_id){this.highest_id = bean.highest_id;__tag__highest_id=true;}
    	if(bean.__tag__identity){this.identity = bean.identity;__tag__identity=true;}
    	if(bean.__tag__status){this.status = bean.status;__tag__status=true;}
    	if(bean.__tag__desc){this.desc = bean.desc;__tag__desc=true;}
    	if(bean.__tag__join_url){this.join_url = bean.join_url;__tag__join_url=true;}
    	if(bean.__tag__code_img_url){this.code_img_url = bean.code_img_url;__tag__code_img_url=true;}
    	if(bean.__tag__is_home_show){this.is_home_show = bean.is_home_show;__tag__is_home_show=true;}
    	if(bean.__tag__url){this.url = bean.url;__tag__url=true;}
    	if(bean.__tag__one_agent_id){this.one_agent_id = bean.one_agent_id;__tag__one_agent_id=true;}
    	if(bean.__tag__join_quota){this.join_quota = bean.join_quota;__tag__join_quota=true;}
    	if(bean.__tag__level){this.level = bean.level;__tag__level=true;}
    	if(bean.__tag__join_code_img_url){this.join_code_img_url = bean.join_code_img_url;__tag__join_code_img_url=true;}
    	if(bean.__tag__one_commission){this.one_commission = bean.one_commission;__tag__one_commission=true;}
    	if(bean.__tag__wx_subscribe_count){this.wx_subscribe_count = bean.wx_subscribe_count;__tag__wx_subscribe_count=true;}
    	if(bean.__tag__two_agent_id){this.two_agent_id = bean.two_agent_id;__tag__two_agent_id=true;}
    	if(bean.__tag__commission){this.commission = bean.commission;__tag__commission=true;}
    	// money_symbol follows the same rule: the "¥" from initclear survives only if o has not
    	// flagged its own money_symbol.
    	if(bean.__tag__money_symbol){this.money_symbol = bean.money_symbol;__tag__money_symbol=true;}
    	if(bean.__tag__cur_month){this.cur_month = bean.cur_month;__tag__cur_month=true;}
    	if(bean.__tag__yesterday_trade_count){this.yesterday_trade_count = bean.yesterday_trade_count;__tag__yesterday_trade_count=true;}
    	if(bean.__tag__today_join_income){this.today_join_income = bean.today_join_income;__tag__today_join_income=true;}
    	if(bean.__tag__wages){this.wages = bean.wages;__tag__wages=true;}
    	if(bean.__tag__join_count){this.join_count = bean.join_count;__tag__join_count=true;}
    	if(bean.__tag__join_deposit){this.join_deposit = bean.join_deposit;__tag__join_deposit=true;}
    	if(bean.__tag__today_uv_count){this.today_uv_count = bean.today_uv_count;__tag__today_uv_count=true;}
    	if(bean.__tag__today_join_count){this.today_join_count = bean.today_join_count;__tag__today_join_count=true;}
    	if(bean.__tag__yesterday_join_count){this.yesterday_join_count = bean.yesterday_join_count;__tag__yesterday_join_count=true;}
    	if(bean.__tag__income){this.income = bean.income;__tag__income=true;}
    	if(bean.__tag__cur_month_zh){this.cur_month_zh = bean.cur_month_zh;__tag__cur_month_zh=true;}
    	if(bean.__tag__yesterday_income){this.yesterday_income = bean.yesterday_income;__tag__yesterday_income=true;}
    	if(bean.__tag__prev_month_zh){this.prev_month_zh = bean.prev_month_zh;__tag__prev_month_zh=true;}
    	if(bean.__tag__one_reward){this.one_reward = bean.one_reward;__tag__one_reward=true;}
    	if(bean.__tag__prev_month){this.prev_month = bean.prev_month;__tag__prev_month=true;}
    	if(bean.__tag__today_pv_count){this.today_pv_count = bean.today_pv_count;__tag__today_pv_count=true;}
    	if(bean.__tag__today_trade_count){this.today_trade_count = bean.today_trade_count;__tag__today_trade_count=true;}
    	if(bean.__tag__cur_month_wages){this.cur_month_wages = bean.cur_month_wages;__tag__cur_month_wages=true;}
    	if(bean.__tag__prev_month_wages){this.prev_month_wages = bean.prev_month_wages;__tag__prev_month_wages=true;}
    	if(bean.__tag__yesterday_order_count){this.yesterday_order_count = bean.yesterday_order_count;__tag__yesterday_order_count=true;}
    	if(bean.__tag__two_reward){this.two_reward = bean.two_reward;__tag__two_reward=true;}
    	if(bean.__tag__yesterday_join_income){this.yesterday_join_income = bean.yesterday_join_income;__tag__yesterday_join_income=true;}
    	if(bean.__tag__yesterday_wx_subscribe_count){this.yesterday_wx_subscribe_count = bean.yesterday_wx_subscribe_count;__tag__yesterday_wx_subscribe_count=true;}
    	if(bean.__tag__today_income){this.today_income = bean.today_income;__tag__today_income=true;}
    	if(bean.__tag__today_order_count){this.today_order_count = bean.today_order_count;__tag__today_order_count=true;}
    	if(bean.__tag__estimate_income){this.estimate_income = bean.estimate_income;__tag__estimate_income=true;}
    	if(bean.__tag__yesterday_uv_count){this.yesterday_uv_count = bean.yesterday_uv_count;__tag__yesterday_uv_count=true;}
    	if(bean.__tag__yesterday_pv_count){this.yesterday_pv_count = bean.yesterday_pv_count;__tag__yesterday_pv_count=true;}
    	if(bean.__tag__today_wx_subscribe_count){this.today_wx_subscribe_count = bean.today_wx_subscribe_count;__tag__today_wx_subscribe_count=true;}
    	if(bean.__tag__join_income){this.join_income = bean.join_income;__tag__join_income=true;}
        // Returns this rather than a copy, so calls can be chained and the argument is never
        // modified.
        return this;
    }
	
	/**
	 * Reads each known key from json into its field and raises that field's flag. A key that is
	 * missing, or whose value the getter cannot convert, leaves both the field and its flag as
	 * they were. Keys are read in declaration order, and the fields are not reset first, so values
	 * from an earlier load survive where the new JSON is silent.
	 */
	@Override
	public void loadjson(JSONObject json, boolean check) {
		// When check is true, the parent's keysCheck runs on the whole object before any field is
		// read. Whatever it does then happens ahead of every assignment below.
		if(check){
			super.keysCheck(json);
		}
		
		// Each key has its own try/catch for JSONException, so one bad or absent key never stops
		// the rest from loading. For long fields, getLong does the conversion.
		try{				this.id = json.getLong("id");	__tag__id=true;			}catch(JSONException e){}
		try{				this.highest_id = json.getLong("highest_id");	__tag__highest_id=true;			}catch(JSONException e){}
		try{				this.identity = json.getString("identity");	__tag__identity=true;			}catch(JSONException e){}
		try{				this.status = json.getLong("status");	__tag__status=true;			}catch(JSONException e){}
		try{				this.desc = json.getString("desc");	__tag__desc=true;			}catch(JSONException e){}
		try{				this.join_url = json.getString("join_url");	__tag__join_url=true;			}catch(JSONException e){}
		try{				this.code_img_url = json.getString("code_img_url");	__tag__code_img_url=true;			}catch(JSONException e){}
		// Tries three readings in turn, stopping at the first that succeeds. First getBoolean;
		// then getInt, where any value at or below 0 gives false and any value above 0 gives true
		// (for example 2 gives true, and 0 or -1 gives false); finally BaseModel.boolValue on the
		// value's string form. If the key is missing, json.get also throws, so the flag stays
		// down. Only JSONException is caught at each step.
		try{				this.is_home_show = json.getBoolean("is_home_show");	__tag__is_home_show=true;			}catch(JSONException e){try{this.is_home_show = json.getInt("is_home_show")<=0?false:true;			__tag__is_home_show=true;}catch(JSONException e2){		try{this.is_home_show = BaseModel.boolValue(""+json.get("is_home_show"));		__tag__is_home_show=true;}catch(JSONException e3){}	}}
		try{				this.url = json.getString("url");	__tag__url=true;			}catch(JSONException e){}
		try{				this.one_agent_id = json.getLong("one_agent_id");	__tag__one_agent_id=true;			}catch(JSONException e){}
		try{				this.join_quota = json.getLong("join_quota");	__tag__join_quota=true;			}catch(JSONException e){}
		try{				this.level = json.getLong("level");	__tag__level=true;			}catch(JSONException e){}
		try{				this.join_code_img_url = json.getString("join_code_img_url");	__tag__join_code_img_url=true;			}catch(JSONException e){}
		try{				this.one_commission = json.getString("one_commission");	__tag__one_commission=true;			}catch(JSONException e){}
		try{				this.wx_subscribe_count = json.getLong("wx_subscribe_count");	__tag__wx_subscribe_count=true;			}catch(JSONException e){}
		try{				this.two_agent_id = json.getLong("two_agent_id");	__tag__two_agent_id=true;			}catch(JSONException e){}
		// commission is read with getLong, unlike the one_commission and other commission-like
		// fields, which are read with getString.
		try{				this.commission = json.getLong("commission");	__tag__commission=true;			}catch(JSONException e){}
		try{				this.money_symbol = json.getString("money_symbol");	__tag__money_symbol=true;			}catch(JSONException e){}
		try{				this.cur_month = json.getString("cur_month");	__tag__cur_month=true;			}catch(JSONException e){}
		// Read as a string, matching the field's String type, even though the neighbouring
		// today_trade_count is read with getLong.
		try{				this.yesterday_trade_count = json.getString("yesterday_trade_count");	__tag__yesterday_trade_count=true;			}catch(JSONException e){}
		try{				this.today_join_income = json.getString("today_join_income");	__tag__today_join_income=true;			}catch(JSONException e){}
		try{				this.wages = json.getString("wages");	__tag__wages=true;			}catch(JSONException e){}
		try{				this.join_count = json.getLong("join_count");	__tag__join_count=true;			}catch(JSONException e){}
		try{				this.join_deposit = json.getString("join_deposit");	__tag__join_deposit=true;			}catch(JSONException e){}
		try{				this.today_uv_count = json.getLong("today_uv_count");	__tag__today_uv_count=true;			}catch(JSONException e){}
		try{				this.today_join_count = json.getLong("today_join_count");	__tag__today_join_count=true;			}catch(JSONException e){}
		try{				this.yesterday_join_count = json.getLong("yesterday_join_count");	__tag__yesterday_join_count=true;			}catch(JSONException e){}
		try{				this.income = json.getString("income");	__tag__income=true;			}catch(JSONException e){}
		try{				this.cur_month_zh = json.getString("cur_month_zh");	__tag__cur_month_zh=true;			}catch(JSONException e){}
		try{				this.yesterday_income = json.getString("yesterday_income");	__tag__yesterday_income=true;			}catch(JSONException e){}
		try{				this.prev_month_zh = json.getString("prev_month_zh");	__tag__prev_month_zh=true;			}catch(JSONException e){}
		try{				this.one_reward = json.getString("one_reward");	__tag__one_reward=true;			}catch(JSONException e){}
		try{				this.prev_month = json.getString("prev_month");	__tag__prev_month=true;			}catch(JSONException e){}
		try{				this.today_pv_count = json.getLong("today_pv_count");	__tag__today_pv_count=true;			}catch(JSONException e){}
		try{				this.today_trade_count = json.getLong("today_trade_count");	__tag__today_trade_count=true;			}catch(JSONException e){}
		try{				this.cur_month_wages = json.getString("cur_month_wages");	__tag__cur_month_wages=true;			}catch(JSONException e){}
		try{				this.prev_month_wages = json.getString("prev_month_wages");	__tag__prev_month_wages=true;			}catch(JSONException e){}
		try{				this.yesterday_order_count = json.getLong("yesterday_order_count");	__tag__yesterday_order_count=true;			}catch(JSONException e){}
		try{				this.two_reward = json.getString("two_reward");	__tag__two_reward=true;			}catch(JSONException e){}
		try{				this.yesterday_join_income = json.getString("yesterday_join_income");	__tag__yesterday_join_income=true;			}catch(JSONException e){}
		try{				this.yesterday_wx_subscribe_count = json.getLong("yesterday_wx_subscribe_count");	__tag__yesterday_wx_subscribe_count=true;			}catch(JSONException e){}
		try{				this.today_income = json.getString("today_income");	__tag__today_income=true;			}catch(JSONException e){}
		try{				this.today_order_count = json.getLong("today_order_count");	__tag__today_order_count=true;			}catch(JSONException e){}
		try{				this.estimate_income = json.getString("estimate_income");	__tag__estimate_income=true;			}catch(JSONException e){}
		try{				this.yesterday_uv_count = json.getLong("yesterday_uv_count");	__tag__yesterday_uv_count=true;			}catch(JSONException e){}
		try{				this.yesterday_pv_count = json.getLong("yesterday_pv_count");	__tag__yesterday_pv_count=true;			}catch(JSONException e){}
		try{				this.today_wx_subscribe_count = json.getLong("today_wx_subscribe_count");	__tag__today_wx_subscribe_count=true;			}catch(JSONException e){}
		try{				this.join_income = json.getString("join_income");	__tag__join_income=true;			}catch(JSONException e){}
	}
	
	/**
	 * Returns the stored value whether or not its flag is raised, so a result of 0 may mean "never
	 * set". The flag is visible only through tojson, toString or update.
	 */
	public long  getId(){
		return id;
	}
	/**
	 * Like every setter here, raises the flag even when the value equals the default, so setId(0)
	 * makes tojson emit "id":0.
	 */
	public void  setId(long id){	
		this.id=id;	
		__tag__id=true;
	}
	public long  getHighest_id(){
		return highest_id;
	}
	public void  setHighest_id(long highest_id){	
		this.highest_id=highest_id;	
		__tag__highest_id=true;
	}
	public String  getIdentity(){
		return identity;
	}
	public void  setIdentity(String identity){	
		this.identity=identity;	
		__tag__identity=true;
	}
	public long  getStatus(){
		return status;
	}
	public void  setStatus(long status){	
		this.status=status;	
		__tag__status=true;
	}
	public String  getDesc(){
		return desc;
	}
	public void  setDesc(String desc){	
		this.desc=desc;	
		__tag__desc=true;
	}
	public String  getJoin_url(){
		return join_url;
	}
	public void  setJoin_url(String join_url){	
		this.join_url=join_url;	
		__tag__join_url=true;
	}
	public String  getCode_img_url(){
		return code_img_url;
	}
	public void  setCode_img_url(String code_img_url){	
		this.code_img_url=code_img_url;	
		__tag__code_img_url=true;
	}
	/**
	 * Turns a null field into false, so callers never receive null even though the field and the
	 * setter allow it.
	 */
	public Boolean  getIs_home_show(){
		return is_home_show==null?false:is_home_show;
	}
	/**
	 * Accepts null and still raises the flag; tojson then drops the key, because put removes it
	 * for null, and toString skips the field.
	 */
	public void  setIs_home_show(Boolean is_home_show){	
		this.is_home_show=is_home_show;	
		__tag__is_home_show=true;
	}
	public String  getUrl(){
		return url;
	}
	public void  setUrl(String url){	
		this.url=url;	
		__tag__url=true;
	}
	public long  getOne_agent_id(){
		return one_agent_id;
	}
	/**
	 * The setters for one_agent_id and two_agent_id store the raw long with no range check; 0 is
	 * stored and flagged like any other value.
	 */
	public void  setOne_agent_id(long one_agent_id){	
		this.one_agent_id=one_agent_id;	
		__tag__one_agent_id=true;
	}
	public long  getJoin_quota(){
		return join_quota;
	}
	public void  setJoin_quota(long join_quota){	
		this.join_quota=join_quota;	
		__tag__join_quota=true;
	}
	public long  getLevel(){
		return level;
	}
	public void  setLevel(long level){	
		this.level=level;	
		__tag__level=true;
	}
	public String  getJoin_code_img_url(){
		return join_code_img_url;
	}
	public void  setJoin_code_img_url(String join_code_img_url){	
		this.join_code_img_url=join_code_img_url;	
		__tag__join_code_img_url=true;
	}
	public String  getOne_commission(){
		return one_commission;
	}
	public void  setOne_commission(String one_commission){	
		this.one_commission=one_commission;	
		__tag__one_commission=true;
	}
	public long  getWx_subscribe_count(){
		return wx_subscribe_count;
	}
	public void  setWx_subscribe_count(long wx_subscribe_count){	
		this.wx_subscribe_count=wx_subscribe_count;	
		__tag__wx_subscribe_count=true;
	}
	public long  getTwo_agent_id(){
		return two_agent_id;
	}
	public void  setTwo_agent_id(long two_agent_id){	
		this.two_agent_id=two_agent_id;	
		__tag__two_agent_id=true;
	}
	public long  getCommission(){
		return commission;
	}
	public void  setCommission(long commission){	
		this.commission=commission;	
		__tag__commission=true;
	}
	/**
	 * Returns "¥" after initclear even though the flag is down, so this getter and tojson can
	 * disagree about whether a symbol exists.
	 */
	public String  getMoney_symbol(){
		return money_symbol;
	}
	/**
	 * Setting any symbol, including null, raises the flag. A null symbol is then dropped by both
	 * tojson and toString.
	 */
	public void  setMoney_symbol(String money_symbol){	
		this.money_symbol=money_symbol;	
		__tag__money_symbol=true;
	}
	public String  getCur_month(){
		return cur_month;
	}
	public void  setCur_month(String cur_month){	
		this.cur_month=cur_month;	
		__tag__cur_month=true;
	}
	public String  getYesterday_trade_count(){
		return yesterday_trade_count;
	}
	/**
	 * Takes a String, so the caller chooses the text form; nothing here parses it or checks that
	 * it is numeric.
	 */
	public void  setYesterday_trade_count(String yesterday_trade_count){	
		this.yesterday_trade_count=yesterday_trade_count;	
		__tag__yesterday_trade_count=true;
	}
	public String  getToday_join_income(){
		return today_join_income;
	}
	public void  setToday_join_income(String today_join_income){	
		this.today_join_income=today_join_income;	
		__tag__today_join_income=true;
	}
	public String  getWages(){
		return wages;
	}
	public void  setWages(String wages){	
		this.wages=wages;	
		__tag__wages=true;
	}
	public long  getJoin_count(){
		return join_count;
	}
	/**
	 * A plain long setter; no relationship with join_quota or the other join counts is enforced
	 * anywhere in this class.
	 */
	public void  setJoin_count(long join_count){	
		this.join_count=join_count;	
		__tag__join_count=true;
	}
	public String  getJoin_deposit(){
		return join_deposit;
	}
	public void  setJoin_deposit(String join_deposit){	
		this.join_deposit=join_deposit;	
		__tag__join_deposit=true;
	}
	public long  getToday_uv_count(){
		return today_uv_count;
	}
	public void  setToday_uv_count(long today_uv_count){	
		this.today_uv_count=today_uv_count;	
		__tag__today_uv_count=true;
	}
	public long  getToday_join_count(){
		return today_join_count;
	}
	public void  setToday_join_count(long today_join_count){	
		this.today_join_count=today_join_count;	
		__tag__today_join_count=true;
	}
	public long  getYesterday_join_count(){
		return yesterday_join_count;
	}
	public void  setYesterday_join_count(long yesterday_join_count){	
		this.yesterday_join_count=yesterday_join_count;	
		__tag__yesterday_join_count=true;
	}
	public String  getIncome(){
		return income;
	}
	/**
	 * Stores the string as given; income and its today_, yesterday_, join_ and estimate_ variants
	 * are independent fields with no arithmetic between them here.
	 */
	public void  setIncome(String income){	
		this.income=income;	
		__tag__income=true;
	}
	public String  getCur_month_zh(){
		return cur_month_zh;
	}
	public void  setCur_month_zh(String cur_month_zh){	
		this.cur_month_zh=cur_month_zh;	
		__tag__cur_month_zh=true;
	}
	public String  getYesterday_income(){
		return yesterday_income;
	}
	public void  setYesterday_income(String yesterday_income){	
		this.yesterday_income=yesterday_income;	
		__tag__yesterday_income=true;
	}
	public String  getPrev_month_zh(){
		return prev_month_zh;
	}
	public void  setPrev_month_zh(String prev_month_zh){	
		this.prev_month_zh=prev_month_zh;	
		__tag__prev_month_zh=true;
	}
	public String  getOne_reward(){
		return one_reward;
	}
	public void  setOne_reward(String one_reward){	
		this.one_reward=one_reward;	
		__tag__one_reward=true;
	}
	public String  getPrev_month(){
		return prev_month;
	}
	public void  setPrev_month(String prev_month){	
		this.prev_month=prev_month;	
		__tag__prev_month=true;
	}
	public long  getToday_pv_count(){
		return today_pv_count;
	}
	public void  setToday_pv_count(long today_pv_count){	
		this.today_pv_count=today_pv_count;	
		__tag__today_pv_count=true;
	}
	public long  getToday_trade_count(){
		return today_trade_count;
	}
	/**
	 * Takes a long, unlike setYesterday_trade_count, which takes a String for what the names
	 * suggest is a matching value.
	 */
	public void  setToday_trade_count(long today_trade_count){	
		this.today_trade_count=today_trade_count;	
		__tag__today_trade_count=true;
	}
	public String  getCur_month_wages(){
		return cur_month_wages;
	}
	public void  setCur_month_wages(String cur_month_wages){	
		this.cur_month_wages=cur_month_wages;	
		__tag__cur_month_wages=true;
	}
	public String  getPrev_month_wages(){
		return prev_month_wages;
	}
	public void  setPrev_month_wages(String prev_month_wages){	
		this.prev_month_wages=prev_month_wages;	
		__tag__prev_month_wages=true;
	}
	public long  getYesterday_order_count(){
		return yesterday_order_count;
	}
	public void  setYesterday_order_count(long yesterday_order_count){	
		this.yesterday_order_count=yesterday_order_count;	
		__tag__yesterday_order_count=true;
	}
	public String  getTwo_reward(){
		return two_reward;
	}
	public void  setTwo_reward(String two_reward){	
		this.two_reward=two_reward;	
		__tag__two_reward=true;
	}
	public String  getYesterday_join_income(){
		return yesterday_join_income;
	}
	public void  setYesterday_join_income(String yesterday_join_income){	
		this.yesterday_join_income=yesterday_join_income;	
		__tag__yesterday_join_income=true;
	}
	public long  getYesterday_wx_subscribe_count(){
		return yesterday_wx_subscribe_count;
	}
	public void  setYesterday_wx_subscribe_count(long yesterday_wx_subscribe_count){	
		this.yesterday_wx_subscribe_count=yesterday_wx_subscribe_count;	
		__tag__yesterday_wx_subscribe_count=true;
	}
	public String  getToday_income(){
		return today_income;
	}
	public void  setToday_income(String today_income){	
		this.today_income=today_income;	
		__tag__today_income=true;
	}
	public long  getToday_order_count(){
		return today_order_count;
	}
	public void  setToday_order_count(long today_order_count){	
		this.today_order_count=today_order_count;	
		__tag__today_order_count=true;
	}
	public String  getEstimate_income(){
		return estimate_income;
	}
	public void  setEstimate_income(String estimate_income){	
		this.estimate_income=estimate_income;	
		__tag__estimate_income=true;
	}
	public long  getYesterday_uv_count(){
		return yesterday_uv_count;
	}
	public void  setYesterday_uv_count(long yesterday_uv_count){	
		this.yesterday_uv_count=yesterday_uv_count;	
		__tag__yesterday_uv_count=true;
	}
	public long  getYesterday_pv_count(){
		return yesterday_pv_count;
	}
	public void  setYesterday_pv_count(long yesterday_pv_count){	
		this.yesterday_pv_count=yesterday_pv_count;	
		__tag__yesterday_pv_count=true;
	}
	public long  getToday_wx_subscribe_count(){
		return today_wx_subscribe_count;
	}
	public void  setToday_wx_subscribe_count(long today_wx_subscribe_count){	
		this.today_wx_subscribe_count=today_wx_subscribe_count;	
		__tag__today_wx_subscribe_count=true;
	}
	/**
	 * Returns whatever was last set or loaded, or STRING_DEFAULT after initclear, regardless of
	 * the flag.
	 */
	public String  getJoin_income(){
		return join_income;
	}
	/**
	 * The last setter, with the same rule as the others: the flag goes up on every call, null
	 * included.
	 */
	public void  setJoin_income(String join_income){	
		this.join_income=join_income;	
		__tag__join_income=true;
	}
	
	
	
	

	/**
	 * Builds a multi-line view of the flagged fields, one "name: value" line each, in declaration
	 * order. Numeric fields appear whenever they are flagged, while String and Boolean fields also
	 * need a non-null value. Unlike getIs_home_show, a null is_home_show is skipped rather than
	 * shown as false.
	 */
	@Override
    public String toString() {
        StringBuilder sb = new StringBuilder("=== class Agent ===\n");
        if(__tag__id)sb.append("id: "+this.id +"\n");
        if(__tag__highest_id)sb.append("highest_id: "+this.highest_id +"\n");
        // For reference types, both the flag and a non-null value are required, so a flagged null
        // identity is left out, just as it is in tojson.
        if(__tag__identity && this.identity!=null)sb.append("identity: "+this.identity +"\n");
        if(__tag__status)sb.append("status: "+this.status +"\n");
        if(__tag__desc && this.desc!=null)sb.append("desc: "+this.desc +"\n");
        if(__tag__join_url && this.join_url!=null)sb.append("join_url: "+this.join_url +"\n");
        if(__tag__code_img_url && this.code_img_url!=null)sb.append("code_img_url: "+this.code_img_url +"\n");
        // Appends the Boolean's own value, so a stored false prints as "is_home_show: false"; a
        // null never reaches this branch.
        if(__tag__is_home_show && this.is_home_show!=null)sb.append("is_home_show: "+this.is_home_show +"\n");
        if(__tag__url && this.url!=null)sb.append("url: "+this.url +"\n");
        if(__tag__one_agent_id)sb.append("one_agent_id: "+this.one_agent_id +"\n");
        if(__tag__join_quota)sb.append("join_quota: "+this.join_quota +"\n");
        if(__tag__level)sb.append("level: "+this.level +"\n");
        if(__tag__join_code_img_url && this.join_code_img_url!=null)sb.append("join_code_img_url: "+this.join_code_img_url +"\n");
        if(__tag__one_commission && this.one_commission!=null)sb.append("one_commission: "+this.one_commission +"\n");
        if(__tag__wx_subscribe_count)sb.append("wx_subscribe_count: "+this.wx_subscribe_count +"\n");
        if(__tag__two_agent_id)sb.append("two_agent_id: "+this.two_agent_id +"\n");
        if(__tag__commission)sb.append("commission: "+this.commission +"\n");
        if(__tag__money_symbol && this.money_symbol!=null)sb.append("money_symbol: "+this.money_symbol +"\n");
        if(__tag__cur_month && this.cur_month!=null)sb.append("cur_month: "+this.cur_month +"\n");
        if(__tag__yesterday_trade_count && this.yesterday_trade_count!=null)sb.append("yesterday_trade_count: "+this.yesterday_trade_count +"\n");
        if(__tag__today_join_income && this.today_join_income!=null)sb.append("today_join_income: "+this.today_join_income +"\n");
        if(__tag__wages && this.wages!=null)sb.append("wages: "+this.wages +"\n");
        if(__tag__join_count)sb.append("join_count: "+this.join_count +"\n");
        if(__tag__join_deposit && this.join_deposit!=null)sb.append("join_deposit: "+this.join_deposit +"\n");
        if(__tag__today_uv_count)sb.append("today_uv_count: "+this.today_uv_count +"\n");
        if(__tag__today_join_count)sb.append("today_join_count: "+this.today_join_count +"\n");
        if(__tag__yesterday_join_count)sb.append("yesterday_join_count: "+this.yesterday_join_count +"\n");
        if(__tag__income && this.income!=null)sb.append("income: "+this.income +"\n");
        if(__tag__cur_month_zh && this.cur_month_zh!=null)sb.append("cur_month_zh: "+this.cur_month_zh +"\n");
        if(__tag__yesterday_income && this.yesterday_income!=null)sb.append("yesterday_income: "+this.yesterday_income +"\n");
        if(__tag__prev_month_zh && this.prev_month_zh!=null)sb.append("prev_month_zh: "+this.prev_month_zh +"\n");
        if(__tag__one_reward && this.one_reward!=null)sb.append("one_reward: "+this.one_reward +"\n");
        if(__tag__prev_month && this.prev_month!=null)sb.append("prev_month: "+this.prev_month +"\n");
        if(__tag__today_pv_count)sb.append("today_pv_count: "+this.today_pv_count +"\n");
        if(__tag__today_trade_count)sb.append("today_trade_count: "+this.today_trade_count +"\n");
        if(__tag__cur_month_wages && this.cur_month_wages!=null)sb.append("cur_month_wages: "+this.cur_month_wages +"\n");
        if(__tag__prev_month_wages && this.prev_month_wages!=null)sb.append("prev_month_wages: "+this.prev_month_wages +"\n");
        if(__tag__yesterday_order_count)sb.append("yesterday_order_count: "+this.yesterday_order_count +"\n");
        if(__tag__two_reward && this.two_reward!=null)sb.append("two_reward: "+this.two_reward +"\n");
        if(__tag__yesterday_join_income && this.yesterday_join_income!=null)sb.append("yesterday_join_income: "+this.yesterday_join_income +"\n");
        if(__tag__yesterday_wx_subscribe_count)sb.append("yesterday_wx_subscribe_count: "+this.yesterday_wx_subscribe_count +"\n");
        if(__tag__today_income && this.today_income!=null)sb.append("today_income: "+this.today_income +"\n");
        if(__tag__today_order_count)sb.append("today_order_count: "+this.today_order_count +"\n");
        if(__tag__estimate_income && this.estimate_income!=null)sb.append("estimate_income: "+this.estimate_income +"\n");
        if(__tag__yesterday_uv_count)sb.append("yesterday_uv_count: "+this.yesterday_uv_count +"\n");
        if(__tag__yesterday_pv_count)sb.append("yesterday_pv_count: "+this.yesterday_pv_count +"\n");
        if(__tag__today_wx_subscribe_count)sb.append("today_wx_subscribe_count: "+this.today_wx_subscribe_count +"\n");
        if(__tag__join_income && this.join_income!=null)sb.append("join_income: "+this.join_income +"\n");
        // trim removes the newline after the last appended line. With no flags raised, the result
        // is just "=== class Agent ===".
        return sb.toString().trim();
    }
	
}
